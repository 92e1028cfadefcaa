/*
 * Renders a palette of ColorBlankBean swatches: the background of each swatch is filled and
 * outlined from the bean's color strings, and a check mark tinted with selectColor shows only on
 * selected items.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ColorBlankBean;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<ColorBlankBean, BaseViewHolder> {
    public ColorAdapter(int layoutResId, @Nullable List<ColorBlankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorBlankBean item) {
        // The view71 background must be a GradientDrawable or the cast fails, and color,
        // strokeColor and selectColor must each be strings that Color.parseColor accepts, such as
        // "#RRGGBB", or it throws IllegalArgumentException.
        GradientDrawable drawable = (GradientDrawable)helper.getView(R.id.view71).getBackground();
        //设置填充颜色
        drawable.setColor(Color.parseColor(item.color));
        drawable.setStroke(1,Color.parseColor(item.strokeColor));
        ImageView imageView = helper.getView(R.id.iv_select);
        imageView.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(item.selectColor)));
    }
}
