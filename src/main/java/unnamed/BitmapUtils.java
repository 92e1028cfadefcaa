package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Size checks for a local image file, measured against the screen, that the image preview uses to
 * pick its scale type and zoom levels. Sizes follow the EXIF rotation, as the preview shows them.
 */
public class BitmapUtils {

    /** A long image is more than this many times as tall as it is wide; a wide one the other way. */
    private static final float LONG_RATIO = 3f;

    /** Width and height as shown: swapped for images rotated by 90 or 270 degrees. */
    public static int[] getWidthHeight(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int degree = getOrientation(imagePath);
        if (degree == 90 || degree == 270) {
            return new int[]{height, width};
        }
        return new int[]{width, height};
    }

    public static int getOrientation(String imagePath) {
        try {
            return new ExifInterface(imagePath).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    /** Whether the file is a BMP, by its MIME type as decoded or, failing that, by its name. */
    public static boolean isBmpImageWithMime(String url, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mime = options.outMimeType;
        if (mime != null) {
            return mime.toLowerCase().contains("bmp");
        }
        return url != null && url.toLowerCase().endsWith(".bmp");
    }

    public static boolean isLongImage(Context context, String imagePath) {
        int[] size = getWidthHeight(imagePath);
        return size[0] > 0 && size[1] > size[0] * LONG_RATIO;
    }

    public static boolean isWideImage(Context context, String imagePath) {
        int[] size = getWidthHeight(imagePath);
        return size[1] > 0 && size[0] > size[1] * LONG_RATIO;
    }

    /** Smaller than the screen in both directions. */
    public static boolean isSmallImage(Context context, String imagePath) {
        int[] size = getWidthHeight(imagePath);
        return size[0] > 0 && size[0] < ScreenUtils.getPhoneWid(context)
                && size[1] < ScreenUtils.getPhoneHei(context);
    }

    /** A long image starts fitted to the screen width. */
    public static float getLongImageMinScale(Context context, String imagePath) {
        int[] size = getWidthHeight(imagePath);
        return size[0] > 0 ? ScreenUtils.getPhoneWid(context) / (float) size[0] : 1f;
    }

    public static float getLongImageMaxScale(Context context, String imagePath) {
        return getLongImageMinScale(context, imagePath) * 2f;
    }

    /** Double tap on a wide image fills the screen height. */
    public static float getWideImageDoubleScale(Context context, String imagePath) {
        int[] size = getWidthHeight(imagePath);
        return size[1] > 0 ? ScreenUtils.getPhoneHei(context) / (float) size[1] : 1f;
    }

    /** A small image starts fitted to the screen width. */
    public static float getSmallImageMinScale(Context context, String imagePath) {
        int[] size = getWidthHeight(imagePath);
        return size[0] > 0 ? ScreenUtils.getPhoneWid(context) / (float) size[0] : 1f;
    }

    public static float getSmallImageMaxScale(Context context, String imagePath) {
        return getSmallImageMinScale(context, imagePath) * 2f;
    }
}
