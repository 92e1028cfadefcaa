/*
 * Backs the new-schedule form: bound fields hold project, title, times, reminder, repetition,
 * members, CC users and content, and commands open picker screens with request codes 6000, 6001,
 * 6002 and 6008 or publish events the view reacts to. Picker results come back through
 * setProjectInfo, setRemindBean, setRepetitionBean, setUserData, setSelcletTime and setContent,
 * which update both the private state and the observable fields. initDraft restores a saved draft
 * from the repository, saveDraft writes one, and submitData validates the form and posts it
 * through repository.addSchedule. Reminder and repetition values have two sources: the chosen list
 * entry once a picker returns, otherwise the draft or default type ids.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewScheduleDraft;
import com.renraren.investmentmanager.bean.ProjectPrincipalBean;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.event.RefFlagEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddScheduleParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @Description: 新建日程
 */
public class AddScheduleViewModel extends CreateBaseViewModel<DataRepository> {
    //是否全天 1:是 0:否
    private String allDayFlag = "0";
    //选中的项目
    private SearchProjectBean selectedProject;
    //提醒类型集合
    List<SetRepetitionRemindBean> remindBeans;
    /**
     * True once setRemindBean has run; until then submitData and saveDraft send remindTypeId
     * instead of reading remindBeans at remindPos.
     */
    private boolean isRemindBeanSet;
    /**
     * Index into remindBeans of the chosen reminder; only read when isRemindBeanSet is true.
     */
    private int remindPos;
    //重复周期结合
    List<SetRepetitionRemindBean> repetitionBeans;
    /**
     * Same role as isRemindBeanSet for repetition: when false, repeatTypeId is sent instead of the
     * entry at repetitionPos.
     */
    private boolean isRepetitionBeanSet;
    /**
     * Index into repetitionBeans of the chosen repetition; only read when isRepetitionBeanSet is
     * true.
     */
    private int repetitionPos;

    //日程成员
    List<MemberListBean.MembersBean> scheduleUsers = new ArrayList<>();
    //抄送人
    List<MemberListBean.MembersBean> copyUsers = new ArrayList<>();
    /**
     * Published copies of the member lists for the view; submitData reads participants and CC
     * users from these rather than from scheduleUsers and copyUsers.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> scheduleUsersLive = new SingleLiveEvent<>();
    /**
     * May hold the same list instance as copyUsers, because getDefCopyUser publishes copyUsers
     * itself, so edits through either reference affect both.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copyUsersLive = new SingleLiveEvent<>();
    //类型 0 日程成员 1 抄送人
    public SingleLiveEvent<Integer> userSelectType = new SingleLiveEvent<>();
    //日程开始时间
    public ObservableField<String> startTime = new ObservableField<>(DateUtils.getCurrTimeAddHour());
    //日程结束时间
    public ObservableField<String> endTime = new ObservableField<>(DateUtils.getCurrEndTime(TimeUtils.getNowMills()));
    //新建日程标题
    public SingleLiveEvent<String> title = new SingleLiveEvent<>();
    //是否全天
    public SingleLiveEvent<Boolean> allDayChecked = new SingleLiveEvent<>();
    //选择开始/结束时间
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();
    //提醒
    public ObservableField<String> remindText = new ObservableField<>("");
    //重复
    public ObservableField<String> repetitionText = new ObservableField<>("");
    //发送类型
    private String sendTypes = "";
    // 日程名称 记录草稿
    private String draftTitle = "";

    //日程内容
    public ObservableField<String> contentHint = new ObservableField<>(ResourceUtils.getStringById(R.string.please_enter));
    /**
     * Starts empty; submitData rejects the form while it is empty.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Hidden until setContent runs for the first time.
     */
    public ObservableInt contentHintVisible = new ObservableInt(View.GONE);
    //请求提醒/重复类型ID
    private String remindTypeId = "0", repeatTypeId = "1";

    /**
     * Kept as a typed field so draft, member and submit calls can reach the repository directly.
     */
    private final DataRepository repository;
    /**
     * Only configures the title bar: right "complete" text, left "cancel" text and the
     * new-calendar title; the form defaults come from the field initialisers.
     */
    public AddScheduleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;

        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.new_calendar));
    }

    /**
     * Fills the form from the first saved draft, if any exists; with no draft the field defaults
     * stay.
     */
    @Override
    public void initDraft() {
        List<NewScheduleDraft> newScheduleDraftList = repository.loadNewScheduleDraft();
        if (null != newScheduleDraftList && newScheduleDraftList.size() > 0) {
            NewScheduleDraft newScheduleDraft = newScheduleDraftList.get(0);
            // The project is restored only when the draft has a project id, so selectedProject
            // stays null and submitData keeps asking for a project otherwise.
            if (null != newScheduleDraft.projectId) {
                selectedProject = new SearchProjectBean(newScheduleDraft.projectId, newScheduleDraft.projectName);
                projectName.set(newScheduleDraft.projectName);
            }

            draftTitle = newScheduleDraft.title;
            title.setValue(draftTitle);

            // sendTypes must be assigned before setRemindAndRepostion runs, because that method
            // builds the reminder channel text from the current sendTypes.
            sendTypes = newScheduleDraft.sendType;
            if (!TextUtils.isEmpty(newScheduleDraft.remindTypeId)) {
                // setRemindAndRepostion loops over remindBeans and repetitionBeans, so those
                // option lists must already be filled when a draft holds a type id.
                setRemindAndRepostion(newScheduleDraft.remindTypeId + "", true);
                remindTypeId = newScheduleDraft.remindTypeId;
            }
            if (!TextUtils.isEmpty(newScheduleDraft.repeatId)) {
                setRemindAndRepostion(newScheduleDraft.repeatId + "", false);
                repeatTypeId = newScheduleDraft.repeatId;
            }
            allDayFlag = newScheduleDraft.isAllDay;
            // setDayState also resets startTime and endTime, which is why the draft times are
            // applied further down, after this call.
            setDayState(allDayFlag.equals("1"));

            // Appends to the existing lists instead of replacing them, so if this runs more than
            // once the same members are added again.
            scheduleUsers.addAll(newScheduleDraft.scheduleUser);
            copyUsers.addAll(newScheduleDraft.scheduleCopyUser);

            scheduleUsersLive.setValue(newScheduleDraft.scheduleUser);
            copyUsersLive.setValue(newScheduleDraft.scheduleCopyUser);

            // Set last so they override the times setDayState computed above.
            startTime.set(newScheduleDraft.startTime);
            endTime.set(newScheduleDraft.endTime);
            content.set(newScheduleDraft.content);
        }
    }

    /**
     * Persists the current form as a draft; reminder and repetition types follow the same choice
     * rule as submitData.
     */
    @Override
    public void saveDraft() {
        // Walks backwards so removal does not shift entries that have not been checked yet.
        // Entries with isCanDelete false are the default CC users that getDefCopyUser loads from
        // the server, so they are removed from the draft rather than saved.
        for (int i = copyUsers.size() - 1; i >= 0; i--) {
            if (!copyUsers.get(i).isCanDelete) {
                copyUsers.remove(copyUsers.get(i));
            }
        }
        // The second "0" is passed as a fixed value; remindText and repetitionText are stored with
        // their type ids so the labels can be restored.
        repository.saveNewScheduleDraft(new NewScheduleDraft(null, (selectedProject == null ? null : selectedProject.id), projectName.get(), title.getValue(),
                content.get(), remindText.get(), !isRemindBeanSet ? remindTypeId : remindBeans.get(remindPos).type,
                "0", repetitionText.get(), !isRepetitionBeanSet ? repeatTypeId : repetitionBeans.get(repetitionPos).type,
                allDayFlag, repository.getOrgId(), scheduleUsers, copyUsers, startTime.get(), endTime.get(), sendTypes));
    }

    /**
     * Called after a successful submit so the next new schedule does not start from the finished
     * one.
     */
    @Override
    public void cleanDraft() {
        repository.cleanNewScheduleDraft();
    }

    /**
     * 草稿中的日程名称
     */
    public String getDraftText() {
        return draftTitle;
    }

    /**
     * @param select 选中的位置
     * @param mData  集合
     */
    public void setSelect(int select, List<SetRepetitionRemindBean> mData) {
        // Marks exactly one entry as selected; if select is outside 0..size-1, every entry ends up
        // unselected.
        for (int i = 0; i < mData.size(); i++) {
            if (i == select) {
                mData.get(i).isSelect = true;
            } else {
                mData.get(i).isSelect = false;
            }
        }
    }

    /**
     * 选择项目成功回调
     */
    public void setProjectInfo(SearchProjectBean mSearchProjectBean) {
        this.selectedProject = mSearchProjectBean;
        projectName.set(mSearchProjectBean.name);
    }

    /**
     * 设置提醒
     */
    public void setRemindBean(List<SetRepetitionRemindBean> mSetRemindBean, int pos, boolean isRemind) {
        this.isRemindBeanSet = isRemind;
        this.remindBeans = mSetRemindBean;
        this.remindPos = pos;
        // Type "0" gets only its menu text and leaves sendTypes unchanged; any other type takes
        // its channel codes from remindStr.
        if (!mSetRemindBean.get(pos).type.equals("0")) {
            this.sendTypes = mSetRemindBean.get(pos).remindStr;
            StringBuffer remindTypes = new StringBuffer();
            // Each channel digit found in sendTypes appends ", " and its label in a fixed order.
            // For example, sendTypes "02" gives menuText followed by ", " plus the on-site letter
            // label and ", " plus the short message label.
            if (this.sendTypes.contains("0")) {
                remindTypes.append(", ");
                remindTypes.append(ResourceUtils.getStringById(R.string.on_site_letter));
            }
            if (this.sendTypes.contains("1")) {
                remindTypes.append(", ");
                remindTypes.append(ResourceUtils.getStringById(R.string.mail));
            }
            if (this.sendTypes.contains("2")) {
                remindTypes.append(", ");
                remindTypes.append(ResourceUtils.getStringById(R.string.short_message));
            }
            this.remindText.set(mSetRemindBean.get(pos).menuText + remindTypes.toString());
        } else {
            this.remindText.set(this.remindBeans.get(this.remindPos).menuText);
        }
    }

    /**
     * 设置重复
     */
    public void setRepetitionBean(List<SetRepetitionRemindBean> mSetRepetitionBean, int pos, boolean isRepe) {
        this.isRepetitionBeanSet = isRepe;
        this.repetitionBeans = mSetRepetitionBean;
        this.repetitionPos = pos;
        this.repetitionText.set(mSetRepetitionBean.get(pos).menuText);
    }

    /**
     * 设置提醒和重复
     *
     * @param type       提醒和重复的类型id
     * @param isRemindor 是否为提醒
     */
    public void setRemindAndRepostion(String type, boolean isRemindor) {
        if (isRemindor) {
            for (int i = 0; i < remindBeans.size(); i++) {
                if (type.equals(remindBeans.get(i).type)) {
                    this.setSelect(i, remindBeans);
                    // Reminder type "0" clears sendTypes, so no channels are sent or shown with
                    // it.
                    if (type.equals("0")) {
                        this.remindText.set(this.remindBeans.get(i).menuText);
                        this.sendTypes = "";
                    } else {
                        // Uses the sendTypes already held, which initDraft sets from the draft
                        // before this call.
                        StringBuffer remindTypes = new StringBuffer();
                        if (this.sendTypes.contains("0")) {
                            remindTypes.append(", ");
                            remindTypes.append(ResourceUtils.getStringById(R.string.on_site_letter));
                        }
                        if (this.sendTypes.contains("1")) {
                            remindTypes.append(", ");
                            remindTypes.append(ResourceUtils.getStringById(R.string.mail));
                        }
                        if (this.sendTypes.contains("2")) {
                            remindTypes.append(", ");
                            remindTypes.append(ResourceUtils.getStringById(R.string.short_message));
                        }
                        this.remindText.set(this.remindBeans.get(i).menuText + remindTypes.toString());
                    }
                }
            }
        } else {
            for (int i = 0; i < repetitionBeans.size(); i++) {
                if (type.equals(repetitionBeans.get(i).type)) {
                    this.setSelect(i, repetitionBeans);
                    this.repetitionText.set(this.repetitionBeans.get(i).menuText);
                }
            }
        }
    }

    /**
     * Receives the text returned from the content screen; showing contentHintVisible and clearing
     * contentHint switch the field from its placeholder to the entered text.
     */
    public void setContent(String content) {
        this.contentHintVisible.set(View.VISIBLE);
        this.contentHint.set("");
        this.content.set(content);
    }

    /**
     * 移除默认抄送人后重新加载默认抄送人
     */
    public void getDefCopyUser() {
        if (copyUsersLive.getValue() != null) {
            // Iterates backwards so removing by object does not skip the entry after a removed
            // one.
            for (int i = copyUsersLive.getValue().size() - 1; i >= 0; i--) {
                MemberListBean.MembersBean membersBean = copyUsersLive.getValue().get(i);
                if (!copyUsersLive.getValue().get(i).isCanDelete) {
                    copyUsersLive.getValue().remove(membersBean);
                }
            }
        }

        // The loading dialog is shown on subscribe and hidden only in onResult here, as this
        // observer does not override onError.
        addSubscribe(repository.queryScheduleUser()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectPrincipalBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ProjectPrincipalBean>> mBaseResponse) {
                        dismissLoadingDialog();
                        for (int i = 0; i < mBaseResponse.data.size(); i++) {
                            ProjectPrincipalBean responsibleUsersBean = mBaseResponse.data.get(i);
                            // Inserting at index i keeps the server order and puts the defaults
                            // ahead of the users the person picked: for two defaults A and B over
                            // existing list [X], the result is [A, B, X].
                            copyUsers.add(i, new MemberListBean.MembersBean(responsibleUsersBean.id, responsibleUsersBean.name, responsibleUsersBean.userImg, true, false));
                        }
                        copyUsersLive.setValue(copyUsers);
                    }
                }));
    }

    /**
     * 设置日程开始/结束时间
     */
    public void setSelcletTime(String time, Boolean isStart) {
        if (isStart) {
            // Rejects a start time that DateUtils reports as current-or-past; note this call
            // passes time without the ":00" suffix used by the other checks.
            if (DateUtils.isCurrTime(time + "")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            }

            if (!TextUtils.isEmpty(this.endTime.get())) {
                // When the existing end time is not after the new start time, DateUtils.setEndTime
                // derives a new end from the start, so the range stays ordered without a second
                // prompt.
                if (!DateUtils.isTimes(this.endTime.get() + ":00", time + ":00")) {
                    this.endTime.set(DateUtils.setEndTime(time + ":00"));
                }
            }
            this.startTime.set(time);

        } else {
            if (DateUtils.isCurrTime(time + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            }

            // Ordering is only checked when an end time exists; the check compares the new end
            // against the stored start, both with ":00" appended.
            if (!TextUtils.isEmpty(this.endTime.get())) {
                if (!DateUtils.isTimes(time + ":00", this.startTime.get() + ":00")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                    return;
                }
            }
            this.endTime.set(time);
        }
    }

    /**
     * 设置是否全天
     */
    public void setDayState(boolean isAllday) {
        allDayChecked.setValue(isAllday);
        if (isAllday) {
            //是全天
            allDayFlag = "1";
            startTime.set(DateUtils.setStartDay(new Date()));
            endTime.set(DateUtils.setEndDay(new Date()));
        } else {
            allDayFlag = "0";
            startTime.set(DateUtils.getCurrTimeAddHour());
            endTime.set(DateUtils.getCurrEndTime(TimeUtils.getNowMills()));
        }
    }

    /**
     * 设置日程成员/抄送人
     */
    public void setUserData(ArrayList<MemberListBean.DeptsBean> depts, ArrayList<MemberListBean.MembersBean> users, int type) {
        // With departments, the list is only replaced when the server call succeeds; without them
        // it is replaced at once from users.
        if (depts.size() > 0) {
            ArrayList deptIds = new ArrayList<Long>();
            for (int i = 0; i < depts.size(); i++) {
                // Converts each deptId through Long.valueOf; a value that cannot be parsed throws
                // before the request is made.
                deptIds.add(Long.valueOf(depts.get(i).deptId));
            }
            addSubscribe(repository.selectAllDeptUser(new AllDeptUserParams(deptIds))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> mBaseResponse) {
                            dismissLoadingDialog();
                            if (type == 0) {
                                scheduleUsers.clear();
                                for (int i = 0; i < mBaseResponse.data.size(); i++) {
                                    scheduleUsers.add(new MemberListBean.MembersBean(mBaseResponse.data.get(i).id, mBaseResponse.data.get(i).name, mBaseResponse.data.get(i).userImg, true));
                                }
                                scheduleUsers.addAll(users);
                                // Clears the caller's department list once its users have been
                                // merged, so the departments are not expanded again later.
                                depts.clear();
                                // Department users and individual picks can overlap, so only the
                                // schedule-member list is deduplicated before being published.
                                scheduleUsersLive.setValue(DedupListUtils.deduplicationMember(scheduleUsers));
                            } else {
                                copyUsers.clear();
                                for (int i = 0; i < mBaseResponse.data.size(); i++) {
                                    copyUsers.add(new MemberListBean.MembersBean(mBaseResponse.data.get(i).id, mBaseResponse.data.get(i).name, mBaseResponse.data.get(i).userImg, true));
                                }
                                copyUsers.addAll(users);
                                depts.clear();
                                // CC users are not deduplicated here; getDefCopyUser adds the
                                // default CC users and publishes the list.
                                getDefCopyUser();
                            }
                        }
                    }));

        } else {
            if (type == 0) {
                scheduleUsers.clear();
                scheduleUsers.addAll(users);
                scheduleUsersLive.setValue(scheduleUsers);
            } else {
                copyUsers.clear();
                copyUsers.addAll(users);
                getDefCopyUser();
            }

        }
    }

    /**
     * 设置日程的开始时间
     *
     * @param currentDate 日期
     */
    public void setStartTime(String currentDate) {
        if (TextUtils.isEmpty(currentDate)) {
            return;
        }
        try {
            // Splits on the first space; a value without one throws, and the catch leaves both
            // times unchanged.
            String startTimePart = startTime.get().split(" ")[1];
            String endTimePart = endTime.get().split(" ")[1];

            startTime.set(currentDate + " " + startTimePart);
            endTime.set(currentDate + " " + endTimePart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 提交数据
     */
    public void submitData() {
        LogUtils.e(copyUsersLive.getValue().size(), copyUsersLive.getValue().toString());
        // Checks run in a fixed order and only the first failure is shown: project, title,
        // participants, content, then a start time not later than now unless the schedule is
        // all-day.
        if (this.selectedProject == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_project));
            return;
        } else if (TextUtils.isEmpty(this.title.getValue())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_calendar_name));
            return;
        } else if (scheduleUsersLive.getValue() == null || scheduleUsersLive.getValue().isEmpty()) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_participants));
            return;
        } else if (TextUtils.isEmpty(content.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_calendar_content));
            return;
        } else if (DateUtils.isCurrTime(startTime.get() + ":00") && !allDayFlag.equals("1")) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
            return;
        }
        String scheduleUser = "";
        // Joins participant user ids with commas and drops the trailing comma, e.g. ids 3 and 7
        // give "3,7".
        if (scheduleUsersLive.getValue().size() > 0) {
            for (int i = 0; i < scheduleUsersLive.getValue().size(); i++) {
                scheduleUser = scheduleUser + scheduleUsersLive.getValue().get(i).userId + ",";
            }
            scheduleUser = scheduleUser.substring(0, scheduleUser.length() - 1);
        }
        List<AddScheduleParams.CopyUser> copyUserList = new ArrayList<>();
        LogUtils.e(copyUsersLive.getValue().size(), copyUsersLive.getValue().toString());
        if (copyUsersLive.getValue().size() > 0) {
            for (int i = 0; i < copyUsersLive.getValue().size(); i++) {
                MemberListBean.MembersBean membersBean = copyUsersLive.getValue().get(i);
                // Each CC user is sent with flag 1 when it is a default (non-deletable) entry and
                // 0 when it was picked by hand.
                copyUserList.add(new AddScheduleParams.CopyUser(membersBean.userId, (!membersBean.isCanDelete ? 1 : 0)));

            }
        }
        // The project id is stored in the repository before the request is made, so it is kept
        // even if the call fails.
        repository.saveProjectId(selectedProject.id);
        // Times get ":00" appended for the request. Reminder and repetition types follow the same
        // rule as saveDraft: picker entry if set, otherwise the stored type id.
        addSubscribe(repository.addSchedule(new AddScheduleParams(this.title.getValue(), selectedProject.id + "",
                this.selectedProject.name, scheduleUser, this.startTime.get() + ":00", this.endTime.get() + ":00",
                this.allDayFlag, !isRemindBeanSet ? remindTypeId : remindBeans.get(remindPos).type, this.sendTypes,
                !isRepetitionBeanSet ? repeatTypeId : repetitionBeans.get(repetitionPos).type,
                this.content.get(), copyUserList)).doOnSubscribe(new Consumer<Disposable>() {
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
            public void onResult(BaseResponse<String> baseResponse) {
                dismissLoadingDialog();
                //通知日程界面更新
                RxBus.getDefault().post(new RefFlagEvent(RefEnum.REF_SCHEDULE));
                toast(ResourceUtils.getStringById(R.string.new_calendar_creation_successful));
                cleanDraft();
                finish();
            }
        }));
    }

    /**
     * 跳转所属项目
     */
    public BindingCommand belongToProjectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Request code 6000; the picked project comes back through setProjectInfo.
            startActivityForResult(BelongToProjectActivity.class, 6000);
        }
    });

    /**
     * 设置提醒
     */
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Writes the current channel codes into the selected entry's remindStr so the picker
            // opens showing the channels in use. remindBeans must be set before this command runs.
            for (int i = 0; i < remindBeans.size(); i++) {
                if (remindBeans.get(i).isSelect) {
                    remindBeans.get(i).remindStr = sendTypes;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6005);
            bundle.putSerializable("remind_data", (Serializable) remindBeans);
            // Request code 6001 with screen type 6005 marks this as the reminder picker; the
            // shared activity also serves repetition.
            startActivityForResult(SetRepetitionRemindActivity.class, 6001, bundle);
        }
    });

    /**
     * 设置重复
     */
    public BindingCommand repetitionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6006);
            bundle.putSerializable("remind_data", (Serializable) repetitionBeans);
            // Request code 6002 with type 6006 opens the same picker for repetition options.
            startActivityForResult(SetRepetitionRemindActivity.class, 6002, bundle);
        }
    });

    /**
     * 选择参与人
     */
    public BindingCommand chooseParticipantsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Members can only be chosen after a project is picked; the view reacts to
            // userSelectType 0 by opening member selection.
            if (selectedProject == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            userSelectType.setValue(0);
        }
    });

    /**
     * 选择抄送人
     */
    public BindingCommand chooseCopyUsersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same project requirement as for members; value 1 tells the view to pick CC users,
            // matching type 1 in setUserData.
            if (selectedProject == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            userSelectType.setValue(1);
        }
    });

    /**
     * 设置开始时间
     */
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All-day schedules use a fixed full-day range, so the time picker is not opened.
            if (allDayFlag.equals("1")) {
                return;
            }
            // The true flag tells the view the chosen time is a start time; it comes back through
            // setSelcletTime.
            selectTimeEvent.setValue(new SelectTimeBean(true, startTime.get()));
        }
    });

    /**
     * 设置结束时间
     */
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Ignored for all-day schedules, like the start time command.
            if (allDayFlag.equals("1")) {
                return;
            }
            selectTimeEvent.setValue(new SelectTimeBean(false, endTime.get()));
        }
    });

    /**
     * 日程内容
     */
    public BindingCommand contentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6008);
            // Passes the current text so the content screen can edit it; the result returns with
            // request code 6008 and is applied through setContent.
            bundle.putString("s_content", content.get());
            startActivityForResult(ScheduleContentActivity.class, 6008, bundle);
        }
    });

    /**
     * Leaves the screen without submitting; nothing in this method saves a draft.
     */
    @Override
    protected void onBackIconClick() {
        finish();
    }

    /**
     * The confirm action runs the base handling first and then validates and submits the form.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        submitData();
    }
}
