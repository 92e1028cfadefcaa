package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts for reply codes: a text, a text followed by values (e.g. "error code:" and the
 * code), or a bare number.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showShort(String text, Object... values) {
        StringBuilder sb = new StringBuilder(text);
        for (Object value : values) {
            sb.append(value);
        }
        ToastUtils.showShort(sb.toString());
    }

    public static void showShort(int value) {
        ToastUtils.showShort(String.valueOf(value));
    }
}
