package com.dortatia.sqflite;

import android.database.Cursor;

// A cursor whose rows are sent back in pages of the given size
public class e0 {
    /**
     * The fields hold the cursor id, the page size and the cursor, and they are fixed at
     * construction.
     */
    final int a;
    final int b;
    final Cursor c;

    public e0(int cursorId, int pageSize, Cursor cursor) {
        this.a = cursorId;
        this.b = pageSize;
        this.c = cursor;
    }
}
