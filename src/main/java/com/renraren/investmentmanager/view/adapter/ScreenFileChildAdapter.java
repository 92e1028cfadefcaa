/*
 * Renders each filter option as a text chip whose background shows whether it is selected. Taps on
 * the chip are reported through the item-child click callback, which ScreenFileAdapter relays
 * upward.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ScreenFileBean;

import java.util.List;

public class ScreenFileChildAdapter extends BaseQuickAdapter<ScreenFileBean.DataBean, BaseViewHolder> {
    public ScreenFileChildAdapter(int layoutResId, @Nullable List<ScreenFileBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScreenFileBean.DataBean item) {
        helper.setText(R.id.content,item.showContent);
        TextView textView = helper.getView(R.id.content);
        // Both branches set a background, so a recycled chip never keeps the previous option's
        // look. isSelect is only read here, so a change in selection shows only after the row is
        // redrawn.
        if (item.isSelect) {
            //选中状态
            textView.setBackground(textView.getResources().getDrawable(R.drawable.bg_item_screen_select));
        } else {
            //未选中状态
            textView.setBackground(textView.getResources().getDrawable(R.drawable.bg_item_child_un_screen));
        }
        // Registering the content view lets ScreenFileAdapter receive the tap and the option's
        // position.
        helper.addOnClickListener(R.id.content);

    }

}
