// Stand-in for gpuimage-plus (org.wysaid): ImageGLSurfaceView, here a plain image view that holds a bitmap and shows it through the current filter config (no GL surface).
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.wysaid.nativePort.CGENativeLibrary;

public class ImageGLSurfaceView extends AppCompatImageView {
    /** The largest side of the copy that is filtered for display. */
    private static final int PREVIEW_SIDE = 1280;

    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    private Bitmap preview;
    private String filterConfig = "";
    private OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Nothing to layer: the view draws in the normal view order. */
    public void setZOrderOnTop(boolean onTop) {
    }

    public void setDisplayMode(DisplayMode mode) {
        onMain(() -> setScaleType(ScaleType.FIT_CENTER));
    }

    /** Called once the view can show images: when it is attached (at once if it already is). */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (callback != null && isAttachedToWindow()) {
            callback.surfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) {
            surfaceCreatedCallback.surfaceCreated();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        onMain(() -> {
            preview = bitmap == null ? null : scaled(bitmap);
            render();
        });
    }

    public void setFilterWithConfig(String config) {
        onMain(() -> {
            filterConfig = config == null ? "" : config;
            render();
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
        onMain(() -> {
            super.setImageBitmap(null);
            preview = null;
        });
    }

    private void render() {
        super.setImageBitmap(preview == null ? null : CGENativeLibrary.filterImage_MultipleEffects(preview, filterConfig, 1.0f));
    }

    private static Bitmap scaled(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= PREVIEW_SIDE) {
            return bitmap;
        }
        float k = PREVIEW_SIDE / (float) side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * k), Math.round(bitmap.getHeight() * k), true);
    }

    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            post(action);
        }
    }
}
