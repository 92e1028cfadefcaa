/*
 * Shows a task's related items in five tabs, each backed by a fragment that gets the same argument
 * bundle built from the task passed in the launching intent. initParam reads the extras first,
 * initData then builds the fragments and the tab titles with counts, and initViewObservable
 * connects the view model. New counts rebuild the titles. A refresh event checks a permission,
 * then opens a bottom dialog whose choices switch tabs and launch picker activities. On finish,
 * the fragments that can provide notices put them into the result intent.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.flyco.tablayout.CommonTabLayout;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.bean.TaskContentNumberBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.task.NoInterceptChecker;
import com.renraren.investmentmanager.view.activitys.audit.AddRelevanceAuditActivity;
import com.renraren.investmentmanager.view.activitys.file.SelectPaperDirActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceAllMeetingActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.fragment.task.RelevanceAuditFragment;
import com.renraren.investmentmanager.view.fragment.task.RelevanceFilesFragment;
import com.renraren.investmentmanager.view.fragment.task.RelevanceMeetingFragment;
import com.renraren.investmentmanager.view.fragment.task.RelevancePaperFragment;
import com.renraren.investmentmanager.view.fragment.task.RelevanceTaskFragment;
import com.renraren.investmentmanager.viewmodel.RelevanceContentViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.ActivityRelevanceContentBinding;

/**
 * Implements the DialogPlus click listener so that the activity itself handles the choices in the
 * add-content dialog shown by initViewObservable.
 */
public class RelevanceContentActivity extends XBaseActivity<ActivityRelevanceContentBinding, RelevanceContentViewModel> implements OnClickListener {


    /**
     * Label used in place of any count above 99, which keeps tab titles short.
     */
    private static final String valueOutSize = "99+";

    /**
     * The order of these titles is a contract: index i must match the fragment order in initData,
     * the count field used in updateTitleCount and the tab index chosen in onClick.
     */
    private final String[] mTitles = {
            ResourceUtils.getStringById(R.string.file),
            ResourceUtils.getStringById(R.string.working_papers),
            ResourceUtils.getStringById(R.string.task),
            ResourceUtils.getStringById(R.string.approve),
            ResourceUtils.getStringById(R.string.meeting)};
    /**
     * Cleared and refilled on every count update, so it always holds exactly five entries after
     * updateTitleCount.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Filled once in initData in the order file, working papers, task, approve, meeting; it is
     * empty if finish runs before initData.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Read from the intent in initParam and dereferenced without null checks by every launcher and
     * by initData.
     */
    private TaskDescBean mTaskDescBean;
    private TaskContentNumberBean mTaskContentNumberBean;
    private int userId;

    @Override
    public void finish() {
        // The result must be set before super.finish(), because a result set after finishing is
        // not delivered to the caller.
        createImJson();
        super.finish();
    }

    private void createImJson() {
        Intent intent = new Intent();
        // The array is sized by the titles rather than by the fragment list, so slot i always
        // lines up with tab i. Slots whose fragment is not a NoticeProvider stay null, and all
        // five stay null when no fragments were created yet.
        TaskNoticeHelper.TaskNoticeBean[] beans = new TaskNoticeHelper.TaskNoticeBean[mTitles.length];
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (fragment instanceof TaskNoticeHelper.NoticeProvider) {
                beans[i] = ((TaskNoticeHelper.NoticeProvider) fragment).create();
            }
        }
        intent.putExtra("task_notice", beans);
        setResult(RESULT_OK, intent);
    }

    private String getShowValue(int value) {
        // 150 gives "99+", 99 gives "99" and 0 gives "0".
        return value > 99 ? valueOutSize : String.valueOf(value);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void initData() {
        super.initData();
        viewModel.setRightTextVisible(View.VISIBLE);
        // One Bundle instance is shared as the arguments of all five fragments, so each receives
        // the same task id, project id, names and user id.
        Bundle bundle = new Bundle();
        bundle.putInt("task_id", mTaskDescBean.id);
        bundle.putInt("task_from_proj_id", mTaskDescBean.projectId);
        bundle.putString("project_name", mTaskDescBean.projectName);
        bundle.putString("task_name", mTaskDescBean.name);
        bundle.putInt("USER_ID", userId);

        Fragment file = new RelevanceFilesFragment();
        Fragment working = new RelevancePaperFragment();
        Fragment task = new RelevanceTaskFragment();
        Fragment approve = new RelevanceAuditFragment();
        Fragment meeting = new RelevanceMeetingFragment();

        file.setArguments(bundle);
        working.setArguments(bundle);
        task.setArguments(bundle);
        approve.setArguments(bundle);
        meeting.setArguments(bundle);

        mFragments.add(file);
        mFragments.add(working);
        mFragments.add(task);
        mFragments.add(approve);
        mFragments.add(meeting);

        // The tab entities must exist before setTabData, which links them to the fragments hosted
        // in R.id.fl_view.
        updateTitleCount(mTaskContentNumberBean);
        binding.tabLayout.setTabData(mTabEntities, this, R.id.fl_view, mFragments);
        // Title views exist only after setTabData, so styling is applied here and not earlier.
        updateTab();
        binding.tabLayout.setCurrentTab(0);
        // Asks for fresh counts; the answer arrives through the taskContentNumber observer, which
        // rebuilds the titles.
        updateTaskCount();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Without extras, the activity finishes at once; createImJson then runs with no fragments
        // and returns an array of nulls.
        if (bundle == null) {
            finish();
            return;
        }
        mTaskDescBean = bundle.getParcelable("task_data");
        // The count bean is read directly from the extras, and updateTitleCount reads its fields
        // when initData runs.
        mTaskContentNumberBean = (TaskContentNumberBean) bundle.getSerializable("task_content_number_data");
        userId = bundle.getInt("USER_ID");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Each emitted count bean replaces all five titles; tab selection and fragments are left
        // as they are.
        viewModel.taskContentNumber.observe(this, (v) -> {
            updateTitleCount(v);
        });
        // The add-content dialog is shown only if the RELEVANCE_ASSOCIATE check passes for the
        // task's project; a failed check does nothing here.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                viewModel.checkPermission(mTaskDescBean.projectId, TaskOperate.RELEVANCE_ASSOCIATE, new NoInterceptChecker() {
                    @Override
                    public void checkSuccess() {
                        LikeIOSDialog dialog = new LikeIOSDialog(RelevanceContentActivity.this, R.layout.dialog_add_content_layout);
                        dialog.setOnClickListener(RelevanceContentActivity.this);
                        dialog.show(Gravity.BOTTOM);
                    }

                    @Override
                    public void checkFailure(Throwable e, ProjectPermission... permissions) {

                    }
                });
            }
        });
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // The dialog is dismissed first, then the matching tab is selected so that its list is
        // current behind the picker. The file, paper and meeting choices also go through
        // checkProjectPrem for this user, and the paper choice reuses the file permission. The
        // task and approval choices launch directly.
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.tvFiles:
                binding.tabLayout.setCurrentTab(0);
                viewModel.checkProjectPrem(userId, mTaskDescBean.projectId, ProjectPermission.PROJECT_FILE, () -> openSelectFile());
                break;
            case R.id.tvLog:
                binding.tabLayout.setCurrentTab(1);
                viewModel.checkProjectPrem(userId, mTaskDescBean.projectId, ProjectPermission.PROJECT_FILE, () -> openSelectPaperDir());
                break;
            case R.id.tvTask:
                binding.tabLayout.setCurrentTab(2);
                openTaskRelevance();
                break;
            case R.id.tvAudit:
                binding.tabLayout.setCurrentTab(3);
                openRelevanceAudit();
                break;
            case R.id.tvMeeting:
                binding.tabLayout.setCurrentTab(4);
                viewModel.checkProjectPrem(userId, mTaskDescBean.projectId, ProjectPermission.PROJECT_MEET, () -> openRelevanceMeeting());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started under the same string name in onResume, so the two calls
        // stay paired.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_chan_chu));
    }

    /**
     * 添加任务
     */
    void openTaskRelevance() {
        Intent intent = new Intent(this, AddRelevanceTaskActivity.class);
        intent.putExtra("project_id", mTaskDescBean.projectId);
        intent.putExtra("task_id", mTaskDescBean.id);
        startActivity(intent);
    }

    /**
     * 添加会议
     */
    void openRelevanceMeeting() {
        Intent intent = new Intent(this, RelevanceAllMeetingActivity.class);
        intent.putExtra("project_id", mTaskDescBean.projectId);
        intent.putExtra("task_id", mTaskDescBean.id);
        startActivity(intent);
    }

    /**
     * 选择文件
     */
    void openSelectFile() {
        Intent intent = new Intent(this, SelectFileActivity.class);
        intent.putExtra("project_id", mTaskDescBean.projectId);
        intent.putExtra("task_id", mTaskDescBean.id);
        // These fixed extras are passed to the file picker exactly as written, keys included.
        intent.putExtra("request_code", 140);
        intent.putExtra("relecance_tpye", 6015);
        startActivity(intent);
    }

    /**
     * 选择底稿目录
     */
    void openSelectPaperDir() {
        SelectionManager.getInstance().saveSelectFiles(null);
        Intent intent = new Intent(this, SelectPaperDirActivity.class);
        intent.putExtra("project_id", mTaskDescBean.projectId);
        intent.putExtra("task_id", mTaskDescBean.id);
        // Passes is_more as true to the directory picker.
        intent.putExtra("is_more", true);
        startActivity(intent);
    }

    /**
     * 添加审批
     */
    void openRelevanceAudit() {
        Intent intent = new Intent(this, AddRelevanceAuditActivity.class);
        intent.putExtra("project_id", mTaskDescBean.projectId);
        intent.putExtra("task_id", mTaskDescBean.id);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from a picker. Only fragments that are visible and provide
        // notices reload their data; hidden tabs keep their old lists.
        for (Fragment fragment : mFragments) {
            if (fragment.isVisible()) {
                if (fragment instanceof TaskNoticeHelper.NoticeProvider) {
                    ((TaskNoticeHelper.NoticeProvider) fragment).updateData();
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private void updateTitleCount(TaskContentNumberBean mTaskContent) {
        mTabEntities.clear();
        // Each title reads "name(count)". For example, 120 files gives the first title followed by
        // "(99+)". The tabs map, in order, to the project files, paper files, tasks, processes and
        // meetings counts.
        mTabEntities.add(new TabEntity(String.format("%s(%s)", mTitles[0], getShowValue(mTaskContent.taskProjectFileNumber))));
        mTabEntities.add(new TabEntity(String.format("%s(%s)", mTitles[1], getShowValue(mTaskContent.taskPaperFiles))));
        mTabEntities.add(new TabEntity(String.format("%s(%s)", mTitles[2], getShowValue(mTaskContent.taskTaskNumber))));
        mTabEntities.add(new TabEntity(String.format("%s(%s)", mTitles[3], getShowValue(mTaskContent.taskProcessNumber))));
        mTabEntities.add(new TabEntity(String.format("%s(%s)", mTitles[4], getShowValue(mTaskContent.taskMeetings))));
        // updateTab is called after every setTabData so that the title views shown are restyled.
        binding.tabLayout.setTabData(mTabEntities);
        updateTab();
    }

    // Keeps each tab title on one line, ellipsized in the middle and centred.
    public void updateTab() {
        try {
            CommonTabLayout layout = binding.tabLayout;
            // Goes three parents up from the first tab's icon view to reach the row that holds
            // every tab. This depends on the tab layout's internal view tree; if anything fails,
            // the exception is swallowed and styling is simply skipped.
            ViewParent parent = layout.getIconView(0).getParent().getParent().getParent();
            if (parent instanceof LinearLayout) {
                LinearLayout layout1 = (LinearLayout) parent;
                for (int i = 0; i < layout1.getChildCount(); i++) {
                    // Each tab view is searched for its title text view, and children without one
                    // are skipped.
                    View view = layout1.getChildAt(i).findViewById(R.id.tv_tab_title);
                    if (view instanceof TextView) {
                        TextView view1 = (TextView) view;
                        view1.setMaxLines(1);
                        view1.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                        view1.setGravity(Gravity.CENTER);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_chan_chu));
    }

    @Override
    public RelevanceContentViewModel initViewModel() {
        // Gets the view model from the app's factory, built with the Application, so the view
        // model is tied to this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(RelevanceContentViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevance_content;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    public void updateTaskCount() {
        // Asks for the counts of this task id only; the result comes back through
        // taskContentNumber.
        viewModel.updateTaskCount(mTaskDescBean.id);
    }
}
