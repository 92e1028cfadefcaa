/*
 * Backs an approval-record screen: it loads one approval's details, fills text fields for data
 * binding and feeds two lists, the approval steps and the attached files. The view must call
 * setAdapter or setAuditAdapter before getApprovalHistory's response arrives, because
 * setAuditContent refreshes whichever adapter was created. Tapping a file's download icon posts a
 * FileDownLoadBean on the default RxBus; the subscription made in registerRxBus receives it,
 * stamps the user and organisation ids, and hands it to the view through downloadRequest. The
 * single-shot events tell the view when the record has loaded and which carbon-copy members to
 * show.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.ApprovalFileAdapter;
import com.renraren.investmentmanager.view.adapter.ApprovalHistoryAdapter;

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
 * Also registered as the history adapter's child-click listener; the file adapter gets its own
 * anonymous listener below.
 */
public class ApprovalHistoryViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    public ObservableField<String> projectName2 = new ObservableField<>("");
    public ObservableField<String> projectCode = new ObservableField<>("");
    public ObservableField<String> projectStage = new ObservableField<>("");
    public ObservableField<String> approvalProcess = new ObservableField<>("");

    public ObservableField<String> approvalStatus = new ObservableField<>("");
    public ObservableField<String> submitter = new ObservableField<>("");
    public ObservableField<String> submissionTime = new ObservableField<>("");
    public ObservableField<String> remarks = new ObservableField<>("");

    /**
     * Starts as the bare annex label; setAuditContent adds the attachment count once data arrives.
     */
    public ObservableField<String> annexTitle = new ObservableField<>(ResourceUtils.getStringById(R.string.approval_annex));
    /**
     * Controls the "show all files" control, visible only when more than five attachments came
     * back.
     */
    public ObservableField<Integer> annexVisibility = new ObservableField<>(View.GONE);

    /**
     * Backing list handed to ApprovalHistoryAdapter, so rows are added here and the adapter is
     * then notified, not given a new list.
     */
    private List<ApprovalHistoryBean.ListBean> historyItems = new ArrayList<>();
    private ApprovalHistoryAdapter historyAdapter;
    private ApprovalFileAdapter fileAdapter;

    /**
     * The file adapter's backing list: either every attachment, or the first five until the expand
     * command runs.
     */
    List<ApprovalHistoryBean.FileListBean> displayedFiles = new ArrayList<>();
    /**
     * Filled only when there are more than five attachments, so the expand command has the full
     * set to copy.
     */
    List<ApprovalHistoryBean.FileListBean> allFiles = new ArrayList<>();

    /**
     * Fired once per loaded response so the view can react after all fields and lists are set.
     */
    public SingleLiveEvent<Void> auditLoaded = new SingleLiveEvent<>();
    /**
     * Holds the carbon-copy users from the last response; the footer click reads it back instead
     * of keeping a separate copy.
     */
    public SingleLiveEvent<List<UserInfoBean>> carbonCopyUsers = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<MemberListBean.MembersBean>> memberList = new SingleLiveEvent<>();
    public SingleLiveEvent<FileDownLoadBean> downloadRequest = new SingleLiveEvent<>();
    /**
     * Kept so removeRxBus can drop exactly the subscription registerRxBus created.
     */
    private io.reactivex.disposables.Disposable busSubscription;
    /**
     * Supplied by setAdapter and attached as the history list's footer only when the response has
     * carbon-copy users.
     */
    private View footView;
    /**
     * Remembered from getApprovalHistory so the file-preview screen opened later receives the same
     * organisation.
     */
    private  int orgId;

    public BindingCommand expandFilesCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Replaces the truncated list in place because the adapter holds this list object;
            // e.g. 8 attachments go from 5 shown to all 8, and the expand control is hidden.
            displayedFiles.clear();
            displayedFiles.addAll(allFiles);
            fileAdapter.notifyDataSetChanged();
            annexVisibility.set(View.GONE);
        }
    });

    public ApprovalHistoryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.approval_record));
    }

    /**
     * Both branches show a loading dialog on subscribe and hand a successful response to
     * setAuditContent, which closes the dialog; errors close it in onError.
     */
    public void getApprovalHistory(int orgId, int userId, int approvalId, boolean isMyApproval) {
        this.orgId = orgId;
        // The flag only picks which record endpoint is called; the parameters and handling are the
        // same.
        if (isMyApproval) {
            getRClient()
                    .approval_record_list_new(userId, orgId, new ApprovalIdParams(approvalId))
                    .compose(RxHelper.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<ApprovalHistoryBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<ApprovalHistoryBean> response) {
                            setAuditContent(response);
                        }
                    });
        } else {
            getRClient()
                    .approval_record_list(userId, orgId, new ApprovalIdParams(approvalId))
                    .compose(RxHelper.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<ApprovalHistoryBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<ApprovalHistoryBean> response) {
                            setAuditContent(response);
                        }
                    });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every FileDownLoadBean posted on the default bus, including the ones this class
        // posts from the download icon.
        busSubscription = RxBus.getDefault()
                .toObservable(FileDownLoadBean.class)
                .subscribe(new Consumer<FileDownLoadBean>() {
                    @Override
                    public void accept(FileDownLoadBean fileBean) throws Exception {
                        // Ids are filled here, not where the bean is built, so every posted
                        // download carries the current user and organisation.
                        fileBean.setUserId(model.getUserId());
                        fileBean.setOrgId(model.getOrgId());
                        downloadRequest.setValue(fileBean);
                    }
                });
        // Registered with RxDisposables so removeRxBus can remove it again.
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }

    /**
     * The footer view is stored because it is attached later, only after a response shows
     * carbon-copy users.
     */
    public void setAdapter(RecyclerView rvApprovalList, boolean isMyApproval, View footView) {
        this.footView = footView;
        // The adapter is given the user token and id and the isMyApproval flag along with the
        // shared historyItems list.
        historyAdapter = new ApprovalHistoryAdapter(R.layout.item_approval_history, historyItems, model.getUserToken(), model.getUserId(), isMyApproval);
        rvApprovalList.setAdapter(historyAdapter);
        historyAdapter.setOnItemChildClickListener(this);
        rvApprovalList.scrollToPosition(0);
        // 尾部抄送人点击
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Converts the stored carbon-copy users into MembersBean objects (id, name, image)
                // and publishes them through memberList for the view to show.
                List<UserInfoBean> list = carbonCopyUsers.getValue();
                ArrayList<MemberListBean.MembersBean> members = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    UserInfoBean userInfo = list.get(i);
                    MemberListBean.MembersBean member = new MemberListBean.MembersBean(userInfo.id, userInfo.name, userInfo.userImg);
                    members.add(member);
                }
                memberList.setValue(members);

            }
        });
    }

    /**
     * Used when the screen shows files; if setAdapter was never called, setAuditContent refreshes
     * this adapter.
     */
    public void setAuditAdapter(RecyclerView rvApprovalList) {
        fileAdapter = new ApprovalFileAdapter(R.layout.item_approval_file, displayedFiles);
        rvApprovalList.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(this);
        rvApprovalList.scrollToPosition(0);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes displayedFiles, the list the adapter shows, so the position matches the
                // tapped row whether or not the list was expanded.
                Bundle bundle = new Bundle();
                bundle.putString("DOCTYPE", displayedFiles.get(position).docType);
                // The numeric file id is turned into a string because the preview screen reads it
                // with putString.
                bundle.putString("file_doc_id", displayedFiles.get(position).fileId + "");
                bundle.putString("rfs_id", displayedFiles.get(position).rfsId);
                bundle.putString("USER_TOKEN", model.getUserToken());
                bundle.putInt("USER_ID", model.getUserId());
                bundle.putString("file_name", displayedFiles.get(position).fileName);
                bundle.putInt("file_source", 7);
                bundle.putInt("org_id", orgId);
                startActivity(FileDescActivity.class, bundle);

            }
        });
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the download icon is handled; other child views fall through to default.
                switch (view.getId()) {
                    case R.id.iv_download:
                        ApprovalHistoryBean.FileListBean listBean = displayedFiles.get(position);

                        FileDownLoadBean bean = new FileDownLoadBean();
                        // The download address is built by inserting the file id into the path.
                        bean.setDownload_url(String.format("https://files.example/app/rfs/download/%s", listBean.fileId));
                        bean.setDownload_file_name(listBean.fileName);
                        // A new download starts with the current time, a waiting state, zero
                        // progress and size and an empty path.
                        bean.setDownload_time(System.currentTimeMillis());
                        bean.setDownload_state("正在等待...");
                        bean.setDownload_progress(0f);
                        bean.setDownload_file_size(0L);
                        bean.setDownload_file_docId(listBean.fileId);
                        bean.setDownload_file_rfsId(listBean.rfsId);
                        bean.setDownload_file_docType(displayedFiles.get(position).docType);
                        bean.setDownload_file_path("");
                        // Goes out through the bus instead of downloadRequest directly, so the
                        // registerRxBus subscriber adds the ids before the view sees it.
                        RxBus.getDefault().post(bean);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Called from both request paths; it turns the response into label-plus-value strings, fills
     * the lists and refreshes the adapter that exists.
     */
    public void setAuditContent(BaseResponse<ApprovalHistoryBean> listBaseResponse) {
        dismissLoadingDialog();
        ApprovalHistoryBean bean = listBaseResponse.data;
        // An empty or null name gives just the label and colon, e.g. "Project name：".
        projectName2.set(ResourceUtils.getStringById(R.string.project_name) + "：" + (TextUtils.isEmpty(bean.projectName) ? "" : bean.projectName));
        projectCode.set(ResourceUtils.getStringById(R.string.project_code) + "：" + (TextUtils.isEmpty(bean.projectCode) ? "" : bean.projectCode));
        // Unlike the other fields, a missing stage shows a "none for the time being" string
        // instead of staying blank.
        projectStage.set(ResourceUtils.getStringById(R.string.current_stage) + "：" + (TextUtils.isEmpty(bean.projectStageName) ? ResourceUtils.getStringById(R.string.none_for_the_time_being) : bean.projectStageName));
        approvalProcess.set(ResourceUtils.getStringById(R.string.approval_process) + "：" + (!TextUtils.isEmpty(bean.categoryName) ? bean.categoryName : ""));

        approvalStatus.set(ResourceUtils.getStringById(R.string.approval_status) + "：" + bean.status);
        submitter.set(ResourceUtils.getStringById(R.string.submitter) + "：" + bean.username);
        submissionTime.set(ResourceUtils.getStringById(R.string.submission_time) + "：" + bean.time);
        remarks.set(bean.remarks);

        // Appends rather than replaces, so each response adds rows to the history list.
        historyItems.addAll(bean.list);
        // Title shows the count, e.g. 8 attachments give the annex label followed by "(8" plus a
        // resource string and ")".
        if (bean.attachment != null) {
            annexTitle.set(ResourceUtils.getStringById(R.string.approval_annex) + "(" + bean.attachment.size() + ResourceUtils.getStringById(R.string.renraren_temp1) + ")");
        }
        if (bean.attachment != null && bean.attachment.size() > 5) {
            annexVisibility.set(View.VISIBLE);
            allFiles.addAll(bean.attachment);
            // Exactly five files are copied while allFiles keeps all of them for the expand
            // command; with five or fewer, every attachment is shown and nothing is kept back.
            for (int i = 0; i < 5; i++)
                displayedFiles.add(bean.attachment.get(i));
        } else {
            annexVisibility.set(View.GONE);
            if (bean.attachment != null)
                displayedFiles.addAll(bean.attachment);
        }
        // A null history adapter means only setAuditAdapter was called, so the file list is the
        // one refreshed.
        if (historyAdapter == null) {
            fileAdapter.notifyDataSetChanged();
        } else {
            // The footer and carbon-copy users are set only for a non-empty list, so the footer
            // click never sees users from an empty response.
            if (bean.carbonCopy != null && !bean.carbonCopy.isEmpty()) {
                historyAdapter.addFooterView(footView);
                carbonCopyUsers.setValue(bean.carbonCopy);
            }
            historyAdapter.notifyDataSetChanged();

        }
        // Fired last, after every field, list and adapter is up to date.
        auditLoaded.call();
    }
}
