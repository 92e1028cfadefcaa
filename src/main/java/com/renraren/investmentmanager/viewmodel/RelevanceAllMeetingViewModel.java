/*
 * Lets the user tick meetings in a checklist and link them either to a task or to an approval
 * step. getRelevanceMeeting stores the task id, approval id and task key, then loads the
 * candidates. An approvalId of 0 chooses the task path and any other value the approval path, and
 * that choice drives the title, the load and the submit alike. Loaded rows are tagged itemType 1,
 * and a bean built with 0 is put at index 0. Clicks change each bean's isSelect and the adapter's
 * selectedMeetings, from which chosenText and its colour are recomputed, and submitCommand sends
 * only itemType 1 entries. setAdapter must run before a load completes, because the callbacks use
 * the adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.event.RefreshRelatedMeetingsEvent;
import com.renraren.investmentmanager.event.TaskIdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.MeetingListParams;
import com.renraren.investmentmanager.params.RelateApprovalMeetingParams;
import com.renraren.investmentmanager.params.RelevanceMeetingParams;
import com.renraren.investmentmanager.params.SaveTaskRelevanceParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchMeetingActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceAllMeetingAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;

public class RelevanceAllMeetingViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Backing list for the adapter and the payload passed to the search screen; once data has
     * loaded, index 0 holds the row inserted by the loader.
     */
    public ArrayList<RelevanceMeetingBean> meetingList = new ArrayList<>();
    public RelevanceAllMeetingAdapter adapter;
    private int taskId;
    private int approvalId;
    private String taskDefKey;
    /**
     * Selection summary bound to the view; until something is selected it holds only the chosen
     * label and a colon.
     */
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    /**
     * Grey while the selection is empty; the click handler switches it to blue once
     * selectedMeetings is non-empty.
     */
    public ObservableInt chosenTextColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    //搜索点击事件
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The whole list, including the row at index 0, goes to the search screen as a
            // Serializable extra, with 301 as the request code.
            bundle.putSerializable("search_item", meetingList);
            startActivityForResult(SearchMeetingActivity.class, 301, bundle);
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<String> stringList = new ArrayList<>();
            // An empty selection does nothing: no request is sent and no loading dialog appears.
            if (adapter.selectedMeetings.size() > 0) {
                List<SaveTaskRelevanceParams.DataBean> list = new ArrayList<>();
                for (int i = 0; i < adapter.selectedMeetings.size(); i++) {
                    // Only itemType 1 rows are sent, and any other bean in selectedMeetings is
                    // skipped. Example: a selection holding the index 0 bean plus meetings 7 and 9
                    // yields two DataBeans and the id strings 7 and 9.
                    if (adapter.selectedMeetings.get(i).itemType == 1) {
                        list.add(new SaveTaskRelevanceParams.DataBean(taskId,
                                adapter.selectedMeetings.get(i).id,
                                adapter.selectedMeetings.get(i).name,
                                "0"));
                        stringList.add(adapter.selectedMeetings.get(i).id + "");
                    }
                }
                // Same approvalId test as the load. With 0, the DataBean list is saved as task
                // links and TaskIdEvent carries taskId; otherwise the id strings are linked to the
                // approval step under taskDefKey, and RefreshRelatedMeetingsEvent is posted.
                if (approvalId == 0) {
                    addSubscribe(model.saveTaskRelevance(
                            new SaveTaskRelevanceParams(list))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onError(Throwable e) {
                                    // Dismissed on both error and success, so the dialog shown on
                                    // subscribe closes either way.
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
                } else {
                    addSubscribe(model.relateApprovalMeeting(
                            new RelateApprovalMeetingParams(approvalId, taskDefKey, stringList))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                    super.onError(e);
                                }

                                @Override
                                public void onResult(BaseResponse<String> response) {
                                    dismissLoadingDialog();
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.meeting_associated_successfully));
                                    RxBus.getDefault().post(new RefreshRelatedMeetingsEvent());
                                    finish();
                                }
                            }));
                }
            }
        }
    });

    public RelevanceAllMeetingViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
        // No right-hand action is shown, so submitting goes only through submitCommand; the left
        // text reads cancel.
        setRightTextVisible(View.INVISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
    }

    /**
     * taskId is used only by the task-path submit, while approvalId and taskDefKey are also read
     * by submitCommand, so this call must come before any submit.
     */
    public void getRelevanceMeeting(int projectId, int taskId, int approvalId, String taskDefKey) {
        if (approvalId == 0) {
            super.setTitleText(ResourceUtils.getStringById(R.string.associated_meeting));
        } else {
            super.setTitleText(ResourceUtils.getStringById(R.string.choose_a_meeting));
        }
        this.taskId = taskId;
        this.approvalId = approvalId;
        this.taskDefKey = taskDefKey;
        if (approvalId == 0) {
            // Task path: loads the candidate meetings by project id.
            addSubscribe(model.getRelevanceMeeting(
                    new RelevanceMeetingParams(projectId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<RelevanceMeetingBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            super.onError(e);
                            // On failure the adapter shows its error state, which needs setAdapter
                            // to have run already.
                            showStateError(adapter);
                        }

                        @Override
                        public void showDataNullView() {
                            super.showDataNullView();
                            showStateDateNull(adapter);
                        }

                        @Override
                        public void onResult(BaseResponse<List<RelevanceMeetingBean>> listBaseResponse) {
                            dismissLoadingDialog();
                            // An empty response shows the empty state but leaves any earlier rows
                            // in meetingList as they were.
                            if (listBaseResponse.data.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                meetingList.clear();
                                meetingList.addAll(listBaseResponse.data);
                                // Every server row is tagged 1 before the extra bean goes in at
                                // index 0, so the submit filter and the click handler can tell
                                // server rows from that first row.
                                for (int i = 0; i < meetingList.size(); i++) {
                                    meetingList.get(i).itemType = 1;
                                }
                                meetingList.add(0, new RelevanceMeetingBean(0));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }));
        } else {
            // Approval path: fetches the meetings for approvalId, and its response handling
            // matches the task path.
            addSubscribe(model.getMeetingList(
                    new MeetingListParams(approvalId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<RelevanceMeetingBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            super.onError(e);
                            showStateError(adapter);
                        }

                        @Override
                        public void showDataNullView() {
                            super.showDataNullView();
                            showStateDateNull(adapter);
                        }

                        @Override
                        public void onResult(BaseResponse<List<RelevanceMeetingBean>> listBaseResponse) {
                            dismissLoadingDialog();
                            if (listBaseResponse.data.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                meetingList.clear();
                                meetingList.addAll(listBaseResponse.data);
                                for (int i = 0; i < meetingList.size(); i++) {
                                    meetingList.get(i).itemType = 1;
                                }
                                meetingList.add(0, new RelevanceMeetingBean(0));
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }));
        }
    }

    public void setAdapter(RecyclerView rvMeetingList) {
        adapter = new RelevanceAllMeetingAdapter(meetingList);
        rvMeetingList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
                // The adapter's view type picks the branch: type 0 toggles every row, and type 1
                // toggles only the tapped row.
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 0:
                        // The first row's state is read once, before the loop, because the loop
                        // flips index 0 first and a later read would see the new value. Example:
                        // if it was unselected, every row, index 0 included, becomes selected and
                        // goes to addAllMeeting; a second tap clears them all.
                        boolean isSelect = meetingList.get(0).isSelect;
                        for (int i = 0; i < meetingList.size(); i++) {
                            RelevanceMeetingBean bean = meetingList.get(i);
                            if (isSelect) {
                                bean.isSelect = false;
                                // cleanAllUser runs on every pass of the loop, not just once.
                                RelevanceAllMeetingViewModel.this.adapter.cleanAllUser();
                            } else {
                                bean.isSelect = true;
                                RelevanceAllMeetingViewModel.this.adapter.addAllMeeting(bean);
                            }
                        }
                        break;
                    case 1:
                        RelevanceMeetingBean bean1;
                        // Starts at 1, so index 0 is never toggled here; only the row whose index
                        // equals the tapped position is flipped, then added to or removed from the
                        // selection.
                        for (int i = 1; i < meetingList.size(); i++) {
                            bean1 = meetingList.get(i);
                            if (i == position) {
                                if (bean1.isSelect) {
                                    bean1.isSelect = false;
                                    RelevanceAllMeetingViewModel.this.adapter.removeMeeting(bean1);
                                } else {
                                    bean1.isSelect = true;
                                    RelevanceAllMeetingViewModel.this.adapter.addAllMeeting(bean1);
                                }
                            }
                        }
                        break;
                }
                // After either branch, the list is redrawn and the summary is rebuilt from
                // selectedMeetings. Example: three selected gives the chosen label, a colon, 3 and
                // the renraren_temp1 text in blue; zero gives the bare label in grey.
                RelevanceAllMeetingViewModel.this.adapter.notifyDataSetChanged();
                if(RelevanceAllMeetingViewModel.this.adapter.selectedMeetings.size()>0){
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" +
                            RelevanceAllMeetingViewModel.this.adapter.selectedMeetings.size() +
                            ResourceUtils.getStringById(R.string.renraren_temp1));
                    chosenTextColor.set(Color.parseColor("#0061A9"));
                }else{
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                    chosenTextColor.set(Color.parseColor("#CCCCCC"));
                }
            }
        });
    }
}
