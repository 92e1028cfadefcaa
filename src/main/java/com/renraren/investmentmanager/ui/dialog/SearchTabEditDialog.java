/*
 * A DialogPlus dialog for reordering a caller-supplied list of SearchTab items by long-press drag.
 * Drags reorder that same list in place and mark it as moved. Pressing the view with id finish
 * then writes each tab's index as its position through the repository, shows a toast and posts a
 * SearchTabChangeEvent on RxBus; if nothing was moved it only closes. The DialogPlus instance is
 * created in show, so dismiss works only after show.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.event.SearchTabChangeEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.SearchTabAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 编辑筛选标签
 */
public class SearchTabEditDialog implements OnItemMoveListener {

    private Context mContext;
    private View mDialogView;
    private DialogPlus mDialog;
    private ViewHolder mViewHolder;

    private List<SearchTab> searchTabs;
    /**
     * Built on the caller's list, so changes made here change what the caller holds.
     */
    private final SearchTabAdapter setTabAdapter;
    /**
     * Set by any drag and read when finish is pressed to decide whether to save.
     */
    private boolean isMove =false;

    public SearchTabEditDialog(Context context, List<SearchTab> searchTabs) {
        this.mContext = context;
        this.searchTabs = searchTabs;

        mDialogView = View.inflate(context, R.layout.dialog_edit_search_tab, null);
        SwipeMenuRecyclerView list = mDialogView.findViewById(R.id.rvList);
        setTabAdapter = new SearchTabAdapter(R.layout.item_search_tab,searchTabs);
        list.setAdapter(setTabAdapter);
        list.setLongPressDragEnabled(true); // 长按拖拽
        //监听拖拽
        list.setOnItemMoveListener(this);

        mViewHolder = new ViewHolder(mDialogView);

    }

    public void dismiss(){
        mDialog.dismiss();
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        int adapterPosition = srcHolder.getAdapterPosition();
        // Removes from the shared list at the holder's adapter position; removing alone does not
        // set isMove.
        searchTabs.remove(adapterPosition);
        setTabAdapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int srcPosition = srcHolder.getAdapterPosition();
        int targetPosition = targetHolder.getAdapterPosition();

        // Adjacent swaps act like remove-then-insert: moving 1 to 3 swaps (1,2) then (2,3), so the
        // old item 1 ends at 3 and items 2 and 3 each move up one, which matches notifyItemMoved.
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(searchTabs,i,i+1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(searchTabs,i,i-1);
            }
        }
        setTabAdapter.notifyItemMoved(srcPosition, targetPosition);
        isMove = true;

        return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
    }

    /**
     * gravity sets where DialogPlus places the content.
     */
    public void show(int gravity) {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId()==R.id.finish){
                            if (isMove) {
                                // Every tab is saved with its list index, so positions become 0 to
                                // size-1 in the current order.
                                for (int i = 0; i < searchTabs.size(); i++) {
                                    SearchTab searchTab = searchTabs.get(i);
                                    searchTab.setPosition(i);
                                    RepositoryProvider.provideRenrarenRepository().updateSearchTab(searchTab);
                                }
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.edit_success));

                                SearchTabChangeEvent searchTabChangedEvent = new SearchTabChangeEvent();
                                // The event carries no data, so listeners must read the updated
                                // tabs themselves.
                                RxBus.getDefault().post(searchTabChangedEvent);
                            }
                            dismiss();
                        }

                    }
                })
                .setGravity(gravity)
                .create();
        mDialog.show();
    }

}
