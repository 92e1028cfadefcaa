/*
 * Backs a document's version-history screen: it loads pages of versions into one shared list,
 * gates upload, download and restore behind local checks and server permission lookups, and
 * signals the view through single-fire events. setAdapter must run before getFileVersionList,
 * because every load callback dereferences the adapter it creates. getFileVersionList records
 * docType and isFile, and reload later reads them to pick the matching restore request: docType 0
 * with isFile means files, docType 0 without it means working papers, and any other docType means
 * client documents. Bus events and finished restores all surface as restoreDoneEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.FileSelectEvent;
import com.renraren.investmentmanager.event.PaperListRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.ReBackDocParams;
import com.renraren.investmentmanager.params.XbTypeParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.FileVersionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文件版本viewmodel
 *
 */
public class FileVersionViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Null until setAdapter creates it; the list loaders call notifyDataSetChanged and the state
     * views on it without a null check.
     */
    private FileVersionAdapter versionAdapter;
    /**
     * The same instance is handed to the adapter, so mutating it and then notifying is how rows
     * change; index 0 is treated as the latest version and the last element supplies the creator
     * id used by permission checks.
     */
    public List<FileVersionBean> versionList = new ArrayList<>(); //item类
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>(); //文件列表加载数据
    /**
     * Fired after each successful restore and also whenever a FileSelectEvent or
     * FileListRefreshEvent arrives on the bus.
     */
    public SingleLiveEvent<Void> restoreDoneEvent = new SingleLiveEvent<>(); //需要刷新版本列表
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>(); //文件列表加载下一页数据
    /**
     * Carries the chosen version only after the matching download permission check has passed.
     */
    public SingleLiveEvent<FileVersionBean> downloadEvent = new SingleLiveEvent<>();  //下载文件
    public SingleLiveEvent<Void> uploadNewVersionEvent = new SingleLiveEvent<>();  //上传新版本
    /**
     * Carries the chosen version once restore checks pass; the restore request itself is only sent
     * by reload.
     */
    public SingleLiveEvent<FileVersionBean> restoreEvent = new SingleLiveEvent<>();  //恢复到该版本

    /**
     * Kept so removeRxBus can unregister exactly the subscriptions made in registerRxBus.
     */
    private Disposable selectEventDisposable;
    private Disposable finishListDisposable;

    /**
     * isFile and docType are written by getFileVersionList and read by reload and the click
     * handlers; before any load they hold false and 0.
     */
    private boolean isFile;
    private int docType;
    private String docId;
    /**
     * Only the value "-1" lets a restore continue; any other value, null included, blocks it with
     * the locked toast.
     */
    private String lockState;
    private int fileId;
    /**
     * The value 8 blocks uploading a new version for every doc type, and blocks restoring when
     * docType is 0.
     */
    private int auditType;
    /**
     * These ids, when above zero, override the base class values returned by the getters below.
     */
    private int projectId;
    private int orgId;
    private int userId;
    /**
     * Consulted only when docType is 0, for both upload and restore.
     */
    private boolean projectEnded;


    /**
     * Sets up the toolbar title and shows both back controls; no data is loaded here.
     */
    public FileVersionViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.document_version));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /* 上传新版本 */
    public BindingCommand newVersionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The last element is needed below, so an empty list ends the command silently.
            if (versionList.isEmpty()) return;
            // The archived check runs before the doc type split, so it applies to every doc type.
            if (auditType == 8) {
                toast(ResourceUtils.getStringById(R.string.file_archived));
                return;
            }
            // Because index 0 is the latest version, the last element is the earliest one, and its
            // updateBy serves as the file creator; for versions [v3 by 7, v2 by 5, v1 by 9] the
            // creator is 9.
            final FileVersionBean lastVersion = versionList.get(versionList.size() - 1);
            // Project documents must pass three gates in order: project not ended, not an XB file
            // (server lookup), then upload permission; only then does the view get
            // uploadNewVersionEvent.
            if (docType == 0) {
                if (projectEnded) {
                    toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
                    return;
                }
                checkFileAllowUploadNewVersion(new ActionCallback<Void>() {
                    @Override
                    public void call(Void allowed) {
                        checkFileUploadNewVersionPermission(lastVersion.updateBy, new ActionCallback<Void>() {
                            @Override
                            public void call(Void unused) {
                                uploadNewVersionEvent.call();
                            }
                        });
                    }
                });
            } else {
                // Other doc types skip the ended and XB checks and go straight to the upload
                // permission check.
                checkFileUploadNewVersionPermission(lastVersion.updateBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        uploadNewVersionEvent.call();
                    }
                });
            }
        }

    });

    /*
     * 查看这是不是xb类型的文件 如果是的话就不给他上传
     */
    private void checkFileAllowUploadNewVersion(final ActionCallback<Void> callback) {
        // Sends the document id with the resolved org, project and user ids; the callback runs
        // only from onResult and only when the returned type differs from FileType.inSideXB.id,
        // otherwise an XB-specific toast ends the flow.
        addSubscribe(model.checkXbType(new XbTypeParams(getOrgId(), getProjectId(), getUserId(), docId))
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                        if (Objects.equals(integerBaseResponse.data, FileType.inSideXB.id)) {
                            toast("XB" + ResourceUtils.getStringById(R.string.the_file_does_not_support_uploading_the_new_version));
                        } else {
                            callback.call(null);
                        }
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        // Both subscriptions only fire restoreDoneEvent, so a file selection elsewhere or a list
        // refresh makes this screen react as if a restore had finished.
        super.registerRxBus();
        selectEventDisposable = RxBus.getDefault().toObservable(FileSelectEvent.class)
                .subscribe(new Consumer<FileSelectEvent>() {
                    @Override
                    public void accept(FileSelectEvent selectEvent) throws Exception {
                        restoreDoneEvent.call();
                    }
                });
        finishListDisposable = RxBus.getDefault().toObservable(FileListRefreshEvent.class)
                .subscribe(new Consumer<FileListRefreshEvent>() {
                    @Override
                    public void accept(FileListRefreshEvent finishList) throws Exception {
                        restoreDoneEvent.call();
                    }
                });

        // Registering with RxDisposables is what lets removeRxBus drop these two subscriptions
        // later.
        RxDisposables.add(selectEventDisposable);
        RxDisposables.add(finishListDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same two disposables stored in registerRxBus; calling this before
        // registerRxBus passes null references.
        RxDisposables.remove(selectEventDisposable);
        RxDisposables.remove(finishListDisposable);
    }

    /**
     * The creator is compared with model.getUserId(), not this class's overridden getUserId(); a
     * match proceeds at once without a server call.
     */
    public void checkFileDownloadPermission(int fileCreatedId, final ActionCallback<Void> callback) {
        if (fileCreatedId == model.getUserId()) {
            callback.call(null);
        } else {
            // The server lookup uses the resolved org, project and user ids; the callback runs
            // only for Boolean.TRUE, so false or null ends the flow with no message from this
            // method.
            PermissionUtils.checkProjectPermissionFileDownload(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    /**
     * Same creator shortcut and TRUE-only rule as the download check, but asks for the
     * history-download permission used for non-latest versions.
     */
    public void checkFileHistoryDownloadPermission(int fileCreatedId, final ActionCallback<Void> callback) {
        if (fileCreatedId == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileDownloadHistory(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    /**
     * Same pattern, asking for the restore-history permission; both restore branches in
     * onItemChildClick go through it.
     */
    public void checkFileRestorePermission(int fileCreatedId, final ActionCallback<Void> callback) {
        if (fileCreatedId == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileRestoreHistory(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    /**
     * Same pattern, asking for the upload-new-version permission used by newVersionCommand.
     */
    public void checkFileUploadNewVersionPermission(int fileCreatedId, final ActionCallback<Void> callback) {
        if (fileCreatedId == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileUploadNewVersion(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean isHas) {
                    if (isHas != null && isHas) {
                        callback.call(null);
                    }
                }
            });
        }
    }

    /**
     * page selects the server page; isRefresh decides whether the list is replaced or appended to,
     * and which finish event fires.
     */
    public void getFileVersionList(final int page, String docId, final boolean isRefresh, boolean isFile, final int docType) {
        // Stored before the request, so reload and the click handlers follow the latest call even
        // if that request fails.
        this.isFile = isFile;
        this.docType = docType;
        // docType 0 with isFile loads file versions, without it loads working-paper versions;
        // other docType values load client document versions.
        if (docType == 0) {
            if (isFile) {
                addSubscribe(model.getDocVersionList(new DocIdParams(page, docId))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                            // Both finish events fire on error because the caller may be in either
                            // a refresh or a load-more state, and each must be released.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshFinishEvent.call();
                                loadMoreFinishEvent.call();
                            }

                            // Error and no-permission states are drawn on the adapter, so
                            // setAdapter must have run first.
                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                showStateError(versionAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(versionAdapter);
                            }

                            @Override
                            public void onResult(final BaseResponse<List<FileVersionBean>> listBaseResponse) {
                                // A refresh clears the shared list first; an empty first page
                                // shows the empty state instead of rows.
                                if (isRefresh) {
                                    versionList.clear();
                                    if (listBaseResponse.data.size() == 0) {
                                        refreshFinishEvent.call();
                                        showStateDateNull(versionAdapter);
                                        versionAdapter.notifyDataSetChanged();
                                    } else {
                                        versionList.addAll(listBaseResponse.data);
                                        versionAdapter.notifyDataSetChanged();
                                        refreshFinishEvent.call();
                                    }
                                } else {
                                    //加载完成状态
                                    versionList.addAll(listBaseResponse.data);
                                    // A load-more appends; an empty page appends nothing but still
                                    // fires loadMoreFinishEvent so the view can stop loading.
                                    versionAdapter.notifyDataSetChanged();
                                    loadMoreFinishEvent.call();
                                }
                            }
                        }));
            } else {
                // Working papers use their own endpoint but the same DocIdParams and the same
                // refresh or append handling.
                addSubscribe(model.getPagerDocVersionList(new DocIdParams(page, docId))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                refreshFinishEvent.call();
                                loadMoreFinishEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                showStateError(versionAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(versionAdapter);
                            }

                            @Override
                            public void onResult(final BaseResponse<List<FileVersionBean>> listBaseResponse) {
                                // In this branch an empty refresh clears the list and shows the
                                // empty state without calling notifyDataSetChanged.
                                if (isRefresh) {
                                    versionList.clear();
                                    if (listBaseResponse.data.size() == 0) {
                                        refreshFinishEvent.call();
                                        showStateDateNull(versionAdapter);
                                    } else {
                                        versionList.addAll(listBaseResponse.data);
                                        versionAdapter.notifyDataSetChanged();
                                        refreshFinishEvent.call();
                                    }
                                } else {
                                    //加载完成状态
                                    versionList.addAll(listBaseResponse.data);
                                    versionAdapter.notifyDataSetChanged();
                                    loadMoreFinishEvent.call();
                                }
                            }
                        }));
            }
        } else {
            // Client documents build DocAttributeInfoParams from the same page and docId and use
            // their own endpoint.
            DocAttributeInfoParams params = new DocAttributeInfoParams(page, docId);
            addSubscribe(model.getClientDocVersionList(params)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            refreshFinishEvent.call();
                            loadMoreFinishEvent.call();
                        }

                        @Override
                        public void showErrorView() {
                            super.showErrorView();
                            showStateError(versionAdapter);
                        }

                        @Override
                        public void showNoPreView() {
                            super.showNoPreView();
                            showNoPreNull(versionAdapter);
                        }

                        @Override
                        public void onResult(final BaseResponse<List<FileVersionBean>> listBaseResponse) {
                            if (isRefresh) {
                                versionList.clear();
                                if (listBaseResponse.data.size() == 0) {
                                    refreshFinishEvent.call();
                                    showStateDateNull(versionAdapter);
                                    versionAdapter.notifyDataSetChanged();
                                } else {
                                    versionList.addAll(listBaseResponse.data);
                                    versionAdapter.notifyDataSetChanged();
                                    refreshFinishEvent.call();
                                }
                            } else {
                                //加载完成状态
                                versionList.addAll(listBaseResponse.data);
                                versionAdapter.notifyDataSetChanged();
                                loadMoreFinishEvent.call();
                            }
                        }
                    }));
        }
    }

    /**
     * Sends the version's docId, id and updateBy; the loading dialog opens on subscribe and closes
     * on error or success.
     */
    private void reBackFileVersion(final FileVersionBean fileVersion) {
        addSubscribe(model.reBackDocVersion(new ReBackDocParams(fileVersion.docId, fileVersion.id, fileVersion.updateBy))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ReBackFileBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    // A no-permission response is reported as a toast here rather than drawn on
                    // the list.
                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        toast(ResourceUtils.getStringById(R.string.no_such_authority));
                    }


                    @Override
                    public void onResult(final BaseResponse<ReBackFileBean> response) {
                        dismissLoadingDialog();
                        // On success the screen refreshes through restoreDoneEvent, and the
                        // FileListRefreshEvent posted next reaches this class's own subscription,
                        // so restoreDoneEvent fires a second time.
                        toast(ResourceUtils.getStringById(R.string.file_version_restore_successful));
                        restoreDoneEvent.call();
                        RxBus.getDefault().post(new FileListRefreshEvent());
                        // The recovery log takes the org id from the model rather than getOrgId(),
                        // and the raw projectId field, tagged with FileLocation.FILE.
                        OperationLogHelper.addFileRecoverLog(model().getOrgId(), projectId, fileVersion, response.data, FileLocation.FILE);
                    }
                }));
    }

    /**
     * Same request shape as the file restore but against the paper endpoint; success posts
     * PaperListRefreshEvent, which this class does not subscribe to.
     */
    private void reBackPaperFileVersion(final FileVersionBean fileVersion) {
        addSubscribe(model.reBackPaperDocVersion(new ReBackDocParams(fileVersion.docId, fileVersion.id, fileVersion.updateBy))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ReBackFileBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(final BaseResponse<ReBackFileBean> response) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.working_paper_version_restored_successfully));
                        restoreDoneEvent.call();
                        RxBus.getDefault().post(new PaperListRefreshEvent());
                        // The recovery log is tagged with FileLocation.PAPER.
                        OperationLogHelper.addFileRecoverLog(model().getOrgId(), projectId, fileVersion, response.data, FileLocation.PAPER);
                    }
                }));
    }

    /**
     * Client document restore: on success it only toasts and fires restoreDoneEvent, with no bus
     * post and no operation log.
     */
    private void reClientBackDocVersion(FileVersionBean fileVersionBean) {
        addSubscribe(model.reClientBackDocVersion(new ReBackDocParams(fileVersionBean.docId, fileVersionBean.id, fileVersionBean.updateBy))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<ReBackFileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<ReBackFileBean> response) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.customer_document_version_restored_successfully));
                        restoreDoneEvent.call();
                    }

                }));
    }

    /**
     * Chooses the restore request from the fields the last getFileVersionList call stored; for
     * example docType 0 with isFile true sends reBackFileVersion, and docType 2 sends
     * reClientBackDocVersion.
     */
    public void reload(FileVersionBean fileVersionBean) {
        if (docType == 0) {
            if (isFile) {
                reBackFileVersion(fileVersionBean);
            } else {
                reBackPaperFileVersion(fileVersionBean);
            }
        } else {
            reClientBackDocVersion(fileVersionBean);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The list must be non-empty here; its last element's updateBy is the creator passed to
        // every permission check below.
        final int createBy = versionList.get(versionList.size() - 1).updateBy;
        // Position 0 counts as the latest version, which decides between the plain download and
        // the history download permission.
        final boolean isLatest = position == 0; // 判断是不是最新版本
        switch (view.getId()) {
            case R.id.tv_download:
                //下载文件
                if (isLatest) {
                    checkFileDownloadPermission(createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void aBoolean) {
                            // The version is looked up again when the callback runs, which for
                            // non-creators is after the server permission reply.
                            downloadEvent.setValue(versionList.get(position));
                        }
                    });
                } else {
                    checkFileHistoryDownloadPermission(createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void unused) {
                            downloadEvent.setValue(versionList.get(position));
                        }
                    });
                }
                break;
            // Project documents are checked in this order: project ended, archived, lock (files
            // only), then restore permission.
            case R.id.tv_reload:
                //恢复到该版本
                if (docType == 0) {
                    if (projectEnded) {
                        toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
                        return;
                    }
                    if (auditType == 8) {
                        toast(ResourceUtils.getStringById(R.string.file_archived));
                        return;
                    }
                    if (isFile && !TextUtils.equals(lockState, "-1")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_locked__you_can_t_perform_this_operation));
                        return;
                    }
                    checkFileRestorePermission(createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void unused) {
                            restoreVersionAt(position, unused);
                        }
                    });
                } else {
                    // Other doc types check only the lock state before restore permission; ended
                    // and archived states are not checked.
                    if (!TextUtils.equals(lockState, "-1")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_locked__you_can_t_perform_this_operation));
                        return;
                    }
                    checkFileRestorePermission(createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void unused) {
                            restoreLockedVersionAt(position, unused);
                        }
                    });
                }

                break;
        }
    }

    /**
     * Stores the screen context, builds a header with the file icon and name, and binds a new
     * adapter to the shared list; getFileVersionList depends on this having run.
     */
    public void setAdapter(RecyclerView rvVersionList, String name, String suffix, String lockState, String docId, int fileId, int auditType, int projectId, boolean projectEnded) {
        this.fileId = fileId;
        this.auditType = auditType;
        this.projectId = projectId;
        this.projectEnded = projectEnded;
        this.docId = docId;

        // Inflated with a null parent because the view becomes the adapter's header rather than a
        // child of a given container.
        final View view = View.inflate(getApplication(), R.layout.item_version_layout, null);

        // The icon is resolved from the file suffix; img_message gets special handling below.
        int drawableByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(suffix));
        ImageView img = view.findViewById(R.id.iv_file_type);
        // For suffixes that resolve to img_message, a thumbnail is loaded by Glide from the
        // configured base URL plus the download path for this docId, with img_message as
        // placeholder, error and fallback image.
        if (drawableByFileType == R.mipmap.img_message) {
            RequestOptions mRoundOption = new RequestOptions();
            mRoundOption.centerCrop()
                    .placeholder(R.mipmap.img_message)
                    .error(R.mipmap.img_message)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(R.mipmap.img_message);
            Glide.with(img.getContext())
                    .load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://docs.example/") + "app/rfs/download/%s", docId))
                    .apply(mRoundOption)
                    .into(img);
        } else {
            // Every other suffix just shows its static icon resource.
            img.setImageResource(drawableByFileType);
        }

        ((TextView) view.findViewById(R.id.tv_file_folder_name)).setText(name);
        // Stored here so the restore checks in onItemChildClick compare against the value the
        // screen was opened with.
        this.lockState = lockState;

        // Wrapping the same versionList instance means later list changes plus
        // notifyDataSetChanged update these rows.
        rvVersionList.setAdapter(versionAdapter = new FileVersionAdapter(R.layout.item_file_version, versionList));
        versionAdapter.addHeaderView(view);

        // This class handles child clicks, so the download and restore controls in each row reach
        // onItemChildClick.
        versionAdapter.setOnItemChildClickListener(this);
        versionAdapter.setDiskCreateUser(false, "");
    }


    /**
     * Overrides the ids used in server calls; setAdapter also writes projectId, so whichever of
     * the two runs later sets it.
     */
    public void setConfig(int orgId, int projectId, int userId) {
        this.orgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
    }


    @Override
    public int getOrgId() {
        // A value of zero or below means not configured; for example orgId 0 returns
        // super.getOrgId(), while orgId 12 returns 12.
        return orgId <= 0 ? super.getOrgId() : orgId;
    }

    @Override
    public int getProjectId() {
        // Same fallback rule for the project id.
        return projectId <= 0 ? super.getProjectId() : projectId;
    }

    @Override
    public int getUserId() {
        // Same fallback rule for the user id; the creator comparisons in the permission checks
        // read model.getUserId() instead.
        return userId <= 0 ? super.getUserId() : userId;
    }

    // 恢复版本的权限校验通过后的回调
    public void restoreVersionAt(int position, Void unused) {
        // The Void argument is ignored; this only emits the version at the clicked position
        // through restoreEvent.
        restoreEvent.setValue(versionList.get(position));
    }

    // 恢复版本的权限校验通过后的回调
    public void restoreLockedVersionAt(int position, Void unused) {
        // Does the same as restoreVersionAt and is used by the branch for non-project doc types.
        restoreEvent.setValue(versionList.get(position));
    }
}
