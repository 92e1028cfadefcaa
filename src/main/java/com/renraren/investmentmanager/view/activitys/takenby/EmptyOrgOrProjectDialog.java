/*
 * Shows a bottom-anchored dialog inflated from dialog_sync_empty_org and keeps the last shown
 * layer in a static soft reference so hide() can close it later. show() builds an IOSViewHolder
 * whose callback inflates the view, sets its background and gravity, and wires the close and
 * create buttons once the layer is shown. The create button opens CreateProjectGroupActivity for a
 * result.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.dialog.callback.AbstractIOSViewCallback;
import com.renraren.investmentmanager.utils.dialog.holder.IOSViewHolder;
import com.renraren.investmentmanager.view.activitys.guide.CreateProjectGroupActivity;

import java.lang.ref.SoftReference;

import unnamed.DialogLayer;
import unnamed.LayerHolder;

public class EmptyOrgOrProjectDialog {

    /**
     * Static, so it is shared by all instances and refers only to the most recently shown layer;
     * hide() on any instance acts on that one.
     */
    private static SoftReference<LayerHolder> layerRef;

    private static void releaseLayer() {
        // Does nothing if show() was never called or the garbage collector has cleared the soft
        // reference.
        if (null != layerRef) {
            DialogLayer layer = (DialogLayer) layerRef.get();
            if (null != layer) {
                layer.hide();
            }
        }
    }

    public void hide() {
        releaseLayer();
    }

    public void show(Activity activity) {
        IOSViewHolder layer = new IOSViewHolder(new AbstractIOSViewCallback() {
            @Override
            public void onLayerDismiss() {
                LogUtils.e("IOSViewHolder", "layer >>> onLayerDismiss");
            }

            @Override
            public void onLayerShow(View iosView, DialogLayer dialog) {
                LogUtils.e("IOSViewHolder", "layer >>> onLayerShow");
                iosView.findViewById(R.id.close).setOnClickListener(v -> dialog.hide());

                iosView.findViewById(R.id.btn_to_create).setOnClickListener(v -> {
                    // The dialog is hidden first. The create screen is then started with request
                    // code 3030, the same value as its "result_code" extra, and "result_theme" 1.
                    dialog.hide();

                    Bundle bundle = new Bundle();
                    bundle.putInt("result_code", 3030);
                    bundle.putInt("result_theme", 1);
                    Intent intent = new Intent(activity, CreateProjectGroupActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 3030);
                });
            }

            @Override
            public View onLayerBuild(DialogPlusBuilder holderBuilder) {
                return View.inflate(holderBuilder.getContext(),
                        R.layout.dialog_sync_empty_org, null);
            }

            @Override
            public ViewGroup.LayoutParams onLayout(DialogPlusBuilder holderBuilder) {
                holderBuilder.setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                        .setGravity(Gravity.BOTTOM);
                return super.onLayout(holderBuilder);
            }
        });

        layer.show(activity);
        // Set after show() and replaces any earlier reference, so an earlier layer can no longer
        // be reached through hide().
        layerRef = new SoftReference<>(layer);
    }
}
