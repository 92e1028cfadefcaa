/*
 * Finds the script subtag of a Locale after filling in its likely subtags, and picks the mechanism
 * by API level. API 24 and up use ICU's ULocale directly. API 21–23 use a reflectively found
 * addLikelySubtags that takes a Locale. Below 21, reflectively found addLikelySubtags and
 * getScript take strings. The static initializer looks up the Method handles once and keeps them
 * in static fields for the private helpers and maximizeAndGetScript.
 */
package unnamed;

import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleCompat {
    private static final String TAG = "ICUCompat";
    private static Method sAddLikelySubtagsMethod;
    private static Method sGetScriptMethod;

    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                Class<?> sScriptUtilsClazz = Class.forName("");
                sGetScriptMethod = sScriptUtilsClazz.getMethod(
                        "getScript", String.class
                );

                sAddLikelySubtagsMethod = sScriptUtilsClazz.getMethod(
                        "addLikelySubtags", String.class
                );
            } catch (Exception e) {
                // A failed lookup clears both handles, so the helpers take their fallbacks: the
                // unchanged string from addLikelySubtags, and then null from getScript.
                sGetScriptMethod = null;
                sAddLikelySubtagsMethod = null;
                Log.w(TAG, e);
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // 21-23
            try {
                sAddLikelySubtagsMethod = Class.forName("").getMethod(
                        "addLikelySubtags", Locale.class
                );
            } catch (Exception e) {
                // A failed lookup here aborts class initialization, unlike the pre-21 branch, so
                // maximizeAndGetScript on 21–23 finds the handle set.
                throw new IllegalStateException(e);
            }
        }
    }

    private LocaleCompat() {

    }

    /**
     * Returns the locale's toString form with likely subtags added. When no handle exists or the
     * reflective call fails, it returns that form unchanged.
     */
    private static String addLikelySubtags(Locale locale) {
        String localeStr = locale.toString();
        try {
            if (sAddLikelySubtagsMethod != null) {
                return (String) sAddLikelySubtagsMethod.invoke(null, localeStr);
            }
        } catch (IllegalAccessException e) {
            Log.w(TAG, e);
        } catch (InvocationTargetException e) {
            Log.w(TAG, e);
        }
        return localeStr;
    }

    /**
     * Returns null when there is no handle or the call fails, and maximizeAndGetScript passes that
     * null straight back.
     */
    private static String getScript(String localeStr) {
        try {
            if (sGetScriptMethod != null) {
                return (String) sGetScriptMethod.invoke(null, localeStr);
            }
        } catch (IllegalAccessException e) {
            Log.w(TAG, e);
        } catch (InvocationTargetException e) {
            Log.w(TAG, e);
        }
        return null;
    }

    @Nullable
    public static String maximizeAndGetScript(Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 21-23
            try {
                // This handle takes and returns a Locale, unlike the string-based helpers. If the
                // call fails, the script of the original, unmaximized locale is returned.
                return ((Locale) sAddLikelySubtagsMethod.invoke(null, locale)).getScript();
            } catch (InvocationTargetException e) {
                Log.w(TAG, e);
            } catch (IllegalAccessException e) {
                Log.w(TAG, e);
            }
            return locale.getScript();
        } else {
            // below 21
            String localeWithSubtags = addLikelySubtags(locale);
            // addLikelySubtags never returns null itself, but the reflective call inside it could
            // yield null, which this check covers.
            if (localeWithSubtags != null) {
                return getScript(localeWithSubtags);
            }
            return null;
        }
    }
}
