/*
 * Base hooks for a bottom sheet shown by IOSViewHolder, which calls onLayerBuild, applies
 * onLayout's result to the built view, shows the dialog, then calls onLayerShow with itself as the
 * layer.
 */
package com.renraren.investmentmanager.utils.dialog.callback;

import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.dialogplus.DialogPlusBuilder;

import unnamed.DialogLayer;

/**
 * iOS 风格底部弹窗（DialogPlus）的回调：onLayerBuild 给出内容，onLayout 设置弹窗并返回内容的
 * 布局参数（默认宽度铺满、高度自适应），显示后 onLayerShow，关闭后 onLayerDismiss。
 */
public abstract class AbstractIOSViewCallback {

    public abstract View onLayerBuild(DialogPlusBuilder holderBuilder);

    public ViewGroup.LayoutParams onLayout(DialogPlusBuilder holderBuilder) {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onLayerShow(View view, DialogLayer layer) {
    }

    public void onLayerDismiss() {
    }
}
