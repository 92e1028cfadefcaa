package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ThemeColorUtils {
	
	private ThemeColorUtils() {
	}
	
	//region Constants
	public static final float OPACITY_FULL = 1f;
	/**
	 * Alpha fractions for layer(); OPACITY_FULL keeps the top colour's own alpha.
	 */
	public static final float OPACITY_MEDIUM = 0.54f;
	public static final float OPACITY_DISABLED = 0.38f;
	public static final float OPACITY_HINT = 0.32f;
	public static final float OPACITY_DIVIDER = 0.12f;
	//endregion
	
	@ColorInt
	public static int getColor(@NonNull View view, @AttrRes int attrId) {
		return ThemeAttributes.resolveOrThrow(view, attrId);
	}
	
	@ColorInt
	public static int getColor(@NonNull View view, @AttrRes int attrId, @ColorInt int defaultColor) {
		return getColor(view.getContext(), attrId, defaultColor);
	}
	
	@ColorInt
	public static int getColor(@NonNull Context context, @AttrRes int attrId, @ColorInt int defaultColor) {
		TypedValue value = ThemeAttributes.resolve(context, attrId);
		// Falls back to defaultColor when the attribute does not resolve.
		return value != null ? value.data : defaultColor;
	}
	
	@ColorInt
	public static int getColor(Context context, @AttrRes int attrId, String flag) {
		return ThemeAttributes.resolveOrThrow(context, attrId, flag);
	}
	
	/**
	 * Returns the color with its alpha scaled by an extra alpha value.
	 *
	 * @param below The color to change.
	 * @param alpha An extra alpha value (0-255) to apply to the color.
	 */
	@ColorInt
	public static int compositeARGBWithAlpha(@ColorInt int below, @IntRange(from = 0, to = 255) int alpha) {
		// Integer math truncates: alpha 200 with extra alpha 128 gives 200*128/255 = 100. Extra
		// alpha 255 leaves the colour unchanged and 0 makes it transparent; 255*255 cannot
		// overflow.
		return ColorUtils.setAlphaComponent(below, Color.alpha(below) * alpha / 255);
	}
	
	/**
	 * Calculates layer on two colors with different opacity.
	 *
	 * @param above View on top title background color
	 * @param alpha opacity on background
	 * @param below background color
	 */
	@ColorInt
	public static int layer(@ColorInt int below, @ColorInt int above, @FloatRange(from = 0f, to = 1f) float alpha) {
		// Rounds rather than truncates: alpha 255 at OPACITY_MEDIUM gives round(137.7) = 138.
		above = ColorUtils.setAlphaComponent(above, Math.round(Color.alpha(above) * alpha));
		return layer(below, above);
	}
	
	/**
	 * Calculates layer on two colors
	 *
	 * @param above View on top title background color
	 * @param below background color
	 */
	@ColorInt
	public static int layer(@ColorInt int below, @ColorInt int above) {
		// compositeColors takes the foreground first, so above must precede below.
		return ColorUtils.compositeColors(above, below);
	}
	
	@ColorInt
	public static int layer(@NonNull View view, @AttrRes int attrOfBase, @AttrRes int attrOfAbove) {
		return layer(view, attrOfBase, attrOfAbove, OPACITY_FULL);
	}
	
	/**
	 * Calculates layer on two attributes with specified alpha
	 *
	 * @param attrOfAbove View on top title background attribute
	 * @param alpha       opacity on background
	 * @param attrOfBase  background attribute
	 * @return Calculated color
	 */
	@ColorInt
	public static int layer(@NonNull View view, @AttrRes int attrOfBase, @AttrRes int attrOfAbove, @FloatRange(from = 0d, to = 1d) float alpha) {
		// Both attributes go through the throwing getColor, so a missing attribute is not replaced
		// by a default.
		return layer(getColor(view, attrOfBase), getColor(view, attrOfAbove), alpha);
	}
	
}
