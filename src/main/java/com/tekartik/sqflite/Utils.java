/*
 * Turns a dash-separated language tag into a Locale, using the platform parser on API 21 and above
 * and a manual split on older systems.
 */
package com.tekartik.sqflite;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Locale;

public class Utils {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    static Locale localeForLanguageTag21(String locale) {
        return Locale.forLanguageTag(locale);
    }

    // Splits a "language-country-variant" tag by hand
    static Locale localeForLanguageTagPre21(String locale) {
        // "zh-Hans-CN" becomes language zh, country Hans and variant CN, because the variant is
        // always the last part. With four parts, the third part is dropped. "en" gives language en
        // with an empty country and variant.
        String[] parts = locale.split("-");
        String language = "";
        String country = "";
        String variant = "";
        if (parts.length > 0) {
            language = parts[0];
            if (parts.length > 1) {
                country = parts[1];
                if (parts.length > 2) {
                    variant = parts[parts.length - 1];
                }
            }
        }
        return new Locale(language, country, variant);
    }

    static Locale localeForLanguateTag(String language) {
        // Chosen at runtime, so the API 21 method is never called on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return localeForLanguageTag21(language);
        }
        return localeForLanguageTagPre21(language);
    }
}
