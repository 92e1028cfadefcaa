/*
 * Declares the hooks an image holder's load reports to: setup, loading, size known, image ready
 * with its dimensions, or failure with the exception.
 */
package unnamed;

import com.zzhoujay.richtext.ImageHolder;

public interface RichImageCallback {
    void onInit(ImageHolder holder);
    void onLoading(ImageHolder holder);
    void onSizeReady(ImageHolder holder, int width, int height, ImageHolder.SizeHolder sizeReceiver);
    void onImageReady(ImageHolder holder, int width, int height);
    void onFailure(ImageHolder holder, Exception e);
}
