/*
 * Backs a vote detail screen. It loads the notice-way configuration and then the vote from the
 * repository, and maps the result into observable fields, voter and carbon-copy lists, result rows
 * and attachment rows. Each edit path (title, start and end time, reminder, members, carbon
 * copies, documents picked through RxBus) writes into voteDesc or the id strings and then calls
 * updata. updata sends the whole vote in one request and reloads it with getVoteDesc on success.
 * Binding commands gate edits by vote status, creator and a project permission check, then raise
 * SingleLiveEvents for the view. setAdapter and setRemindList must run before a load completes,
 * because the result handler notifies both adapters and walks remindList.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.renraren.investmentmanager.bean.MemberListBean.DeptsBean;
import com.renraren.investmentmanager.bean.MemberListBean.MembersBean;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteResultBean;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.RefFlagSyncEvent;
import com.renraren.investmentmanager.event.RefreshVoteEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.DelVoteOneParams;
import com.renraren.investmentmanager.params.UpdataProjectVoteParmas;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelatedMeetingListActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.schedule.SetRepetitionRemindActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.vote.VotingActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.AccessoryAdapter;
import com.renraren.investmentmanager.view.adapter.VoteInfoAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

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
 * Also serves as the item and item-child click listener for the attachment list; setAdapter wires
 * these callbacks to this instance.
 */
public class VoteDescViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the most recently loaded vote. It is null until the first getVoteDesc result arrives,
     * which is why the commands check for null first. Edit paths change its fields in place before
     * updata sends them.
     */
    public VoteDescBean voteDesc;
    /**
     * Reset to false on every load. Time edits set it to true, and so does updata whenever a
     * member or carbon selection is non-empty. Its value is sent with the update request.
     */
    private boolean hasChanged;
    /**
     * Backing list for voteInfoAdapter. It is cleared and rebuilt from the vote status on every
     * load.
     */
    private List<VoteResultBean> voteResultList = new ArrayList<>();
    public ObservableInt resultVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> statusText = new ObservableField<>("");
    /**
     * Starts true. voteCommand sets it to false before opening the voting screen, and from then on
     * the three document-selection bus handlers return without doing anything.
     */
    public boolean canEdit = true;
    private AccessoryAdapter accessoryAdapter;
    /**
     * Backing list for accessoryAdapter. Positions from the click callbacks index straight into
     * it, so it must stay in step with what the adapter shows.
     */
    private List<VoteDescBean.VoteActtachListBean> accessoryList = new ArrayList<>();
    public SingleLiveEvent<Void> editEvent = new SingleLiveEvent<>();
    /**
     * Holds the single document id from the latest DocumentEvent. It is sent with the update and
     * cleared on each load and after each successful update.
     */
    String selectedIds = "";
    /**
     * Comma-terminated attachment document ids; for example, attachments 5 and 9 give "5,9,". It
     * is rebuilt from the server's attachments on each load, and newly picked files are appended,
     * so an update sends the existing ids plus the new ones.
     */
    String attachDocIds = "";
    /**
     * Reminder channel codes. setRemind looks for the characters "0", "1" and "2" in it to build
     * the label text.
     */
    private String remindWays = "";
    /**
     * String form of the reminder type; for example, an int type 2 becomes "2". It is matched
     * against the type of each remindList entry.
     */
    private String remindType;
    /**
     * The id from the last getVoteDesc call. It is used to reload after a successful update.
     */
    private int voteId;

    public ObservableField<String> projectName = new ObservableField<>("");
    public ObservableField<String> voteName = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> remindText = new ObservableField<>("");
    public ObservableField<String> extraText = new ObservableField<>("");
    public ObservableField<String> remarkText = new ObservableField<>("");


    /**
     * The current voter selection. updata reads this event's value, not memberList, to build the
     * member id string.
     */
    public SingleLiveEvent<List<MembersBean>> memberSelection = new SingleLiveEvent<>();
    List<MembersBean> memberList = new ArrayList<>();
    /**
     * Snapshot of the voters from the last load. It is built from separate MembersBean instances,
     * so changes to memberList leave it alone. It is handed to the picker and restored into
     * memberSelection when an update fails.
     */
    List<MembersBean> originalMemberList = new ArrayList<>();
    /**
     * Carbon-copy counterpart of memberSelection. updata reads it to build the carbon id string,
     * and a failed update resets it to originalCarbonList.
     */
    public SingleLiveEvent<List<MembersBean>> carbonSelection = new SingleLiveEvent<>();
    List<MembersBean> carbonList = new ArrayList<>();
    List<MembersBean> originalCarbonList = new ArrayList<>();

    /**
     * Both events emit the loaded snapshot lists, not the working lists, so the view can open a
     * picker.
     */
    public SingleLiveEvent<List<MembersBean>> memberEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MembersBean>> carbonEvent = new SingleLiveEvent<>();
    /**
     * Carries whether the start time (true) or the end time (false) is being picked, along with
     * the field's current text.
     */
    public SingleLiveEvent<SelectTimeBean> selectTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VoteDescBean> voteDescEvent = new SingleLiveEvent<>();

    public ObservableInt fileVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Emits the raw voteStatus on each load. The switch in onResult reads 0 as not started, 1 as
     * in progress and 2 as completed; any other value counts as expired.
     */
    public SingleLiveEvent<Integer> voteStatusEvent = new SingleLiveEvent<>();
    /**
     * Called on load when the current user cannot vote here, meaning they are not a voter or have
     * already cast a result.
     */
    public SingleLiveEvent<Void> actionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VoteDescBean.VoteActtachListBean> fileOperationEvent = new SingleLiveEvent<>();
    private final DataRepository repository;
    /**
     * Shows the back icon, back text and edit icon, and sets the voting-details title. It also
     * keeps its own reference to the repository for the requests below.
     */
    public VoteDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setEditIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.voting_details));

    }

    /**
     * Only the operation icon is handled. It emits the attachment at the clicked position so the
     * view can offer file actions.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_file_operation:
                fileOperationEvent.setValue(accessoryList.get(position));
                break;
            default:
                break;
        }
    }
    /**
     * Opens the tapped attachment in the file viewer. If the attachment's delFlag is 1, a
     * deleted-file toast is shown and the viewer is not opened.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (accessoryList.get(position).delFlag == 1) {
            toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", accessoryList.get(position).docType);
        // The numeric docId is concatenated onto an empty string so it can travel as a String; for
        // example, 42 becomes "42".
        bundle.putString("file_doc_id", "" + accessoryList.get(position).docId);
        bundle.putString("rfs_id", accessoryList.get(position).docVersionRfs);
        bundle.putString("USER_TOKEN", repository.getUserToken());
        bundle.putInt("USER_ID", repository.getUserId());
        bundle.putString("file_name", accessoryList.get(position).docName);
        bundle.putInt("file_source", 4);

        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Subscribes to four bus events, each moved onto the schedulers from rxSchedulerHelper, and
     * registers the Disposables so removeRxBus can take out the same ones.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A refresh event reloads by the id of the vote already shown, so it relies on voteDesc
        // having been loaded first.
        refreshSubscription = RxBus.getDefault().toObservable(RefreshVoteEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<RefreshVoteEvent>() {
                    @Override
                    public void accept(RefreshVoteEvent data) throws Exception {
                        getVoteDesc(voteDesc.id);
                    }
                });
        selectSubscription = RxBus.getDefault().toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent selectEvent) throws Exception {
                        if (!canEdit) {
                            return;
                        }
                        // Replaces selectedIds with this one id instead of appending, then sends
                        // the whole vote at once.
                        selectedIds = selectEvent.docId + "";
                        updata();
                    }
                });
        accessorySubscription = RxBus.getDefault().toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent data) throws Exception {
                        if (!canEdit) {
                            return;
                        }
                        // An empty list sends nothing. Otherwise each id is appended with a
                        // trailing comma; for example, "5," plus files 7 and 8 gives "5,7,8,". One
                        // update is then sent for the batch.
                        if (data.contentList.size() > 0) {
                            for (int i = 0; i < data.contentList.size(); i++) {
                                attachDocIds = attachDocIds + data.contentList.get(i).docId + ",";
                            }
                            updata();
                        }
                    }
                });
        // Handled the same way as FileContentListEvent: the picked files' ids are appended to
        // attachDocIds and one update is sent. canEdit is logged first.
        attachDisposable = RxBus.getDefault().toObservable(SelectedFilesEvent.class) //选择附件
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent data) throws Exception {
                        LogUtils.e(canEdit);
                        if (!canEdit) {
                            return;
                        }
                        if (data.selectedFiles.size() > 0) {
                            for (int i = 0; i < data.selectedFiles.size(); i++) {
                                attachDocIds = attachDocIds + data.selectedFiles.get(i).docId + ",";
                            }
                            updata();
                        }
                    }
                });
        // The same Disposable references are removed in removeRxBus, so these fields must not be
        // reassigned between registering and removing.
        RxDisposables.add(refreshSubscription);
        RxDisposables.add(selectSubscription);
        RxDisposables.add(accessorySubscription);
        RxDisposables.add(attachDisposable);
    }

    /**
     * Runs the base removal, then drops the four subscriptions added in registerRxBus.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(refreshSubscription);
        RxDisposables.remove(selectSubscription);
        RxDisposables.remove(accessorySubscription);
        RxDisposables.remove(attachDisposable);
    }

    /**
     * Assigned in registerRxBus and null before it runs.
     */
    private Disposable refreshSubscription;
    private Disposable selectSubscription;
    private Disposable accessorySubscription;
    private Disposable attachDisposable;

    /**
     * Both adapters wrap this view model's own lists, so the clear, addAll and
     * notifyDataSetChanged calls in getVoteDesc update the screen. This must run before the first
     * load result, because onResult calls notifyDataSetChanged on both adapters.
     */
    public void setAdapter(RecyclerView rlList, RecyclerView rlFileList) {
        voteInfoAdapter = new VoteInfoAdapter(R.layout.item_vote_request, voteResultList);
        rlList.setAdapter(voteInfoAdapter);
        accessoryAdapter = new AccessoryAdapter(R.layout.item_relevant_file, accessoryList);
        rlFileList.setAdapter(accessoryAdapter);
        accessoryAdapter.setOnItemClickListener(this);
        accessoryAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Chains two requests: the notice-way configuration first, then the vote result for id. The
     * loading dialog is shown on subscribe and dismissed on either outcome. If the first request
     * fails, the vote request is never made and the error path runs.
     */
    public void getVoteDesc(final int id) {
        voteId = id;
        addSubscribe(repository.getNoticeWayConfig(new UserIdParams()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).flatMap(new Function<BaseResponse<NoticeWayBean>, Observable<BaseResponse<VoteDescBean>>>() {
                    @Override
                    public Observable<BaseResponse<VoteDescBean>> apply(BaseResponse<NoticeWayBean> noticeWay) throws Exception {
                        // The sms and email flags of the fetched configuration are set to 1 before
                        // it is stored in noticeWayBean, which getRemindWayCodes reads once the
                        // vote arrives.
                        noticeWay.data.sms = 1;
                        noticeWay.data.email = 1;
                        noticeWayBean = noticeWay.data;
                        return repository.findProjectVoteResult(new VoteDescParams(id));
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<VoteDescBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<VoteDescBean> response) {
                        dismissLoadingDialog();
                        voteDesc = response.data;
                        // Cleared so that the next update only reports a change when a later edit
                        // sets the flag again.
                        hasChanged = false;
                        voteStatusEvent.setValue(voteDesc.voteStatus);
                        fileVisibility.set(View.VISIBLE);
                        projectName.set(voteDesc.projName);
                        voteName.set(voteDesc.name);
                        typeName.set(voteDesc.typeName);
                        startTime.set(voteDesc.startTimeMin);
                        endTime.set(voteDesc.endTimeMin);
                        // remindWays and remindType are set before setRemind, because setRemind
                        // builds the reminder label from remindWays and matches entries against
                        // the type string.
                        remindWays = getRemindWayCodes(noticeWayBean, voteDesc.remindWay);
                        remindType = voteDesc.remindType + "";
                        setRemind(voteDesc.remindType + "");
                        // Voter lists are rebuilt only when the vote has at least one voter. With
                        // none, the lists from an earlier load stay as they were and
                        // memberSelection is not emitted again.
                        if (voteDesc.voteUserList.size() > 0) {
                            memberList.clear();
                            originalMemberList.clear();
                            for (int j = 0; j < voteDesc.voteUserList.size(); j++) {
                                // Two distinct beans are created per voter, so the working list
                                // and the snapshot never share instances.
                                memberList.add(new MembersBean(voteDesc.voteUserList.get(j).userId,
                                        voteDesc.voteUserList.get(j).name, voteDesc.voteUserList.get(j).userImg, true));
                                originalMemberList.add(new MembersBean(voteDesc.voteUserList.get(j).userId,
                                        voteDesc.voteUserList.get(j).name, voteDesc.voteUserList.get(j).userImg, true));
                            }
                            memberSelection.setValue(memberList);
                        }

                        List<VoteDescBean.VoteUserListBean> voteCarbonList = voteDesc.voteCarbonList;
                        // Carbon copies follow the same rule as voters: with a null or empty list,
                        // the earlier carbon lists and selection are kept.
                        if (voteCarbonList != null && voteCarbonList.size() > 0) {
                            carbonList.clear();
                            originalCarbonList.clear();
                            for (int j = 0; j < voteDesc.voteCarbonList.size(); j++) {
                                VoteDescBean voteDescBean = voteDesc;
                                carbonList.add(new MembersBean(voteDescBean.voteCarbonList.get(j).userId,
                                        voteDescBean.voteCarbonList.get(j).name, voteDescBean.voteCarbonList.get(j).userImg, true));
                                originalCarbonList.add(new MembersBean(voteDescBean.voteCarbonList.get(j).userId,
                                        voteDescBean.voteCarbonList.get(j).name, voteDescBean.voteCarbonList.get(j).userImg, true));
                            }
                            carbonSelection.setValue(carbonList);
                        }
                        // Result rows are cleared first. The status switch then decides which four
                        // rows, if any, to add.
                        voteResultList.clear();

                        // Statuses 0 and 1 add agree, disagree, conditional pass and suspend rows
                        // with zero counts and flag 0. Status 2 hides the file section and fills
                        // the counts from voteResultMap with flag 1. Any other status, such as 3,
                        // hides the results and shows the expired text with no rows.
                        switch (voteDesc.voteStatus) {
                            case 0:
                                resultVisibility.set(View.VISIBLE);
                                statusText.set(ResourceUtils.getStringById(R.string.not_yet_started));
                                voteResultList.add(new VoteResultBean(1, ResourceUtils.getStringById(R.string.agree), 0, 0));
                                voteResultList.add(new VoteResultBean(2, ResourceUtils.getStringById(R.string.disagree), 0, 0));
                                voteResultList.add(new VoteResultBean(3, ResourceUtils.getStringById(R.string.passed_conditionally_), 0, 0));
                                voteResultList.add(new VoteResultBean(4, ResourceUtils.getStringById(R.string.suspend_voting), 0, 0));
                                break;
                            case 1:
                                resultVisibility.set(View.VISIBLE);
                                statusText.set(ResourceUtils.getStringById(R.string.in_progress));
                                voteResultList.add(new VoteResultBean(1, ResourceUtils.getStringById(R.string.agree), 0, 0));
                                voteResultList.add(new VoteResultBean(2, ResourceUtils.getStringById(R.string.disagree), 0, 0));
                                voteResultList.add(new VoteResultBean(3, ResourceUtils.getStringById(R.string.passed_conditionally_), 0, 0));
                                voteResultList.add(new VoteResultBean(4, ResourceUtils.getStringById(R.string.suspend_voting), 0, 0));
                                break;
                            case 2:
                                statusText.set(ResourceUtils.getStringById(R.string.completed));
                                fileVisibility.set(View.GONE);
                                resultVisibility.set(View.VISIBLE);
                                voteResultList.add(new VoteResultBean(1, ResourceUtils.getStringById(R.string.agree), voteDesc.voteResultMap.agreeNum, 1));
                                voteResultList.add(new VoteResultBean(2, ResourceUtils.getStringById(R.string.disagree), voteDesc.voteResultMap.unagreeNum, 1));
                                voteResultList.add(new VoteResultBean(3, ResourceUtils.getStringById(R.string.passed_conditionally_), voteDesc.voteResultMap.confpassNum, 1));
                                voteResultList.add(new VoteResultBean(4, ResourceUtils.getStringById(R.string.suspend_voting), voteDesc.voteResultMap.deftevotrNum, 1));
                                break;
                            default:
                                resultVisibility.set(View.GONE);
                                statusText.set(ResourceUtils.getStringById(R.string.org_expired));
                                break;
                        }
                        voteInfoAdapter.notifyDataSetChanged();
                        // Both id strings are reset and attachDocIds is rebuilt from the server's
                        // attachments, so the next update starts from what the server holds. For
                        // example, attachments 3 and 4 give "3,4,".
                        selectedIds = "";
                        attachDocIds = "";
                        List<VoteDescBean.VoteActtachListBean> voteActtachList = voteDesc.voteActtachList;
                        accessoryList.clear();
                        if (voteActtachList != null && voteActtachList.size() > 0) {
                            accessoryList.addAll(voteDesc.voteActtachList);
                            for (int i = 0; i < accessoryList.size(); i++) {
                                attachDocIds = attachDocIds + accessoryList.get(i).docId + ",";
                            }
                        }
                        accessoryAdapter.notifyDataSetChanged();
                        // isVote can only be true when isVotePerson is true, so actionEvent fires
                        // at most once per load: either the user is not a voter or the user has
                        // already voted.
                        if (!isVotePerson()) {
                            actionEvent.call();
                        }
                        if (isVote()) {
                            actionEvent.call();
                        }

                    }
                }));
    }

    VoteInfoAdapter voteInfoAdapter;

    /**
     * The title can only be changed while the vote is not started (status 0). The content editor
     * opens with type and request code 6301, prefilled with the current name.
     */
    public void updataTitle() {
        if (voteDesc.voteStatus != 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.information_can_only_be_modified_when_not_started));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6301);
        bundle.putString("s_content", voteName.get());
        startActivityForResult(ScheduleContentActivity.class, 6301, bundle);
    }

    /**
     * No request is sent when the text equals the name from the last load. Otherwise the new name
     * is written into voteDesc and the whole vote is sent. mContent must not be null, since equals
     * is called on it.
     */
    public void updateInfo(String mContent) {
        if (mContent.equals(voteName.get())) {
            return;
        }
        voteDesc.name = mContent;
        updata();
    }

    /**
     * Sends the full vote in one request, so every edit path depends on voteDesc and the id
     * strings holding the current state. Both times get ":00" appended, which turns minute
     * precision into seconds.
     */
    private void updata() {
        String memberids = "";
        if (memberSelection.getValue() != null && memberSelection.getValue().size() > 0) {
            for (int i = 0; i < memberSelection.getValue().size(); i++) {
                // hasChanged is set inside the loop, so any non-empty selection sends true, even
                // when it matches the loaded voters.
                memberids = memberids + memberSelection.getValue().get(i).userId + ",";
                hasChanged = true;
            }
            // Removes the trailing comma; for example, users 11 and 12 give "11,12," and then
            // "11,12". This only runs after the non-empty check, so substring is never applied to
            // an empty string.
            memberids = memberids.substring(0, memberids.length() - 1);
        }
        String carbons = "";
        if (carbonSelection.getValue() != null && carbonSelection.getValue().size() > 0) {
            for (int i = 0; i < carbonSelection.getValue().size(); i++) {
                carbons = carbons + carbonSelection.getValue().get(i).userId + ",";
                hasChanged = true;
            }
            // Same trimming as for members. With no carbon copies, carbons stays an empty string.
            carbons = carbons.substring(0, carbons.length() - 1);
        }
        addSubscribe(repository.updaProjectVote(new UpdataProjectVoteParmas(
                voteDesc.projId, voteDesc.id, voteDesc.name, voteDesc.typeId, voteDesc.startTimeMin + ":00",
                voteDesc.endTimeMin + ":00", remindType + "", remindWays, memberids, selectedIds, attachDocIds,
                hasChanged, carbons))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    // Restores the reminder label from the loaded remindType and resets both
                    // selections to the snapshots from the last load.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        setRemind(voteDesc.remindType + "");
                        memberSelection.setValue(originalMemberList);
                        carbonSelection.setValue(originalCarbonList);
                    }

                    // On success, both id strings are cleared, the vote is reloaded by voteId so
                    // every field reflects the server, and RefFlagSyncEvent with REF_VOTE is
                    // posted for other subscribers.
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        selectedIds = "";
                        attachDocIds = "";
                        getVoteDesc(voteId);
                        RxBus.getDefault().post(new RefFlagSyncEvent(RefEnum.REF_VOTE));
                    }
                }));
    }

    /**
     * Opens the project file picker for the loaded vote's project. It needs voteDesc loaded, since
     * it reads projId.
     */
    public void selectProjectFiles() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", voteDesc.projId);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    /**
     * Opens the paper-directory picker for the same project with multiple selection enabled.
     */
    public void selectPaperFiles() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", voteDesc.projId);
        bundle.putBoolean("is_more", true);
        startActivity(SelectPaperDirActivity.class, bundle);
    }

    private List<SetRepetitionRemindBean> remindList;

    /**
     * Finds the entry whose type equals the given string, marks it selected and sets remindText.
     * If no entry matches, remindText is left unchanged. remindList must have been set by
     * setRemindList first.
     */
    public void setRemind(String type) {
        for (int i = 0; i < remindList.size(); i++) {
            if (type.equals(remindList.get(i).type)) {
                setSelect(i, remindList);
                // For every type other than "0", remindWays is stored on the entry and one label
                // is appended for each code it contains. For example, with ways "0,2" the text
                // becomes the menu text, then ",on-site letter", then ",short message". Because
                // contains checks characters, the order of the codes does not matter.
                if (!type.equals("0")) {
                    remindList.get(i).remindStr = remindWays;
                    StringBuffer sbMail = new StringBuffer();
                    if (remindWays.contains("0")) {
                        sbMail.append(",");
                        sbMail.append(ResourceUtils.getStringById(R.string.on_site_letter));
                    }
                    if (remindWays.contains("1")) {
                        sbMail.append(",");
                        sbMail.append(ResourceUtils.getStringById(R.string.mail));
                    }
                    if (remindWays.contains("2")) {
                        sbMail.append(",");
                        sbMail.append(ResourceUtils.getStringById(R.string.short_message));
                    }
                    remindText.set(remindList.get(i).menuText + sbMail.toString());
                } else {
                    remindText.set(remindList.get(i).menuText);
                }
            }
        }
    }

    /**
     * Marks exactly the entry at select as selected and clears all the others. An out-of-range
     * index leaves every entry unselected.
     */
    public void setSelect(int select, List<SetRepetitionRemindBean> meeType) {
        for (int i = 0; i < meeType.size(); i++) {
            if (i == select) {
                meeType.get(i).isSelect = true;
            } else {
                meeType.get(i).isSelect = false;
            }
        }
    }

    /**
     * Stored during getVoteDesc before the vote request, and read when the reminder codes are
     * derived in onResult.
     */
    private NoticeWayBean noticeWayBean;
    /**
     * Updates the label straight away. For non-"0" types only the on-site letter label is
     * appended, whatever wayStr holds. When needUpdata is true, index 0 clears the channel codes,
     * any other index takes wayStr, and the entry's type is sent with the full update. select must
     * be a valid index into remindList.
     */
    public void setRemindList(List<SetRepetitionRemindBean> remindList, int select, boolean needUpdata, String wayStr) {
        this.remindList = remindList;
        if (!remindList.get(select).type.equals("0")) {
            remindText.set(remindList.get(select).menuText + ", " + ResourceUtils.getStringById(R.string.on_site_letter));
        } else {
            remindText.set(remindList.get(select).menuText);
        }
        if (needUpdata) {
            if (select == 0) {
                remindWays = "";
            } else {
                remindWays = wayStr;
            }
            remindType = remindList.get(select).type;
            updata();
        }
    }

    /**
     * time is a minute-precision string. ":00" is appended where the value is compared as a full
     * time.
     */
    public void setSelcletTime(String time, Boolean isStart) {
        if (isStart) {
            // When an end time exists and isTimes reports false for (end, new start), the end is
            // moved to the new start. This runs only after the current-time check below accepts
            // the start.
            if (DateUtils.isCurrTime(time + "")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.start_time_must_be_later_than_the_current_time));
                return;
            } else {
                if (!TextUtils.isEmpty(voteDesc.endTimeMin) && !DateUtils.isTimes(voteDesc.endTimeMin + ":00", time + ":00")) {
                    voteDesc.endTimeMin = time;
                }
                // The start time is stored after any end adjustment, and hasChanged is set so the
                // update reports a change.
                voteDesc.startTimeMin = time;
                hasChanged = true;
                updata();
            }
        } else {
            // For the end time, the start comparison is checked before the current-time check, so
            // a too-early end shows the start-time toast first. The end time is stored and sent
            // only if both checks pass.
            if (!TextUtils.isEmpty(voteDesc.startTimeMin) && !DateUtils.isTimes(time + ":00", voteDesc.startTimeMin + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_equal_to_the_start_time));
                return;
            } else if (DateUtils.isCurrTime(time + ":00")) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_end_time_must_be_later_than_the_current_time));
                return;
            } else {
                voteDesc.endTimeMin = time;
                hasChanged = true;
                updata();
            }
        }
    }

    /**
     * Deletes the vote using its project id, its vote id, 0 and its name. On success it posts the
     * vote refresh event and closes the screen. On error only the loading dialog is dismissed.
     */
    public void delVote() {
        addSubscribe(repository.delProjectVoteOne(new DelVoteOneParams(voteDesc.projId, voteDesc.id, 0, voteDesc.name))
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
                        RxBus.getDefault().post(new RefFlagSyncEvent(RefEnum.REF_VOTE));
                        finish();
                    }
                }));
    }

    /**
     * The edit icon emits the current voteDesc, which is still null before the first load
     * completes.
     */
    @Override
    protected void onNewClick() {
        super.onNewClick();
        voteDescEvent.setValue(voteDesc);
    }

    /**
     * When departments were picked, every user in them is fetched, converted to selected beans,
     * merged with the individually picked members, deduplicated and emitted. The update is sent
     * only after that lookup returns. Without departments, the picked members simply replace the
     * list and the update is sent at once. isCabon chooses the carbon list instead of the voter
     * list.
     */
    public void setUserData(ArrayList<DeptsBean> depts, ArrayList<MembersBean> members, boolean isCabon) {
        if (depts.size() > 0) {
            ArrayList<Long> deptIds = new ArrayList<>();
            for (int i = 0; i < depts.size(); i++) {
                deptIds.add(Long.valueOf(depts.get(i).deptId));
            }
            addSubscribe(repository.selectAllDeptUser(new AllDeptUserParams(deptIds))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<MembersBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<MembersBean>> response) {
                            dismissLoadingDialog();
                            if (isCabon) {
                                carbonList.clear();
                                for (int i = 0; i < response.data.size(); i++) {
                                    carbonList.add(new MembersBean(response.data.get(i).id, response.data.get(i).name,
                                            response.data.get(i).userImg, true));
                                }
                                carbonList.addAll(members);
                                // Empties the caller's department list once its users have been
                                // merged.
                                depts.clear();
                                carbonSelection.setValue(DedupListUtils.deduplicationMember(carbonList));
                            } else {
                                memberList.clear();
                                for (int i = 0; i < response.data.size(); i++) {
                                    memberList.add(new MembersBean(response.data.get(i).id, response.data.get(i).name,
                                            response.data.get(i).userImg, true));
                                }
                                memberList.addAll(members);
                                depts.clear();
                                memberSelection.setValue(DedupListUtils.deduplicationMember(memberList));
                            }
                            updata();
                        }
                    }));

        } else {
            if (isCabon) {
                carbonList.clear();
                carbonList.addAll(members);
                carbonSelection.setValue(carbonList);
            } else {
                memberList.clear();
                memberList.addAll(members);
                memberSelection.setValue(memberList);
            }
            updata();
        }
    }

    /**
     * Editing is allowed only while the vote is not started or in progress (status 0 or 1), and
     * only after the project edit-vote permission check passes.
     */
    public BindingCommand editTitleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            if (voteDesc.voteStatus > 1) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, new VoidCallback() {
                @Override
                public void onCall() {
                    editEvent.call();
                }
            });
        }
    });

    // Returns the entries of ls2 that are not contained in ls1.
    public List<VoteDescBean.VoteUserListBean> getTheSame(List<VoteDescBean.VoteUserListBean> ls1, List<VoteDescBean.VoteUserListBean> ls2) {
        List<VoteDescBean.VoteUserListBean> ls3 = new ArrayList<>();
        // Uses List.contains, so matching relies on the equals of VoteUserListBean. The order of
        // ls2 is kept, and any duplicates in ls2 that are absent from ls1 appear more than once.
        for (int i = 0; i < ls2.size(); i++) {
            if (!ls1.contains(ls2.get(i))) {
                ls3.add(ls2.get(i));
            }
        }
        return ls3;
    }

    /**
     * Opens the voting screen only when the vote is in progress, the user is a voter and the user
     * has not yet cast a result. canEdit is cleared first so document events are ignored from then
     * on.
     */
    public BindingCommand voteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }

            if (voteDesc.voteStatus != 1) {
                return;
            }
            LogUtils.e(isVote());
            if (isVote()) {
                return;
            }
            LogUtils.e(isVotePerson());
            if (!isVotePerson()) {
                return;
            }
            canEdit = false;
            Bundle bundle = new Bundle();
            bundle.putParcelable("vote_data", voteDesc);
            bundle.putInt("project_id", voteDesc.project.id);
            startActivity(VotingActivity.class, bundle);
        }
    });
    /**
     * True when the current user's voter entry has a nonzero result. An entry with result 0 does
     * not count, and a null or empty voter list gives false.
     */
    public boolean isVote() {
        if (voteDesc.voteUserList != null && voteDesc.voteUserList.size() > 0) {
            for (int i = 0; i < voteDesc.voteUserList.size(); i++) {
                if (repository.getUserId() == voteDesc.voteUserList.get(i).userId&&voteDesc.voteUserList.get(i).result!=0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the current user's id appears anywhere in the voter list, whatever the result.
     */
    public boolean isVotePerson() {
        if (voteDesc.voteUserList != null && voteDesc.voteUserList.size() > 0) {
            for (int i = 0; i < voteDesc.voteUserList.size(); i++) {
                if (repository.getUserId() == voteDesc.voteUserList.get(i).userId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * No status check is made here, only the permission check. The picker receives the snapshot
     * from the last load, not the working list.
     */
    public BindingCommand memberCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, new VoidCallback() {
                @Override
                public void onCall() {
                    memberEvent.setValue(originalMemberList);
                }
            });
        }
    });
    public BindingCommand carbonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            // Opens when the vote is not started or already has carbon copies. For example, status
            // 1 with no carbon copies does nothing.
            if (voteDesc.voteStatus == 0 || originalCarbonList.size() != 0) {
                checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, new VoidCallback() {
                    @Override
                    public void onCall() {
                        carbonEvent.setValue(originalCarbonList);
                    }
                });
            }
        }
    });
    /**
     * Only allowed before the vote starts. remindList is passed as Serializable, so its runtime
     * list type must be serializable.
     */
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            if (voteDesc.voteStatus != 0) {
                return;
            }
            checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, new VoidCallback() {
                @Override
                public void onCall() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6005);
                    bundle.putSerializable("remind_data", (Serializable) remindList);
                    startActivityForResult(SetRepetitionRemindActivity.class, 6001, bundle);
                }
            });


        }
    });
    /**
     * Only the vote's creator can change the start time, and only while the vote is not started;
     * the permission check still applies on top.
     */
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            if (voteDesc.voteStatus != 0) {
                return;
            }
            if (repository.getUserId() == voteDesc.createBy) {
                checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, new VoidCallback() {
                    @Override
                    public void onCall() {
                        selectTimeEvent.setValue(new SelectTimeBean(true, startTime.get()));
                    }
                });
            }
        }
    });
    /**
     * The creator can change the end time while the vote is not started or in progress.
     */
    public BindingCommand endTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            if (voteDesc.voteStatus > 1) {
                return;
            }
            if (repository.getUserId() == voteDesc.createBy) {
                checkProjectPrem(ProjectPermission.PROJECT_EDIT_VOTE, new VoidCallback() {
                    @Override
                    public void onCall() {
                        selectTimeEvent.setValue(new SelectTimeBean(false, endTime.get()));
                    }
                });
            }
        }
    });
    /**
     * Builds seven label and value pairs from the vote's project, one value each, and opens them
     * in the project detail screen.
     */
    public BindingCommand projectInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            List<ShowDescBean> list = new ArrayList<>();

            ShowDescBean showDescBean = new ShowDescBean(ResourceUtils.getStringById(R.string.project_name) + ":");
            List<ShowDescBean.DescBean> descBeanList = new ArrayList<>();
            descBeanList.add(new ShowDescBean.DescBean(voteDesc.project.name));
            showDescBean.mDescBeanList = descBeanList;
            ShowDescBean showDescBean2 = new ShowDescBean(ResourceUtils.getStringById(R.string.project_abbreviation) + ":");
            List<ShowDescBean.DescBean> descBeanList2 = new ArrayList<>();
            descBeanList2.add(new ShowDescBean.DescBean(voteDesc.project.abbreviation));
            showDescBean2.mDescBeanList = descBeanList2;
            ShowDescBean showDescBean3 = new ShowDescBean(ResourceUtils.getStringById(R.string.project_type) + ":");
            List<ShowDescBean.DescBean> descBeanList3 = new ArrayList<>();
            descBeanList3.add(new ShowDescBean.DescBean(voteDesc.project.financingName));
            showDescBean3.mDescBeanList = descBeanList3;
            ShowDescBean showDescBean4 = new ShowDescBean(ResourceUtils.getStringById(R.string.department_affiliated_to) + ":");
            List<ShowDescBean.DescBean> descBeanList4 = new ArrayList<>();
            descBeanList4.add(new ShowDescBean.DescBean(voteDesc.project.deptName));
            showDescBean4.mDescBeanList = descBeanList4;
            ShowDescBean showDescBean5 = new ShowDescBean(ResourceUtils.getStringById(R.string.starting_time) + ":");
            List<ShowDescBean.DescBean> descBeanList5 = new ArrayList<>();
            descBeanList5.add(new ShowDescBean.DescBean(voteDesc.project.startTime));
            showDescBean5.mDescBeanList = descBeanList5;
            ShowDescBean showDescBean6 = new ShowDescBean(ResourceUtils.getStringById(R.string.end_time) + ":");
            List<ShowDescBean.DescBean> descBeanList6 = new ArrayList<>();
            descBeanList6.add(new ShowDescBean.DescBean(voteDesc.project.endTime));
            showDescBean6.mDescBeanList = descBeanList6;
            ShowDescBean showDescBean7 = new ShowDescBean(ResourceUtils.getStringById(R.string.project_description) + ":");
            List<ShowDescBean.DescBean> descBeanList7 = new ArrayList<>();
            descBeanList7.add(new ShowDescBean.DescBean(voteDesc.project.description));
            showDescBean7.mDescBeanList = descBeanList7;
            list.add(showDescBean);
            list.add(showDescBean2);
            list.add(showDescBean3);
            list.add(showDescBean4);
            list.add(showDescBean5);
            list.add(showDescBean6);
            list.add(showDescBean7);
            Bundle bundle = new Bundle();
            bundle.putSerializable("project_inter", (Serializable) list);
            bundle.putSerializable("project_title", ResourceUtils.getStringById(R.string.project_information));
            startActivity(ProjectIntermediaryDescActivity.class, bundle);
        }
    });
    public BindingCommand relatedMeetingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteDesc == null) {
                return;
            }
            // A vote with no related meetings shows a toast. Otherwise the list is passed on,
            // which needs projectMeetingList to be an ArrayList of Parcelable items at runtime for
            // the cast to succeed.
            if (voteDesc.projectMeetingList.size()==0){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.there_is_no_associated_meeting_for_the_poll));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("vote_related_metting",(ArrayList<? extends Parcelable>) voteDesc.projectMeetingList);
            startActivity(RelatedMeetingListActivity.class, bundle);
        }
    });
    /**
     * Closes the screen after the base back handling.
     */
    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        finish();
    }

    /**
     * Shows a project-not-found toast when no vote is loaded. Otherwise it checks one permission
     * for the vote's project using the org id and user id.
     */
    public void checkProjectPrem(ProjectPermission permission, VoidCallback listener) {
        if (voteDesc==null){
            toast(ResourceUtils.getStringById(R.string.the_query_project_does_not_exist));
            return;
        }
        // Runs the callback only when the permission check reports success.
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), voteDesc.projId, getUserId(),
                new ProjectPermission[]{permission},
                granted -> {
                    if (granted != null && granted) {
                        listener.onCall();
                    }
                });
    }

    /**
     * Checks project-file permission for the vote's project instead of a named permission. It
     * shows a poll-not-found toast when nothing is loaded, and runs listener only when the result
     * is true.
     */
    public void checkPre(VoidCallback listener) {
        if (voteDesc==null){
            toast(ResourceUtils.getStringById(R.string.poll_does_not_exist));
            return;
        }
        PermissionUtils.checkProjectPermissionProjectFile(this,getOrgId(), voteDesc.projId, getUserId(),true,
                granted -> {
                    if (granted != null && granted) {
                        listener.onCall();
                    }
                });
    }
}
