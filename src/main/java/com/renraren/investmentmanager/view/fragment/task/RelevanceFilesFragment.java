/*
 * Lists the files linked to one task in a pull-to-refresh list and lets the user unlink, download
 * or locate each file. Paging state lives here, while the view model loads the files and reports
 * back through events that end the refresh or load-more and update the host's task count.
 * Downloads go through a bound file service, whose binder arrives once the connection is made in
 * initData. As a notice provider, it compares the view model's original and latest file lists to
 * report which files were linked or unlinked.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.task.RelevanceContentActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.RelevanceFilesViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RelevanceFilesFragmentBinding;

public class RelevanceFilesFragment extends XBaseFragment<RelevanceFilesFragmentBinding, RelevanceFilesViewModel> implements TaskNoticeHelper.NoticeProvider {
    /**
     * Page number of the last requested batch. A pull-down resets it to 1, and each load-more adds
     * one before asking for the next 20 files.
     */
    private int page;
    private int projectId;
    private String projectName;
    private String taskName;
    private int taskId;

    private AlertDialog.Builder mBuilder;
    private AlertDialog mAlertDialog;

    /**
     * Set only once the service connection reports in, so it stays null until the bind started in
     * initData has connected.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Result of bindService, so onDestroyView unbinds only a connection that was actually made.
     */
    private boolean mIsBind;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FileService.FileBinder binder = (FileService.FileBinder) service;
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // Drag rate 0.5 means the header moves half the distance the finger drags.
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            viewModel.getFiles(taskId, page, 20, false);
        });

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            viewModel.getFiles(taskId, page, 20, true);
        });
    }

    @Override
    public TaskNoticeHelper.TaskNoticeBean create() {
        TaskNoticeHelper.TaskNoticeBean noticeBean = new TaskNoticeHelper.TaskNoticeBean("文件");
        final List<TaskContentBean.TaskProjectFiles> originalFiles = viewModel.originalFiles;
        final List<TaskContentBean.TaskProjectFiles> latestFiles = viewModel.latestFiles;
        if (originalFiles != null && latestFiles != null) {
            // Items are matched by id, and isSame always returns true, so a file whose id is in
            // both lists counts as unchanged whatever its other fields hold.
            ListDiffer.DiffResult<TaskContentBean.TaskProjectFiles> diff = ListDiffer.diffList(originalFiles, latestFiles, new ListDiffer.KeyedDiffCallback<TaskContentBean.TaskProjectFiles, Integer>() {
                @Override
                public Integer getTag(TaskContentBean.TaskProjectFiles item) {
                    return item.id;
                }

                @Override
                public boolean isSame(TaskContentBean.TaskProjectFiles oldItem, TaskContentBean.TaskProjectFiles newItem) {
                    return true;
                }
            });
            // Added files are marked 1 and removed files are marked 0. Only these two lists are
            // read, so a file that stays linked adds no entry.
            for (TaskContentBean.TaskProjectFiles taskProjectFiles : diff.inserted) {
                noticeBean.content.add(new TaskNoticeHelper.Content(taskProjectFiles, 1));
            }
            for (TaskContentBean.TaskProjectFiles taskProjectFiles : diff.deleted) {
                noticeBean.content.add(new TaskNoticeHelper.Content(taskProjectFiles, 0));
            }
        }

        return noticeBean;
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh listeners must be attached before autoRefresh below, so the refresh it
        // starts reaches getFiles.
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.setLogData(projectId, projectName, taskName);

        // A single builder is reused for every unlink confirmation, and each create() replaces the
        // dialog held in mAlertDialog.
        mBuilder = new AlertDialog.Builder(requireContext(), R.style.mdialog);
        // The service is bound through the activity's context, and onDestroyView unbinds through
        // the same activity.
        mIsBind = requireActivity().bindService(new Intent(getActivity(), FileService.class), mServiceConnection, Service.BIND_AUTO_CREATE);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when a key is missing, so a missing id is read as 0 rather than
        // failing.
        projectId = arguments.getInt("task_from_proj_id");
        projectName = arguments.getString("project_name", "");
        taskName = arguments.getString("task_name", "");
        taskId = arguments.getInt("task_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Ends a pull-down refresh and then asks the host activity to refresh its task count.
        viewModel.loadFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishRefresh();
                updateTaskCount();
            }
        });

        // An unlink, or a call to updateData, reloads the list from page 1 through the refresh
        // listener.
        viewModel.deleteSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                binding.refreshLayout.finishLoadMore();
                updateTaskCount();
            }
        });

        // Opens a bottom sheet of actions for the tapped file: cancel, unlink, download or locate.
        viewModel.itemChildClickEvent.observe(this, new Observer<TaskContentBean.TaskProjectFiles>() {
            @Override
            public void onChanged(@Nullable TaskContentBean.TaskProjectFiles file) {
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(getActivity(), R.layout.dialog_relevence_file_layout);
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btnCancel:
                                dialog.dismiss();
                                break;
                            case R.id.tvDel:
                                dialog.dismiss();
                                // Unlinking needs a second confirmation. Only the yes button
                                // reaches delTaskRelevance, whose success returns through
                                // deleteSuccessEvent.
                                View delRelevance = View.inflate(getActivity(), R.layout.dialog_two_button, null);
                                TextView tvTip = delRelevance.findViewById(R.id.tv_tip);
                                tvTip.setText(ResourceUtils.getStringById(R.string.are_you_sure_to_cancel__association_to_this_file_));
                                delRelevance.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mAlertDialog.dismiss();
                                        viewModel.delTaskRelevance(file);
                                    }
                                });
                                delRelevance.findViewById(R.id.tv_no).setOnClickListener(view1 -> mAlertDialog.dismiss());
                                mBuilder.setView(delRelevance);
                                mAlertDialog = mBuilder.create();
                                mAlertDialog.show();
                                break;
                            case R.id.tvDownload:
                                dialog.dismiss();
                                // Files flagged as deleted and folders cannot be downloaded, so
                                // each case shows a toast and leaves the switch before anything is
                                // logged or downloaded.
                                if (file.delFlag == 1) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
                                    return;
                                }

                                if (file.fileType == FILE_TYPE.DIR.type) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.do_not_support_downloading_the_file_folder_for_now));
                                    return;
                                }
                                // The download is written to the operation log before the service
                                // is asked to fetch the file by its docId, version, type, user and
                                // organisation.
                                OperationLogHelper.addTaskTabDownloadFileLog(viewModel.getOrgId(), projectId, file, projectName, taskName);
                                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", file.docId), file.name, file.docId, file.docVersionRfs, file.docType, viewModel.getUserId(), viewModel.getOrgId());
                                break;
                            case R.id.tvLocation:
                                dialog.dismiss();
                                //拿到位置之后才能跳转
                                viewModel.loadFileLocation(file.projectFileId);
                                break;
                        }
                    }
                });
                likeIOSDialog.show(Gravity.BOTTOM);
            }
        });

        //拿到文件位置后跳转到文件选择页
        viewModel.fileLocationEvent.observe(this, new Observer<FileLocationBean>() {
            @Override
            public void onChanged(@Nullable FileLocationBean fileLocation) {
                // A null location ends the flow without opening the picker.
                if (fileLocation == null) {
                    return;
                }
                LogUtils.e(GsonUtils.toJson(viewModel.getOrgBean()));
                FilePickActivity.start(getActivity(), viewModel.getOrgId(), viewModel.getProjectId(), viewModel.getUserId(), viewModel.getOrgBean().getOrgName(), fileLocation.project.name, false, new ActionCallback() {
                    @Override
                    public void call(Object bundle) {
                        // The picker hands over its launch Bundle as an Object, which is cast here
                        // and filled by the overload below.
                        call((Bundle) bundle);
                    }

                    public void call(Bundle bundle) {
                        // Points the picker at the file's parent folder and at the file itself.
                        // When fileLocation.parent is empty, the audit project id is sent as "";
                        // otherwise it is sent as the number in text form, so 7 becomes "7".
                        bundle.putInt("parent_id", fileLocation.parentId);
                        bundle.putInt("file_location", fileLocation.docId);
                        bundle.putInt("file_source", 0);
                        bundle.putBoolean("taske_join_project", false);
                        bundle.putString("audit_project_id", fileLocation.parent.isEmpty() ? "" : fileLocation.auditProjectId + "");
                    }

                    @Override
                    public void call(Object o, Throwable throwable) {
                        // Calls that carry a result or an error are handed to
                        // CallbackUtil.invokeCallback.
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mIsBind) {
            requireActivity().unbindService(mServiceConnection);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so each analytics page-end matches the page-start
        // recorded when the fragment resumed.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_relevance_file));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_relevance_file));
    }

    @Override
    public void updateData() {
        // Goes through deleteSuccessEvent, so it ends in the same autoRefresh path.
        viewModel.deleteSuccessEvent.call();
    }

    public void updateTaskCount() {
        FragmentActivity lifecycleActivity = getActivity();
        // The count is updated only when the host is a RelevanceContentActivity; any other host is
        // left unchanged.
        if (lifecycleActivity instanceof RelevanceContentActivity) {
            ((RelevanceContentActivity) lifecycleActivity).updateTaskCount();
        }
    }

    @Override
    public RelevanceFilesViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(RelevanceFilesViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.relevance_files_fragment;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
