/*
 * Hosts a project's detail screen as six tabs (task, file, working papers, log, meeting, poll),
 * each backed by a fragment that receives the same project arguments. initParam reads the project
 * bean, the task flags and the requested start tab from the intent extras. initData then binds
 * FileService, passes the bean to the view model, builds the tabs and fragments in matching order
 * and selects the start tab. Tab position doubles as the index into mFragments, so the view
 * model's search, create and tab-selection calls and the resume handler all work from
 * binding.tabLayout.getCurrentTab().
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.enums.QUICK_ENTRANCE;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.project.FileFragment;
import com.renraren.investmentmanager.view.fragment.project.MeetingFragment;
import com.renraren.investmentmanager.view.fragment.project.PaperFragment;
import com.renraren.investmentmanager.view.fragment.project.ProjectLogFragment;
import com.renraren.investmentmanager.view.fragment.project.TaskFragment;
import com.renraren.investmentmanager.view.fragment.project.VoteFragment;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.ProjectDetailViewModel;

import java.util.ArrayList;

import unnamed.DetailBindingBase;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class ProjectDetailsActivity extends XBaseActivity<DetailBindingBase, ProjectDetailViewModel> {

    /**
     * Returns null until FileService has connected, because bindService delivers the binder later
     * through mServiceConnection; callers must handle that case.
     */
    public FileService.FileBinder getMyBinder() {
        return mMyBinder;
    }

    private FileService.FileBinder mMyBinder;
    private ProjectListBean mProjectListBean;
    private String mTaskLocate;
    private boolean isTaskJoin;
    private int mProjectEnterTab = 0;
    /**
     * Stores the FileService binder once it is bound; a disconnection leaves the last binder in
     * the field.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            final FileService.FileBinder binder = (FileService.FileBinder) iBinder;
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * This order fixes tab positions 0 to 5 and must match the order fragments are added to
     * mFragments below, because the tab layout pairs titles and fragments by index. The strings
     * are resolved once, when the activity instance is created.
     */
    private final String[] mTitles = {
            ResourceUtils.getStringById(R.string.task),
            ResourceUtils.getStringById(R.string.file),
            ResourceUtils.getStringById(R.string.working_papers),
            ResourceUtils.getStringById(R.string.log),
            ResourceUtils.getStringById(R.string.meeting),
            ResourceUtils.getStringById(R.string.poll)
    };
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        //绑定服务
        Intent intent = new Intent(this, FileService.class);
        // Bound here and released in onDestroy, so once connected the binder is available for the
        // life of the screen.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        // Relies on initParam having already set mProjectListBean. An endFlag of 1 marks the
        // project as ended, both here and in the "project_is_end" argument.
        viewModel.setBundle(mProjectListBean, mProjectListBean.endFlag == 1);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        // One Bundle instance is given to all six fragments, so they share the same arguments
        // object.
        final Bundle bundle = new Bundle();
        bundle.putInt("project_id", mProjectListBean.id);
        bundle.putInt("stage_id", mProjectListBean.currentImplementStageId);
        bundle.putString("project_name", mProjectListBean.name);
        bundle.putInt("financing_id", mProjectListBean.financingId);
        bundle.putString("financing_name", mProjectListBean.financingName);
        bundle.putInt("financing_top_id", mProjectListBean.financingTopId);
        bundle.putBoolean("taske_join_project", isTaskJoin);
        bundle.putString("task_locate", mTaskLocate);
        bundle.putBoolean("project_is_end", mProjectListBean.endFlag == 1);
        //待办
        final TaskFragment taskFragment = new TaskFragment();
        //文档列表
        final FileFragment projectFileFragment = new FileFragment();
        //底稿
        final PaperFragment paperFragment = new PaperFragment();
        //日志
        final ProjectLogFragment logFragment = new ProjectLogFragment();
        //会议
        final MeetingFragment meetingFragment = new MeetingFragment();
        //投票
        final VoteFragment voteFragment = new VoteFragment();
        taskFragment.setArguments(bundle);
        projectFileFragment.setArguments(bundle);
        paperFragment.setArguments(bundle);
        logFragment.setArguments(bundle);
        meetingFragment.setArguments(bundle);
        voteFragment.setArguments(bundle);
        mFragments.add(taskFragment);
        mFragments.add(projectFileFragment);
        mFragments.add(paperFragment);
        mFragments.add(logFragment);
        mFragments.add(meetingFragment);
        mFragments.add(voteFragment);
        // Pairs tab entity i with fragment i and hosts the fragments in R.id.fl_view.
        binding.tabLayout.setTabData(mTabEntities, this, R.id.fl_view, mFragments);
        viewModel.setSetIconVisible(View.VISIBLE);
        viewModel.setSearchVisible(View.VISIBLE);
        // The project-information entrance has no tab of its own, so it opens the task tab (0) and
        // triggers the view model's icon click instead. Any other value selects that tab directly;
        // for example, 2 opens working papers.
        if (mProjectEnterTab == QUICK_ENTRANCE.PROJECT_INFORMATION.index) {
            mProjectEnterTab = 0;
            viewModel.setIconOnClick();
        }
        // The layout and the view model are both told the starting tab so their selection stays in
        // step; onTabSelect below does the same for user taps.
        binding.tabLayout.setCurrentTab(mProjectEnterTab);
        viewModel.selectTab(mProjectEnterTab);
    }

    @Override
    public void initParam() {
        super.initParam();
        final Bundle bundle = getIntent().getExtras();
        // The serialized ProjectListBean is stored under the key "project_name". Missing task
        // extras fall back to an empty location, false and tab 0.
        mProjectListBean = (ProjectListBean) bundle.getSerializable("project_name");
        mTaskLocate = bundle.getString("task_locate", "");
        isTaskJoin = bundle.getBoolean("taske_join_project");
        mProjectEnterTab = bundle.getInt("project_enter_tab", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both events act on whichever tab is current, so the view model decides by index what
        // search or create means.
        viewModel.pageStopEvent.observe(this, v -> viewModel.search(binding.tabLayout.getCurrentTab()));
        viewModel.createEvent.observe(this, v -> viewModel.create(binding.tabLayout.getCurrentTab()));
        viewModel.pageResumeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Only a visible FileFragment on the current tab reacts to a resume event; every
                // other tab ignores it.
                Fragment fragment = mFragments.get(binding.tabLayout.getCurrentTab());
                if (fragment.isVisible()) {
                    if (fragment instanceof FileFragment) {
                        ((FileFragment) fragment).onClickMore();
                    }
                }
            }
        });

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.tabLayout.setCurrentTab(position);
                viewModel.selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every fragment that is currently visible, so the hosted tab
        // fragments also get results delivered to this activity.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base teardown, pairing the bindService call in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public ProjectDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        final RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(ProjectDetailViewModel.class);
    }
}
