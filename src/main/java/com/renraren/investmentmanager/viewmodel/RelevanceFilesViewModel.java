/*
 * Lists the files linked to a task page by page, opens or locates a tapped file, and unlinks
 * files. getFiles fills the shared files list that the adapter from setAdapter displays, replacing
 * it on refresh and appending on load-more. It then fetches the full unpaged list to record
 * originalFiles once and latestFiles every time. A tapped file is rejected if deleted, opened in
 * FileDescActivity and logged if it is a plain file, and otherwise located after a project-file
 * permission check, with the result sent through fileLocationEvent. setLogData supplies the
 * project and task details written to that log.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskContentProjectFilePageListBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceFilesAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceFilesViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Null until setAdapter; the load paths check for null before notifying it.
     */
    private RelevanceFilesAdapter adapter;
    /**
     * The adapter is built on this same list, so it is only cleared or appended and never
     * reassigned here.
     */
    public ArrayList<TaskContentBean.TaskProjectFiles> files = new ArrayList<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileLocationBean> fileLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskContentBean.TaskProjectFiles> itemChildClickEvent = new SingleLiveEvent<>();
    /**
     * originalFiles is a copy of the first complete list and is never replaced. latestFiles points
     * at the most recent complete response.
     */
    public List<TaskContentBean.TaskProjectFiles> originalFiles;
    public List<TaskContentBean.TaskProjectFiles> latestFiles;


    /**
     * Used only for the operation log in onItemClick, and set only by setLogData; until then they
     * hold 0 or null. The permission check and the location lookup take their project id from
     * elsewhere.
     */
    private String taskName;
    private int projectId;
    private String projectName;

    public void setLogData(int projectId, String projectName, String taskName) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.taskName = taskName;
    }

    public RelevanceFilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Same two-stage permission check as the other task view models, with the result passed on to
     * checkCallback.
     */
    public void checkPermission(int projectId, TaskOperate operate, OperateCheckCallback checkCallback) {

        TaskPermissions.checkTaskEditOperate(operate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... projectPermissions) {
                TaskPermissions.checkProjectPermission(model(), projectId, new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, projectPermissions);
            }

            @Override
            public void checkFailure(Throwable e, ProjectPermission... projectPermissions) {
                super.checkFailure(e, projectPermissions);
                checkCallback.checkFailure(e, projectPermissions);
            }

            @Override
            public void checkSuccess() {
                checkCallback.checkSuccess();
            }
        });
    }

    /**
     * Checks project-file permission using the organisation, project and user ids from the base
     * class. checkFilePermissionResult runs the action only on a true result.
     */
    private void checkProjectFilePermission(ActionCallback<Void> action) {
        PermissionUtils.checkProjectPermissionProjectFile(
                this,
                getOrgId(),
                getProjectId(),
                getUserId(),
                true,
                haveP -> checkFilePermissionResult(action, haveP)
        );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes files directly, which lines up with the adapter because both share the list.
        itemChildClickEvent.setValue(files.get(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskContentBean.TaskProjectFiles data = files.get(position);


        // A delFlag of 1 stops here with a toast, so neither the viewer nor the location lookup
        // starts.
        if (data.delFlag == 1) {
            toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
            return;
        }
        // Only the FILE_TYPE.FILE type opens the viewer; every other type goes to the
        // permission-checked location lookup.
        if (data.fileType == FILE_TYPE.FILE.type) {
            Bundle bundle = new Bundle();
            bundle.putString("DOCTYPE", data.docType);
            // docId is turned into text by concatenation, so 42 becomes "42".
            bundle.putString("file_doc_id", data.docId + "");
            bundle.putString("rfs_id", data.docVersionRfs);
            bundle.putString("USER_TOKEN", model().getUserToken());
            bundle.putInt("USER_ID", model().getUserId());
            bundle.putString("file_name", data.name);
            bundle.putInt("file_source", 6);
            startActivity(FileDescActivity.class, bundle);
            // The log is written after the viewer starts, using the values from setLogData.
            OperationLogHelper.addTaskTabPreFileLog(model().getOrgId(),
                    projectId,
                    data,
                    projectName,
                    taskName);
        } else {
            loadFileLocation(data.projectFileId);
        }
    }

    /**
     * 删除任务相关文件
     */
    public void delTaskRelevance(TaskContentBean.TaskProjectFiles bean) {
        // Built from the item's own fields and a fixed literal. On success only deleteSuccessEvent
        // fires, with no toast and no change to files.
        addSubscribe(model().delTaskRelevance(new DelTaskRelevanceParams(
                bean.id,
                bean.taskId,
                bean.id,
                bean.name,
                "2"
        ))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        deleteSuccessEvent.call();
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissLoadingDialog();
                        super.onError(error);
                    }
                }));
    }

    /**
     * 获取任务关联文件
     *
     * @param refresh  是否刷新
     */
    public void getFiles(int taskId, int pageNo, int pageSize, boolean refresh) {
        // Shows the loading dialog once per call. On success it stays up until the nested
        // full-list request finishes, and on failure the outer onError closes it. With refresh
        // true the page replaces files; with refresh false, as when loading page 2, it is
        // appended.
        addSubscribe(model().pageListTaskContentProjectFileByTaskId(taskId, pageNo, pageSize)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<TaskContentProjectFilePageListBean>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResult(BaseResponse<TaskContentProjectFilePageListBean> response) {
                        if (refresh) {
                            files.clear();
                            // An empty refresh leaves files cleared and shows the empty state
                            // instead of adding rows.
                            if (response.data.list.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                files.addAll(response.data.list);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Only a refresh fires loadFinishEvent; the append branch fires
                            // loadMoreEvent instead.
                            loadFinishEvent.call();
                        } else {
                            // The append branch does not check for an empty page: nothing is
                            // added, but the adapter is still notified and loadMoreEvent still
                            // fires.
                            files.addAll(response.data.list);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            loadMoreEvent.call();
                        }


                        // Starts only after the page has loaded, and asks for the task's complete
                        // file list with no paging.
                        addSubscribe(model().listTaskContentProjectFileByTaskId(taskId)
                                .subscribeWith(new ResultObserver<BaseResponse<List<TaskContentBean.TaskProjectFiles>>>() {
                                    @SuppressLint("DefaultLocale")
                                    @Override
                                    public void onResult(BaseResponse<List<TaskContentBean.TaskProjectFiles>> response) {
                                        dismissLoadingDialog();

                                        // Copied only the first time, so originalFiles keeps the
                                        // first full list while latestFiles is replaced by every
                                        // later response.
                                        if (originalFiles == null) {
                                            originalFiles = new ArrayList<>(response.data);
                                        }
                                        latestFiles = response.data;
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        // Only closes the dialog; the page already shown stays,
                                        // and originalFiles and latestFiles keep their earlier
                                        // values.
                                        dismissLoadingDialog();
                                    }
                                }));
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Both events fire because the failed call may have been either a refresh
                        // or a load-more.
                        loadFinishEvent.call();
                        loadMoreEvent.call();
                        dismissLoadingDialog();
                        showStateError(adapter);
                    }

                    @Override
                    public void showDataNullView() {
                        // The observer's no-data case is routed to the same empty-state view as an
                        // empty refresh.
                        super.showDataNullView();
                        showStateDateNull(adapter);
                    }


                }));
    }

    /**
     * 查询文件位置
     *
     * @param projectFileId 文件id
     */
    public void loadFileLocation(int projectFileId) {
        // The location request is sent only if the permission check returns true. It uses
        // projectFileId together with the repository's project id.
        checkProjectFilePermission(new ActionCallback<Void>() {
            @Override
            public void call(Void aVoid) {
                addSubscribe(model().position(new GetFileLocationParams(projectFileId, model().getProjectId()))
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<FileLocationBean>>() {
                            @Override
                            public void onResult(BaseResponse<FileLocationBean> location) {
                                dismissLoadingDialog();
                                FileLocationBean data = location.data;
                                // With no parent in the response the user gets a toast and
                                // fileLocationEvent does not fire.
                                if (data.parent == null) {
                                    toast(ResourceUtils.getStringById(R.string.no_information_about_this_document_was_found));
                                    return;
                                }
                                fileLocationEvent.setValue(data);
                            }
                        }));
            }
        });
    }

    /**
     * Must run before clicks can arrive; it registers this view model as both item and child click
     * listener on the new adapter.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new RelevanceFilesAdapter(R.layout.item_relevant_file, files);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Takes a raw ActionCallback and calls it with null only when haveP is true; a null or false
     * result does nothing.
     */
    static void checkFilePermissionResult(ActionCallback action, Boolean haveP) {
        if (haveP != null) {
            if (haveP) {
                action.call(null);
            }
        }
    }


}
