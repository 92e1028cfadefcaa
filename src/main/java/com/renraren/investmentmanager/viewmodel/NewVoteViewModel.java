/*
 * Backs a screen for creating a poll: it collects a project, poll name, poll type, voters, copy
 * recipients, a start and end time, a reminder choice and attached files, then checks them and
 * submits them through one of two repository calls. approvalId, set in setAdapter, picks the
 * route: zero sends NewVoteParams, and any other value sends AddApprovalVoteParams together with
 * taskDefinitionKey. fileList is shared with filesAdapter and filled by three RxBus subscriptions,
 * and each change to it is followed by notifyDataSetChanged. Drafts are saved and restored through
 * the repository, and the reminder state in remindList and remindPosition must be supplied through
 * setRemindList before it is read.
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.CreateBaseViewModel;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.LimitationBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.NewVoteDraft;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.ApprovalVoteAddedEvent;
import com.renraren.investmentmanager.event.RefFlagSyncEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AddApprovalVoteParams;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.vote.VoteTypeActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.UploadingCommonFilesAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import com.google.gson.reflect.TypeToken;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The view model also acts as the item and item-child click listener for filesAdapter, so file
 * taps and delete taps come back here with positions into fileList.
 */
public class NewVoteViewModel extends CreateBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {


    /**
     * Index into remindList of the chosen reminder entry. It is read only together with
     * remindList.
     */
    private int remindPosition;

    /**
     * When true, saveDraft and the ordinary submit read the reminder type from
     * remindList.get(remindPosition). When false, they use the remindType string instead.
     */
    private boolean isRemindType;
    /**
     * Working list of voters. setUserData and initDraft fill it, and saveDraft stores it.
     * Submission reads votersEvent instead, which may hold a deduplicated list.
     */
    List<MemberListBean.MembersBean> voters = new ArrayList<>();
    /**
     * Working list of copy recipients, kept the same way as voters. Submission reads copyersEvent.
     */
    List<MemberListBean.MembersBean> copyers = new ArrayList<>();
    private List<SetRepetitionRemindBean> remindList;
    public ObservableField<String> voteTypeNameField = new ObservableField<>("");
    /**
     * Reminder type used when isRemindType is false. "0" is the type that gets no channel suffix
     * in the reminder label.
     */
    private String remindType = "0";
    /**
     * Reminder channel codes. The label builders test it with contains("0"), contains("1") and
     * contains("2"), so it may hold any mix of those digits.
     */
    private String remindStr = "";
    //是否需要关闭当前页面
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public ObservableField<String> projectNameField = new ObservableField<>("");
    public ObservableField<String> voteNameField = new ObservableField<>("");

    /**
     * Attached files. setAdapter passes this list to filesAdapter, so every add or remove here is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<TaskContentBean.TaskProjectFiles> fileList = new ArrayList<>();
    TaskContentBean.TaskProjectFiles projectFile;
    public SearchProjectBean selectedProject;
    private FindVoteTypeBean voteType;
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();
    /**
     * Times are held without seconds. Submission and the end-time checks append ":00" before
     * passing them on.
     */
    public ObservableField<String> startTimeField = new ObservableField<>(DateUtils.getCurrTimeAddHour());
    public ObservableField<String> endTimeField = new ObservableField<>(DateUtils.getCurrEndTime(TimeUtils.getNowMills()));
    public ObservableField<String> remindWayField = new ObservableField<>("");

    public SingleLiveEvent<List<MemberListBean.MembersBean>> votersEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MemberListBean.MembersBean>> copyersEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> copyersVisibleEvent = new SingleLiveEvent<>();
    /**
     * Stays null until setAdapter runs. Any file event or file click before that would dereference
     * null.
     */
    UploadingCommonFilesAdapter filesAdapter;
    /**
     * The three subscription handles are kept so removeRxBus can remove exactly what registerRxBus
     * added.
     */
    private Disposable documentEventDisposable;
    private Disposable fileContentDisposable;
    private Disposable selectedFilesDisposable;
    private String voteName = "";
    /**
     * Zero means a poll started directly. Any other value means the poll belongs to an approval
     * flow, which locks the project and hides file operations.
     */
    private int approvalId;
    /**
     * Sent only on the approval submit route.
     */
    private String taskDefinitionKey;
    public ObservableField<String> votePromptField = new ObservableField<>("");
    public ObservableInt votePromptVisibility = new ObservableInt(View.GONE);
    public ObservableInt fileOperationVisibility = new ObservableInt(View.GONE);


    /**
     * Sets up the title bar with a "complete" action on the right, a "cancel" action on the left
     * and the new-poll title.
     */
    public NewVoteViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.complete));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.new_poll));
    }

    /**
     * 选择所属项目
     */
    public BindingCommand belongToProjectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A poll tied to an approval keeps its project, so the project picker does not open
            // when approvalId is nonzero.
            if (approvalId != 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_vote");
            // Request code 6000 marks the result as a project choice.
            startActivityForResult(BelongToProjectActivity.class, 6000, bundle);
        }
    });
    public BindingCommand voteTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Poll types are fetched per project, so the project id goes into the bundle and a
            // project is required first.
            if (selectedProject == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("project_id", selectedProject.id);
            startActivityForResult(VoteTypeActivity.class, 6300, bundle);

        }
    });
    /**
     * 隐藏抄送人
     */
    public BindingCommand hideCopyersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both show and hide refuse to act until a project is chosen. Only then do they emit
            // the visibility flag to the view.
            if (selectedProject == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            copyersVisibleEvent.setValue(false);
        }
    });
    /**
     * 显示抄送人
     */
    public BindingCommand showCopyersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (selectedProject == null) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
                return;
            }
            copyersVisibleEvent.setValue(true);
        }
    });

    /**
     * 设置提醒
     */
    public BindingCommand remindCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Copies the current channel string onto the selected entry so the reminder screen
            // opens with it. remindList must already be set, and it must be a Serializable list
            // for the cast below to succeed.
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
     * 开始日期
     */
    public BindingCommand startTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The true flag marks this as a start-time pick. setSelcletTime takes the same flag
            // back when the chosen value arrives.
            selectTimeEvent.setValue(new SelectTimeBean(true, startTimeField.get()));

        }
    });
    /**
     * 结束日期
     */
    public BindingCommand endTimeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectTimeEvent.setValue(new SelectTimeBean(false, endTimeField.get()));
        }

    });

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Emits a value-less event for the view to observe.
            closeEvent.call();
        }
    });

    @Override
    public void initDraft() {
        // Only the first stored draft is restored. Its lists are appended to the current voters,
        // copyers and fileList rather than replacing them, so this is meant to run once on a fresh
        // view model.
        List<NewVoteDraft> voteDrafts = model.loadNewVoteDraft();
        if (voteDrafts != null && voteDrafts.size() > 0) {
            NewVoteDraft draft = voteDrafts.get(0);
            // A draft without a project leaves selectedProject null, so confirm will ask for a
            // project again.
            if (draft.projectId != null) {
                selectedProject = new SearchProjectBean(draft.projectId, draft.projectName);
                projectNameField.set(draft.projectName);
            }
            voteName = draft.voteName;

            voteNameField.set(voteName);
            if (draft.voteTypeId != null) {
                voteType = new FindVoteTypeBean(draft.voteTypeId, draft.voteType);
                voteTypeNameField.set(draft.voteType);
            }
            // addAll needs non-null draft lists. The same lists are also published to the view
            // through the events.
            voters.addAll(draft.voteUser);
            votersEvent.setValue(voters);
            copyers.addAll(draft.voteCopyer);
            copyersEvent.setValue(copyers);
            startTimeField.set(draft.startTime);
            endTimeField.set(draft.endTime);
            fileList.addAll(draft.fileList);
            // remindStr must be restored before setRemindAndRepostion, because that method reads
            // it to build the label. That method also needs remindList to be set already.
            remindStr = draft.remindWay;
            if (!TextUtils.isEmpty(draft.remindType)) {
                setRemindAndRepostion(draft.remindType);
                // Stored after the lookup. With isRemindType still false, this string is what
                // saveDraft and the ordinary submit send.
                remindType = draft.remindType;
            }
            votePromptField.set(draft.votePrompt);
            votePromptVisibility.set(draft.votePromptShow);
        }
    }

    @Override
    public void saveDraft() {
        // The first argument is passed as null. The reminder type is chosen by the same
        // isRemindType rule as the ordinary submit, and the current org id is saved with the
        // draft.
        NewVoteDraft draft = new NewVoteDraft(null,
                selectedProject == null ? null : selectedProject.id,
                projectNameField.get(),
                voteNameField.get(),
                voteType == null ? null : voteType.id,
                voteTypeNameField.get(),
                !isRemindType ? remindType : remindList.get(remindPosition).type,
                remindWayField.get(),
                remindStr,
                model.getOrgId(),
                voters,
                copyers,
                fileList,
                startTimeField.get(),
                endTimeField.get(),
                votePromptField.get(),
                votePromptVisibility.get());

        model.saveNewVoteDraft(draft);
    }

    @Override
    public void cleanDraft() {
        model.cleanNewVoteDraft();
    }

    /**
     * Returns the name captured by initDraft, not what is currently typed in voteNameField.
     */
    public String getDraftText() {
        return voteName;
    }

    //删除文件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon removes a file. position indexes fileList directly.
        if (view.getId() == R.id.iv_file_operation) {
            fileList.remove(position);
            filesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 查看文件详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // docId is turned into a String by concatenation. The user token and user id are passed so
        // the detail screen can load the file.
        bundle.putString("DOCTYPE", fileList.get(position).docType);
        bundle.putString("file_doc_id", fileList.get(position).docId + "");
        bundle.putString("rfs_id", fileList.get(position).rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", fileList.get(position).name);
        bundle.putInt("file_source", 4);
        startActivity(FileDescActivity.class, bundle);
    }

    @Override
    protected void onConfirmClick() {
        // Checks run in this order: project, name, type, voters, start time. The first one that
        // fails shows a toast and stops the submit.
        super.onConfirmClick();
        if (selectedProject == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_project));
            return;
        }
        if (TextUtils.isEmpty(voteNameField.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_poll_name));
            return;
        }
        if (voteType == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_poll_type));
            return;
        }
        if (votersEvent.getValue() == null || votersEvent.getValue().isEmpty()) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_a_voter));
            return;
        }

        // Seconds are appended before the check. A true result rejects the start time, with a
        // toast saying it must be later than now.
        if (DateUtils.isCurrTime(startTimeField.get() + ":00")) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
            return;
        }

        //参与人员
        String userAccumulator = "";
        // Builds a comma-separated id list and trims the trailing comma. For example, ids 12 and 7
        // give "12,7," and then "12,7". This condition always holds here, because an empty voter
        // list was rejected above.
        if (votersEvent.getValue().size() > 0) {
            for (int i = 0; i < votersEvent.getValue().size(); i++) {
                userAccumulator = userAccumulator + votersEvent.getValue().get(i).userId + ",";
            }
            userAccumulator = userAccumulator.substring(0, userAccumulator.length() - 1);
        }
        //抄送人员
        String copyerAccumulator = "";
        // copyersEvent may never have been set, so it is null-checked. When there are no copy
        // recipients, an empty string is sent.
        if (copyersEvent.getValue() != null && copyersEvent.getValue().size() > 0) {
            for (int i = 0; i < copyersEvent.getValue().size(); i++) {
                copyerAccumulator = copyerAccumulator + copyersEvent.getValue().get(i).userId + ",";
            }
            copyerAccumulator = copyerAccumulator.substring(0, copyerAccumulator.length() - 1);
        }

        //上传文件集合
        String docIds = "";
        String fileIds = "";
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                // Files with fileType 0 go to docIds, and all others go to fileIds. For example,
                // {doc 5 type 0, doc 9 type 1, doc 3 type 0} gives docIds "5,3" and fileIds "9".
                if (fileList.get(i).fileType == 0) {
                    docIds = docIds + fileList.get(i).docId + ",";
                } else {
                    fileIds = fileIds + fileList.get(i).docId + ",";
                }
            }
            if (docIds.length() > 0) {
                docIds = docIds.substring(0, docIds.length() - 1);
            }
            if (fileIds.length() > 0) {
                fileIds = fileIds.substring(0, fileIds.length() - 1);
            }

        }
        //保存项目id
        model.saveProjectId(selectedProject.id);

        //判断是发起人还是审批流程催生的投票
        if (approvalId == 0) {
            // Ordinary route: selectedProject.id is passed for two parameters, and the reminder
            // type follows isRemindType. On success the draft is cleared, a REF_VOTE sync event is
            // posted and the screen closes.
            addSubscribe(model.addProjectVote(new NewVoteParams(
                    selectedProject.id,
                    selectedProject.id,
                    voteNameField.get(),
                    voteType.id,
                    startTimeField.get() + ":00",
                    endTimeField.get() + ":00",
                    !isRemindType ? remindType : remindList.get(remindPosition).type, remindStr, userAccumulator, docIds, fileIds, copyerAccumulator))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading dialog opens when the request is subscribed. Both
                            // onError and onResult close it.
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<String> response) {
                            dismissLoadingDialog();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.adding_a_new_vote_successful));
                            cleanDraft();
                            RxBus.getDefault().post(new RefFlagSyncEvent(RefEnum.REF_VOTE));
                            finish();

                        }
                    }));
        } else {
            // Approval route: the reminder type always comes from remindList.get(remindPosition),
            // so setRemindList must have run. On success it posts ApprovalVoteAddedEvent instead
            // of the sync event.
            addSubscribe(model.addApprovalVote(new AddApprovalVoteParams(
                    approvalId,
                    taskDefinitionKey,
                    selectedProject.id,
                    voteNameField.get(),
                    startTimeField.get() + ":00",
                    endTimeField.get() + ":00",
                    remindList.get(remindPosition).type, remindStr, userAccumulator, docIds, fileIds, copyerAccumulator, voteType.id))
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
                        public void onResult(BaseResponse<String> response) {
                            dismissLoadingDialog();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.adding_a_new_vote_successful));
                            cleanDraft();
                            RxBus.getDefault().post(new ApprovalVoteAddedEvent());
                            finish();
                        }
                    })
            );
        }


    }


    @Override
    public void registerRxBus() {
        // Each subscription goes through rxSchedulerHelper before it touches fileList and the
        // adapter.
        super.registerRxBus();
        //接收单个文件
        documentEventDisposable = RxBus.getDefault().toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {

                    @Override
                    public void accept(DocumentEvent selectEvent) throws Exception {
                        //全量刷新
                        fileList.add(new TaskContentBean.TaskProjectFiles(selectEvent.filePath, selectEvent.docName, selectEvent.docType, selectEvent.docId, 0, "", selectEvent.rfsId));
                        filesAdapter.notifyDataSetChanged();
                    }
                });
        //接收文件列表
        fileContentDisposable = RxBus.getDefault().toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent data) throws Exception {
                        if (data.contentList.size() > 0) {
                            for (int i = 0; i < data.contentList.size(); i++) {
                                // Entries from a content list get fileType 1, so they are sent as
                                // fileIds. Each docId must parse as an int, or parseInt throws.
                                fileList.add(new TaskContentBean.TaskProjectFiles(data.contentList.get(i).docName, data.contentList.get(i).type, Integer.parseInt(data.contentList.get(i).docId), 1, "", data.contentList.get(i).rfsId));
                            }
                        }
                        // The adapter is refreshed even when the list was empty.
                        filesAdapter.notifyDataSetChanged();
                    }
                });
        //接收多个文件
        selectedFilesDisposable = RxBus.getDefault().toObservable(SelectedFilesEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent data) throws Exception {
                        if (data.selectedFiles.size() > 0) {
                            for (int i = 0; i < data.selectedFiles.size(); i++) {
                                // Selected files are also added with fileType 1, and their docId
                                // must be numeric. The adapter refreshes only when something was
                                // added.
                                fileList.add(new TaskContentBean.TaskProjectFiles(data.selectedFiles.get(i).docName, data.selectedFiles.get(i).type, Integer.parseInt(data.selectedFiles.get(i).docId), 1, "", data.selectedFiles.get(i).rfsId));
                            }
                            filesAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Registered so removeRxBus can take the same three handles out again.
        RxDisposables.add(documentEventDisposable);
        RxDisposables.add(selectedFilesDisposable);
        RxDisposables.add(fileContentDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(documentEventDisposable);
        RxDisposables.remove(selectedFilesDisposable);
        RxDisposables.remove(fileContentDisposable);
    }

    public void setProjectInfo(SearchProjectBean mSearchProjectBean) {
        // Only the project changes here. A poll type or files picked for an earlier project stay
        // in place.
        selectedProject = mSearchProjectBean;
        projectNameField.set(mSearchProjectBean.name);


    }

    public void setVoteTypeInfo(FindVoteTypeBean mFindVoteTypeBean) {

        voteType = mFindVoteTypeBean;
        voteTypeNameField.set(mFindVoteTypeBean.typeName);
        // limitation is a JSON array of LimitationBean entries.
        List<LimitationBean> limitationList = GsonUtils.fromJson(mFindVoteTypeBean.limitation, new TypeToken<List<LimitationBean>>() {
        }.getType());
        LogUtils.e(limitationList.size());
        // A non-empty list builds a prompt and shows it. For example, roles A with count 2 and B
        // with count 1 give the prefix, then "A，" plus "not less than" plus "2；", then the same
        // for B. An empty list hides and clears the prompt.
        if (!limitationList.isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(ResourceUtils.getStringById(R.string.note__the_poll_requires_a_role));
            for (int i = 0; i < limitationList.size(); i++) {
                LimitationBean bean = limitationList.get(i);
                stringBuffer.append(bean.roleName+"，"+ResourceUtils.getStringById(R.string.not_less_than)+bean.count+"；");
            }
            votePromptVisibility.set(View.VISIBLE);
            votePromptField.set(stringBuffer.toString());
        }else {
            votePromptVisibility.set(View.GONE);
            votePromptField.set("");
        }
    }

    public void setSelcletTime(String data, Boolean isStartTime) {
        // The Boolean is switched on by its string form, so a null flag would throw.
        switch (isStartTime.toString()) {
            case "true":
                // Start case: a time that is not later than now is refused. Otherwise, if
                // DateUtils.isTimes(end, newStart) holds, only the start moves. If not, the end is
                // pulled to the new start as well, so the range never ends before it begins.
                if (DateUtils.isCurrTime(data + "")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                    return;
                } else {
                    if (TextUtils.isEmpty(endTimeField.get())) {
                        startTimeField.set(data);
                    } else {
                        if (DateUtils.isTimes(endTimeField.get() + ":00", data + ":00")) {
                            startTimeField.set(data);
                        } else {
                            endTimeField.set(data);
                            startTimeField.set(data);
                        }
                    }
                }

                break;
            case "false":
                // End case: a time that is not later than now is refused. An end that fails
                // isTimes(newEnd, start) is rejected with a toast, and both fields stay unchanged.
                if (DateUtils.isCurrTime(data + ":00")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                    return;
                } else {
                    if (TextUtils.isEmpty(endTimeField.get())) {
                        endTimeField.set(data);
                    } else {
                        if (DateUtils.isTimes(data + ":00", startTimeField.get() + ":00")) {
                            endTimeField.set(data);
                        } else {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_start_time));
                        }
                    }

                }
                break;
        }

    }

    public void setUserData(ArrayList<MemberListBean.DeptsBean> depts, ArrayList<MemberListBean.MembersBean> members, boolean isCopyer) {
        //获取部门下的人员信息
        if (depts.size() > 0) {
            ArrayList<Long> mIds = new ArrayList<>();
            for (int i = 0; i < depts.size(); i++) {
                // Department ids are converted to Long for AllDeptUserParams.
                mIds.add(Long.valueOf(depts.get(i).deptId));
            }

            addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(mIds))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {

                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> response) {
                            dismissLoadingDialog();
                            if (isCopyer) {
                                copyers.clear();
                                for (int i = 0; i < response.data.size(); i++) {
                                    // Department members are rebuilt as MembersBean with the flag
                                    // set to true, which marks them apart from directly picked
                                    // members.
                                    copyers.add(new MemberListBean.MembersBean(response.data.get(i).id, response.data.get(i).name, response.data.get(i).userImg, true));
                                }
                                copyers.addAll(members);
                                // Clears the caller's department list. The event receives a
                                // deduplicated list, while copyers keeps every entry.
                                depts.clear();
                                copyersEvent.setValue(DedupListUtils.deduplicationMember(copyers));
                            } else {
                                voters.clear();
                                for (int i = 0; i < response.data.size(); i++) {
                                    voters.add(new MemberListBean.MembersBean(response.data.get(i).id, response.data.get(i).name, response.data.get(i).userImg, true));
                                }
                                voters.addAll(members);
                                depts.clear();
                                votersEvent.setValue(DedupListUtils.deduplicationMember(voters));
                            }

                        }
                    }));

        } else {

            // Without departments, the chosen members replace the list directly, with no
            // deduplication.
            if (isCopyer) {
                copyers.clear();
                copyers.addAll(members);
                copyersEvent.setValue(copyers);
            } else {
                voters.clear();
                voters.addAll(members);
                votersEvent.setValue(voters);
            }


        }


    }

    /**
     * Must run before any file event or file click. It records approvalId and taskDefinitionKey,
     * and it shows the file delete controls only for polls that are not tied to an approval.
     */
    public void setAdapter(RecyclerView rvList, int id, String taskKey) {
        approvalId = id;
        if (id == 0) {
            fileOperationVisibility.set(View.VISIBLE);
        } else {
            fileOperationVisibility.set(View.GONE);
        }
        taskDefinitionKey = taskKey;
        // fileList is passed to the adapter, with layout item_audit_files and mode 4.
        filesAdapter = new UploadingCommonFilesAdapter(R.layout.item_audit_files, fileList, 4);
        rvList.setAdapter(filesAdapter);
        filesAdapter.setOnItemClickListener(this);
        filesAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Stores the whole reminder state used by saveDraft and both submit routes.
     */
    public void setRemindList(List<SetRepetitionRemindBean> data, int pos, boolean isRemindType) {
        this.isRemindType = isRemindType;
        remindList = data;
        remindPosition = pos;
        // For a type other than "0", the channels come from the entry and are spelled out after
        // menuText. For example, remindStr "0,2" gives menuText + ", on-site letter, short
        // message". Channels always follow the order 0, 1, 2. Type "0" shows menuText alone and
        // clears remindStr.
        if (!data.get(pos).type.equals("0")) {
            remindStr = data.get(remindPosition).remindStr;
            StringBuffer reminds = new StringBuffer();
            if (remindStr.contains("0")) {
                reminds.append(", ").append(ResourceUtils.getStringById(R.string.on_site_letter));
            }
            if (remindStr.contains("1")) {
                reminds.append(", ").append(ResourceUtils.getStringById(R.string.mail));
            }
            if (remindStr.contains("2")) {
                reminds.append(", ").append(ResourceUtils.getStringById(R.string.short_message));
            }
            remindWayField.set(data.get(remindPosition).menuText + "" + reminds);

        } else {
            remindWayField.set(data.get(remindPosition).menuText);
            remindStr = "";
        }


    }

    /**
     * Finds the entry whose type matches, marks it selected and builds the same label from the
     * current remindStr. remindPosition and isRemindType are left untouched. remindList must not
     * be null.
     */
    public void setRemindAndRepostion(String remindType) {

        for (int i = 0; i < remindList.size(); i++) {
            if (remindType.equals(remindList.get(i).type)) {
                setSelect(i, remindList);
                if (!remindType.equals("0")) {
                    StringBuffer reminds = new StringBuffer();
                    if (remindStr.contains("0")) {
                        reminds.append(", ").append(ResourceUtils.getStringById(R.string.on_site_letter));
                    }
                    if (remindStr.contains("1")) {
                        reminds.append(", ").append(ResourceUtils.getStringById(R.string.mail));
                    }
                    if (remindStr.contains("2")) {
                        reminds.append(", ").append(ResourceUtils.getStringById(R.string.short_message));
                    }
                    remindWayField.set(remindList.get(i).menuText + "" + reminds);
                } else {
                    remindWayField.set(remindList.get(i).menuText);
                }


            }

        }
    }

    /**
     * Marks exactly the entry at pos as selected. A pos outside the list leaves every entry
     * unselected.
     */
    public void setSelect(int pos, List<SetRepetitionRemindBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i == pos) {
                data.get(i).isSelect = true;
            } else {
                data.get(i).isSelect = false;
            }
        }
    }

    public void selectProjectFiles() {

        // A project is required. Its id and a NewVoteCallback wrapping this view model are passed
        // to checkPre.
        if (selectedProject == null) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_choose_your_project_first));
            return;
        }
        NewVoteViewModel.this.checkPre(selectedProject.id, new NewVoteCallback(this));



    }

    public void onSelectFilesClick() {
        startSelectFileActivity();
    }

    /**
     * Reads selectedProject.id without a null check, so a project must already be chosen.
     */
    private void startSelectFileActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", selectedProject.id);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    /**
     * Only logs the uploaded file's id, name and extension. Nothing is added to fileList.
     */
    public void saveFile(String rfsId, String mFileName, String fileEx) {
        LogUtils.e("上传后文件的id" + rfsId + "-------------" + mFileName + "-------" + fileEx);

    }
}
