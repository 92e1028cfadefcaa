/*
 * Immutable url, headline and description triple; check returns true only when all three are
 * non-empty, with null counting as empty.
 */
package com.renraren.investmentmanager.bean.es;

import android.text.TextUtils;

public class Share {
    public final String url;

    public final String headLine;

    public final String desc;

    public Share(String url, String headLine, String desc) {
        this.url = url;
        this.headLine = headLine;
        this.desc = desc;
    }

    public boolean check() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (TextUtils.isEmpty(headLine)) {
            return false;
        }
        if (TextUtils.isEmpty(desc)) {
            return false;
        }
        return true;
    }
}
