/*
 * Drives the add-sub-task screen. The toolbar save button checks the typed text and emits
 * submitEvent, and the cancel command emits cancelEvent. createTask takes text and a parent task
 * and saves the new sub task on the server. On success it broadcasts a task refresh flag on RxBus
 * and emits taskAddedEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ChildrenTaskViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Two-way bound text of the new sub task; starts as an empty string.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Carries the non-empty content to the view on save.
     */
    public SingleLiveEvent<String> submitEvent = new SingleLiveEvent<>();
    /**
     * Set to true only after the server accepted the sub task.
     */
    public SingleLiveEvent<Boolean> taskAddedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent<>();

    public ChildrenTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Toolbar layout: save on the right, cancel on the left, and the add-sub-task title.
        setRightText(ResourceUtils.getStringById(R.string.save));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.add_sub_task));
    }


    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Null or empty text shows a toast and emits nothing. Text made only of spaces still
        // counts as content.
        if (!TextUtils.isEmpty(content.get())) {
            submitEvent.setValue(content.get());
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_content));
        }
    }

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelEvent.call();
        }
    });

    /**
     * Builds the request from the parent's projectId, implementStageId and id, turned into
     * strings, so a value of 12 becomes "12". Both file lists are empty, and the other fixed
     * arguments are passed as they stand.
     */
    public void createTask(String content, TaskDescBean mData) {
        ArrayList taskFiles = new ArrayList<>();
        ArrayList businessFile = new ArrayList<>();
        NewTaskParams params = new NewTaskParams(mData.projectId + "", mData.implementStageId + "", mData.id + "", "", "", "0",
                "", content, "0", "", businessFile, taskFiles, "1");
        // The loading dialog opens on subscription and is dismissed on both result and error.
        addSubscribe(model.saveTask(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) {
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.adding_sub_task_successful));
                        // The REF_TASK flag goes out on the default RxBus before the view is told
                        // through taskAddedEvent.
                        RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                        taskAddedEvent.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // The dialog is dismissed first, then the base ResultObserver handles the
                        // error.
                        super.onError(e);
                    }
                }));
    }
}
