/*
 * Lists the working papers linked to a task with paged pull-to-refresh, and offers per-paper
 * download, location lookup or unlinking. A refresh resets the page to 1 and each load-more raises
 * it, with 20 items per request. The refresh and load-more finish events each stop their own
 * spinner and update the count of a hosting RelevanceContentActivity. Downloads go through a
 * FileService binder obtained by binding in initData and released in onDestroyView. Location
 * results on fileLocationEvent go to PaperLocationObserver, which opens the picker. Like the
 * meeting tab, the fragment builds a notice by diffing cached and remote papers.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.RelevancePaperViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentRelevancePaperBinding;
import androidx.annotation.NonNull;

public class RelevancePaperFragment extends XBaseFragment<FragmentRelevancePaperBinding, RelevancePaperViewModel> implements TaskNoticeHelper.NoticeProvider {

    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;
    /**
     * The last page requested: 1 after a refresh, and raised by one before each load-more request.
     */
    private int page;
    private int taskId;
    private int projectId;
    /**
     * Assigned only in onServiceConnected, so it stays null until the service has bound.
     */
    private FileService.FileBinder mMyBinder;

    /**
     * 初始化界面
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // The pre-increment makes the first load-more after a refresh ask for page 2; only the
        // refresh path passes true as the last argument.
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> viewModel.getPapers(taskId, ++page, 20, false));
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting to 1 before the request keeps later load-more pages counting on from the
            // refreshed list.
            page = 1;
            viewModel.getPapers(taskId, page, 20, true);
        });
    }

    @NonNull
    @Override
    public TaskNoticeHelper.TaskNoticeBean create() {
        final TaskNoticeHelper.TaskNoticeBean noticeBean = new TaskNoticeHelper.TaskNoticeBean("底稿");
        final List<TaskContentBean.TaskPaperFiles> cachedPapers = viewModel.cachedPapers;
        final List<TaskContentBean.TaskPaperFiles> remotePapers = viewModel.remotePapers;
        // Both lists are needed; if either is null, the notice has its title and no content.
        if (cachedPapers != null&&remotePapers!=null) {
            // Papers are matched by id and isSame always returns true, so only the inserted and
            // deleted results are reported, not changes to a paper that keeps its id.
            ListDiffer.DiffResult<TaskContentBean.TaskPaperFiles> result = ListDiffer.diffList(cachedPapers, remotePapers, new ListDiffer.KeyedDiffCallback<TaskContentBean.TaskPaperFiles, Integer>() {
                @Override
                public Integer getTag(TaskContentBean.TaskPaperFiles files) {
                    return files.id;
                }

                @Override
                public boolean isSame(TaskContentBean.TaskPaperFiles oldBean, TaskContentBean.TaskPaperFiles newBean) {
                    return true;
                }
            });
            // content type 1 marks an inserted entry, 0 a removed one
            for (TaskContentBean.TaskPaperFiles inserted : result.inserted) {
                noticeBean.content.add(new TaskNoticeHelper.Content(inserted, 1));
            }
            for (TaskContentBean.TaskPaperFiles removed : result.deleted) {
                noticeBean.content.add(new TaskNoticeHelper.Content(removed, 0));
            }
        }
        return noticeBean;
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);
        // requireNonNull fails right away with a NullPointerException if the fragment is not
        // attached.
        mBuilder = new AlertDialog.Builder(Objects.requireNonNull(getContext()), R.style.mdialog);
        // BIND_AUTO_CREATE creates the service if needed. The binder arrives later through
        // mServiceConnection, and this bind is paired with unbindService in onDestroyView.
        Objects.requireNonNull(getActivity()).bindService(new Intent(getActivity(), FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        final Bundle arguments = getArguments();
        taskId = arguments.getInt("task_id");
        projectId = arguments.getInt("task_from_proj_id");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Refresh and load-more have separate finish events so that each stops only its own
        // spinner; both update the host's count.
        viewModel.refreshFinishEvent.observe(this, unused -> {
            binding.refreshLayout.finishRefresh();
            updateTaskCount();
        });
        viewModel.deleteSuccessEvent.observe(this, unused -> binding.refreshLayout.autoRefresh());
        viewModel.loadMoreFinishEvent.observe(this, unused -> {
            binding.refreshLayout.finishLoadMore();
            updateTaskCount();
        });
        // Tapping a paper opens a bottom sheet, and every button dismisses the sheet before it
        // acts.
        viewModel.fileOperationEvent.observe(this, paperFiles -> {
            LikeIOSDialog dialog = new LikeIOSDialog(getActivity(), R.layout.dialog_relevence_file_layout);
            dialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tvDownload:
                            dialog.dismiss();
                            // A delFlag of 1 means the file is gone, so only a toast is shown and
                            // nothing is downloaded.
                            if (paperFiles.delFlag == 1) {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
                                break;
                            }
                            // Folders are refused with a toast; other files go to the file service
                            // with the doc id placed in the download address, plus the name,
                            // version, type, user and org.
                            if (paperFiles.fileType == FILE_TYPE.DIR.type) {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.do_not_support_downloading_the_file_folder_for_now));
                            } else {
                                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", paperFiles.docId), paperFiles.name, paperFiles.docId,
                                        paperFiles.docVersionRfs, paperFiles.docType, viewModel.getUserId(), viewModel.getOrgId());
                            }
                            break;
                        case R.id.tvLocation:
                            dialog.dismiss();
                            // The location is looked up by paperId, not by docId.
                            viewModel.loadPaperLocation(paperFiles.paperId);
                            break;
                        case R.id.tvDel:
                            dialog.dismiss();
                            // The unlink confirmation works like the meeting tab: the shared
                            // builder gets a fresh view, and mAlertDialog is replaced so the
                            // handlers dismiss the latest dialog.
                            View view1 = View.inflate(getActivity(), R.layout.dialog_two_button, null);
                            TextView tipTv = view1.findViewById(R.id.tv_tip);
                            tipTv.setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel_association_to_this_working_paper_));
                            View yesBtn = view1.findViewById(R.id.tv_yes);
                            yesBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlertDialog.dismiss();
                                    viewModel.delTaskRelevance(paperFiles);
                                }
                            });
                            View noBtn = view1.findViewById(R.id.tv_no);
                            noBtn.setOnClickListener(v -> mAlertDialog.dismiss());
                            mBuilder.setView(view1);
                            mAlertDialog = mBuilder.create();
                            mAlertDialog.show();
                            break;
                        case R.id.btnCancel:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show(Gravity.BOTTOM);
        });
        // The observer keeps this fragment so that it can read the view model's org, project and
        // user when a location arrives.
        viewModel.fileLocationEvent.observe(this, new PaperLocationObserver(this));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.relevance_paper_fragment;
    }

    @Override
    public int initVariableId() {
        // data binding id of the view model variable
        return 32;
    }


    @Override
    public RelevancePaperViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(RelevancePaperViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in initData; getActivity is used directly, so the fragment
        // must still be attached here.
        getActivity().unbindService(mServiceConnection);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page with the same string resource that onResume starts it with.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_relevance_paper));

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_relevance_paper));

    }

    @Override
    public void updateData() {
        // Reuses the delete-success observer so that an outside call triggers an auto-refresh.
        viewModel.deleteSuccessEvent.call();
    }

    public void updateTaskCount() {
        // Only a RelevanceContentActivity host has its count updated.
        if (getActivity() instanceof RelevanceContentActivity)
            ((RelevanceContentActivity) getActivity()).updateTaskCount();
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires FileService to return its FileBinder from onBind; keeping it
            // enables the download button.
            FileService.FileBinder binder = (FileService.FileBinder) service;
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

}
