/*
 * Pools Image objects through ObjectPool. An Image cannot be copied, so copyData always throws.
 * releaseData closes every released Image whether or not it was recycled, and ignores any
 * exception from close.
 */
package unnamed;

import android.media.Image;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

/**
 * Object pool for Images
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
public class ImagePool extends ObjectPool<Image> {
    public ImagePool(int size) {
        super(size, Image.class);
    }

    @NonNull
    @Override
    protected Image copyData(@NonNull Image data) {
        throw new RuntimeException("Cannot freeze() an Image Frame. Please consider using the frame synchronously in your process() method, which also gives better performance.");
    }

    @Override
    protected void releaseData(@NonNull Image data, boolean recycled) {
        try {
            data.close();
        } catch (Exception ex) {
            // ignored
        }
    }
}
