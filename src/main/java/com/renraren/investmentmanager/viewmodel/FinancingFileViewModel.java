/*
 * Drives a client's financing-file list: getData maps the financing type to a document category
 * code and runs a permission-gated query whose results fill the shared files list that the adapter
 * built in setAdapter displays. Tapping a file opens its preview after a permission check, and
 * tapping a folder opens a nested file screen; the operation button publishes the row through
 * operationFileEvent for the view to act on. Create, delete, lock, unlock, rename and link
 * requests go through the repository behind a loading dialog and, on success, fire refreshEvent so
 * the view reloads. RxBus subscriptions made in registerRxBus also trigger refreshes and apply
 * pushed lock changes to rows in place, and removeRxBus releases them.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.enums.DOC_OPERATION;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.FileShareSuccessEvent;
import com.renraren.investmentmanager.event.LinkCreatedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ClientReDocNameParams;
import com.renraren.investmentmanager.params.DeleteCrmDocParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.file.ClientFileActivity;
import com.renraren.investmentmanager.view.activitys.file.DirAttributeActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.FileCommonAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Serves as both the row and row-child click listener of the adapter it creates, so setAdapter has
 * to run before taps, query results or lock pushes reach the adapter.
 */
public class FinancingFileViewModel extends XBaseViewModel<DataRepository> implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public FinancingFileViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Category code "1", "2" or "3" derived from the financing type; it stays null until getData
     * or updataFimeName sees a known type, and createNewDir and the preview seq_id both read it.
     */
    String docTypeCode;
    private Disposable newDirDisposable, fileRefreshDisposable, shareEventDisposable, linkEventDisposable;
    private Disposable lockMsgDisposable;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes files directly, which holds because the adapter was constructed on this
        // same list.
        FileBean.ContentBean fileData = files.get(position);
        // 0 显示预览
        if (fileData.docType == 0) {
            // The creator id goes to the check, so the owner's files open without a system
            // permission lookup; if permission is denied nothing happens.
            checkFilePreviewPermission(fileData.createBy, unused -> startFileDescActivity(fileData, unused));
        } else {
            // 文件夹点击
            Bundle bundle = new Bundle();
            // The nested screen is scoped to this folder by passing its id as parent_id, along
            // with the client and financing context and the row itself.
            bundle.putInt("project_id", fileData.projectId);
            bundle.putInt("parent_id", fileData.id);
            bundle.putString("project_title", fileData.docName);
            bundle.putString("audit_project_id", fileData.auditProjectId + "");
            bundle.putInt("finnacing_type", financingType);
            bundle.putInt("client_id", clientId);
            bundle.putString("client_name", clientName);
            bundle.putSerializable("clent_flie_data", fileData);
            startActivity(ClientFileActivity.class, bundle);
        }
    }

    @Override
    public void registerRxBus() {
        // Each subscription is kept in its own field and added to RxDisposables so removeRxBus can
        // remove exactly these five.
        super.registerRxBus();
        // 监听创建新文件夹的事件
        newDirDisposable = RxBus.getDefault().toObservable(DocumentEvent.class)
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent selectEvent) throws Exception {
                        // A DocumentEvent creates a folder (docType 0) under the event's docId,
                        // passed on as the parent id string.
                        createNewDir(selectEvent.docName, selectEvent.docId + "", 0);
                    }
                });
        fileRefreshDisposable = RxBus.getDefault().toObservable(FileListRefreshEvent.class)
                .subscribe(new Consumer<FileListRefreshEvent>() {
                    @Override
                    public void accept(FileListRefreshEvent selectEvent) throws Exception {
                        // List refresh, share success and link creation all just ask the view to
                        // reload through refreshEvent.
                        refreshEvent.call();
                    }
                });
        shareEventDisposable = RxBus.getDefault().toObservable(FileShareSuccessEvent.class)
                .subscribe(new Consumer<FileShareSuccessEvent>() {
                    @Override
                    public void accept(FileShareSuccessEvent selectEvent) throws Exception {
                        refreshEvent.call();
                    }
                });
        linkEventDisposable = RxBus.getDefault().toObservable(LinkCreatedEvent.class)
                .subscribe(new Consumer<LinkCreatedEvent>() {
                    @Override
                    public void accept(LinkCreatedEvent selectEvent) throws Exception {
                        refreshEvent.call();
                    }
                });

        // 监听在线文档锁定消息
        lockMsgDisposable = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean lockMsgBean) throws Exception {
                        // 非同一个组织ID的文件跳过
                        if (getOrgId() != lockMsgBean.content.data.orgId) {
                            return;
                        }
                        // 普通解锁
                        if (lockMsgBean.content.data.unLock != null
                                && !lockMsgBean.content.data.unLock.isEmpty()) {
                            // Each of the four lists is applied on its own: "-1" marks unlocked
                            // and "1" locked, plain changes set lockType to null and online-edit
                            // changes set the online-document lock type.
                            lockOrUnLockFiles(lockMsgBean.content.data.unLock, "-1", null);
                        }
                        // 普通锁定
                        if (lockMsgBean.content.data.lock != null
                                && !lockMsgBean.content.data.lock.isEmpty()) {
                            // When one doc id appears in several lists, the later call wins, so an
                            // editLock entry overrides the others for that row.
                            lockOrUnLockFiles(lockMsgBean.content.data.lock, "1", null);
                        }
                        // 在线编辑解锁
                        if (lockMsgBean.content.data.editUnLock != null
                                && !lockMsgBean.content.data.editUnLock.isEmpty()) {
                            lockOrUnLockFiles(lockMsgBean.content.data.editUnLock, "-1", DocLockType.ONLINE_DOC.lockStatus);
                        }
                        // 在线编辑锁定
                        if (lockMsgBean.content.data.editLock != null
                                && !lockMsgBean.content.data.editLock.isEmpty()) {
                            lockOrUnLockFiles(lockMsgBean.content.data.editLock, "1", DocLockType.ONLINE_DOC.lockStatus);
                        }
                    }
                });
        RxDisposables.add(newDirDisposable);
        RxDisposables.add(fileRefreshDisposable);
        RxDisposables.add(shareEventDisposable);
        RxDisposables.add(linkEventDisposable);
        RxDisposables.add(lockMsgDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same five disposables that registerRxBus added, so the two methods must be
        // kept in step.
        RxDisposables.remove(newDirDisposable);
        RxDisposables.remove(fileRefreshDisposable);
        RxDisposables.remove(shareEventDisposable);
        RxDisposables.remove(linkEventDisposable);
        RxDisposables.remove(lockMsgDisposable);
    }

    // 数据加载时异步处理任务的监听
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    /**
     * Fired after every successful write and by bus events; this class only signals, and reloading
     * the list is done by whoever observes it.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    /**
     * Pairs the created link with the params that produced it, so the observer also knows which
     * documents the link covers.
     */
    public SingleLiveEvent<ValuePair<FilelinkBean, OutsideLinkParams>> linkResultEvent = new SingleLiveEvent<>();

    /**
     * Built in setAdapter over files; lock updates and ClientFileObserver call
     * notifyDataSetChanged on it.
     */
    FileCommonAdapter adapter;
    private int clientId;
    private String clientName;
    /**
     * The one backing list shared with the adapter; within this code it is only changed in place
     * and never reassigned, so the adapter keeps seeing every update.
     */
    public ArrayList<FileBean.ContentBean> files = new ArrayList<>();

    /**
     * unused is the permission callback's Void argument, so this method fits ActionCallback
     * through a lambda.
     */
    private void startFileDescActivity(FileBean.ContentBean fileData, Void unused) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", fileData.type);
        bundle.putString("file_doc_id", fileData.docId);
        bundle.putString("rfs_id", fileData.rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID",model.getUserId());
        bundle.putString("file_name", fileData.docName);
        bundle.putLong("file_size", fileData.docSize);
        bundle.putInt("file_source", fileData.docSource);
        // seq_id joins the client id and category code with "***", e.g. client 42 with docTypeCode
        // "2" gives "42***2".
        bundle.putString("seq_id",this.clientId+"***"+this.docTypeCode);
        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Deletion has no creator shortcut: it always asks the system permission lookup and runs the
     * callback only when that returns true.
     */
    public void checkFileDeletePermission(int userId, ActionCallback<Void> checkPreListener) {
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDel(this, getOrgId(), getUserId(), allowed -> {
            if (allowed) {
                checkPreListener.call(null);
            }
        });
    }

    /**
     * A creator matching the logged-in user passes at once; otherwise the callback runs only on a
     * true result, and a denial ends silently here.
     */
    public void checkFileDownloadPermission(int userId, ActionCallback<Void> checkPreListener) {
        // 创建者本人直接放行
        if (userId == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDown(this, getOrgId(), getUserId(), allowed -> {
            if (allowed) {
                checkPreListener.call(null);
            }
        });
    }

    private void checkProjectFileLink(ActionCallback<Void> checkPreListener) {
        PermissionUtils.checkSystemPermissionsCrmFileLink(this, getOrgId(), getUserId(), allowed -> {
            // A null result counts as denied instead of being unboxed.
            if (allowed != null && allowed) {
                checkPreListener.call(null);
            }
        });
    }

    /**
     * Same creator-first rule as the download check, applied to previews.
     */
    public void checkFilePreviewPermission(int userId, ActionCallback<Void> checkPreListener) {
        // 创建者本人直接放行
        if (userId == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFilePreview(this, getOrgId(), getUserId(), allowed -> {
            if (allowed) {
                checkPreListener.call(null);
            }
        });
    }

    /**
     * Same creator-first rule, applied to renaming.
     */
    public void checkFileRenamePermission(int userId, ActionCallback<Void> checkPreListener) {
        // 创建者本人直接放行
        if (userId == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileRename(this, getOrgId(), getUserId(), allowed -> {
            if (allowed) {
                checkPreListener.call(null);
            }
        });
    }

    /**
     * Same creator-first rule, applied to uploading a new version.
     */
    public void checkFileUploadNewVersionPermission(int userId, ActionCallback<Void> checkPreListener) {
        // 创建者本人直接放行
        if (userId == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(), getUserId(), allowed -> {
            if (allowed) {
                checkPreListener.call(null);
            }
        });
    }

    /**
     * The link request starts only after the link permission passes, and its result is handed to
     * linkResultEvent instead of being handled here.
     */
    public void createLink(int fileId, int docType, String docName, String docId, Integer docVersion, int docSource) {

        // 判断外链权限
        checkProjectFileLink(new ActionCallback<Void>() {
            @Override
            public void call(Void unused) {
                List<Integer> fileIdList = new ArrayList<>();
                fileIdList.add(fileId);
                // 构建外链参数
                ExternalLinkDocBean bean = new ExternalLinkDocBean();
                // A null docId becomes 0, while a non-numeric one makes parseInt throw
                // NumberFormatException inside the permission callback.
                bean.docId = docId != null ? Integer.parseInt(docId) : 0;
                bean.docSourceId = fileId;
                bean.docType = docType;
                bean.docVersion = docVersion;
                List<ExternalLinkDocBean> linkDocList = new ArrayList<>();
                linkDocList.add(bean);
                // Uses the repository's project and user ids with a fixed 2, and lists the file
                // both by id and as a link document.
                OutsideLinkParams outsideLinkParams = new OutsideLinkParams(model.getProjectId(), model.getUserId(), 2, fileIdList, linkDocList);
                addSubscribe(model.generateOutside290Link(outsideLinkParams)
                        .doOnSubscribe(d -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
                            @Override
                            public void onResult(BaseResponse<FilelinkBean> response) {
                                // The dialog is closed before the result is published, so the
                                // observer never acts behind an open dialog.
                                dismissLoadingDialog();
                                linkResultEvent.setValue(new ValuePair<>(response.data, outsideLinkParams));
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoadingDialog();
                                super.onError(e);
                            }
                        }));
            }
        });

    }

    public void createNewDir(String docName, String parentDocId, int docType) {
        // docTypeCode must already be set, because Integer.parseInt on null throws
        // NumberFormatException; the folder is filed under the clientId stored by setAdapter with
        // the new-dir operation index, and success only triggers a refresh.
        addSubscribe(model.insertUnifyFile(model.getUserId(), model.getOrgId(), new InsertUnifyFileParams(String.valueOf(clientId), parentDocId, docType, 0, docName,"", Integer.parseInt(docTypeCode), DOC_OPERATION.NEW_DIR_FILE.index)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(new ResultObserver<BaseResponse<InsertOssFileBean>>() {
            @Override
            public void onResult(BaseResponse<InsertOssFileBean> response) {
                dismissLoadingDialog();
                refreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * 财务钟的文件或者文件夹删除
     */
    public void deleteFileOrFileDir(FileBean.ContentBean data) {
        // Deletes by the row's id, not its docId, sent as a string.
        addSubscribe(model.deleteCrmDoc(new DeleteCrmDocParams(data.id+"")).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                refreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }
        }));
    }

    private int financingType;

    /**
     * 7010, 7011 and 7012 map to codes "1", "2" and "3", while any other type leaves docTypeCode
     * as it was; the clientId argument only goes to the query callback, and the field used for
     * previews and new folders comes from setAdapter.
     */
    public void getData(int page, int clientId, boolean isRef, int financingType) {
        this.financingType = financingType;
        // 根据融资文件类型确定文档类别编号
        switch (financingType) {
            case 7010:
                this.docTypeCode = "1";
                break;
            case 7011:
                this.docTypeCode = "2";
                break;
            case 7012:
                this.docTypeCode = "3";
                break;
        }
        // The query runs only through the permission check, with a FinancingFileQueryCallback that
        // carries the page, client and refresh flag.
        PermissionUtils.checkSystemPermissionsCrmFinancingFile(this, getOrgId(),getUserId(),false, new FinancingFileQueryCallback(this,page,clientId,isRef));
    }

    public void getDirInfo(FileBean.ContentBean mContentBean) {
        // Only onResult is overridden, so errors get ResultObserver's default handling; the
        // returned info opens the attribute screen.
        addSubscribe(model.getFileInfoFromCrmDoc(new FileParams(mContentBean.id)).subscribeWith(new ResultObserver<BaseResponse<FileInfoBean>>() {
            @Override
            public void onResult(BaseResponse<FileInfoBean> response) {
                CallbackUtils.invoke(response.data, data -> showDirAttribute(data));
            }
        }));
    }
    private void showDirAttribute(FileInfoBean mFileBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("file_desc", mFileBean);
        startActivity(DirAttributeActivity.class,bundle);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the operation icon is handled, and the tapped row is published so the view can show
        // its actions.
        int vId = view.getId();
        if (vId == R.id.iv_file_operation) {
            operationFileEvent.setValue(files.get(position));
        }
    }

    public SingleLiveEvent<FileBean.ContentBean> operationFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> newVersionUploadEvent = new SingleLiveEvent<>();

    /**
     * 更新列表中对应文档的锁定状态并刷新列表
     */
    public void lockOrUnLockFiles(List<Integer> docIds, String lockStatus, Integer lockType) {
        for (Integer docId : docIds) {
            for (FileBean.ContentBean item : files) {
                if (TextUtils.equals(docId + "", item.docId)) {
                    item.lockState = lockStatus;
                    // lockType is overwritten even when null, so a plain lock or unlock clears an
                    // online-edit lock type.
                    item.lockType = lockType;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void lockFile(FileBean.ContentBean mCurrentSelectedData) {
        // Locks by docId; on success it shows a toast and leaves the reload to refreshEvent.
        addSubscribe(model.setClientDocLock(new FileLockParams(mCurrentSelectedData.docId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                toast(ResourceUtils.getStringById(R.string.lock_successful));
                refreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }
        }));
    }

    public void setAdapter(RecyclerView rvList, int type,int clientId) {
        // Stores the client id that startFileDescActivity and createNewDir read, then binds a new
        // adapter to files with stable ids and this class as its click listeners.
        this.clientId=clientId;
        adapter = new FileCommonAdapter(R.layout.item_comm_file, files, true);
        adapter.setHasStableIds(true);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void unLockFile(FileBean.ContentBean mCurrentSelectedData) {
        addSubscribe(model.setClientDocUnLock(new FileLockParams(mCurrentSelectedData.docId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                // Marks the row at flagPos as unlocked before the refresh, so flagPos must be that
                // row's current index in files or the wrong row changes or an
                // IndexOutOfBoundsException is thrown.
                files.get(mCurrentSelectedData.flagPos).lockState = "-1";
                toast(ResourceUtils.getStringById(R.string.unlock_successful));
                refreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }
        }));
    }

    public void upLoadNewVersion() {
        // Only signals the view through newVersionUploadEvent; the upload itself is not done here.
        newVersionUploadEvent.setValue(true);
    }

    public void updataFimeName(int id, int parentId, int clientId, int financingType, String newName, String oldName, int flagPos) {

        // Same mapping as getData, and it also overwrites the shared docTypeCode that later calls
        // read.
        switch (financingType) {
            case 7010:
                this.docTypeCode = "1";
                break;
            case 7011:
                this.docTypeCode = "2";
                break;
            case 7012:
                this.docTypeCode = "3";
                break;
        }

        // Runs two requests in sequence: the new name is validated under parentId for this client
        // and category, and only from the validation's onResult does the rename request start,
        // with the loading dialog closed and reopened between the two.
        addSubscribe(model.validateDocName(new ValidateDocNameParams(parentId, clientId, docTypeCode, newName)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<ValidateDocNameBean>>() {
            @Override
            public void onResult(BaseResponse<ValidateDocNameBean> response) {
                dismissLoadingDialog();
                addSubscribe(model.reClientReName(new ClientReDocNameParams(id, oldName, newName)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.rename_successful));
                        refreshEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }
                }));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }
        }));
    }
    /**
     * Public way to open the preview screen directly, skipping the permission check that
     * onItemClick does.
     */
    public void openFileDescription(FileBean.ContentBean fileData, Void unused) {
        startFileDescActivity(fileData,unused);
    }
}
