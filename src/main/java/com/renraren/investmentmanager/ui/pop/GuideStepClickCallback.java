/*
 * Passes a view's layout params on to GuideLayoutCallback, which shifts the guide window's top
 * arrow to a dp offset. The window and the offset are set at construction and passed on unchanged
 * every time call runs.
 */
package com.renraren.investmentmanager.ui.pop;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.CallbackUtils;

/**
 * Hands the received view's ConstraintLayout params to GuideLayoutCallback for the given position.
 */
public final class GuideStepClickCallback implements ActionCallback {
    public final GuidePopWindow guideWindow;
    public final int position;

    public GuideStepClickCallback(GuidePopWindow guideWindow, int position) {
        this.guideWindow = guideWindow;
        this.position = position;
    }

    @Override
    public final void call(Object obj) {
        // The view's current params go to CallbackUtils.invoke together with the expected
        // ConstraintLayout.LayoutParams class and a new GuideLayoutCallback that carries the same
        // window and offset.
        CallbackUtils.invoke(((View) obj).getLayoutParams(), ConstraintLayout.LayoutParams.class, new GuideLayoutCallback(guideWindow, position));
    }

    @Override
    public void call(Object obj, Throwable th) { CallbackUtil.invokeCallback(this, obj, th); }
}
