/*
 * Loads one page of a project's file listing for a folder id and splits it into folders
 * (deptItems) and files (userItems). It binds the two lists to two RecyclerViews through adapters
 * built in setDeptAdapter and setUserAdapter. Selection is kept in two places at once: the
 * isSelect flag on each ContentBean and the shared SelectionManager store. Every toggle writes
 * both, and loads read the store back to re-mark items. A refresh or an unpaged load builds the
 * adapters, and later pages only append and notify them. Successful loads and toggles post a
 * SelectEvent on RxBus, and an incoming UserSelectEvent sets or clears file flags.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.FileDeptUsersAdapter;
import com.renraren.investmentmanager.view.adapter.FileDeptsAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectFilesViewModel extends BaseDeptViewModel<DataRepository> {
    /**
     * Folder entries of the current listing. Index 0 may be a synthetic ContentBean(0) row, which
     * the click handler treats as select-all whenever its view type is 0.
     */
    public ArrayList<FileBean.ContentBean> deptItems = new ArrayList<>();
    /**
     * File entries of the current listing. Each isSelect flag is meant to mirror whether that file
     * is in selectionStore.
     */
    public ArrayList<FileBean.ContentBean> userItems = new ArrayList<>();
    /**
     * Shared instance from SelectionManager.getInstance(). It holds the selected files across
     * pages, and loads read it to re-mark entries.
     */
    private final SelectionManager selectionStore;
    private Disposable rxSubscription;
    public SingleLiveEvent<String> stringEvent = new SingleLiveEvent<>();
    /**
     * Carries a folder entry when a folder row (not the select-all row) or its iv_go_down child is
     * clicked.
     */
    public SingleLiveEvent<FileBean.ContentBean> fileClickEvent = new SingleLiveEvent<>();
    private FileDeptsAdapter deptAdapter;//部门适配器
    private FileDeptUsersAdapter userAdapter;//成员适配器
    /**
     * loadDoneEvent fires after a refresh page is handled, and finishLoadEvent after an appended
     * page. Both fire on a request error.
     */
    public SingleLiveEvent<Void> loadDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
    /**
     * Overwritten on each getMembers call. While it is 0, files with isLink == 1 cannot be chosen:
     * a tap shows a toast and select-all skips them.
     */
    private int relevanceType;//关联类型 0不允许二次关联，1允许二次关联

    public SelectFilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        selectionStore = SelectionManager.getInstance();
    }

    /**
     * Builds a new FileDeptsAdapter over data on every call and wires the click handlers. The
     * select-all branch needs userAdapter, so setUserAdapter must have produced one before the
     * first tap.
     */
    private void setDeptAdapter(RecyclerView rvDept, int item_dept, List<FileBean.ContentBean> data) {
        rvDept.setAdapter(deptAdapter = new FileDeptsAdapter(data, true));

        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // A row whose view type is not 0 is a real folder and is forwarded through
                // fileClickEvent. The view-type-0 row toggles all files at once.
                if (adapter.getItemViewType(position) != 0) {
                    fileClickEvent.setValue(deptItems.get(position));
                } else {//点击全选，并向上发送事件
                    // The row's flag is read once before the loop so every file moves in the same
                    // direction. The flag is inverted only after the loop. Example: 3 files, one
                    // with isLink 1, relevanceType 0, row unselected: two files are selected and
                    // saved, and the row becomes selected. A second tap deselects all three.
                    boolean isSelect = deptItems.get(0).isSelect;
                    for (int i = 0; i < userItems.size(); i++) {
                        FileBean.ContentBean usersBean = userItems.get(i);
                        if (isSelect) {
                            // Deselecting clears the flag, empties the adapter's selection and
                            // removes the file from the store, whatever its isLink value.
                            usersBean.isSelect = false;
                            userAdapter.cleanAllUser();
                            selectionStore.removeSelectFiles(usersBean);
                        } else {
                            if (relevanceType == 0) {//不允许二次关联 并过滤 已经被选过 底稿文件
                                if (usersBean.isLink == 0) {
                                    usersBean.isSelect = true;
                                    userAdapter.addAllUsers(usersBean);
                                    selectionStore.saveSelectFiles(usersBean);
                                }
                            } else {
                                usersBean.isSelect = true;
                                userAdapter.addAllUsers(usersBean);
                                selectionStore.saveSelectFiles(usersBean);
                            }
                        }
                    }
                    // Flips the select-all row so the next tap does the opposite.
                    deptItems.get(0).isSelect = !isSelect;
                    // Both adapters are notified because the row flag and the file flags both
                    // changed.
                    deptAdapter.notifyDataSetChanged();
                    userAdapter.notifyDataSetChanged();

                    // Lets RxBus subscribers, such as the SelectEvent handler in
                    // SelectFinancingViewModel, refresh their view of the selection.
                    RxBus.getDefault().post(new SelectEvent());
                }
            }
        });
        deptAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_go_down child opens the folder; clicks on other children are
                // ignored.
                if (view.getId() == R.id.iv_go_down) {
                    fileClickEvent.setValue(deptItems.get(position));
                }
            }
        });
    }

    private void setUserAdapter(RecyclerView rvDept, int item_dept, List<FileBean.ContentBean> data) {
        // Re-marks each entry in data whose id matches a stored selection, so returning to a
        // folder shows earlier choices. When getSelectFiles() returns null, no adapter or listener
        // is set at all.
        if (selectionStore.getSelectFiles() != null) {
            for (int i = 0; i < selectionStore.getSelectFiles().size(); i++) {
                FileBean.ContentBean contentBean = selectionStore.getSelectFiles().get(i);
                for (int i1 = 0; i1 < data.size(); i1++) {
                    if (data.get(i1).id == contentBean.id) {
                        data.get(i1).isSelect = true;
                    }
                }
            }
            rvDept.setAdapter(userAdapter = new FileDeptUsersAdapter(item_dept, data));
            userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A linked file on a screen that forbids re-linking only produces a toast; no
                    // flag, adapter or store state changes.
                    if (relevanceType == 0 && userItems.get(position).isLink == 1) {//不允许二次关联并选中底稿文档
                        toast(ResourceUtils.getStringById(R.string.this_document_has_been_set_as_a_working_paper_document_and_is_not_selectable));
                    } else {
                        // Only the entry at position is touched. Its flag, the adapter's selection
                        // and the store are toggled together. Example: tapping a selected file at
                        // position 2 clears its flag and removes it from the adapter and from the
                        // store.
                        for (int i = 0; i < userItems.size(); i++) {
                            if (i == position) {
                                if (userItems.get(i).isSelect) {
                                    userItems.get(i).isSelect = false;
                                    userAdapter.removeUsers(userItems.get(i));
                                    selectionStore.removeSelectFiles(userItems.get(i));
                                } else {
                                    userItems.get(i).isSelect = true;
                                    userAdapter.addAllUsers(userItems.get(i));
                                    selectionStore.saveSelectFiles(userItems.get(i));
                                }

                            }

                        }
                        userAdapter.notifyDataSetChanged();

                        RxBus.getDefault().post(new SelectEvent());
                    }
                }
            });
        }

    }

    /**
     * 分页查询文件和文件夹
     */
    public void getMembers(final int id, final RecyclerView deptReclToogvyle,
                           final RecyclerView userRecycle,
                           final Context context,
                           final boolean isPaged, final int page, final boolean isRefresh, int project_id, int relevanceType) {
        // Stored before the request so the click handlers read the value from the latest call.
        this.relevanceType = relevanceType;
        // Requests one page of 20 entries for the project, with the folder id sent as text (id 15
        // becomes "15").
        addSubscribe(model.queryFile(new QueryFileParams(page, 20, project_id, id + ""))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both completion events fire so that whichever refresh or load-more
                        // indicator is running stops.
                        super.onError(e);
                        loadDoneEvent.call();
                        finishLoadEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> listBeanBaseResponse) {
                        // There are three paths: a paged refresh rebuilds the adapters, a paged
                        // non-refresh appends, and an unpaged call rebinds.
                        if (isPaged) {
                            if (isRefresh) {
                                // The lists are cleared in place, so adapters already bound to
                                // these same list objects see the change once notified.
                                deptItems.clear();
                                userItems.clear();
                                // An empty first page leaves the lists cleared, refreshes any
                                // existing adapters and signals loadDoneEvent. Visibility is not touched.
                                if (listBeanBaseResponse.data.content.size() == 0) {
                                    if (deptAdapter != null) deptAdapter.notifyDataSetChanged();
                                    if (userAdapter != null) userAdapter.notifyDataSetChanged();
                                    loadDoneEvent.call();
                                } else {
                                    for (int i = 0; i < listBeanBaseResponse.data.content.size(); i++) {
                                        FileBean.ContentBean contentBean = listBeanBaseResponse.data.content.get(i);
                                        // docType 0 marks a file and any other value a folder.
                                        // Every entry gets itemType 1, unlike the synthetic row.
                                        if (contentBean.docType == 0) {//文件
                                            userItems.add(contentBean);
                                        } else {//文件夹
                                            deptItems.add(contentBean);
                                        }
                                        contentBean.itemType = 1;
                                    }
                                    //自拟一个文件夹，里面包含所有文件
                                    if (userItems.size() > 0 && deptItems.isEmpty()) {
                                        deptItems.add(0, new FileBean.ContentBean(0));
                                    }
                                    // Fresh adapters are created on each refresh. setUserAdapter
                                    // also reapplies stored selections to the new files.
                                    setDeptAdapter(deptReclToogvyle, R.layout.item_depts, deptItems);
                                    setUserAdapter(userRecycle, R.layout.item_dept_file, userItems);
                                    // A list with no entries is hidden rather than shown empty.
                                    deptReclToogvyle.setVisibility(deptItems.isEmpty() ? View.GONE : View.VISIBLE);
                                    userRecycle.setVisibility(userItems.isEmpty() ? View.GONE : View.VISIBLE);
                                    loadDoneEvent.call();
                                }
                            } else {
                                // Appended entries are matched against the store one by one,
                                // because no adapter rebuild happens on this path to re-mark them.
                                for (int i = 0; i < listBeanBaseResponse.data.content.size(); i++) {
                                    FileBean.ContentBean contentBean = listBeanBaseResponse.data.content.get(i);

                                    if (selectionStore.getSelectFiles() != null) {
                                        for (int i2 = 0; i2 < selectionStore.getSelectFiles().size(); i2++) {
                                            FileBean.ContentBean contentBean1 = selectionStore.getSelectFiles().get(i2);
                                            if (contentBean1.id == contentBean.id) {
                                                contentBean.isSelect = true;
                                            }
                                        }
                                    }

                                    if (contentBean.docType == 0) {//文件
                                        userItems.add(contentBean);
                                    } else {//文件夹
                                        deptItems.add(contentBean);
                                    }
                                    contentBean.itemType = 1;
                                }
                                // Relies on adapters created by an earlier refresh or unpaged
                                // load. This path signals finishLoadEvent instead of
                                // loadDoneEvent.
                                deptAdapter.notifyDataSetChanged();
                                userAdapter.notifyDataSetChanged();
                                finishLoadEvent.call();
                            }
                        } else {
                            // The response content is not read here; the adapters are rebuilt over
                            // the lists as they currently stand.
                            setDeptAdapter(deptReclToogvyle, R.layout.item_depts, deptItems);
                            setUserAdapter(userRecycle, R.layout.item_dept_file, userItems);
                        }

                        // Posted after every successful response, including an empty refresh page.
                        RxBus.getDefault().post(new SelectEvent());
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in rxSubscription so removeRxBus can drop it. Registering twice
        // without removing would leave two handlers.
        RxDisposables.add(rxSubscription = RxBus.getDefault().toObservable(UserSelectEvent.class)
                .subscribe(new Consumer<UserSelectEvent>() {
                    @Override
                    public void accept(UserSelectEvent searchSelectEvent) throws Exception {
                        // A select event flags only the file whose id equals userId (userId 7
                        // flags file id 7). A deselect event clears every file's flag. The store
                        // is not changed either way.
                        if (searchSelectEvent.isSelect) {
                            for (int i = 0; i < userItems.size(); i++) {
                                if (searchSelectEvent.userId == userItems.get(i).id) {
                                    userItems.get(i).isSelect = true;
                                }
                            }
                        } else {
                            for (int i = 0; i < userItems.size(); i++) {
                                userItems.get(i).isSelect = false;
                            }
                        }
                        // userAdapter must already exist when an event arrives, so this
                        // subscription depends on a completed load.
                        userAdapter.notifyDataSetChanged();


                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxSubscription);
    }
}
