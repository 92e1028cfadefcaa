/*
 * Drives a search screen over one client's files, contacts, partners, cooperation records or
 * visits, chosen once by setAdapter through searchType and the financing type. searchResult routes
 * a keyword and page to one search method, and that method's observer fills the matching list,
 * highlights the keyword and notifies the single shared adapter. refreshEvent, noResultEvent and
 * loadMoreEvent tell the view when to reload or end its refresh and load-more states. For file
 * results it also sends document requests (lock, unlock, rename, new folder, delete, link, folder
 * details), offers permission checks that call back only when allowed, and keeps fileList lock
 * states in step with lock messages from RxBus.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.CompanyContactBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileInfoBean;
import com.renraren.investmentmanager.bean.GenerateLinkBean;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.ValidateDocNameBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.enums.DOC_OPERATION;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ClientReDocNameParams;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.params.DeleteCrmDocParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.FileParams;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IndividualVisitListParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.params.IntermediaryVisitListParams;
import com.renraren.investmentmanager.params.ShareholderParams;
import com.renraren.investmentmanager.params.ValidateDocNameParams;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.file.ClientFileActivity;
import com.renraren.investmentmanager.view.activitys.file.DirAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.FileLinkActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.activitys.work.ClientContactsInfoActivity;
import com.renraren.investmentmanager.view.activitys.work.CooperationInfoActivity;
import com.renraren.investmentmanager.view.activitys.work.ShareholderInfoActivity;
import com.renraren.investmentmanager.view.activitys.work.VisitInfoActivity;
import com.renraren.investmentmanager.view.adapter.CooperationAdapter;
import com.renraren.investmentmanager.view.adapter.FileCommonAdapter;
import com.renraren.investmentmanager.view.adapter.FinnancingClientContantAdapter;
import com.renraren.investmentmanager.view.adapter.PersonAdapter;
import com.renraren.investmentmanager.view.adapter.VisitInfoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Registers itself as both item and child-click listener of whichever adapter setAdapter builds,
 * so every click arrives here with a position into the list that belongs to the current
 * searchType.
 */
public class SearchWorkViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created by setAdapter and null until then, so searches, clicks and cleanSearchResult all
     * need setAdapter to have run first. All observers share it and call notifyDataSetChanged
     * after changing the list behind it.
     */
    public BaseQuickAdapter adapter;
    /**
     * Holds 7010, 7011 or 7012 in the branches below. It selects which server endpoint each search
     * uses and maps to crmType "1", "2" or "3".
     */
    private int financingType;
    /**
     * Set by setAdapter to "search_file", "search_client", "search_partner", "search_cooperate" or
     * "search_visit". A switch over a value outside these matches nothing, and switching on null
     * throws NullPointerException.
     */
    private String searchType;
    /**
     * The client set by setAdapter; it is passed on when a folder row opens ClientFileActivity and
     * is sent by createNewDir.
     */
    private int clientId;
    /**
     * Backing list of the contact adapter. Each list is filled only for its own searchType, and
     * searches change it in place so the adapter shows the changes after notifyDataSetChanged.
     */
    private ArrayList<ContactBean.ListBean> contactList = new ArrayList<>();
    /**
     * Fired when a refresh finishes (with or without rows), on errors, on a denied file search and
     * on an empty keyword.
     */
    public SingleLiveEvent<Void> noResultEvent = new SingleLiveEvent<>();
    /**
     * Fired after a document request succeeds or a SelectEvent arrives, asking the view to run the
     * search again.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Fired after an appended page, on errors, on a denied file search and when a later page comes
     * back empty.
     */
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    private ArrayList<VisitBean.ListBean> visitList = new ArrayList<>();
    private ArrayList<CooperationBean.ListBean> cooperationList = new ArrayList<>();
    private ArrayList<IndividualBean.ListBean> partnerList = new ArrayList<>();
    /**
     * Public because FileSearchResultObserver fills it directly; positions from the file adapter
     * index into it.
     */
    public ArrayList<FileBean.ContentBean> fileList = new ArrayList<>();
    /**
     * Carries the file whose operation icon was tapped, so the view can offer actions for that
     * row.
     */
    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent = new SingleLiveEvent<>();
    /**
     * Set to true by upLoadNewVersion as a signal to the view.
     */
    public SingleLiveEvent<Boolean> upLoadNewVersionEvent = new SingleLiveEvent<>();

    /**
     * String form "1", "2" or "3" of the financing type. setAdapter and updataFimeName write it
     * and createNewDir parses it; searchFile works from its own local copy instead.
     */
    private String crmType;
    /**
     * Kept so removeRxBus can remove the same subscriptions that registerRxBus added.
     */
    private Disposable selectEventDisposable, lockMsgDisposable;

    public ObservableField<String> searchTitle = new ObservableField<>();

    public SearchWorkViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through the base view model's finish.
            finish();
        }
    });

    /**
     * Locks one document on the server by docId. Local lockState is not changed here; the new
     * state comes through refreshEvent and the FileListRefreshEvent posted to other screens.
     */
    public void lockFile(FileBean.ContentBean mFileBean) {
        // doOnSubscribe shows the loading dialog as the request starts, and both onResult and
        // onError below dismiss it.
        addSubscribe(model.setClientDocLock(new FileLockParams(mFileBean.docId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>(){

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<String> result) {
                dismissLoadingDialog();
                toast(ResourceUtils.getStringById(R.string.lock_successful));
                refreshEvent.call();
                RxBus.getDefault().post(new FileListRefreshEvent());
            }
        }));
    }

    /**
     * Unlocks one document by docId. Unlike lockFile, it also marks the local row as unlocked
     * ("-1") before asking the view to reload and posting FileListRefreshEvent for other file
     * lists.
     */
    public void unLockFile(FileBean.ContentBean mFileBean) {
        addSubscribe(model.setClientDocUnLock(new FileLockParams(mFileBean.docId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>(){

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<String> result) {
                dismissLoadingDialog();
                // flagPos must be the row's current index in fileList. get throws
                // IndexOutOfBoundsException if the list has since shrunk, for example flagPos 5
                // after a refresh returned 3 rows.
                fileList.get(mFileBean.flagPos).lockState = "-1";
                toast(ResourceUtils.getStringById(R.string.unlock_successful));
                refreshEvent.call();
                RxBus.getDefault().post(new FileListRefreshEvent());
            }
        }));
    }

    /**
     * Builds an external link request for a single document, but only after checkProjectFileLink
     * reports the link permission; on denial nothing is sent. The same docSourceIdSet and doc info
     * list go into both the request params and idBean, which travels to FileLinkActivity.
     */
    public void createLink(int docSourceId, int docType, String fileName, String filePathStr, Integer version,
                           int docSource) {
        checkProjectFileLink(new ActionCallback<Void>() {
            @Override
            public void call(Void nothing) {
                GenerateLinkBean idBean;

                List<Integer> docSourceIdSet = new ArrayList<>();
                docSourceIdSet.add(docSourceId);

                List<ExternalLinkDocBean> externalLinkDocInfos = new ArrayList<>();
                ExternalLinkDocBean docBean = new ExternalLinkDocBean();
                // filePathStr carries the numeric docId as text, so "1024" gives 1024 and null
                // gives 0. Non-numeric text throws NumberFormatException before any request is
                // made.
                docBean.docId = filePathStr != null ? Integer.parseInt(filePathStr) : 0;
                docBean.docSourceId = docSourceId;
                docBean.docType = docType;
                docBean.docVersion = version;
                externalLinkDocInfos.add(docBean);

                GenerateLinkParams params = new GenerateLinkParams(2, model.getProjectId(),
                        model.getUserId(), false, docSourceIdSet, externalLinkDocInfos);

                // idBean is the serializable copy handed to the next screen. It shares the lists
                // built above, so it describes the same document as the request.
                idBean = new GenerateLinkBean();
                idBean.projectId = model.getProjectId();
                idBean.docSource = docSource;
                idBean.creatorId = model.getUserId();
                idBean.resetExternalLink = true;
                idBean.docSourceIdSet = docSourceIdSet;
                idBean.externalLinkDocInfos = externalLinkDocInfos;

                addSubscribe(model.generateExternalLink(params).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onResult(BaseResponse<String> result) {
                        dismissLoadingDialog();
                        Bundle bundle = new Bundle();
                        // result.data is the generated link text. is_file is true only for docType
                        // 0, the same value onItemClick treats as a file rather than a folder.
                        bundle.putString("link", result.data);
                        bundle.putString("USER_NAME", model.getUserName());
                        bundle.putString("file_name", fileName);
                        bundle.putSerializable("id", idBean);
                        bundle.putBoolean("is_file", docType == 0);
                        startActivity(FileLinkActivity.class, bundle);
                    }
                }));
            }
        });
    }

    /**
     * Calls listener with null only when the permission check answers true; false or null ends the
     * flow without any message from this code.
     */
    private void checkProjectFileLink(final ActionCallback<Void> listener){
        PermissionUtils.checkSystemPermissionsCrmFileLink(this, getOrgId(), getUserId(), new ActionCallback<Boolean>(){

            @Override
            public void call(Boolean successful) {
                if (successful != null && successful){
                    listener.call(null);
                }
            }
        });
    }

    //check ok listener
    public interface CheckOkListener {
        /**
         * Single callback, with no arguments, for a check that has passed.
         */
        void checkOk();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the operation icon is handled. The position indexes fileList, so this path relies
        // on the file search adapter being the one in use.
        switch (view.getId()) {
            case R.id.iv_file_operation:
                fileOperationEvent.setValue(fileList.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        // One Bundle is filled per click and handed to the activity chosen by searchType. For
        // files it is filled only inside the permission callback, which runs when the check
        // returns.
        Bundle bundle = new Bundle();
        switch (searchType) {
            case "search_file":
                // docType 0 is a file and goes through the preview permission check; any other
                // value is a folder and opens its listing directly.
                if (fileList.get(position).docType == 0) {
                    //click preview
                    checkFilePreviewPermission(fileList.get(position).createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void nothing) {
                            // The preview screen gets the file's type, ids, size and source
                            // together with the current user's token and id.
                            bundle.putString("DOCTYPE", fileList.get(position).type);
                            bundle.putString("file_doc_id", fileList.get(position).docId);
                            bundle.putString("rfs_id", fileList.get(position).rfsId);
                            bundle.putString("USER_TOKEN", model.getUserToken());
                            bundle.putInt("USER_ID", model.getUserId());
                            bundle.putString("file_name", fileList.get(position).docName);
                            bundle.putLong("file_size", fileList.get(position).docSize);
                            bundle.putInt("file_source", fileList.get(position).docSource);
                            startActivity(FileDescActivity.class, bundle);
                        }
                    });
                } else {
                    //Access file directory
                    bundle.putInt("project_id", fileList.get(position).projectId);
                    // The tapped folder's id becomes parent_id of the next listing, and
                    // financingType and clientId carry the search context into ClientFileActivity.
                    bundle.putInt("parent_id", fileList.get(position).id);
                    bundle.putString("project_title", fileList.get(position).docName);
                    bundle.putString("audit_project_id", fileList.get(position).auditProjectId + "");
                    bundle.putInt("finnacing_type", financingType);
                    bundle.putInt("client_id", clientId);
                    startActivity(ClientFileActivity.class, bundle);
                }
                break;
            // The other search types pass the tapped row object itself as a Serializable extra,
            // taken from the list that matches searchType at the same position.
            case "search_client":
                bundle.putSerializable("User_desc", contactList.get(position));
                startActivity(ClientContactsInfoActivity.class, bundle);
                break;
            case "search_partner":
                bundle.putSerializable("shareholder_data", partnerList.get(position));
                startActivity(ShareholderInfoActivity.class, bundle);
                break;
            case "search_cooperate":
                bundle.putSerializable("cooperation_data", cooperationList.get(position));
                startActivity(CooperationInfoActivity.class, bundle);
                break;
            case "search_visit":
                bundle.putSerializable("visit_desc", visitList.get(position));
                startActivity(VisitInfoActivity.class, bundle);
                break;
        }
    }

    @Override
    public void registerRxBus() {
        // Subscribes to two bus event types and hands both subscriptions to RxDisposables.
        // removeRxBus removes them through the same fields, so these must not be replaced between
        // the two calls.
        super.registerRxBus();

        selectEventDisposable = RxBus.getDefault().toObservable(SelectEvent.class)
                .subscribe(new Consumer<SelectEvent>() {
                    @Override
                    public void accept(SelectEvent selectEvent) throws Exception {
                        // Any SelectEvent makes the view reload the current search.
                        refreshEvent.call();
                    }
                });

        lockMsgDisposable  = RxBus.getDefault().toObservable(LockMsgBean.class).subscribe(
                new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean msgBean) throws Exception {
                        // Lock messages for another organisation are ignored, leaving fileList
                        // unchanged.
                        if (getOrgId() == msgBean.content.data.orgId) {
                            //refresh lock status

                            List<Integer> unLock = msgBean.content.data.unLock;
                            // Each of the four id lists is applied only when it is present and
                            // non-empty, so a message may update any subset of them.
                            if ((unLock != null) && !unLock.isEmpty()) {
                                // Plain unlock and lock pass a null lock type, which clears the
                                // lock type of matched rows.
                                lockOrUnLockFiles(msgBean.content.data.unLock, "-1", null);
                            }
                            List<Integer> lock = msgBean.content.data.lock;
                            if ((lock != null) && !lock.isEmpty()) {
                                lockOrUnLockFiles(msgBean.content.data.lock, "1", null);
                            }
                            List<Integer> edit_unLock = msgBean.content.data.editUnLock;
                            if ((edit_unLock != null) && !edit_unLock.isEmpty()) {
                                // Edit locks and unlocks use the same state values as plain ones
                                // but record the online-document lock type.
                                lockOrUnLockFiles(msgBean.content.data.editUnLock, "-1",
                                        DocLockType.ONLINE_DOC.lockStatus);
                            }
                            // Later calls overwrite earlier ones for the same id: for example, id
                            // 7 in both unLock and editLock ends with state "1" and the
                            // online-document lock type.
                            List<Integer> edit_lock = msgBean.content.data.editLock;
                            if ((edit_lock != null) && !edit_lock.isEmpty()) {
                                lockOrUnLockFiles(msgBean.content.data.editLock, "1",
                                        DocLockType.ONLINE_DOC.lockStatus);
                            }
                        }
                    }
                });
        RxDisposables.add(selectEventDisposable);
        RxDisposables.add(lockMsgDisposable);
    }

    @Override
    public void removeRxBus() {
        // Runs the superclass first, as registerRxBus does, then removes both subscriptions
        // registered there.
        super.removeRxBus();
        RxDisposables.remove(selectEventDisposable);
        RxDisposables.remove(lockMsgDisposable);
    }


    //check file create permission
    public void checkFileCreatePermission(final ActionCallback<Void> checkPreListener){
        // Has no owner shortcut: creating a folder always goes through the folder permission
        // check, and checkPreListener runs only on a true answer.
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDir(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    //check file upload permission
    public void checkFileUploadPermission(int createBy, final ActionCallback<Void> checkPreListener) {
        // The file's creator skips the server check. For example, createBy 42 with current user 42
        // calls back at once, while any other user needs the upload permission.
        if (createBy == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    //check file download permission
    public void checkFileDownloadPermission(int createBy, final ActionCallback<Void> checkPreListener) {
        // Same owner shortcut as upload, followed by the download permission check. On a false
        // answer checkPreListener is never called, so the caller receives no signal at all.
        if (createBy == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDown(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    //check file preview permission
    public void checkFilePreviewPermission(int createBy, final ActionCallback<Void> checkPreListener) {
        // onItemClick uses this before opening a file preview: owners open directly, and others
        // need the preview permission.
        if (createBy == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFilePreview(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    //check file rename permission
    public void checkFileRenamePermission(int createBy, final ActionCallback<Void> checkPreListener) {
        // Owner shortcut first, then the rename permission check, with the listener called only on
        // true.
        if (createBy == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileRename(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    //check file upload new version permission
    public void checkFileUploadNewVersionPermission(int createBy, final ActionCallback<Void> checkPreListener) {
        // Reuses the upload permission check, so a user allowed to upload can also upload a new
        // version of a file someone else created.
        if (createBy == model.getUserId()) {
            checkPreListener.call(null);
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    //check file delete permission
    public void checkFileDeletePermission(int createBy, final ActionCallback<Void> checkPreListener) {
        // Always asks the delete permission check, even for the file's creator, unlike the upload,
        // download, preview and rename checks.
        PermissionUtils.checkSystemPermissionsCrmFinancingFileDel(this, getOrgId(), getUserId(),
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean successful) {
                        if (successful) {
                            checkPreListener.call(null);
                        }
                    }
                });
    }

    /**
     * Renames a document through two chained requests. validateDocName goes first with the parent
     * folder, client, crmType and docName, then reClientReName sends the old and new names. The
     * second request starts only from the first one's onResult, so an error during validation
     * stops the rename.
     */
    public void updataFimeName(final int docId, int mParentId, final int clientId, int type,
                               final String docName, final String newName,
                               final int flagPos) {

        // Maps type 7010, 7011 and 7012 to "1", "2" and "3" and overwrites the field, so later
        // createNewDir calls use this value too; any other type keeps the previous crmType.
        switch (type) {
            case 7010:
                crmType = "1";
                break;
            case 7011:
                crmType = "2";
                break;
            case 7012:
                crmType = "3";
                break;
        }

        addSubscribe(model.validateDocName(new ValidateDocNameParams(mParentId, clientId, crmType, docName))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<ValidateDocNameBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<ValidateDocNameBean> validateDocNameBeanBaseResponse) {
                        // The first dialog is dismissed before the second request shows its own,
                        // so only one loading dialog is up at a time.
                        dismissLoadingDialog();
                        addSubscribe(model.reClientReName(new ClientReDocNameParams(docId,
                                newName, docName))
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        showLoadingDialog();
                                    }
                                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onResult(BaseResponse<String> stringBaseResponse) {
                                        dismissLoadingDialog();
                                        toast(ResourceUtils.getStringById(R.string.rename_successful));
                                        //refresh
                                        refreshEvent.call();
                                        RxBus.getDefault().post(new FileListRefreshEvent());
                                    }
                                }));
                    }
                }));
    }

    //create new folder
    public void createNewDir(String dirName, String parentId, int crmType) {
        // Creates a folder under parentId for this.clientId. It sends two crm values: the int
        // crmType argument and this.crmType parsed to int. The field must already hold "1", "2" or
        // "3", set by setAdapter or updataFimeName; parseInt throws NumberFormatException on null.
        addSubscribe(model.insertUnifyFile(
                model.getUserId(), model.getOrgId(), new InsertUnifyFileParams(
                        String.valueOf(clientId),
                        parentId,
                        crmType,
                        0,
                        dirName,                                                                //file name
                        "",
                        Integer.parseInt(this.crmType),
                        DOC_OPERATION.NEW_DIR_FILE.index                                        //type
                )
        ).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<InsertOssFileBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<InsertOssFileBean> ossFileBeanBaseResponse) {
                dismissLoadingDialog();
                // The new folder is not inserted into fileList here; the search view and other
                // file lists reload through refreshEvent and FileListRefreshEvent.
                refreshEvent.call();
                RxBus.getDefault().post(new FileListRefreshEvent());
            }
        }));
    }

    public void deleteFileOrFileDir(FileBean.ContentBean mContentBean) {
        // Deletes by the row's numeric id sent as text (id 15 becomes "15"), not by the docId the
        // lock calls use. fileList stays as it is until the refresh reloads it.
        addSubscribe(model.deleteCrmDoc(new DeleteCrmDocParams("" + mContentBean.id)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<String> stringBaseResponse) {
                dismissLoadingDialog();
                refreshEvent.call();
                RxBus.getDefault().post(new FileListRefreshEvent());
            }
        }));
    }

    public void getDirInfo(FileBean.ContentBean mContentBean) {
        // Fetches folder details by id without a loading dialog, and hands the returned data to
        // CallbackUtils.invoke, whose callback opens DirAttributeActivity.
        addSubscribe(model.getFileInfoFromCrmDoc(new FileParams(mContentBean.id))
                .subscribeWith(new ResultObserver<BaseResponse<FileInfoBean>>() {
                    @Override
                    public void onResult(BaseResponse<FileInfoBean> bean) {
                        CallbackUtils.invoke(bean.data, fileInfoBean -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("file_desc", fileInfoBean);
                            startActivity(DirAttributeActivity.class, bundle);
                        });
                    }
                }));
    }


    /**
     * Must run before searchResult, onItemClick and cleanSearchResult. It fixes searchType,
     * financingType and clientId and creates the adapter over the matching list. A searchType
     * outside the five cases leaves adapter as it was, so on a first call the listener setup
     * throws NullPointerException.
     */
    public void setAdapter(RecyclerView rv, String searchType, int finnacingType, int client_id) {
        this.searchType = searchType;
        this.financingType = finnacingType;
        this.clientId = client_id;

        // Same mapping as updataFimeName; a financing type outside 7010 to 7012 leaves crmType
        // unchanged.
        switch (finnacingType) {
            case 7010:
                crmType = "1";
                break;
            case 7011:
                crmType = "2";
                break;
            case 7012:
                crmType = "3";
                break;
        }

        switch (searchType) {
            case "search_file":
                adapter = new FileCommonAdapter(R.layout.item_comm_file, fileList, true);
                // Stable ids are turned on only for the file adapter; the other adapters keep the
                // default.
                adapter.setHasStableIds(true);
                break;
            case "search_client":
                adapter = new FinnancingClientContantAdapter(R.layout.item_contant_user, contactList);
                break;
            case "search_partner":
                adapter = new PersonAdapter(R.layout.item_individual_user, partnerList);
                break;
            case "search_cooperate":
                adapter = new CooperationAdapter(R.layout.item_cooperation, cooperationList);
                break;
            case "search_visit":
                adapter = new VisitInfoAdapter(R.layout.item_visit, visitList);
                break;
        }
        // Both click listeners are attached for every search type, and this class dispatches the
        // clicks by searchType.
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    public void searchResult(String keyWord, final int page, final boolean isRef, int client_id) {
        // An empty or null keyword only fires noResultEvent and sends nothing, so the highlighting
        // code never runs with an empty pattern.
        if (TextUtils.isEmpty(keyWord)) {
            noResultEvent.call();
            return;
        }
        // The keyword, page and refresh flag go to the method for searchType. client_id here is
        // what the request sends, separate from the clientId field set by setAdapter.
        switch (searchType) {
            case "search_file":
                searchFile(page, isRef, client_id, keyWord);
                break;
            case "search_client":
                searchClient(page, isRef, client_id, keyWord);
                break;
            case "search_partner":
                searchParener(page, isRef, client_id, keyWord);
                break;
            case "search_cooperate":
                searchCooperate(page, isRef, client_id, keyWord);
                break;
            case "search_visit":
                searchVisit(page, isRef, client_id, keyWord);
                break;
        }

    }

    /**
     * search file
     */
    private void searchFile(final int page, final boolean isRef, final int clientId,
                            final String keyWord) {
        // This local copy shadows the field. It follows the same mapping but sends "3" for any
        // financing type other than 7010 and 7011, so a crmType is always set.
        String crmType;
        switch (financingType) {
            case 7010:
                crmType = "1";
                break;
            case 7011:
                crmType = "2";
                break;
            default:
                crmType = "3";
                break;
        }

        // The search waits for the file permission check; FileSearchPermissionCallback then runs
        // the query or shows the no-permission state.
        PermissionUtils.checkSystemPermissionsCrmFinancingFile(this, getOrgId(),
                getUserId(), false, new FileSearchPermissionCallback(this, page, clientId,
                crmType, keyWord, isRef));
    }

    /**
     * search cooperation records
     */
    private void searchCooperate(final int page, final boolean isRef, final int clientId,
                                 final String keyWord) {
        // Only 7010 and 7012 have a cooperation endpoint here; for any other financing type no
        // request is made and no event fires.
        switch (financingType) {
            case 7010:
                // The observers in this and the following searches share one contract. onError
                // ends both the refresh and load-more states. showErrorView clears the list and
                // shows the error state. showDataNullView shows the empty state on page 1 and
                // otherwise only ends load-more. onResult replaces the list when isRef is set and
                // appends otherwise, then notifies the adapter.
                addSubscribe(model.companyCoo(new CooperationParams(page, clientId, keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<CooperationBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                cooperationList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CooperationBean> listBaseResponse) {
                                // With isRef set, a refresh returning 3 rows leaves exactly 3.
                                // Without it the page is appended, so 10 rows arriving after 20
                                // give 30.
                                if (isRef) {
                                    cooperationList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            CooperationBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            // Highlighting works as in the file search: the
                                            // keyword is literal and case-sensitive, and every
                                            // occurrence is wrapped in the colored font tag. name
                                            // keeps the plain text and highLightName gets the
                                            // marked copy.
                                            bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            cooperationList.add(bean);
                                        }
                                    }
                                    // The refresh case fires noResultEvent whether the page had
                                    // rows or not; the append case below fires loadMoreEvent
                                    // instead.
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        CooperationBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        cooperationList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                // The adapter is notified once after the whole page is applied, on
                                // both paths.
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // An empty page 1 clears stale rows and shows the empty state. A
                                // later empty page only ends load-more and keeps the rows already
                                // shown.
                                if (page == 1) {
                                    cooperationList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
            case 7012:
                // The intermediary branch sends the same CooperationParams to the intermediary
                // endpoint and handles the reply the same way as the company branch.
                addSubscribe(model.intermediaryCoo(new CooperationParams(page, clientId, keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<CooperationBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                cooperationList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CooperationBean> listBaseResponse) {
                                if (isRef) {
                                    cooperationList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            CooperationBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            cooperationList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        CooperationBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        cooperationList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    cooperationList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
        }

    }

    /**
     * search visit record
     */
    private void searchVisit(final int page, final boolean isRef, final int clientId, final String keyWord) {
        // Visit search has an endpoint for each of 7010, 7011 and 7012, and all three follow the
        // shared observer contract described for the cooperation search.
        switch (financingType) {
            case 7010:
                addSubscribe(model.companyVisit(new CompanyVisitListParams(page, keyWord, clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                visitList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<VisitBean> listBaseResponse) {
                                if (isRef) {
                                    visitList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            VisitBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            // Three fields are highlighted for each visit, name,
                                            // creatorName and result, each into its own highLight
                                            // field; all three must be non-null for replaceAll.
                                            bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            bean.highLightCreatorName = bean.creatorName.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            bean.highLightResult = bean.result.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            visitList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        VisitBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        bean.highLightCreatorName = bean.creatorName.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        bean.highLightResult = bean.result.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        visitList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    visitList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
            case 7011:
                // The individual visit branch differs from the company branch only in its endpoint
                // and params type.
                addSubscribe(model.individualVisit(new IndividualVisitListParams(page, keyWord, clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                visitList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<VisitBean> listBaseResponse) {
                                if (isRef) {
                                    visitList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            VisitBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            bean.highLightCreatorName = bean.creatorName.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            bean.highLightResult = bean.result.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            visitList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        VisitBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        bean.highLightCreatorName = bean.creatorName.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        bean.highLightResult = bean.result.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        visitList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    visitList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
            case 7012:
                // The intermediary visit branch differs from the company branch only in its
                // endpoint and params type.
                addSubscribe(model.intermediaryVisit(new IntermediaryVisitListParams(page, keyWord, clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                visitList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<VisitBean> listBaseResponse) {
                                if (isRef) {
                                    visitList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            VisitBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            bean.highLightCreatorName = bean.creatorName.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            bean.highLightResult = bean.result.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            visitList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        VisitBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        bean.highLightCreatorName = bean.creatorName.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        bean.highLightResult = bean.result.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        visitList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    visitList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
        }
    }

    /**
     * Partner search
     */
    private void searchParener(final int page, final boolean isRef, final int clientId, final String keyWord) {
        // Partner search uses one shareholder endpoint whatever the financing type, with the same
        // replace-or-append handling as the other searches.
        addSubscribe(model.shareholder(new ShareholderParams(page, keyWord, clientId))
                .subscribeWith(new ResultObserver<BaseResponse<IndividualBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        noResultEvent.call();
                        loadMoreEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        partnerList.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<IndividualBean> listBaseResponse) {
                        if (isRef) {
                            partnerList.clear();
                            if (listBaseResponse.data.list.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                    IndividualBean.ListBean bean = listBaseResponse.data
                                            .list.get(i);
                                    // Only the partner's name is highlighted, into highLightName.
                                    bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                    (keyWord),
                                            Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                    partnerList.add(bean);
                                }
                            }
                            noResultEvent.call();
                        } else {
                            for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                IndividualBean.ListBean bean = listBaseResponse.data
                                        .list.get(i);
                                bean.highLightName = bean.name.replaceAll(Pattern.quote
                                                (keyWord),
                                        Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                partnerList.add(bean);
                            }
                            loadMoreEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            partnerList.clear();
                            showStateDateNull(adapter);
                        } else {
                            loadMoreEvent.call();
                        }
                    }
                }));
    }

    /**
     * Client contact search
     */
    private void searchClient(final int page, final boolean isRef, final int clientId, final String keyWord) {
        // Contact search picks the company, individual or intermediary endpoint by financing type.
        // All three return CompanyContactBean and fill contactList the same way; any other
        // financing type sends nothing.
        switch (financingType) {
            case 7010:
                addSubscribe(model.getCompanyContact(new CompanyContactParams(page, clientId, keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                contactList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyContactBean> listBaseResponse) {
                                if (isRef) {
                                    contactList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            ContactBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            // Only contactName is highlighted, into highLightName.
                                            bean.highLightName = bean.contactName.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            contactList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        ContactBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.contactName.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        contactList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    contactList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
            case 7011:
                addSubscribe(model.getIndividualContact(new IndividualContactParams(page, clientId, keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                contactList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyContactBean> listBaseResponse) {
                                if (isRef) {
                                    contactList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            ContactBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            bean.highLightName = bean.contactName.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            contactList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        ContactBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.contactName.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        contactList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    contactList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
            case 7012:
                addSubscribe(model.getIntermediaryContact(new IntermediaryContactParams(page, clientId, keyWord))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                noResultEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                contactList.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyContactBean> listBaseResponse) {
                                if (isRef) {
                                    contactList.clear();
                                    if (listBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                            ContactBean.ListBean bean = listBaseResponse.data
                                                    .list.get(i);
                                            bean.highLightName = bean.contactName.replaceAll(Pattern.quote
                                                            (keyWord),
                                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                            contactList.add(bean);
                                        }
                                    }
                                    noResultEvent.call();
                                } else {
                                    for (int i = 0; i < listBaseResponse.data.list.size(); i++) {
                                        ContactBean.ListBean bean = listBaseResponse.data
                                                .list.get(i);
                                        bean.highLightName = bean.contactName.replaceAll(Pattern.quote
                                                        (keyWord),
                                                Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                        contactList.add(bean);
                                    }
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    contactList.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        }));
                break;
        }
    }

    /**
     * Empties every result list, not only the one for the current searchType, then redraws;
     * adapter must already exist.
     */
    public void cleanSearchResult() {
        contactList.clear();
        partnerList.clear();
        visitList.clear();
        fileList.clear();
        cooperationList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * lock or unlock file
     */
    public void lockOrUnLockFiles(List<Integer> fileIds, String lockState, Integer lockType) {
        // For each id, finds the first fileList row whose docId text equals it and sets the state
        // and lock type; ids not in the current results are skipped. For example, ids [12, 99]
        // against rows with docId "12" and "40" change only row "12". The adapter is redrawn once
        // at the end, even when nothing matched.
        for (Integer i : fileIds) {
            for (FileBean.ContentBean contentBean : fileList) {
                if (TextUtils.equals("" + i, contentBean.docId)) {
                    contentBean.lockState = lockState;
                    // A null lockType marks a plain lock or unlock. The lock-message handler
                    // passes the online-document lock status for edit locks and edit unlocks.
                    contentBean.lockType = lockType;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void upLoadNewVersion() {
        // Sends nothing to the server; it only signals the view through upLoadNewVersionEvent.
        upLoadNewVersionEvent.setValue(true);
    }
}
