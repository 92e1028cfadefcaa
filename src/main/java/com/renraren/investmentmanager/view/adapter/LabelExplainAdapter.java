/*
 * Shows a list of label images. Each string item is handed to the GlideFacade loader as an image
 * source and drawn into the row's ivLabel view.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;

import java.util.List;

public class LabelExplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelExplainAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // Logs every bound string at error level on each bind, so scrolling repeats the output.
        LogUtils.e(s);
        ImageView view = baseViewHolder.getView(R.id.ivLabel);
        // The loader is built from the ImageView's own context, not the adapter's.
        GlideFacade.with(view.getContext()).load(s).into(view);
    }
}
