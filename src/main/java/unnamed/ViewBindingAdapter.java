package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View adapters the bindings call: a background.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
