/*
 * Backs a paged list of tasks shown in a RecyclerView with section titles. getTaskList fetches one
 * page from the repository, flattens each group's taskVo entries into the shared tasks list and a
 * parallel taskTitles list of project names, then notifies the adapter and the title decoration. A
 * row and its title stay aligned because both are appended in the same loop. setAdapter must run
 * before any list result arrives, since every callback uses the adapter and decoration it stores.
 * Check events from RxBus mark a task complete or return it to underway, and single live events
 * tell the view when a refresh, load-more or action has ended.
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
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.TaskVoBean;
import com.renraren.investmentmanager.bean.UpTaskBean;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.event.TaskCheckEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.UpComingTaskParams;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;
import com.renraren.investmentmanager.view.adapter.UpTaskInfoAdapter;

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
 * <pre>
 *     des  :   即将到期的待办任务
 * </pre>
 */
public class UpTaskViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Section title for each row, in the same order and length as tasks; the whole list is handed
     * to the title decoration after each load.
     */
    private List<String> taskTitles=new ArrayList<>();
    /**
     * Backing list handed to the adapter in setAdapter, so it is cleared and appended in place and
     * never replaced; a new instance would leave the adapter showing the old one.
     */
    public ArrayList<TaskVoBean> tasks =new ArrayList<>();
    private UpTaskInfoAdapter taskAdapter;

    /**
     * The position indexes tasks directly because the adapter displays that same list; the clicked
     * task's id goes to the detail screen under the key "task_id".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        bundle.putInt("task_id",tasks.get(position).id);
        startActivity(TaskDescActivity.class,bundle);
    }

    /**
     * Fired when a refresh ends, whether it succeeded, came back empty or failed, so the view can
     * stop its refresh indicator.
     */
    public SingleLiveEvent<Void> listRefreshed=new SingleLiveEvent<>();
    /**
     * Fired after a complete or undo request ends, on success or failure, and on every
     * RefFlagDispatchEvent.
     */
    public SingleLiveEvent<Void> actionFinished=new SingleLiveEvent<>();
    /**
     * Fired when a next-page load ends, and also on any request error regardless of mode.
     */
    public SingleLiveEvent<Void> loadMoreFinished =new SingleLiveEvent<>();

    public SingleLiveEvent<Void> reloadRequested=new SingleLiveEvent<>();
    /**
     * Bound command that only raises reloadRequested; the view decides how to reload, usually by
     * calling getTaskList again.
     */
    public BindingCommand reloadCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadRequested.call();
        }
    });


    /**
     * Same repository instance given to the base class, kept here for the task requests.
     */
    private final DataRepository repository;
    public UpTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }

    private Disposable taskSelectSubscription;
    private Disposable refreshEventSubscription;
    /**
     * Subscribes to the two bus events and records both disposables in RxDisposables so
     * removeRxBus can release exactly these subscriptions.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //注册RxBus
        taskSelectSubscription = RxBus.getDefault().toObservable(TaskCheckEvent.class).subscribe(new Consumer<TaskCheckEvent>() {

            @Override
            public void accept(TaskCheckEvent selectEvent) throws Exception {
                // A checked task is sent to the completion request, an unchecked one to the
                // underway request; both pass only the task id.
                if(selectEvent.isCheck) {
                    setTastOk(selectEvent.taskId);
                }else {
                    setTastNo(selectEvent.taskId);
                }
            }
        });
        refreshEventSubscription=RxBus.getDefault().toObservable(RefFlagDispatchEvent.class).subscribe(new Consumer<RefFlagDispatchEvent>() {

            @Override
            public void accept(RefFlagDispatchEvent selectEvent) throws Exception {
                // The event's contents are not read; it only signals the view as if an action had
                // finished.
                actionFinished.call();
            }
        });
        RxDisposables.add(taskSelectSubscription);
        RxDisposables.add(refreshEventSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same two disposables registered in registerRxBus.
        RxDisposables.remove(taskSelectSubscription);
        RxDisposables.remove(refreshEventSubscription);
    }


    /**
     * Sends the completion request for task id d. The loading dialog appears when the request is
     * subscribed; on success or failure it is dismissed and actionFinished fires, so the view can
     * reload either way, while only success shows a toast.
     */
    private void setTastOk( int d) {
        ProjectDescParams params=new ProjectDescParams(d);
        addSubscribe(repository.completeTask(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                actionFinished.call();
            }
            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                toast(ResourceUtils.getStringById(R.string.you_have_completed_the_task));
                actionFinished.call();
            }
        }));
    }

    /**
     * Mirror of setTastOk for returning task d to underway, with the same dialog handling and the
     * same actionFinished signal on both outcomes.
     */
    private void setTastNo( int d) {
        ProjectDescParams params=new ProjectDescParams(d);
        addSubscribe(repository.toUnderway(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                actionFinished.call();
            }
            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                toast(ResourceUtils.getStringById(R.string.task_cancellation_completed_successfully));
                actionFinished.call();
            }
        }));
    }

    /**
     * isRefresh 是否刷新
     * @param page
     * @param task_name
     */
    public void getTaskList(final int page, String task_name,final boolean isRefresh){
        // Requests page `page` filtered by task_name. With isRefresh true the page replaces the
        // current rows; with false it is appended. addSubscribe ties the request to the view
        // model's subscriptions.
        UpComingTaskParams upComingTaskParams=new UpComingTaskParams(page,task_name);
        addSubscribe(repository.getMyTaskList(upComingTaskParams).subscribeWith(new ResultObserver<BaseResponse<UpTaskBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh or load-more mode is not checked on error, so both indicators are
                // ended.
                listRefreshed.call();
                loadMoreFinished.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // Rows and titles are wiped and the empty title list pushed to the decoration so
                // no stale headers remain over the error state.
                taskTitles.clear();
                tasks.clear();
                titleDecorator.setData(taskTitles);
                // 页面显示异常
                showStateError(taskAdapter);
            }

            @Override
            public void onResult(BaseResponse<UpTaskBean> response) {
                if(isRefresh){
                    tasks.clear();
                    taskTitles.clear();
                    // Empty first page: the empty state is shown; listRefreshed fires here and
                    // again after the shared notify below.
                    if(response.data.list.size()==0){
                        showStateDateNull(taskAdapter);
                        listRefreshed.call();
                        taskAdapter.notifyDataSetChanged();
                    }else {
                        // Flattens groups in order: groups holding 2 and 1 tasks give three rows
                        // and three titles, indices 0–1 from the first group and 2 from the
                        // second.
                        for(int i=0;i<response.data.list.size();i++){
                            UpTaskBean.ListBean listBean_i=response.data.list.get(i);
                            for(int j=0;j<listBean_i.taskVo.size();j++){
                                taskTitles.add(response.data.list.get(i).taskVo.get(j).projectName);
                                tasks.add(response.data.list.get(i).taskVo.get(j));
                            }
                        }
                    }
                    taskAdapter.notifyDataSetChanged();
                    listRefreshed.call();
                }else {
                    // Load-more appends to the existing rows; an empty page adds nothing but still
                    // ends load-more.
                    for(int i=0;i<response.data.list.size();i++){
                        UpTaskBean.ListBean listBean_i=response.data.list.get(i);
                        for(int j=0;j<listBean_i.taskVo.size();j++){
                            taskTitles.add(response.data.list.get(i).taskVo.get(j).projectName);
                            tasks.add(response.data.list.get(i).taskVo.get(j));
                        }
                    }
                    taskAdapter.notifyDataSetChanged();
                    loadMoreFinished.call();
                }
                // The decoration always receives the full title list, not only the newly loaded
                // page.
                titleDecorator.setData(taskTitles);
                return;
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Only page 1 clears rows and titles; later empty pages keep what is already
                // loaded.
                if(page==1) {
                    tasks.clear();
                    taskTitles.clear();
                    showStateDateNull(taskAdapter);
                }
            }
        }));
    }


    /**
     * Null until setAdapter runs.
     */
    private TitleDecoration titleDecorator;
    /**
     * Builds the adapter over the shared tasks list and registers this view model as its click
     * listener.
     */
    public void setAdapter(RecyclerView rvList, TitleDecoration titleDecoration) {
        this.titleDecorator = titleDecoration;

        rvList.setAdapter(taskAdapter = new UpTaskInfoAdapter(R.layout.item_up_task, tasks));
        taskAdapter.setOnItemClickListener(this);

    }


}
