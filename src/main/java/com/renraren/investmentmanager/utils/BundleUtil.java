/*
 * Helpers for Android bundles: one builds a filtered copy of a bundle, and the others write, test
 * and read the request and result codes, which are stored as ints under two fixed keys.
 */
package com.renraren.investmentmanager.utils;

import android.os.Bundle;

import java.util.Set;

public class BundleUtil {
    /**
     * Copies the bundle, then removes from the copy each key the filter accepts, so the input
     * bundle is left unchanged. A null filter returns an unfiltered copy.
     */
    public static Bundle getBundle(Bundle bundle, ResultFunction<String, Boolean> filter) {
        Set<String> keys = bundle.keySet();
        Bundle pageBundle = new Bundle(bundle);
        if (filter != null) {
            // The loop walks the original's key set while removing only from the copy, so the set
            // being iterated never changes.
            for (String key : keys) {
                if (filter.call(key)) {
                    pageBundle.remove(key);
                }
            }
        }
        return pageBundle;
    }

    public static Bundle putResultCode(Bundle data, int resultCode) {
        data.putInt(ResultCodeKey, resultCode);
        return data;
    }

    public static Bundle putRequestCode(Bundle data, int requestCode) {
        data.putInt(RequestCodeKey, requestCode);
        return data;
    }

    public static boolean isHasResultCode(Bundle data) {
        return data.containsKey(ResultCodeKey);
    }

    public static boolean isHasRequestCode(Bundle data) {
        return data.containsKey(RequestCodeKey);
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so call isHasResultCode first to tell a
     * missing code from a stored 0.
     */
    public static int getResultCode(Bundle data) {
        return data.getInt(ResultCodeKey);
    }

    public static int getRequestCode(Bundle data, int defaultValue) {
        return data.getInt(RequestCodeKey, defaultValue);
    }

    private static final String RequestCodeKey = "request_code";
    private static final String ResultCodeKey = "result_code";
}
