/*
 * Static wrappers around android.util.Log: each logging method joins a fixed string before the
 * caller's tag, so their entries share one tag start, while message and throwable pass through
 * unchanged.
 */
package unnamed;

import android.util.Log;

public class SecurityLog {
    private static final String TAG = "SecurityComp10200300: ";

    private static String prefix(String message) {
        return TAG + message;
    }

    public static void error(String tag, String msg) {
        Log.e(prefix(tag), msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        Log.e(prefix(tag), msg, throwable);
    }

    public static void info(String tag, String msg) {
        Log.i(prefix(tag), msg);
    }

    /**
     * Discards both arguments and writes nothing.
     */
    public static void noOp(String tag, String msg) {
        return;
    }

    public static void verbose(String tag, String msg) {
        Log.v(prefix(tag), msg);
    }

    public static void warn(String tag, String msg){
        Log.w(prefix(tag), msg);
    }
}
