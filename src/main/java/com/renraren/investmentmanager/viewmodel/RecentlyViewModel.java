/*
 * Loads the paged list of recently used items for the current org and shows it either as a list or
 * as a two-column grid. Taps are routed by type. Items with recentOperationFileStatus 1 go out
 * through chatFileEvent. File items first fetch their details, then either open or hand their
 * details to the more-actions flow. getDocInfo stores the item's projectId in currentProjectId,
 * and the download and upload permission checks read that field, so those checks must run after a
 * getDocInfo result. The screen learns every outcome through the SingleLiveEvent fields it
 * observes.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.DocStatusBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.event.FileEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.FileOperationParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.RecentlyAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文档 - 最近：最近操作过的文件、目录、项目（可筛选），以及单个文件的更多操作前的检查
 */
public class RecentlyViewModel extends XBaseViewModel<DataRepository> {

    /**
     * 文件状态检查通过
     */
    public interface FileStateCallback {
        void checkOk();
    }

    /**
     * One-shot events the screen observes, each fired by call() or setValue() from the request
     * handlers and click routing below.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ChatSessionsBean[]> chatSessionsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showErrorViewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> uploadVersionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> projectChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> fileContentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ListQuickAccessBean> chatFileEvent = new SingleLiveEvent<>();

    /**
     * Backing list shared with recentlyAdapter. It is edited in place and never replaced, so an
     * adapter rebuilt by setData still shows the rows already loaded.
     */
    private final List<ListQuickAccessBean> recentList = new ArrayList<>();
    /**
     * Null until setData runs, which is why the request handlers check it before notifying.
     */
    private RecentlyAdapter recentlyAdapter;
    /**
     * 当前操作的文件所在项目，权限检查用
     */
    private int currentProjectId;
    /**
     * Kept so that removeRxBus can remove the same subscription that registerRxBus added.
     */
    private io.reactivex.disposables.Disposable fileEventDisposable;

    public RecentlyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 筛选完成（FileEvent）：重读筛选条件并重新加载列表
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any FileEvent only fires projectChangedEvent. Its contents are not read, and the reload
        // itself is left to whoever observes that event.
        fileEventDisposable = RxBus.getDefault().toObservable(FileEvent.class).subscribe(e -> projectChangedEvent.call());
        RxDisposables.add(fileEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(fileEventDisposable);
    }

    /**
     * 列表或网格（随文档页的显示方式），已加载的数据保留
     */
    public void setData(RecyclerView rvList, boolean isChangeAdapter) {
        // A true show state gives a two-column grid, and false gives a vertical list. The same
        // flag is passed to the adapter so its rows match the layout.
        boolean grid = model.getShowState();
        rvList.setLayoutManager(grid ? new GridLayoutManager(rvList.getContext(), 2) : new LinearLayoutManager(rvList.getContext()));
        recentlyAdapter = new RecentlyAdapter(grid, 0, recentList);
        rvList.setAdapter(recentlyAdapter);
        // Both listeners index recentList by adapter position, so the list and the adapter must
        // stay in the same order.
        recentlyAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(recentList.get(position)));
        // Any child click counts as the more action, because which child was hit is not checked.
        recentlyAdapter.setOnItemChildClickListener((adapter, view, position) -> onMoreClick(recentList.get(position)));
        recentlyAdapter.notifyDataSetChanged();
    }

    /**
     * 查询最近使用列表
     *
     * @param commonlyUsed "1" 只看常用
     */
    public void listQuickAccess(int pageNo, boolean refresh, String commonlyUsed, List<String> doSuffix, Integer timeSearch,
                                List<String> operation, boolean searchFlag, Integer docType) {
        // pageNo and the org id are sent as strings. The org id comes from the repository, not
        // from the caller.
        ListQuickAccessParams params = new ListQuickAccessParams(String.valueOf(pageNo), String.valueOf(model.getOrgId()),
                commonlyUsed, doSuffix, timeSearch, operation, searchFlag, docType);
        addSubscribe(model.listQuickAccessData(params).subscribeWith(new ResultObserver<BaseResponse<List<ListQuickAccessBean>>>() {
            @Override
            public void onResult(BaseResponse<List<ListQuickAccessBean>> response) {
                // A refresh drops the old rows before adding the page, and a later page is
                // appended. Example: a refresh returning 20 rows leaves 20, then page 2 returning
                // 15 rows leaves 35.
                if (refresh) {
                    recentList.clear();
                    finishLoadEvent.call();
                } else {
                    loadMoreEvent.call();
                }
                if (response.data != null) {
                    recentList.addAll(response.data);
                }
                if (recentlyAdapter != null) {
                    recentlyAdapter.notifyDataSetChanged();
                }
                // Fires on every result, including one whose data is null.
                loadSuccessEvent.call();
            }

            @Override
            public void showDataNullView() {
                // In this case both finish events fire, because either a refresh or a load-more
                // may be pending. Only a refresh also clears the rows.
                if (refresh) {
                    recentList.clear();
                    if (recentlyAdapter != null) recentlyAdapter.notifyDataSetChanged();
                }
                finishLoadEvent.call();
                loadMoreEvent.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                showErrorViewEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors end both the refresh and load-more states as well, so neither indicator
                // is left running.
                finishLoadEvent.call();
                loadMoreEvent.call();
            }
        }));
    }

    private void onItemClick(ListQuickAccessBean bean) {
        // Status 1 items go out whole through chatFileEvent and never reach getDocInfo.
        if (bean.recentOperationFileStatus == 1) {
            // 来自群聊的文件不能在这里操作
            chatFileEvent.setValue(bean);
            return;
        }
        // Only FILE-type items react to a tap. Any other docType does nothing.
        if (bean.docType == FILE_TYPE.FILE.type) {
            getDocInfo(bean, 0);
        }
    }

    private void onMoreClick(ListQuickAccessBean bean) {
        if (bean.recentOperationFileStatus == 1) {
            chatFileEvent.setValue(bean);
            return;
        }
        if (bean.docType == FILE_TYPE.FILE.type) {
            getDocInfo(bean, 1);
        }
    }

    /**
     * 取文件详情。type 1：更多操作；其它：打开文件（3 为群聊来源的文件）
     */
    public void getDocInfo(ListQuickAccessBean bean, int type) {
        if (bean == null) {
            return;
        }
        // fileUniqueId and docId are sent as text, built by string concatenation.
        DocumentDocInfoParams params = new DocumentDocInfoParams(bean.docSource, bean.orgId, "" + bean.fileUniqueId, "" + bean.docId);
        addSubscribe(model.getDocumentDocInfo(params)
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> response) {
                        dismissLoadingDialog();
                        FileBean.ContentBean content = response.data;
                        // A null payload stops here, after the dialog has already been dismissed.
                        if (content == null) return;
                        // The detail object is overwritten with the list row's name, project,
                        // suffix, ids and flags, so the next screen shows the row's values rather
                        // than those in the response.
                        content.docName = bean.name;
                        content.projectName = bean.projectName;
                        content.type = bean.doSuffix;
                        content.projectId = bean.projectId;
                        content.orgId = bean.orgId;
                        content.docId = "" + bean.docId;
                        content.docSource = bean.docSource;
                        content.recentOperationFileStatus = bean.recentOperationFileStatus;
                        content.projectEndFlag = bean.projectEndFlag;
                        // Saved for the later download and upload checks, which take their project
                        // from this field instead of a parameter.
                        currentProjectId = bean.projectId;
                        if (type == 1) {
                            fileContentEvent.setValue(content);
                        } else {
                            // Type 3 opens as CHAT. Otherwise docSource 0 gives FILE and any other
                            // value gives PAPER. Example: a tap passes type 0, so docSource 2
                            // opens as PAPER.
                            openFile(content, type == 3 ? FileLocation.CHAT
                                    : (bean.docSource == 0 ? FileLocation.FILE : FileLocation.PAPER));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }

    private void openFile(FileBean.ContentBean content, FileLocation location) {
        Bundle bundle = new Bundle();
        // These bundle keys must match the keys FileDescActivity reads.
        bundle.putSerializable("file_location", location);
        bundle.putSerializable("file_desc", content);
        bundle.putString("DOCTYPE", content.type);
        bundle.putString("file_doc_id", content.docId);
        bundle.putString("rfs_id", content.rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", content.docName);
        bundle.putLong("file_size", content.docSize);
        bundle.putInt("file_source", content.docSource);
        bundle.putInt("project_id", content.projectId);
        // The file's creator opens it without any permission request.
        if (content.createBy == getUserId()) {
            startActivity(FileDescActivity.class, bundle);
            return;
        }
        PermissionUtils.checkProjectPermissionFilePreview(this, getOrgId(), content.projectId, getUserId(), granted -> {
            // A false or null answer does nothing at all: no screen opens and no message is shown.
            if (granted != null && granted) {
                startActivity(FileDescActivity.class, bundle);
            }
        });
    }

    /**
     * 创建人直接通过，否则检查项目的下载权限
     */
    public void checkFileDownloadPermission(int createBy, ActionCallback<Void> callback) {
        if (createBy == getUserId()) {
            callback.call(null);
            return;
        }
        // Checks the project stored by the last getDocInfo result, not one tied to createBy.
        // Before any load, the project id is 0.
        PermissionUtils.checkProjectPermissionFileDownload(this, getOrgId(), currentProjectId, getUserId(), granted -> {
            if (granted != null && granted) {
                callback.call(null);
            }
        });
    }

    /**
     * 创建人直接通过，否则检查项目的上传权限
     */
    public void checkFileUploadPermission(int createBy, ActionCallback callback) {
        if (createBy == getUserId()) {
            callback.call(null);
            return;
        }
        // Unlike the download check, the answer goes to a separate callback class that wraps the
        // caller's callback.
        PermissionUtils.checkProjectPermissionFileUpload(this, getOrgId(), currentProjectId, getUserId(),
                new RecentlyUploadPermissionCallback(callback));
    }

    /**
     * 上传权限检查的结果：通过才继续
     */
    public static void onCheckFileUploadPermissionResult(ActionCallback callback, Boolean granted) {
        // Null and false both count as denied. On approval the callback receives null.
        if (granted != null && granted) {
            callback.call(null);
        }
    }

    /**
     * 服务端确认文件当前可以做该操作（未锁定、未在审批中等）
     */
    public void checkFileState(int docId, int doType, FileStateCallback callback) {
        addSubscribe(model.docStatus(new FileOperationParams(docId, doType))
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<DocStatusBean>>() {
                    @Override
                    public void onResult(BaseResponse<DocStatusBean> response) {
                        dismissLoadingDialog();
                        // checkOk runs for any result, and the returned DocStatusBean is not
                        // inspected. The check can fail only through onError.
                        callback.checkOk();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error checkOk is never called, so the requested operation simply
                        // stops once the dialog closes.
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }

    /**
     * 选择上传新版本的方式
     */
    public void upLoadNewVersion() {
        // Only signals the screen with true. Choosing the upload method happens wherever the event
        // is observed.
        uploadVersionEvent.setValue(true);
    }

    public String getOrgName() {
        OrgBean org = model.loadDefaultOrgInfo();
        // Returns an empty name when no default org is stored.
        return org == null ? "" : org.getOrgName();
    }
}
