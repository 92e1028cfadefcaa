/*
 * Backs a schedule detail screen where the loaded schedule can be edited field by field and each
 * change is saved at once. loadInfo first fetches the notice-way config, then the schedule itself,
 * and fills the bound fields, the participant and copy lists, and a snapshot of the loaded values.
 * Each edit method (title, times, all-day, content, remind, repeat, members) changes the shared
 * schedule bean or the view model's type strings and then calls updateData. updateData sends the
 * whole schedule. On success it reloads, which renews the snapshot; on failure it restores the
 * snapshot. setRemind and setRepetitio must supply the option lists before a load result arrives,
 * because the load walks those lists.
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
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.ScheduleDescBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.event.RefFlagEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddScheduleParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.DelScheduleParams;
import com.renraren.investmentmanager.params.EditScheduleParams;
import com.renraren.investmentmanager.params.ScheduleDescParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @describe：日程处理
 */
public class ScheduleDescViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Title shown on screen; updateInfo compares the edited title against it to skip a save when
     * nothing changed.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> projectName = new ObservableField<>("");
    // 开始时间
    public ObservableField<String> startDateText = new ObservableField<>("");
    // 结束时间
    public ObservableField<String> endDateText = new ObservableField<>("");
    /**
     * Built by setRemindAndRepostion from the selected option's menu text plus a label for each
     * push channel found in sendType.
     */
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> repeatText = new ObservableField<>("");
    public ObservableField<String> noticeText = new ObservableField<>("");
    public ObservableField<String> sendText = new ObservableField<>("");
    /**
     * True when the loaded schedule has isDay equal to 1; rolled back to the snapshot after a
     * failed save.
     */
    public ObservableField<Boolean> allDay = new ObservableField<>(false);
    public ObservableInt remindVisibility = new ObservableInt(View.GONE);
    public ObservableInt repeatVisibility = new ObservableInt(View.GONE);
    public ObservableInt startTimeVisibility = new ObservableInt(View.GONE);
    public ObservableInt endTimeVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> content = new ObservableField<>("");

    /**
     * Participants sent by updateData; after a load this holds the very userList instance, so
     * later additions to userList show up in its value.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> scheduleUsers = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copyUsers = new SingleLiveEvent<>();
    /**
     * Working participant list that edits clear and refill; originUserList holds separate but
     * equal entries built from the same load, so edits never touch it.
     */
    List<MemberListBean.MembersBean> userList = new ArrayList<>();
    List<MemberListBean.MembersBean> originUserList = new ArrayList<>();
    /**
     * Copy-user counterparts of the two lists above, filled from scheduleUserlist rather than
     * scheduuserList.
     */
    List<MemberListBean.MembersBean> copyUserList = new ArrayList<>();
    List<MemberListBean.MembersBean> originCopyUserList = new ArrayList<>();

    // 提醒类型与推送方式
    private String remindType;
    /**
     * Channel code string whose characters "0", "1" and "2" select the on-site letter, mail and
     * short message labels; an empty string means no channel.
     */
    private String sendType = "";
    // 重复提醒
    private String repeatType;
    // 日程详情
    private ScheduleDescBean schedule;

    /**
     * Sent with every edit; time changes and participant changes set it to 1, and a successful
     * save resets it to 0.
     */
    private int modified = 0; // 0  未修改   1  修改
    /**
     * Carry the last loaded participant and copy lists, not the edited ones, to an observer when
     * the matching command fires.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> originUsersLive = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> originCopyUsersLive = new SingleLiveEvent<>();
    /**
     * Fired by onNewClick so an observer can react to the toolbar's new action.
     */
    public SingleLiveEvent<Void> refreshTrigger = new SingleLiveEvent<>();
    /**
     * Asks the view to open a time picker; the bean holds whether the start or end time is meant
     * and the text currently shown.
     */
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();

    /**
     * Emits originUserList, so the list shown matches the server's last state even while edits are
     * pending.
     */
    public BindingCommand showUsersCommand = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            originUsersLive.setValue(originUserList);
        }
    });

    public BindingCommand showCopyUsersCommand = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            originCopyUsersLive.setValue(originCopyUserList);
        }
    });
    // 设置提醒
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the remind picker with type 6005 and request code 6001, passing the current
            // options; the cast throws if the list implementation is not Serializable.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6005);
            bundle.putSerializable("remind_data", (Serializable) remindList);
            startActivityForResult(SetRepetitionRemindActivity.class, 6001, bundle);
        }
    });
    /**
     * Remind options supplied by setRemind; setSelect flips their isSelect flags and
     * setRemindAndRepostion writes the channel code into the chosen one.
     */
    private List<SetRepetitionRemindBean> remindList;

    // 设置重复
    public BindingCommand repeatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same picker as reminders, but type 6006 and request code 6002 open it for the repeat
            // options.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6006);
            bundle.putSerializable("remind_data", (Serializable) repetitionList);
            startActivityForResult(SetRepetitionRemindActivity.class, 6002, bundle);
        }
    });
    /**
     * Repeat options supplied by setRepetitio; their type strings are matched against the
     * schedule's repeatType.
     */
    private List<SetRepetitionRemindBean> repetitionList;

    //开始时间
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All-day schedules have fixed day bounds, so no picker opens; schedule must already
            // be loaded or this dereference fails.
            if(schedule.isDay == 1){
                return;
            }
            selectTimeEvent.setValue(new SelectTimeBean(true, startDateText.get()));
        }
    });

    //结束时间
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same all-day guard as the start time, with false marking the end time in the bean.
            if(schedule.isDay == 1){
                return;
            }
            selectTimeEvent.setValue(new SelectTimeBean(false, endDateText.get()));
        }
    });

    public BindingCommand contentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the text editor on the current content; both the type and the request code are
            // 6008, which lets the result be routed to setContent.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6008);
            bundle.putString("s_content", content.get());
            startActivityForResult(ScheduleContentActivity.class, 6008, bundle);
        }
    });

    /**
     * Config from the first request of loadInfo, with email and sms forced to 1 before use;
     * getRemindWayCodes reads it to derive sendType.
     */
    private NoticeWayBean noticeWay;
    /**
     * Snapshot taken at each successful load and restored by updateData's error path; setContent
     * also overwrites originContent just before changing the content.
     */
    private String originContent;
    private int originIsDay;
    private String originStartDateStr;
    private String originEndDateStr;
    private String originStartDate;
    private String originEndDate;

    private final DataRepository repository;
    public ScheduleDescViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        this.repository = repository;
        // 设置显示内容
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setEditIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.calendar_details));
    }

    /**
     * The flatMap only requests the details after the config response arrives, so a config failure
     * reaches onError without a detail request. The loading dialog opens on subscribe and is
     * dismissed on both paths.
     */
    public void loadInfo(int schedueId) {
        addSubscribe(repository.getNoticeWayConfig(new UserIdParams())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).flatMap(new Function<BaseResponse<NoticeWayBean>, Observable<BaseResponse<ScheduleDescBean>>>() {
                    @Override
                    public Observable<BaseResponse<ScheduleDescBean>> apply(BaseResponse<NoticeWayBean> noticeWayBeanBaseResponse) throws Exception {
                        // Stored before the detail request so that onResult, which runs later, can
                        // pass it to getRemindWayCodes.
                        noticeWay = noticeWayBeanBaseResponse.data;
                        // 邮件与短信方式始终开启
                        noticeWay.email = 1;
                        noticeWay.sms = 1;
                        return repository.selectScheduleDesc(new ScheduleDescParams(schedueId));
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<ScheduleDescBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<ScheduleDescBean> schedule) {
                        dismissLoadingDialog();
                        // Replaces the shared bean; every later edit mutates this object and
                        // updateData sends its fields.
                        ScheduleDescViewModel.this.schedule = schedule.data;
                        name.set(ScheduleDescViewModel.this.schedule.name);
                        projectName.set(ScheduleDescViewModel.this.schedule.projectName);
                        // Both lists are cleared first, so repeated loads do not pile up entries;
                        // each member gets true as its fourth constructor argument.
                        userList.clear();
                        originUserList.clear();
                        if (ScheduleDescViewModel.this.schedule.scheduuserList != null) {
                            for (int i = 0; i < ScheduleDescViewModel.this.schedule.scheduuserList.size(); i++) {
                                userList.add(new MemberListBean.MembersBean(ScheduleDescViewModel.this.schedule.scheduuserList.get(i).userId, ScheduleDescViewModel.this.schedule.scheduuserList.get(i).name, ScheduleDescViewModel.this.schedule.scheduuserList.get(i).userImg, true));
                                originUserList.add(new MemberListBean.MembersBean(ScheduleDescViewModel.this.schedule.scheduuserList.get(i).userId, ScheduleDescViewModel.this.schedule.scheduuserList.get(i).name, ScheduleDescViewModel.this.schedule.scheduuserList.get(i).userImg, true));
                            }
                        }

                        scheduleUsers.setValue(userList);

                        copyUserList.clear();
                        originCopyUserList.clear();
                        if (ScheduleDescViewModel.this.schedule.scheduleUserlist != null) {
                            for (int i = 0; i < ScheduleDescViewModel.this.schedule.scheduleUserlist.size(); i++) {
                                // For copy users, a fifth argument is also passed, and it is true
                                // when defaultUser is 0.
                                copyUserList.add(new MemberListBean.MembersBean(ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).userId, ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).name, ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).userImg, true, ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).defaultUser == 0));
                                originCopyUserList.add(new MemberListBean.MembersBean(ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).userId, ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).name, ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).userImg, true, ScheduleDescViewModel.this.schedule.scheduleUserlist.get(i).defaultUser == 0));
                            }
                        }
                        copyUsers.setValue(copyUserList);
                        allDay.set(ScheduleDescViewModel.this.schedule.isDay == 1);
                        startDateText.set(ScheduleDescViewModel.this.schedule.startDateStr);
                        endDateText.set(ScheduleDescViewModel.this.schedule.endDateStr);

                        // Must run before setRemindAndRepostion, which reads sendType to build the
                        // channel labels in the remind text.
                        sendType = getRemindWayCodes(noticeWay, ScheduleDescViewModel.this.schedule.sendType);
                        // The int types become strings here, because the option lists and the edit
                        // request both compare and send strings, e.g. remindType 3 becomes "3".
                        remindType = schedule.data.remindType + "";
                        setRemindAndRepostion("" + schedule.data.remindType, true);
                        setRemindAndRepostion(ScheduleDescViewModel.this.schedule.repeatType + "", false);


                        repeatType = schedule.data.repeatType + "";

                        content.set(ScheduleDescViewModel.this.schedule.content);

                        // These snapshot values are what updateData's error path restores and
                        // setDayState uses when all-day is turned off.
                        originContent = ScheduleDescViewModel.this.schedule.content;
                        originIsDay = ScheduleDescViewModel.this.schedule.isDay;
                        originStartDateStr = ScheduleDescViewModel.this.schedule.startDateStr;
                        originEndDateStr = ScheduleDescViewModel.this.schedule.endDateStr;
                        originStartDate = ScheduleDescViewModel.this.schedule.startDate;
                        originEndDate = ScheduleDescViewModel.this.schedule.endDate;
                    }
                }));
    }

    /**
     * 直接删除日程
     */
    public void delSchedule() {
        // Only the schedule's owner, whose userId matches the repository's current user, may
        // delete; everyone else only gets a toast.
        if (schedule.userId != repository.getUserId()) {
            toast(ResourceUtils.getStringById(R.string.no_corresponding_authority__please_contact_the_corresponding_project_team_leader_));
        } else {
            addSubscribe(repository.delSchedule(new DelScheduleParams(schedule.id, schedule.name, schedule.projectId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<String>>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<String> stringBaseResponse) {
                            dismissLoadingDialog();
                            // A successful delete broadcasts a schedule refresh on RxBus for other
                            // screens, then leaves through onBackIconClick, which also finishes.
                            RxBus.getDefault().post(new RefFlagEvent(RefEnum.REF_SCHEDULE));
                            onBackIconClick();
                        }
                    }));
        }
    }

    /**
     * Stores the options; choosing type "0" clears sendType, and any other type takes remindVay.
     * With isUpdata false only the list and sendType are recorded, so the initial setup sends
     * nothing; with true the chosen type is saved at once.
     */
    public void setRemind(List<SetRepetitionRemindBean> mSetRemindBean, int pos, boolean isUpdata, String remindVay) {
        remindList = mSetRemindBean;
        if (!mSetRemindBean.get(pos).type.equals("0")) {
            sendType = remindVay;
        } else {
            sendType = "";
        }

        if (isUpdata) {
            remindType = mSetRemindBean.get(pos).type;
            updateData();
        }

    }

    /**
     * Marks the option whose type string equals the given type and rebuilds its display text; if
     * no option matches, the text stays unchanged. For reminders other than "0" the channels are
     * appended: sendType "0,2" gives menuText plus ",", the on_site_letter string, ",", and the
     * short_message string.
     */
    public void setRemindAndRepostion(String type, boolean isRemind) {
        if (isRemind) {
            for (int i = 0; i < remindList.size(); i++) {
                if (type.equals(remindList.get(i).type)) {
                    setSelect(i, remindList);
                    if (!type.equals("0")) {
                        // The chosen option keeps the current channel code, so reopening the
                        // picker shows it.
                        remindList.get(i).remindStr = sendType;
                        StringBuffer sb = new StringBuffer();
                        // contains looks anywhere in the string, so every channel whose digit
                        // appears is listed, always in the order 0, 1, 2.
                        if (sendType.contains("0")) {
                            sb.append(",").append(ResourceUtils.getStringById(R.string.on_site_letter));
                        }
                        if (sendType.contains("1")) {
                            sb.append(",").append(ResourceUtils.getStringById(R.string.mail));
                        }
                        if (sendType.contains("2")) {
                            sb.append(",").append(ResourceUtils.getStringById(R.string.short_message));
                        }
                        remindText.set(remindList.get(i).menuText + sb.toString());
                    } else {
                        remindText.set(remindList.get(i).menuText);
                    }

                }
            }
        } else {
            // Repeat options only need selecting and their menu text; they carry no channels.
            for (int i = 0; i < repetitionList.size(); i++) {
                if (type.equals(repetitionList.get(i).type)) {
                    setSelect(i, repetitionList);
                    repeatText.set(repetitionList.get(i).menuText);
                }
            }
        }


    }

    /**
     * Shows the picked repeat option at once; only with isUpdata true does repeatType change and a
     * save follow.
     */
    public void setRepetitio(List<SetRepetitionRemindBean> mSetRepetitioBean, int pos, boolean isUpdata) {
        repetitionList = mSetRepetitioBean;
        repeatText.set(mSetRepetitioBean.get(pos).menuText);

        if (isUpdata) {
            repeatType = mSetRepetitioBean.get(pos).type;
            updateData();
        }
    }

    /**
     * Leaves exactly one option selected when select is a valid index; an index out of range
     * leaves none selected.
     */
    public void setSelect(int select, List<SetRepetitionRemindBean> mData) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == select) {
                mData.get(i).isSelect = true;
            } else {
                mData.get(i).isSelect = false;
            }
        }
    }

    /**
     * Opens the same editor as content, but with type and request code 6500 and the current title.
     */
    public void updateTitle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6500);
        bundle.putString("s_content", name.get());
        startActivityForResult(ScheduleContentActivity.class, 6500, bundle);
    }


    /**
     * An unchanged title returns without a request; otherwise only the bean changes, and name
     * shows the new title after the save's reload.
     */
    public void updateInfo(String title) {
        if (title.equals(this.name.get())) {
            return;
        }
        schedule.name = title;
        updateData();
    }

    /**
     * dateStr comes without seconds, and ":00" is appended before storing. Only the bean is
     * changed here; the displayed text follows from the reload after a successful save.
     */
    public void setSelcletTime(String dateStr, Boolean isStart) {


        // A start that isCurrTime flags is rejected with a toast before any other check, so the
        // end is never moved by a rejected start.
        if (isStart) {
            if (DateUtils.isCurrTime(dateStr + "")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            }
            // A new start that no longer passes isTimes against the current end drags the end
            // along to the new start, once the start has passed the past-time check.
            if (!TextUtils.isEmpty(schedule.endDate) && !DateUtils.isTimes(schedule.endDate + ":00", dateStr + ":00")) {
                schedule.endDate = dateStr + ":00";
            }
            // Both time changes set modified to 1, which goes to the server with this save.
            schedule.startDate = dateStr + ":00";
            modified = 1;
            updateData();
        } else {

            // The end is checked against the start first, then against the current time, so an end
            // that fails both shows only the first toast.
            if (!TextUtils.isEmpty(schedule.startDate) && !DateUtils.isTimes(dateStr + ":00", schedule.startDate + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                return;
            }
            if (DateUtils.isCurrTime(dateStr + "" + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            }
            schedule.endDate = dateStr + ":00";
            modified = 1;
            updateData();
        }
    }

    /**
     * Joins participant ids from scheduleUsers' current value with commas and trims the last
     * comma, e.g. ids 12 and 34 give "12,34,", then "12,34". The trim needs at least one
     * participant, since it cuts one character from the end.
     */
    public void updateData() {
        String memberBeans = "";
        for (int i = 0; i < scheduleUsers.getValue().size(); i++) {
            memberBeans += scheduleUsers.getValue().get(i).userId + ",";
        }
        // Logs the copy user count and list at error level before they are sent.
        LogUtils.e(copyUsers.getValue().size(), copyUsers.getValue().toString());
        List<AddScheduleParams.CopyUser> copy = new ArrayList<>();
        for (int i = 0; i < copyUsers.getValue().size(); i++) {
            MemberListBean.MembersBean membersBean = copyUsers.getValue().get(i);
            // Each copy user is sent with flag 0 when isCanDelete is true and 1 otherwise.
            copy.add(new AddScheduleParams.CopyUser(membersBean.userId, membersBean.isCanDelete ? 0 : 1));
        }
        memberBeans = memberBeans.substring(0, memberBeans.length() - 1);
        // Every save sends the whole schedule, together with the view model's remind, send and
        // repeat strings and the modified flag, not just the field that changed.
        addSubscribe(repository.editSchedule(new EditScheduleParams(schedule.id, schedule.name, schedule.projectId, schedule.projectName, memberBeans, schedule.startDate, schedule.endDate, schedule.isDay, remindType + "", sendType, repeatType + "", schedule.content, modified, copy))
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
                        // Re-selects the options from the bean's int types, which setRemind and
                        // setRepetitio do not touch, so the loaded choices are shown again.
                        setRemindAndRepostion(schedule.remindType + "", true);
                        setRemindAndRepostion(schedule.repeatType + "", false);

                        content.set(originContent);
                        allDay.set(originIsDay == 1);
                        schedule.isDay = originIsDay;
                        schedule.content = originContent;

                        // The live events are pointed at the snapshot lists themselves rather than
                        // copies.
                        scheduleUsers.setValue(originUserList);
                        copyUsers.setValue(originCopyUserList);
                        startDateText.set(originStartDateStr);
                        endDateText.set(originEndDateStr);
                        schedule.startDateStr = originStartDateStr;
                        schedule.startDate = originStartDate;
                        schedule.endDateStr = originEndDateStr;
                        schedule.endDate = originEndDate;

                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        // Reloading renews the bean and every snapshot field from the server; the
                        // RxBus event lets other screens refresh too.
                        modified = 0;
                        loadInfo(schedule.id);
                        RxBus.getDefault().post(new RefFlagEvent(RefEnum.REF_SCHEDULE));
                    }

                }));
    }

    /**
     * 全天
     */
    public void setDayState() {
        // Turning all-day on sets today's day bounds from DateUtils as both the text and the
        // stored times, with ":00" appended for the bean.
        if (schedule.isDay == 0) {
            schedule.isDay = 1;


            startDateText.set(DateUtils.setStartDay(new Date()));
            endDateText.set(DateUtils.setEndDay(new Date()));
            schedule.startDate = startDateText.get() + ":00";
            schedule.endDate = endDateText.get() + ":00";
        } else {
            schedule.isDay = 0;
            // Turning all-day off restores both the displayed text and the times sent from the
            // last load.
            startDateText.set(schedule.startDateStr);
            endDateText.set(schedule.endDateStr);
            schedule.startDate = originStartDate;
            schedule.endDate = originEndDate;

        }

        // Both directions save at once, so a failed save restores isDay and the times from the
        // snapshot.
        updateData();
    }

    /**
     * originContent takes the content before this edit, so a failed save puts back the previous
     * text.
     */
    public void setContent(String content) {
        this.content.set(content);
        originContent = schedule.content;
        schedule.content = content;
        updateData();
    }

    // isAdd == 1：参与人，否则为抄送人
    public void setUserData(ArrayList<MemberListBean.DeptsBean> depts, ArrayList<MemberListBean.MembersBean> users, int isAdd) {
        // Participant edits set modified to 1, but copy-user edits do not; the chosen list is
        // cleared because the picker returns the full new selection.
        if (isAdd == 1) {
            modified = 1;
            userList.clear();
        } else {
            copyUserList.clear();
        }
        // Department picks are expanded into their users on the server; direct picks are then
        // added, and the combined list is deduplicated.
        if (depts.size() > 0) {
            ArrayList<Long> deptId = new ArrayList<>();
            for (int i = 0; i < depts.size(); i++) {
                deptId.add(Long.valueOf(depts.get(i).deptId));
            }

            addSubscribe(repository.selectAllDeptUser(new AllDeptUserParams(deptId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The list cleared above is pointed back at the last loaded one, as a
                            // failed save does.
                            if (isAdd == 1) {
                                scheduleUsers.setValue(originUserList);
                            } else {
                                copyUsers.setValue(originCopyUserList);
                            }
                        }

                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> depModels) {
                            dismissLoadingDialog();
                            if (isAdd == 1) {
                                for (int i = 0; i < depModels.data.size(); i++) {
                                    // Users from a department are built from id, not userId, with
                                    // true as the fourth argument, like loaded participants.
                                    userList.add(new MemberListBean.MembersBean(depModels.data.get(i).id, depModels.data.get(i).name, depModels.data.get(i).userImg, true));
                                }
                                userList.addAll(users);
                                // Clears the caller's department list after use.
                                depts.clear();
                                scheduleUsers.setValue(DedupListUtils.deduplicationMember(userList));
                            } else {
                                for (int i = 0; i < depModels.data.size(); i++) {
                                    copyUserList.add(new MemberListBean.MembersBean(depModels.data.get(i).id, depModels.data.get(i).name, depModels.data.get(i).userImg, true));
                                }
                                copyUserList.addAll(users);
                                depts.clear();
                                copyUsers.setValue(DedupListUtils.deduplicationMember(copyUserList));
                            }
                            // Saving only after the expanded list is set, so updateData reads the
                            // new members.
                            updateData();
                        }
                    }));
        } else {

            // With no departments the picked users are added directly, with no dedup pass, and the
            // save follows at once.
            if (isAdd == 1) {
                userList.addAll(users);
                scheduleUsers.setValue(userList);
            } else {
                copyUserList.addAll(users);
                copyUsers.setValue(copyUserList);
            }
            updateData();
        }

    }

    /**
     * Runs the base back handling, then finishes the screen; a successful delete also ends here.
     */
    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        finish();
    }

    /**
     * Calls the base right-text handler, then fires refreshTrigger for an observer.
     */
    @Override
    protected void onNewClick() {
        super.onRightTextClick();
        refreshTrigger.call();
    }
}
