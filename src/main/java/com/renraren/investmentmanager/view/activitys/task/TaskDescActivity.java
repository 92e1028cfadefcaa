/*
 * Shows one task's detail page and turns the view model's events into section redraws, bottom
 * sheets, pickers and navigation. initParam reads the task id and its org and project scope from
 * the launching intent and builds the reminder and priority option lists. initData fills in any
 * missing scope from the view model, registers a FlutterBoost event listener and starts the load.
 * initViewObservable then subscribes to the view model's LiveData, so each event either redraws a
 * section or opens a dialog whose buttons call back into the view model. Close and delete taps
 * from the bottom sheets pass a permission check before a confirm dialog; pickers report back
 * through onActivityResult by request code; finish may hold the page open to offer a notice.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.SelectTimeBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.enums.TaskChangeType;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.ShowAllSpan;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.pop.YearPopUpWindow;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.dialog.callback.AbstractAlertDialogCallback;
import com.renraren.investmentmanager.utils.task.OperateCheckCallback;
import com.renraren.investmentmanager.utils.task.PermissionFailureHandler;
import com.renraren.investmentmanager.utils.task.PermissionTaskChecker;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DialogLayer;
import unnamed.GlobalDialogs;
import unnamed.TaskDescBinding;

/**
 * Describe : 任务 描述界面
 */
public class TaskDescActivity extends XBaseActivity<TaskDescBinding, TaskDescViewModel> implements OnClickListener {
    /**
     * Holds the most recently created confirm dialog. Every yes and no handler dismisses through
     * this field, and it is assigned by create before show, so it is set before any of its buttons
     * can be tapped.
     */
    private AlertDialog mAlertDialog;
    /**
     * Built once in initData and reused for every confirm dialog: each use calls setView with a
     * freshly inflated layout and then create, so it is only usable after initData has run.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Eight reminder options from initParam; the whole list is replaced by the one returned for
     * request code 6009, and its selected entries are what get pushed to the view model.
     */
    public List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>();
    /**
     * Three priority options with the first preselected; the whole list is replaced by the one
     * returned for request code 6010.
     */
    public List<SetRepetitionRemindBean> mPriorityList = new ArrayList<>();
    /**
     * Task shown by the page; 0 when the intent carries no task_id. onNewIntent rereads it, and
     * every reload uses the current value.
     */
    private int taskId;
    private int taskFrom;
    /**
     * -1 means the launcher supplied no id; initData swaps the sentinel for the view model's org
     * and project ids.
     */
    private int taskFromOrgId;
    private int taskFromProjId;
    /**
     * Child task whose "more" sheet was opened last; update, close, delete and the rename flow act
     * on it whenever mIsParent is false.
     */
    TaskDescBean.Childrens mChilderTask;
    TaskDescBean mTask;
    /**
     * True after the page-level sheet opens, false after a child's sheet opens; the shared onClick
     * and the rename handlers use it to choose between mTask and mChilderTask.
     */
    boolean mIsParent;
    /**
     * Selections handed to the member picker. The observers clear the dept lists and never fill
     * them, so only the member lists decide which picker goAddUser opens.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();
    /**
     * Set together with mIsParent; the Close action reads it to choose whose closeFlag to test and
     * passes it on to openTask and closeTask.
     */
    private boolean isCloseFlag = false;
    private boolean isUpdate = true;
    /**
     * Tells result 116 which list the picked users belong to: the add-executor observer sets it
     * false and the add-copier observer sets it true just before the picker starts.
     */
    private boolean isCopy;
    /**
     * Handle for the FlutterBoost listener; replaced on each initData and removed in onDestroy.
     */
    private ListenerRemover remover;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public TaskDescViewModel initViewModel() {
        // Obtained through ViewModelProviders with the app's factory, so the instance is tied to
        // this activity and outlives configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(TaskDescViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each reminder option carries display text, a string code and an index equal to its
        // position, "0" through "7"; none starts selected, and initData shows index 0 first.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", false, 0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false, 1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false, 2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false, 3));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false, 4));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_day_before_starting), "5", false, 5));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.at_the_time_of_start), "6", false, 6));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.at_the_time_of_complete), "7", false, 7));

        // Only the first priority entry starts selected, which matches the index 0 passed to
        // setPriorityList in initData.
        mPriorityList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.ordinary), "0", true, 0));
        mPriorityList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.urgent_task), "1", false, 1));
        mPriorityList.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.very_urgent), "2", false, 2));

        Intent intent = getIntent();
        // A missing task_id or task_from yields 0, while missing org and project ids yield the -1
        // sentinel handled in initData.
        taskId = intent.getIntExtra("task_id", 0);
        taskFrom = intent.getIntExtra("task_from", 0);
        taskFromOrgId = intent.getIntExtra("task_from_org_id", -1);
        taskFromProjId = intent.getIntExtra("task_from_proj_id", -1);
    }

    @Override
    public void initData() {
        super.initData();
        // Example: a launcher that sends only task_id leaves both ids at -1, so both come from the
        // view model's current org and project.
        if (taskFromOrgId == -1) {
            taskFromOrgId = viewModel.getOrgId();
        }
        if (taskFromProjId == -1) {
            taskFromProjId = viewModel.getProjectId();
        }

        // initData also runs from onNewIntent, so the old registration is removed first; without
        // this each new intent would add one more listener and one Flutter event would trigger
        // several reloads.
        if (remover != null) {
            remover.remove();
        }
        remover = FlutterBoost.instance().addEventListener("update_task_sucess", listener);

        // The resolved scope is handed to the view model before the load is started.
        viewModel.setTaskFromParam(taskFrom, taskId, taskFromOrgId, taskFromProjId);
        viewModel.getTaskDesc(taskId);
        // Initial reminder and priority displays use index 0 with the false flag; results 6009 and
        // 6010 call the same setters with true.
        viewModel.setRemindBean(mSetRemindBean, 0, false, "", "");
        viewModel.setPriorityList(mPriorityList, 0, false);

        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);
        viewModel.setAdapter(binding.taskRecycler);
        // Nested scrolling is turned off so the list moves with the page's outer scroll instead of
        // scrolling on its own.
        binding.taskRecycler.setNestedScrollingEnabled(false);
        binding.descView.setMaxShowLines(4);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tags are rebuilt from scratch on every emission; the cap of 4 rows is applied first so
        // the collapsed check below is measured against 4.
        viewModel.tagsEvent.observe(this, list -> {
            binding.tagLayout.setMaxRows(4);
            binding.tagLayout.removeAllViews();
            for (TaskDescBean.TaskTag tag : list) {
                TextView textView = new TextView(this);
                textView.setPadding(10, 5, 10, 5);
                textView.setText(tag.getTagName());
                textView.setTextSize(12);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so every tag must carry a parseable color.
                int textColor = Color.parseColor(tag.getTagColor());
                textView.setTextColor(textColor);
                Drawable background = DrawableCompat.wrap(getResources().getDrawable(R.drawable.shape_task_tag_background));
                // The background tint is the text color at alpha 50 of 255: a tag colored 255,0,0
                // gets argb(50,255,0,0), a pale fill behind full-strength text.
                DrawableCompat.setTint(background, Color.argb(50, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
                textView.setBackground(background);
                binding.tagLayout.addView(textView);
            }

            // Posted so it runs after the layout pass has placed the new children; only then can
            // isCollapse report whether some rows were hidden, and the "view all" link shows only
            // in that case.
            binding.tagLayout.post(new Runnable() {
                @Override
                @SuppressLint("SetTextI18n")
                public void run() {
                    boolean isCollapsed = binding.tagLayout.isCollapse();
                    binding.viewAllTagsText.setVisibility(isCollapsed ? View.VISIBLE : View.GONE);
                    binding.viewAllTagsText.setText(ResourceUtils.getStringById(R.string.view_all_tags) + " ");
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.img_all_arrow);
                    // setCompoundDrawables uses the drawable's existing bounds, unlike the
                    // WithIntrinsicBounds variant, so the bounds must be set first or the arrow
                    // draws at zero size.
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    binding.viewAllTagsText.setCompoundDrawables(null, null, rightDrawable, null);
                }
            });
        });

        binding.viewAllTagsText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // A cap that differs from the real row count means rows are hidden, so the cap
                // grows to the full count; otherwise it drops back to 4. Example: 6 rows capped at
                // 4 expands to 6 and shows "fold"; the next tap sees 6 and 6 and collapses to 4.
                int before = binding.tagLayout.getMaxRows();
                int after = binding.tagLayout.getRowsCount();
                if (before != after) {
                    binding.tagLayout.setMaxRows(after);
                    binding.viewAllTagsText.setText(ResourceUtils.getStringById(R.string.fold_all_tags) + " ");
                    Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_rotate_180);
                    leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                    binding.viewAllTagsText.setCompoundDrawables(null, null, leftDrawable, null);
                } else {
                    binding.tagLayout.setMaxRows(4);
                    binding.viewAllTagsText.setText(ResourceUtils.getStringById(R.string.view_all_tags) + " ");
                    Drawable rightDrawable = getResources().getDrawable(R.mipmap.img_all_arrow);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    binding.viewAllTagsText.setCompoundDrawables(null, null, rightDrawable, null);
                }
            }
        });

        // 子任务条目点击
        viewModel.childClickEvent.observe(this, childrens -> {
            if (childrens == null) {
                return;
            }
            // Started from the application context, which has no task of its own, so Android
            // requires FLAG_ACTIVITY_NEW_TASK here.
            Context context = getApplicationContext();
            Intent intent = new Intent(context, TaskDescActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // The child page gets the child's id with task_from 0 and the current org and project
            // ids, so it never falls back to the view model's scope.
            bundle.putInt("task_id", childrens.id);
            bundle.putInt("task_from", 0);
            bundle.putInt("task_from_org_id", taskFromOrgId);
            bundle.putInt("task_from_proj_id", taskFromProjId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        // 点击进入上级任务
        viewModel.editTaskEvent.observe(this, task -> {
            if (task == null) {
                return;
            }
            Context context = getApplicationContext();
            Intent intent = new Intent(context, TaskDescActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // Same launch as for a child, but aimed at the task's parentId.
            bundle.putInt("task_id", task.parentId);
            bundle.putInt("task_from", 0);
            bundle.putInt("task_from_org_id", taskFromOrgId);
            bundle.putInt("task_from_proj_id", taskFromProjId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        viewModel.taskEvent.observe(this, new Observer<TaskDescBean>() {
            @Override
            public void onChanged(@Nullable TaskDescBean taskBean) {
                // Opening the page-level sheet sets both flags to true so that onClick and the
                // rename result act on mTask.
                mTask = taskBean;
                isCloseFlag = true;
                mIsParent = true;
                LikeIOSDialog mTaskDialog = new LikeIOSDialog(TaskDescActivity.this, R.layout.dialog_task_layout);
                // The sheet receives the task's closeFlag; the Close action tests the same flag to
                // decide between reopening and closing.
                mTaskDialog.setTaskStage(taskBean.closeFlag);
                mTaskDialog.setOnClickListener(TaskDescActivity.this);
                // The dialog slides up from the bottom. The same value is
                // used for every bottom sheet here.
                mTaskDialog.show(Gravity.BOTTOM);
            }
        });

        //完成任务/取消完成任务
        viewModel.canEditEvent.observe(this, sameProject -> {
            // closed and executorCompleted are read at tap time and drive both the buttons shown
            // and the branch taken below.
            boolean isCompleteTask = viewModel.closed.get();
            boolean isExecutorCompleted = viewModel.executorCompleted.get();
            // permissionLevel is a static field on TaskDescViewModel, not a per-instance value.
            TaskPermission permission = TaskDescViewModel.permissionLevel.get();

            // 权限错误情况下的处理
            if (permission == null || sameProject == null) {
                // Either value missing stops the flow with a toast; nothing is completed or
                // cancelled.
                viewModel.toast(ResourceUtils.getStringById(R.string.user_level_errors__please_reopen_this_task));
                return;
            }

            // 任务创建人或同项目情况下的处理
            if (permission.isTaskCreator() || sameProject) {
                // 任务执行人
                if (permission.isTaskExecutor()) {
                    // 任务执行人点击完成任务按钮弹出对应的弹窗
                    LikeIOSDialog mConDialog = new LikeIOSDialog(TaskDescActivity.this, R.layout.dialog_task_conplete_event);
                    View view = mConDialog.getView();
                    // Each pair of buttons is complementary. Example: task open and this executor
                    // not done shows "complete all" and "complete myself"; task closed and
                    // executor done shows the two cancel buttons instead.
                    view.findViewById(R.id.task_all_complete).setVisibility(isCompleteTask ? View.GONE : View.VISIBLE);
                    view.findViewById(R.id.task_all_dis_complete).setVisibility(isCompleteTask ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.task_myself_complete).setVisibility(isExecutorCompleted ? View.GONE : View.VISIBLE);
                    view.findViewById(R.id.task_myself_dis_complete).setVisibility(isExecutorCompleted ? View.VISIBLE : View.GONE);
                    TextView textView = view.findViewById(R.id.task_show_msg);
                    // The prompt switches between cancelling and completing the multi-person task,
                    // following the same closed snapshot.
                    textView.setText(isCompleteTask ? ResourceUtils.getStringById(R.string.cancel_the_completion_of_the_multi_person_task) : ResourceUtils.getStringById(R.string.whether_to_complete_a_multi_person_task));

                    mConDialog.setOnClickListener(new OnClickListener() {
                        @Override
                        @SuppressLint("NonConstantResourceId")
                        public void onClick(DialogPlus dialogPlus, View view) {
                            // The sheet is dismissed before dispatch so that the confirm dialog
                            // for "complete all" does not stack on top of it.
                            dialogPlus.dismiss();
                            switch (view.getId()) {
                                case R.id.task_all_complete:
                                    // 完成整个任务
                                    View mView = View.inflate(TaskDescActivity.this, R.layout.dialog_two_button, null);
                                    TextView tv_tip = (TextView) mView.findViewById(R.id.tv_tip);
                                    TextView tv_yes = (TextView) mView.findViewById(R.id.tv_yes);
                                    TextView tv_no = (TextView) mView.findViewById(R.id.tv_no);

                                    tv_tip.setText(ResourceUtils.getStringById(R.string.there_are_still_executors_outstanding__whether_to_complete_the_task_straightly_));
                                    tv_yes.setText(ResourceUtils.getStringById(R.string.confirm_completion));
                                    tv_no.setText(ResourceUtils.getStringById(R.string.cancel));

                                    //确定
                                    mView.findViewById(R.id.tv_yes).setOnClickListener(view1 -> {
                                        // The confirm dialog is dismissed before the view model
                                        // call, so a second tap cannot reach it.
                                        mAlertDialog.dismiss();
                                        viewModel.completeEntireTask();
                                    });
                                    //取消
                                    mView.findViewById(R.id.tv_no).setOnClickListener(view1 -> mAlertDialog.dismiss());

                                    // The shared builder gets this layout and a new dialog is
                                    // created, replacing mAlertDialog.
                                    mBuilder.setView(mView);
                                    mAlertDialog = mBuilder.create();
                                    mAlertDialog.show();
                                    break;
                                case R.id.task_all_dis_complete:
                                    // 取消结束整个任务
                                    viewModel.cancelCompleteEntireTask();
                                    break;
                                case R.id.task_myself_complete:
                                    // 完成自己
                                    LogUtils.e("TODO\u3000完成自己 dialog");
                                    viewModel.completePartTask();
                                    break;
                                case R.id.task_myself_dis_complete:
                                    // 取消完成自己
                                    LogUtils.e("TODO\u3000取消完成自己 dialog");
                                    viewModel.cancelCompletePartTask();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    mConDialog.show(Gravity.BOTTOM);
                } else {
                    // A creator or same-project user who is not an executor toggles the whole task
                    // directly, with no sheet: closed becomes reopened and open becomes completed.
                    if (isCompleteTask) {
                        // 取消完成整个任务
                        viewModel.cancelCompleteEntireTask();
                    } else {
                        // 完成整个任务
                        viewModel.completeEntireTask();
                    }
                }
            } else {
                // Users who are neither creator nor in the same project can act only as executors
                // on their own part; anyone else gets a toast.
                if (permission.isTaskExecutor()) {
                    // 任务执行人 - 完成/取消完成自己的部分
                    if (isExecutorCompleted) {
                        viewModel.cancelCompletePartTask();
                    } else {
                        viewModel.completePartTask();
                    }
                } else {
                    viewModel.toast(ResourceUtils.getStringById(R.string.no_corresponding_authority__please_contact_the_corresponding_project_team_leader_));
                }
            }
        });

        //选择时间
        viewModel.selectTimeEvent.observe(this, new Observer<SelectTimeBean>() {
            @Override
            public void onChanged(@Nullable SelectTimeBean timeBean) {
                // The popup opens at timeBean.time. The result is joined as year, a space, then
                // hour:min, and the week value is not used; with hour "09" and min "05" the text
                // ends in " 09:05". The event's flag goes back unchanged.
                new YearPopUpWindow(TaskDescActivity.this, new YearPopUpWindow.OnClickDateListener() {
                    @Override
                    public void onClickDate(String year, String week, String hour, String min) {
                        viewModel.setSelcletTime(year + " " + hour + ":" + min, timeBean.flag);
                    }
                }, timeBean.time).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        });

        //执行人列表
        viewModel.executorsEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // The container is cleared first so repeated emissions do not stack avatars.
                if (binding.executorContainer.getChildCount() > 0) {
                    binding.executorContainer.removeAllViews();
                }
                if (membersBeans != null && membersBeans.size() > 0) {
                    binding.executorEmptyText.setVisibility(View.GONE);
                    binding.executorCountText.setVisibility(View.VISIBLE);
                    // The count shows the full list size, but at most two avatars are drawn: 5
                    // executors show "5" with avatars for the first two, and a single executor
                    // gets one avatar.
                    binding.executorCountText.setText(ResourceUtils.getStringById(R.string.people, membersBeans.size()));
                    if (membersBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(TaskDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.executorContainer.addView(setHeaderImageAndFlag(membersBeans.get(0), headPortraitView));
                    } else {
                        // The fixed bound of 2 is reached only when size is at least 2, so get(1)
                        // always exists.
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(TaskDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.executorContainer.addView(setHeaderImageAndFlag(membersBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    // A null or empty list shows the empty text and hides the count; the container
                    // has already been cleared.
                    binding.executorEmptyText.setVisibility(View.VISIBLE);
                    binding.executorCountText.setVisibility(View.GONE);
                }
            }
        });

        //抄送人列表
        viewModel.copiersEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // Mirrors the executor section using the copier views, with the same two-avatar
                // cap and full count.
                if (binding.copierContainer.getChildCount() > 0) {
                    binding.copierContainer.removeAllViews();
                }
                if (membersBeans != null && membersBeans.size() > 0) {
                    binding.copierEmptyText.setVisibility(View.GONE);
                    binding.copierCountText.setVisibility(View.VISIBLE);
                    binding.copierCountText.setText(ResourceUtils.getStringById(R.string.people, membersBeans.size()));
                    if (membersBeans.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(TaskDescActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.copierContainer.addView(setHeaderImageAndFlag(membersBeans.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(TaskDescActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.copierContainer.addView(setHeaderImageAndFlag(membersBeans.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.copierEmptyText.setVisibility(View.VISIBLE);
                    binding.copierCountText.setVisibility(View.GONE);
                }
            }
        });

        //点击新增执行者
        viewModel.addExecutorEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // isCopy is set before the picker starts, because result 116 reads it to decide
                // where the picked users go. The lists are cleared and refilled with the current
                // executors, and the depts list stays empty.
                isCopy = false;
                mSelectMembers.clear();
                mSelectDepts.clear();
                if (membersBeans != null) {
                    mSelectMembers.addAll(membersBeans);
                }
                goAddUser(mSelectDepts, mSelectMembers, isCopy);
            }
        });

        //点击新增抄送人
        viewModel.addCopierEvent.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> membersBeans) {
                // Copier picks use their own lists, so an open copier selection does not disturb
                // the executor lists.
                isCopy = true;
                mCopySelectDepts.clear();
                mCopySelectMembers.clear();
                if (membersBeans != null) {
                    mCopySelectMembers.addAll(membersBeans);
                }
                goAddUser(mCopySelectDepts, mCopySelectMembers, isCopy);
            }
        });

        //任务描述
        viewModel.contentEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                binding.descView.setMyText(content);
            }
        });

        binding.descView.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View widget) {
                // The "show all" span does nothing until a task has been loaded into
                // viewModel.task.
                if (viewModel.task != null) {
                    viewModel.taskContentCommand.execute();
                }
            }
        });

        //刷新
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Reloads with the current taskId, which onNewIntent may have changed.
                viewModel.getTaskDesc(taskId);
            }
        });

        viewModel.taskLoadedEvent.observe(this, new Observer<TaskDescBean>() {
            @Override
            public void onChanged(@Nullable TaskDescBean task) {
                if (task != null) {
                    viewModel.taskName.set(task.name);
                    // The page's own task, which the close and delete log lines name.
                    mTask = task;
                }
                boolean isCompleteTask = viewModel.closed.get();
                boolean isExecutorCompleted = viewModel.executorCompleted.get();

                if (isCompleteTask) {
                    binding.taskNameText.setPaintFlags(binding.taskNameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.statusText.setText(ResourceUtils.getStringById(R.string.completed));
                    binding.statusText.setBackgroundResource(R.drawable.bg_tv_green);
                } else {
                    binding.taskNameText.setPaintFlags(binding.taskNameText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    if (isExecutorCompleted) {
                        binding.statusText.setText(ResourceUtils.getStringById(R.string.i_have_completed));
                        binding.statusText.setBackgroundResource(R.drawable.bg_tv_green);
                    } else {
                        binding.statusText.setText(ResourceUtils.getStringById(R.string.task_completed_));
                        binding.statusText.setBackgroundResource(R.drawable.bg_tv_blue);
                    }
                }
            }
        });

        //子任务点击更多
        viewModel.childMoreEvent.observe(this, new Observer<TaskDescBean.Childrens>() {
            @Override
            public void onChanged(@Nullable TaskDescBean.Childrens childrens) {
                // Opening a child's sheet sets both flags to false and stores the child, so
                // onClick and the rename result act on that child.
                isCloseFlag = false;
                mChilderTask = childrens;
                mIsParent = false;
                LikeIOSDialog mChilderTaskDialog = new LikeIOSDialog(TaskDescActivity.this, R.layout.dialog_task_childer_layout);
                mChilderTaskDialog.setTaskStage(childrens.closeFlag);
                mChilderTaskDialog.setOnClickListener(TaskDescActivity.this);
                mChilderTaskDialog.show(Gravity.BOTTOM);
            }
        });

        //自定义时间事件
        viewModel.customTimeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isNatural) {
                // true switches to custom mode: drop-down arrows are removed, the day texts turn
                // grey, and the sign and day views appear. false restores the arrows, hides those
                // views and resets the values below.
                binding.customTimeSwitch.setChecked(isNatural);
                viewModel.customTime = isNatural;
                // customizedType mirrors the boolean as 1 or 0 next to customTime.
                viewModel.customizedType = isNatural ? 1 : 0;
                if (isNatural) {
                    binding.startDayText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.endDayText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.startDayText.setTextColor(Color.parseColor("#ffc0c4cc"));
                    binding.endDayText.setTextColor(Color.parseColor("#ffc0c4cc"));
                    binding.startSignView.setVisibility(View.VISIBLE);
                    binding.startDayView.setVisibility(View.VISIBLE);
                    binding.endSignView.setVisibility(View.VISIBLE);
                    binding.endDayView.setVisibility(View.VISIBLE);
                } else {
                    binding.startDayText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_downward_), null);
                    binding.endDayText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_downward_), null);
                    binding.startDayText.setTextColor(Color.parseColor("#8c8c8c"));
                    binding.endDayText.setTextColor(Color.parseColor("#8c8c8c"));
                    binding.startSignView.setVisibility(View.GONE);
                    binding.startDayView.setVisibility(View.GONE);
                    binding.endSignView.setVisibility(View.GONE);
                    binding.endDayView.setVisibility(View.GONE);
                    // Defaults after leaving custom mode: no variable chosen, start "-" with
                    // offset "5", end "+" with offset "5", both on working days. Result 8000
                    // relies on variableId being 0 to post false here.
                    viewModel.variableId = 0;
                    viewModel.startDayOffset.set("5");
                    viewModel.endDayOffset.set("5");
                    viewModel.startSign.set("-");
                    viewModel.endSign.set("+");
                    viewModel.startDayType.set(ResourceUtils.getStringById(R.string.working_day));
                    viewModel.endDayType.set(ResourceUtils.getStringById(R.string.working_day));
                }
            }
        });

        // 埋点上报逻辑
        binding.customTimeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is reported before the checks, so reverted taps are counted as well.
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_zidingyishijian);
                if (v instanceof Switch) {
                    Switch sh = (Switch) v;
                    // A Switch has already toggled when its click listener runs, so isChecked is
                    // the new state and setChecked(!isShow) undoes it. Example: off, tap, isShow
                    // is true; while the task is loading it is set back to false and a toast
                    // explains why.
                    boolean isShow = sh.isChecked();
                    if (viewModel.loadingTask) {
                        sh.setChecked(!isShow);
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.unable_to_edit_during_task_synchronization));
                        return;
                    } else if (viewModel.isTaskFinish()) {
                        sh.setChecked(!isShow);
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));
                        return;
                    }
                    // Only taps that pass both checks reach the view model, together with the
                    // switch and its new state.
                    viewModel.switchCustomTime(sh, isShow);
                }

            }
        });

        //时间加减
        viewModel.startNaturalEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isStart) {
                // The sign sheet uses isStart to choose between the start and end sign. Any click,
                // including ids not listed, recomputes the time text and closes the sheet.
                LikeIOSDialog mSymDialog = new LikeIOSDialog(TaskDescActivity.this, R.layout.dialog_task_symbol);

                mSymDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.tv_jian:
                                if (isStart) {
                                    viewModel.startSign.set("-");
                                } else {
                                    viewModel.endSign.set("-");
                                }
                                break;
                            case R.id.tv_plus:
                                if (isStart) {
                                    viewModel.startSign.set("+");
                                } else {
                                    viewModel.endSign.set("+");
                                }
                                break;
                            default:
                                break;
                        }
                        viewModel.setCustomTimeText();
                        mSymDialog.dismiss();
                    }
                });
                mSymDialog.show(Gravity.BOTTOM);
            }
        });

        //工作日/自然日选择
        viewModel.endNaturalEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isStart) {
                // The day-type choice sets start and end together and ignores isStart, so both
                // sides always share one day type.
                LikeIOSDialog mDayDialog = new LikeIOSDialog(TaskDescActivity.this, R.layout.dialog_task_day);
                mDayDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.tv_work_day:
                                viewModel.startDayType.set(ResourceUtils.getStringById(R.string.working_day));
                                viewModel.endDayType.set(ResourceUtils.getStringById(R.string.working_day));
                                break;
                            case R.id.tv_natural_day:
                                viewModel.startDayType.set(ResourceUtils.getStringById(R.string.natural_day));
                                viewModel.endDayType.set(ResourceUtils.getStringById(R.string.natural_day));
                                break;
                            default:
                                break;
                        }
                        viewModel.setCustomTimeText();
                        mDayDialog.dismiss();
                    }
                });

                mDayDialog.show(Gravity.BOTTOM);
            }
        });

        //修改定制信息
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (viewModel.loadingTask) {
                    return;
                }
                if (viewModel.task.status == 4) {
                    return;
                }
                if (height == 0) {
                    binding.startInput.clearFocus();
                    binding.endInput.clearFocus();
                    viewModel.setCustomTimeText();
                }
            }
        });
    }

    /**
     * Fills the avatar with image, name and completion mark and returns the same view, so the
     * result can go straight into addView.
     */
    public HeadPortraitView setHeaderImageAndFlag(MemberListBean.MembersBean art, HeadPortraitView headimg) {
        headimg.setHead(art.userImg, art.name);
        headimg.setFlag(art.isComplete);
        return headimg;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same extras and defaults as initParam, so an id missing from the new intent goes back to
        // its -1 sentinel.
        taskId = intent.getIntExtra("task_id", 0);
        taskFrom = intent.getIntExtra("task_from", 0);
        taskFromOrgId = intent.getIntExtra("task_from_org_id", -1);
        taskFromProjId = intent.getIntExtra("task_from_proj_id", -1);

        if (viewModel != null) {
            // Executor and copier lists are handed to ListClearer.INSTANCE through
            // CallbackUtils.invoke before the new task loads.
            CallbackUtils.invoke(viewModel.copiers, ListClearer.INSTANCE);
            CallbackUtils.invoke(viewModel.executors, ListClearer.INSTANCE);
        }
        // The views are reset to the empty state, so the previous task's avatars and counts are
        // not shown while the new task loads.
        binding.copierContainer.removeAllViews();
        binding.executorContainer.removeAllViews();
        binding.executorCountText.setText("");
        binding.copierCountText.setText("");
        binding.executorEmptyText.setVisibility(View.VISIBLE);
        binding.copierEmptyText.setVisibility(View.VISIBLE);
        // initData resolves -1 ids again, replaces the Flutter listener and reloads with the new
        // taskId.
        initData();
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // One listener serves both the page sheet and the child sheets; each handled button
        // dismisses its sheet first.
        switch (view.getId()) {
            case R.id.tvEnterInto:
                dialog.dismiss();
                viewModel.enterInfoProject();
                break;
            case R.id.tvUpdate:
                dialog.dismiss();
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_xiugai);
                // mIsParent, set when the sheet was opened, decides which task the title editor
                // receives.
                if (mIsParent) {
                    viewModel.updateTitle(mTask);
                } else {
                    viewModel.updateTitle(mChilderTask);
                }
                break;
            case R.id.tvClose:
                dialog.dismiss();
                // For the child sheet's Close, the intercept result is whether the current user
                // created that child; every other case uses the default check. checkPermission
                // forwards only success to the checker, and failure is left to
                // PermissionFailureHandler.
                TaskPermissions.checkTaskEditOperate(TaskOperate.TASK_CLOSE, new PermissionTaskChecker() {
                    @Override
                    public boolean checkIntercept(TaskOperate op) {
                        if (mIsParent || op != TaskOperate.TASK_CLOSE) {
                            return super.checkIntercept(op);
                        }
                        return mChilderTask.createBy == viewModel.getUserId();
                    }

                    @Override
                    public void checkPermission(OperateCheckCallback check, ProjectPermission... roles) {
                        viewModel.checkProjectPrem(new PermissionFailureHandler() {
                            @Override
                            public void successPermission() {
                                check.checkSuccess();
                            }
                        }, true, roles);
                    }

                    @Override
                    public void checkSuccess() {
                        // Example: page sheet (isCloseFlag true) with mTask.closeFlag 1 reopens at
                        // once; child sheet whose child has closeFlag 0 asks for confirmation
                        // before closing.
                        int mClosedFlag = isCloseFlag ? mTask.closeFlag : mChilderTask.closeFlag;
                        if (mClosedFlag == 1) {
                            // mChilderTask is passed in both cases, with isCloseFlag sent
                            // alongside it.
                            viewModel.openTask(mChilderTask, isCloseFlag);
                        } else {
                            View view = View.inflate(TaskDescActivity.this, R.layout.dialog_two_button, null);
                            TextView tv_tip = view.findViewById(R.id.tv_tip);
                            tv_tip.setText(ResourceUtils.getStringById(R.string.do_you_confirm_to_close_this_task_));
                            //确定
                            view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    mAlertDialog.dismiss();
                                    // Closing is followed by an operation-log entry under the
                                    // page's org, project and names.
                                    viewModel.closeTask(mChilderTask, isCloseFlag);
                                    OperationLogHelper.addCloseTaskLog(taskFromOrgId, taskFromProjId, mTask.projectName, mTask.name);
                                }
                            });
                            //取消
                            view.findViewById(R.id.tv_no).setOnClickListener(view1 -> mAlertDialog.dismiss());

                            mBuilder.setView(view);
                            mAlertDialog = mBuilder.create();
                            mAlertDialog.show();
                        }
                    }
                });
                break;
            case R.id.tvDel:
                dialog.dismiss();
                TaskPermissions.checkTaskEditOperate(TaskOperate.TASK_DELETE, new PermissionTaskChecker() {
                    @Override
                    public boolean checkIntercept(TaskOperate op) {
                        // Same child-creator rule as Close, applied to delete.
                        if (mIsParent || op != TaskOperate.TASK_DELETE) {
                            return super.checkIntercept(op);
                        }
                        return mChilderTask.createBy == viewModel.getUserId();
                    }

                    @Override
                    public void checkPermission(OperateCheckCallback checkList, ProjectPermission... roles) {
                        viewModel.checkProjectPrem(new PermissionFailureHandler() {
                            @Override
                            public void successPermission() {
                                checkList.checkSuccess();
                            }
                        }, true, roles);
                    }

                    @Override
                    public void checkSuccess() {
                        // Delete always asks for confirmation, whether or not the task is closed.
                        View view = View.inflate(TaskDescActivity.this, R.layout.dialog_two_button, null);
                        TextView tv_tip = view.findViewById(R.id.tv_tip);
                        tv_tip.setText(ResourceUtils.getStringById(R.string.do_you_want_to_delete_this_task_));
                        //确定
                        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                mAlertDialog.dismiss();
                                // The id comes from mTask for the page sheet and from mChilderTask
                                // otherwise, with mIsParent passed along.
                                viewModel.delTask(mIsParent ? mTask.id : mChilderTask.id, mIsParent);
                                OperationLogHelper.addDeleteTaskLog(taskFromOrgId, taskFromProjId, mTask.projectName, mTask.name);
                            }
                        });
                        //取消
                        view.findViewById(R.id.tv_no).setOnClickListener(view1 -> mAlertDialog.dismiss());

                        mBuilder.setView(view);
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }
                });
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void finish() {
        // Leaving is intercepted only when the notice helper says a notice is pending; otherwise
        // the page finishes at once.
        if (viewModel.noticeHelper.needNoticeDialog()) {
            LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_task_modify_layout);
            dialog.setOnClickListener((dialogPlus, view) -> {
                dialogPlus.dismiss();
                switch (view.getId()) {
                    case R.id.tv_task_ok:
                        // No break here: OK sends the notice and then falls through to the next
                        // case, so both buttons close the page, while other ids leave it open.
                        viewModel.taskNotice();
                    case R.id.tv_task_no:
                        // super.finish inside the lambda calls the inherited finish directly, so
                        // the pending-notice check is not run again.
                        super.finish();
                        break;
                    default:
                        break;
                }
            });
            dialog.show(Gravity.CENTER, false);
        } else {
            super.finish();
        }
    }

    /**
     * Created at construction, so it exists before initData registers it. Each
     * "update_task_sucess" event reloads the task and shows the notice dialog.
     */
    private final EventListener listener = (name, arguments) -> {
        LogUtils.e(name, arguments);
        viewModel.getTaskDesc(taskId);
        viewModel.noticeHelper.showNoticeDialog();
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the Flutter registration from initData and the keyboard listener from
        // initViewObservable.
        remover.remove();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible stretch is
        // recorded as one page view.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_page));
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_page));
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after every resume, so the task count is refreshed each time the page returns to
        // the front, for example after a picker closes.
        viewModel.initTaskNumber(taskId);
    }

    /**
     * 已有选中成员时进入中间页选择，否则直接进入成员选择页
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> selectDepts, ArrayList<MemberListBean.MembersBean> selectMembers, boolean isCopy) {
        // With nothing selected the plain member picker opens; with current executors or copiers
        // the middle page opens with them preloaded. Example: a task with two executors opens the
        // middle page listing both. Both use request code 116.
        if (selectDepts.isEmpty() && selectMembers.isEmpty()) {
            Intent intent = new Intent(this, SelectMembersActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", !isCopy ? ResourceUtils.getStringById(R.string.choose_the_executor) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("project_id", taskFromProjId);
            intent.putExtra("org_id", taskFromOrgId);
            intent.putExtra("is_more", true);
            intent.putExtra("new_task_remind", 2);
            startActivityForResult(intent, 116);
        } else {
            Log.e("TaskDescViewModel", "0002");
            Intent intent = new Intent(this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", !isCopy ? ResourceUtils.getStringById(R.string.choose_the_executor) : ResourceUtils.getStringById(R.string.chose_to_cc));
            // 2 marks a copier pick and 1 an executor pick, matching isCopy.
            intent.putExtra("task_select_type", isCopy ? 2 : 1);
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            intent.putExtra("new_task_remind", 2);
            intent.putExtra("task_id", taskId);
            intent.putExtra("task_from_proj_id", taskFromProjId);
            intent.putExtra("task_from_org_id", taskFromOrgId);
            intent.putExtra("is_type", 3);
            intent.putExtra("is_finish", false);
            // The lists travel as Serializable extras, so every member and dept bean must be
            // Serializable.
            intent.putExtra("select_members", selectMembers);
            intent.putExtra("select_depts", selectDepts);
            intent.putExtra("select_user_description", !isCopy ? ResourceUtils.getStringById(R.string.choose_a_new_executor) : ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
            startActivityForResult(intent, 116);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is checked only for 6206; every other branch acts on whatever data comes
        // back.
        switch (requestCode) {
            case 8000:
                if (data != null) {
                    // A chosen variable time goes to the view model to be validated.
                    VarTimeListBean varTimeBean = (VarTimeListBean) data.getSerializableExtra("var_time");
                    viewModel.checkIsVarTimeCanUser(varTimeBean);
                } else if (viewModel.variableId == 0) {
                    viewModel.customTimeEvent.setValue(false);
                }
                break;
            case 116:
                // Picks are read from the SelectionManager singleton, not from the intent, and
                // copied into new lists before the manager is cleared with null, so the next
                // picker starts empty. isCopy decides whether they become executors or copiers.
                SelectionManager manager = SelectionManager.getInstance();
                ArrayList<MemberListBean.MembersBean> members = manager.getSelectMembers();
                ArrayList<MemberListBean.DeptsBean> depts = manager.getSelectDepts();
                viewModel.setUserData(new ArrayList<>(depts), new ArrayList<>(members), isCopy);
                manager.saveSelectMembers(null);
                manager.saveSelectDepts(null);
                break;
            case 6206:
                if (data == null) return;
                // Only resultCode 2001 shows the task toast, built from the session count and
                // name.
                if (resultCode == 2001) {
                    ToastAndDialogUtils.toastTask(this, data.getIntExtra("select_session_num", 0), data.getStringExtra("select_session"));
                }
                break;
            case 6010:
                if (data == null) return;
                mPriorityList = (List<SetRepetitionRemindBean>) data.getSerializableExtra("repetition_data");
                if (mPriorityList != null) {
                    // The last selected entry wins, and 0 is used when none is selected. Example:
                    // flags false, true, false give position 1.
                    int selectPosition = 0;
                    for (int i = 0; i < mPriorityList.size(); i++) {
                        if (mPriorityList.get(i).isSelect) {
                            selectPosition = i;
                        }
                    }
                    viewModel.setPriorityList(mPriorityList, selectPosition, true);
                }
                break;
            case 6009:// 设置任务提醒
                if (data == null) return;
                // setRemindBean is called once per selected entry in list order, each with that
                // entry's remindStr and the shared remindTypeList; with none selected there is no
                // call.
                mSetRemindBean = (List<SetRepetitionRemindBean>) data.getSerializableExtra("remind_data");
                String remindTypeList = data.getStringExtra("remind_type_list");
                if (mSetRemindBean != null) {
                    for (int i = 0; i < mSetRemindBean.size(); i++) {
                        if (mSetRemindBean.get(i).isSelect) {
                            viewModel.setRemindBean(mSetRemindBean, i, true, mSetRemindBean.get(i).remindStr, remindTypeList);
                        }
                    }
                }
                break;
            case 6012:
                if (data == null) return;
                Serializable extra = data.getSerializableExtra("task_notice");
                // Only a Serializable that is a Boolean set to true shows the notice dialog; any
                // other value is ignored.
                if (extra instanceof Boolean && (Boolean) extra)
                    viewModel.noticeHelper.showNoticeDialog();
                break;
            case 6018:
            case 6019:
            case 6020:
                if (data == null) return;
                Serializable relevance = data.getSerializableExtra("task_notice");
                // Codes 6018 to 6020 share this branch: a non-empty notice array is stored as
                // relevance, and anything else is ignored.
                if (relevance instanceof TaskNoticeHelper.TaskNoticeBean[]) {
                    TaskNoticeHelper.TaskNoticeBean[] beans = (TaskNoticeHelper.TaskNoticeBean[]) relevance;
                    if (beans.length > 0)
                        viewModel.noticeHelper.putRelevance(beans);
                }
                break;
            case 6013:
                if (data == null) return;
                String content = data.getStringExtra("schedule_content_data");
                if (mIsParent) {
                    // Objects.equals handles null, so an unchanged name, including null to null,
                    // ends the flow without a dialog.
                    if (Objects.equals(mTask.name, content)) return;
                } else {
                    if (Objects.equals(mChilderTask.name, content)) return;
                }
                // An empty or null name opens no dialog and changes nothing.
                if (!TextUtils.isEmpty(content)) {
                    GlobalDialogs.createGlobalDialog(this, new AbstractAlertDialogCallback() {
                        @Override
                        public void onLayerShow(View view, DialogLayer layer) {
                            AppCompatCheckBox ifSameNameToRenameDoc = (AppCompatCheckBox) view.findViewById(R.id.ifSameNameToRenameDoc);
                            AppCompatCheckBox ifSameNameSaveFailure = (AppCompatCheckBox) view.findViewById(R.id.ifSameNameSaveFailure);
                            // 同步重命名
                            ifSameNameToRenameDoc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ifSameNameSaveFailure.setChecked(!ifSameNameToRenameDoc.isChecked());
                                    if (ifSameNameToRenameDoc.isChecked()) {
                                        ifSameNameToRenameDoc.setClickable(false);
                                        ifSameNameSaveFailure.setClickable(true);
                                    }
                                }
                            });
                            // 同名保存失败
                            ifSameNameSaveFailure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ifSameNameToRenameDoc.setChecked(!ifSameNameSaveFailure.isChecked());
                                    if (ifSameNameSaveFailure.isChecked()) {
                                        ifSameNameSaveFailure.setClickable(false);
                                        ifSameNameToRenameDoc.setClickable(true);
                                    }
                                }
                            });
                            // 取消：只修改任务，不同步文档
                            view.findViewById(R.id.renameCancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel still saves the new name as a plain UPDATE_TASK, with
                                    // neither document option applied.
                                    layer.hide();
                                    if (mIsParent) {
                                        viewModel.updateTaskInfo(content, mTask, TaskChangeType.UPDATE_TASK);
                                    } else {
                                        viewModel.updateChildTaskInfo(content, mChilderTask, TaskChangeType.UPDATE_TASK);
                                    }
                                }
                            });
                            // 修改提交
                            view.findViewById(R.id.renameSure).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm sends UPDATE_TASK_RENAME when the rename box is
                                    // checked, and UPDATE_TASK_END otherwise.
                                    layer.hide();
                                    if (mIsParent) {
                                        viewModel.updateTaskInfo(content, mTask, ifSameNameToRenameDoc.isChecked() ? TaskChangeType.UPDATE_TASK_RENAME : TaskChangeType.UPDATE_TASK_END);
                                    } else {
                                        viewModel.updateChildTaskInfo(content, mChilderTask, ifSameNameToRenameDoc.isChecked() ? TaskChangeType.UPDATE_TASK_RENAME : TaskChangeType.UPDATE_TASK_END);
                                    }
                                }
                            });
                        }

                        @Override
                        public View onLayerBuild(android.app.AlertDialog.Builder builder) {
                            return View.inflate(builder.getContext(), R.layout.dialog_task_rename_and_sync_doc, null);
                        }

                        @Override
                        public WindowManager.LayoutParams onLayout(Window window) {
                            // A transparent window background lets the layout's own shape show,
                            // centered on screen.
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            window.setGravity(Gravity.CENTER);
                            return window.getAttributes();
                        }
                    });
                }
                break;
            case 6014:
                // Reloads the task whatever the result data.
                viewModel.getTaskDesc(taskId);
                break;
            case 6021:
                if (data == null) return;
                Serializable childrenExtra = data.getSerializableExtra("task_notice");
                // Handled the same way as 6012: only a Boolean true shows the notice dialog.
                if (childrenExtra instanceof Boolean && ((Boolean) childrenExtra))
                    viewModel.noticeHelper.showNoticeDialog();
                break;
        }
    }
}
