package com.renraren.investmentmanager.ui.customimagepreview;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.ImagePreviewAdapter;
import cc.shinichi.library.view.listener.OnDownloadListener;

import kotlin.Unit;

/**
 * The image preview for CustomImagePreview: pages come from its image providers, and the download
 * button saves through the provider of the current page.
 */
public class CustomImagePreviewActivity extends ImagePreviewActivity {

    public static void activityStart(Context context, boolean showDownButton) {
        Intent intent = new Intent(context, CustomImagePreviewActivity.class);
        intent.putExtra(EXTRA_SHOW_DOWN_BUTTON, showDownButton);
        context.startActivity(intent);
    }

    @Override
    protected ImagePreview getPreview() {
        return CustomImagePreview.INSTANCE;
    }

    @Override
    protected ImagePreviewAdapter createAdapter() {
        return new CustomImagePreviewAdapter(this, CustomImagePreview.INSTANCE.getImageProviders());
    }

    @Override
    protected int getDownloadIconRes() {
        return CustomImagePreview.INSTANCE.getDownLoadRes();
    }

    @Override
    protected void download(int position) {
        OnDownloadListener listener = getPreview().getDownLoadListener();
        // The provider finds the file itself, so no path is passed.
        CustomImagePreview.INSTANCE.getImageProviders().get(position).downloadImage(this, "", path -> {
            if (listener != null) {
                listener.downLoadSuccess(path);
            }
            return Unit.INSTANCE;
        }, e -> {
            if (listener != null) {
                listener.downLoadError(e);
            }
            return Unit.INSTANCE;
        });
    }
}
