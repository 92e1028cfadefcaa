/*
 * Draws a white overlay across the whole view and erases a circle from it with a CLEAR transfer
 * mode. The circle's centre and radius come from the view width alone. Drawing happens on every
 * onDraw pass, and each pass rebuilds the mask from scratch.
 */
package com.renraren.investmentmanager.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class FaceView extends View {
  private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);   //画笔
  private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //文字画笔
  private float mTextSize = 60f;   //文字大小

  public FaceView(Context context) {
    this(context, null);
  }

  public FaceView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * 绘制 圆形遮罩
   */
  private void drawCircleMask(Canvas canvas) {
    // Example: width 900 gives a circle centred at (450, 450) with radius 300. Integer division
    // truncates odd widths. The vertical centre also uses the width, so the circle sits at width/2
    // from the top whatever the height.
    canvas.save();
    Rect rect = new Rect(0, 0, getWidth(), getHeight());
    canvas.drawRect(rect, mPaint);
    mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 3, mPaint);
    // The paint is shared between passes, so the transfer mode is cleared here. Otherwise the next
    // frame's rectangle would also be drawn in CLEAR mode and erase everything.
    mPaint.setXfermode(null);
    canvas.restore();

  }

  private void init() {
    //遮罩画笔初始化
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(Color.WHITE);
    //文字画笔初始化
    mTextPaint.setTextSize(mTextSize);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
    mTextPaint.setColor(Color.BLACK);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawCircleMask(canvas);
  }
}
