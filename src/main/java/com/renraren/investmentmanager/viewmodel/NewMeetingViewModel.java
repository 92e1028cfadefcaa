/*
 * Holds the state behind the new-meeting form and submits it as either a normal meeting or an
 * approval meeting, depending on whether approvalId is zero. Bound fields and commands feed the
 * view, and commands either emit SingleLiveEvents or start picker activities. Picked values come
 * back through public setters such as setProjectInfo, setSelcletTime, setRemindList and
 * setUserData. The attachment list is shared with filesAdapter, and RxBus events add to it.
 * setAdapter must run before file events or submission, because it sets approvalId and creates
 * filesAdapter. initDraft and saveDraft round-trip the same fields through the model's draft
 * store.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewMeetingDraft;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.event.RefreshApprovalEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.RefFlagNotifyEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddApprovalMeetingParams;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.UploadingCommonFilesAdapter;

import java.io.Serializable;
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

/**
 * Also serves as the item-click and child-click listener for the attachment adapter that
 * setAdapter creates.
 */
public class NewMeetingViewModel extends CreateBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> meetingTheme = new ObservableField<>("");
    public ObservableField<String> meetingTypeName = new ObservableField<>("");
    public ObservableField<String> meetingLocation = new ObservableField<>("");
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> meetingContent = new ObservableField<>("");
    /**
     * Start and end are held without seconds; submission and most comparisons append ":00" before
     * handing them to DateUtils or the request params.
     */
    public ObservableField<String> startTime = new ObservableField<>(DateUtils.getCurrTimeAddHour());
    public ObservableField<String> endTime = new ObservableField<>(DateUtils.getCurrEndTime(TimeUtils.getNowMills()));
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showOptionsEvent = new SingleLiveEvent<>();
    /**
     * Set by setProjectInfo or initDraft; while it is null, member selection, project file
     * selection and submission all stop with a toast.
     */
    public SearchProjectBean project;
    public ObservableInt approvalVisibility = new ObservableInt(View.GONE);
    /**
     * Set in setAdapter: VISIBLE for a normal meeting (approvalId 0) and GONE for an approval
     * meeting.
     */
    public ObservableInt normalVisibility = new ObservableInt(View.GONE);
    /**
     * Emitted with 1 by selectUsersCommand, 2 by selectCopyersCommand and 3 by
     * selectAttendeesCommand, so the observer can tell which picker to open.
     */
    public SingleLiveEvent<Integer> selectMemberType = new SingleLiveEvent<>();


    /**
     * Each raw list is paired with a Live event. setUserData and initDraft refill the raw list and
     * publish either that list or a deduplicated copy. Submission reads the Live values, while
     * saveDraft writes the raw lists.
     */
    List<MemberListBean.MembersBean> meetingUsers = new ArrayList<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> meetingUsersLive = new SingleLiveEvent<>();

    List<MemberListBean.MembersBean> copyers = new ArrayList<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copyersLive = new SingleLiveEvent<>();

    List<MemberListBean.MembersBean> attendees = new ArrayList<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> attendeesLive = new SingleLiveEvent<>();

    /**
     * Created in setAdapter; the RxBus handlers and onItemChildClick call notifyDataSetChanged on
     * it, so it must exist before any of them fire.
     */
    UploadingCommonFilesAdapter filesAdapter;
    public SingleLiveEvent<Void> selectFilesEvent = new SingleLiveEvent<>();

    /**
     * The same list object is handed to filesAdapter, so adding or removing here changes what the
     * adapter shows once it is notified.
     */
    private ArrayList<TaskContentBean.TaskProjectFiles> files = new ArrayList<>();

    private ProjectStateBean meetingType;
    /**
     * Zero means a normal meeting; set only by setAdapter.
     */
    private int approvalId;
    private String taskDefKey;
    private List<SetRepetitionRemindBean> remindList;
    /**
     * Reminder type used when isRemind is false; it starts as "0" and initDraft can restore it
     * from a draft.
     */
    private String remindTypeId = "0";
    private String remindStr = "";
    /**
     * Index into remindList of the chosen reminder entry. With isRemind it decides which type a
     * normal meeting and a draft send.
     */
    private int remindPosition;

    private boolean isRemind;


    /**
     * Sets up the title bar with a "complete" right text, a "cancel" left text and the new-meeting
     * title.
     */
    public NewMeetingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);

        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.new_meeting));
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and returns
     * without sending. The order is: project, theme, type, location, participants, overlap between
     * participants and attendees, content (normal meetings only), and a start time still in the
     * future. After that it builds the id lists and sends one of the two requests.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        if (project == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_project));
            return;
        } else if (TextUtils.isEmpty(meetingTheme.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_conference_theme));
            return;
        } else if (meetingType == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_conference_type));
            return;
        } else if (TextUtils.isEmpty(meetingLocation.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_meeting_place));
            return;
        } else if (meetingUsersLive.getValue() == null || meetingUsersLive.getValue().isEmpty()) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_attendees));
            return;
        }
        String toast = "";
        // DedupListUtils.getMember gives the members found in both the participant and attendee
        // lists. Their names are joined with commas, for example "A,B,", and the trailing comma is
        // cut before the message is added.
        if (attendeesLive.getValue() != null && attendeesLive.getValue() != null && (DedupListUtils.getMember(meetingUsersLive.getValue(), attendeesLive.getValue())).size() > 0) {
            for (int i = 0; i < (DedupListUtils.getMember(meetingUsersLive.getValue(), attendeesLive.getValue())).size(); i++) {
                toast += (DedupListUtils.getMember(meetingUsersLive.getValue(), attendeesLive.getValue())).get(i).name + ",";
            }
        }
        if (!TextUtils.isEmpty(toast)) {
            ToastAndDialogUtils.toast(toast.substring(0, toast.length() - 1) + ResourceUtils.getStringById(R.string.can_not_be_attendee_and_observer_attendee_at_the_same_time));
            return;
        } else if (approvalId == 0 && TextUtils.isEmpty(meetingContent.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_conference_content));
            return;
        }if (DateUtils.isCurrTime(startTime.get()+ ":00")) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
            return;
        }


        List<String> copyerIds = new ArrayList<>();
        List<String> meetingUserIds = new ArrayList<>();
        List<String> attendeeIds = new ArrayList<>();
        List<String> docIdsOther = new ArrayList<>();
        List<String> docIdsType0 = new ArrayList<>();

        // Attachments are split by fileType: type 0 goes to docIdsType0 and every other type goes
        // to docIdsOther. Both lists are sent in the request.
        if (files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).fileType == 0) {
                    docIdsType0.add(files.get(i).docId + "");
                } else {
                    docIdsOther.add(files.get(i).docId + "");
                }
            }
        }
        // meetingUsersLive is known to be non-empty here because of the earlier check; copyers and
        // attendees may never have been published, so they get a null guard.
        for (int i = 0; i < meetingUsersLive.getValue().size(); i++) {
            meetingUserIds.add(meetingUsersLive.getValue().get(i).userId + "");
        }
        if (copyersLive.getValue() != null) {
            for (int i = 0; i < copyersLive.getValue().size(); i++) {
                copyerIds.add(copyersLive.getValue().get(i).userId + "");
            }
        }
        if (attendeesLive.getValue() != null) {
            for (int i = 0; i < attendeesLive.getValue().size(); i++) {
                attendeeIds.add(attendeesLive.getValue().get(i).userId + "");
            }
        }

        // The project id is saved before the request is sent, whether or not the request later
        // succeeds.
        model.saveProjectId(project.id);
        if (approvalId == 0) {
            // The reminder type comes from remindList[remindPosition] only when isRemind is true;
            // otherwise it is remindTypeId. The project's name and current stage are sent along,
            // and both times get ":00" appended.
            AddMeetingParams params = new AddMeetingParams(project.id + ""
                    , meetingTheme.get(), meetingType.id + "", meetingLocation.get(), !isRemind?remindTypeId:remindList.get(remindPosition).type, remindStr
                    , project.name, project.currentImplementStageName,
                    project.currentImplementStageId + ""
                    , startTime.get()+ ":00", endTime.get()+ ":00", meetingUserIds, attendeeIds, copyerIds
                    , docIdsType0, docIdsOther, meetingContent.get());

            // doOnSubscribe shows the loading dialog, and both the error and result callbacks
            // dismiss it.
            addSubscribe(model
                    .addMeeting(params)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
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
                        public void onResult(BaseResponse<String> value) {
                            dismissLoadingDialog();
                            // On success the steps run in this order: toast, clear the stored
                            // draft, post the meeting refresh flag, finish, then the
                            // onSubmitSuccess hook.
                            toast(ResourceUtils.getStringById(R.string.adding_a_new_meeting_successful));
                            cleanDraft();
                            RxBus.getDefault().post(new RefFlagNotifyEvent(RefEnum.REF_MEETING));
                            finish();
                            onSubmitSuccess();
                        }
                    }));
        } else {
            // The approval request always reads its reminder type from remindList[remindPosition],
            // whatever isRemind is, so remindList must have been set. It sends approvalId and
            // taskDefKey but no project name, stage or content.
            AddApprovalMeetingParams params = new AddApprovalMeetingParams(project.id, approvalId, taskDefKey, meetingTheme.get(), meetingType.id + ""
                    , meetingLocation.get(), remindList.get(remindPosition).type, remindStr, startTime.get()+ ":00", endTime.get()+ ":00"
                    , meetingUserIds, attendeeIds, copyerIds, docIdsType0, docIdsOther);
            addSubscribe(model
                    .addApprovalMeeting(params)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            super.onError(e);
                        }

                        // Approval meetings post RefreshApprovalEvent instead of the meeting
                        // refresh flag, and do not call onSubmitSuccess.
                        @Override
                        public void onResult(BaseResponse<String> value) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.adding_a_new_meeting_successful));
                            cleanDraft();
                            RxBus.getDefault().post(new RefreshApprovalEvent());
                            finish();
                        }
                    }));
        }


    }

    /**
     * 新建会议提交成功后的操作（草稿已清、已刷新、已关闭页面），如 ChatBaseViewModel.onAddUserSuccess 供子类扩展
     */
    protected void onSubmitSuccess() {

    }

    /**
     * The project cannot be changed for an approval meeting. Otherwise it opens
     * BelongToProjectActivity in "search_meeting" mode with request code 6000.
     */
    public BindingCommand chooseProjectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (approvalId != 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_meeting");
            startActivityForResult(BelongToProjectActivity.class, 6000, bundle);
        }
    });

    /**
     * Needs a project first; it emits 1 so the view can open the participant picker.
     */
    public BindingCommand selectUsersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (project == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            selectMemberType.setValue(1);
        }
    });

    /**
     * Needs a project first; emits 2 on selectMemberType.
     */
    public BindingCommand selectCopyersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (project == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            selectMemberType.setValue(2);
        }
    });

    /**
     * Needs a project first; emits 3 on selectMemberType.
     */
    public BindingCommand selectAttendeesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (project == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            selectMemberType.setValue(3);
        }
    });


    /**
     * The boolean in SelectTimeBean is true for the start field and false for the end field (see
     * endTimeCommand). The current value is passed along as the picker's starting point.
     */
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectTimeEvent.setValue(new SelectTimeBean(true, startTime.get()));
        }
    });

    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectTimeEvent.setValue(new SelectTimeBean(false, endTime.get()));
        }
    });

    /**
     * Before opening the reminder screen, it copies the current remindStr into whichever entry is
     * marked selected, so the screen shows the channels already chosen. The list is sent as a
     * Serializable extra, with type 6005 and request code 6001.
     */
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            for (int i = 0; i < remindList.size(); i++) {
                if (remindList.get(i).isSelect) {
                    remindList.get(i).remindStr = remindStr;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6005);
            bundle.putSerializable("remind_data", (Serializable) remindList);
            startActivityForResult(SetRepetitionRemindActivity.class, 6001, bundle);
        }
    });

    /**
     * Content and location share ScheduleContentActivity. Content uses type and request code 6201,
     * location uses 6200, and the current text goes in "s_content" for editing.
     */
    public BindingCommand meetingContentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6201);
            bundle.putString("s_content", meetingContent.get());
            startActivityForResult(ScheduleContentActivity.class, 6201, bundle);
        }
    });


    public BindingCommand locationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6200);
            bundle.putString("s_content", meetingLocation.get());
            startActivityForResult(ScheduleContentActivity.class, 6200, bundle);
        }
    });

    public BindingCommand showOptionsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showOptionsEvent.setValue(true);
        }
    });

    /**
     * Emits an event with no value; the view decides how files are picked.
     */
    public BindingCommand selectFilesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectFilesEvent.call();
        }
    });


    /**
     * A start time in the past is rejected. If an end is set and DateUtils.isTimes rejects it
     * against the new start, the end is moved to the new start instead of the pick being refused.
     * An end time is rejected outright when it is past or fails isTimes against the start, and
     * then it stays unchanged.
     */
    public void setSelcletTime(String time, Boolean isStart) {
        if (isStart) {
            if (DateUtils.isCurrTime(time + "")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            } else if (!TextUtils.isEmpty(endTime.get())) {
                if (!DateUtils.isTimes(endTime.get() + ":00", time + ":00")) {
                    endTime.set(time);
                }
            }
            startTime.set(time);
        } else {
            if (DateUtils.isCurrTime(time + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            } else if (!TextUtils.isEmpty(endTime.get())) {
                if (!DateUtils.isTimes(time + ":00", startTime.get() + ":00")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                    return;
                }
            }
            endTime.set(time);
        }
    }

    /**
     * entity must be non-null, since its name is read right away.
     */
    public void setProjectInfo(SearchProjectBean entity) {
        project = entity;
        projectName.set(entity.name);
    }

    public void setMeetingContent(String content) {
        meetingContent.set(content);
    }

    public void locationContent(String location) {
        meetingLocation.set(location);
    }

    /**
     * type must be non-null; the id is kept for submission and the name is shown.
     */
    public void setMeetingType(ProjectStateBean type) {
        meetingType = type;
        meetingTypeName.set(type.name);
    }

    /**
     * Records approvalId and taskDefKey, sets normalVisibility from approvalId, and binds a new
     * UploadingCommonFilesAdapter over the shared files list. It registers this class for both
     * click kinds. The item layout is item_audit_files and the third constructor argument is 3.
     */
    public void setAdapter(RecyclerView view, int approvalId, String taskDefKey) {
        this.approvalId = approvalId;
        if (approvalId == 0) {
            normalVisibility.set(View.VISIBLE);
        } else {
            normalVisibility.set(View.GONE);
        }
        this.taskDefKey = taskDefKey;
        filesAdapter = new UploadingCommonFilesAdapter(R.layout.item_audit_files, files, 3);
        view.setAdapter(filesAdapter);
        filesAdapter.setOnItemClickListener(this);
        filesAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the operation icon removes an entry. It removes it by position, then refreshes the
        // whole list.
        if (view.getId() == R.id.iv_file_operation) {
            files.remove(position);
            filesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens FileDescActivity for the tapped file with its doc type, doc id, rfsId and name, plus
     * the current user's token and id. file_source is set to 3.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", files.get(position).docType);
        bundle.putString("file_doc_id", files.get(position).docId + "");
        bundle.putString("rfs_id", files.get(position).rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", files.get(position).name);
        bundle.putInt("file_source", 3);
        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Stores the list, the chosen index and isRemind, then builds remindText from the chosen
     * entry. For a type other than "0", remindStr is taken from the entry and each channel digit
     * it contains adds a label. For example, "02" gives menuText + ", " + on_site_letter + ", " +
     * short_message. For type "0" only menuText is shown and remindStr is cleared.
     */
    public void setRemindList(List<SetRepetitionRemindBean> list, int positon, boolean isRemind) {
        this.isRemind = isRemind;
        remindList = list;
        remindPosition = positon;
        if (!list.get(positon).type.equals("0")) {
            remindStr = list.get(positon).remindStr;
            StringBuffer buffer = new StringBuffer();
            if (remindStr.contains("0")) {
                buffer.append(", ").append(ResourceUtils.getStringById(R.string.on_site_letter));
            }
            if (remindStr.contains("1")) {
                buffer.append(", ").append(ResourceUtils.getStringById(R.string.mail));
            }

            if (remindStr.contains("2")) {
                buffer.append(", ").append(ResourceUtils.getStringById(R.string.short_message));
            }
            remindText.set(list.get(positon).menuText + buffer.toString());

        } else {

            remindText.set(list.get(positon).menuText);
            remindStr = "";
        }

    }

    /**
     * 设置选中状态
     */
    public void setSelect(int select, List<SetRepetitionRemindBean> data) {
        // Makes the selection single: only index select becomes true and all others false. An
        // out-of-range index leaves every entry unselected.
        for (int i = 0; i < data.size(); i++) {
            if (i == select) {
                data.get(i).isSelect = true;
            } else {
                data.get(i).isSelect = false;

            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        uploadEventDisposable = RxBus.getDefault().toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent data) throws Exception {
                        LogUtils.e("上传后文件的id" + data.docId);
                        files.add(new TaskContentBean.TaskProjectFiles(data.filePath,
                                data.docName, data.docType, data.docId,
                                0, "", data.rfsId));
                        filesAdapter.notifyDataSetChanged();
                    }
                });
        documentEventDisposable = RxBus.getDefault().toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent data) throws Exception {
                        if (data.contentList.size() > 0) {
                            for (int i = 0; i < data.contentList.size(); i++) {
                                files.add(new TaskContentBean.TaskProjectFiles(data.contentList.get(i).docName,
                                        data.contentList.get(i).type, Integer.parseInt(data.contentList.get(i).docId),
                                        1, "", data.contentList.get(i).rfsId));
                            }
                        }
                        // This refresh runs even when the content list is empty, while the
                        // SelectedFilesEvent handler refreshes only when something was added.
                        filesAdapter.notifyDataSetChanged();
                    }
                });

        selectedFilesDisposable = RxBus.getDefault().toObservable(SelectedFilesEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent data) throws Exception {
                        if (data.selectedFiles.size() > 0) {
                            for (int i = 0; i < data.selectedFiles.size(); i++) {
                                files.add(new TaskContentBean.TaskProjectFiles(data.selectedFiles.get(i).docName,
                                        data.selectedFiles.get(i).type, Integer.parseInt(data.selectedFiles.get(i).docId),
                                        1, "", data.selectedFiles.get(i).rfsId));
                            }
                            filesAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Tracked in RxDisposables so that removeRxBus can remove the same three subscriptions.
        RxDisposables.add(uploadEventDisposable);
        RxDisposables.add(selectedFilesDisposable);
        RxDisposables.add(documentEventDisposable);
    }

    private Disposable uploadEventDisposable, selectedFilesDisposable, documentEventDisposable;

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(uploadEventDisposable);
        RxDisposables.remove(selectedFilesDisposable);
        RxDisposables.remove(documentEventDisposable);
    }

    /**
     * Marks the entry whose type equals remindTypeId as selected and rebuilds remindText from the
     * current remindStr, using the same channel-digit rule as setRemindList. remindStr must be set
     * before the call. remindPosition and isRemind are not changed. remindList must be non-null,
     * or the loop fails.
     */
    public void setRemindAndRepostion(String remindTypeId) {

        for (int i = 0; i < remindList.size(); i++) {
            if (remindTypeId.equals(remindList.get(i).type)) {
                setSelect(i, remindList);

                if (!remindTypeId.equals("0")) {
                    StringBuffer buffer = new StringBuffer();
                    if (remindStr.contains("0")) {
                        buffer.append(", ").append(ResourceUtils.getStringById(R.string.on_site_letter));
                    }
                    if (remindStr.contains("1")) {
                        buffer.append(", ").append(ResourceUtils.getStringById(R.string.mail));
                    }

                    if (remindStr.contains("2")) {
                        buffer.append(", ").append(ResourceUtils.getStringById(R.string.short_message));
                    }
                    remindText.set(remindList.get(i).menuText + buffer.toString());

                } else {

                    remindText.set(remindList.get(i).menuText);
                }
            }
        }
    }

    /*
    * 初始化草稿*/
    @Override
    public void initDraft() {
        // Only the first stored draft is used. Member and file lists are appended to, not cleared.
        // The project is rebuilt only when projectId is present, and then currentImplementStageId
        // must parse as an int.
        List<NewMeetingDraft> newMeetingDraftList = model.loadNewMeetingDraft();
        if (newMeetingDraftList != null && newMeetingDraftList.size() > 0) {
            NewMeetingDraft entity = newMeetingDraftList.get(0);
            if (entity.projectId != null) {
                project = new SearchProjectBean(entity.projectId, entity.projectName
                        , entity.currentImplementStageName, Integer.parseInt(entity.currentImplementStageId));
                projectName.set(entity.projectName);
            }
            // The theme is kept as draftText so that getDraftText can return it later.
            draftText = entity.name;
            meetingTheme.set(entity.name);
            meetingContent.set(entity.content);
            if (entity.meetingTypeId != null) {
                meetingType = new ProjectStateBean(entity.meetingTypeId, entity.meetingType);
                meetingTypeName.set(entity.meetingType);
            }
            meetingLocation.set(entity.meetingLocation);
            meetingUsers.addAll(entity.meetingUser);
            meetingUsersLive.setValue(meetingUsers);
            copyers.addAll(entity.meetingCopyer);
            copyersLive.setValue(copyers);
            attendees.addAll(entity.meetingAttendee);
            attendeesLive.setValue(attendees);
            files.addAll(entity.fileList);
            startTime.set(entity.startTime);
            endTime.set(entity.endTime);
            // remindStr is restored before setRemindAndRepostion, because that method builds the
            // channel labels from it.
            remindStr = entity.remindVay;
            if (!TextUtils.isEmpty(entity.remindTypeId)) {
                setRemindAndRepostion(entity.remindTypeId);
                // isRemind is not restored, so a restored draft submits remindTypeId until
                // setRemindList is called.
                remindTypeId = entity.remindTypeId;
            }
        }
    }

    private String draftText;

    /**
     * Returns the theme from the loaded draft, or null if initDraft found no draft.
     */
    public String getDraftText() {
        return draftText;
    }

    /*
    * 清除草稿*/
    @Override
    public void cleanDraft() {
        // Delegates to the model's draft store; called after either kind of submission succeeds.
        model.cleanNewMeetingDraft();
    }


    /**
     * Needs a project, then opens SelectFileActivity only from inside the checkPre callback for
     * that project id. Because startActivity is not for a result, request code 140 travels in the
     * bundle.
     */
    public void selectProjectFiles() {
        if (project == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
            return;
        }
        checkPre(project.id, () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("project_id", project.id);
            bundle.putInt("relecance_tpye", 6302);
            bundle.putInt("request_code", 140);
            startActivity(SelectFileActivity.class, bundle);
        });
    }


    /**
     * type 1 fills meetingUsers, type 2 fills attendees, and any other value fills copyers. With
     * departments given, it fetches their users, turns each into a MembersBean flagged true,
     * appends the explicitly picked members, and publishes the list after
     * DedupListUtils.deduplicationMember.
     */
    public void setUserData(ArrayList<MemberListBean.DeptsBean> deptsBeanList, ArrayList<MemberListBean.MembersBean> members, int type) {
        if (deptsBeanList.size() > 0) {
            ArrayList<Long> mDeptIds = new ArrayList<>();
            for (int i = 0; i < deptsBeanList.size(); i++) {
                mDeptIds.add(deptsBeanList.get(i).deptId);
            }
            addSubscribe(model
                    .selectAllDeptUser(new AllDeptUserParams(mDeptIds))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(@NonNull Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> value) {
                            dismissLoadingDialog();
                            if (type == 1) {
                                meetingUsers.clear();
                                for (int i = 0; i < value.data.size(); i++) {
                                    meetingUsers.add(new MemberListBean.MembersBean(value.data.get(i)
                                            .id, value.data.get(i).name
                                            , value.data.get(i).userImg, true));
                                }
                                meetingUsers.addAll(members);
                                // The caller's deptsBeanList is cleared here, so the list passed
                                // in is emptied once the fetch succeeds.
                                deptsBeanList.clear();
                                meetingUsersLive.setValue(DedupListUtils.deduplicationMember(meetingUsers));

                            } else if (type == 2) {
                                attendees.clear();
                                for (int i = 0; i < value.data.size(); i++) {
                                    attendees.add(new MemberListBean.MembersBean(value.data.get(i)
                                            .id, value.data.get(i).name, value
                                            .data.get(i).userImg, true));
                                }
                                attendees.addAll(members);
                                deptsBeanList.clear();
                                attendeesLive.setValue(DedupListUtils.deduplicationMember(attendees));

                            } else {
                                copyers.clear();
                                for (int i = 0; i < value.data.size(); i++) {
                                    copyers.add(new MemberListBean.MembersBean(value.data.get(i)
                                            .id, value
                                            .data.get(i).name, value.data.get(i).userImg, true));
                                }
                                copyers.addAll(members);
                                deptsBeanList.clear();
                                copyersLive.setValue(DedupListUtils.deduplicationMember(copyers));
                            }
                        }
                    }));
        } else {
            // With no departments, the chosen list is replaced by members and published as is,
            // without deduplication.
            if (type == 1) {
                meetingUsers.clear();
                meetingUsers.addAll(members);
                meetingUsersLive.setValue(meetingUsers);
            } else if (type == 2) {
                attendees.clear();
                attendees.addAll(members);
                attendeesLive.setValue(attendees);
            } else {
                copyers.clear();
                copyers.addAll(members);
                copyersLive.setValue(copyers);
            }
        }
    }

    /**
     * Only logs the three values; it changes no state.
     */
    public void saveFile(String otherPath, String fileName, String fileExtension) {

        LogUtils.e("上传后文件的id" + otherPath + "-------------" + fileName + "-------" + fileExtension);


    }

    @Override
    public void saveDraft() {
        // Saves the raw member lists and files, not the Live values. Without a project it stores a
        // null project id, an empty stage name and stage id "0". The reminder type follows the
        // same isRemind rule as a normal submission, so with isRemind true remindList must be set.
        NewMeetingDraft draft = new NewMeetingDraft(null, project == null ? null : project.id
                , projectName.get(), meetingTheme.get(), meetingContent.get()
                , meetingType == null ? null : meetingType.id, meetingTypeName.get(), meetingLocation.get()
                , remindText.get(), !isRemind?remindTypeId:remindList.get(remindPosition).type, "0"
                , project == null ? "" : project.currentImplementStageName
                , project == null ? "0" : project.currentImplementStageId + ""
                , model.getOrgId(), meetingUsers, copyers, attendees, files, startTime.get(), endTime.get(), remindStr);
        model.saveNewMeetingDraft(draft);
    }
}
