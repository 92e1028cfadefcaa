package com.renraren.investmentmanager.view.activitys.home;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Last filter on the login inputs: drops emoji and other pictographs (surrogate pairs and
 * symbol characters), keeping everything else as typed. Returning null keeps the source.
 */
class LoginInputFilter implements InputFilter {
    final LoginActivity activity;

    LoginInputFilter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL) {
                dropped = true;
            } else {
                kept.append(c);
            }
        }
        return dropped ? kept.toString() : null;
    }
}
