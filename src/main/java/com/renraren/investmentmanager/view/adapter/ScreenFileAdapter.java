/*
 * Shows filter groups, each with a title and a three-column grid of its options rendered by
 * ScreenFileChildAdapter. A fresh child adapter is built on every bind. Option taps are relayed to
 * the one listener set through setOnItemChildClick, together with the group's itemType and the
 * option's position inside its own grid.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.bean.ScreenFileBean;

import java.util.List;

public class ScreenFileAdapter extends BaseQuickAdapter<ScreenFileBean, BaseViewHolder> {
    OnItemChildClickListener listener;
    public ScreenFileAdapter(int layoutResId, @Nullable List<ScreenFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScreenFileBean item) {
        helper.setText(R.id.fileType,item.screenType);
        // This is built per bind so that each recycled row's grid shows the options of the group
        // now bound to it.
        BaseQuickAdapter adapter =new ScreenFileChildAdapter(R.layout.item_sreen_file_child,item.data);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (listener != null){
                // The group is identified by itemType, not by its row position. With no listener
                // set, the tap is dropped.
                listener.onItemChildClick(item.itemType,position);
            }
        });
        RecyclerView screenChildRecycler = helper.getView(R.id.screenChildRecycler);
        // The grid is given a new three-column layout manager on each bind, created with the
        // application context from TouHangApplication.
        screenChildRecycler.setLayoutManager(new GridLayoutManager(TouHangApplication.sContext,3));
        screenChildRecycler.setAdapter(adapter);

    }

    /**
     * 子控件点击事件
     */
    public void setOnItemChildClick(OnItemChildClickListener onItemChildClick) {
        listener = onItemChildClick;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(int itemType, int position);

    }
}
