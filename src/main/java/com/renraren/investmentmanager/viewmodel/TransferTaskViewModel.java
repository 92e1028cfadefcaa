/*
 * Drives a selection screen over finished upload or download history. setAdapter must run first,
 * because it picks the mode, loads the list and creates the adapter that the other members use.
 * Item taps toggle an entry's isSelect flag and keep selectedCount, the title and the select-all
 * label in step. onConfirmClick selects or clears every entry, and deleteCommand removes the
 * selected entries from both the list and the repository. One counter and one allSelected flag
 * serve whichever list isUpload chooses.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.view.adapter.FileDownloadManagerAdapter;
import com.renraren.investmentmanager.view.adapter.FileUploadManagerAdapter;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class TransferTaskViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    private List<FileUpLoad> uploadList;
    private List<FileDownLoadBean> downloadList;
    /**
     * Number of entries whose isSelect flag is true. The title is rebuilt from it after each
     * change.
     */
    private int selectedCount = 0;
    /**
     * True when every entry is selected. It decides the right-hand label and tells onConfirmClick
     * whether to select or clear.
     */
    private boolean allSelected = false;
    private boolean isUpload;
    public BaseQuickAdapter adapter;

    public TransferTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("已选择 " + 0 + " 项");
        setRightText("全选");
        setRightTextVisible(View.VISIBLE);
        setLeftText("取消");
        setLeftTextVisible(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isUpload) {
            // `^= true` flips the flag and yields the new value, so a tap that turns selection on
            // adds one and a tap that turns it off subtracts one.
            if (uploadList.get(position).isSelect ^= true) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            adapter.notifyItemChanged(position);
        } else {
            if (downloadList.get(position).isSelect ^= true) {
                selectedCount++;
            } else {
                selectedCount--;
            }
            adapter.notifyItemChanged(position);
        }
        // Compares the count with the adapter's list size. With 5 entries, the fifth selection
        // switches the label to 取消全选 and sets allSelected.
        if (selectedCount == adapter.getData().size()) {
            setRightText("取消全选");
            allSelected = true;
        } else {
            setRightText("全选");
            allSelected = false;
        }
        setTitleText("已选择 " + selectedCount + " 项");
    }

    public void setAdapter(RecyclerView rvList, boolean isUpload, String downId, String dbId) {
        this.isUpload = isUpload;
        if (isUpload) {
            // Clears every entry's flag, then preselects the entry whose id, converted to a
            // string, equals dbId. Each match adds one to selectedCount.
            uploadList = model.loadEndUpLoadHistory();
            for (FileUpLoad bean : uploadList) {
                bean.isSelect = false;
                if (TextUtils.equals(bean.get_id() + "", dbId)) {
                    bean.isSelect = true;
                    selectedCount++;
                }
            }
            adapter = new FileUploadManagerAdapter(R.layout.item_task_manager, uploadList);
        } else {
            downloadList = model.loadEndDownloadHistory();
            for (FileDownLoadBean bean : downloadList) {
                bean.isSelect = false;
                // Download mode matches on downId instead of dbId.
                if (TextUtils.equals(bean.get_id() + "", downId)) {
                    bean.isSelect = true;
                    selectedCount++;
                }
            }
            adapter = new FileDownloadManagerAdapter(R.layout.item_task_manager, downloadList);
        }
        // Registering this object as the listener sends taps to onItemClick.
        adapter.setOnItemClickListener(this);
        rvList.setAdapter(adapter);
        setTitleText("已选择 " + selectedCount + " 项");
    }

    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isUpload) {
                // Entries are removed through the iterator so the list can shrink while it is
                // walked. Each removed entry is also deleted from the repository.
                Iterator<FileUpLoad> it = uploadList.iterator();
                while (it.hasNext()) {
                    FileUpLoad value = it.next();
                    if (value.isSelect) {
                        it.remove();
                        model.deleteUpLoadHistory(value);
                    }
                }
            } else {
                Iterator<FileDownLoadBean> it = downloadList.iterator();
                while (it.hasNext()) {
                    FileDownLoadBean value = it.next();
                    if (value.isSelect) {
                        it.remove();
                        model.deleteDownloadHistory(value);
                    }
                }
            }
            // After removal the count resets to 0, and if no entries remain, showStateDateNull
            // switches the adapter to its empty state.
            adapter.notifyDataSetChanged();
            selectedCount = 0;
            setTitleText("已选择 " + selectedCount + " 项");
            if (CollectionUtils.isEmpty(adapter.getData())) {
                showStateDateNull(adapter);
            }
        }
    });

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        selectedCount = 0;
        if (isUpload) {
            Iterator<FileUpLoad> it = uploadList.iterator();
            while (it.hasNext()) {
                // Every entry gets the opposite of allSelected and is counted. With 4 entries and
                // allSelected false, all four become selected and selectedCount becomes 4.
                it.next().isSelect = !allSelected;
                selectedCount++;
            }
        } else {
            Iterator<FileDownLoadBean> it = downloadList.iterator();
            while (it.hasNext()) {
                it.next().isSelect = !allSelected;
                selectedCount++;
            }
        }
        // allSelected flips here. If it became false, the entries were just cleared, so
        // selectedCount drops back to 0 before the title is rebuilt.
        if (allSelected ^= true) {
            setRightText("取消全选");
        } else {
            setRightText("全选");
            selectedCount = 0;
        }

        adapter.notifyDataSetChanged();
        setTitleText("已选择 " + selectedCount + " 项");
    }
}
