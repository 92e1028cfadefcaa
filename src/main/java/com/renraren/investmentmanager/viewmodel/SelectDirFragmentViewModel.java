/*
 * Backs the folder-picker fragment: a RecyclerView adapter over one shared dirs list, a
 * single-choice selection, and events the view observes. Loading goes getDirList → permission
 * check → PermissionLoadCallback → QueryFileSubscriber, which fills dirs. The chosen folder lives
 * in the static selectedDir, so other instances and later page loads see the same choice. updateUI
 * re-syncs item flags from it on resume.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.adapter.SelectDirAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectDirFragmentViewModel extends BaseDeptViewModel<DataRepository> {
    /**
     * Static, so the selection is shared by every instance of this view model and outlives each
     * one. QueryFileSubscriber and updateUI both read it.
     */
    public static final AtomicReference<FileBean.ContentBean> selectedDir = new AtomicReference<>();
    public final ArrayList<FileBean.ContentBean> dirs = new ArrayList<>();
    /**
     * The adapter wraps dirs itself, so any change to dirs shows only after a notify call.
     */
    final SelectDirAdapter adapter = new SelectDirAdapter(dirs);

    public ObservableField<String> pathText = new ObservableField<>("");

    //条目点击事件
    public SingleLiveEvent<FileBean.ContentBean> itemClickEvent = new SingleLiveEvent<>();

    //选择目录
    public SingleLiveEvent<FileBean.ContentBean> selectEvent = new SingleLiveEvent<>();

    //加载更多结束
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();

    //刷新结束
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();

    //空列表事件
    public SingleLiveEvent<Void> emptyListEvent = new SingleLiveEvent<>();

    final DataRepository dataRepository;
    public SelectDirFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.dataRepository = model;
    }

    //新建目录完成后插入列表首位并选中
    @SuppressLint("NotifyDataSetChanged")
    public void finishCreateDoc(FileBean.ContentBean dirBean) {
        // Clears every other flag first, so at most one entry is marked. This method does not
        // notify the adapter; the new first row appears on the next notify, for example from
        // updateUI.
        for (FileBean.ContentBean bean : dirs) {
            bean.isSelect = false;
        }
        dirBean.isSelect = true;
        dirs.add(0, dirBean);
        selectedDir.set(dirBean);
    }

    public void getDirList(int pageNum, int projectId, int parentId, boolean isRef, int userId, int orgId) {
        // The listing is requested only after the permission check, and only through its callback.
        PermissionUtils.checkProjectPermissionProjectFile(this, orgId, projectId, userId
                , false, new PermissionLoadCallback(this,orgId,projectId,userId,parentId,pageNum, isRef));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applying the stored selection here picks up a folder chosen on another screen while
        // this one was paused.
        updateUI();
    }

    public void saveFastPath(FastPathBean fastPathBean) {
        dataRepository.saveFastPath(GsonUtils.toJson(fastPathBean));
    }

    //获取目录路径
    public void selectDirPath(int orgId, int projectId, int userId, int docId, ActionCallback<List<SelectDirPathBean.Entry>> callback) {
        // The callback runs only on a successful result. On error only ResultObserver's default
        // handling runs, and the callback is never invoked.
        addSubscribe(dataRepository.selectDirPath(new SelectDirPathParams(orgId, projectId, docId, userId, 0))
                .subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> response) {
                        callback.call(response.data);
                    }
                }));
    }

    public void setAdapter(RecyclerView rvFileList) {
        rvFileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes dirs directly, which is valid because it is the adapter's own
                // data list.
                FileBean.ContentBean bean = dirs.get(position);
                itemClickEvent.setValue(bean);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.acb_check) {
                    FileBean.ContentBean bean = dirs.get(position);
                    // Toggles the tapped entry and clears all others, keeping the choice single.
                    // If B is checked and A is tapped, A becomes checked and B unchecked; tapping
                    // A again unchecks A.
                    for (FileBean.ContentBean item : dirs) {
                        if (bean.id == item.id) {
                            item.isSelect = !item.isSelect;
                        } else {
                            item.isSelect = false;
                        }
                    }
                    if (bean.isSelect) {
                        selectedDir.set(bean);
                        selectEvent.setValue(bean);
                    } else {
                        // The global selection is cleared only if it was this same entry. A null
                        // is still sent to selectEvent.
                        if (selectedDir.get().id == bean.id) {
                            selectedDir.set(null);
                        }
                        selectEvent.setValue(null);
                    }
                    SelectDirFragmentViewModel.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //设置高亮
    public int setHighLight(int mDocId) {
        // Searches the adapter's data for the id and returns its index, or -1 if the id is absent.
        // Other entries' flags are left as they are.
        List<FileBean.ContentBean> dirs = adapter.getData();
        for (int i = 0; i < dirs.size(); i++) {
            FileBean.ContentBean dir = dirs.get(i);
            if (dir.id == mDocId) {
                dir.isSelect = true;
                selectedDir.set(dir);
                selectEvent.setValue(dir);
                adapter.notifyItemChanged(i);
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateUI() {
        // Every flag is set from the stored id: the match becomes true and the rest false. With no
        // stored folder, all flags are cleared.
        FileBean.ContentBean dir = selectedDir.get();
        if (dir != null) {
            selectEvent.setValue(dir);
            for (FileBean.ContentBean item : dirs) {
                item.isSelect = dir.id == item.id;
            }
        } else {
            for (FileBean.ContentBean item : dirs) {
                item.isSelect = false;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
