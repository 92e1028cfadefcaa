package com.renraren.investmentmanager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Test help for the voucher and camera jobs (J57–J62). */
public final class VoucherScreens {
    private VoucherScreens() {
    }

    /** Taps the row (the nearest view that answers a click) that holds the given view, as a user taps a row on its label. */
    public static void tapRow(View v) {
        OrgScreens.tapRow(v);
    }

    /** Lets the screen draw the frames of a page turn (a pager scrolls only as it is drawn), as the display does. */
    public static void drawFrames(View root) {
        for (int frame = 0; frame < 10; frame++) {
            AppSession.idleFor(100);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
