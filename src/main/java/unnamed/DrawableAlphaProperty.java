/*
 * Exposes a Drawable's alpha as an animatable Integer property through the single DRAWABLE_ALPHA
 * instance. On KitKat and later, get reads the drawable's own alpha. On older releases, get
 * returns the value last recorded in a cache, or 255 if none was recorded. set writes the drawable
 * on every release.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

/**
 * 自定义属性动画
 * Drawable透明度属性，API 19之前的机子用缓存记录透明度
 */

public class DrawableAlphaProperty extends Property<Drawable, Integer>{
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();
    /**
     * Weak keys let a drawable be garbage-collected even while it has an entry here.
     */
    private final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    @Nullable
    public Integer get(@NonNull Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        } else {
            return this.alphaCache.containsKey(drawable) ? this.alphaCache.get(drawable) : Integer.valueOf(255);
        }
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.alphaCache.put(drawable, alpha);
        }

        drawable.setAlpha(alpha);
    }
}
