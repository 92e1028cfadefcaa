/*
 * Backs a toolbar screen where the user edits one piece of text, with Cancel on the left and
 * Confirm on the right. The caller picks the mode with setType, which sets the title and fills
 * content either from the passed data or, for request code 6012, from a disk cache. On confirm the
 * text goes back to the view through submitEvent. In task mode the text is first written to that
 * cache inside an Rx chain, and the event then carries "Task" instead of the text. clickEvent and
 * appearEvent only relay a bound click and the back-text tap to the view.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ScheduleJoinUserViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Two-way bound text being edited; it starts as an empty string and setType overwrites it.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Fires on a successful confirm, carrying the edited text, or the literal "Task" once the task
     * save has finished.
     */
    public SingleLiveEvent<String> submitEvent = new SingleLiveEvent<>();
    /**
     * Set true by every setType code except 6012; when true, confirm refuses text that is blank
     * after trimming.
     */
    private boolean titleEditable;
    public SingleLiveEvent<Void> appearEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();
    /**
     * Set only by code 6012. It switches both the load in setType and the save in onConfirmClick
     * to the disk cache key "taks_content".
     */
    private boolean isTask;
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickEvent.call();
        }
    });

    /**
     * Both flags start false, so a request code that setType does not list gives plain
     * pass-through mode with whatever title was set before.
     */
    public ScheduleJoinUserViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        titleEditable = false;
        isTask = false;
        setRightText(ResourceUtils.getStringById(R.string.confirm));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        // Raised after the base back-text handling, so the view is told only after the toolbar has
        // done its own work.
        appearEvent.call();
    }

    /**
     * Example: setType(6200, "x") sets the meeting-place title, makes titleEditable true and puts
     * "x" in content. setType(6012, "x") ignores "x", switches the right button to Complete and
     * loads the cached task text instead.
     */
    public void setType(int requestCode, String data) {
        // the title and the save mode depend on which field is edited
        switch (requestCode) {
            case 6200:
                setTitleText(ResourceUtils.getStringById(R.string.meeting_place));
                titleEditable = true;
                break;
            case 6500:
                setTitleText(ResourceUtils.getStringById(R.string.modify_the_calendar_title));
                titleEditable = true;
                break;
            case 6301:
                setTitleText(ResourceUtils.getStringById(R.string.modify_the_poll_title));
                titleEditable = true;
                break;
            case 6203:
                setTitleText(ResourceUtils.getStringById(R.string.modify_the_title_of_the_meeting));
                titleEditable = true;
                break;
            case 6204:
                setTitleText(ResourceUtils.getStringById(R.string.modify_the_content_of_the_meeting));
                titleEditable = true;
                break;
            case 6205:
                setTitleText(ResourceUtils.getStringById(R.string.modify_meeting_venue));
                titleEditable = true;
                break;
            case 6013:
                setTitleText(ResourceUtils.getStringById(R.string.modify_the_task_title));
                titleEditable = true;
                break;
            case 6012:
                isTask = true;
                setRightText(ResourceUtils.getStringById(R.string.complete));
                setTitleText(ResourceUtils.getStringById(R.string.task_content));
                break;
            case 6201:
                setTitleText(ResourceUtils.getStringById(R.string.conference_content));
                titleEditable = true;
                break;
            case 6008:
                setTitleText(ResourceUtils.getStringById(R.string.agenda));
                titleEditable = true;
                break;
        }
        // isTask is only read here, after the switch, so the 6012 case has already set it before
        // content is chosen.
        if (isTask) {
            content.set(CacheDiskUtils.getInstance("cache_name").getString("taks_content"));
        } else {
            content.set(data);
        }
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        if (titleEditable) {
            // Trimming is used only for the emptiness test; the untrimmed text is what gets
            // submitted. "  " shows a toast, while " a " is sent as " a ".
            if (!TextUtils.isEmpty(content.get().trim())) {
                submitEvent.setValue(content.get());
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_content));
            }
        } else {
            if (isTask) {
                // The dialog is dismissed in both the success consumer and the error consumer, so
                // it closes whichever way the save ends.
                showLoadingDialog();
                LogUtils.e(ResourceUtils.getStringById(R.string.save_the_task));
                // The cache write happens inside the Observable, so it runs on whatever scheduler
                // RxHelper.rxSchedulerHelper applies. addSubscribe registers the subscription with
                // this view model.
                addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        CacheDiskUtils.getInstance("cache_name").put("taks_content", content.get());
                        // The emitted "1" only signals completion; the consumer ignores the value.
                        emitter.onNext("1");
                    }
                })
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String w) throws Exception {
                                dismissLoadingDialog();
                                submitEvent.setValue("Task");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissLoadingDialog();
                                toast(ResourceUtils.getStringById(R.string.save_the_task_failed));
                                throwable.printStackTrace();
                            }
                        }));

            } else {
                // When neither flag is set, the text is returned unchecked, empty or not.
                submitEvent.setValue(content.get());
            }
        }
    }
}
