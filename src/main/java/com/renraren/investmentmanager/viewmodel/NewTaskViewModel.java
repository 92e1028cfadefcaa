/*
 * Backs a screen that creates a task tied to a project. Bound fields and commands collect the
 * name, start and end time, repeat reminder, priority, content, executors and copiers. Several
 * commands open other screens with request codes 6000, 6009, 6010 and 6012, and their results come
 * back through setProjectInfo, setProjectTitle, setRemindBean, setPriorityList, setContent and
 * setSelcletTime. A stored draft is read by initDraft, written by saveDraft and cleared after a
 * successful submit. Restoring a reminder or priority reads remindList, so setRemindBean must have
 * supplied remindList before initDraft runs on a draft that has either. onConfirmClick validates
 * the form, sends it through model.saveTask, then posts a task refresh event and finishes.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewTaskDraft;
import com.renraren.investmentmanager.bean.NewTaskTwoParamsBean;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.event.RefFlagDispatchEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewTaskViewModel extends CreateBaseViewModel<DataRepository> {

    /**
     * Index into remindList or priorityList of the chosen entry. saveDraft and onConfirmClick read
     * it only after remindChecked or priorityChecked became true.
     */
    private int remindPos = 0;
    private int priorityPos = 0;
    /**
     * Text sent with the task and saved in the draft. Only setContent assigns it, together with
     * the bound contentText.
     */
    private String content;
    //任务执行人
    List<MemberListBean.MembersBean> executorList = new ArrayList<>();
    /**
     * Published executor list. Without departments, setUserData publishes executorList itself.
     * With departments, it publishes a deduplicated list built from it. onConfirmClick takes user
     * ids from this value, not from executorList.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> executors = new SingleLiveEvent<>();
    //抄送人
    List<MemberListBean.MembersBean> copierList = new ArrayList<>();
    /**
     * Published copier list, filled the same way as executors. onConfirmClick reads copier ids
     * from here.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copiers = new SingleLiveEvent<>();
    //草稿内容
    public SingleLiveEvent<String> draftContent = new SingleLiveEvent<>();
    //重复提醒list
    List<SetRepetitionRemindBean> remindList;
    //优先级list
    List<SetRepetitionRemindBean> priorityList;
    //开始时间，结束时间
    public ObservableField<String> startTime = new ObservableField<>(DateUtils.getCurrTimeAddHour());
    public ObservableField<String> endTime = new ObservableField<>(DateUtils.getCurrEndTime(TimeUtils.getNowMills()));
    //任务名称
    public ObservableField<String> taskName = new ObservableField<>("");
    //时间选择弹框
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();
    //重复提醒显示
    public SingleLiveEvent<String> remindText = new SingleLiveEvent<>();
    //优先级显示
    public ObservableField<String> priorityText = new ObservableField<>("");

    public ObservableField<String> stageText = new ObservableField<>("");
    //事项内容
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<String> projectName10 = new ObservableField<>("");
    public ObservableField<String> projectStageName = new ObservableField<>("");
    public ObservableInt contentLines = new ObservableInt(8);
    /**
     * Chosen project, or null when none is chosen. The dialog commands and onConfirmClick stop
     * with a toast while it is null. onConfirmClick sends its projectId and stateId.
     */
    NewTaskTwoParamsBean projectInfo;
    /**
     * Emits true or false to open or close the stage dialog. Both changes are refused while no
     * project is chosen.
     */
    public SingleLiveEvent<Boolean> dialogVisible = new SingleLiveEvent<>();
    /**
     * Set by setRemindBean. When true, saveDraft and onConfirmClick send
     * remindList[remindPos].type instead of remindType.
     */
    private boolean remindChecked;
    /**
     * Set by setPriorityList. When true, priorityList[priorityPos].type is sent instead of
     * priorityType.
     */
    private boolean priorityChecked;
    /**
     * Task name taken from a restored draft. It stays "" when there is none.
     */
    private String draftName = "";
    /**
     * Reminder type restored from a draft, default "0". In setRemindBean, type "0" is the branch
     * that clears the reminder channels.
     */
    private String remindType = "0";
    private String priorityType = "0";
    /**
     * Channel digits for the reminder. A "0", "1" or "2" anywhere in the string adds the on-site
     * letter, mail or short message label respectively.
     */
    private String remindMethod = "";
    /**
     * Comma-separated indexes into remindList, parsed by isSelect. An empty value or one
     * containing "0" leaves only the first entry selected.
     */
    private String remindTypeList = "0";

    public NewTaskViewModel(@NonNull Application application, DataRepository model) {
        // Configures the title bar: complete text on the right, cancel on the left, and the new
        // task title.
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.new_task));
    }


    //关联项目
    public BindingCommand selectProjectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The extras mark the project search as a task search. The chosen project returns for
            // request code 6000.
            Bundle bundle = new Bundle();
            bundle.putBoolean("task_type", true);
            bundle.putString("type", "search_task");
            startActivityForResult(BelongToProjectActivity.class, 6000, bundle);
        }
    });

    //重复提醒
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the current channel string onto each selected entry, so the reminder screen
            // receives it along with the serialized list. This needs remindList to be set already.
            for (int i = 0; i < remindList.size(); i++) {
                if (remindList.get(i).isSelect) {
                    remindList.get(i).remindStr = remindMethod;
                }
            }
            Bundle bundle = new Bundle();
            // The same code 6009 serves as the extra "type" and as the request code, so the result
            // can be matched to this call.
            bundle.putInt("type", 6009);
            bundle.putInt("new_task_remind", 1);
            bundle.putString("remindVay", remindMethod);
            bundle.putSerializable("remind_data", (Serializable) remindList);
            startActivityForResult(SetRepetitionRemindActivity.class, 6009, bundle);
        }
    });

    //优先级
    public BindingCommand priorityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends priorityList through the same settings screen, with type and request code
            // 6010.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6010);
            bundle.putSerializable("remind_data", (Serializable) priorityList);
            startActivityForResult(SetRepetitionRemindActivity.class, 6010, bundle);
        }
    });

    public BindingCommand closeDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closing the stage dialog is refused, with the same toast as opening it, until a
            // project is chosen.
            if (projectInfo == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            dialogVisible.setValue(false);
        }
    });

    //清除任务名称
    public BindingCommand clearNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            taskName.set("");
        }
    });
    public BindingCommand openDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (projectInfo == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            dialogVisible.setValue(true);
        }
    });
    //开始时间
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // true marks the picker as choosing the start time. The current value is passed so the
            // picker can start from it.
            selectTimeEvent.setValue(new SelectTimeBean(true, startTime.get()));
        }
    });

    //结束时间
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // false marks the picker as choosing the end time. The result goes to setSelcletTime
            // with isStart false.
            selectTimeEvent.setValue(new SelectTimeBean(false, endTime.get()));
        }
    });

    //事项内容
    public BindingCommand contentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6012);
            bundle.putString("s_content", contentText.get());
            // The current content is also cached on disk under its key before the editor opens.
            // The edited text returns for request code 6012.
            CacheDiskUtils.getInstance("cache_name").put("taks_content", contentText.get());
            startActivityForResult(ScheduleContentActivity.class, 6012, bundle);
        }
    });


    /**
     * Receives edited content. It keeps the submitted value and the displayed value equal.
     */
    public void setContent(String mContent) {
        content = mContent;
        contentText.set(mContent);
    }

    /**
     * 获取草稿
     */
    @Override
    public void initDraft() {
        // Only the first stored draft is used. A null or empty result leaves every field at its
        // default.
        List<NewTaskDraft> draftList = model.loadNewTaskDraft();
        if (draftList == null || draftList.size() <= 0) {
            return;
        }
        NewTaskDraft draft = draftList.get(0);
        // The project is restored only when the draft has a projectId. It is rebuilt with the
        // draft's name, id and implementStageId, and an empty third value.
        if (draft.projectId != null) {
            projectInfo = new NewTaskTwoParamsBean(draft.projectName, draft.projectId, "", draft.implementStageId);
            projectName10.set(draft.projectName);
        }
        draftName = draft.name;
        taskName.set(draftName);
        // addAll appends to whatever the lists already hold, then both lists are published.
        executorList.addAll(draft.taskExecutors);
        copierList.addAll(draft.taskCopyer);
        copiers.setValue(copierList);
        executors.setValue(executorList);
        startTime.set(draft.startTime);
        endTime.set(draft.endTime);
        // remindMethod and remindTypeList are set first because setRemindAndRepostion reads both
        // to build the label and the selection.
        remindMethod = draft.remindVay;
        remindTypeList = draft.remindTypeList;
        // The stored type is assigned only after echoing it back. The priority echo also ends in
        // isSelect, so remindList must exist for either branch.
        if (!TextUtils.isEmpty(draft.remindType)) {
            //重复提醒回显
            setRemindAndRepostion(draft.remindType, true);
            remindType = draft.remindType;
        }
        if (!TextUtils.isEmpty(draft.priorityId)) {
            //优先级回显
            setRemindAndRepostion(draft.priorityId, false);
            priorityType = draft.priorityId;
        }
        contentText.set(draft.content);
        draftContent.setValue(draft.content);
    }

    /**
     * 设置转发人
     */
    public void initTaskCopier() {
        // Builds a member for the logged-in user from the model's id, name, CRM id and stored
        // avatar. The member is flagged true.
        UserInfoBean userInfoBean = model.getUserByCRMId(model.getCrmId());
        MemberListBean.MembersBean membersBean = new MemberListBean.MembersBean(model.getUserId(), model.getUserName(), userInfoBean.getUserImg(), true, model.getCrmId()
        );
        // An empty department list takes the synchronous path in setUserData. The current user
        // becomes the only copier.
        setUserData(Collections.emptyList(), Collections.singletonList(membersBean), true);
    }

    @Override
    public void saveDraft() {
        // Project id and stage are null without a project. Reminder and priority types come from
        // the chosen list entry when one was picked, otherwise from the restored or default type.
        // The raw executorList and copierList are stored, not the deduplicated published values.
        NewTaskDraft draft = new NewTaskDraft(null, projectInfo == null ? null : projectInfo.projectId,
                projectInfo == null ? null : projectInfo.stateId, "0", projectName10.get(), taskName.get(), remindMethod, remindTypeList,
                !remindChecked ? remindType : remindList.get(remindPos).type, remindText.getValue(), !priorityChecked ? priorityType : priorityList.get(priorityPos).type,
                priorityText.get(), content, model.getOrgId(), executorList, copierList, startTime.get(), endTime.get());
        model.saveNewTaskDraft(draft);
    }

    @Override
    public void cleanDraft() {
        model.cleanNewTaskDraft();
    }

    /**
     * Returns the name restored by initDraft, or "" if no draft was loaded.
     */
    public String getDraftText() {
        return draftName;
    }

    /**
     * 设置重复提醒list
     */
    public void setRemindBean(List<SetRepetitionRemindBean> mSetRemindBean, int pos, boolean isRemind) {

        // pos must be a valid index into mSetRemindBean, because it is read immediately. The list
        // replaces remindList and becomes the source for later sends.
        remindChecked = isRemind;
        remindList = mSetRemindBean;
        remindPos = pos;
        if (!mSetRemindBean.get(pos).type.equals("0")) {
            // The chosen entry's remindStr and remindTypeList become the current channels and
            // times.
            remindMethod = mSetRemindBean.get(remindPos).remindStr;
            remindTypeList = mSetRemindBean.get(remindPos).remindTypeList;
            StringBuffer stringBuffer = new StringBuffer();
            //提醒方式
            if (remindMethod.contains("0")) {
                stringBuffer.append(ResourceUtils.getStringById(R.string.on_site_letter));
                stringBuffer.append(" ,");
            }
            if (remindMethod.contains("1")) {
                stringBuffer.append(ResourceUtils.getStringById(R.string.mail));
                stringBuffer.append(" ,");
            }
            if (remindMethod.contains("2")) {
                stringBuffer.append(ResourceUtils.getStringById(R.string.short_message));
                stringBuffer.append(" ,");
            }

            StringBuffer sb = new StringBuffer();
            // Every selected entry contributes its menuText, not just the one at pos.
            for (int i = 0; i < mSetRemindBean.size(); i++) {
                if (mSetRemindBean.get(i).isSelect) {
                    sb.append(mSetRemindBean.get(i).menuText + " ,");
                }
            }

            // Each piece ends in " ," and the last character is cut, so the trim expects both
            // buffers to be non-empty. Example: selected labels A and B with channels "0,2" give
            // "A ,B " on one line and the on-site letter and short message labels on the next.
            remindText.setValue(sb.toString().substring(0, sb.toString().length() - 1) + "\n" + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        } else {
            // The no-reminder type shows only its label and clears the channels and time list. The
            // cleared values are what saveDraft and onConfirmClick then send.
            remindText.setValue(mSetRemindBean.get(remindPos).menuText);
            remindMethod = "";
            remindTypeList = "";
        }
    }

    //优先级
    public void setPriorityList(List<SetRepetitionRemindBean> mData, int pos, boolean isPriority) {
        // pos must index mData. Its menuText is shown at once, and the entry's type is used on
        // send because priorityChecked becomes true.
        priorityChecked = isPriority;
        priorityList = mData;
        priorityPos = pos;
        priorityText.set(mData.get(pos).menuText);
    }

    //关联项目
    public void setProjectInfo(NewTaskTwoParamsBean mSearchProjectBean) {
        // Stores the project only. The shown name and stage come separately through
        // setProjectTitle.
        this.projectInfo = mSearchProjectBean;

    }

    public void setProjectTitle(String projectName, String stageName) {
        projectName10.set(projectName);
        projectStageName.set(stageName);
    }

    /**
     * mDate is minute precision. ":00" is appended where DateUtils needs seconds.
     */
    public void setSelcletTime(String mDate, Boolean isStart) {
        if (isStart) {
            //判断选择的开始时间是否早于当前时间
            if (DateUtils.isCurrTime(mDate + "")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            }
            //当结束时间存在时 判断开始时间是否比结束时间晚
            if (!TextUtils.isEmpty(endTime.get())) {
                // When DateUtils.isTimes(end, new start) is true, only the start changes.
                // Otherwise the end is moved to the new start as well, so the pair stays
                // consistent.
                if (DateUtils.isTimes(endTime.get() + ":00", mDate + ":00")) {
                    startTime.set(mDate);
                    return;
                } else {
                    //开始时间同条件也将结束时间修改
                    endTime.set(mDate);
                }
            }
            startTime.set(mDate);

        } else {
            // An end value for which isCurrTime returns true is rejected, and the old end is kept.
            if (DateUtils.isCurrTime(mDate + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            }

            if (!TextUtils.isEmpty(endTime.get())) {
                // When an end already exists, the new end must pass isTimes(new end, start).
                // Otherwise the end-before-start toast is shown and nothing changes.
                if (!DateUtils.isTimes(mDate + ":00", startTime.get() + ":00")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                    return;
                }
            }
            endTime.set(mDate);
        }
    }

    /**
     * 判断选中的是什么提醒，优先级
     */
    public void setSelect(int pos, List<SetRepetitionRemindBean> mData) {
        // Leaves exactly the entry at pos selected and clears the others. A pos outside the list
        // clears them all.
        for (int i = 0; i < mData.size(); i++) {
            if (i == pos) {
                mData.get(i).isSelect = true;
            } else {
                mData.get(i).isSelect = false;
            }
        }
    }

    /**
     * 重复提醒 优选级回显
     */
    public void setRemindAndRepostion(String type, boolean isRemind) {
        if (isRemind) {
            // Each entry whose type equals the stored type is selected, and the label is rebuilt
            // from remindMethod and remindTypeList.
            for (int i = 0; i < remindList.size(); i++) {
                if (type.equals(remindList.get(i).type)) {
                    setSelect(i, remindList);
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer1 = new StringBuffer();
                    // The restored channels are written back into the entry, so the reminder
                    // screen shows them when opened later.
                    remindList.get(i).remindStr = remindMethod;
                    //提醒方式
                    if (remindMethod.contains("0")) {
                        stringBuffer1.append(ResourceUtils.getStringById(R.string.on_site_letter));
                        stringBuffer1.append(" ,");
                    }
                    if (remindMethod.contains("1")) {
                        stringBuffer1.append(ResourceUtils.getStringById(R.string.mail));
                        stringBuffer1.append(" ,");
                    }
                    if (remindMethod.contains("2")) {
                        stringBuffer1.append(ResourceUtils.getStringById(R.string.short_message));
                        stringBuffer1.append(" ,");
                    }

                    //提醒时间
                    boolean remindTime = remindTypeList.isEmpty() | remindTypeList.contains("0");
                    if (remindTime) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.not_remind));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("1")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("2")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.one_hour_before_cut_off));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("3")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.three_hours_before_cut_off));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("4")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.one_day_before_cut_off));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("5")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.one_day_before_starting));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("6")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.at_the_time_of_start));
                        stringBuffer.append(" ,");
                    }
                    if (remindTypeList.contains("7")) {
                        stringBuffer.append(ResourceUtils.getStringById(R.string.at_the_time_of_complete));
                        stringBuffer.append(" ,");
                    }
                    // Cuts the final "," from the time labels. Example: remindTypeList "2,6" with
                    // remindMethod "1" shows "<one hour before> ,<at start> " and then, on a new
                    // line, the mail label.
                    String remindTimeText = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    if (remindTime) {
                        remindText.setValue(ResourceUtils.getStringById(R.string.not_remind));
                    } else {
                        // When no channels are stored, only the time line is shown.
                        if (remindMethod.isEmpty() | remindMethod == null) {
                            remindText.setValue(remindTimeText);
                        } else {
                            remindText.setValue(remindTimeText + "\n" + stringBuffer1.toString().substring(0, stringBuffer1.toString().length() - 1));
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < priorityList.size(); i++) {
                // The matching priority entry is selected and its label is shown. No channels are
                // involved.
                if (type.equals(priorityList.get(i).type)) {
                    setSelect(i, priorityList);
                    priorityText.set(priorityList.get(i).menuText);
                }
            }
        }
        // Runs for both branches. It stores remindMethod again and resets remindList's selection
        // from remindTypeList, which can replace the single selection made above with several
        // entries.
        isSelect(remindTypeList, remindMethod);
    }


    /**
     * 添加执行人，抄送人
     *
     * @param depts      部门
     * @param members    人员
     * @param isTransmit 判断是添加执行人还是转发人
     */
    public void setUserData(List<MemberListBean.DeptsBean> depts, List<MemberListBean.MembersBean> members, boolean isTransmit
    ) {
        // With departments, every user of those departments is fetched first. The list is then
        // rebuilt asynchronously from those users plus the given members.
        if (depts.size() > 0) {
            ArrayList<Long> deptCrmIds = new ArrayList<>();
            for (int i = 0; i < depts.size(); i++) {
                deptCrmIds.add(depts.get(i).deptId);
            }
            addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(deptCrmIds)).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // The loading dialog shows when the request subscribes. onResult dismisses it.
                    showLoadingDialog();
                }
            }).subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {
                @Override
                public void onResult(BaseResponse<List<MemberListBean.MembersBean>> response) {
                    dismissLoadingDialog();
                    // isTransmit true targets the copier list. false targets the executor list.
                    if (isTransmit) {
                        copierList.clear();
                        for (int i = 0; i < response.data.size(); i++) {
                            // Fetched users are rebuilt from id, name and avatar, with the flag
                            // set true. Explicitly chosen members are appended after them.
                            copierList.add(new MemberListBean.MembersBean(response.data.get(i).id, response.data.get(i).name, response.data.get(i).userImg, true));
                        }
                        copierList.addAll(members);
                        // Clears the caller's department list after use.
                        depts.clear();
                        // Publishes a deduplicated list while copierList keeps any duplicates. The
                        // submit step reads the published value, and saveDraft reads the raw list.
                        copiers.setValue(DedupListUtils.deduplicationMember(copierList));
                    } else {
                        executorList.clear();
                        for (int i = 0; i < response.data.size(); i++) {
                            executorList.add(new MemberListBean.MembersBean(response.data.get(i).id, response.data.get(i).name, response.data.get(i).userImg, true));
                        }
                        executorList.addAll(members);
                        depts.clear();
                        executors.setValue(DedupListUtils.deduplicationMember(executorList));
                    }
                }
            }));
        } else {
            // Without departments, no request is made. The target list is replaced by members and
            // published directly.
            if (isTransmit) {
                copierList.clear();
                copierList.addAll(members);
                copiers.setValue(copierList);
            } else {
                executorList.clear();
                executorList.addAll(members);
                executors.setValue(executorList);
            }
        }
    }

    public void isSelect(String mine, String car) {
        // car becomes the current channel string. mine holds the comma-separated remindList
        // indexes to select.
        remindMethod = car;
        boolean isNo = (mine.isEmpty()) | (mine == null);
        // An empty string or one containing "0" selects only entry 0 and clears the rest.
        if (isNo | mine.contains("0")) {
            for (int i = 0; i < remindList.size(); i++) {
                if (i == 0) {
                    remindList.get(i).isSelect = true;
                } else {
                    remindList.get(i).isSelect = false;
                }
            }
        } else {
            // Each number is used as an index and marked selected, and entry 0 is cleared. Entries
            // not listed keep their previous flag. Example: "2,5" selects indexes 2 and 5 and
            // unselects 0.
            String[] split = mine.split(",");
            for (int i = 0; i < split.length; i++) {
                remindList.get(Integer.parseInt(split[i])).isSelect = true;
                remindList.get(0).isSelect = false;
            }
        }
    }

    /**
     * 提交参数校验
     */
    @Override
    protected void onConfirmClick() {
        // Checks run in order: project, name, then start time. The first failure shows its toast
        // and stops the submit.
        super.onConfirmClick();
        if (projectInfo == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
            return;
        }
        //任务名称校验
        if (TextUtils.isEmpty(taskName.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_task_name));
            return;
        }
        //开始时间校验
        if (DateUtils.isCurrTime(startTime.get() + ":00")) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
            return;
        }
        List<NewTaskParams.DataBean.TaskCopyerBean> taskCopyer = new ArrayList<>();
        List<NewTaskParams.DataBean.TaskExecutorsBean> taskExecutors = new ArrayList<>();
        // User ids come from the published lists, so department expansions are sent deduplicated.
        // A list never published sends none.
        if (executors.getValue() != null) {
            for (int i = 0; i < executors.getValue().size(); i++) {
                taskExecutors.add(new NewTaskParams.DataBean.TaskExecutorsBean(executors.getValue().get(i).userId));
            }
        }
        if (copiers.getValue() != null) {
            for (int i = 0; i < copiers.getValue().size(); i++) {
                taskCopyer.add(new NewTaskParams.DataBean.TaskCopyerBean(copiers.getValue().get(i).userId));
            }
        }
        // The project id is saved in the model before the request is made.
        model.saveProjectId(projectInfo.projectId);

        // Times get ":00" appended to reach seconds. Ids are turned into strings by concatenation.
        // Reminder and priority types use the same chosen-or-stored rule as saveDraft.
        NewTaskParams params = new NewTaskParams("" + projectInfo.projectId, "" + projectInfo.stateId, "0", content,
                remindMethod, !remindChecked ? remindType : remindList.get(remindPos).type, endTime.get() + ":00", taskName.get(), !priorityChecked ? priorityType : priorityList.get(priorityPos).type, startTime.get() + ":00",
                taskCopyer, taskExecutors, remindTypeList);
        addSubscribe(model.saveTask(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Object>>() {

            @Override
            public void onError(Throwable t) {
                // Dismisses the loading dialog before the default error handling runs.
                dismissLoadingDialog();
                super.onError(t);
            }

            @Override
            public void onResult(BaseResponse<Object> response) {
                // On success: toast, clear the stored draft, post REF_TASK so listeners refresh,
                // then close the screen.
                dismissLoadingDialog();
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.new_task_creation_successful));
                cleanDraft();
                RxBus.getDefault().post(new RefFlagDispatchEvent(RefEnum.REF_TASK));
                finish();
            }
        }));
    }

    /**
     * 返回按钮
     */
    @Override
    protected void onBackIconClick() {
        // The back icon only closes the screen. It neither saves nor clears the draft.
        finish();
    }
}
