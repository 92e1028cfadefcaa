/*
 * Produces a Context for a view that applies the materialThemeOverlay style read from the view's
 * attributes or default style, then layers the view's android:theme or app:theme over it. wrap is
 * the only public entry; each private helper reads one attribute set and recycles its TypedArray
 * before returning.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.google.android.material.R;

public class ThemeOverlayWrapper {

    private ThemeOverlayWrapper() {}

    private static final int[] androidThemeAttrs =
            new int[] {android.R.attr.theme, R.attr.theme};

    private static final int[] materialThemeOverlayAttrs =
            new int[] {R.attr.materialThemeOverlay};

    @StyleRes
    private static int obtainAndroidThemeOverlayId(
            @NonNull Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, androidThemeAttrs);
        int androidThemeId = a.getResourceId(0, 0);
        int appThemeId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme takes precedence over app:theme; 0 means neither is set.
        return androidThemeId != 0 ? androidThemeId : appThemeId;
    }

    @StyleRes
    private static int obtainMaterialThemeOverlayId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // defStyleAttr and defStyleRes let the overlay come from a default style, not just from
        // the XML attributes.
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlayId = a.getResourceId(0, 0);
        a.recycle();
        return materialThemeOverlayId;
    }

    @NonNull
    public static Context wrap(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        int themeOverlayId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
        boolean isContextThemeWrapper = context instanceof androidx.appcompat.view.ContextThemeWrapper;
        // Matching an existing ContextThemeWrapper's theme id avoids stacking the same overlay
        // again when wrap runs on an already wrapped context.
        boolean isAlreadyWrapped =
                isContextThemeWrapper && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

        // Without an overlay the original context is returned, so android:theme is not layered
        // here either.
        if (themeOverlayId == 0 || isAlreadyWrapped) {
// Do not wrap the context.
            return context;
        }

        androidx.appcompat.view.ContextThemeWrapper wrappedContext = new androidx.appcompat.view.ContextThemeWrapper(context, themeOverlayId);
        int androidThemeId = obtainAndroidThemeOverlayId(context, attrs);
        if (androidThemeId != 0) {
            // Force true lets android:theme values win; if the overlay and android:theme both set
            // one color, android:theme's value is used.
            wrappedContext.getTheme().applyStyle(androidThemeId, true);
        }
        return wrappedContext;
    }
}
