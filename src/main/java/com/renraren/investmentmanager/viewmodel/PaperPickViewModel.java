/*
 * Drives the screen that lists a project's paper files. A page query first checks project
 * permission. PaperQueryCallback then fetches the page, and PaperFileSubscriber passes its content
 * to setPaperStatus to merge audit, lock, link and common states. The result reaches
 * onPaperQueried, which fills the adapter. Toolbar and adapter clicks become SingleLiveEvent
 * signals for the observer rather than calls into the view. The list toggles between one column
 * and a two-column grid, the choice is persisted in the repository, and lock-change messages from
 * RxBus are forwarded while registered.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.QueryDirParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.adapter.PaperPickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PaperPickViewModel extends ToolbarViewModel<DataRepository> {

    public static final int paperRequestCode = 2060;
    /**
     * Receives the folder path list from selectDirPath; a failed level 0 request still posts an
     * empty list.
     */
    public SingleLiveEvent<List<SelectDirPathBean.Entry>> dirPathData = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> contentsClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> stopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> listLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> moreLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> lockChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();
    /**
     * Set to true on each path that ends a load: an empty first or later page, a status request
     * error, the empty, error and no-preview states, and denied permission. A non-empty page does
     * not set it.
     */
    public SingleLiveEvent<Boolean> loadingFinishedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> resumeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> errorViewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noPreviewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> hasDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> hideEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    public PaperPickAdapter paperAdapter;

    /**
     * Kept so that removeRxBus removes the same subscription that registerRxBus added to
     * RxDisposables.
     */
    private Disposable rxBusSubscription;
    public BindingCommand noOpCommand = new BindingCommand<>(() -> {

    });

    /**
     * Also passed to the superclass; this copy serves the queries and layout-state reads below.
     */
    private final DataRepository repository;
    public PaperPickViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        this.repository = repository;
        // Every toolbar icon starts visible, and the click overrides below turn their clicks into
        // events.
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
        setSearchVisible(View.VISIBLE);
        setMenuIconVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * Runs callback when preview is allowed. The paper's creator is allowed at once, with no
     * request. Anyone else goes through an asynchronous project preview permission check. When
     * that answer is false or null, callback is not invoked, so the caller gets no signal.
     */
    public void checkPreviewPermission(int orgId, int projectId, int userId, int paperCreateBy, ActionCallback<Void> callback) {
        if (paperCreateBy == userId) {
            callback.call(null);
            return;
        }

        PermissionUtils.checkProjectPermissionFilePreview(this, orgId, projectId, userId,
                isHas -> onPreviewPermissionResult(callback, isHas));
    }

    /**
     * A null result counts as denied, so only an explicit true calls back, always with a null
     * argument.
     */
    static void onPreviewPermissionResult(ActionCallback callback, Boolean previewPermission) {
        if (previewPermission != null && previewPermission) {
            callback.call(null);
        }
    }

    public String getOrgName(int orgId) {
        return repository.loadOrgById(orgId).getOrgName();
    }

    /**
     * Stored layout flag: true means the two-column grid and false the single-column list, as read
     * by both setAdapter and switchAdapter.
     */
    public boolean getShowLayout() {
        return repository.getShowState();
    }

    public String getUserToken() {
        return repository.getUserToken();
    }

    @Override
    protected void onBackIconClick() {
        // Back does not close the screen here; it only raises stopEvent for the observer.
        stopEvent.call();
    }

    @Override
    protected void onSharedClick() {
        startEvent.call();
    }

    @Override
    protected void onLinkClick() {
        super.onLinkClick();
        resumeEvent.call();
    }

    @Override
    protected void onEditClick() {
        contentsClickEvent.call();
        BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_CONTENTS.index);
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Unlike back, this path closes the screen directly after the superclass handling.
        finish();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        hideEvent.call();
    }

    public void queryPaper(int orgId, int userId, int projectId,
                           int parentId, int page, List<Integer> highLightList,
                           PaperPickAdapter adapter) {
        // Binds the page number and adapter into the callback so that onPaperQueried places the
        // result: page 0 replaces the rows and later pages append.
        queryPaper(orgId, userId, projectId, parentId, page, highLightList, list -> onPaperQueried(page, adapter, list));
    }

    /**
     * Loads folder entries at the given level only after the project paper permission check
     * passes. On a false or null answer, no request is made and callback is not invoked. A null
     * callback is tolerated and simply drops the result.
     */
    public void queryPaperDir(int projectId, int level, int orgId, int userId, final ActionCallback<List<QueryDirBean.Entry>> callback) {
        PermissionUtils.checkProjectPermissionProjectPaper(this, orgId, projectId, userId, true, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean isHas) {
                if (isHas != null && isHas) {
                    addSubscribe(repository.queryPaperDir(new QueryDirParams(projectId, level))
                            .subscribeWith(new ResultObserver<BaseResponse<List<QueryDirBean.Entry>>>() {
                                @Override
                                public void onResult(BaseResponse<List<QueryDirBean.Entry>> objectBaseResponse) {
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.call(objectBaseResponse.data);
                                }
                            }));
                }
            }
        });
    }

    /**
     * Fills per-file status into record in place, then passes that same list to callback. A null
     * or empty record skips the network and is handed back as is, so callback may receive null.
     * Otherwise one batch request covers all file ids. On error, the error view and
     * loading-finished signals fire and callback is not invoked.
     */
    final void setPaperStatus(int orgId, int userId, int projectId, List<Integer> higLightList, List<FileBean.ContentBean> record, ActionCallback<List<FileBean.ContentBean>> callback) {
        if (record == null || record.isEmpty()) {
            callback.call(record);
            return;
        }

        List<Integer> fileIds = new ArrayList<>();
        for (int i = 0; i < record.size(); i++) {
            fileIds.add(record.get(i).id);
        }

        addSubscribe(repository.docStatusAllPaper(new FileStatesParams(orgId, userId, projectId, fileIds))
                .subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorViewEvent.call();
                        loadingFinishedEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<Map<String, FileStatusBean>> statusBeanBaseResponse) {

                        for (int i = 0; i < record.size(); i++) {
                            FileBean.ContentBean fileBean = record.get(i);
                            // The status map is keyed by the id as a decimal string, so id 42 is
                            // looked up as "42". Files missing from the map keep their previous
                            // states and highlight.
                            FileStatusBean statusBean = statusBeanBaseResponse.data.get(fileBean.id + "");
                            if (statusBean != null) {
                                fileBean.auditStatus = statusBean.auditStatus;
                                // The boolean lock flag becomes the string form the content bean
                                // holds: true gives "1" and false gives "-1".
                                fileBean.lockState = statusBean.lockState ? "1" : "-1";
                                fileBean.linkStatus = statusBean.linkStatus;
                                fileBean.commonlyStatus = statusBean.commonlyStatus;
                                // Highlighting is recomputed only when a highlight list is given;
                                // with a null or empty list, each file keeps its current highLight
                                // value.
                                if (higLightList != null && !higLightList.isEmpty()) {
                                    fileBean.highLight = higLightList.contains(fileBean.id);
                                }
                            }
                        }
                        // Callback fires once, after every file in record has been processed.
                        callback.call(record);
                    }
                }));

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Notify the view whenever a file's lock state changes
        rxBusSubscription = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean lockMsgBean) throws Exception {
                        lockChangedEvent.call();
                    }
                });
        RxDisposables.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the latest registerRxBus call.
        RxDisposables.remove(rxBusSubscription);
    }

    /**
     * Posts the folder path entries to dirPathData on success.
     */
    public void selectDirPath(int orgId, int projectId, int level, int userId, int folderType) {
        addSubscribe(repository.selectDirPath(new SelectDirPathParams(orgId, projectId, level, userId, folderType))
                .subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure at level 0 still posts an empty list so the observer gets a
                        // value. Deeper levels fall back to the default error handling and post
                        // nothing.
                        if (level == 0) {
                            dirPathData.setValue(new ArrayList<>());
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> selectDirPathBeanBaseResponse) {
                        dirPathData.setValue(selectDirPathBeanBaseResponse.data);
                    }
                }));
    }


    /**
     * Builds a fresh adapter for the list from the stored layout flag and routes clicks to events.
     * A row click posts its item to itemClickEvent, and a child click posts to fileOperationEvent
     * only for the operation icon.
     */
    public void setAdapter(SwipeMenuRecyclerView smrProjectList) {

        // The adapter flag is the inverse of the stored flag. Stored false gives true here, which
        // selects the single-column list; stored true gives false and the two-column grid.
        boolean layoutType = !getShowLayout();
        smrProjectList.setLayoutManager(layoutType ? new LinearLayoutManager(smrProjectList.getContext()) : new GridLayoutManager(smrProjectList.getContext(), 2));
        paperAdapter = new PaperPickAdapter(layoutType);
        smrProjectList.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClickEvent.setValue(paperAdapter.getItem(position));
            }
        });
        paperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_file_operation) {
                    fileOperationEvent.setValue(paperAdapter.getItem(position));
                }
            }
        });
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * Toggles the layout in place by moving the current rows and click listeners from the old
     * adapter to a new one. Returns without any change when the list has no adapter yet.
     */
    @SuppressWarnings("unchecked")
    public void switchAdapter(RecyclerView smrProjectList) {
        // Here the stored flag is used directly, which flips the layout. Stored true (grid) gives
        // true, a single-column list, and false is then saved. Stored false gives a grid and saves
        // true.
        boolean layoutType = getShowLayout();
        PaperPickAdapter adapter = (PaperPickAdapter) smrProjectList.getAdapter();
        if (adapter == null) return;
        smrProjectList.setLayoutManager(layoutType ? new LinearLayoutManager(smrProjectList.getContext()) : new GridLayoutManager(smrProjectList.getContext(), 2));
        // The adapter flag is true exactly when the linear manager is set, matching setAdapter.
        paperAdapter = new PaperPickAdapter(layoutType, adapter.getData());
        smrProjectList.setAdapter(paperAdapter);
        paperAdapter.setOnItemClickListener(adapter.getOnItemClickListener());
        paperAdapter.setOnItemChildClickListener(adapter.getOnItemChildClickListener());
        // Saved after the swap so that the next setAdapter call rebuilds the layout just shown.
        repository.saveShowState(!layoutType);
        paperAdapter.notifyDataSetChanged();
    }

    public void queryPaper(int orgId, int userId, int projectId,
                           int parentId, int page, List<Integer> higLightList,
                           ActionCallback<List<FileBean.ContentBean>> callback) {
        // The PAPER_FILE permission answer goes to PaperQueryCallback, which carries every query
        // argument forward to run the page request and the status merge.
        PermissionUtils.checkProjectPermissions(this, orgId, projectId, userId,
                new ProjectPermission[]{ProjectPermission.PAPER_FILE},
                new PaperQueryCallback(this, page, projectId, parentId, userId, orgId, higLightList, callback));
    }

    /**
     * Page 0 replaces the list. Any other page appends to it. An empty first page signals empty
     * data and ends loading. An empty later page appends nothing, ends locating (the paper is past
     * the last page) and still signals that loading more has finished.
     */
    void onPaperQueried(int page, PaperPickAdapter adapter, List<FileBean.ContentBean> record) {
        if (page == 0) {
            if (record.isEmpty()) {
                emptyDataEvent.call();
                loadingFinishedEvent.setValue(true);
            } else {
                hasDataEvent.call();
            }
            adapter.replaceData(record);
            // listLoadedEvent and moreLoadedEvent fire for empty and non-empty pages alike.
            listLoadedEvent.call();
        } else {
            if (record.isEmpty()) {
                loadingFinishedEvent.setValue(true);
            }
            adapter.addData(record);
            moreLoadedEvent.call();
        }
    }
}
