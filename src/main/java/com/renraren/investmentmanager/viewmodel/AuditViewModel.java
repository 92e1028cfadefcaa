/*
 * Drives an approval detail screen: setAudit stores the pending task, binds adapters over this
 * class's own lists to four RecyclerViews, picks the toolbar title from the category id and then
 * requests the form and attachment data. When the response arrives, getFormAttachment builds the
 * info rows for that category and fills the annex and attachment lists, showing at most five
 * entries until a "view all" command swaps in the full list. setPassSate records a pass or fail on
 * an attachment, and onConfirmClick checks those results before opening the commit screen.
 * setAudit must run first, because every later step reads the adapters and task it stores.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.event.AuditFinishEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalHistoryActivity;
import com.renraren.investmentmanager.view.activitys.audit.CommitAuditResultActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.AnnexAdapter;
import com.renraren.investmentmanager.view.adapter.AttachmentAdapter;
import com.renraren.investmentmanager.view.adapter.AuditInfoAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * View model behind the approval page, built on the toolbar view model so that it can set the
 * title and the left and right toolbar texts.
 */
public class AuditViewModel extends ToolbarViewModel<DataRepository> {

    // 审批信息
    private AuditInfoAdapter formInfoAdapter;
    /**
     * Renders basicItems, which is filled only for category 8 and for the categories handled by
     * the final else branch of the response handler; other categories leave it empty.
     */
    private AuditInfoAdapter basicInfoAdapter;

    /**
     * This exact list instance is handed to formInfoAdapter, so rows are changed by mutating it in
     * place and then calling notifyDataSetChanged rather than by replacing it.
     */
    private List<FormAttachmentBean.FormBean> formItems = new ArrayList<>();

    /**
     * Shared with basicInfoAdapter in the same way; rows are appended to it when a response
     * arrives.
     */
    private List<FormAttachmentBean.FormBean> basicItems = new ArrayList<>();

    // 附件列表
    private AnnexAdapter annexAdapter;

    /**
     * The rows the annex adapter actually draws: either the first five entries or, after
     * annexLoadMoreCommand, everything in allAnnexes.
     */
    private List<FormAttachmentBean.AnneBean> annexDisplayList = new ArrayList<>(); // 显示的项

    /**
     * Becomes VISIBLE when more than five annex or borrowed-file entries exist, so that the "view
     * all" control is shown.
     */
    public ObservableInt annexMoreVisibility = new ObservableInt(View.GONE);

    // 审批附件列表
    private AttachmentAdapter attachmentAdapter;

    /**
     * Holds the same element objects as allAttachments, as a prefix of that list, so an index into
     * this list addresses the same item in both.
     */
    private List<FormAttachmentBean.AttachmentBean> attachmentDisplayList = new ArrayList<>();  // 显示的项

    /**
     * Becomes VISIBLE only when the response carries more than five attachments.
     */
    public ObservableInt attachmentMoreVisibility = new ObservableInt(View.GONE);

    // 标题
    public ObservableField<String> annexSectionTitle = new ObservableField<>("");// 附件标题
    /**
     * The section heading starts with the project-information text; the response handler switches
     * it to borrowing information for category 9.
     */
    public ObservableField<String> projectTitle = new ObservableField<>(ResourceUtils.getStringById(R.string.project_information));
    public ObservableField<String> annexCountText = new ObservableField<>(ResourceUtils.getStringById(R.string.approval_annex));
    /**
     * Bound to the layout but never changed by this class.
     */
    public ObservableField<String> placeholderText = new ObservableField<>("");
    public ObservableField<String> recordTitle = new ObservableField<>(ResourceUtils.getStringById(R.string.file_approval_record));
    public ObservableField<String> basicInfoTitle = new ObservableField<>(ResourceUtils.getStringById(R.string.basic_information));

    /**
     * Each section starts hidden; only the response handler sets a section to VISIBLE, and only
     * when that section has data.
     */
    public ObservableInt annexSectionVisibility = new ObservableInt(View.GONE);
    public ObservableInt attachmentSectionVisibility = new ObservableInt(View.GONE);
    public ObservableInt recordVisibility = new ObservableInt(View.GONE);
    public ObservableInt basicInfoVisibility = new ObservableInt(View.GONE);


    /**
     * Emitted when the operation icon on an annex row is tapped; the observer receives the tapped
     * item.
     */
    public SingleLiveEvent<FormAttachmentBean.AnneBean> annexOperationEvent = new SingleLiveEvent<>();// 附件操作点击事件
    /**
     * Emitted when the operation icon on an attachment row is tapped; the item carries its row
     * index and category id when it arrives.
     */
    public SingleLiveEvent<FormAttachmentBean.AttachmentBean> attachmentOperationEvent = new SingleLiveEvent<>();// 待审批附件操作点击事件

    /**
     * Kept so that removeRxBus can take out the same subscription that registerRxBus created.
     */
    private io.reactivex.disposables.Disposable rxBusDisposable;// 收到结束事件时关闭页面

    /**
     * Taken from setAudit and forwarded unchanged to the commit screen, even when the request
     * itself uses the logged-in user's ids instead.
     */
    private int userId, orgId;// 登录人信息,切换组织  默认当前组织登录人
    /**
     * Null means the approver has not switched organisation; getFormAttachment then ignores the
     * ids passed in.
     */
    private String cutOrg;//  审批人切换的组织
    /**
     * Full annex list; for borrowing requests it holds the borrowed files first and then any
     * annexes.
     */
    private List<FormAttachmentBean.AnneBean> allAnnexes = new ArrayList<>();// 全部附件列表
    private List<FormAttachmentBean.AttachmentBean> allAttachments = new ArrayList<>();// 全部 待审批附件列表

    /**
     * Pending task supplied to setAudit; its categoryId chooses nearly every branch in this class.
     */
    private UpcomingLotusBean.ListBean auditData;
    public ObservableField<String> remarks = new ObservableField<>();
    /**
     * Last loaded response body; it stays null until a request succeeds, and onConfirmClick
     * refuses to continue while it is null.
     */
    FormAttachmentBean formAttachment;

    /**
     * Kept to read the user token and user id that are passed to the file viewer.
     */
    private final DataRepository mModel;
    /**
     * Sets the toolbar to show "cancel" on the left and "next step" on the right, both visible.
     */
    public AuditViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.mModel = model;

        // 右边显示下一步
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.next_step));
    }

    /*
     *  注册rxbus
     * */
    @Override
    public void registerRxBus() {
        // Subscribes to AuditFinishEvent so that this page closes when another screen posts that
        // event.
        super.registerRxBus();
        rxBusDisposable = RxBus.getDefault().toObservable(AuditFinishEvent.class)
                .subscribe(new Consumer<AuditFinishEvent>() {
                    @Override
                    public void accept(AuditFinishEvent finishEvent) throws Exception {
                        // finish is called without any check on the event's contents, so any
                        // AuditFinishEvent closes this page.
                        finish();
                    }
                });
        // Registered with RxDisposables so that removeRxBus can remove the same handle.
        RxDisposables.add(rxBusDisposable);
    }

    /*
     *  移除rxbus
     * */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes only the handle stored in rxBusDisposable, so calling this without a matching
        // registerRxBus passes a null handle.
        RxDisposables.remove(rxBusDisposable);
    }


    /**
     * Entry point that must be called before any tap or command. It stores the task and
     * organisation context, binds the four adapters and their click handlers, sets the title, and
     * only then starts the request.
     */
    public void setAudit(RecyclerView rvList, RecyclerView rvAttachmentList, RecyclerView rvAnnexList, RecyclerView rvBasicList,
                         UpcomingLotusBean.ListBean item, String cutOrg, int orgId, int userId) {
        // These fields are set before the adapters and the request are created, because the
        // response handler and onConfirmClick read them later.
        this.auditData = item;
        this.cutOrg = cutOrg;
        this.orgId = orgId;
        this.userId = userId;

        // ##################################################################  审批信息  ######################################
        formInfoAdapter = new AuditInfoAdapter(R.layout.item_aduit_desc, formItems);
        // The form adapter is created over formItems while the list is still empty; later
        // mutations become visible through notifyDataSetChanged.
        rvList.setAdapter(formInfoAdapter);
        // ##################################################################  基本信息  ######################################
        basicInfoAdapter = new AuditInfoAdapter(R.layout.item_aduit_desc, basicItems);
        rvBasicList.setAdapter(basicInfoAdapter);

        // ---------------------------------------------------------------- 附件 ---------------------------------------------------------------
        annexAdapter = new AnnexAdapter(R.layout.item_audit_file, annexDisplayList,item.categoryId);
        rvAnnexList.setAdapter(annexAdapter);
        annexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Borrowing requests (category 9) ignore row taps entirely, so their files never
                // open here.
                if(item.categoryId==9){ // 借阅申请无法查看附件
                    return;
                }
                // Rows whose docType is "1" do not open the file viewer; any other docType,
                // including null, opens it.
                if (!TextUtils.equals("1", annexDisplayList.get(position).docType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DOCTYPE", annexDisplayList.get(position).docType);
                    // fileId is turned into a string by concatenation before it goes into the
                    // bundle.
                    bundle.putString("file_doc_id", annexDisplayList.get(position).fileId + "");
                    bundle.putString("rfs_id", annexDisplayList.get(position).rfsId);
                    bundle.putString("USER_TOKEN", mModel.getUserToken());
                    bundle.putInt("USER_ID", mModel.getUserId());
                    bundle.putString("file_name", annexDisplayList.get(position).fileName);
                    // A fixed source value of 7 is passed to the viewer for every file opened from
                    // this page.
                    bundle.putInt("file_source", 7);
                    startActivity(FileDescActivity.class, bundle);
                }
            }
        });
        annexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_file_operation) {
                    // Only taps on the operation icon emit the event; taps on other child views of
                    // the row are ignored.
                    annexOperationEvent.setValue(annexDisplayList.get(position));
                }
            }
        });

        // ---------------------------------------------------------------- 待审批附件 ---------------------------------------------------------------
        attachmentAdapter = new AttachmentAdapter(R.layout.item_audit_file, attachmentDisplayList,item.categoryId);
        rvAttachmentList.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rule as annex rows, but without the category 9 exclusion.
                if (!TextUtils.equals("1", attachmentDisplayList.get(position).docType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DOCTYPE", attachmentDisplayList.get(position).docType);
                    bundle.putString("file_doc_id", attachmentDisplayList.get(position).fileId + "");
                    bundle.putString("rfs_id", attachmentDisplayList.get(position).rfsId);
                    bundle.putString("USER_TOKEN", mModel.getUserToken());
                    bundle.putInt("USER_ID", mModel.getUserId());
                    bundle.putString("file_name", attachmentDisplayList.get(position).fileName);
                    bundle.putInt("file_source", 7);
                    startActivity(FileDescActivity.class, bundle);
                }
            }
        });
        attachmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_file_operation) {
                    // Stores the row index and category on the item itself before emitting it, so
                    // the observer gets both values along with the item.
                    attachmentDisplayList.get(position).pos = position;
                    attachmentDisplayList.get(position).categoryId=item.categoryId;
                    attachmentOperationEvent.setValue(attachmentDisplayList.get(position));
                }
            }
        });


        // 申请类型
        switch (item.categoryId) {
            case 4:// 底稿审批
                setTitleText(ResourceUtils.getStringById(R.string.working_paper_approval));
                annexSectionTitle.set(ResourceUtils.getStringById(R.string.file_pending_approval_));
                break;
            // Categories 3 and 11 share one case; the ternary then chooses the title for the edit
            // variant. For example, 11 gives the directory-revision title and 3 gives the plain
            // directory title.
            case 3:// 目录审批
            case 11:// 目录审批-编辑
                annexSectionTitle.set(ResourceUtils.getStringById(R.string.approval_annex));
                setTitleText(item.categoryId == 11 ? ResourceUtils.getStringById(R.string.directory_revision_approval) : ResourceUtils.getStringById(R.string.directory_approval));
                attachmentSectionVisibility.set(View.GONE);
                recordVisibility.set(View.GONE);
                break;
            case 5: // 阶段审批
                setTitleText(ResourceUtils.getStringById(R.string.stage_approval));
                break;
            case 6: // 项目终止
                setTitleText(ResourceUtils.getStringById(R.string.project_termination_approval));
                break;
            // Categories 2 and 10 share a case in the same way, with 10 choosing the file-revision
            // title.
            case 2: // 文件审批
            case 10: // 文件修改审批
                setTitleText(item.categoryId == 10 ? ResourceUtils.getStringById(R.string.file_revision_approval) : ResourceUtils.getStringById(R.string.file_approval));
                annexSectionTitle.set(ResourceUtils.getStringById(R.string.approval_annex));
                attachmentSectionVisibility.set(View.GONE);
                recordVisibility.set(View.GONE);
                recordTitle.set(ResourceUtils.getStringById(R.string.file_approval_record));
                break;
            case 8: // 底稿归档
                setTitleText(ResourceUtils.getStringById(R.string.working_paper_archiving_approval));
                break;
            case 1:// 通用审批
                setTitleText(ResourceUtils.getStringById(R.string.general_approval));
                break;
            case 9: //  底稿借阅
                setTitleText(ResourceUtils.getStringById(R.string.working_paper_borrowing_approval));
                break;
            default:
                // Any unlisted category falls back to the server-supplied category name as the
                // title.
                setTitleText(item.categoryName);
                break;
        }
        // request
        getFormAttachment(item.taskId, orgId, userId);
    }


    /**
     * Sends the task id with an organisation and user id and, on success, rebuilds the page's rows
     * and lists from the response. The loading dialog is shown on subscribe and dismissed on both
     * the error path and the result path.
     */
    @SuppressLint("CheckResult")
    private void getFormAttachment(String taskId, int orgId, int userId) {
        // When no organisation switch happened, the ids passed in are replaced by the logged-in
        // user's ids; the fields orgId and userId keep their setAudit values.
        if (cutOrg == null) {   // 未切换组织 均使用登录人的组织信息
            orgId = getOrgId();
            userId = getUserId();
        }

        // RxHelper.rxSchedulerHelper is applied before subscribing, and the observer then updates
        // the adapters directly inside its callbacks.
        getOrgRClient().formAttachment(orgId, userId, new CheckApprovalParams(taskId))
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FormAttachmentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; this override only adds
                        // hiding the loading dialog.
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<FormAttachmentBean> response) {
                        dismissLoadingDialog();
                        formAttachment = response.data;
                        // Only formItems is cleared here; the other lists are appended to by the
                        // branches below.
                        formItems.clear();
                        // Category 9 builds borrowing rows from docPaperBorrowing; the later
                        // branches use the task and form data instead.
                        if (auditData.categoryId == 9) { //  借阅申请
                            projectTitle.set(ResourceUtils.getStringById(R.string.borrowing_information));
                            // The count is the size of borrowFileList, with a null list treated as
                            // 0 files.
                            annexCountText.set(String.format(ResourceUtils.getStringById(R.string._files_borrowed), response.data.docPaperBorrowing.borrowFileList == null ? 0 : response.data.docPaperBorrowing.borrowFileList.size()));
                            // type 0 gives the paper-borrowing text and any other value gives the
                            // electronic text; the time row is the raw number followed by the
                            // hours suffix.
                            formItems.add(0, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.method_of_borrowing), response.data.docPaperBorrowing.type == 0 ? ResourceUtils.getStringById(R.string.paper_borrowing) : ResourceUtils.getStringById(R.string.electronic_borrowing)));
                            formItems.add(1, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.borrowing_time), response.data.docPaperBorrowing.borrowingTime + ResourceUtils.getStringById(R.string.hours)));

                            // 底稿列表
                            if (response.data.docPaperBorrowing.borrowFileList != null && response.data.docPaperBorrowing.borrowFileList.size() > 0) {
                                // Shows the first five files when there are more than five. For
                                // example, 8 files puts indices 0 to 4 in the display list and
                                // shows "view all", while 3 files shows all three and hides it.
                                annexMoreVisibility.set(response.data.docPaperBorrowing.borrowFileList.size() > 5 ? View.VISIBLE : View.GONE);
                                annexSectionVisibility.set(View.VISIBLE);
                                // The full list is cleared only on this path, just before the
                                // borrowed files are added.
                                allAnnexes.clear();
                                allAnnexes.addAll(response.data.docPaperBorrowing.borrowFileList);
                                if (response.data.docPaperBorrowing.borrowFileList.size() > 5) {
                                    for (int i = 0; i < 5; i++) {
                                        annexDisplayList.add(response.data.docPaperBorrowing.borrowFileList.get(i));
                                    }
                                } else {
                                    annexDisplayList.addAll(response.data.docPaperBorrowing.borrowFileList);
                                }
                                annexAdapter.notifyDataSetChanged();
                            }
                            remarks.set(formAttachment.remarks);
                        } else if (auditData.categoryId == 8) { //  底稿归档 有【基本信息】
                            // Category 8 gets a basic-info block with the promoter and business
                            // type; a missing financing name becomes an empty string.
                            basicInfoTitle.set(ResourceUtils.getStringById(R.string.basic_information));
                            basicInfoVisibility.set(View.VISIBLE);
                            basicItems.add(new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.promoter), formAttachment.sumbitPerson));
                            basicItems.add(new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.business_type), TextUtils.isEmpty(formAttachment.financingName) ? "" : formAttachment.financingName));

                            // Adding at indices 0, 1, 2 and so on into the cleared list is the
                            // same as appending in order, so these fixed rows come before the
                            // server's form rows.
                            formItems.add(0, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.project_name), auditData.projectName));
                            formItems.add(1, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.project_code), auditData.code));
                            // titleText holds the title that setAudit chose, so the
                            // approval-process row repeats the page title.
                            formItems.add(2, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.approval_process), titleText.get()));
                            formItems.add(3, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.archive_stage), response.data.stageName));
                            remarks.set(formAttachment.remarks);
                            formItems.addAll(response.data.form);
                        } else if (auditData.categoryId == 2 || auditData.categoryId == 10 || auditData.categoryId == 11) { //  文件审批及目录修改审批 无【基本信息】
                            projectTitle.set(ResourceUtils.getStringById(R.string.project_information));
                            formItems.add(0, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.project_name), TextUtils.isEmpty(auditData.projectName) ? "" : auditData.projectName));
                            formItems.add(1, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.project_code), TextUtils.isEmpty(auditData.code) ? "" : auditData.code));
                            formItems.add(2, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.approval_process), titleText.get()));
                            // financingName, stageName and the submit fields are used here as
                            // received, without the empty-string defaults that the other branches
                            // apply.
                            formItems.add(3, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.business_type), formAttachment.financingName));
                            formItems.add(4, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.current_stage), formAttachment.stageName));
                            formItems.add(5, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.submitter), formAttachment.sumbitPerson));
                            formItems.add(6, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.submission_time), formAttachment.sumbitTime));
                            remarks.set(formAttachment.remarks);
                            formItems.addAll(response.data.form);
                        } else { // 其他类型 有【基本信息】
                            basicInfoTitle.set(ResourceUtils.getStringById(R.string.basic_information));
                            basicInfoVisibility.set(View.VISIBLE);
                            basicItems.add(new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.promoter), formAttachment.sumbitPerson));
                            basicItems.add(new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.business_type), TextUtils.isEmpty(formAttachment.financingName) ? "" : formAttachment.financingName));
                            projectTitle.set(ResourceUtils.getStringById(R.string.project_information));
                            formItems.add(0, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.project_name), TextUtils.isEmpty(auditData.projectName) ? "" : auditData.projectName));
                            formItems.add(1, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.project_code), TextUtils.isEmpty(auditData.code) ? "" : auditData.code));
                            formItems.add(2, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.approval_process), titleText.get()));
                            formItems.add(3, new FormAttachmentBean.FormBean(ResourceUtils.getStringById(R.string.stage_of_project), TextUtils.isEmpty(formAttachment.stageName) ? "" : formAttachment.stageName));
                            remarks.set(formAttachment.remarks);
                            formItems.addAll(response.data.form);
                        }
                        // Both adapters are refreshed after every branch, even though only some
                        // branches add basic rows.
                        basicInfoAdapter.notifyDataSetChanged();
                        formInfoAdapter.notifyDataSetChanged();

                        // For non-borrowing requests the count text is the annex count, with a
                        // null list treated as 0; for category 9 the borrowed-file count set
                        // earlier is kept.
                        if (auditData.categoryId != 9) { // 非借阅申请设置list内容
                            annexCountText.set(String.format(ResourceUtils.getStringById(R.string._attachments_for_approval_), response.data.annex == null ? 0 : response.data.annex.size()));
                        }
                        if (response.data.annex != null && response.data.annex.size() > 0) {
                            // This follows the same five-entry rule as the borrowed files. When
                            // both lists are present, a "view all" state already set for the
                            // borrowed files is kept.
                            annexMoreVisibility.set(response.data.annex.size() > 5 || annexMoreVisibility.get() == View.VISIBLE ? View.VISIBLE : View.GONE);
                            annexSectionVisibility.set(View.VISIBLE);
                            // Appended without clearing, so for category 9 the annexes come after
                            // the borrowed files in allAnnexes.
                            allAnnexes.addAll(response.data.annex);
                            if (response.data.annex.size() > 5) {
                                for (int i = 0; i < 5; i++) {
                                    annexDisplayList.add(response.data.annex.get(i));
                                }
                            } else {
                                annexDisplayList.addAll(response.data.annex);
                            }
                            annexAdapter.notifyDataSetChanged();
                        }
                        // Attachments needing a pass or fail decision are listed only for
                        // categories other than 2, 10, 3 and 11.
                        if (auditData.categoryId != 2 && auditData.categoryId != 10 && auditData.categoryId != 3 && auditData.categoryId != 11) { // 非文件审批 非目录审批
                            if (response.data.attachment != null && response.data.attachment.size() > 0) {
                                // Applies the same five-item rule: 7 attachments puts 5 on screen,
                                // all 7 in allAttachments, and shows "view all".
                                attachmentMoreVisibility.set(response.data.attachment.size() > 5 ? View.VISIBLE : View.GONE);
                                attachmentSectionVisibility.set(View.VISIBLE);
                                allAttachments.addAll(response.data.attachment);
                                if (response.data.attachment.size() > 5) {
                                    for (int i = 0; i < 5; i++) {
                                        attachmentDisplayList.add(response.data.attachment.get(i));
                                    }
                                } else {
                                    attachmentDisplayList.addAll(response.data.attachment);
                                }
                                attachmentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    // 查看全部  -- 附件
    public BindingCommand annexLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        // Hides "view all" and replaces the visible rows with the full annex list.
        @Override
        public void call() {
            annexMoreVisibility.set(View.GONE);
            annexDisplayList.clear();
            annexDisplayList.addAll(allAnnexes);
            annexAdapter.notifyDataSetChanged();
        }
    });

    // 查看全部 -- 待审批
    public BindingCommand attachmentLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // After this runs, attachmentDisplayList and allAttachments have equal sizes, which is
            // what onConfirmClick checks.
            attachmentMoreVisibility.set(View.GONE);
            attachmentDisplayList.clear();
            attachmentDisplayList.addAll(allAttachments);
            attachmentAdapter.notifyDataSetChanged();
        }
    });

    // 设置通过状态 通过true 不通过false
    public void setPassSate(int pos, boolean isPass) {
        // State 1 means passed and 2 means failed; onConfirmClick treats 0 as not yet decided.
        if (isPass) {
            attachmentDisplayList.get(pos).state = 1;
            // pos is used as an index into both lists, which matches because the display list is a
            // prefix of the full list. A pos outside the display list throws an index exception.
            allAttachments.get(pos).state = 1;
        } else {
            attachmentDisplayList.get(pos).state = 2;
            allAttachments.get(pos).state = 2;
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    // 下一步
    @Override
    protected void onConfirmClick() {
        // Validates the attachment decisions and the loaded data, and only then opens the commit
        // screen with the task, organisation context and results.
        super.onConfirmClick();

        boolean hasUnapproved = false;
        // The undecided check runs only for categories 2 and 3 and only when at least one
        // attachment is displayed; for every other category hasUnapproved stays false.
        if ((auditData.categoryId == 2 || auditData.categoryId == 3) && attachmentDisplayList.size() > 0) { // 文件审批 目录审批
            for (int i = 0; i < attachmentDisplayList.size(); i++) {
                if (attachmentDisplayList.get(i).state == 0) {
                    hasUnapproved = true;
                }
            }
        }

        // The toast text depends on the category: category 3 gets the directory prompt and every
        // other category gets the file prompt.
        if (hasUnapproved) {
            if(auditData.categoryId==3){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_approve_directory));
            }else{
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_approve_file));
            }
            return;
        }

        // If "view all" was not used while more than five attachments exist, the display list is
        // shorter than the full list. For example, 5 shown against 7 loaded triggers the same
        // toast and stops here.
        if (allAttachments.size() != attachmentDisplayList.size()) {
            if(auditData.categoryId==3){
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_approve_directory));
            }else{
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_approve_file));
            }

            return;
        }

        // Stops silently when no response has loaded yet, for example while the request is still
        // pending or after it failed.
        if (formAttachment == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // cut_org can be null, which means no organisation switch; the ids are the ones given to
        // setAudit.
        bundle.putString("cut_org", cutOrg);
        bundle.putInt("org_id", orgId);
        bundle.putInt("USER_ID", userId);
        bundle.putSerializable("audit_data", auditData);
        // Passes the displayed attachments, which by this point equal the full list, together with
        // the pass or fail state set on each item.
        bundle.putSerializable("audit_data_result", (Serializable) attachmentDisplayList);
        bundle.putSerializable("audit_copy_user", formAttachment.carbonCopy);
        startActivity(CommitAuditResultActivity.class, bundle);
    }

    // 查看审批记录
    public BindingCommand historyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the approval history for this task's id; the false flag is the value this
            // approval page sends for audit_type_activity.
            Bundle bundle = new Bundle();
            bundle.putInt("approval_id", auditData.id);
            bundle.putBoolean("audit_type_activity", false);// 审批页
            startActivity(ApprovalHistoryActivity.class, bundle);
        }
    });
}
