package com.tekartik.sqflite;

import android.database.Cursor;

// A cursor whose rows are sent back in pages of the given size
public class SqfliteCursor {
    /**
     * The fields hold the cursor id, the page size and the cursor, and they are fixed at
     * construction.
     */
    final int cursorId;
    final int pageSize;
    final Cursor cursor;

    public SqfliteCursor(int cursorId, int pageSize, Cursor cursor) {
        this.cursorId = cursorId;
        this.pageSize = pageSize;
        this.cursor = cursor;
    }
}
