/*
 * Binds a list of search tabs, putting each tab's text into the title view, and exposes the layout
 * id it was built with.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchTab;

import java.util.List;

public class SearchTabAdapter extends BaseQuickAdapter<SearchTab, BaseViewHolder> {


    public SearchTabAdapter(int layoutResId, @Nullable List<SearchTab> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchTab item) {
        ImageView iv = baseViewHolder.getView(R.id.ivSetTab);
        TextView tv = baseViewHolder.getView(R.id.tv_title);
        tv.setText(item.getTab());

    }

    /**
     * Returns the layout resource id passed to the constructor, which the base adapter keeps in
     * mLayoutResId.
     */
    public int getLayout() {
        return mLayoutResId;
    }
}
