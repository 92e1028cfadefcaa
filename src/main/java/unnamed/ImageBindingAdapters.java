package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The image adapters of ImageBindingAdapter, and a picture given as a local file path.
 */
public class ImageBindingAdapters extends ImageBindingAdapter {

    /**
     * Loads the picture at path (a photo just taken) through Glide, which scales it to the view;
     * a null path clears the view.
     */
    public static void setFileUri(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }
}
