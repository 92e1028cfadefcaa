/*
 * Holds the state of the task dynamics screen. The constructor sets up the toolbar. Two lookups by
 * task id fetch the comment count and the formal reply count through the repository, and each
 * publishes its number on a one-shot live event that the view observes. A confirm click also fires
 * a reload event so the view can refresh its content.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FormalReplyNumBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TaskCommentCountParams;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DynamicTaskViewModel extends ToolbarViewModel<DataRepository> {
    public SingleLiveEvent<Integer> taskCommentCount = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> formalReplyCount = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    public DynamicTaskViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.INVISIBLE);
        setSearchVisible(View.INVISIBLE);
        setLineColor(Color.TRANSPARENT);
        super.setTitleText(ResourceUtils.getStringById(R.string.task_dynamics));
    }

    /**
     * Builds the request from the task id alone and publishes the response data unchanged. The
     * request is registered with addSubscribe along with the view model's other requests.
     */
    public void getTaskCommentCount(int taskId) {
        TaskCommentCountParams params = new TaskCommentCountParams(taskId);
        addSubscribe(model.getTaskCommentCount(params).subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
            @Override
            public void onResult(BaseResponse<Integer> response) {
                taskCommentCount.setValue(response.data);
            }
        }));
    }

    /**
     * Reuses the comment-count parameter type for the formal reply query. Only the count field of
     * the returned bean is forwarded to formalReplyCount.
     */
    public void getTaskFormalReplyCount(int taskId) {
        TaskCommentCountParams params = new TaskCommentCountParams(taskId);
        addSubscribe(model.getFormalReplyNumByTaskId(params).subscribeWith(new ResultObserver<BaseResponse<FormalReplyNumBean>>() {
            @Override
            public void onResult(BaseResponse<FormalReplyNumBean> response) {
                formalReplyCount.setValue(response.data.getFormalReplyCount());
            }
        }));
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Fires after the base handling. The event carries no value and only signals observers to
        // reload.
        reloadEvent.call();
    }
}
