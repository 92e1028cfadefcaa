package com.renraren.investmentmanager.ui.pop;

import android.view.View;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

/**
 * Forwards the received view to the guide window for the given position.
 */
public final class GuideStepClickCallback implements ActionCallback {
    public final GuidePopWindow guideWindow;
    public final int position;

    public GuideStepClickCallback(GuidePopWindow guideWindow, int position) {
        this.guideWindow = guideWindow;
        this.position = position;
    }

    /**
     * Whatever is passed in must be a View, or the cast throws a ClassCastException. The position
     * is fixed when this callback is created.
     */
    @Override
    public final void call(Object obj) {
        guideWindow.applyArrowLeftMarginToView(position, (View) obj);
    }

    @Override
    public void call(Object obj, Throwable th) { CallbackUtil.invokeCallback(this, obj, th); }
}
