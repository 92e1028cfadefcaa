/*
 * Binds each menu row's text, picks blue or grey text depending on isSelect, and shows the check
 * icon only on selected rows.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MenuBean;

import java.util.List;

/**
 * 弹窗菜单：每行一个文字，选中的行显示勾并变蓝
 */
public class PopAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public PopAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_menu_text, item.menuText);
        // Both branches set color and visibility, so a recycled row never keeps the look of its
        // previous item.
        helper.setTextColor(R.id.tv_menu_text, item.isSelect ? Color.parseColor("#0080FF") : Color.parseColor("#303133"));
        helper.getView(R.id.iv_select).setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
    }
}
