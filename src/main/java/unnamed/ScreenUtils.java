/*
 * Reports the screen's width and height in pixels from the display metrics, taken from the default
 * display or, failing that, from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size in pixels, as the image preview uses it to scale images and drag-close fading.
 */
public class ScreenUtils {

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // When no WindowManager is available, the metrics from the context's resources are
        // returned instead, so callers still get a result.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return metrics;
    }

    public static int getPhoneWid(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getPhoneHei(Context context) {
        return getMetrics(context).heightPixels;
    }
}
