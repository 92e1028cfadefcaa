/*
 * Video player based on JzvdStd with the fullscreen button hidden; finishing playback goes
 * straight to the auto-complete state, and both the fullscreen and back actions close the current
 * activity.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import me.goldze.mvvmhabit.base.AppManager;

public class RDVideo extends JzvdStd {

    public RDVideo(Context context) {
        super(context);
    }

    public RDVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        fullscreenButton.setVisibility(View.GONE);

    }

    @Override
    public void onCompletion() {
        onStateAutoComplete();
    }

    /**
     * Fullscreen is never entered; the click closes the foreground activity, the same as back.
     */
    @Override
    protected void clickFullscreen() {
        AppManager.getAppManager().currentActivity().finish();
    }

    @Override
    protected void clickBack() {
        AppManager.getAppManager().currentActivity().finish();
    }
}
