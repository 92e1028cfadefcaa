/*
 * Lets the user pick one task to link to the current task and saves that link. setTaskId supplies
 * the ids, onSelect2 opens SearchTaskActivity, and the pick comes back as a
 * RelevanceTaskBean.DataBean on RxBus. That bean updates selectedTask and the hint. onConfirm then
 * saves the link with type "1", posts TaskIdEvent and finishes. registerRxBus has to be active for
 * a pick to reach this object.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.event.TaskIdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchTaskActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;

public class AddRelevanceTaskViewModel extends SelectBaseViewModel<DataRepository> {

    /**
     * Grey while no task is chosen and blue once one is chosen; the RxBus handler switches it.
     */
    public ObservableInt selectedTextColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    /**
     * A null value means no task is chosen; onConfirm refuses to save in that case.
     */
    public RelevanceTaskBean.DataBean selectedTask;

    private int taskId;

    private Disposable subscription;
    private int projectId;

    public AddRelevanceTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightTextVisible(View.INVISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.associated_task));
    }

    /**
     * Without a selection it shows a toast and returns. Otherwise it sends a one-element list
     * linking taskId to the selected task's id and name with type "1".
     */
    @Override
    protected void onConfirm() {
        super.onConfirm();

        if (selectedTask == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_associated_task));
            return;
        }


        List<SaveTaskRelevanceParams.DataBean> dataBeans = new ArrayList<>();
        SaveTaskRelevanceParams.DataBean dataBean = new SaveTaskRelevanceParams.DataBean(taskId, selectedTask.id, selectedTask.name, "1");
        dataBeans.add(dataBean);

        addSubscribe(model.saveTaskRelevance(new SaveTaskRelevanceParams(dataBeans)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                super.onError(e);
            }

            @Override
            public void onResult(BaseResponse<String> response) {
                dismissLoadingDialog();
                RxBus.getDefault().post(new TaskIdEvent(taskId));
                finish();
            }
        }));
    }

    /**
     * Must be called before onSelect2 or onConfirm; otherwise both ids stay 0.
     */
    public void setTaskId(int taskId, int projectId) {
        this.taskId = taskId;
        this.projectId = projectId;
    }

    /**
     * Passes the project id and the current selection (possibly null) to SearchTaskActivity with
     * request code 301.
     */
    @Override
    protected void onSelect2() {
        super.onSelect2();
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", projectId);
        bundle.putSerializable("task_id", selectedTask);
        startActivityForResult(SearchTaskActivity.class, 301, bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every DataBean on the bus is handled. A selected bean replaces selectedTask and shows
        // its name in the hint. An unselected bean clears the selection whichever task it is.
        subscription = RxBus.getDefault().toObservable(RelevanceTaskBean.DataBean.class)
                .subscribe(new Consumer<RelevanceTaskBean.DataBean>() {
                    @Override
                    public void accept(RelevanceTaskBean.DataBean dataBean) throws Exception {
                        if (dataBean.isSelect) {
                            selectedTask = dataBean;
                            chosenHint.set(ResourceUtils.getStringById(R.string.chosen) + ":" + dataBean.name);
                            selectedTextColor.set(Color.parseColor("#0061A9"));
                        } else {
                            chosenHint.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                            selectedTextColor.set(Color.parseColor("#CCCCCC"));
                            selectedTask = null;
                        }
                    }
                });
        // The subscription is tracked in RxDisposables so that removeRxBus can take it out again.
        RxDisposables.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(subscription);
    }
}
