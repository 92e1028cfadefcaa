package com.renraren.investmentmanager.ui.pop;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Forwards the received layout params to the guide window for the given position.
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
        guideWindow.applyArrowLeftMargin(position, (ConstraintLayout.LayoutParams) obj);
    }

    @Override
    public void call(Object obj, Throwable th) { CallbackUtil.invokeCallback(this, obj, th); }
}
