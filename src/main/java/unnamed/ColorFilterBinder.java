package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Colors a label from a color int the view model holds: its background shape or its text.
 */
public class ColorFilterBinder {

    /**
     * Tints the view's background drawable (a state label's shape) with color. The drawable is
     * mutated first, so other views sharing the same resource keep their color.
     */
    public static void setColorFilterToDrawable(TextView view, int color) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
