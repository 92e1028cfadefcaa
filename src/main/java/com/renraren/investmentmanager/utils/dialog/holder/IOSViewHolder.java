/*
 * Turns an AbstractIOSViewCallback into a shown DialogPlus bottom sheet and hides it on request.
 */
package com.renraren.investmentmanager.utils.dialog.holder;

import android.app.Activity;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.utils.dialog.callback.AbstractIOSViewCallback;

import unnamed.DialogLayer;
import unnamed.LayerHolder;

/**
 * 按回调构建并显示 iOS 风格底部弹窗
 */
public class IOSViewHolder implements LayerHolder, DialogLayer {

    private final AbstractIOSViewCallback callback;
    private DialogPlus dialog;

    public IOSViewHolder(AbstractIOSViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        DialogPlusBuilder builder = DialogPlus.newDialog(activity);
        View view = callback.onLayerBuild(builder);
        // The callback's layout params are attached to the view before it goes into the content
        // holder.
        view.setLayoutParams(callback.onLayout(builder));
        builder.setContentHolder(new ViewHolder(view))
                .setOnDismissListener(dialogPlus -> callback.onLayerDismiss());
        dialog = builder.create();
        dialog.show();
        // Called after show, so the dialog field is already set and the callback can call hide on
        // this layer.
        callback.onLayerShow(view, this);
    }

    @Override
    public void hide() {
        // No-op when never shown or already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
