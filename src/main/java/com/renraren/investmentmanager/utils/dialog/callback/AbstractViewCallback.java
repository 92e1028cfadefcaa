/*
 * Base hooks for content placed on a FrameLayout cover; only onLayerBuild is required, and the
 * show and dismiss hooks default to no-ops.
 */
package com.renraren.investmentmanager.utils.dialog.callback;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DialogLayer;

/**
 * 页面遮罩层的回调：onLayerBuild 给出放在遮罩上的内容，onLayout 为其布局参数（默认居中），
 * 显示后 onLayerShow，移除后 onLayerDismiss。
 */
public abstract class AbstractViewCallback {

    public abstract View onLayerBuild(FrameLayout cover);

    /**
     * Default: wrap content in both dimensions, centred in the cover.
     */
    public FrameLayout.LayoutParams onLayout(FrameLayout cover) {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public void onLayerShow(View view, DialogLayer layer) {
    }

    public void onLayerDismiss() {
    }
}
