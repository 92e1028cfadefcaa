/*
 * Lists the folders at one level of a project and lets the user pick one or open it.
 * getFinancingList fetches the level, records whether it is the top level (parentId 0) and binds
 * dirList to a DirAdapter. At the top level, selecting or opening a folder first calls
 * queryByStageName to fill its auditProjectId; below the top level, both happen at once. The
 * chosen folder is kept in the shared SelectionManager, and a UserSelectEvent from search can set
 * or clear it. createNewDir adds a newly created folder to the head of the list.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetFolderParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DirAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * getFinancingList must run before clicks, bus events or createNewDir, because those use
 * dirAdapter and hasParent.
 */
public class DirViewModel extends BaseDeptViewModel<DataRepository> {
    public List<FileBean.ContentBean> dirList = new ArrayList<>();
    public SingleLiveEvent<String> textEvent=new SingleLiveEvent<>();
    /**
     * Carries the folder the user asked to open, after any audit project lookup has finished.
     */
    public SingleLiveEvent<FileBean.ContentBean> contentClickEvent=new SingleLiveEvent<>();

    private DirAdapter dirAdapter;
    private final SelectionManager selectionCache = SelectionManager.getInstance();
    private Disposable searchDisposable;
    /**
     * Set only by a refreshing getFinancingList call: false when parentId is 0. It decides whether
     * a click needs the queryByStageName lookup first.
     */
    private boolean hasParent;

    public DirViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }

    /**
     * The restore loop walks dirList rather than the list argument; every caller passes dirList
     * itself.
     */
    private void setDeptAdapter(RecyclerView recyclerView, int layoutId, List<FileBean.ContentBean> list){
        // With no cached folder, the existing isSelect flags are kept as they are.
        FileBean.ContentBean contentBean = selectionCache.getSelectDir();
        if (contentBean != null) {
            //当前选中的id
            int selectedUserId = contentBean.id;
            for (int i = 0; i < dirList.size(); i++) {
                FileBean.ContentBean result = dirList.get(i);
                if (result.id != (selectedUserId)) {
                    result.isSelect = false;
                } else {
                    result.isSelect = true;
                }
            }
        }

        dirAdapter = new DirAdapter(layoutId, list,true);
        recyclerView.setAdapter(dirAdapter);

        // Single choice within dirList. Tapping the selected row clears it and the cache; tapping
        // another row selects it and clears the rest.
        dirAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < dirList.size(); i++) {
                    FileBean.ContentBean result = dirList.get(i);

                    if (i == position) {
                        // The loop clears the other rows and refreshes at once. At the top level,
                        // the tapped row is flagged and cached only when the lookup succeeds, so
                        // after an error nothing stays selected.
                        if (result.isSelect) {
                            //清除已选中的目录以及当前的对象
                            selectionCache.saveSelectDir(null);
                            dirList.get(i).isSelect = false;
                        } else {
                            //顶层目录需要先查询审计项目id再保存选中
                            if (!hasParent){
                                // The lookup uses the folder's projectId and docName. The result
                                // callback captures this row's bean, so the item stays the same
                                // even if the user taps again meanwhile.
                                addSubscribe(model.queryByStageName(new GetStageNameParams(result.projectId,result.docName))
                                        .doOnSubscribe(disposable -> {
                                            showLoadingDialog();
                                        })
                                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                dismissLoadingDialog();
                                            }

                                            @Override
                                            public void onResult(BaseResponse<String> stringBaseResponse) {
                                                dismissLoadingDialog();
                                                // The folder is stored before its auditProjectId is
                                                // filled in.
                                                selectionCache.saveSelectDir(result);
                                                // A plain folder answers "" (no audit project), so
                                                // its id stays 0.
                                                try {
                                                    // A reply that does not parse as an int leaves
                                                    // auditProjectId at its previous value, and the
                                                    // folder is still selected.
                                                    result.auditProjectId = Integer.parseInt(stringBaseResponse.data);
                                                } catch (NumberFormatException e) {
                                                    // not an audit project's folder
                                                }
                                                result.isSelect = true;
                                                // A second refresh is needed because the outer
                                                // loop's notifyDataSetChanged ran before this reply
                                                // arrived.
                                                dirAdapter.notifyDataSetChanged();
                                            }
                                        }));
                            }else {
                                // Below the top level, no lookup is needed, so the choice takes
                                // effect at once.
                                selectionCache.saveSelectDir(result);
                                dirList.get(i).isSelect = true;
                            }
                        }
                    } else {
                        dirList.get(i).isSelect = false;
                    }
                }
                // Runs in every case, including before an asynchronous top-level lookup has
                // finished.
                dirAdapter.notifyDataSetChanged();
            }
        });
        //点击一级文件夹进行跳转
        dirAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the drill-down arrow is handled; other child views do nothing.
                switch (view.getId()){
                    case R.id.iv_go_down:
                        if (!hasParent){
                            // Opening a top-level folder waits for the lookup, so the next screen
                            // receives a bean that already carries auditProjectId. On error, no
                            // navigation happens.
                            addSubscribe(model.queryByStageName(new GetStageNameParams(dirList.get(position).projectId,dirList.get(position).docName))
                                    .doOnSubscribe(disposable -> {
                                        showLoadingDialog();
                                    })
                                    .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            dismissLoadingDialog();
                                        }

                                        @Override
                                        public void onResult(BaseResponse<String> stringBaseResponse) {
                                            dismissLoadingDialog();
                                            try {
                                                // The row is looked up again by position when the
                                                // reply arrives, so it assumes dirList has not been
                                                // reordered in the meantime.
                                                dirList.get(position).auditProjectId = Integer.parseInt(stringBaseResponse.data);
                                            } catch (NumberFormatException e) {
                                                // a plain folder ("") has no audit project
                                            }
                                            //跳转下级目录
                                            contentClickEvent.setValue(dirList.get(position));
                                        }
                                    }));
                        }else {
                            //跳转下级目录
                            contentClickEvent.setValue(dirList.get(position));
                        }

                        break;
                }
            }
        });
    }
    /**
     * Creates a folder under parentId through insertDirFile and shows it at the top of the current
     * list without reloading. The literal "1" is passed on to InsertFileInDirParams unchanged.
     */
    public void createNewDir(int orgId, int userId, int projectId, String auditProjectId, int parentId, String docName) {
        addSubscribe(model.insertDirFile(userId,orgId,new InsertFileInDirParams(orgId,userId,projectId,"1",docName,auditProjectId,parentId))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> stringBaseResponse) {
                        dismissLoadingDialog();
                        // The new entry is flagged isNull before it is shown.
                        stringBaseResponse.data.isNull = true;
                        // Because dirAdapter holds dirList, inserting at index 0 puts the folder
                        // first on screen. This needs an adapter already built by
                        // getFinancingList.
                        dirList.add(0,stringBaseResponse.data);
                        dirAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * When isRefresh is true, one level is fetched; when it is false, the adapter is rebuilt from
     * the held list and the earlier hasParent value is reused. deptRClient shows the folders, and
     * userRClient is always hidden.
     */
    public void getFinancingList(int orgId, int userId, int projectId,int parentId,RecyclerView deptRClient,RecyclerView userRClient,Context mContext,boolean isRefresh) {
        if (isRefresh) {
            // For example, parentId 0 sets hasParent to false, so lookups run on click. parentId
            // 12 sets it to true, so they do not.
            hasParent =  parentId != 0;
            addSubscribe(model.queryFolder(new GetFolderParams(orgId,userId,parentId,projectId))
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<FileBean.ContentBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<List<FileBean.ContentBean>> listBaseResponse) {
                            dismissLoadingDialog();
                            // Results replace any entries already in dirList.
                            dirList.clear();
                            // The clicked beans are the same objects stored in this list, so
                            // auditProjectId values filled in later stay on these entries until
                            // the next refresh.
                            dirList.addAll(listBaseResponse.data);
                            setDeptAdapter(deptRClient,R.layout.item_depts,dirList);
                            deptRClient.setVisibility(dirList.isEmpty() ? View.GONE : View.VISIBLE);
                            // Only one list is used for folders, so the second view is hidden even
                            // when results exist.
                            userRClient.setVisibility(View.GONE);

                        }
                    }));
        } else {
            // No request is made here; the current contents and the cached selection are simply
            // rebound.
            setDeptAdapter(deptRClient,R.layout.item_depts,dirList);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //搜索选择结果
        searchDisposable = RxBus.getDefault().toObservable(UserSelectEvent.class)
                .subscribe(new Consumer<UserSelectEvent>() {
                    @Override
                    public void accept(UserSelectEvent searchSelectEvent) throws Exception {
                        // Logs the event's two fields through LogUtils at error level.
                        LogUtils.e(searchSelectEvent.isSelect,searchSelectEvent.userId);
                        // The event's userId is compared with folder ids. When isSelect is true,
                        // only the matching folder is flagged; when it is false, every flag and
                        // the cached folder are cleared.
                        if (searchSelectEvent.isSelect) {
                            //单选遍历整个list，选中的不重置
                            for (int i = 0; i < dirList.size(); i++) {
                                FileBean.ContentBean result = dirList.get(i);
                                if (searchSelectEvent.userId == result.id) {
                                    result.isSelect = true;
                                } else {
                                    dirList.get(i).isSelect = false;
                                }
                            }
                        } else {
                            //通知取消选中的时候，直接将全部重置
                            for (int i = 0; i < dirList.size(); i++) {
                                //重置所有的选中对象
                                dirList.get(i).isSelect = false;
                            }
                            // Only a deselect clears the cache. A select event changes flags but
                            // leaves the cached folder as it was.
                            selectionCache.saveSelectDir(null);
                        }
                        // Uses dirAdapter, so an event posted before the first load reaches a null
                        // adapter.
                        dirAdapter.notifyDataSetChanged();
                    }
                });
        // The Disposable is recorded so that removeRxBus can pass the same one to
        // RxDisposables.remove.
        RxDisposables.add(searchDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(searchDisposable);
    }

}
