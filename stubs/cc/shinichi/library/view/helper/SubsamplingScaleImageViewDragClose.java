// Stand-in for BigImageViewPager (cc.shinichi.library): SubsamplingScaleImageViewDragClose, a zoomable view that decodes its ImageSource off the main thread (sampled to a bitmap, no tiles).
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cc.shinichi.library.view.photoview.PhotoView;

/**
 * The library's view is a plain View that decodes and draws tiles itself. This stub rides on
 * PhotoView and shows one sampled bitmap, so very large images lose detail when zoomed; for
 * example, a 10000 px wide image is decoded at inSampleSize 4, which gives 2500 px.
 */
public class SubsamplingScaleImageViewDragClose extends PhotoView {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /** The fitted scale is the minimum scale set. */
    private static final int SCALE_TYPE_CUSTOM = 3;
    /** Fills the width and starts at the top (long images). */
    private static final int SCALE_TYPE_START = 4;
    public static final int ZOOM_FOCUS_CENTER = 2;

    private static final ExecutorService DECODER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-decoder");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomStyle;
    private float minScaleAbs;
    private float maxScaleAbs;
    private float doubleTapScaleAbs;
    private int orientation;
    private Bitmap decoded;
    private int loadSerial;
    private OnImageEventListener onImageEventListener;

    /**
     * The library's listener also has callbacks for a preview load error, a tile load error and a
     * released preview; this stub declares only these three.
     */
    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onImageLoadError(Exception e);
    }

    public SubsamplingScaleImageViewDragClose(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source) {
        final int serial = ++loadSerial;
        if (source.uri == null) {
            releaseDecoded();
            setImageResource(source.resource);
            // The library decodes a resource in the background and reports later; here both
            // callbacks run before setImage returns.
            if (onImageEventListener != null) {
                onImageEventListener.onReady();
                onImageEventListener.onImageLoaded();
            }
            return;
        }
        final Context context = getContext();
        final int rotation = orientation;
        // In the library tilingDisabled turns tiling off; here it only halves the side cap from
        // 4096 to 2048 pixels.
        final int maxSide = source.tiling ? 4096 : 2048;
        DECODER.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = decode(context, source, rotation, maxSide);
            } catch (Exception | OutOfMemoryError e) {
                error = e instanceof Exception ? (Exception) e : new IOException(e);
            }
            final Bitmap result = bitmap;
            final Exception failure = error;
            MAIN.post(() -> {
                if (serial != loadSerial) {
                    return; // a later setImage replaced this one
                }
                if (result == null) {
                    if (onImageEventListener != null) {
                        onImageEventListener.onImageLoadError(failure);
                    }
                    return;
                }
                releaseDecoded();
                decoded = result;
                setImageDrawable(new BitmapDrawable(getResources(), result));
                if (onImageEventListener != null) {
                    onImageEventListener.onReady();
                    onImageEventListener.onImageLoaded();
                }
            });
        });
    }

    private static Bitmap decode(Context context, ImageSource source, int orientation, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode image: " + source.uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + source.uri);
        }
        int degrees = orientation;
        if (orientation == -1) {
            try (InputStream in = context.getContentResolver().openInputStream(source.uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            } catch (IOException e) {
                degrees = 0;
            }
        }
        if (degrees % 360 != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /** 0, 90, 180 or 270 degrees, or -1 to follow the image's EXIF orientation. */
    public void setOrientation(int degrees) {
        orientation = degrees;
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    public void setMinScale(float minScale) {
        minScaleAbs = minScale;
    }

    public void setMaxScale(float maxScale) {
        maxScaleAbs = maxScale;
    }

    public void setDoubleTapZoomScale(float doubleTapZoomScale) {
        doubleTapScaleAbs = doubleTapZoomScale;
    }

    public void setDoubleTapZoomStyle(int zoomStyle) {
        doubleTapZoomStyle = zoomStyle;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        setZoomTransitionDuration(durationMs);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        zoomable = zoomEnabled;
    }

    public void setOnImageEventListener(OnImageEventListener listener) {
        onImageEventListener = listener;
    }

    public void resetScaleAndCenter() {
        resetZoom();
    }

    /** Drops the image and frees the bitmap this view decoded. */
    public void recycle() {
        loadSerial++;
        setImageDrawable(null);
        releaseDecoded();
    }

    private void releaseDecoded() {
        if (decoded != null) {
            Drawable d = getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() == decoded) {
                setImageDrawable(null);
            }
            decoded.recycle();
            decoded = null;
        }
    }

    @Override
    protected float[] doubleTapFocus(MotionEvent e) {
        if (doubleTapZoomStyle == ZOOM_FOCUS_CENTER) {
            return new float[]{getWidth() / 2f, getHeight() / 2f};
        }
        return super.doubleTapFocus(e);
    }

    /**
     * The scales set here are absolute (screen pixels per image pixel); the fitted image is the
     * zoom's 1, so they are turned into zoom limits against the fitted scale.
     */
    @Override
    protected void computeBaseMatrix(Matrix matrix, float dw, float dh, float vw, float vh) {
        float fit;
        if (minimumScaleType == SCALE_TYPE_START) {
            fit = vw / dw;
        } else if (minimumScaleType == SCALE_TYPE_CUSTOM && minScaleAbs > 0) {
            fit = minScaleAbs;
        } else {
            fit = Math.min(vw / dw, vh / dh);
        }
        matrix.setScale(fit, fit);
        float top = minimumScaleType == SCALE_TYPE_START ? 0f : (vh - dh * fit) / 2f;
        matrix.postTranslate((vw - dw * fit) / 2f, top);
        // In the library a set minimum scale counts only with SCALE_TYPE_CUSTOM; here it also lets
        // the other scale types zoom out below the fitted size.
        minScale = minScaleAbs > 0 ? Math.min(1f, minScaleAbs / fit) : 1f;
        maxScale = maxScaleAbs > 0 ? Math.max(1f, maxScaleAbs / fit) : 5f;
        mediumScale = doubleTapScaleAbs > 0 ? Math.max(1f, Math.min(maxScale, doubleTapScaleAbs / fit)) : Math.min(3f, maxScale);
    }
}
