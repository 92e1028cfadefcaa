/*
 * Base list adapter that shows a shared footer view only while its list has items. A data
 * observer, registered while the adapter is attached to a RecyclerView, adds the footer when data
 * is present and removes it when the list is empty. The footer is inflated once per adapter from
 * the current activity and reused. Subclasses supply the item binding.
 */
package com.renraren.investmentmanager.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;

public abstract class FileSafetyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * A single footer instance, so add and remove always act on the same view.
     */
    private View inflate;

    public FileSafetyAdapter(int layoutResId) {
        super(layoutResId);
        inflate = View.inflate(AppManager.getAppManager().currentActivity(), R.layout.item_file_safety_footer, null);
    }

    public FileSafetyAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        inflate = View.inflate(AppManager.getAppManager().currentActivity(), R.layout.item_file_safety_footer, null);
    }

    /**
     * Nothing is added for an empty list. Removing before adding keeps at most one copy of the
     * footer.
     */
    public void addFileFooterView() {
        if (getData().size() == 0) {
            return;
        }
        removeFooterView(inflate);
        addFooterView(inflate);
    }

    /**
     * Acts only when the list is empty. It first detaches the footer from whatever parent holds
     * it, then drops it from the adapter, so the view can be re-added later without a parent
     * conflict.
     */
    public void removeFileFooterView() {
        if (inflate == null) {
            return;
        }
        ViewParent parent = inflate.getParent();
        if (getData().size() == 0) {
            CallbackUtils.invoke(parent, ViewGroup.class, viewGroup -> removeFooterFromGroup(viewGroup));
            removeFooterView(inflate);
        }
    }

    void removeFooterFromGroup(ViewGroup viewGroup) {
        viewGroup.removeView(inflate);
    }

    /**
     * Only onChanged is overridden, so only a full data-set change notification toggles the
     * footer; range notifications do not.
     */
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (CollectionUtils.checkListIsNull(getData())) {
                removeFileFooterView();
            } else {
                addFileFooterView();
            }
        }

    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registered on attach and unregistered on detach, so the observer fires only while the
        // adapter is shown.
        registerAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(observer);
    }
}
