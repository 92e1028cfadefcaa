package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Blurs a bitmap into an ImageView: the bitmap is shrunk by the sampling factor, then each pixel
 * is averaged with its neighbours. Used for the frosted frame shown while the camera switches mode.
 */
public class ImageLoader {
    private static final int RADIUS = 10;

    private int sampling = 1;
    private Bitmap source;

    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    /**
     * A factor of 2 halves the width and height before blurring. Values below 1 count as 1.
     */
    public ImageLoader sampling(int sampling) {
        this.sampling = Math.max(1, sampling);
        return this;
    }

    public ImageLoader from(Bitmap bitmap) {
        this.source = bitmap;
        return this;
    }

    /**
     * A null source leaves the view unchanged.
     */
    public void into(ImageView imageView) {
        if (source == null) {
            return;
        }
        int w = Math.max(1, source.getWidth() / sampling);
        int h = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] blurred = boxBlur(boxBlur(pixels, w, h, true), w, h, false);
        Bitmap result = Bitmap.createBitmap(blurred, w, h, Bitmap.Config.ARGB_8888);
        imageView.setImageBitmap(result);
    }

    // One pass of a box blur along rows (horizontal) or columns; edges reuse the nearest pixel.
    private static int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -RADIUS; k <= RADIUS; k++) {
                    int j = Math.min(length - 1, Math.max(0, i + k));
                    int c = in[horizontal ? line * w + j : j * w + line];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = 2 * RADIUS + 1;
                out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        return out;
    }
}
