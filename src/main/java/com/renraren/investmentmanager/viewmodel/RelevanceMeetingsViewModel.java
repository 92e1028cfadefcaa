/*
 * Manages the meetings related to one approval in one of two modes, chosen by the flag given to
 * setAdapter. In association mode the add button is shown and no empty-state events are sent. In
 * the other mode the add button is hidden, and emptyStateEvent reports whether any related
 * meetings remain. setAdapter stores the approval and project context, builds the adapter over
 * relatedMeetings and starts the first load. A RefreshRelatedMeetingsEvent on RxBus reloads with
 * the same approvalId. A tap on the delete icon raises deleteClickEvent, and the screen can then
 * call canelReMeeting to remove that association on the server and from the list.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.RelatedMeetingBean;
import com.renraren.investmentmanager.event.RefreshRelatedMeetingsEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CancelApprovalMeetingParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.RelatedMeetingListParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.meeting.NewMeetingActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceAllMeetingActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceMeetingsAdapter;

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

public class RelevanceMeetingsViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {

    private RelevanceMeetingsAdapter adapter;
    private int approvalId;
    private io.reactivex.disposables.Disposable rxSubscription;
    private String taskDefKey;
    private String projectName;
    private int projectId;
    /**
     * This is a boxed Boolean that getRelevanceMeetings and canelReMeeting unbox. It must be set
     * through setAdapter before any response arrives.
     */
    private Boolean associateMode;
    /**
     * This is the adapter's data list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<RelatedMeetingBean> relatedMeetings = new ArrayList<>();
    public SingleLiveEvent<Boolean> emptyStateEvent = new SingleLiveEvent<>();
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    public ObservableInt addButtonVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<RelatedMeetingBean> deleteClickEvent = new SingleLiveEvent<>();

    public RelevanceMeetingsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
    }

    /**
     * 查看所有
     */
    public BindingCommand viewAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("approval_id", approvalId);
            bundle.putString("task_defkey",taskDefKey);
            startActivity(RelevanceAllMeetingActivity.class, bundle);
        }
    });
    /**
     * 新增
     */
    public BindingCommand addNewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks the server whether the project has ended before opening the new-meeting screen.
            // That screen then receives the approval and task key and the project name and id.
            addSubscribe(model.queryProjectEnd(new ProjectIdParams(projectId))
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
                            // true means the project has ended
                            if (booleanBaseResponse.data) {
                                toast(ResourceUtils.getStringById(R.string.project_terminated__no_new_meeting_can_be_added));
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("approval_id", approvalId);
                                bundle.putString("task_defkey",taskDefKey);
                                bundle.putString("project_name",projectName);
                                bundle.putInt("project_id",projectId);
                                startActivity(NewMeetingActivity.class, bundle);
                            }

                        }

                    }));


        }
    });

    /**
     * No loading dialog is used here, because the method also runs silently whenever a refresh
     * event arrives. The empty-state event is sent on both branches, but only outside association
     * mode. The adapter is notified in either case because the list was cleared.
     */
    private void getRelevanceMeetings(int approvalId) {
        addSubscribe(model.getRelatedMeetingList(new RelatedMeetingListParams(approvalId))
                .subscribeWith(new ResultObserver<BaseResponse<List<RelatedMeetingBean>>>() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<RelatedMeetingBean>> response) {
                        relatedMeetings.clear();
                        if (response.data.size() == 0) {
                            // An empty result always hides the list, in either mode.
                            listVisibility.set(View.GONE);
                            if (!associateMode) {
                                emptyStateEvent.setValue(true);
                            }
                        } else {
                            if (!associateMode) {
                                emptyStateEvent.setValue(false);
                            }
                            listVisibility.set(View.VISIBLE);
                            relatedMeetings.addAll(response.data);
                        }
                        adapter.notifyDataSetChanged();
                    }


                }));
    }

    public void canelReMeeting(RelatedMeetingBean meeting) {

        // The task key sent is the meeting's own taskDefKey, not the taskDefKey field. The list is
        // changed only after the server confirms.
        addSubscribe(model.cancelApprovalMeeting(new CancelApprovalMeetingParams(approvalId, meeting.taskDefKey, meeting.meetingId))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.association_to_meeting_cancelled_successfully_));
                        // Removal uses equals. This matches the instance because deleteClickEvent
                        // hands out an element of this same list.
                        relatedMeetings.remove(meeting);
                        adapter.notifyDataSetChanged();
                        // In association mode an emptied list stays visible and no empty-state
                        // event is sent.
                        if (relatedMeetings.isEmpty() && !associateMode) {
                            listVisibility.set(View.GONE);
                            emptyStateEvent.setValue(true);
                        }
                    }


                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child views of the row are ignored, and only the delete icon raises the event.
        if (view.getId() == R.id.ivDel) {
            deleteClickEvent.setValue(relatedMeetings.get(position));
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in a field so removeRxBus can hand the same Disposable to
        // RxDisposables.remove.
        rxSubscription = RxBus.getDefault().toObservable(RefreshRelatedMeetingsEvent.class)
                .subscribe(new Consumer<RefreshRelatedMeetingsEvent>() {
                    @Override
                    public void accept(RefreshRelatedMeetingsEvent data) throws Exception {
                        getRelevanceMeetings(approvalId);
                    }
                });
        RxDisposables.add(rxSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxSubscription);
    }

    /**
     * Mode, title and add-button visibility are set before the first load starts. The load reads
     * associateMode and notifies the adapter when it finishes. For example, flag true gives the
     * associated-meeting title, a visible add button and no empty-state events.
     */
    public void setAdapter(RecyclerView rvList, int approvalId, String taskDefKey, Boolean flag, int mProjectId, String mProjectName) {
        projectId = mProjectId;
        projectName = mProjectName;
        associateMode = flag;
        if (flag) {
            setTitleText(ResourceUtils.getStringById(R.string.associated_meeting));
            addButtonVisibility.set(View.VISIBLE);
        } else {
            setTitleText(ResourceUtils.getStringById(R.string.cancel_associated_meeting));
            addButtonVisibility.set(View.GONE);
        }
        this.approvalId = approvalId;
        this.taskDefKey = taskDefKey;
        adapter = new RelevanceMeetingsAdapter(R.layout.item_re_meeting, relatedMeetings);
        rvList.setAdapter(adapter);
        getRelevanceMeetings(approvalId);
        // The click listener is attached after the load has been started, but before any response
        // can be handled on this thread.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Confirming just closes the screen. Nothing is saved here, because each association
        // change has already been sent to the server as it was made.
        finish();
    }
}
