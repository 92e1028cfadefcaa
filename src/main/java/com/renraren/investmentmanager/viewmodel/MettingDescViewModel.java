/*
 * Backs a meeting detail screen where each field is edited in place and saved immediately.
 * getMeetingInfo loads the notice-way config and then the meeting, and fills the observable
 * fields, member lists and file list from it. Edit commands first check project permissions, then
 * open pickers or editors. Their results come back through the public setters and RxBus events,
 * which change meetingDesc, the member lists or docIds and then call updateData. updateData sends
 * the whole meeting to updateMeeting and, on success, reloads it with getMeetingInfo.
 * setRemindList and setAdapter must run before a load result arrives, because onResult uses both
 * remindBeans and fileAdapter.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.MemberListBean.MembersBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.RefFlagNotifyEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.DelMeetingParams;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.UpdateMeetingParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.MemberListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.MeetingAccessoryAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Also listens to the file list adapter: it receives row clicks and clicks on each row's operation
 * icon.
 */
public class MettingDescViewModel extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Stays null until the first successful load. Commands check it and return early, but
     * delMetting, setSelcletTime, the file pickers and the update* setters dereference it
     * directly, so the meeting must be loaded before they are called.
     */
    public MeetingDescBean meetingDesc;
    /**
     * Supplied by the screen through setRemindList. setRemind walks it to find the entry whose
     * type matches the meeting's reminder type.
     */
    private List<SetRepetitionRemindBean> remindBeans;
    private Disposable selectEventDisposable;
    private Disposable attachmentEventDisposable;
    /**
     * Reset to false on every load and set to true when a time changes or when updateData finds
     * attendee or observer ids to send. It is passed to updateMeeting as a flag.
     */
    private boolean dataChanged;
    /**
     * Kept as a string but parsed with Integer.parseInt in updateData, so it must hold a numeric
     * value such as "0".
     */
    private String remindType;
    /**
     * Cached in getMeetingInfo before the meeting itself loads, so getRemindWayCodes can use it
     * when the meeting arrives and again in updateData's error path.
     */
    private NoticeWayBean noticeWay;
    /**
     * One-shot event carrying the file row whose operation icon was tapped, so the view can offer
     * actions for that file.
     */
    public SingleLiveEvent<MeetingDescBean.MeetingFileList> fileOperation = new SingleLiveEvent<>();

    /**
     * Reminder channel codes. setRemind checks them with contains("0"), "1" and "2", and
     * updateData sends them unchanged as the reminder methods.
     */
    private String remindMethods = "";
    public ObservableField<String> projectName6 = new ObservableField<>("");
    public ObservableField<String> meetingName = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> site = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    /**
     * Visibility of the copy-recipient section, switched in getMeetingInfo according to
     * copyerUserList.
     */
    public ObservableInt copyersVisibility = new ObservableInt(View.GONE);//抄送人
    private Disposable userEventDisposable;
    private MeetingAccessoryAdapter fileAdapter;

    /**
     * Fired when the toolbar's new button is clicked (onNewClick).
     */
    public SingleLiveEvent<Void> loadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MembersBean>> attendeesLive = new SingleLiveEvent<>();// 参与人
    List<MembersBean> attendees = new ArrayList<>();
    public SingleLiveEvent<List<MembersBean>> attendeesSelectedLive = new SingleLiveEvent<>();
    List<MembersBean> attendeesSelected = new ArrayList<>();

    public SingleLiveEvent<List<MembersBean>> copyersLive = new SingleLiveEvent<>();// 抄送人
    /**
     * Copy recipients have no separate loaded list: copyersCommand reopens the picker with this
     * working list, and updateData sends every id in copyersLive.
     */
    List<MembersBean> copyers = new ArrayList<>();

    public SingleLiveEvent<List<MembersBean>> copyersSelectedLive = new SingleLiveEvent<>();


    public SingleLiveEvent<List<MembersBean>> observersLive = new SingleLiveEvent<>();//关注人
    List<MembersBean> observers = new ArrayList<>();

    public SingleLiveEvent<List<MembersBean>> observersSelectedLive = new SingleLiveEvent<>();
    List<MembersBean> observersSelected = new ArrayList<>();

    /**
     * Carries which end is being edited: true for the start time and false for the end time,
     * together with the current value, so the view can open a time picker.
     */
    public SingleLiveEvent<SelectTimeBean> selectTimeLive = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> openEditEvent = new SingleLiveEvent<>();
    /**
     * Opening the editor needs the PROJECT_EDIT_METT permission. The view reacts to openEditEvent.
     */
    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT, v -> openEditEvent.call());
        }
    });

    /**
     * Bound to views whose clicks must be swallowed, so nothing happens.
     */
    public BindingCommand noopCommand = new BindingCommand(() -> {
        //屏蔽事件
    });

    /**
     * Edits the meeting site, not its schedule: it opens the content editor with type and request
     * code 6205, prefilled with the site.
     */
    public BindingCommand scheduleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT, v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6205);
                bundle.putString("s_content", site.get());
                startActivityForResult(ScheduleContentActivity.class, 6205, bundle);
            });
        }
    });
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            // The picker starts from the displayed start time, which comes from the last load.
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT,
                    v -> selectTimeLive.setValue(new SelectTimeBean(true, startTime.get())));
        }
    });
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT,
                    v -> selectTimeLive.setValue(new SelectTimeBean(false, endTime.get())));
        }
    });
    /**
     * The reminder screen receives the current reminder list as a Serializable, with type 6005 and
     * request code 6001.
     */
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT, v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6005);
                // The cast only succeeds if the list implementation is Serializable.
                bundle.putSerializable("remind_data", (Serializable) remindBeans);
                startActivityForResult(SetRepetitionRemindActivity.class, 6001, bundle);
            });
        }
    });
    public BindingCommand attendeesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            // The picker is preloaded with the attendees as last loaded from the server, not with
            // the working list.
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT,
                    v -> attendeesSelectedLive.setValue(attendeesSelected));
        }
    });
    public BindingCommand observersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (meetingDesc == null) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_METT,
                    v -> observersSelectedLive.setValue(observersSelected));
        }
    });
    /**
     * Unlike the other member commands, this one has no permission check.
     */
    public BindingCommand copyersCommand = new BindingCommand(() -> {
        if (meetingDesc == null) {
            return;
        }
        copyersSelectedLive.setValue(copyers);
    });
    /**
     * Editing the description has no permission check either. Type and request code 6204 tell the
     * editor which field it is editing.
     */
    public BindingCommand contentCommand = new BindingCommand(() -> {
        if (meetingDesc == null) {
            toast(ResourceUtils.getStringById(R.string.the_meeting_has_been_deleted));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6204);
        bundle.putString("s_content", content.get());
        startActivityForResult(ScheduleContentActivity.class, 6204, bundle);
    });

    /**
     * Shows the back icon, back text and edit icon in the toolbar, and sets the title.
     */
    public MettingDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setEditIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.meeting_details));
    }

    /**
     * Also used after a successful deletion, so leaving the screen always goes through finish().
     */
    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        finish();
    }

    /**
     * The callback runs only when the permission check reports Boolean.TRUE. A false or null
     * result does nothing here.
     */
    public void checkProjectFilePermission(final ActionCallback<Void> callback) {
        if (meetingDesc == null) {
            toast(ResourceUtils.getStringById(R.string.the_meeting_does_not_exist));
            return;
        }
        PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), meetingDesc.projectId, getUserId(),
                false, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (null != result && result) {
                            callback.call(null);
                        }
                    }
                });
    }

    /**
     * Same as checkProjectFilePermission, but checks the paper permission and passes true as the
     * flag.
     */
    public void checkProjectPaperPermission(ActionCallback<Void> callback) {
        if (meetingDesc == null) {
            toast(ResourceUtils.getStringById(R.string.the_meeting_does_not_exist));
            return;
        }
        PermissionUtils.checkProjectPermissionProjectPaper(this, getOrgId(), meetingDesc.projectId, getUserId(),
                true, new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean result) {
                        if (null != result && result) {
                            callback.call(null);
                        }
                    }
                });
    }
    /**
     * Shared gate for every edit command. The single permission is wrapped in an array for
     * PermissionUtils, and the callback runs only when hasRight is true. A missing meeting shows
     * the deleted-meeting toast.
     */
    public void checkProjectPrem(ProjectPermission permission, ActionCallback<Void> callback) {
        if (null == meetingDesc) {
            toast(ResourceUtils.getStringById(R.string.the_meeting_has_been_deleted));
            return;
        }
        PermissionUtils.checkProjectPermissionsToast(MettingDescViewModel.this, getOrgId(),
                meetingDesc.projectId, getUserId(),
                new ProjectPermission[] {permission},
                hasRight -> {
                    if (hasRight) {
                        callback.call(null);
                    }
                });
    }
    /**
     * 删除会议
     */
    public void delMetting() {
        // Deletes using the loaded meeting's id and name, with a loading dialog shown while the
        // request runs.
        addSubscribe(model.delMeeting(new DelMeetingParams(meetingDesc.id, meetingDesc.name))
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
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        // Tells other screens listening for REF_MEETING to refresh their meeting
                        // data before this screen closes.
                        RxBus.getDefault().post(new RefFlagNotifyEvent(RefEnum.REF_MEETING));
                        onBackIconClick();
                    }
                }));
    }


    /**
     * Runs two requests in sequence with flatMap. The meeting is requested only after the
     * notice-way config has returned, so noticeWay is set by the time onResult derives
     * remindMethods. A failure in either request reaches onError.
     */
    public void getMeetingInfo(int meetingId) {
        addSubscribe(model.getNoticeWayConfig(new UserIdParams())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .flatMap(new Function<BaseResponse<NoticeWayBean>, Observable<BaseResponse<MeetingDescBean>>>() {
                    @Override
                    public Observable<BaseResponse<MeetingDescBean>> apply(BaseResponse<NoticeWayBean> bean) throws Exception {
                        // Email and SMS are forced on in the cached config, whatever the server
                        // returned.
                        bean.data.email = 1;
                        bean.data.sms = 1;
                        noticeWay = bean.data;
                        return model.getMeeting(new MeetingDescParams(meetingId));
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<MeetingDescBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    // Called when the response carries no data, which this screen treats as a
                    // deleted meeting.
                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        toast(ResourceUtils.getStringById(R.string.the_meeting_has_been_deleted));
                    }

                    @Override
                    public void onResult(BaseResponse<MeetingDescBean> meetingUserListBeanBaseResponse) {
                        dismissLoadingDialog();
                        // A fresh load clears the changed flag, so the next update starts from the
                        // server state.
                        dataChanged = false;
                        meetingDesc = meetingUserListBeanBaseResponse.data;
                        // Must run before setRemind, because setRemind copies remindMethods into
                        // the matching reminder entry and into remindText.
                        remindMethods = getRemindWayCodes(noticeWay,meetingDesc.remindVay);
                        projectName6.set(meetingDesc.projectName);
                        meetingName.set(meetingDesc.name);
                        typeName.set(meetingDesc.typeName);
                        site.set(meetingDesc.site);
                        startTime.set(meetingDesc.startTimeMin);
                        endTime.set(meetingDesc.endTimeMin);
                        remindType = meetingDesc.remindType + "";
                        setRemind(meetingDesc.remindType + "");
                        // Both attendee lists are rebuilt from the same server rows, as separate
                        // MembersBean objects. When the meeting has no attendees, the lists from
                        // the previous load are left as they are.
                        if (meetingDesc.meetingUserList.size() > 0) {
                            attendees.clear();
                            attendeesSelected.clear();
                            for (int i = 0; i < meetingDesc.meetingUserList.size(); i++) {
                                attendeesSelected.add(new MembersBean(
                                        meetingDesc.meetingUserList.get(i).userId,
                                        meetingDesc.meetingUserList.get(i).usName,
                                        meetingDesc.meetingUserList.get(i).userImg,
                                        true));
                                attendees.add(new MembersBean(
                                        meetingDesc.meetingUserList.get(i).userId,
                                        meetingDesc.meetingUserList.get(i).usName,
                                        meetingDesc.meetingUserList.get(i).userImg,
                                        true));
                            }
                            attendeesLive.setValue(attendees);
                        }
                        // A null copyerUserList leaves the section visible, an empty one hides it,
                        // and a non-empty one shows it and rebuilds copyers.
                        if (meetingDesc.copyerUserList != null) {
                            if (meetingDesc.copyerUserList.size() > 0) {
                                copyersVisibility.set(View.VISIBLE);
                                copyers.clear();
                                for (int i = 0; i < meetingDesc.copyerUserList.size(); i++) {
                                    copyers.add(new MembersBean(
                                            meetingDesc.copyerUserList.get(i).userId,
                                            meetingDesc.copyerUserList.get(i).usName,
                                            meetingDesc.copyerUserList.get(i).userImg,
                                            true));
                                }
                                copyersLive.setValue(copyers);
                            } else {
                                copyersVisibility.set(View.GONE);
                            }
                        } else {
                            copyersVisibility.set(View.VISIBLE);
                        }
                        // Observers are rebuilt only when rankUserList is non-empty. Otherwise
                        // both observer lists keep their earlier contents.
                        if (meetingDesc.rankUserList != null) {
                            if (meetingDesc.rankUserList.size() > 0) {
                                observers.clear();
                                observersSelected.clear();
                                for (int i = 0; i < meetingDesc.rankUserList.size(); i++) {
                                    observersSelected.add(new MembersBean(
                                            meetingDesc.rankUserList.get(i).userId,
                                            meetingDesc.rankUserList.get(i).usName,
                                            meetingDesc.rankUserList.get(i).userImg,
                                            true));
                                    observers.add(new MembersBean(
                                            meetingDesc.rankUserList.get(i).userId,
                                            meetingDesc.rankUserList.get(i).usName,
                                            meetingDesc.rankUserList.get(i).userImg,
                                            true));
                                }
                                observersLive.setValue(observers);
                            }
                        }
                        content.set(meetingDesc.content);
                        // Every load resets the file lists, so docIds mirrors the server's files
                        // and newDocIds starts empty.
                        meetingFiles.clear();
                        docIds.clear();
                        newDocIds.clear();
                        if(meetingDesc.meetingFileList!=null){
                            if(meetingDesc.meetingFileList.size()>0){
                                for (int i = 0; i < meetingDesc.meetingFileList.size(); i++) {
                                    docIds.add(meetingDesc.meetingFileList.get(i).docId + "");
                                }
                            }
                            // The adapter holds meetingFiles itself (see setAdapter), so refilling
                            // the list and notifying it is enough to redraw the rows.
                            meetingFiles.addAll(meetingDesc.meetingFileList);
                            fileAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    //====================================================================关联文件===========================================================================================================================
    private List<MeetingDescBean.MeetingFileList> meetingFiles = new ArrayList<>();
    /**
     * Ids of every file that should stay attached, sent in full with each update. newDocIds
     * collects only files uploaded through DocumentEvent since the last load.
     */
    List<String> docIds = new ArrayList<>();
    List<String> newDocIds = new ArrayList<>();

    /**
     * Calls the parent's right-text handler, then lets the view start loading through loadEvent.
     */
    @Override
    protected void onNewClick() {
        super.onRightTextClick();
        loadEvent.call();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the operation icon inside a row is handled. Clicks on other child views are
        // ignored.
        if (view.getId() == R.id.iv_file_operation) {
            fileOperation.setValue(meetingFiles.get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A file with delFlag 1 is reported as deleted and is not opened.
        if(meetingFiles.get(position).delFlag==1){
            toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", meetingFiles.get(position).docType);
        bundle.putString("file_doc_id", meetingFiles.get(position).docId + "");
        bundle.putString("rfs_id", meetingFiles.get(position).rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", meetingFiles.get(position).fileName);
        // The viewer gets the file's identity, the user token and the user id, and file_source 3.
        bundle.putInt("file_source", 3);
        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Subscribes to three events. Each one adds doc ids and immediately calls updateData, so every
     * event issues an update request. The two list events ignore empty lists, and only
     * DocumentEvent also records the id in newDocIds.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        selectEventDisposable = RxBus.getDefault()
                .toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent selectEvent) throws Exception {
                        LogUtils.e("上传后文件的id" + selectEvent.docId);
                        docIds.add(selectEvent.docId + "");
                        newDocIds.add(selectEvent.docId + "");
                        updateData();
                    }
                });
        attachmentEventDisposable = RxBus.getDefault()
                .toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent data) throws Exception {
                        if (data.contentList.size() > 0) {
                            for (int i = 0; i < data.contentList.size(); i++) {
                                docIds.add(data.contentList.get(i).docId);
                            }
                            updateData();

                        }
                    }
                });
        userEventDisposable = RxBus.getDefault()
                .toObservable(SelectedFilesEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent data) throws Exception {
                        if (data.selectedFiles.size() > 0) {
                            for (int i = 0; i < data.selectedFiles.size(); i++) {
                                docIds.add(data.selectedFiles.get(i).docId);
                            }
                            updateData();
                        }
                    }
                });
        // Registered here so that removeRxBus can dispose the same three subscriptions.
        RxDisposables.add(selectEventDisposable);
        RxDisposables.add(attachmentEventDisposable);
        RxDisposables.add(userEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(selectEventDisposable);
        RxDisposables.remove(attachmentEventDisposable);
        RxDisposables.remove(userEventDisposable);
    }

    /**
     * Opens the paper directory picker for the meeting's project with multiple selection. The
     * choices arrive later as an RxBus event, not as an activity result.
     */
    public void selectPaperFiles() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", meetingDesc.projectId);
        bundle.putBoolean("is_more", true);
        startActivity(SelectPaperDirActivity.class, bundle);
    }

    /**
     * Started without a result. The request code 140 and association type 6302 travel in the
     * bundle, and the selection comes back through RxBus.
     */
    public void selectProjectFiles() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", meetingDesc.projectId);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    /**
     * The adapter gets the meetingFiles list itself, so later changes to that list show up after
     * notifyDataSetChanged. This must run before the first load result, which notifies
     * fileAdapter.
     */
    public void setAdapter(RecyclerView rvListFile) {
        rvListFile.setAdapter(fileAdapter = new MeetingAccessoryAdapter(R.layout.item_relevant_file, meetingFiles));
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 重置会议提醒
     */
    public void setRemind(String remind) {
        // Marks the entry whose type equals remind as the only selected one and rebuilds
        // remindText. For example, remind "2" with remindMethods containing "1" gives that entry's
        // menuText followed by "," and the mail label. If no entry matches, remindText is left
        // unchanged.
        for (int i = 0; i < remindBeans.size(); i++) {
            if (remind.equals(remindBeans.get(i).type)) {
                setSelect(i, remindBeans);
                // Type "0" shows only the menu text and does not copy the channel codes onto the
                // entry.
                if (!remind.equals("0")) {
                    remindBeans.get(i).remindStr = remindMethods;
                    StringBuffer sb = new StringBuffer();
                    // Channel labels are appended in a fixed order (site letter, mail, short
                    // message), each preceded by a comma, regardless of the order in
                    // remindMethods.
                    if(remindMethods.contains("0")){
                        sb.append(",");
                        sb.append(ResourceUtils.getStringById(R.string.on_site_letter));
                    }
                    if(remindMethods.contains("1")){
                        sb.append(",");
                        sb.append(ResourceUtils.getStringById(R.string.mail));
                    }
                    if(remindMethods.contains("2")){
                        sb.append(",");
                        sb.append(ResourceUtils.getStringById(R.string.short_message));
                    }
                    remindText.set(remindBeans.get(i).menuText + sb.toString());
                } else {
                    remindText.set(remindBeans.get(i).menuText);
                }

            }
        }

    }

    /**
     * 数据回显
     */
    public void setRemindList(List<SetRepetitionRemindBean> remindBeans, final int index, final boolean isItem,String remindWayText) {
        // The list is always stored, but only a user pick (isItem) changes the reminder and saves
        // it. Index 0 clears the channel codes, and any other index takes remindWayText.
        // remindText is not rebuilt here; it refreshes when the save succeeds and the meeting
        // reloads.
        this.remindBeans = remindBeans;
        if (isItem) {
            if (index == 0) {
                remindMethods = "";
            } else {
                remindMethods = remindWayText;
            }
            remindType = remindBeans.get(index).type;
            updateData();
        }
    }

    /**
     * Changes only meetingDesc; the displayed times refresh from the reload after a successful
     * save. A rejected time shows a toast and sends nothing.
     */
    public void setSelcletTime(String time,Boolean isStartTime){
        if(isStartTime){
            // When DateUtils.isTimes reports false for (current end, new start), the end time is
            // moved to the new start once the start itself has passed its check.
            //大于当前时间
            boolean currTime = DateUtils.isCurrTime(time+"");
            if(currTime){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            }
            // The end time is pulled forward to the new start only after the start has passed the
            // current-time check, and only when an end time exists.
            if(!TextUtils.isEmpty(meetingDesc.endTimeMin)&&!DateUtils.isTimes(meetingDesc.endTimeMin+":00", time + ":00")){
                meetingDesc.endTimeMin=time;
            }
            meetingDesc.startTimeMin=time;
            dataChanged = true;
            updateData();
        }else{
            // For the end time, the check against the start comes before the current-time check,
            // so when both fail the user sees the start-time message.
            if(!TextUtils.isEmpty(meetingDesc.startTimeMin)&&!DateUtils.isTimes(time + ":00",meetingDesc.startTimeMin+":00")){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                return;
            }
            //大于当前时间
            boolean currTime = DateUtils.isCurrTime(time+":00");
            if(currTime){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            }
            meetingDesc.endTimeMin=time;
            dataChanged = true;
            updateData();
        }
    }

    /**
     * Keeps exactly one entry selected: the one at index. An index outside the list clears every
     * entry.
     */
    public void setSelect(int index, List<SetRepetitionRemindBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i == index) {
                data.get(i).isSelect = true;
            } else {
                data.get(i).isSelect = false;
            }
        }
    }


    /**
     * index selects the list to replace: 1 for attendees, 2 for observers, anything else for copy
     * recipients. With departments, every user in those departments is fetched first, and the
     * individually picked members are appended after them.
     */
    public void setUserData(ArrayList<MemberListBean.DeptsBean> DeptList, ArrayList<MembersBean> member, int index) {
        if (DeptList.size() > 0) {
            ArrayList<Long> id = new ArrayList<>();
            for (int i = 0; i < DeptList.size(); i++) {
                id.add(Long.valueOf(DeptList.get(i).deptId));
            }
            // In this branch updateData runs only when the department users have arrived, not when
            // setUserData returns.
            addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(id))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {

                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> listBaseResponse) {
                            dismissLoadingDialog();
                            if (index == 1) {
                                attendees.clear();
                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                    attendees.add(new MembersBean(
                                            listBaseResponse.data.get(i).id,
                                            listBaseResponse.data.get(i).name,
                                            listBaseResponse.data.get(i).userImg,
                                            true));
                                }
                                // The caller's DeptList is cleared once it has been used. The live
                                // value receives the list passed through
                                // DedupListUtils.deduplicationMember, while attendees keeps the
                                // raw list.
                                attendees.addAll(member);
                                DeptList.clear();
                                attendeesLive.setValue(DedupListUtils.deduplicationMember(attendees));
                                //联动逻辑上传接口
                            } else if (index == 2) {
                                observers.clear();
                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                    observers.add(new MembersBean(
                                            listBaseResponse.data.get(i).id,
                                            listBaseResponse.data.get(i).name,
                                            listBaseResponse.data.get(i).userImg,
                                            true));
                                }
                                observers.addAll(member);
                                DeptList.clear();
                                observersLive.setValue(DedupListUtils.deduplicationMember(observers));
                                //联动逻辑上传接口
                            } else {
                                copyers.clear();
                                for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                    copyers.add(new MembersBean(
                                            listBaseResponse.data.get(i).id,
                                            listBaseResponse.data.get(i).name,
                                            listBaseResponse.data.get(i).userImg,
                                            true));
                                }
                                copyers.addAll(member);
                                DeptList.clear();
                                copyersLive.setValue(DedupListUtils.deduplicationMember(copyers));

                            }
                            updateData();
                        }
                    }));
        } else {
            // Without departments, the picked members replace the working list directly and go to
            // the live value without passing through DedupListUtils.
            if (index == 1) {
                attendees.clear();
                attendees.addAll(member);
                attendeesLive.setValue(attendees);
                //联动逻辑上传接口
            } else if (index == 2) {
                observers.clear();
                observers.addAll(member);
                observersLive.setValue(observers);
                //联动逻辑上传接口
            } else {
                copyers.clear();
                copyers.addAll(member);
                copyersLive.setValue(copyers);
            }
            updateData();
        }
    }

    /**
     * 进入修改主题页面
     */
    public void updataTitle() {
        // Opens the content editor with type and request code 6203, prefilled with the current
        // meeting name.
        Bundle bundleModify = new Bundle();
        bundleModify.putInt("type", 6203);
        bundleModify.putString("s_content", meetingName.get());
        startActivityForResult(ScheduleContentActivity.class, 6203, bundleModify);
    }

    /**
     * 数据更新
     */
    public void updateData() {
        // Builds the full update from the current state. Attendee and observer ids come from
        // MemberListUtils.duplicateRomeve applied to the loaded and live lists, copy recipient ids
        // come from every entry in copyersLive, and the conflict check runs before anything is
        // sent.
        List<String> userids = new ArrayList<>();
        List<MembersBean> members1 = new ArrayList<>();
        // attendeesLive may still be unset here, so it is checked for null, like observersLive
        // below.
        if (attendeesLive.getValue() != null && attendeesLive.getValue().size() > 0) {
            //获取人员ids
            if(attendeesSelected.size()>0){
                // members1 holds the loaded attendees plus the attendees taken for the request,
                // and is used only by the conflict check against observers below.
                members1.addAll(attendeesSelected);
                if (MemberListUtils.duplicateRomeve(attendeesSelected, attendeesLive.getValue()).size() > 0) {
                    for (int i = 0; i < MemberListUtils.duplicateRomeve(attendeesSelected, attendeesLive.getValue()).size(); i++) {
                        userids.add(MemberListUtils.duplicateRomeve(attendeesSelected, attendeesLive.getValue()).get(i).userId + "");
                        members1.add(MemberListUtils.duplicateRomeve(attendeesSelected, attendeesLive.getValue()).get(i));
                    }
                }
            }else{
                // With no loaded attendees, ids are read from the duplicateRomeve result, one for
                // each entry in the live list.
                for (int i = 0; i < attendeesLive.getValue().size(); i++) {
                    userids.add(MemberListUtils.duplicateRomeve(attendeesSelected,attendeesLive.getValue()).get(i).userId + "");
                    members1.add(MemberListUtils.duplicateRomeve(attendeesSelected,attendeesLive.getValue()).get(i));
                }
            }

        }
        List<String> copyerids = new ArrayList<>();
        // Copy recipients are sent in full each time, with no comparison against a loaded list.
        if (copyersLive.getValue() != null) {
            for (int i = 0; i < copyersLive.getValue().size(); i++) {
                copyerids.add(copyersLive.getValue().get(i).userId + "");
            }
        }
        List<MembersBean> members2 = new ArrayList<>();
        List<String> observersids = new ArrayList<>();
        if (observersLive.getValue() != null) {
            //获取人员ids
            if(observersSelected.size()>0){
                // Mirrors the attendee branch: members2 collects loaded plus taken observers for
                // the conflict check.
                members2.addAll(observersSelected);
                if (observersLive.getValue().size() > 0) {
                    if (MemberListUtils.duplicateRomeve(observersSelected, observersLive.getValue()).size() > 0) {
                        for (int i = 0; i < MemberListUtils.duplicateRomeve(observersSelected, observersLive.getValue()).size(); i++) {
                            observersids.add(MemberListUtils.duplicateRomeve(observersSelected, observersLive.getValue()).get(i).userId + "");
                            members2.add(MemberListUtils.duplicateRomeve(observersSelected, observersLive.getValue()).get(i));
                        }
                    }
                }
            }else{
                if (observersLive.getValue().size() > 0) {
                    for (int i = 0; i < observersLive.getValue().size(); i++) {
                        // Here the ids come straight from the live observer list, while members2
                        // takes its entries from the duplicateRomeve result.
                        observersids.add(observersLive.getValue().get(i).userId + "");
                        members2.add(MemberListUtils.duplicateRomeve(observersSelected, observersLive.getValue()).get(i));
                    }
                }
            }

        }
        String result = "";
        // Names returned by DedupListUtils.getMember for members1 and members2 are joined with
        // commas. For example, "A" and "B" give "A,B,", and the trailing comma is cut off before
        // the toast.
        if(members1.size()>0&&members2.size()>0&&DedupListUtils.getMember(members1,members2).size()>0){
            for (int i = 0; i < DedupListUtils.getMember(members1,members2).size(); i++) {
                result+=DedupListUtils.getMember(members1,members2).get(i).name+",";
            }
        }
        if(!TextUtils.isEmpty(result)){
            ToastAndDialogUtils.toast(result.substring(0,result.length()-1)+ResourceUtils.getStringById(R.string.can_not_be_attendee_and_observer_attendee_at_the_same_time));
            // When there is a conflict, both live lists return to their loaded values and no
            // request is sent.
            attendeesLive.setValue(attendeesSelected);
            observersLive.setValue(observersSelected);
            return;
        }

        // Sending any attendee or observer ids marks the data as changed, even if no time was
        // edited.
        if(userids.size()>0||observersids.size()>0){
            dataChanged=true;
        }
        // Sends the meeting as currently held in meetingDesc. ":00" is appended to both
        // minute-precision times, and remindType is parsed to an int.
        addSubscribe(model.updateMeeting(new UpdateMeetingParams(
                meetingDesc.name,
                meetingDesc.id,
                meetingDesc.projectId,
                meetingDesc.site,
                Integer.parseInt(remindType),
                remindMethods,
                meetingDesc.startTimeMin + ":00",
                meetingDesc.endTimeMin + ":00",
                dataChanged,
                userids,
                observersids,
                copyerids,
                docIds, newDocIds,
                meetingDesc.content))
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
                        // On failure, the reminder state and both member lists return to the last
                        // loaded values. Name, site, content and times already written into
                        // meetingDesc stay there until the next load.
                        remindType = meetingDesc.remindType + "";
                        remindMethods = getRemindWayCodes(noticeWay,meetingDesc.remindVay);
                        setRemind(meetingDesc.remindType+"");
                        attendeesLive.setValue(attendeesSelected);
                        observersLive.setValue(observersSelected);
                    }

                    @Override
                    public void onResult(BaseResponse<String> o) {
                        dismissLoadingDialog();
                        // Reloads the meeting so every field shows the server state, then tells
                        // other screens to refresh.
                        getMeetingInfo(meetingDesc.id);
                        RxBus.getDefault().post(new RefFlagNotifyEvent(RefEnum.REF_MEETING));
                    }
                }));


    }
    /**
     * 数据更新
     */
    public void updateInfo(String mContent) {
        // Compares with the name shown from the last load and skips the update when nothing
        // changed. A null mContent would throw at equals.
        if (mContent.equals(meetingName.get())) {
            return;
        }
        meetingDesc.name = mContent;
        updateData();
    }
    /**
     * 数据更新
     */
    public void updateMettingSite(String mContent) {
        // Same pattern for the site: skip when unchanged, otherwise write to meetingDesc and save
        // the whole meeting.
        if (mContent.equals(site.get())) {
            return;
        }
        meetingDesc.site = mContent;
        updateData();
    }
    /**
     * 数据更新
     */
    public void updateMettingContent(String mContent) {
        // Same pattern for the description, compared with the content shown from the last load.
        if (mContent.equals(content.get())) {
            return;
        }
        meetingDesc.content = mContent;
        updateData();
    }
}
