/*
 * Backs a task list screen: getTaskList picks one of four server queries by taskType, and each
 * response fills the shared taskList shown by the MyTaskAdapter from setAdapter. Paged queries
 * replace the list on refresh and append on load-more, then fire refreshCompleteEvent or
 * loadMoreCompleteEvent; the today query is unpaged and always replaces. Ticking a task's checkbox
 * completes or reopens it on the server, then reloads and posts a REF_TASK event over RxBus, which
 * registerRxBus also listens for to fire taskChangedEvent. setAdapter must run before any response
 * arrives, since every callback uses adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MyTaskBean;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetMyTaskParams;
import com.renraren.investmentmanager.params.GetTaskByProjectParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.task.ClaimTaskActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.adapter.MyTaskAdapter;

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

/**
 * Acts as both the item and the item-child click listener of the adapter it creates in setAdapter.
 */
public class TaskCategoryViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Fired only by refreshCommand (pull-down refresh); reloading is left to whoever observes it.
     */
    public SingleLiveEvent<Void> refreshEvent=new SingleLiveEvent<>();
    /**
     * Fired when a refresh response arrives and on any paged fetch error, so a refresh indicator
     * can be stopped.
     */
    public SingleLiveEvent<Void> refreshCompleteEvent=new SingleLiveEvent<>();
    /**
     * Fired after completing or reopening a task, on success or error, unless taskType is 2, and
     * on every REF_TASK bus event.
     */
    public SingleLiveEvent<Void> taskChangedEvent=new SingleLiveEvent<>();
    /**
     * Fired after a load-more page is appended and on any paged fetch error.
     */
    public SingleLiveEvent<Void> loadMoreCompleteEvent=new SingleLiveEvent<>();
    /**
     * A single list instance shared with MyTaskAdapter. Fetches change it in place and then notify
     * the adapter, so it must not be reassigned.
     */
    private List<TaskBean> taskList=new ArrayList<>();
    private MyTaskAdapter adapter;
    /**
     * Subscription created in registerRxBus and removed in removeRxBus.
     */
    private Disposable rxDisposable;
    //0全部，1我的，2今日，3项目内人员
    private int taskType;
    /**
     * Remembered from the last getTaskList call so the today list can be fetched again after a
     * task changes.
     */
    private int projectId;
    //1.下拉刷新
    public BindingCommand refreshCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    public TaskCategoryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);

    }
    /**
     * Stores taskType and projectId for later click handling, then dispatches. For example,
     * taskType 0, page 2 and isRef false call getAllTask(2, projectId, false), which appends that
     * page and fires loadMoreCompleteEvent. type is used only by taskType 1 and userId only by 3;
     * any other taskType fetches nothing.
     */
    public void getTaskList(int projectId, int page,int taskType ,String type,boolean isRef,int userId){
        this.taskType=taskType;
        this.projectId=projectId;
        switch (taskType){
            case 0:
                getAllTask(page,projectId,isRef);
                break;
            case 1:
                getMyTask(page,type,isRef,projectId);
                break;
            case 2:
                getTodayTask(projectId);
                break;
            case 3:
                getUserTask(page,projectId,isRef,userId);
                break;
        }
    }
    /**
     * Project tasks filtered to one user: userId is wrapped in a one-element id list for
     * GetTaskByProjectParams.
     */
    private void getUserTask(int page,int projectId,boolean isRef,int userId){
        List<Integer> ids=new ArrayList<>();
        ids.clear();
        ids.add(userId);
        GetTaskByProjectParams p= new GetTaskByProjectParams(page, projectId,ids);
        addSubscribe(model.getTaskByProject(p).subscribeWith(new ResultObserver<BaseResponse<MyTaskBean>>() {
            @Override
            public void onError(Throwable throwable) {
                // The observer cannot tell whether this was a refresh or a load-more, so it ends
                // both indicators.
                super.onError(throwable);
                refreshCompleteEvent.call();
                loadMoreCompleteEvent.call();
            }
            @Override
            public void showErrorView() {
                super.showErrorView();
                // Of the four queries, only this one clears the list before showing the error
                // state.
                taskList.clear();
                showStateError(adapter);
            }
            @Override
            public void onResult(BaseResponse<MyTaskBean> myTaskBeanBaseResponse) {
                // When isRef is true the page replaces the list; otherwise it is appended as the
                // next page.
                if(isRef){
                    taskList.clear();
                    // An empty refresh leaves the list cleared and switches the adapter to its
                    // empty state.
                    if(myTaskBeanBaseResponse.data.list.size()==0){
                        refreshCompleteEvent.call();
                        showStateDateNull(adapter);
                    }else{
                        taskList.addAll(myTaskBeanBaseResponse.data.list);
                        refreshCompleteEvent.call();
                    }
                }else{
                    taskList.addAll(myTaskBeanBaseResponse.data.list);
                    loadMoreCompleteEvent.call();
                }
                // taskList is the adapter's own data, so this redraws both the replaced and the
                // appended cases.
                adapter.notifyDataSetChanged();
            }
            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Only the first page clears the list and shows the empty state; an empty later
                // page keeps the rows already loaded.
                if(page==1){
                    taskList.clear();
                    showStateDateNull(adapter);
                }
            }
        }));
    }
    /**
     * Unpaged: it shows a loading dialog on subscribe, and every response replaces the whole list.
     * It is also the reload path after a task changes while taskType is 2.
     */
    private void getTodayTask(int projectId){
        addSubscribe(model.getTodayTask(new ProjectIdParams(projectId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<TaskBean>>>() {
            @Override
            public void onError(Throwable throwable) {
                // The dialog is dismissed in onError, showErrorView and onResult.
                dismissLoadingDialog();
                super.onError(throwable);

            }
            @Override
            public void showDataNullView() {
                super.showDataNullView();
                taskList.clear();
                showStateDateNull(adapter);
            }
            @Override
            public void showErrorView() {
                dismissLoadingDialog();
                super.showErrorView();
                showStateError(adapter);
            }
            @Override
            public void onResult(BaseResponse<List<TaskBean>> listBaseResponse) {
                dismissLoadingDialog();
                // The list is cleared before the size is checked, so an empty result leaves no old
                // rows behind.
                taskList.clear();
                if(listBaseResponse.data.size()==0){
                    showStateDateNull(adapter);
                }else{
                    taskList.addAll(listBaseResponse.data);
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }
    /**
     * All tasks in the project, paged, with the same replace and append handling as getUserTask
     * but no user filter; errors keep the current rows.
     */
    private void getAllTask(int page,int projectId,boolean isRef){
        GetTaskByProjectParams p= new GetTaskByProjectParams(page, projectId);
        addSubscribe(model.getTaskByProject(p).subscribeWith(new ResultObserver<BaseResponse<MyTaskBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                refreshCompleteEvent.call();
                loadMoreCompleteEvent.call();
            }
            @Override
            public void showErrorView() {
                super.showErrorView();
                showStateError(adapter);
            }
            @Override
            public void onResult(BaseResponse<MyTaskBean> myTaskBeanBaseResponse) {
                if(isRef){
                    taskList.clear();
                    if(myTaskBeanBaseResponse.data.list.size()==0){
                        refreshCompleteEvent.call();
                        showStateDateNull(adapter);
                    }else{
                        taskList.addAll(myTaskBeanBaseResponse.data.list);
                        refreshCompleteEvent.call();
                    }

                }else{
                    taskList.addAll(myTaskBeanBaseResponse.data.list);
                    loadMoreCompleteEvent.call();
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void showDataNullView() {
                super.showDataNullView();
                if(page==1){
                    taskList.clear();
                    showStateDateNull(adapter);
                }
            }
        }));
    }
    /**
     * Paged query through model.getMyTask, filtered by the type string; its response handling
     * matches getAllTask.
     */
    private void getMyTask(int page,String type,boolean isRef,int projectId){
        GetMyTaskParams p=new GetMyTaskParams(page,type,projectId);
        addSubscribe(model.getMyTask(p).subscribeWith(new ResultObserver<BaseResponse<MyTaskBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                refreshCompleteEvent.call();
                loadMoreCompleteEvent.call();
            }
            @Override
            public void showErrorView() {
                super.showErrorView();
                showStateError(adapter);
            }
            @Override
            public void onResult(BaseResponse<MyTaskBean> listBaseResponse) {
                if(isRef){
                    taskList.clear();
                    if(listBaseResponse.data.list.size()==0){
                        refreshCompleteEvent.call();
                        showStateDateNull(adapter);
                    }else{
                        taskList.addAll(listBaseResponse.data.list);
                        refreshCompleteEvent.call();
                    }
                }else{
                    taskList.addAll(listBaseResponse.data.list);
                    loadMoreCompleteEvent.call();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                if(page==1){
                    taskList.clear();
                    showStateDateNull(adapter);
                }
            }
        }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the acb_task_ok child view is handled; other child clicks do nothing.
        switch (view.getId()){
            case R.id.acb_task_ok:
                // With taskType 5 the checkbox click is ignored.
                if(taskType==5){
                    return;
                }
                TaskBean task=taskList.get(position);
                // Status 4 routes to setTastNo (toUnderway); any other status routes to setTastOk
                // (completeTask).
                if (task.status!=4){
                    setTastOk(task);
                }else{
                    setTastNo(task);
                }
                break;
        }
    }
    /**
     * 取消完成任务
     * @param task
     */
    private void setTastNo(TaskBean task){
        // Reopens the task through model.toUnderway behind a loading dialog.
        addSubscribe(model.toUnderway(new ProjectDescParams(task.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Success and error both reload. taskType 2 fetches the unpaged today list
                        // again directly; other types fire taskChangedEvent so the view reloads
                        // its pages.
                        if (taskType==2){
                            getTodayTask(projectId);
                        }else{
                            taskChangedEvent.call();
                        }
                        dismissLoadingDialog();
                        // Broadcasts REF_TASK to other subscribers. If this instance's
                        // registerRxBus subscription is active, it also receives the event and
                        // fires taskChangedEvent.
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        toast(ResourceUtils.getStringById(R.string.task_cancellation_completed_successfully));
                        if (taskType==2){
                            getTodayTask(projectId);
                        }else{
                            taskChangedEvent.call();
                        }
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }
    /**
     * 设置任务为完成
     * @param task
     */
    private void setTastOk(TaskBean task){
        // Marks the task complete through model.completeTask; after success or error it reloads
        // and broadcasts exactly as setTastNo does.
        addSubscribe(model.completeTask(new ProjectDescParams(task.id))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (taskType==2){
                            getTodayTask(projectId);
                        }else{
                            taskChangedEvent.call();
                        }
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        toast(ResourceUtils.getStringById(R.string.you_have_completed_the_task));
                        if (taskType==2){
                            getTodayTask(projectId);
                        }else{
                            taskChangedEvent.call();
                        }
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                    }
                }));
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        bundle.putInt("task_id",taskList.get(position).id);
        if(taskType==5){
            startActivity(ClaimTaskActivity.class,bundle);
        }else {
            startActivity(TaskDescActivity.class,bundle);
        }

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any REF_TASK event, including the ones this class posts, asks the view to reload through
        // taskChangedEvent; other refTypes are ignored.
        rxDisposable= RxBus.getDefault().toObservable(RefFlagDispatchEvent.class).subscribe(new Consumer<RefFlagDispatchEvent>() {
            @Override
            public void accept(RefFlagDispatchEvent refDataEvent) throws Exception {
                if (refDataEvent.refType== RefEnum.REF_TASK){
                    taskChangedEvent.call();
                }
            }
        });
        // Registered with RxDisposables; removeRxBus removes the same stored subscription.
        RxDisposables.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxDisposable);
    }

    public void setAdapter(RecyclerView rcv) {
        // The adapter is built over taskList itself, not a copy, and this view model handles both
        // kinds of click.
        adapter=new MyTaskAdapter(R.layout.item_my_task,taskList);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}
