/*
 * Loads the entries of one directory level for a project, keeps directories (docType 1) in dirList
 * and, only in user mode, other entries in userList, then binds each list to its own RecyclerView.
 * Directory selection is single-choice and file selection is multi-choice. Both are mirrored into
 * the shared SelectionManager so they can be restored when the adapters are rebuilt, and each tap
 * posts a SelectEvent on RxBus. A UserSelectEvent subscription applies selection changes made
 * elsewhere to the same lists. getFinancingList must have built the adapters before createNewDir
 * or a UserSelectEvent arrives, because those paths call notifyDataSetChanged on them.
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
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DirAdapter;
import com.renraren.investmentmanager.view.adapter.FileDeptUsersAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 底稿目录列表ViewModel
 */
public class PaperDirViewModel extends BaseDeptViewModel<DataRepository> {

    //目录Adapter
    private DirAdapter dirAdapter;

    //目录列表
    public List<FileBean.ContentBean> dirList = new ArrayList<>();

    //文件Adapter
    private FileDeptUsersAdapter userAdapter;
    //文件列表
    public ArrayList<FileBean.ContentBean> userList = new ArrayList<>();

    //提示语
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    //进入下级
    public SingleLiveEvent<FileBean.ContentBean> goDownEvent = new SingleLiveEvent<>();

    //RxBus订阅
    private Disposable rxBusSubscription;
    /**
     * Set at the start of each getFinancingList call; decides whether non-directory entries are
     * kept and which list UserSelectEvent changes apply to.
     */
    private boolean isUserMode;
    /**
     * Selection store obtained through getInstance, so the chosen directory and files are held
     * outside this ViewModel and read back each time an adapter is built.
     */
    private final SelectionManager selectionStore;

    public PaperDirViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.selectionStore = SelectionManager.getInstance();
    }

    /**
     * Rebuilds the directory adapter over list (callers pass dirList itself) and re-applies the
     * stored directory selection by id; if nothing is stored, each item keeps whatever isSelect
     * flag it already had.
     */
    private void setDeptAdapter(RecyclerView rvDept, int item_dept, List<FileBean.ContentBean> list) {
        FileBean.ContentBean select = selectionStore.getSelectPaperDir();
        if (select != null){
            for (int i = 0; i <dirList.size() ; i++) {
                FileBean.ContentBean bean = dirList.get(i);
                if (bean.id == select.id){
                    bean.isSelect = true;
                }else {
                    bean.isSelect = false;
                }
            }
        }
        // The third argument is the inverse of user mode.
        dirAdapter = new DirAdapter(item_dept, list, !isUserMode);
        rvDept.setAdapter(dirAdapter);
        dirAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle: the tapped item flips and every other item is cleared.
                // Example: A selected, tap B gives A=false, B=true, store=B; tapping B again gives
                // all false and store=null.
                for (int i = 0; i < dirList.size(); i++) {
                    FileBean.ContentBean deptListBean = dirList.get(i);
                    if(i == position){
                        if (deptListBean.isSelect){
                            selectionStore.saveSelectPaperDir(null);
                            dirList.get(i).isSelect = false;
                        }else {
                            selectionStore.saveSelectPaperDir(deptListBean);
                            dirList.get(i).isSelect = true;
                        }
                    }else {
                        dirList.get(i).isSelect = false;
                    }
                }
                // Redraw first, then announce the change so listeners read the updated store.
                dirAdapter.notifyDataSetChanged();
                RxBus.getDefault().post(new SelectEvent());
            }
        });
        dirAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the go-down icon reacts; it hands the tapped directory to goDownEvent
                // rather than changing the selection.
                switch (view.getId()){
                    case R.id.iv_go_down:
                        goDownEvent.setValue(dirList.get(position));
                        break;
                }
            }
        });

    }

    /**
     * Marks files whose id matches a stored selected file, then builds the file adapter. Flags on
     * unmatched items are left untouched, and the adapter and its listener are created only when
     * the store returns a non-null list.
     */
    private void setUserAdapter(RecyclerView rvDept, int item_dept, List<FileBean.ContentBean> list) {
        if (selectionStore.getSelectFiles()!=null) {
            for (int i = 0; i <selectionStore.getSelectFiles().size() ; i++) {
                FileBean.ContentBean bean = selectionStore.getSelectFiles().get(i);
                for (int j = 0; j < list.size(); j++) {
                    // Ids are compared with ==, so both sides must be the same numeric id.
                    if (list.get(j).id == bean.id){
                        list.get(j).isSelect = true;
                    }
                }
            }
            userAdapter = new FileDeptUsersAdapter(item_dept, list);
            rvDept.setAdapter(userAdapter);
            userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Multi-choice: only the tapped item changes, and the adapter's collection and
                    // the store are updated together so they stay in step with the flag.
                    for (int i = 0; i < userList.size(); i++) {
                        FileBean.ContentBean bean = userList.get(i);
                        if (i == position) {
                            if (bean.isSelect) {
                                bean.isSelect = false;
                                userAdapter.removeUsers(bean);
                                selectionStore.removeSelectFiles(bean);
                            } else {
                                bean.isSelect = true;
                                userAdapter.addAllUsers(bean);
                                selectionStore.saveSelectFiles(bean);
                            }
                        }
                    }
                    userAdapter.notifyDataSetChanged();
                    // Lets other screens react to the new file selection.
                    RxBus.getDefault().post(new SelectEvent());
                }
            });
        }

    }

    /**
     * 新建目录
     */
    public void createNewDir(int projectId, String auditProjectId, int parentId, String docName) {
        // The loading dialog is shown on subscribe and dismissed in both onError and onResult, so
        // it never stays open after the request ends.
        addSubscribe(model.insertDirPager(new InsertFileInDirParams(projectId, "1", docName, parentId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> stringBaseResponse) {
                        dismissLoadingDialog();
                        // The returned directory is flagged isNull before display.
                        stringBaseResponse.data.isNull = true;
                        // Inserted at index 0 so the new directory appears at the top; this needs
                        // dirAdapter to exist already, since its list is dirList.
                        dirList.add(0, stringBaseResponse.data);
                        dirAdapter.notifyDataSetChanged();
                    }
                })
        );
    }

    /**
     * 获取数据
     *
     * @param projectId
     * @param parentId
     */
    public void getFinancingList(int projectId, int parentId, String auditProjectId,
                                 RecyclerView rvDept, RecyclerView userDept, Context context,
                                 boolean isLoadData, boolean isUserMode) {
        // Stored before either branch runs, so the adapters and the click and bus handlers see the
        // mode for this call.
        this.isUserMode = isUserMode;
        if (isLoadData) {
            // parentId is sent as a string. Results are appended to dirList and userList; nothing
            // here clears them beforehand.
            addSubscribe(model.relevanceQuery(new QueryFileParams(projectId, parentId + "", auditProjectId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<FileBean> data) {
                            dismissLoadingDialog();
                            for (int i = 0; i < data.data.content.size(); i++) {
                                FileBean.ContentBean bean = data.data.content.get(i);
                                // docType 1 marks a directory; any other entry is kept only in
                                // user mode and dropped otherwise.
                                if (bean.docType == 1){
                                    dirList.add(bean);
                                }else if (isUserMode){
                                    userList.add(bean);
                                }
                            }
                            setDeptAdapter(rvDept, R.layout.item_depts, dirList);
                            setUserAdapter(userDept, R.layout.item_dept_file, userList);
                            // Hides the file list when no files were kept, which is always the
                            // case outside user mode.
                            userDept.setVisibility(userList.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    })
            );
        } else {
            // Without loading, both adapters are rebuilt from the lists already held, for example
            // after returning to this screen, and the file list's visibility is left as it was.
            setDeptAdapter(rvDept, R.layout.item_depts, dirList);
            setUserAdapter(userDept, R.layout.item_dept_file, userList);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Applies selection changes from a UserSelectEvent; userId is matched against entry ids in
        // userList when in user mode, otherwise in dirList.
        rxBusSubscription = RxBus.getDefault().toObservable(UserSelectEvent.class)
                .subscribe(new Consumer<UserSelectEvent>() {
                    @Override
                    public void accept(UserSelectEvent searchSelectEvent) throws Exception {
                        LogUtils.e(searchSelectEvent.isSelect, searchSelectEvent.userId);
                        // Selecting in user mode only sets the matching file. In directory mode
                        // the match is set and all others are cleared, keeping the single-choice
                        // rule, but the store is not written on this path.
                        if (searchSelectEvent.isSelect) {
                            if (isUserMode) {
                                for (int i = 0; i < userList.size(); i++) {
                                    FileBean.ContentBean deptListBean = userList.get(i);
                                    if (searchSelectEvent.userId == deptListBean.id) {
                                        deptListBean.isSelect = true;
                                    }
                                }
                            } else {
                                for (int i = 0; i < dirList.size(); i++) {
                                    FileBean.ContentBean deptListBean = dirList.get(i);
                                    if (searchSelectEvent.userId == deptListBean.id) {
                                        deptListBean.isSelect = true;
                                    } else {
                                        dirList.get(i).isSelect = false;
                                    }
                                }
                            }
                        } else {
                            if (isUserMode){
                                for (int i = 0; i < userList.size(); i++) {
                                    FileBean.ContentBean deptListBean = userList.get(i);
                                    if (searchSelectEvent.userId == deptListBean.id) {
                                        deptListBean.isSelect = false;
                                    }
                                }
                            }else {
                                // Deselecting a directory clears every directory regardless of the
                                // id and empties the stored directory. Deselecting in user mode
                                // clears only the matching file.
                                for (int i = 0; i < dirList.size(); i++) {
                                    dirList.get(i).isSelect = false;
                                }
                                selectionStore.saveSelectPaperDir(null);
                            }
                        }
                        // Both adapters are refreshed after either mode's change, so both must
                        // have been built by then.
                        dirAdapter.notifyDataSetChanged();
                        userAdapter.notifyDataSetChanged();
                    }
                });
        // The subscription is registered with RxDisposables so removeRxBus can release it.
        RxDisposables.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription that registerRxBus stored, so the two calls should be
        // paired.
        RxDisposables.remove(rxBusSubscription);
    }
}
