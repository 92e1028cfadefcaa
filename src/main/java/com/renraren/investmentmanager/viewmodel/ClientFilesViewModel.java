/*
 * Lists one folder of a client's files and runs actions on its entries: listing, creating folders,
 * renaming, deleting, locking, building external links and opening a file or subfolder. A listing
 * or action first passes a permission check in PermissionUtils. On a grant, a request goes through
 * DataRepository inside addSubscribe and shows a loading dialog while it runs. Results update the
 * shared fileList, which the FileCommonAdapter displays, or fire SingleLiveEvents for the view to
 * observe. RxBus subscriptions made in registerRxBus refresh the list, finish the screen or change
 * lock states when matching events arrive, and removeRxBus hands them back to RxDisposables.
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
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.GenerateLinkBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.enums.DOC_OPERATION;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.event.FileChangedEvent;
import com.renraren.investmentmanager.event.FinishListEvent;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ClientFileParams;
import com.renraren.investmentmanager.params.ClientReDocNameParams;
import com.renraren.investmentmanager.params.DeleteCrmDocParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.file.ClientFileActivity;
import com.renraren.investmentmanager.view.activitys.file.FileLinkActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchWorkActivity;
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
 * Acts as both the item-click and the item-child-click listener of the adapter built in
 * setAdapter, so taps on rows and on the operation icon come back here.
 */
public class ClientFilesViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds the rows shown on screen; setAdapter passes this same list to the adapter, so any
     * change here must be followed by a notify call on fileAdapter to redraw.
     */
    public ArrayList<FileBean.ContentBean> fileList = new ArrayList<>();
    public FileCommonAdapter fileAdapter;

    /**
     * Set only in setAdapter and read when building folder, preview, search and subfolder
     * requests; the clientId passed to getData goes into the query instead and is not stored here.
     */
    private int clientId;
    /**
     * Query category as a string, derived from a financing type ("1", "2" or "3"); getData and
     * updataFimeName both overwrite it, and later queries, folder creation and previews read
     * whichever value was written last.
     */
    String fileType;
    /**
     * Folder currently listed, stored by getData and used as the parent when createNewDir adds a
     * folder.
     */
    private int parentId;
    private int financingType;
    /**
     * Hold the RxBus subscriptions made in registerRxBus so removeRxBus can hand the same objects
     * back to RxDisposables.
     */
    private Disposable unusedSubscription, finishSubscription, refreshSubscription, selectSubscription;
    private Disposable lockMsgDisposable;
    /**
     * Kept as a string and parsed to an int in findFileOrDir, where it is compared with each
     * entry's id, not its docId.
     */
    private String findDocId;

    /**
     * Set by setFindDocId and cleared only when findFileOrDir finds the entry; while true, every
     * loaded page triggers another search.
     */
    boolean findPending = false;

    /**
     * Tell the view that a refresh or a page load has ended, so pull-to-refresh and load-more
     * indicators can stop; both fire on errors and on a denied permission as well.
     */
    public SingleLiveEvent<Void> loadFinishedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishedEvent = new SingleLiveEvent<>();
    /**
     * Carries true from upLoadNewVersion and false from the toolbar's right text, so the view can
     * tell the two upload requests apart.
     */
    public SingleLiveEvent<Boolean> uploadVersionEvent = new SingleLiveEvent<>();
    /**
     * Carries the entry whose operation icon was tapped, with flagPos already set to its row
     * index.
     */
    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> fileNotFoundEvent = new SingleLiveEvent<>();
    /**
     * Carries the row index of the entry found by findFileOrDir; that entry's highLight flag is
     * set before the event fires.
     */
    public SingleLiveEvent<Integer> scrollToPositionEvent = new SingleLiveEvent<>();

    public ClientFilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Shows back, more, search and close icons on the toolbar for this screen.
        setBackIconVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
        setSearchVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
    }

    /**
     * Besides the base handling, posts a FinishListEvent; every instance subscribed in
     * registerRxBus, this one included, then calls finish, which closes a whole stack of nested
     * folder screens.
     */
    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        RxBus.getDefault().post(new FinishListEvent());
    }

    /**
     * Stores the folder and financing type, maps the type to fileType, then asks for the listing
     * permission; the query itself runs later in FileQueryCallback, with isRef choosing between
     * replacing the list and appending a page.
     */
    public void getData(int page, int clientId, boolean isRef, int financingType, String projectTitle, int parentId) {
        this.parentId = parentId;
        this.financingType = financingType;

        // Only three values set fileType: 7011 gives "2", for example; any other value leaves the
        // previous fileType in place.
        switch (financingType) {
            case 7010:
                fileType = "1";
                break;
            case 7011:
                fileType = "2";
                break;
            case 7012:
                fileType = "3";
                break;
            default:
        }

        // The FileQueryCallback carries page, clientId, parentId and isRef so the query can be
        // built once the permission answer arrives.
        PermissionUtils.checkSystemPermissionsCrmFinancingFile(this, getOrgId(), getUserId(), false, new FileQueryCallback(this, page, clientId, parentId, isRef));
    }

    /**
     * Entry point for ClientFileCallback once preview permission is granted; accept is passed
     * through to startFileDesc.
     */
    public void openFileDesc(FileBean.ContentBean contentBean, Void accept) {
        startFileDesc(contentBean, accept);
    }

    /**
     * 创建目录
     *
     * @param docName
     */
    public void createNewDir(String docName, String atta, int docType) {
        // Creates a folder under the current parentId for the clientId set by setAdapter; fileType
        // is parsed to an int here, so getData must have set it first. On success refreshEvent
        // asks the view to reload; on error only the dialog is closed.
        addSubscribe(model.insertUnifyFile(model.getUserId(),
                model.getOrgId(),
                new InsertUnifyFileParams(String.valueOf(clientId), atta, docType, parentId, docName, "", Integer.parseInt(fileType), DOC_OPERATION.NEW_DIR_FILE.index))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<InsertOssFileBean>>() {
                    @Override
                    public void onResult(BaseResponse<InsertOssFileBean> insertOssFileBeanBaseResponse) {
                        dismissLoadingDialog();
                        refreshEvent.call();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * The creator of a file may download it at once; other users go through the system download
     * permission, and checkPreLisener runs only if that grant is true.
     */
    public void checkFileDownloadPermission(int createBy, ActionCallback<Void> checkPreLisener) {
        if (createBy == model.getUserId()) {
            checkPreLisener.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFileDown(this, getOrgId(),
                    getUserId(), new ClientDownloadPermissionCallback(checkPreLisener));
        }

    }

    /**
     * Unlike the other checks, createBy is not compared here, so even the creator goes through the
     * system delete permission.
     */
    public void checkFileDeletePermission(int createBy, ActionCallback<Void> checkPreLisener) {
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDel(this, getOrgId(),
                getUserId(), new ClientDeletePermissionCallback(checkPreLisener));
    }

    /**
     * Same pattern as the download check: the creator skips the system permission, others need a
     * grant before checkPreLisener runs.
     */
    public void checkFilePreviewPermission(int createBy, ActionCallback<Void> checkPreLisener) {
        if (createBy == model.getUserId()) {
            checkPreLisener.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFilePreview(this, getOrgId(),
                    getUserId(), new ClientPreviewPermissionCallback(checkPreLisener));
        }
    }

    public void checkFileUploadPermission(int createBy, ActionCallback<Void> checkPreLisener) {
        if (createBy == model.getUserId()) {
            checkPreLisener.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(),
                    getUserId(), new ClientUploadPermissionCallback(checkPreLisener));
        }
    }

    public void checkFileRenamePermission(int createBy, ActionCallback<Void> checkPreLisener) {
        if (createBy == model.getUserId()) {
            checkPreLisener.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFileRename(this, getOrgId(),
                    getUserId(), new ClientRenamePermissionCallback(checkPreLisener));
        }
    }

    /**
     * Folder creation has no creator to compare, so it always goes through the system permission.
     */
    public void checkFileCreatePermission(ActionCallback<Void> checkPreLisener) {
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDir(this, getOrgId(),
                getUserId(), new ClientCreatePermissionCallback(checkPreLisener));
    }

    /**
     * Deletes by the entry's numeric id, turned into a string; a successful response fires
     * refreshEvent so the view reloads the list from the server instead of removing the row
     * locally.
     */
    public void deleteFileOrFileDir(FileBean.ContentBean fileDataBean) {
        addSubscribe(model.deleteCrmDoc(new DeleteCrmDocParams(fileDataBean.id + ""))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        refreshEvent.call();
                    }
                })
        );
    }

    /**
     * 更新新版本
     */
    public void upLoadNewVersion() {
        // Signals the view to start uploading a new version; the view decides which file this
        // applies to.
        uploadVersionEvent.setValue(true);
    }

    /**
     * 加锁
     *
     * @param contentBean
     */
    public void lockFile(FileBean.ContentBean contentBean) {
        // Locks by the entry's docId string; on success shows a toast and fires refreshEvent so
        // the new lock state is read back from the server.
        addSubscribe(model.setClientDocLock(new FileLockParams(contentBean.docId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.lock_successful));
                        refreshEvent.call();
                    }
                })
        );
    }


    /**
     * Mirror of lockFile using the unlock call and its own success toast.
     */
    public void unLockFile(FileBean.ContentBean contentBean) {

        addSubscribe(model.setClientDocUnLock(new FileLockParams(contentBean.docId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.unlock_successful));
                        refreshEvent.call();
                    }
                })
        );
    }

    /**
     * 文件重命名
     *
     * @param docId
     * @param newName
     * @param docPath
     */
    public void updataFimeName(int docId, int parentId, int userId, int fileType, String newName, String docPath, int flagPos) {
        // Maps the financing type to fileType exactly as getData does and writes it into the
        // field, so the next listing query also uses this value.
        switch (fileType) {
            case 7010:
                this.fileType = "1";
                break;
            case 7011:
                this.fileType = "2";
                break;
            case 7012:
                this.fileType = "3";
                break;
            default:
        }


        // Renaming takes two requests: the name is first validated against the target folder, and
        // the rename request starts only from this validation's onResult, so a failed validation
        // never renames.
        addSubscribe(model.validateDocName(new ValidateDocNameParams(parentId, userId, this.fileType, newName))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ValidateDocNameBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<ValidateDocNameBean> stringBaseResponse) {
                        dismissLoadingDialog();

                        // The loading dialog is closed after validation and shown again for the
                        // rename call; a refreshEvent after success reloads the list with the new
                        // name.
                        addSubscribe(model.reClientReName(new ClientReDocNameParams(docId, docPath, newName))
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        showLoadingDialog();
                                    }
                                })
                                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onResult(BaseResponse<String> stringBaseResponse) {
                                        dismissLoadingDialog();
                                        toast(ResourceUtils.getStringById(R.string.rename_successful));
                                        refreshEvent.call();
                                    }
                                })
                        );
                    }
                })
        );
    }


    /**
     * Runs only after the link permission check grants access; on denial handleProjectFileLink
     * never calls this callback, so nothing happens and no dialog appears.
     */
    public void createLink(int fileId, int type, String title, String docId, Integer version, int docSource) {

        checkProjectFileLink(new ActionCallback<Void>() {
            @Override
            public void call(Void data) {

                List<Integer> docSourceIdSet = new ArrayList<>();
                docSourceIdSet.add(fileId);

                ExternalLinkDocBean externalLinkDocBean = new ExternalLinkDocBean();
                // A null docId becomes 0, otherwise the string is parsed, so a non-numeric docId
                // throws here.
                externalLinkDocBean.docId = docId == null ? 0 : Integer.parseInt(docId);
                externalLinkDocBean.docSourceId = fileId;
                externalLinkDocBean.docType = type;
                externalLinkDocBean.docVersion = version;

                List<ExternalLinkDocBean> externalLinkDocInfos = new ArrayList<>();
                externalLinkDocInfos.add(externalLinkDocBean);


                // The request sends docSource 2 and resetExternalLink false, while the
                // GenerateLinkBean built below uses the caller's docSource and true; only
                // linkParam goes to the server.
                GenerateLinkParams linkParam = new GenerateLinkParams(2, model.getProjectId(), model.getUserId(), false, docSourceIdSet, externalLinkDocInfos);

                // This bean is not sent with the request; it is put in the bundle under "id" for
                // FileLinkActivity to use.
                GenerateLinkBean generateLinkBean = new GenerateLinkBean();
                generateLinkBean.projectId = model.getProjectId();
                generateLinkBean.creatorId = model.getUserId();
                generateLinkBean.docSource = docSource;
                generateLinkBean.resetExternalLink = true;
                generateLinkBean.docSourceIdSet = docSourceIdSet;
                generateLinkBean.externalLinkDocInfos = externalLinkDocInfos;

                addSubscribe(model.generateExternalLink(linkParam)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onResult(BaseResponse<String> stringBaseResponse) {
                                dismissLoadingDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("link", stringBaseResponse.data);
                                bundle.putString("USER_NAME", model.getUserName());
                                bundle.putString("file_name", title);
                                bundle.putSerializable("id", generateLinkBean);
                                // Type 0 marks a file, any other type a folder, for the link
                                // screen.
                                bundle.putBoolean("is_file", type == 0 ? true : false);
                                startActivity(FileLinkActivity.class, bundle);
                            }
                        })
                );
            }

            @Override
            public void call(Void data, Throwable error) {
                CallbackUtil.invokeCallback(this, data, error);
            }
        });
    }

    /**
     * Packs the entry's type, ids, name, size, source and the current user's token and id into a
     * bundle and opens FileDescActivity.
     */
    private void startFileDesc(FileBean.ContentBean contentBean, Void accept) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", contentBean.type);
        bundle.putString("file_doc_id", contentBean.docId);
        bundle.putString("rfs_id", contentBean.rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", contentBean.docName);
        bundle.putLong("file_size", contentBean.docSize);
        bundle.putInt("file_source", contentBean.docSource);
        // Joins clientId and fileType with "***"; clientId 42 and fileType "2" give "42***2".
        bundle.putString("seq_id",
                clientId
                        + "***"
                        + fileType);
        startActivity(FileDescActivity.class, bundle);
    }


    /**
     * Wraps the caller's callback so it runs only when the link permission comes back true.
     */
    private void checkProjectFileLink(ActionCallback<Void> callback) {
        PermissionUtils.checkSystemPermissionsCrmFileLink(this, getOrgId(), getUserId(),
                new ProjectFileLinkCallback(callback));
    }


    /**
     * Each permission callback below takes the Boolean answer from PermissionUtils and passes it,
     * with the wrapped Void callback, to a matching static handler; the two-argument form is
     * routed through CallbackUtil.invokeCallback.
     */
    static class ProjectFileLinkCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ProjectFileLinkCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handleProjectFileLink(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    /**
     * Forwards the folder-creation permission answer to handleCreatePermission.
     */
    static class ClientCreatePermissionCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ClientCreatePermissionCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handleCreatePermission(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    static class ClientRenamePermissionCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ClientRenamePermissionCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handleRenamePermission(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    static class ClientUploadPermissionCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ClientUploadPermissionCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handleUploadPermission(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    static class ClientPreviewPermissionCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ClientPreviewPermissionCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handlePreviewPermission(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    static class ClientDeletePermissionCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ClientDeletePermissionCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handleDeletePermission(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    static class ClientDownloadPermissionCallback implements ActionCallback<Boolean> {

        final ActionCallback<Void> callback;

        ClientDownloadPermissionCallback(final ActionCallback<Void> callback) {
            this.callback = callback;
        }

        @Override
        public void call(Boolean permit) {
            handleDownloadPermission(callback, permit);
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    /**
     * Holds the view model and the tapped entry so that, once preview permission is granted, the
     * entry is opened through openFileDesc.
     */
    static class ClientFileCallback implements ActionCallback<Void> {

        final ClientFilesViewModel viewModel;
        final FileBean.ContentBean contentBean;

        ClientFileCallback(final ClientFilesViewModel viewModel, final FileBean.ContentBean contentBean) {
            this.viewModel = viewModel;
            this.contentBean = contentBean;
        }

        @Override
        public void call(Void data) {
            viewModel.openFileDesc(contentBean, data);
        }

        @Override
        public void call(Void data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    /**
     * Treats a null answer like a denial; only Boolean.TRUE calls the wrapped callback, and a
     * denial calls nothing at all.
     */
    static void handleProjectFileLink(ActionCallback<Void> callback, Boolean permit) {
        if (permit != null && permit) {
            callback.call((Void) null);
        }
    }

    /**
     * This and the handlers below unbox permit directly and call the wrapped callback only when it
     * is true; on false the caller hears nothing.
     */
    static void handleCreatePermission(ActionCallback<Void> callback, Boolean permit) {
        if (permit) {
            callback.call((Void) null);
        }
    }

    static void handleRenamePermission(ActionCallback<Void> callback, Boolean permit) {
        if (permit) {
            callback.call((Void) null);
        }
    }

    static void handleUploadPermission(ActionCallback<Void> callback, Boolean permit) {
        if (permit) {
            callback.call((Void) null);
        }
    }

    static void handlePreviewPermission(ActionCallback<Void> callback, Boolean permit) {
        if (permit) {
            callback.call((Void) null);
        }
    }

    static void handleDeletePermission(ActionCallback<Void> callback, Boolean permit) {
        if (permit) {
            callback.call((Void) null);
        }
    }

    static void handleDownloadPermission(ActionCallback<Void> callback, Boolean permit) {
        if (permit) {
            callback.call((Void) null);
        }
    }

    /**
     * Only a tap on the operation icon is handled; other child views of the row are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        if (view.getId() == R.id.iv_file_operation) {
            // The row index is written into the bean before posting, so the view can find the row
            // again after acting on the entry.
            fileList.get(i).flagPos = i;
            fileOperationEvent.setValue(fileList.get(i));
        }
    }

    /**
     * A row tap opens a file when docType is 0 and opens a subfolder for any other docType.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        FileBean.ContentBean contentBean = fileList.get(i);
        // Files need preview permission first; ClientFileCallback then opens the detail screen.
        if (contentBean.docType == 0) {
            checkFilePreviewPermission(contentBean.createBy, new ClientFileCallback(this, contentBean));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("project_id", contentBean.projectId);
            // The tapped folder's id becomes the parent_id of the new screen, which lists that
            // folder's contents; the financing type and clientId are carried along.
            bundle.putInt("parent_id", contentBean.id);
            bundle.putString("project_title", contentBean.docName);
            bundle.putString("audit_project_id", contentBean.auditProjectId + "");
            bundle.putInt("finnacing_type", financingType);
            bundle.putInt("client_id", clientId);
            bundle.putSerializable("clent_flie_data", contentBean);
            startActivity(ClientFileActivity.class, bundle);

        }
    }

    /**
     * Sends false on uploadVersionEvent, unlike upLoadNewVersion, which sends true.
     */
    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();

        uploadVersionEvent.setValue(false);
    }

    /**
     * Opens the search screen in "search_file" mode, scoped to this client and financing type.
     */
    @Override
    protected void onSharedClick() {
        super.onSharedClick();

        Bundle bundle = new Bundle();
        bundle.putString("type", "search_file");
        bundle.putInt("client_id", clientId);
        bundle.putInt("finnacing_type", financingType);
        startActivity(SearchWorkActivity.class, bundle);
    }

    /**
     * Subscribes to four RxBus event types and registers each subscription with RxDisposables;
     * removeRxBus must be called to release them.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // A FinishListEvent, posted for example by onCodeClick, closes this screen.
        selectSubscription = RxBus.getDefault().toObservable(FinishListEvent.class)
                .subscribe(new Consumer<FinishListEvent>() {
                    @Override
                    public void accept(FinishListEvent finishListEvent) throws Exception {
                        finish();
                    }
                });

        // Both a FileListRefreshEvent and a FileChangedEvent only ask the view to reload through
        // refreshEvent.
        finishSubscription = RxBus.getDefault().toObservable(FileListRefreshEvent.class)
                .subscribe(new Consumer<FileListRefreshEvent>() {
                    @Override
                    public void accept(FileListRefreshEvent selectEvent) throws Exception {
                        refreshEvent.call();
                    }
                });

        refreshSubscription = RxBus.getDefault().toObservable(FileChangedEvent.class)
                .subscribe(new Consumer<FileChangedEvent>() {
                    @Override
                    public void accept(FileChangedEvent fileChangedEvent) throws Exception {
                        refreshEvent.call();
                    }
                });
        // Lock messages are applied to the rows in place instead of reloading, so lock icons
        // change without a server request.
        lockMsgDisposable = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(
                        new Consumer<LockMsgBean>() {
                            @Override
                            public void accept(LockMsgBean lockMsgBean) throws Exception {
                                // Messages for another organisation are ignored.
                                if (getOrgId() == lockMsgBean.content.data.orgId) {
                                    List<Integer> unLocks = lockMsgBean.content.data.unLock;
                                    if (unLocks != null && !unLocks.isEmpty()) {
                                        // Plain unlock and lock entries pass a null lockType; the
                                        // edit lists below pass the online-document lock type. The
                                        // lists are applied in the order unLock, lock, editUnLock,
                                        // editLock, so a docId in two lists keeps the state of the
                                        // later one.
                                        lockOrUnLockFiles(lockMsgBean.content.data.unLock, "-1", null);

                                    }
                                    List<Integer> lock = lockMsgBean.content.data.lock;
                                    if (lock != null && !lock.isEmpty()) {
                                        lockOrUnLockFiles(lockMsgBean.content.data.lock, "1", null);

                                    }
                                    List<Integer> editUnlocks = lockMsgBean.content.data.editUnLock;
                                    if (editUnlocks != null && !editUnlocks.isEmpty()) {
                                        lockOrUnLockFiles(lockMsgBean.content.data.editUnLock, "-1", DocLockType.ONLINE_DOC.lockStatus);
                                    }
                                    List<Integer> editlock = lockMsgBean.content.data.editLock;
                                    if (editlock != null && !editlock.isEmpty()) {
                                        lockOrUnLockFiles(lockMsgBean.content.data.editLock, "1", DocLockType.ONLINE_DOC.lockStatus);
                                    }
                                }
                            }
                        });
        // Each subscription is registered so removeRxBus can hand the same objects back.
        RxDisposables.add(finishSubscription);
        RxDisposables.add(selectSubscription);
        RxDisposables.add(refreshSubscription);
        RxDisposables.add(lockMsgDisposable);
    }

    /**
     * Hands back each subscription made in registerRxBus, after the base class removal.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectSubscription);
        RxDisposables.remove(finishSubscription);
        RxDisposables.remove(refreshSubscription);
        RxDisposables.remove(lockMsgDisposable);
    }

    /**
     * 设置  适配器和listener
     *
     * @param rvCommParts
     */
    public void setAdapter(RecyclerView rvCommParts, int fileType, int clientId) {
        // Stores the clientId used by later folder, preview, search and subfolder requests; the
        // fileType parameter is not stored.
        this.clientId = clientId;

        //客户文件的 列表样式
        fileAdapter = new FileCommonAdapter(R.layout.item_comm_file, fileList, true);
        // The adapter gets this view model's fileList, so rows always reflect that list; stable
        // ids are switched on, and this object becomes both click listeners.
        fileAdapter.setHasStableIds(true);
        rvCommParts.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Marks a search as pending; the search itself runs after each page load in FileQueryObserver,
     * so it can succeed on a later page.
     */
    public void setFindDocId(String findDocId) {
        this.findDocId = findDocId;
        findPending = true;
    }

    /**
     * Scans the loaded rows for an id equal to findDocId; on a match it highlights the row, posts
     * its index, clears findPending and stops.
     */
    public void findFileOrDir() {
        for (int i = 0; i < fileList.size(); i++) {
            FileBean.ContentBean contentBean = fileList.get(i);
            // findDocId "15" matches an entry whose id is 15; a non-numeric findDocId throws
            // NumberFormatException.
            if (contentBean.id == Integer.parseInt(findDocId)) {
                contentBean.highLight = true;
                scrollToPositionEvent.setValue(i);
                findPending = false;
                return;
            } else if (i == fileList.size() - 1) {
                fileNotFoundEvent.call();
            }
        }

    }

    /**
     * For each docId in files, updates the first row whose docId string equals it; docIds absent
     * from the list are skipped.
     */
    public void lockOrUnLockFiles(List<Integer> files, String lockState, Integer lockType) {
        for (Integer docId : files) {
            for (FileBean.ContentBean contentBean : fileList) {
                // Row docIds are strings, so the integer is turned into text before comparing; 15
                // matches "15".
                if (TextUtils.equals(docId + "", contentBean.docId)) {
                    contentBean.lockState = lockState;
                    contentBean.lockType = lockType;
                    // Stops at the first matching row, so a docId repeated in the list updates
                    // only its first row.
                    break;
                }
            }
        }
        // A single redraw after all updates, since rows may change anywhere in the list.
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Captures the arguments of one getData call so the query, and the refresh-or-append choice in
     * FileQueryObserver, use them after the permission answer arrives.
     */
    static class FileQueryCallback implements ActionCallback<Boolean> {

        final ClientFilesViewModel viewModel;
        final int page;
        final int clientId;
        final int parentId;
        final boolean isRef;

        FileQueryCallback(final ClientFilesViewModel viewModel,
                          final int page,
                          final int clientId,
                          final int parentId,
                          final boolean isRef) {
            this.viewModel = viewModel;
            this.page = page;
            this.clientId = clientId;
            this.parentId = parentId;
            this.isRef = isRef;
        }

        @Override
        public void call(Boolean permit) {
            // A null answer counts as a denial here.
            if (permit != null && permit) {
                // fileType is read from the view model when the query is built, not when getData
                // ran, so an updataFimeName call in between changes the query.
                viewModel.addSubscribe(viewModel.model.queryClientFile(new ClientFileParams(page, clientId, "", viewModel.fileType, parentId, "", ""))
                        .subscribeWith(new FileQueryObserver(this)));
            } else {
                viewModel.loadFinishedEvent.call();
                viewModel.loadMoreFinishedEvent.call();

                viewModel.showNoPreNull(viewModel.fileAdapter);
            }
        }

        @Override
        public void call(Boolean data, Throwable error) {
            CallbackUtil.invokeCallback(this, data, error);
        }
    }

    /**
     * Applies a listing response to the view model reached through the callback, clearing or
     * appending rows according to isRef and then resuming any pending search.
     */
    static class FileQueryObserver extends ResultObserver<BaseResponse<FileBean>> {

        final FileQueryCallback callback;

        FileQueryObserver(final FileQueryCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            callback.viewModel.loadFinishedEvent.call();
            callback.viewModel.loadMoreFinishedEvent.call();
        }

        /**
         * The error and no-permission views are shown on the adapter as well as through the base
         * observer.
         */
        @Override
        public void showErrorView() {
            super.showErrorView();
            callback.viewModel.showStateError(callback.viewModel.fileAdapter);
        }

        @Override
        public void showNoPreView() {
            super.showNoPreView();
            callback.viewModel.showNoPreNull(callback.viewModel.fileAdapter);
        }

        /**
         * Assumes data and data.content are present in every successful response.
         */
        @Override
        public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {

            // A refresh replaces all rows; an empty result then shows the empty-data state after
            // the adapter is notified of the cleared list.
            if (callback.isRef) {
                callback.viewModel.fileList.clear();

                // With two rows returned, the list is cleared, both rows are added and only
                // loadFinishedEvent fires.
                if (fileBeanBaseResponse.data.content.size() == 0) {
                    callback.viewModel.loadFinishedEvent.call();
                    callback.viewModel.fileAdapter.notifyDataSetChanged();
                    callback.viewModel.showStateDateNull(callback.viewModel.fileAdapter);
                } else {
                    callback.viewModel.fileList.addAll(fileBeanBaseResponse.data.content);
                    callback.viewModel.fileAdapter.notifyDataSetChanged();
                    callback.viewModel.loadFinishedEvent.call();
                }
            } else {
                // A page load appends even when the page is empty, and ends with
                // loadMoreFinishedEvent instead of loadFinishedEvent.
                callback.viewModel.fileList.addAll(fileBeanBaseResponse.data.content);
                callback.viewModel.fileAdapter.notifyDataSetChanged();
                callback.viewModel.loadMoreFinishedEvent.call();
            }

            // Runs after the rows are in place, so the search sees this page together with all
            // earlier ones.
            if (callback.viewModel.findPending) {
                callback.viewModel.findFileOrDir();
            }
        }
    }
}
