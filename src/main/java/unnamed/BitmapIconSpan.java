/*
 * An ImageSpan that draws a bitmap inside text at the bitmap's intrinsic size, at a vertical
 * placement the caller chooses. The constructor wraps the bitmap in a BitmapDrawable and sets its
 * bounds once. draw reads that height and translates the canvas before drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 文字中的图标（表情、已读未读、帮助图标等）。gravity：1 底部对齐，2 基线对齐，3 与文字竖直居中（默认底部）。
 */
public class BitmapIconSpan extends ImageSpan {

    public static final int GRAVITY_BOTTOM = 1;
    public static final int GRAVITY_BASELINE = 2;
    public static final int GRAVITY_CENTER = 3;

    /**
     * Any value other than 2 or 3 takes the bottom case in draw.
     */
    private int gravity = GRAVITY_BOTTOM;

    public BitmapIconSpan(Context context, Bitmap bitmap) {
        super(new BitmapDrawable(context.getResources(), bitmap));
        Drawable drawable = getDrawable();
        // A BitmapDrawable starts with empty bounds and would draw nothing; these bounds also give
        // draw its height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        float transY;
        switch (gravity) {
            case GRAVITY_CENTER:
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // Centers the icon on the midpoint of ascent and descent around baseline y; with y
                // = 40, ascent = -30, descent = 8 and a 20 px icon, transY = 40 - 11 - 10 = 19.
                transY = y + (fm.descent + fm.ascent) / 2f - height / 2f;
                break;
            case GRAVITY_BASELINE:
                // The icon's bottom sits on the baseline, so descenders of nearby text extend
                // below it.
                transY = y - height;
                break;
            default:
                transY = bottom - height;
                break;
        }
        // save and restore keep the translation from affecting later drawing on the shared canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
