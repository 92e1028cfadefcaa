package unnamed;

import android.widget.ImageView;

/**
 * The image adapters of ImageViewBindings, and an image given as a drawable resource id.
 */
public class ImageBindingAdapter extends ImageViewBindings {

    /**
     * Shows the drawable resource resId; 0 (no model, or nothing chosen yet) clears the image.
     */
    public static void setImageUri(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
