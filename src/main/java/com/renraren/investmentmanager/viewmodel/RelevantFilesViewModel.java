/*
 * Keeps the list of files attached to one task in sync with the server and routes taps on those
 * files. The paged getFiles loads 20 rows at a time into fileList, records taskId and the server
 * total, and then fetches the full list to fill relevantFiles. Files picked elsewhere arrive as
 * RxBus events and become save requests. saveTaskFile and delTaskFile either reload page 1 or
 * adjust the counter locally, depending on whether fewer than 20 rows are shown. Taps on fileType
 * 1 rows start a location lookup behind a permission check, and other rows open the document
 * viewer; setAdapter must run for list changes to reach the screen.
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
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.bean.RelevantFilesPageListBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DelTaskFileParams;
import com.renraren.investmentmanager.params.GetFileLocationParams;
import com.renraren.investmentmanager.params.RelevantFilesPageListParams;
import com.renraren.investmentmanager.params.RelevantFilesParams;
import com.renraren.investmentmanager.params.SaveTaskFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.RelevantFileAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 任务相关文件ViewModel
 **/
public class RelevantFilesViewModel extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The adapter is built on this same list instance, so the field is final and is only cleared,
     * appended to or has a deleted row taken out. Each change must be followed by
     * notifyDataSetChanged to keep the adapter in step.
     */
    public final List<RelevantFilesBean> fileList = new ArrayList<>();
    /**
     * Copy of the full file list from the first successful unpaged fetch; later fetches leave it
     * unchanged because the copy is made only while it is null.
     */
    public List<RelevantFilesBean> relevantFiles;
    /**
     * Set by setLogData and only passed to the preview log in onItemClick.
     */
    private TaskDescBean taskDesc;
    /**
     * Null until setAdapter runs; every notify call checks for null, so data can load before the
     * list view exists.
     */
    private RelevantFileAdapter fileAdapter;
    /**
     * This and loadMoreFinishEvent are both fired on a failed page load, so whichever refresh or
     * load-more control is running stops.
     */
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    /**
     * This and paperLocationEvent are posted only when the location has a non-null parent.
     */
    public SingleLiveEvent<FileLocationBean> projectLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileLocationBean> paperLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    /**
     * Carries the row whose operation icon was tapped.
     */
    public SingleLiveEvent<RelevantFilesBean> fileOperationEvent = new SingleLiveEvent<>();
    /**
     * Set only by the paged getFiles; the RxBus handlers and saveTaskFile use it, so a page must
     * load before picked files arrive or they are saved under task 0.
     */
    private int taskId;
    /**
     * Kept so removeRxBus can hand the same three subscriptions back to RxDisposables.
     */
    private Disposable selectEventSubscription;
    private Disposable projectFileEventSubscription;
    private Disposable paperFileEventSubscription;
    /**
     * Starts from the server total, then moves locally (by the files added, or by one on a delete)
     * while the list holds 20 or more rows, so the title can change without a reload.
     */
    private int totalCount;
    /**
     * Together with projectId below, this is filled only by setLogData and read only by the
     * preview log; the permission checks use getOrgId() and getProjectId() instead.
     */
    private int orgId;
    private int projectId;

    public RelevantFilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.add_to));
        setRightTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        // fileList is still empty here, so the title starts at "(0)" until the first page load
        // replaces it with the server total.
        super.setTitleText(ResourceUtils.getStringById(R.string.reference_file) + "(" + fileList.size() + ")");
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // After the base handling it only signals the view through reloadEvent; nothing is fetched
        // here.
        reloadEvent.call();
    }

    /**
     * @param taskId
     * @pagingParam page
     * @callbackParam refresh 是否是刷新: true是, false不是
     */
    public void getFiles(int taskId, int page, boolean refresh) {
        // Stored before the request so later saves and the event handlers use the same task.
        this.taskId = taskId;
        // A page size of 20 matches the 20-row threshold in delTaskFile and saveTaskFile: below
        // that size, one reload of page 1 holds every row.
        addSubscribe(model.pageListTaskFileByTaskId(new RelevantFilesPageListParams(taskId, page, 20))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<RelevantFilesPageListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both finish events fire because this observer cannot tell which gesture
                        // started the load.
                        super.onError(e);
                        refreshFinishEvent.call();
                        loadMoreFinishEvent.call();
                        dismissLoadingDialog();
                        showStateError(fileAdapter);
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        showStateDateNull(fileAdapter);
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onResult(BaseResponse<RelevantFilesPageListBean> response) {
                        dismissLoadingDialog();
                        // A refresh replaces all rows; an empty first page shows the adapter's
                        // empty state instead of a notify.
                        if (refresh) {
                            fileList.clear();
                            if (response.data.list.size() == 0) {
                                showStateDateNull(fileAdapter);
                            } else {
                                fileList.addAll(response.data.list);
                                if (null != fileAdapter) {
                                    fileAdapter.notifyDataSetChanged();
                                }
                            }
                            refreshFinishEvent.call();
                        } else {
                            // Load-more appends in server page order, so page 2 adds rows 21 to 40
                            // after the first 20.
                            fileList.addAll(response.data.list);
                            if (null != fileAdapter) {
                                fileAdapter.notifyDataSetChanged();
                            }
                            loadMoreFinishEvent.call();
                        }

                        // Every page resets the counter and title to the server total, undoing any
                        // local adjustment from saves or deletes.
                        totalCount = response.data.total;
                        //修改title文字，展示数量
                        setTitleText(ResourceUtils.getStringById(R.string.reference_file) + "(" + response.data.total + ")");
                        // Follow-up unpaged fetch with no callback after every page; it only fills
                        // relevantFiles if that is still null.
                        getFiles(taskId, null);
                    }
                }));
    }

    /**
     * Fetches every file of the task in one request. On error the callback gets null and the base
     * error handling is skipped; on success it gets the server list.
     */
    public void getFiles(int taskId, ActionCallback<List<RelevantFilesBean>> resultCallback) {
        addSubscribe(model.getTaskFileByTaskid(new RelevantFilesParams(taskId))
                .subscribeWith(new ResultObserver<BaseResponse<List<RelevantFilesBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (resultCallback != null) {
                            resultCallback.call(null);
                        }
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onResult(BaseResponse<List<RelevantFilesBean>> response) {
                        if (relevantFiles == null) {
                            relevantFiles = new ArrayList<>(response.data);
                        }
                        if (resultCallback != null) {
                            resultCallback.call(response.data);
                        }
                    }
                }));
    }

    /**
     * If fewer than 20 rows are listed, the list reloads from page 1. Otherwise the deleted row is
     * taken out of fileList and the counter drops by one. For example, 25 rows with total 30 shows
     * "(29)".
     */
    public void delTaskFile(int id, int taskId, String name, int fileType) {
        addSubscribe(model.delTaskFile(new DelTaskFileParams(id, taskId, name, fileType))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        //size < pageingCount 调用当前页，刷新
                        if (fileList.size() < 20) {
                            // The taskId parameter, not the field, drives this reload.
                            getFiles(taskId, 1, true);
                        } else {
                            // Only the first row with a matching id is removed; if none matches,
                            // the list is left as it is, yet the counter still drops by one.
                            for (int i = 0; i < fileList.size(); i++) {
                                if (fileList.get(i).id == id) {
                                    fileList.remove(i);
                                    break;
                                }
                            }
                            if (null != fileAdapter) {
                                fileAdapter.notifyDataSetChanged();
                            }
                            totalCount -= 1;
                            setTitleText(ResourceUtils.getStringById(R.string.reference_file) + "(" + totalCount + ")");
                        }
                    }
                }));
    }

    /**
     * 调任务相关文件查看位置接口，获取位置信息
     *
     * @param: 文件Id
     */
    public void loadFileLocation(int fileId) {
        // The request runs only when the project file permission check yields true; on false or
        // null nothing happens and no loading dialog is shown.
        RelevantFilesViewModel.this.checkProjectFilePermission(new ActionCallback<Void>() {
            @Override
            public void call(Void data) {
                // The project id comes from the repository, not from the value given to
                // setLogData.
                addSubscribe(model.position(new GetFileLocationParams(fileId, model.getProjectId()))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<FileLocationBean>>() {
                            @Override
                            public void onResult(BaseResponse<FileLocationBean> fileLocation) {
                                dismissLoadingDialog();
                                FileLocationBean data = fileLocation.data;
                                // A location without a parent counts as not found and shows a
                                // toast instead of posting the event.
                                if (data.parent == null) {
                                    //没有数据
                                    toast(ResourceUtils.getStringById(R.string.no_information_about_this_document_was_found));
                                } else {
                                    projectLocationEvent.setValue(data);
                                }
                            }
                        }));
            }
        });
    }

    /**
     * 调任务相关文件查看位置接口，获取位置信息
     *
     * @param: 文件Id
     */
    public void loadPaperLocation(int fileId) {
        // Same flow as loadFileLocation, but with the paper permission check, the paper position
        // request and paperLocationEvent.
        RelevantFilesViewModel.this.checkProjectPaperPermission(new ActionCallback<Void>() {
            @Override
            public void call(Void data) {
                addSubscribe(model.paperPosition(new GetFileLocationParams(fileId, model.getProjectId()))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<FileLocationBean>>() {
                            @Override
                            public void onResult(BaseResponse<FileLocationBean> fileLocation) {
                                dismissLoadingDialog();
                                FileLocationBean data = fileLocation.data;
                                if (data.parent == null) {
                                    //没有数据
                                    toast(ResourceUtils.getStringById(R.string.no_information_about_this_document_was_found));
                                } else {
                                    paperLocationEvent.setValue(data);
                                }
                            }
                        }));
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the operation icon inside a row is handled; other child views are ignored.
        if (view.getId() == R.id.iv_file_operation) {
            fileOperationEvent.setValue(fileList.get(position));
        }
    }


    /**
     * Wraps the permission check so callback runs only on a true result;
     * checkProjectPaperPermission and checkPre follow the same pattern.
     */
    private void checkProjectFilePermission(ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), getProjectId(), getUserId(), true,
                result -> {
                    if (result == null || !result) return;
                    callback.call(null);
                });
    }

    private void checkProjectPaperPermission(ActionCallback<Void> callback) {
        PermissionUtils.checkProjectPermissionProjectPaper(this, getOrgId(), getProjectId(), getUserId(), true,
                result -> {
                    if (result == null || !result) return;
                    callback.call(null);
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击打开
        RelevantFilesBean itemBean = fileList.get(position);

        // Rows with delFlag 1 only show a toast; nothing is opened or logged.
        if (itemBean.delFlag == 1) {
            toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
            return;
        }

        // fileType 1 rows start a location lookup instead of a preview. fileSource 0, set by the
        // project file event, goes to the project area, 1, set by the paper event, goes to the
        // paper area, and any other value does nothing.
        if (itemBean.fileType == 1) {
            if (itemBean.fileSource == 0) {
                //查看位置
                loadFileLocation(itemBean.fileId);
            } else if (itemBean.fileSource == 1) {
                loadPaperLocation(itemBean.fileId);
            }
            return;
        }

        // Any other row opens FileDescActivity with the document ids, the user's token and id, and
        // a fixed file_source of 6; the preview is then logged with the data from setLogData.
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", itemBean.docType);
        bundle.putString("file_doc_id", itemBean.docId);
        bundle.putString("rfs_id", itemBean.docVersionRfs);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", itemBean.name);
        bundle.putInt("file_source", 6);
        startActivity(FileDescActivity.class, bundle);

        OperationLogHelper.addTaskPreFileLog(orgId, projectId, itemBean, taskDesc);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //从选择界面收到新增事件
        selectEventSubscription = RxBus.getDefault().
                toObservable(DocumentEvent.class).
                subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent selectEvent) throws Exception {
                        if (selectEvent != null) {
                            List<SaveTaskFileParams.DataBean> list = new ArrayList<>();
                            // Integer.parseInt needs getCrmId(), and in the other handlers
                            // item.docId, to hold a numeric string.
                            SaveTaskFileParams.DataBean bean = new SaveTaskFileParams.DataBean(taskId, selectEvent.docId, selectEvent.docName, "0",
                                    Integer.parseInt(model.getCrmId()), model.getUserName(), 0);
                            list.add(bean);
                            saveTaskFile(list);
                        }
                    }
                });

        //获取查询的项目文件区域选择的文件
        projectFileEventSubscription = RxBus.getDefault().
                toObservable(FileContentListEvent.class).
                subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent data) throws Exception {
                        // An empty selection sends no request.
                        if (data.contentList.size() > 0) {
                            List<SaveTaskFileParams.DataBean> list = new ArrayList<>();
                            for (int i = 0; i < data.contentList.size(); i++) {
                                FileBean.ContentBean item = data.contentList.get(i);
                                SaveTaskFileParams.DataBean bean = new SaveTaskFileParams.DataBean(taskId, Integer.parseInt(item.docId), data.contentList.get(i).docName, "1",
                                        Integer.parseInt(model.getCrmId()), model.getUserName(), item.docType);
                                bean.fileId = item.id;
                                bean.fileSource = 0;
                                list.add(bean);
                            }
                            saveTaskFile(list);
                        }
                    }
                });

        //获取查询的纸档区域选择的文件
        paperFileEventSubscription = RxBus.getDefault().
                toObservable(SelectedFilesEvent.class).
                subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent data) throws Exception {
                        if (data.selectedFiles.size() > 0) {
                            List<SaveTaskFileParams.DataBean> list = new ArrayList<>();
                            for (int i = 0; i < data.selectedFiles.size(); i++) {
                                FileBean.ContentBean item = data.selectedFiles.get(i);
                                SaveTaskFileParams.DataBean bean = new SaveTaskFileParams.DataBean(taskId, Integer.parseInt(item.docId), item.docName, "1",
                                        Integer.parseInt(model.getCrmId()), model.getUserName(), item.docType);
                                bean.fileId = item.id;
                                bean.fileSource = 1;
                                list.add(bean);
                            }
                            saveTaskFile(list);
                        }
                    }
                });

        // removeRxBus finds these three subscriptions again by the same references, so it must run
        // after this method.
        RxDisposables.add(selectEventSubscription);
        RxDisposables.add(paperFileEventSubscription);
        RxDisposables.add(projectFileEventSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // If registerRxBus never ran, these references are still null.
        RxDisposables.remove(selectEventSubscription);
        RxDisposables.remove(paperFileEventSubscription);
        RxDisposables.remove(projectFileEventSubscription);
    }

    /**
     * One request covers the whole list, and with 20 or more rows listed the counter rises by the
     * number of files saved. For example, saving 3 files with total 25 shows "(28)".
     */
    public void saveTaskFile(List<SaveTaskFileParams.DataBean> file) {
        addSubscribe(model.saveTaskFile(new SaveTaskFileParams(file))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        //size < pageingCount 调用当前页，刷新
                        if (fileList.size() < 20) {
                            // Reloading page 1 takes both the rows and the total from the server,
                            // so nothing is counted locally on this path.
                            getFiles(taskId, 1, true);
                        } else {
                            //否则 只刷新 图标的数量就行
                            totalCount += file.size();
                            setTitleText(ResourceUtils.getStringById(R.string.reference_file) + "(" + totalCount + ")");
                        }
                    }
                }));
    }

    public void selectProjectFiles(int projectId) {
        // Opens SelectFileActivity for the given project, passing two fixed integer extras with
        // the id.
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", projectId);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    public void selectPaperFiles(int projectId) {
        // Opens SelectPaperDirActivity with is_more set to true.
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", projectId);
        bundle.putBoolean("is_more", true);
        startActivity(SelectPaperDirActivity.class, bundle);
    }

    public void checkPermission(int projectId, TaskOperate operate, OperateCheckCallback operateCallback) {
        // Runs the task edit check for operate. When project permissions are needed, they are
        // checked through the repository for projectId. Failure runs the base handling first and
        // then reaches operateCallback; success reaches it directly.
        TaskPermissions.checkTaskEditOperate(operate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissons) {
                // Only the success path is overridden, and it continues the chain through
                // callback.
                TaskPermissions.checkProjectPermission(model, projectId, new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, permissons);
            }

            @Override
            public void checkFailure(Throwable throwable, ProjectPermission... permissons) {
                super.checkFailure(throwable, permissons);
                operateCallback.checkFailure(throwable, permissons);
            }

            @Override
            public void checkSuccess() {
                operateCallback.checkSuccess();
            }
        });
    }

    public void checkPre(int userId, int projectId, VoidCallback callback) {
        // Works like checkProjectFilePermission, but with the user and project ids supplied by the
        // caller; callback runs only on a true result.
        PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), projectId, userId, true,
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (result == null || !result) return;
                        callback.onCall();
                    }
                });
    }

    public void setAdapter(RecyclerView rvList) {
        // The adapter shares fileList, so changes made in place elsewhere show after
        // notifyDataSetChanged; this view model handles both row taps and child taps.
        fileAdapter = new RelevantFileAdapter(R.layout.item_relevant_file, fileList);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
        rvList.setAdapter(fileAdapter);
    }

    public void setLogData(int orgId, int projectId, TaskDescBean taskDescBean) {
        // These values feed only the preview log in onItemClick.
        this.orgId = orgId;
        this.projectId = projectId;
        this.taskDesc = taskDescBean;
    }
}
