package unnamed;

import com.blankj.utilcode.util.LogUtils;

/**
 * Debug log lines of the network layer.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void d(String msg) {
        LogUtils.d(msg);
    }

    public static void e(String msg) {
        LogUtils.e(msg);
    }
}
