package com.renraren.investmentmanager.view.adapter;

import android.view.View;

import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Sizes an audio message bar to the width given at construction.
 */
public final class AudioLengthBarCallback implements ActionCallback {
    public final float barWidth;

    public AudioLengthBarCallback(float barWidth) {
        this.barWidth = barWidth;
    }

    @Override
    public final void call(Object view) {
        ChatMessageAdapter.setAudioLengthBarWidth(this.barWidth, (View) view);
    }
}
