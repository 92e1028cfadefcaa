/*
 * Backs an add-or-edit form for a task's survey tool, with name, link and description fields.
 * setTaskId must be called first. It stores the task id, and when an existing tool is given it
 * titles the screen for editing and prefills the fields; otherwise it titles the screen for
 * adding. The get* methods trim over-long input. onConfirmClick checks the three fields in order,
 * then either updates the existing tool or saves a new one, and fires finishEvent on success.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SaveToolParams;
import com.renraren.investmentmanager.params.UpdateTaskToolParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class EditSurveyToolViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Set by setTaskId and sent with both the update request and the save request.
     */
    private int taskId;
    /**
     * A non-null value means edit mode, and its id identifies the tool to update.
     */
    private TaskToolBean taskTool;
    public SingleLiveEvent<String> nameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> urlEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> descEvent = new SingleLiveEvent<>();
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> urlText = new ObservableField<>("");

    /**
     * Takes the current description text, which must be non-null. Beyond 20 characters it shows a
     * warning and cuts the field back to the first 20; for example, a 23-character entry keeps
     * characters 0 to 19. Text within the limit is left untouched.
     */
    public void getDesc(String text) {
        if (text.length() > 20) {
            ToastAndDialogUtils.toast("字数限制为20字");
            descText.set(text.substring(0, 20));
        }
    }

    /**
     * Applies the same truncation rule as getDesc, with a 100-character limit.
     */
    public void getName(String text) {
        if (text.length() > 100) {
            ToastAndDialogUtils.toast("字数限制为100字");
            nameText.set(text.substring(0, 100));
        }
    }

    /**
     * Applies the same truncation rule to the link, with a 500-character limit.
     */
    public void getUrl(String text) {
        if (text.length() > 500) {
            ToastAndDialogUtils.toast("字数限制为500字");
            urlText.set(text.substring(0, 500));
        }
    }

    public ObservableField<String> descText = new ObservableField<>("");
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public EditSurveyToolViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(android.view.View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(android.view.View.VISIBLE);
        setLeftTextVisible(android.view.View.VISIBLE);
    }

    private void setData(TaskToolBean mTaskToolBean) {
        nameText.set(mTaskToolBean.name);
        urlText.set(mTaskToolBean.url);
        descText.set(mTaskToolBean.description);
    }

    /**
     * mTaskToolBean may be null, which selects add mode both for the title and for onConfirmClick.
     */
    public void setTaskId(int mTaskId, TaskToolBean mTaskToolBean) {
        taskId = mTaskId;
        taskTool = mTaskToolBean;
        if (mTaskToolBean != null) {
            super.setTitleText(ResourceUtils.getStringById(R.string.edit_survey_tool));
            setData(mTaskToolBean);
        } else {
            super.setTitleText(ResourceUtils.getStringById(R.string.add_survey_tool));
        }
    }

    @Override
    protected void onConfirmClick() {
        // Fields are checked in the order name, link, description, and the first empty one stops
        // the method with a toast. Each field that passes emits its text on its event before the
        // next check, so earlier events can fire even when a later field fails.
        if (TextUtils.isEmpty(nameText.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_name));
            return;
        } else {
            nameEvent.setValue(nameText.get());
        }

        if (TextUtils.isEmpty(urlText.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_tool_link));
            return;
        } else {
            urlEvent.setValue(urlText.get());
        }
        if (TextUtils.isEmpty(descText.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_description));
            return;
        } else {
            descEvent.setValue(descText.get());
        }

        // The base confirm handling runs only once all three fields are non-empty.
        super.onConfirmClick();
        // Edit and add differ only in the endpoint and in passing the tool id. Both show the
        // loading dialog on subscribe and dismiss it on error or on success.
        if (taskTool != null) {//执行编辑
            addSubscribe(model.updateTaskTool(new UpdateTaskToolParams(taskTool.id, nameText.get(), urlText.get(), descText.get(), taskId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            dismissLoadingDialog();
                            super.onError(throwable);
                        }

                        @Override
                        public void onResult(BaseResponse<String> listBaseResponse) {
                            dismissLoadingDialog();
                            finishEvent.call();
                        }
                    }));
        } else {//执行添加
            addSubscribe(model.saveTaskTool(new SaveToolParams(nameText.get(), urlText.get(), descText.get(), taskId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            dismissLoadingDialog();
                            super.onError(throwable);
                        }

                        @Override
                        public void onResult(BaseResponse<String> listBaseResponse) {
                            dismissLoadingDialog();
                            finishEvent.call();
                        }
                    }));
        }
    }
}
