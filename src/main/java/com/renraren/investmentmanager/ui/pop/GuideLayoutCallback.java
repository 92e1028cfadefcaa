package com.renraren.investmentmanager.ui.pop;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Sets the given position (dp) as the left margin of the received layout params and applies them
 * to the guide window's top arrow.
 */
public final class GuideLayoutCallback implements ActionCallback {
    public final GuidePopWindow guideWindow;
    public final int position;

    public GuideLayoutCallback(GuidePopWindow guideWindow, int position) {
        this.guideWindow = guideWindow;
        this.position = position;
    }

    /**
     * Whatever is passed in must be ConstraintLayout.LayoutParams, or the cast throws a
     * ClassCastException. The position is bound when this callback is constructed.
     */
    @Override
    public final void call(Object obj) {
        ((ConstraintLayout.LayoutParams) obj).leftMargin = ScreenUtil.dip2px(position);
        guideWindow.findViewById(R.id.iv_top_arrow).setLayoutParams((ConstraintLayout.LayoutParams) obj);
    }

    @Override
    public void call(Object obj, Throwable th) { CallbackUtil.invokeCallback(this, obj, th); }
}
