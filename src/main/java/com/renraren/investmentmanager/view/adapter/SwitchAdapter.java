/*
 * Fills each row of a caller-chosen layout with a SwitchBean's title and switch text; no clicks or
 * state are handled here.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SwitchBean;

import java.util.List;

public class SwitchAdapter extends BaseQuickAdapter<SwitchBean, BaseViewHolder> {
    public SwitchAdapter(int layoutResId, @Nullable List<SwitchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_switch_text, item.switchTxt);
    }
}
