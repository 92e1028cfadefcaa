// Stand-in for PageIndicatorView (com.rd): ValueController.UpdateListener, the listener an animation reports its frames to.
package com.rd.animation.controller;

import androidx.annotation.NonNull;

import com.rd.animation.data.Value;

public interface ValueController {
    interface UpdateListener {
        void onValueUpdated(@NonNull Value value);
    }
}
