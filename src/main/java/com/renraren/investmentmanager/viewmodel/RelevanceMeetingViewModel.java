/*
 * Shows the meetings linked to one task in a list, opens a meeting's detail screen after a
 * server-side access check, unlinks a meeting from the task, and runs a task-edit permission
 * check. The public meetings list is also the adapter's data, so getMeetings refills it in place
 * and then notifies the adapter. setAdapter should run before the first load finishes, because the
 * result handlers use the adapter. Results go back to the screen through the SingleLiveEvent
 * fields. The loading dialog is shown when a request is subscribed and dismissed in its handlers.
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
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DelTaskRelevanceParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.activitys.meeting.MettingDescActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceMeetingAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceMeetingViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled in place and never replaced, because the adapter built in setAdapter holds this same
     * instance.
     */
    public final ArrayList<TaskContentBean.TaskMeetingsBean> meetings = new ArrayList<>();
    public SingleLiveEvent<TaskContentBean.TaskMeetingsBean> meetingClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteSuccessEvent = new SingleLiveEvent<>();
    /**
     * Stays null until setAdapter runs, so onResult checks it before notifying.
     */
    private RelevanceMeetingAdapter adapter;
    // Copy of the first successfully loaded list
    public ArrayList<TaskContentBean.TaskMeetingsBean> cachedMeetings;

    public RelevanceMeetingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Two callback layers are involved. TaskPermissions.checkTaskEditOperate drives the inner
     * checker, and the checker asks for the project permissions of projectId through the
     * repository. A granted permission fires the callback handed in by checkTaskEditOperate, and
     * the checker's checkSuccess and checkFailure then forward the outcome to operateCallback.
     */
    public void checkPermission(int projectId, TaskOperate operate, OperateCheckCallback operateCallback) {
        TaskPermissions.checkTaskEditOperate(operate, new PermissionTaskChecker() {
            @Override
            public void checkPermission(final OperateCheckCallback callback, ProjectPermission... permissons) {
                TaskPermissions.checkProjectPermission(model, projectId, new PermissionFailureHandler() {

                    @Override
                    public void successPermission() {
                        callback.checkSuccess();
                    }
                }, true, permissons);
            }

            @Override
            public void checkFailure(Throwable e, ProjectPermission... permissons) {
                // The default failure handling runs first, and only then is the caller's callback
                // told.
                super.checkFailure(e, permissons);
                operateCallback.checkFailure(e, permissons);
            }

            @Override
            public void checkSuccess() {
                operateCallback.checkSuccess();
            }
        });
    }

    /**
     * The fourth constructor argument is the fixed string "0". On success this does not touch
     * meetings, so the only sign of success is deleteSuccessEvent.
     */
    public void delTaskRelevance(TaskContentBean.TaskMeetingsBean data) {
        addSubscribe(model.delTaskRelevance(new DelTaskRelevanceParams(data.id, data.taskId, data.name, "0"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the inherited error handling, so it
                        // closes even if that handling fails.
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        deleteSuccessEvent.call();
                    }


                }));
    }

    public void getMeetings(int taskId) {
        addSubscribe(model.listTaskContentTaskMeetingByTaskId(taskId)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<TaskContentBean.TaskMeetingsBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // loadFinishedEvent fires on failure as well as on success, so whatever
                        // waits on it is always released. loadErrorEvent then marks the failure.
                        super.onError(e);
                        loadFinishedEvent.call();
                        loadErrorEvent.call();
                        dismissLoadingDialog();
                        showStateError(adapter);
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        showStateDateNull(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<TaskContentBean.TaskMeetingsBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        // The list is cleared on every response. For an empty response the adapter
                        // gets the empty-state view instead of a change notification.
                        meetings.clear();
                        if (listBaseResponse.data.size() == 0) {
                            showStateDateNull(adapter);
                        } else {
                            meetings.addAll(listBaseResponse.data);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (cachedMeetings == null) {
                            cachedMeetings = new ArrayList<>(meetings);
                        }

                        loadFinishedEvent.call();
                    }
                }));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Fires for a click on any child view of the row, whichever view it was.
        meetingClickEvent.setValue(meetings.get(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The meeting at the clicked position is sent to the server to check whether it can be
        // opened. The position is read again inside the callback to get meetingId.
        addSubscribe(model.isLockProjectMeeting(new MeetingDescParams(meetings.get(position).meetingId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        dismissLoadingDialog();
                        // true means the user may open the meeting
                        if (booleanBaseResponse.data) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("meeting_id", meetings.get(position).meetingId);
                            startActivity(MettingDescActivity.class, bundle);
                        } else {
                            toast(ResourceUtils.getStringById(R.string.no_meeting_permissions__please_configure_in_the_project_role_permissions));
                        }
                    }
                }));

    }

    public void setAdapter(RecyclerView rvList) {
        // The adapter gets the meetings field itself, not a copy, so getMeetings only needs
        // notifyDataSetChanged to refresh the rows.
        adapter = new RelevanceMeetingAdapter(R.layout.item_relevance_content_meeting, meetings);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }
}
