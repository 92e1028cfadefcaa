/*
 * Declares one lookup that maps a source string to a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableLoader {
    Drawable getDrawable(String src);
}
