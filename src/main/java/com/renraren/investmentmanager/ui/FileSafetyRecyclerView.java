/*
 * RecyclerView that remembers its adapter when it is a BaseQuickAdapter or SkeletonAdapter, and
 * manages a footer view on the quick adapter. The footer is inflated in every constructor.
 * addFooterView detaches it from any current parent and then attaches it if the data is non-empty.
 * removeFooterView detaches it only when the data is empty.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.SkeletonAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.CallbackUtils;

public class FileSafetyRecyclerView extends RecyclerView {
    /**
     * Set by setAdapter; until then both footer methods return without doing anything.
     */
    public BaseQuickAdapter baseQuickAdapter;
    public SkeletonAdapter skeletonAdapter;

    /**
     * The footer view is created once per RecyclerView and moved between parents as needed.
     */
    public View inflate;

    public FileSafetyRecyclerView(@NonNull Context context) {
        super(context);
        inflate = View.inflate(getContext(), R.layout.item_file_safety_footer, null);
    }

    public FileSafetyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate = View.inflate(getContext(), R.layout.item_file_safety_footer, null);
    }

    public FileSafetyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate = View.inflate(getContext(), R.layout.item_file_safety_footer, null);
    }

    public void addFooterView() {
        if (baseQuickAdapter == null) {
            return;
        }
        // Detaching first avoids adding a view that already has a parent; for an empty list the
        // footer ends up detached and not re-added.
        CallbackUtils.invoke(inflate.getParent(), ViewGroup.class, viewGroup -> addFooterToGroup(viewGroup));
        if (baseQuickAdapter.getData().size() == 0) {
            return;
        }
        // With, say, 3 items, remove-then-add leaves exactly one footer after the last item.
        baseQuickAdapter.removeFooterView(inflate);
        baseQuickAdapter.addFooterView(inflate);
    }

    public void removeFooterView() {
        if (baseQuickAdapter == null) {
            return;
        }
        ViewParent parent = inflate.getParent();
        // The footer is dropped only when there are no items; a non-empty list keeps it.
        if (baseQuickAdapter.getData().size() == 0) {
            CallbackUtils.invoke(parent, ViewGroup.class, viewGroup -> removeFooterFromGroup(viewGroup));
            baseQuickAdapter.removeFooterView(inflate);
        }
    }


    // 先把footer从原来的父布局中移除
    void addFooterToGroup(ViewGroup viewGroup) {
        viewGroup.removeView(inflate);
    }

    void removeFooterFromGroup(ViewGroup viewGroup) {
        viewGroup.removeView(inflate);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {

        // The adapter is captured before super.setAdapter, so the footer methods can use it right
        // after.
        if (adapter instanceof BaseQuickAdapter) {
            this.baseQuickAdapter = (BaseQuickAdapter) adapter;
        }
        if (adapter instanceof SkeletonAdapter) {
            this.skeletonAdapter = (SkeletonAdapter) adapter;
        }
        super.setAdapter(adapter);
    }
}
