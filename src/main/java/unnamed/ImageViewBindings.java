/*
 * Data-binding adapters let layouts set an ImageView's android:src from a Drawable, a String or a
 * Uri, and route android:tint and android:tintMode to the view's tint setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // The binding compiler calls the named setter directly for these attributes, so no adapter
        // method is needed for them.
        @BindingMethod(attribute = "android:tint", method = "setImageTintList", type = ImageView.class),
        @BindingMethod(attribute = "android:tintMode", method = "setImageTintMode", type = ImageView.class)
})
public class ImageViewBindings {
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    // The String overload is chosen when the bound expression is a string, such as a file path or
    // URI text.
    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, String url) {
        // A null string clears the image before Uri.parse would be reached.
        if (url == null) {
            view.setImageURI(null);
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    @BindingAdapter("android:src")
    public static void setImageUri(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
