/*
 * Draws a small read-progress marker: a grey outline ring, and inside it a lighter wedge whose
 * angle is the read fraction given to setPie. onMeasure fixes the centre and creates the paint,
 * and onDraw then uses both.
 */
package com.renraren.module_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class PieView extends View {
    private int width, height;
    private float percent;//占比圆环的百分比
    private float centerX = 0f, centerY = 0f, radius = 0f; // 圆心位置
    private float startAngle = -90; // 起始角度
    private Paint paint;

    public PieView(Context context) {
        this(context, null);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(4f);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //圆心
        paint.setColor(Color.parseColor("#909399"));
        // Drawing the 11dp white disc over the 13dp grey one leaves a 1dp grey outline, so the two
        // draws must keep this order.
        canvas.drawCircle(centerX, centerY, SizeUtils.dp2px(13) / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, SizeUtils.dp2px(11) / 2, paint);
        //已阅读饼形图从-90度起（在效果图中是12点方向），按已阅读人数的占总人数的比例计算图形所占度数
        float mSweepAngle = percent * 360;
        radius = SizeUtils.dp2px(8) / 2;
        paint.setColor(Color.parseColor("#C0C4CC"));
        // A percent of 0.25 sweeps 90 degrees, from 12 o'clock round to 3 o'clock, and the wedge's
        // 8dp diameter keeps it inside the white disc.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius,
                startAngle, mSweepAngle, true, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        centerX = width / 2f;
        centerY = height / 2f;
        // The paint is rebuilt on every measure pass, and onDraw relies on it existing, which
        // holds because a view is measured before it is drawn.
        initPaint();
    }

    public void setPie(int readNum, int totalNum) {
        // A zero total gives 1, a full circle; otherwise 3 read out of 12 gives 0.25. Only the
        // field changes, so the new value shows on the next draw.
        float num = totalNum == 0 ? 1 : (float) readNum / totalNum;
        try {
            this.percent = num;
        } catch (Exception e) {
            this.percent = 1;
        }
    }

    public PieView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
