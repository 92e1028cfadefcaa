package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts for the image preview; callers may be on any thread, the toast is shown on the main
 * thread.
 */
public class ToastUtils {

    private static final ToastUtils INSTANCE = new ToastUtils();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        Context appContext = context.getApplicationContext();
        mainHandler.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
    }
}
