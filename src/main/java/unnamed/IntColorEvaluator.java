/*
 * Interpolates packed ARGB colour ints for Android property animations, through one shared
 * instance. The red, green and blue channels are taken to approximately linear light with a 2.2
 * power, blended, and converted back, while alpha is blended directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class IntColorEvaluator implements TypeEvaluator<Integer> {
    private static final IntColorEvaluator INSTANCE = new IntColorEvaluator();

    @androidx.annotation.NonNull
    public static IntColorEvaluator getInstance() {
        return INSTANCE;
    }

    @androidx.annotation.NonNull
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        float startA = ((float) (startValue >> 24 & 0xff)) / 255.0f;
        // Raising the 0..1 channel to 2.2 approximates linear light, so a blend halfway between 0
        // and 255 gives about 186 rather than 128.
        float startR = (float) Math.pow(((startValue >> 16) & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow(((startValue >> 8) & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow((startValue & 0xff) / 255.0f, 2.2);

        float endA = ((float) (endValue >> 24 & 0xff)) / 255.0f;
        float endR = (float) Math.pow(((endValue >> 16) & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow(((endValue >> 8) & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((endValue & 0xff) / 255.0f, 2.2);

        // 差值
        float a = (startA + fraction * (endA - startA));
        float r = (float) Math.pow((startR + fraction * (endR - startR)), 1.0 / 2.2) * 255.0f;
        float g = (float) Math.pow((startG + fraction * (endG - startG)), 1.0 / 2.2) * 255.0f;
        float b = (float) Math.pow((startB + fraction * (endB - startB)), 1.0 / 2.2) * 255.0f;

        // Each channel is rounded back to 0..255 and shifted into ARGB order, so alpha lands in
        // the top byte and opaque colours come out as negative ints.
        return Math.round(a * 255.0f) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
