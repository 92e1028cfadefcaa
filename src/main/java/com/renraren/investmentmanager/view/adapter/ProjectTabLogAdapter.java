/*
 * Draws tab labels from MenuBean items, marking items with isSelect as selected in blue and the
 * rest in grey.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MenuBean;

import java.util.List;

public class ProjectTabLogAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public ProjectTabLogAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        TextView tabName = helper.getView(R.id.tabName);
        // Both the selected state and the text colour follow isSelect, so callers move the
        // highlight by updating the beans and refreshing.
        tabName.setSelected(item.isSelect);
        tabName.setText(item.menuText);
        tabName.setTextColor(Color.parseColor(item.isSelect ? "#0080FF" : "#606266"));
    }
}
