/*
 * Lets the user reorder a set of voucher document groups by long-press drag, then hands the final
 * order back. setAdapter loads each group by id from the repository, in the given order, and binds
 * the groups to a drag-enabled list. onItemMove and onItemDismiss keep groups in step with the
 * moves and removals the list reports. Tapping the right-hand complete text posts the groups, in
 * their current order, on the bus and closes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.event.VouchDocGroupListEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.TakenByListAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class VouchMergeViewModel extends CameraToolbarViewModel<DataRepository> implements OnItemMoveListener {
    private TakenByListAdapter adapter;
    private SwipeMenuRecyclerView recyclerView;
    public SingleLiveEvent<List<VouchDocGroupBean>> groupsLiveData = new SingleLiveEvent<>();
    /**
     * The groups in display order. setAdapter fills it, and the move and dismiss callbacks
     * rearrange it.
     */
    private List<VouchDocGroupBean> groups = new ArrayList<>();

    public VouchMergeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
        setTitleTextShow(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.drag_and_drop_sort));
        setRightText(ResourceUtils.getStringById(R.string.complete));
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        LogUtils.e(groups.size());
        // Posts the same list object, in the order the drags left it.
        RxBus.getDefault().post(new VouchDocGroupListEvent(groups));
        finish();
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        // Uses the holder's adapter position, which indexes groups directly.
        int position = srcHolder.getAdapterPosition();
        groups.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Adjacent swaps shift every item between the two positions by one. Moving from 0 to 2 in
        // [A, B, C] gives [B, A, C], then [B, C, A].
        if (fromPosition < toPosition) {
//            分别把中间所有的item的位置    -1   交换
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(groups, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(groups, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true accepts the move.
        return true;
    }

    public void setAdapter(SwipeMenuRecyclerView swipeRecyclerView, List<Long> gorupIds) {
        // Clearing first keeps a repeated call from stacking groups.
        groups.clear();
        recyclerView = swipeRecyclerView;
        for (int i = 0; i < gorupIds.size(); i++) {
            // Groups are added in the order of the ids given.
            VouchDocGroupBean vouchDocGroupBean = model.loadDocGroup(gorupIds.get(i));
            groups.add(vouchDocGroupBean);
        }
        adapter = new TakenByListAdapter(false, groups);
        // This loop only logs each document path.
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getVouchDocBeanList().size(); j++) {
                LogUtils.e("aaa    " + groups.get(i).getVouchDocBeanList().get(j).getDocPath());
            }
        }
        adapter.setShowOrder(true);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setLongPressDragEnabled(true); // 长按拖拽，默认关闭。
        swipeRecyclerView.setOnItemMoveListener(this);
        adapter.notifyDataSetChanged();
        adapter.setOnMoveListener(new TakenByListAdapter.OnMoveListener() {
            @Override
            public void onMove(BaseViewHolder helper, int pos) {
                // Starts a drag on the holder the adapter reports, in addition to the long-press
                // drag enabled above.
                swipeRecyclerView.startDrag(helper);
            }
        });
    }
}
