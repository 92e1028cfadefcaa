package com.renraren.investmentmanager;

import android.view.View;

/** Test help for the voucher and camera jobs (J57–J62). */
public final class VoucherScreens {
    private VoucherScreens() {
    }

    /** Taps the row (the nearest view that answers a click) that holds the given view, as a user taps a row on its label. */
    public static void tapRow(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppSession.tap(v);
    }
}
