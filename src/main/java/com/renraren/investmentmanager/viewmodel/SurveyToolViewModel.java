/*
 * Lists the survey tools of one task page by page and deletes them, keeping the toolbar title as
 * the tool label followed by the current count. getToolList fills tools, which the adapter created
 * in setAdapter shows; a refresh replaces the list and a later page appends to it. Child-view taps
 * emit the tapped tool through clickedTool. delTool removes a row when its request returns a
 * result, and checkPermission runs an edit-permission check for a task before calling back.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DelTaskToolParams;
import com.renraren.investmentmanager.params.TaskToolParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.adapter.TaskToolAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SurveyToolViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Shared with the adapter built in setAdapter; every change here is followed by
     * notifyDataSetChanged, and result handlers also update the title.
     */
    public final List<TaskToolBean> tools = new ArrayList<>();

    public SingleLiveEvent<Void> reloadSignal = new SingleLiveEvent<>();
    /**
     * Copy of tools made when the first result arrives and never reset in this class, so later
     * pages and refreshes do not change it.
     */
    public List<TaskToolBean> originalTools;

    public SingleLiveEvent<Boolean> emptyVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> firstPageLoaded = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dataRefreshed = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> moreLoaded = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskToolBean> clickedTool = new SingleLiveEvent<>();
    public SingleLiveEvent<TaskToolBean> toolEditRequested = new SingleLiveEvent<>();


    private TaskToolAdapter toolAdapter;

    public SurveyToolViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.add_to));
        setRightTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
        // tools is still empty at construction, so the title starts with a count of 0.
        super.setTitleText(ResourceUtils.getStringById(R.string.survey_tool) + "(" + tools.size() + ")");
    }

    /**
     * No loading dialog is shown here. isRefresh true clears tools and replaces them with the
     * returned page, while false appends the page; a refresh returning 10 tools followed by a
     * second page of 10 leaves 20 tools and a title count of 20.
     */
    public void getToolList(int taskId, int pageNo, boolean isRefresh) {
        addSubscribe(model.getTaskToolByTaskid(new TaskToolParams(pageNo, taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskToolBean>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed request shows the error state and hides the empty state.
                        emptyVisible.setValue(false);
                        errorVisible.setValue(true);
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        emptyVisible.setValue(true);
                        errorVisible.setValue(false);
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onResult(BaseResponse<List<TaskToolBean>> listBaseResponse) {
                        // setAdapter must have run first, since both branches notify toolAdapter.
                        if (isRefresh) {
                            tools.clear();
                            // An empty first page still notifies the adapter so the cleared rows
                            // disappear, then shows the empty state.
                            if (listBaseResponse.data.size() == 0) {
                                toolAdapter.notifyDataSetChanged();
                                firstPageLoaded.call();
                                errorVisible.setValue(false);
                                emptyVisible.setValue(true);
                            } else {
                                emptyVisible.setValue(false);
                                errorVisible.setValue(false);
                                tools.addAll(listBaseResponse.data);
                                toolAdapter.notifyDataSetChanged();
                                firstPageLoaded.call();
                            }
                        } else {
                            // Appending leaves the empty and error signals untouched.
                            tools.addAll(listBaseResponse.data);
                            toolAdapter.notifyDataSetChanged();
                            moreLoaded.call();
                        }
                        // Only the first result sets the snapshot; a first page of 5 tools stores
                        // those 5 even after more pages load.
                        if (originalTools == null) {
                            originalTools = new ArrayList<>(tools);
                        }
                        SurveyToolViewModel.super.setTitleText(ResourceUtils.getStringById(R.string.survey_tool) + "(" + tools.size() + ")");
                    }
                }));
    }

    /**
     * Only emits reloadSignal; no request is made here.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        reloadSignal.call();
    }

    /**
     * Runs the TaskPermissions edit check for editOperate. When that check asks for project
     * permissions, they are checked for taskId through the repository, and the outcome reaches
     * checkCallback through the checker's checkSuccess and checkFailure.
     */
    public void checkPermission(int taskId, TaskOperate editOperate, OperateCheckCallback checkCallback) {
        TaskPermissions.checkTaskEditOperate(editOperate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(OperateCheckCallback callback, ProjectPermission... permissions) {
                TaskPermissions.checkProjectPermission(model, taskId, new PermissionFailureHandler() {
                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, permissions);
            }

            @Override
            public void checkSuccess() {
                checkCallback.checkSuccess();
            }

            @Override
            public void checkFailure(Throwable throwable, ProjectPermission... permission) {
                super.checkFailure(throwable, permission);
                checkCallback.checkFailure(throwable, permission);
            }
        });
    }

    /**
     * setAdapter registers only the child click listener, so this handler is not wired there and
     * does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row index is written onto the bean before it is emitted, so observers receive the
        // position along with the tool.
        tools.get(position).postion = position;
        clickedTool.setValue(tools.get(position));
    }

    public void setAdapter(RecyclerView toolList, boolean isFinish) {
        toolAdapter = new TaskToolAdapter(R.layout.item_task_tool, tools, isFinish);
        toolList.setAdapter(toolAdapter);
        toolAdapter.setOnItemChildClickListener(this);
    }

    /**
     * position must still be the row's index when the result arrives. The row at that index is
     * removed, the list redrawn and the title count lowered by one.
     */
    public void delTool(int toolId, int taskId, int position) {
        addSubscribe(model.delTaskTool(new DelTaskToolParams(toolId, taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }

                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        tools.remove(position);
                        toolAdapter.notifyDataSetChanged();
                        SurveyToolViewModel.super.setTitleText(ResourceUtils.getStringById(R.string.survey_tool) + "(" + tools.size() + ")");
                    }

                }));
    }

}
