package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.n0;
import androidx.annotation.p0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;

import java.util.List;

/**
 * Shows each recognised name as a single label.
 */
public class VouchReNameAdapter extends BaseQuickAdapter<AIRecognitionNameBean, BaseViewHolder> {

    public VouchReNameAdapter(int layoutResId, @p0 List<AIRecognitionNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@n0 BaseViewHolder helper, AIRecognitionNameBean item) {
        helper.setText(R.id.tvLabel, item.name);
    }
}
