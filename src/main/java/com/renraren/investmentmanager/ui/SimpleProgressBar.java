/*
 * Draws a horizontal progress bar with a percentage label that follows the end of the filled part.
 * Everything is laid out in onDraw from the view's measured width and a 1 dp unit: a filled left
 * bar, an empty right bar, a small wedge under the fill end and the text below that. setProgress
 * stores the percentage and redraws, and initData sets up the three paints once from the colour
 * and size fields.
 */
package com.renraren.investmentmanager.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

public class SimpleProgressBar extends View {

    /**
     * Bar thickness in dp units; onDraw multiplies it by the 1 dp pixel size.
     */
    private int paintProgressWidth = 5; //进度实际宽度
    private int paintTextSize = 10;//字体大小sp
    private int paintLeftColor = 0xff0080ff;  //进度条左侧颜色
    private int paintRightColor = 0xfff1f2f4; //进度条右侧颜色
    private int paintTextColor = 0xff0080ff;//进度文字颜色
    /**
     * Percentage from 0 to 100; onDraw divides it by 100 to get the filled fraction.
     */
    private int progress = 100; //进度比例
    private final Context context;
    private final Paint paintLeft = new Paint();
    private final Paint paintRight = new Paint();
    private final Paint paintText = new Paint();


    public SimpleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
    }

    private void initData() {
        int textSize = sp2px(context, paintTextSize);
        paintLeft.setColor(paintLeftColor);
        paintLeft.setStrokeWidth(dip2px(context, 1));
        paintLeft.setAntiAlias(true);  //抗锯齿
        paintLeft.setDither(true);
        paintLeft.setStyle(Paint.Style.FILL);

        paintRight.setColor(paintRightColor);
        paintRight.setStrokeWidth(dip2px(context, 1));
        paintRight.setDither(true);   //防抖动
        paintRight.setAntiAlias(true);  //抗锯齿
        paintRight.setStyle(Paint.Style.FILL);

        paintText.setColor(paintTextColor);
        paintText.setTextSize(textSize);
        paintText.setAntiAlias(true);
        paintText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 根据手机的分辨率从 dp/sp 的单位转成为 px(像素)
     */
    public static int dip2px(Context ctx, float dpValue) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example at density 2: unit 2, round 20, drawY 12, drawX 24. The side margins are equal
        // because drawWidth subtracts 4 × drawY, which is 2 × drawX.
        int unitLength = dip2px(context, 1);
        int round = unitLength*10;
        int drawY = unitLength * 6;
        int drawX = drawY * 2;
        float rate = (float) progress / 100; //百分比
        int viewHeight = getMeasuredHeight(); //高
        int viewWidth = getMeasuredWidth(); // 宽
        int drawWidth = viewWidth - drawY * 4; //外框宽度
        // Continuing the example: width 248 gives drawWidth 200, and progress 50 puts the fill end
        // at x = 24 + 100 = 124. The bar spans y 12 to 22.
        float currentProgressWidth = drawWidth * rate; //实际宽度
        float currentProgressHeight = unitLength * paintProgressWidth; //实际高度
        String progressTxt = progress + "%";
        Rect rect = new Rect();
        paintText.getTextBounds(progressTxt, 0, progressTxt.length(), rect);
        float textWidth = rect.width();
        float textHeight = rect.height();
        final RectF rectFLeft = new RectF(drawX, drawY, drawX + currentProgressWidth, drawY + currentProgressHeight); //矩形区域
        final RectF rectFRight = new RectF(drawX + currentProgressWidth, drawY, drawX + drawWidth, drawY + currentProgressHeight);
        // The corner radius equals the bar height, so both parts get fully rounded ends.
        canvas.drawRoundRect(rectFLeft, currentProgressHeight, currentProgressHeight, paintLeft);
        canvas.drawRoundRect(rectFRight, currentProgressHeight, currentProgressHeight, paintRight);
        // A filled wedge from the centre of a 10 px wide oval just below the bar. It sweeps from
        // -60 to -120 degrees, the upper part of the oval, centred on the fill end.
        canvas.drawArc(new RectF(drawX + currentProgressWidth - 5, drawY + currentProgressHeight, drawX + currentProgressWidth + 5, drawY + currentProgressHeight + round), -60, -60, true, paintLeft);
        //文字
        canvas.drawText(progress + "%", drawX + currentProgressWidth - textWidth / 2, drawY + currentProgressHeight + round + textHeight / 2, paintText);


        LogUtils.e("dp<>px = " + dip2px(context, 1), "viewHeight = " + viewHeight, "viewWidth = " + viewWidth, "drawX = " + drawX,
                "drawY = " + drawY, "drawWidth = " + drawWidth, "currentProgressWidth = " + currentProgressWidth,
                "currentProgressHeight = " + currentProgressHeight, "textWidth = " + textWidth, "textHeight = " + textHeight);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Any int is taken as given; only redraw is triggered.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
