/*
 * Binds template entries to rows whose marker image, colours and select label follow the item's
 * isSelect and canChoose flags, and routes preview clicks to the adapter's item child click
 * listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.StencilBean;

import java.util.List;

public class StencilAdapter extends BaseQuickAdapter<StencilBean.StandardTplListBean, BaseViewHolder> {
    public StencilAdapter(int layoutResId, @Nullable List<StencilBean.StandardTplListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StencilBean.StandardTplListBean item) {
        // A selected item uses the ok image. An unselected item uses the default image when
        // canChoose is true and the no image otherwise; for example, isSelect false with canChoose
        // false gives img_taskstage_no.
        if (item.isSelect) {
            helper.setImageResource(R.id.imageView20, R.mipmap.img_taskstage_ok);
            helper.setTextColor(R.id.textView16, Color.parseColor("#91b0d1"));
            helper.setTextColor(R.id.tv_tpl_name, Color.WHITE);
        } else {
            helper.setTextColor(R.id.textView16, Color.parseColor("#c0c0c0"));
            helper.setTextColor(R.id.tv_tpl_name, Color.parseColor("#333333"));
            helper.setImageResource(R.id.imageView20, item.canChoose ? R.mipmap.img_taskstage_def : R.mipmap.img_taskstage_no);
        }
        helper.setText(R.id.textView16, item.financeName);
        helper.setText(R.id.tv_tpl_name, item.name);
        // setGone with true makes tv_tpl_select visible, so the select label shows only on
        // selected items.
        helper.setGone(R.id.tv_tpl_select, item.isSelect);
        helper.addOnClickListener(R.id.tv_tpl_preview);
    }


}
