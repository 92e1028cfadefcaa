/*
 * Binds the rows of a popup menu. Items of type "5" or "6" are switch rows that show a hint text
 * and an extra icon. All other items are select rows whose check mark follows isSelect.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MenuBean;

import java.util.List;

public class MenuPopAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MenuPopAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_menu_text, item.menuText);



        // TextUtils.equals accepts null, so an item with a null type falls into the select-row
        // branch.
        if (TextUtils.equals("5", item.type) || TextUtils.equals("6", item.type)) {
            // Only switch rows show the hint, in tv_switch_text next to imageView24.
            helper.setText(R.id.tv_switch_text, item.hint);
            helper.setGone(R.id.imageView24, true);
            helper.setGone(R.id.tv_switch_text, true);
            helper.setGone(R.id.iv_select, false);
        } else {
            // Select rows hide the switch icon and hint.
            helper.setGone(R.id.imageView24, false);
            helper.setGone(R.id.tv_switch_text, false);
            helper.setGone(R.id.iv_select, true);
            // This later call decides the final check-mark visibility, so the mark appears only
            // when isSelect is true.
            helper.setGone(R.id.iv_select, item.isSelect);
        }

    }
}
