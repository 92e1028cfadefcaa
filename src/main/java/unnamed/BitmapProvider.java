/*
 * Supplies a Bitmap on demand through a single getter.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProvider {

    Bitmap getBitmap();

}
