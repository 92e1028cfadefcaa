/*
 * Lists AIRecognitionNameBean entries as rows showing only each entry's name in tvLabel. No child
 * click listeners are registered here.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;

import java.util.List;

public class VouchReNameAdapter extends BaseQuickAdapter<AIRecognitionNameBean, BaseViewHolder> {

    public VouchReNameAdapter(int layoutResId, @Nullable List<AIRecognitionNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AIRecognitionNameBean item) {
        helper.setText(R.id.tvLabel, item.name);
    }
}
