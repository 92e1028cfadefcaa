/*
 * Draws one frame of a worm-style page indicator: a dot in the unselected color at the given
 * center, then a rounded bar in the selected color over it. The bar's span along the indicator's
 * orientation comes from the animation value, and its thickness is twice the radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;
import com.rd.animation.data.Value;
import com.rd.animation.data.type.WormAnimationValue;
import com.rd.draw.drawer.type.BaseDrawer;

/**
 * Worm 指示器
 */
public class WormDrawer extends BaseDrawer {

    /**
     * Reused on every draw call instead of allocating a new rectangle.
     */
    public RectF rect = new RectF();

    public WormDrawer(@NonNull Paint paint, @NonNull Indicator indicator)
    {
        super(paint, indicator);
    }

    /**
     * 绘制
     */
    public void draw(@NonNull Canvas canvas, @NonNull Value value, int coordinateX, int coordinateY)
    {
        // Other animation value types draw nothing.
        if (!(value instanceof WormAnimationValue))
        {
            return;
        }

        WormAnimationValue item = (WormAnimationValue) value;
        int rectStart = item.getRectStart();
        int rectEnd = item.getRectEnd();
        int radius = indicator.getRadius();
        int unselectedColor = indicator.getUnselectedColor();
        int selectedColor = indicator.getSelectedColor();

        if (indicator.getOrientation() == Orientation.HORIZONTAL)
        {
            // Example: horizontal, with rectStart 20, rectEnd 80, coordinateY 50 and radius 10,
            // gives a bar from (20,40) to (80,60).
            rect.left = rectStart;
            rect.right = rectEnd;
            rect.top = coordinateY - radius;
            rect.bottom = coordinateY + radius;
        }
        else
        {
            rect.left = coordinateX - radius;
            rect.right = coordinateX + radius;
            rect.top = rectStart;
            rect.bottom = rectEnd;
        }

        paint.setColor(unselectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, paint);

        paint.setColor(selectedColor);
        // Corner radii equal to radius give the bar round ends; paint keeps the selected color
        // after this call.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
