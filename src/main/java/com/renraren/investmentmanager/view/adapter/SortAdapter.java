/*
 * Binds sort options to rows that show the option's description, and marks the selected option
 * with another text colour and a visible image.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SortBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    public SortAdapter(int layoutResId, @Nullable List<SortBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        TextView textView = helper.getView(R.id.tv);
        ImageView imageView = helper.getView(R.id.iv);
        textView.setText(item.sortDes);
        // Both branches set the colour and the image visibility, so a recycled row that showed a
        // selected item is fully reset when it is bound to an unselected one.
        if (item.isSelect) {
            textView.setTextColor(ResourceUtils.getColorById(R.color.c0080FF));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ResourceUtils.getColorById(R.color.c262626));
            imageView.setVisibility(View.GONE);
        }
    }
}
