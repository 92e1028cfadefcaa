/*
 * Backs a paged list of archive files linked to a task, plus actions to open, locate and unlink
 * them. The `papers` list is shared with the `RelevanceLogAdapter` created in `setAdapter`, so
 * `getPapers` changes that list and then calls `notifyDataSetChanged`. Every page load is followed
 * by a second request for the task's complete file list, which fills `cachedPapers` (first time
 * only) and `remotePapers` (every time). Clicks on list rows read `papers` by position and either
 * publish a `SingleLiveEvent` or start an activity. Permission checks run before locating a file
 * or editing, and their result comes back through callbacks.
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
import com.renraren.investmentmanager.bean.TaskContentPaperFilePageListBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceLogAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevancePaperViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Backing list of the adapter from setAdapter, so it must only be changed together with a
     * notifyDataSetChanged call; the click handlers index it by adapter position.
     */
    public ArrayList<TaskContentBean.TaskPaperFiles> papers = new ArrayList<>();
    /**
     * Copy of the task's complete file list from the first successful full-list request; later
     * loads leave it untouched, so it stays the starting state.
     */
    public List<TaskContentBean.TaskPaperFiles> cachedPapers;
    /**
     * Complete file list from the latest full-list request; it is replaced on every page load,
     * unlike cachedPapers.
     */
    public List<TaskContentBean.TaskPaperFiles> remotePapers;
    public SingleLiveEvent<TaskContentBean.TaskPaperFiles> fileOperationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileLocationBean> fileLocationEvent = new SingleLiveEvent<>();
    /**
     * Null until setAdapter runs, which is why the list updates check it before notifying.
     */
    private RelevanceLogAdapter adapter;

    private final DataRepository repository;
    public RelevancePaperViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }

    //检查项目档案权限
    private void checkProjectPaperPermission(ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionProjectPaper(this, getOrgId(), getProjectId(), getUserId(), true, hasPermission -> {
            if (hasPermission != null && hasPermission) {
                callback.call(null);
            }
        });
    }

    /**
     * Wraps the task-operation check: TaskPermissions decides which project permissions the
     * operation needs and calls back into the checker below, and the final outcome is passed on to
     * operateCallback.
     */
    public void checkPermission(int projectId, TaskOperate operate, OperateCheckCallback operateCallback) {
        TaskPermissions.checkTaskEditOperate(operate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissons) {
                // Looks up the requested project permissions for projectId and reports success to
                // the callback that TaskPermissions supplied, not straight to operateCallback.
                TaskPermissions.checkProjectPermission(repository, projectId, new PermissionFailureHandler() {

                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, permissons);
            }

            @Override
            public void checkSuccess() {
                operateCallback.checkSuccess();
            }

            @Override
            public void checkFailure(Throwable e, ProjectPermission... permissons) {
                // The default failure handling runs first, and then the caller is told through
                // operateCallback.
                super.checkFailure(e, permissons);
                operateCallback.checkFailure(e, permissons);
            }
        });
    }

    /**
     * 移除任务相关档案
     *
     * @param data
     */
    public void delTaskRelevance(TaskContentBean.TaskPaperFiles data) {
        // The request passes data.id twice, plus the task id, the name and the literal type code
        // "3"; the paired task screen sends "1" for its own relation type. On success only
        // deleteSuccessEvent fires, and the local list is not changed here.
        addSubscribe(
                repository.delTaskRelevance(new DelTaskRelevanceParams(data.id, data.taskId, data.id, data.name, "3"))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                            @Override
                            public void onError(Throwable e) {
                                // The dialog is closed before the base error handling runs, so an
                                // error message shown by the superclass is not covered by the
                                // dialog.
                                dismissLoadingDialog();
                                super.onError(e);
                            }

                            @Override
                            public void onResult(BaseResponse<String> relevanceTaskBeanBaseResponse) {
                                dismissLoadingDialog();
                                deleteSuccessEvent.call();
                            }
                        })
        );
    }

    /**
     * With isRefresh the list is replaced by this page, otherwise the page is appended; either way
     * a second request for the task's complete list follows. For example, a refresh with pageNo 1
     * that returns 0 items clears papers, shows the empty state and fires refreshFinishEvent.
     */
    public void getPapers(int taskId, int pageNo, int pageSize, boolean isRefresh) {
        addSubscribe(
                repository.pageListTaskContentPaperFileByTaskId(taskId, pageNo, pageSize)
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<TaskContentPaperFilePageListBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                // Both finish events fire, because this observer does not track
                                // whether a refresh or a load-more failed, and the screen must
                                // stop whichever indicator is spinning.
                                super.onError(e);
                                refreshFinishEvent.call();
                                loadMoreFinishEvent.call();
                                dismissLoadingDialog();
                                showStateError(adapter);
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                showStateDateNull(adapter);
                            }

                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onResult(BaseResponse<TaskContentPaperFilePageListBean> response) {
                                if (isRefresh) {
                                    // Cleared before the result is checked, so a refresh that
                                    // comes back empty leaves the list empty as well as showing
                                    // the empty state.
                                    papers.clear();
                                    if (response.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        papers.addAll(response.data.list);
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    refreshFinishEvent.call();
                                } else {
                                    // Appends with no empty check: an empty later page adds
                                    // nothing and only ends the load-more.
                                    papers.addAll(response.data.list);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    loadMoreFinishEvent.call();
                                }
                                //这里再接口获取全部数据用被选择

                                addSubscribe(repository.listTaskContentPaperFileByTaskId(taskId)
                                        .subscribeWith(new ResultObserver<BaseResponse<List<TaskContentBean.TaskPaperFiles>>>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                // Does not call the superclass, so a failure here
                                                // only closes the dialog, and cachedPapers and
                                                // remotePapers keep their earlier values.
                                                dismissLoadingDialog();
                                            }

                                            @SuppressLint("DefaultLocale")
                                            @Override
                                            public void onResult(BaseResponse<List<TaskContentBean.TaskPaperFiles>> listBaseResponse) {
                                                dismissLoadingDialog();
                                                if (cachedPapers == null) {
                                                    // Copied into a new list so that later changes to
                                                    // the response list cannot alter the first snapshot.
                                                    cachedPapers = new ArrayList<>(listBaseResponse.data);
                                                }
                                                remotePapers = listBaseResponse.data;
                                            }
                                        }));
                            }
                        })
        );
    }


    /**
     * Runs only after checkProjectPaperPermission passes; without the permission no request is
     * made and no feedback comes from this method.
     */
    public void loadPaperLocation(int paperId) {
        checkProjectPaperPermission(new ActionCallback<Void>() {
            public void call(Void data) {
                addSubscribe(
                        repository.paperPosition(new GetFileLocationParams(paperId, repository.getProjectId()))
                                .doOnSubscribe(disposable -> showLoadingDialog())
                                .subscribeWith(new ResultObserver<BaseResponse<FileLocationBean>>() {
                                    @Override
                                    public void onResult(BaseResponse<FileLocationBean> locationBeanBaseResponse) {
                                        dismissLoadingDialog();
                                        FileLocationBean location = locationBeanBaseResponse.data;
                                        // A location with no parent counts as not found: a toast
                                        // is shown and no event is published.
                                        if (location.parent == null) {
                                            toast(ResourceUtils.getStringById(R.string.no_information_about_this_document_was_found));
                                        } else {
                                            fileLocationEvent.setValue(location);
                                        }
                                    }
                                })
                );
            }
        });
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the operation icon reacts; clicks on other child views are ignored.
        if (view.getId() == R.id.iv_file_operation) {
            fileOperationEvent.setValue(papers.get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskContentBean.TaskPaperFiles bean = papers.get(position);
        // A row with delFlag 1 only shows a toast and opens nothing.
        if (bean.delFlag == 1) {
            toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
            return;
        }
        // Only rows whose fileType matches FILE_TYPE.FILE open a detail screen; other types do
        // nothing on click.
        if (bean.fileType == FILE_TYPE.FILE.type) {

            //打开档案描述
            Bundle bundle = new Bundle();
            bundle.putString("DOCTYPE", bean.docType);
            // docId is turned into a string by concatenation, because the receiving screen reads
            // this key as a string.
            bundle.putString("file_doc_id", bean.docId + "");
            bundle.putString("rfs_id", bean.docVersionRfs);
            bundle.putString("USER_TOKEN", repository.getUserToken());
            bundle.putInt("USER_ID", repository.getUserId());
            bundle.putString("file_name", bean.name);
            bundle.putInt("file_source", 6);
            startActivity(FileDescActivity.class, bundle);
        }
    }

    public void setAdapter(RecyclerView rvList) {
        // The adapter is handed the papers list itself, not a copy, so changes made by getPapers
        // are shown after a notify.
        adapter = new RelevanceLogAdapter(R.layout.item_relevant_file, papers);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}
