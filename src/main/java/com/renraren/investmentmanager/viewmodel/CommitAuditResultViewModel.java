/*
 * Lets the user choose a result for an approval node, attach files, pick copy recipients and
 * submit. initData stores the task and organisation context, loads the result buttons from the
 * server and binds the button and file lists. RxBus subscriptions feed files chosen on other
 * screens into the attachment list. copyMembers is filled by initCopy or setUserData. The toolbar
 * confirm action runs commitResult, which posts a refresh event and finishes the screen whether
 * the request succeeds or fails.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileContentListEvent;
import com.renraren.investmentmanager.event.RefreshApprovalEvent;
import com.renraren.investmentmanager.event.SelectedFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalHistoryActivity;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.ApprovalButtonListAdapter;
import com.renraren.investmentmanager.view.adapter.UploadingCommonFilesAdapter;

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

public class CommitAuditResultViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    //审批节点
    private UpcomingLotusBean.ListBean taskItem;
    //抄送人员
    ArrayList<MemberListBean.MembersBean> copyMembers = new ArrayList<>();
    /**
     * Publishes the whole copyMembers list each time it changes, so observers always get the full
     * set rather than a delta.
     */
    public SingleLiveEvent<List<MemberListBean.MembersBean>> membersEvent = new SingleLiveEvent<>();
    /**
     * When null, each request swaps orgId and userId for the logged-in user's own values before
     * calling the server; when set, the ids passed to initData are used as given.
     */
    private String cutOrg;
    private int orgId;
    private int userId;
    /**
     * Two-way bound approval comment; it starts as an empty string, so the submit call never reads
     * null from it.
     */
    public ObservableField<String> opinion = new ObservableField<>("");
    /**
     * Fired by previousCommand and completeCommand; the view decides what to do, and this class
     * only signals.
     */
    public SingleLiveEvent<Void> prevClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> completeClickEvent = new SingleLiveEvent<>();
    /** Index of the attachment whose delete the screen asks the user to confirm. */
    public SingleLiveEvent<Integer> selectedIndexEvent = new SingleLiveEvent<>();
    /**
     * Backing list of approvalButtonAdapter; isSelect on each entry is the single source of truth
     * for the chosen result.
     */
    private List<ApprovalBtnListBean> approvalButtons = new ArrayList<>();
    private ApprovalButtonListAdapter approvalButtonAdapter;
    /**
     * Every file shown in the attachment list, both files picked from existing documents and newly
     * uploaded ones; its docIds are sent as projectFiles.
     */
    private ArrayList<TaskContentBean.TaskProjectFiles> attachedFiles = new ArrayList<>();//已选择的文件
    private UploadingCommonFilesAdapter filesAdapter;
    private Disposable fileSelectSubscription,docsSelectSubscription,projectFilesSubscription;
    /**
     * Subset of attachedFiles added through DocumentEvent; delectFile keeps it in step so removed
     * files are not sent as addFiles.
     */
    private ArrayList<TaskContentBean.TaskProjectFiles> newlyAddedFiles = new ArrayList<>(); //新添加的文件
    /**
     * Form attachments with a review state each; commitResult turns them into records and checks
     * them before an approving result is allowed.
     */
    private List<FormAttachmentBean.AttachmentBean> attachments;

    /**
     * Sets up the toolbar: left text steps back, right text is the complete action that ends in
     * onConfirmClick.
     */
    public CommitAuditResultViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.previous));
        setLeftTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.complete));
        setTitleText(ResourceUtils.getStringById(R.string.approval_results));
    }

    /**
     * Loads the result buttons for taskId and reorders them so the approve labels come first and
     * the reject labels second. Trace with [reject, other, agree]: the first loop moves agree to
     * index 0, giving [agree, reject, other]; the second loop removes reject at index 1 and puts
     * it back at 1, leaving [agree, reject, other]. Removing at i and inserting at an earlier
     * index only shifts items already visited, so no button is skipped.
     */
    @SuppressLint("CheckResult")
    private void approvalBtnList(String taskId) {
        // Same fallback as in commitResult: with no cutOrg the current user's organisation and id
        // are used.
        if (cutOrg == null){
            orgId = getOrgId();
            userId = getUserId();
        }
        getOrgRClient().approvalBtnList(orgId, userId, new CheckApprovalParams(taskId))
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<ApprovalBtnListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ApprovalBtnListBean>> response) {
                        dismissLoadingDialog();
                        approvalButtons.clear();
                        // A single button needs no ordering, so the reordering runs only for two
                        // or more.
                        if (response.data.size() > 1) {
                            for (int i = 0; i < response.data.size(); i++) {
                                ApprovalBtnListBean auditButton = response.data.get(i);
                                if (TextUtils.equals("同意", auditButton.name) || TextUtils.equals("通过", auditButton.name)) {
                                    response.data.remove(auditButton);
                                    response.data.add(0, auditButton);
                                }
                            }
                            for (int i = 0; i < response.data.size(); i++) {
                                ApprovalBtnListBean auditButton = response.data.get(i);
                                if (TextUtils.equals("不通过", auditButton.name) || TextUtils.equals("不同意", auditButton.name) || TextUtils.equals("驳回", auditButton.name)) {
                                    response.data.remove(auditButton);
                                    response.data.add(1, auditButton);
                                }
                            }
                        }
                        // approvalButtons is cleared first, so a repeated load replaces the
                        // buttons rather than appending to them.
                        approvalButtons.addAll(response.data);
                        approvalButtonAdapter.notifyDataSetChanged();
                    }

                    // Without buttons no result can be chosen, so a failed load tells the list
                    // screen to refresh and closes this one.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new RefreshApprovalEvent());
                        finish();
                    }
                });
    }

    /**
     * Builds and sends the complete-task request. The chosen result is the value of the selected
     * button, and the single-select click handler keeps at most one selected. projectFiles holds
     * every attached docId, and addFiles only those of newly added files. Each form attachment
     * becomes a record carrying its state.
     */
    @SuppressLint("CheckResult")
    private void commitResult() {
        List<Long> memberIds = new ArrayList<>();
        String state = "";
        for (int i = 0; i < approvalButtons.size(); i++) {
            if (approvalButtons.get(i).isSelect) {
                state = approvalButtons.get(i).value;
            }
        }
        // No selected button, or a selected button with an empty value, stops here with a prompt
        // and sends nothing.
        if (TextUtils.isEmpty(state)) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_select_the_approval_results));
            return;
        }

        List<Integer> projectFiles = new ArrayList<>();//已选择的文件
        if (attachedFiles.size() > 0) {
            for (int i = 0; i < attachedFiles.size(); i++) {
                projectFiles.add(attachedFiles.get(i).docId);
            }
        }

        List<Integer> addFiles = new ArrayList<>();//新添加的文件
        if (newlyAddedFiles.size() > 0) {
            for (int i = 0; i < newlyAddedFiles.size(); i++) {
                addFiles.add(newlyAddedFiles.get(i).docId);
            }
        }

        List<CompleteTaskParams.DataBean.RecordsBean> record = new ArrayList<>();
        boolean isCheckFile = false;
        boolean isCheckFileBad = false;
        // Attachments with state 2 set isCheckFileBad and all others set isCheckFile. Example:
        // states [2, 2] give bad=true and ok=false; states [2, 1] give both true.
        if (attachments != null && attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).state == 2) {
                    isCheckFileBad = true;
                } else {
                    isCheckFile = true;
                }
                record.add(new CompleteTaskParams.DataBean.RecordsBean(attachments.get(i).id, attachments.get(i).fileId, attachments.get(i).state));
            }
        }
        for (int i = 0; i < copyMembers.size(); i++) {
            memberIds.add(copyMembers.get(i).userId);
        }
        // A "yes" result is refused only when there is at least one attachment and every
        // attachment has state 2; one attachment in any other state lets it through, and so does
        // having no attachments.
        if (state.equals("yes") && (isCheckFileBad && !isCheckFile)) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_current_file_approval_not_passed));
            return;
        }
        if (cutOrg == null){
            orgId = getOrgId();
            userId = getUserId();
        }
        getOrgRClient().completeTask(orgId, userId, new CompleteTaskParams(opinion.get(), taskItem.taskId, taskItem.projectId, state
                , memberIds, projectFiles, addFiles, record))
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_current_node_approval_completed));
                        RxBus.getDefault().post(new RefreshApprovalEvent());
                        finish();
                    }

                    // A failure ends like a success: the list is told to refresh and the screen
                    // closes, so the user leaves the screen in both cases.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        RxBus.getDefault().post(new RefreshApprovalEvent());
                        finish();
                    }
                });
    }

    /**
     * Runs callback only when the project-file permission check returns true; false or null leave
     * it unrun, so the caller's action simply does not happen.
     */
    public void checkPre(VoidCallback callback) {
        PermissionUtils.checkProjectPermissionProjectFile(this, getOrgId(), taskItem.projectId, getUserId(), true, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean isOpen) {
                if (isOpen != null && isOpen) {
                    callback.onCall();
                }
            }
        });
    }

    /**
     * Reads the entry at position before removing it from attachedFiles, because after the removal
     * that index holds a different file. Removing it from newlyAddedFiles too keeps a deleted
     * upload out of addFiles.
     */
    public void delectFile(int position) {
        if (newlyAddedFiles.contains(attachedFiles.get(position))) {
            newlyAddedFiles.remove(attachedFiles.get(position));//新添加的文件移除
        }
        attachedFiles.remove(position);
        filesAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the node's preset copy users as MembersBean entries without clearing copyMembers
     * first, then publishes the list; a null argument leaves everything unchanged.
     */
    public void initCopy(ArrayList<UserInfoBean> nodeCopyUsers) {
        if (nodeCopyUsers == null) {
            return;
        }
        for (int i = 0; i < nodeCopyUsers.size(); i++) {
            UserInfoBean userInfoBean = nodeCopyUsers.get(i);
            copyMembers.add(new MemberListBean.MembersBean(userInfoBean.id.longValue(), userInfoBean.name, userInfoBean.userImg, true, false));
        }
        membersEvent.setValue(copyMembers);
    }

    /**
     * Must run before any submit or list callback: it sets taskItem, the org context and
     * attachments, starts loading the buttons, and creates both adapters. The handlers below and
     * commitResult use these adapters and fields.
     */
    public void initData(RecyclerView rvResultList, RecyclerView rvList, UpcomingLotusBean.ListBean taskItem, List<FormAttachmentBean.AttachmentBean> attachments, String cutOrg,int orgId,int userId) {
        this.taskItem = taskItem;
        this.cutOrg = cutOrg;
        this.orgId = orgId;
        this.userId = userId;
        this.attachments = attachments;
        approvalBtnList(taskItem.taskId);

        //审批按钮列表
        approvalButtonAdapter = new ApprovalButtonListAdapter(R.layout.item_audit_button, approvalButtons);
        rvResultList.setAdapter(approvalButtonAdapter);
        approvalButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single select: the clicked button is set on, and every other button is set off.
                // Clicking the already selected button keeps it selected, so a choice cannot be
                // cleared by tapping again.
                for (int i = 0; i < approvalButtons.size(); i++) {
                    if (i == position) {
                        if (!approvalButtons.get(i).isSelect) {
                            approvalButtons.get(i).isSelect = true;
                        }
                    } else {
                        approvalButtons.get(i).isSelect = false;
                    }
                }
                approvalButtonAdapter.notifyDataSetChanged();
            }
        });

        //添加文件
        filesAdapter = new UploadingCommonFilesAdapter(R.layout.item_audit_files, attachedFiles, 7);
        // The list and click listeners share the attachedFiles instance, so every add or remove
        // here must be followed by notifyDataSetChanged on filesAdapter.
        rvList.setAdapter(filesAdapter);
        filesAdapter.setOnItemClickListener(this);
        filesAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Only the operation icon is handled, and it deletes the file at once; clicks on other child
     * views do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_file_operation:
                delectFile(position);
                break;
        }
    }

    /**
     * Opens the file detail screen for the tapped attachment, passing the identifiers and the
     * current user's token and id. The file source value 7 is the same one passed to filesAdapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", attachedFiles.get(position).docType);
        bundle.putString("file_doc_id", attachedFiles.get(position).docId + "");
        bundle.putString("rfs_id", attachedFiles.get(position).rfsId);
        bundle.putString("USER_TOKEN", model.getUserToken());
        bundle.putInt("USER_ID", model.getUserId());
        bundle.putString("file_name", attachedFiles.get(position).name);
        bundle.putInt("file_source", 7);
        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Three listeners collect files picked on other screens. Single uploads (DocumentEvent) go
     * into both attachedFiles and newlyAddedFiles with flag 0. Batches picked from existing
     * documents go only into attachedFiles with flag 1, with their docId strings parsed to int.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        fileSelectSubscription = RxBus.getDefault().toObservable(DocumentEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<DocumentEvent>() {
                    @Override
                    public void accept(DocumentEvent fileEvent) throws Exception {
                        // A file from DocumentEvent counts as new, so it is also recorded in
                        // newlyAddedFiles and sent as addFiles on submit.
                        TaskContentBean.TaskProjectFiles files = new TaskContentBean.TaskProjectFiles(fileEvent.filePath,
                                fileEvent.docName, fileEvent.docType, fileEvent.docId, 0, "", fileEvent.rfsId);
                        attachedFiles.add(files);
                        newlyAddedFiles.add(files);
                        filesAdapter.notifyDataSetChanged();
                    }
                });
        docsSelectSubscription = RxBus.getDefault().toObservable(FileContentListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<FileContentListEvent>() {
                    @Override
                    public void accept(FileContentListEvent fileContentEvent) throws Exception {
                        TaskContentBean.TaskProjectFiles files;
                        // An empty batch changes nothing and skips the list refresh.
                        if (fileContentEvent.contentList.size()>0){
                            for (int i = 0; i < fileContentEvent.contentList.size(); i++) {
                                files = new TaskContentBean.TaskProjectFiles(fileContentEvent.contentList.get(i).docName,
                                        fileContentEvent.contentList.get(i).type, Integer.parseInt(fileContentEvent.contentList.get(i).docId), 1, "", fileContentEvent.contentList.get(i).rfsId);
                                attachedFiles.add(files);
                            }
                            filesAdapter.notifyDataSetChanged();
                        }
                    }
                });
        projectFilesSubscription = RxBus.getDefault().toObservable(SelectedFilesEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<SelectedFilesEvent>() {
                    @Override
                    public void accept(SelectedFilesEvent event) throws Exception {
                        TaskContentBean.TaskProjectFiles files;
                        if (event.selectedFiles.size()>0){
                            for (int i = 0; i < event.selectedFiles.size(); i++) {
                                files = new TaskContentBean.TaskProjectFiles(event.selectedFiles.get(i).docName,
                                        event.selectedFiles.get(i).type, Integer.parseInt(event.selectedFiles.get(i).docId), 1, "", event.selectedFiles.get(i).rfsId);
                                attachedFiles.add(files);
                            }
                            filesAdapter.notifyDataSetChanged();
                        }
                    }
                });

        // Registering the three disposables lets removeRxBus release them, so events stop reaching
        // this list once the screen is gone.
        RxDisposables.add(fileSelectSubscription);
        RxDisposables.add(docsSelectSubscription);
        RxDisposables.add(projectFilesSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(fileSelectSubscription);
        RxDisposables.remove(docsSelectSubscription);
        RxDisposables.remove(projectFilesSubscription);
    }

    /**
     * Opens the directory picker for this task's project with multi-select on; chosen documents
     * come back through FileContentListEvent.
     */
    public void selectPager() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", taskItem.projectId);
        bundle.putBoolean("is_more", true);
        startActivity(SelectPaperDirActivity.class, bundle);
    }

    /**
     * Opens the file picker for this task's project with fixed relation and request codes; chosen
     * files come back through SelectedFilesEvent.
     */
    public void selectProjectFiles() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", taskItem.projectId);
        bundle.putInt("relecance_tpye", 6302);
        bundle.putInt("request_code", 140);
        startActivity(SelectFileActivity.class, bundle);
    }

    //获取部门下人员数据
    public void setUserData(ArrayList<MemberListBean.DeptsBean> depts, ArrayList<MemberListBean.MembersBean> members) {
        // Replaces the copy list. With departments chosen, it fetches their users, appends them to
        // the caller's members list, dedupes the merged list, empties the caller's depts list and
        // then publishes. Example: members [A] with a department holding A and B gives copyMembers
        // [A, B] after dedupe. copyMembers stays empty until the response arrives.
        copyMembers.clear();
        if (depts != null && depts.size() > 0) {
            ArrayList<Long> deptIds = new ArrayList<>();
            for (int i = 0; i < depts.size(); i++) {
                deptIds.add(depts.get(i).deptId);
            }
            addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(deptIds))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<MemberListBean.MembersBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<MemberListBean.MembersBean>> response) {
                            dismissLoadingDialog();
                            for (int i = 0; i < response.data.size(); i++) {
                                members.add(new MemberListBean.MembersBean(response.data.get(i).id,
                                        response.data.get(i).name, response.data.get(i).userImg, true));
                            }
                            copyMembers.addAll(DedupListUtils.deduplicationMember(members));
                            depts.clear();
                            membersEvent.setValue(copyMembers);
                        }
                    }));
        } else {
            // Without departments the members are copied as given; no dedupe runs on this branch.
            copyMembers.addAll(members);
            membersEvent.setValue(copyMembers);
        }

    }

    /**
     * The toolbar's right text is the complete action, so tapping it submits the result.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        commitResult();
    }

    /**
     * 查看历史
     */
    public BindingCommand auditHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("approval_id", taskItem.id);
            bundle.putInt("org_id",orgId);
            bundle.putInt("USER_ID",userId);
            // Categories 2, 3, 10 and 11 open the history screen in its audit-type mode; every
            // other category opens it in the other mode.
            bundle.putBoolean("audit_type_activity", (taskItem.categoryId == 2||taskItem.categoryId == 10||taskItem.categoryId == 3||taskItem.categoryId == 11) ? true : false);
            startActivity(ApprovalHistoryActivity.class, bundle);
        }
    });
    /**
     * Both commands only fire view events, leaving navigation and confirmation to the screen.
     */
    public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            prevClickEvent.call();
        }
    });
    public BindingCommand completeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            completeClickEvent.call();
        }
    });
}
