/*
 * Runs the version-history screen for one document. It loads a paged list of versions from one of
 * three endpoints and shows them through a FileVersionAdapter, with a header row for the file
 * itself. It also handles download and restore taps and an upload-new-version command. setAdapter
 * must run before any list result arrives, because every result callback calls
 * notifyDataSetChanged on the adapter it creates. getFileVersionList records isFile and docType,
 * and these later decide which checks a restore tap runs and which endpoint reload calls. Every
 * action passes a permission check, and outcomes leave only through SingleLiveEvent fields for an
 * observer to act on.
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
import com.renraren.investmentmanager.event.FinishListEvent;
import com.renraren.investmentmanager.event.RefreshPaperListEvent;
import com.renraren.investmentmanager.event.SelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.DocIdParams;
import com.renraren.investmentmanager.params.ReBackDocParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.FileVersionAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CrmFileVersionViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Backing list shared by reference with the adapter, so clear and addAll here followed by
     * notifyDataSetChanged is how rows change; the last element's updateBy serves as the creator
     * id in every permission check.
     */
    public List<FileVersionBean> fileVersionList = new ArrayList<>();
    /**
     * One-shot signals for the refresh and load-more spinners; on error both are sent, because the
     * observer cannot tell which kind of load failed.
     */
    public SingleLiveEvent<Void> finishRefresh = new SingleLiveEvent<>();
    /**
     * Fired after a successful restore and on SelectEvent or FinishListEvent from the bus, so the
     * observer can reload the list.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMore = new SingleLiveEvent<>();
    /**
     * Carries the tapped version once its download permission passes.
     */
    public SingleLiveEvent<FileVersionBean> downloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> uploadEvent = new SingleLiveEvent<>();
    /**
     * Carries the tapped version once its restore permission passes; the restore itself runs only
     * when reload is called with that bean.
     */
    public SingleLiveEvent<FileVersionBean> restoreEvent = new SingleLiveEvent<>();

    //上传新版本
    public BindingCommand uploadNewVersionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty list leaves no version to take updateBy from, so the command silently does
            // nothing.
            if (fileVersionList.isEmpty()) {
                return;
            }
            // auditType is set in setAdapter; the value 8 blocks upload for every docType before
            // any permission check.
            if (auditType == 8) {
                toast(ResourceUtils.getStringById(R.string.file_archived));
                return;
            }
            // The last element of the list, not the first, supplies the creator id compared
            // against the current user.
            FileVersionBean bean = fileVersionList.get(fileVersionList.size() - 1);
            // Only docType 0 also refuses when the project is terminated; otherwise both branches
            // run the same permission check and fire uploadEvent.
            if (docType == 0) {
                if (projectIsEnd) {
                    toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
                    return;
                }
                checkFileUploadNewVersionPermission(bean.updateBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void data) {
                        uploadEvent.call();
                    }
                });
            } else {
                checkFileUploadNewVersionPermission(bean.updateBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void data) {
                        uploadEvent.call();
                    }
                });
            }
        }
    });

    /**
     * Kept so removeRxBus can unregister exactly the subscriptions created in registerRxBus.
     */
    private Disposable selectEventDisposable;
    private Disposable finishListDisposable;

    private FileVersionAdapter fileVersionAdapter;
    /**
     * Recorded by getFileVersionList; with docType 0 it picks the file endpoints when true and the
     * paper endpoints when false.
     */
    private boolean isFile;
    private int docType;
    /**
     * Restore is allowed only when this equals "-1"; TextUtils.equals returns false for null, so
     * an unset lock state also blocks restore.
     */
    private String lockState;
    private int fileId;
    private int auditType;
    private boolean projectIsEnd;
    private String docId;

    /**
     * Override set through setConfig; zero or negative falls back to the superclass value.
     */
    private int userId;

    /**
     * Sets the toolbar title and shows the back icon and text; the list stays empty until
     * getFileVersionList delivers a page.
     */
    public CrmFileVersionViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.document_version));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /**
     * Calls back at once when createBy matches the repository's user id. Otherwise it asks
     * PermissionUtils asynchronously, using the possibly overridden org and user ids, and calls
     * back only on a non-null true. A denial produces no callback, so the caller's action simply
     * does not happen.
     */
    public void checkFileDownloadPermission(final int createBy, final ActionCallback<Void> callback) {
        if (createBy == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFileDown(this, getOrgId(), getUserId(), isHas -> {
                if (isHas != null && isHas) {
                    callback.call(null);
                }
            });
        }
    }

    /**
     * Runs the same self-or-system check as checkFileDownloadPermission with the same
     * PermissionUtils call; onItemChildClick uses it for every row except position 0.
     */
    public void checkFileHistoryDownloadPermission(final int createBy, final ActionCallback<Void> callback) {
        if (createBy == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFileDown(this, getOrgId(), getUserId(), isHas -> {
                if (isHas != null && isHas) {
                    callback.call(null);
                }
            });
        }
    }

    /**
     * Same self-or-system pattern, but with the restore permission query; a null or false answer
     * leaves restoreEvent untouched.
     */
    public void checkFileRestorePermission(final int createBy, final ActionCallback<Void> callback) {
        if (createBy == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingVersionRetore(this, getOrgId(), getUserId(), isHas -> {
                if (isHas != null && isHas) {
                    callback.call(null);
                }
            });
        }
    }

    /**
     * Same self-or-system pattern with the upload permission query. It uses an anonymous
     * ActionCallback instead of a lambda, but the logic is the same.
     */
    public void checkFileUploadNewVersionPermission(final int createBy, final ActionCallback<Void> callback) {
        if (createBy == model.getUserId()) {
            callback.call(null);
        } else {
            PermissionUtils.checkSystemPermissionsCrmFinancingFileUpload(this, getOrgId(), getUserId(), new ActionCallback<Boolean>() {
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
     * Stores isFile and docType before any request, so reload and onItemChildClick follow the
     * branch of the latest call. type 0 with isFile true uses getDocVersionList, type 0 with
     * isFile false uses getPagerDocVersionList, and any other type uses getClientDocVersionList
     * with DocAttributeInfoParams. The docId parameter shadows the field set in setAdapter.
     */
    public void getFileVersionList(final int page, String docId, final boolean isRefresh, boolean isFile, int type) {
        this.isFile = isFile;
        docType = type;
        if (type == 0) {
            if (isFile) {
                addSubscribe(model.getDocVersionList(new DocIdParams(page, docId))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            // Empty subscription hook; unlike the restore calls, list loading
                            // shows no loading dialog.
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                            // Completes both the refresh and the load-more signal, since the same
                            // observer serves both modes.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                finishRefresh.call();
                                finishLoadMore.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                showStateError(fileVersionAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(fileVersionAdapter);
                            }

                            @Override
                            public void onResult(final BaseResponse<List<FileVersionBean>> listBaseResponse) {
                                // A refresh replaces the list. An empty first page shows the
                                // empty-state view, while an empty load-more page just appends
                                // nothing and ends the spinner. For example, refresh with 3 items
                                // gives size 3, then load-more with 2 more gives size 5.
                                if (isRefresh) {
                                    fileVersionList.clear();
                                    if (listBaseResponse.data.size() == 0) {
                                        finishRefresh.call();
                                        showStateDateNull(fileVersionAdapter);
                                        fileVersionAdapter.notifyDataSetChanged();
                                    } else {
                                        fileVersionList.addAll(listBaseResponse.data);
                                        fileVersionAdapter.notifyDataSetChanged();
                                        finishRefresh.call();
                                    }
                                } else {
                                    fileVersionList.addAll(listBaseResponse.data);
                                    fileVersionAdapter.notifyDataSetChanged();
                                    finishLoadMore.call();
                                }

                            }
                        }));
            } else {
                // Same result handling as the file branch; only the repository call differs.
                addSubscribe(model.getPagerDocVersionList(new DocIdParams(page, docId))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                finishRefresh.call();
                                finishLoadMore.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                showStateError(fileVersionAdapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(fileVersionAdapter);
                            }

                            @Override
                            public void onResult(final BaseResponse<List<FileVersionBean>> listBaseResponse) {
                                if (isRefresh) {
                                    fileVersionList.clear();
                                    if (listBaseResponse.data.size() == 0) {
                                        finishRefresh.call();
                                        showStateDateNull(fileVersionAdapter);
                                        fileVersionAdapter.notifyDataSetChanged();
                                    } else {
                                        fileVersionList.addAll(listBaseResponse.data);
                                        fileVersionAdapter.notifyDataSetChanged();
                                        finishRefresh.call();
                                    }
                                } else {
                                    fileVersionList.addAll(listBaseResponse.data);
                                    fileVersionAdapter.notifyDataSetChanged();
                                    finishLoadMore.call();
                                }

                            }
                        }));
            }
        } else {
            // Non-zero type goes to the client document endpoint; isFile is ignored here for
            // loading, but the lockState check still applies to restore taps.
            addSubscribe(model.getClientDocVersionList(new DocAttributeInfoParams(page, docId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            finishRefresh.call();
                            finishLoadMore.call();
                        }

                        @Override
                        public void showErrorView() {
                            super.showErrorView();
                            showStateError(fileVersionAdapter);
                        }

                        @Override
                        public void showNoPreView() {
                            super.showNoPreView();
                            showNoPreNull(fileVersionAdapter);
                        }

                        @Override
                        public void onResult(final BaseResponse<List<FileVersionBean>> listBaseResponse) {
                            if (isRefresh) {
                                fileVersionList.clear();
                                if (listBaseResponse.data.size() == 0) {
                                    finishRefresh.call();
                                    showStateDateNull(fileVersionAdapter);
                                    fileVersionAdapter.notifyDataSetChanged();
                                } else {
                                    fileVersionList.addAll(listBaseResponse.data);
                                    fileVersionAdapter.notifyDataSetChanged();
                                    finishRefresh.call();
                                }
                            } else {
                                fileVersionList.addAll(listBaseResponse.data);
                                fileVersionAdapter.notifyDataSetChanged();
                                finishLoadMore.call();
                            }

                        }
                    }));
        }


    }

    /**
     * Prefers the org id from setConfig when positive. For example, setConfig(0, 12) keeps the
     * superclass org id but makes getUserId return 12.
     */
    @Override
    public int getOrgId() {
        return orgId <= 0 ? super.getOrgId() : orgId;
    }

    /**
     * Same positive-or-fallback rule as getOrgId, applied to the projectId field.
     */
    @Override
    public int getProjectId() {
        return projectId <= 0 ? super.getProjectId() : projectId;
    }

    @Override
    public int getUserId() {
        // This override feeds the PermissionUtils queries, while the self check in the permission
        // methods compares against model.getUserId() directly.
        return userId <= 0 ? super.getUserId() : userId;
    }

    private int orgId, projectId;

    /**
     * Overrides the org and user ids used for permission queries; passing 0 for either restores
     * the superclass value.
     */
    public void setConfig(int orgId, int userId) {
        this.orgId = orgId;
        this.userId = userId;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Reads the creator id from the last list element on every tap, whichever row was tapped;
        // the tapped row is used only for the event payload.
        int createBy = fileVersionList.get(fileVersionList.size() - 1).updateBy;
        // Row 0 goes through checkFileDownloadPermission and every other row through
        // checkFileHistoryDownloadPermission; both currently run the same query.
        boolean isFirst = position == 0;
        switch (view.getId()) {
            case R.id.tv_download:
                if (isFirst) {
                    checkFileDownloadPermission(createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void data) {
                            // The position is captured at tap time and read again inside the
                            // callback, which may run later after the asynchronous permission
                            // answer.
                            downloadEvent.setValue(fileVersionList.get(position));
                        }
                    });
                } else {
                    checkFileHistoryDownloadPermission(createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void data) {
                            downloadEvent.setValue(fileVersionList.get(position));
                        }
                    });
                }
                break;

//回退
            case R.id.tv_reload:
                // For docType 0 the order is terminated project, then auditType 8, then lock (file
                // documents only), then permission. Paper documents skip the lock check, and
                // non-zero docTypes check only the lock before permission.
                if (docType == 0) {
                    if (projectIsEnd) {
                        toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
                    } else {
                        if (auditType == 8) {
                            toast(ResourceUtils.getStringById(R.string.file_archived));
                        } else {
                            if (isFile) {
                                if (!TextUtils.equals(lockState, "-1")) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_locked__you_can_t_perform_this_operation));
                                } else {
                                    checkFileRestorePermission(createBy, data -> restoreEvent.setValue(fileVersionList.get(position)));
                                }
                            } else {
                                checkFileRestorePermission(createBy, data -> restoreEvent.setValue(fileVersionList.get(position)));
                            }
                        }
                    }
                } else {
                    if (!TextUtils.equals(lockState, "-1")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_locked__you_can_t_perform_this_operation));
                    } else {
                        checkFileRestorePermission(createBy, data -> restoreEvent.setValue(fileVersionList.get(position)));
                    }
                }
                break;
        }
    }

    //纸质文档回退
    private void reBackPaperFileVersion(final FileVersionBean fileVersionBean) {
        // Restores the chosen version by sending its docId, version id and updateBy, with a
        // loading dialog around the call. On success it reloads, posts RefreshPaperListEvent and
        // logs the recovery with FileLocation.PAPER, taking the org id from the repository rather
        // than the setConfig override.
        addSubscribe(model.reBackPaperDocVersion(new ReBackDocParams(fileVersionBean.docId, fileVersionBean.id, fileVersionBean.updateBy))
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
                    public void onResult(final BaseResponse<ReBackFileBean> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.working_paper_version_restored_successfully));
                        reloadEvent.call();
                        RxBus.getDefault().post(new RefreshPaperListEvent());
                        OperationLogHelper.addFileRecoverLog(model().getOrgId(), projectId, fileVersionBean, listBaseResponse.data, FileLocation.PAPER);

                    }
                }));
    }

    //文档回退
    private void reBackFileVersion(final FileVersionBean fileVersionBean) {
        // Same request shape as the paper restore, but on the document endpoint. On success it
        // posts FinishListEvent, which this view model also receives while registered, so
        // reloadEvent can fire twice. The log uses getOrgId() and FileLocation.FILE.
        addSubscribe(model.reBackDocVersion(new ReBackDocParams(fileVersionBean.docId, fileVersionBean.id, fileVersionBean.updateBy))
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

                    // A no-permission response from this endpoint shows the no_such_authority
                    // message in addition to the base handling.
                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        toast(ResourceUtils.getStringById(R.string.no_such_authority));
                    }

                    @Override
                    public void onResult(final BaseResponse<ReBackFileBean> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.file_version_restore_successful));
                        reloadEvent.call();
                        RxBus.getDefault().post(new FinishListEvent());
                        OperationLogHelper.addFileRecoverLog(getOrgId(), projectId, fileVersionBean, listBaseResponse.data, FileLocation.FILE);

                    }
                }));
    }

    private void reClientBackDocVersion(final FileVersionBean fileVersionBean) {
        // Client-document restore only reloads on success; it posts no bus event and writes no
        // operation log.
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
                    public void onResult(final BaseResponse<ReBackFileBean> listBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.customer_document_version_restored_successfully));
                        reloadEvent.call();
                    }
                }));
    }

    /**
     * Entry point for a restore the observer has accepted from restoreEvent. It picks the endpoint
     * from the docType and isFile left by the last getFileVersionList call, so it must not run
     * before that call.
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
    public void registerRxBus() {
        super.registerRxBus();
        // A SelectEvent from elsewhere makes this screen ask its observer to reload.
        selectEventDisposable = RxBus.getDefault().toObservable(SelectEvent.class).subscribe(new Consumer<SelectEvent>() {
            @Override
            public void accept(SelectEvent selectEvent) throws Exception {
                reloadEvent.call();
            }
        });
        // FinishListEvent also comes from this class's own document restore, so a restore reaches
        // reloadEvent through both paths.
        finishListDisposable = RxBus.getDefault().toObservable(FinishListEvent.class).subscribe(new Consumer<FinishListEvent>() {
            @Override
            public void accept(FinishListEvent finishList) throws Exception {
                reloadEvent.call();
            }
        });
        // Registered with RxDisposables so removeRxBus can release them; each call to
        // registerRxBus creates new subscriptions and replaces the stored references.
        RxDisposables.add(selectEventDisposable);
        RxDisposables.add(finishListDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes only the two disposables stored by the latest registerRxBus call.
        RxDisposables.remove(selectEventDisposable);
        RxDisposables.remove(finishListDisposable);

    }


    /**
     * Must run before getFileVersionList results arrive. It stores the lock, audit, project-end
     * and id values that the tap and upload checks read, builds a header row for the file, and
     * binds the adapter to the shared list.
     */
    public void setAdapter(RecyclerView rvVersionList, String mFileName, String mFileType, String lockState, String docId, int fileId, int auditType
            , boolean mProjectIsEnd) {
        this.fileId = fileId;
        this.auditType = auditType;
        this.projectIsEnd = mProjectIsEnd;
        this.docId = docId;
//第一条item
        View v = View.inflate(getApplication(), R.layout.item_version_layout, null);
        ImageView ivType = (ImageView) v.findViewById(R.id.iv_file_type);
        FileTypeUtils2.FileTypeIcons icon = new FileTypeUtils2.FileTypeIcons();
        int fileTypeImg = icon.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mFileType));
        // The img_message icon marks a type whose thumbnail is loaded remotely by Glide. The URL
        // is built from a base address stored in shared preferences plus a download path
        // containing docId, and img_message stays as the placeholder, error and fallback image.
        // Any other type uses its static icon resource.
        if (fileTypeImg == R.mipmap.img_message) {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .placeholder(R.mipmap.img_message)
                    .error(R.mipmap.img_message)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(R.mipmap.img_message);
            Glide.with(ivType.getContext())
                    .load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://files.example/") + "app/rfs/download/%s", docId))
                    .apply(options)
                    .into(ivType);
        } else {
            ivType.setImageResource(fileTypeImg);
        }
        TextView tvName = (TextView) v.findViewById(R.id.tv_file_folder_name);
        tvName.setText(mFileName);
//加载所有data
        this.lockState = lockState;
        // The adapter is given fileVersionList itself, so later list changes need only
        // notifyDataSetChanged.
        fileVersionAdapter = new FileVersionAdapter(R.layout.item_file_version, fileVersionList);
        rvVersionList.setAdapter(fileVersionAdapter);
        fileVersionAdapter.addHeaderView(v);
        // Routes taps on row child views, such as the download and restore buttons, to
        // onItemChildClick.
        fileVersionAdapter.setOnItemChildClickListener(this);
        fileVersionAdapter.setDiskCreateUser(false, "");
    }

}
