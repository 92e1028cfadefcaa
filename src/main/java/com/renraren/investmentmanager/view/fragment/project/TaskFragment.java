/*
 * Shows a project's tasks as a ViewPager with one child fragment per stage, plus a row of dot
 * indicators and a filter popup. initParam reads the project, stage and financing arguments, and
 * initData hands them to TaskViewModel. The view model's events then drive the screen:
 * stageFragmentsEvent builds the pages and dots and selects the stage matching stage_id,
 * locateStageEvent jumps to a page, refreshEvent opens the filter popup, and noPermissionEvent
 * swaps the content for a no-permission view. The add button asks the current page's
 * TaskStageFragment to create a task. mViews holds the dots in page order and is shared by the
 * page listener and stage loading.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.ui.TaskPopWindow;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.project.TaskCategoryActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserTaskActivity;
import com.renraren.investmentmanager.view.adapter.FragmentPagerListAdapter;
import com.renraren.investmentmanager.viewmodel.TaskViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

import unnamed.TaskFragmentBinding;

public class TaskFragment extends XBaseLazyFragment<TaskFragmentBinding, TaskViewModel> implements TaskPopWindow.OnSelectListener {

    /**
     * Read from the fragment arguments in initParam and passed to the view model in initData,
     * onLazyLoad and refPre.
     */
    private int mProjectId;
    private String mProjectName;
    private int mStageId;
    private int mFinancingId;
    private int mFinancingTopId;
    private String mFinancingName;
    /**
     * Dot indicator views, one per stage page, in page order, so an index into this list is also a
     * page index.
     */
    private final List<View> mViews = new ArrayList<>();
    /**
     * Created each time refreshEvent fires; onSelect dismisses it, so it must have been shown
     * first.
     */
    private TaskPopWindow mTaskPopWindow;
    private boolean mProjectIsEnd;
    /**
     * Target task to locate; empty when the argument is absent.
     */
    private String mTaskLocate;

    @Override
    public void initData() {
        super.initData();
        // The end state and locate target go to the view model before getIsTaskTpl starts loading.
        viewModel.setProjectStage(mProjectIsEnd);
        viewModel.setProjectLocateTask(mTaskLocate);
        viewModel.getIsTaskTpl(mProjectId, mFinancingTopId,mFinancingId, mFinancingName);
        // A negative margin of 20dp makes neighbouring pages overlap by that amount.
        binding.viewPager.setPageMargin(-SizeUtils.dp2px(20));
        // The refresh button in the no-permission view reruns the stage load through refPre.
        binding.noPermissionLayout.findViewById(R.id.tv_ref).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                refPre();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires arguments to be set; a null Bundle would throw on the first read.
        Bundle arguments = getArguments();
        mProjectId = arguments.getInt("project_id");
        mProjectName = arguments.getString("project_name");
        mStageId = arguments.getInt("stage_id");
        mFinancingTopId = arguments.getInt("financing_top_id");
        mFinancingId = arguments.getInt("financing_id");
        mFinancingName = arguments.getString("financing_name");
        mProjectIsEnd = arguments.getBoolean("project_is_end");
        // The two-argument getString returns "" instead of null when task_locate is missing.
        mTaskLocate = arguments.getString("task_locate", "");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locateStageEvent.observe(this, integer -> {
            try {
                PagerAdapter adapter = binding.viewPager.getAdapter();
                // Ignores a missing adapter, a null index or one past the last page, for example
                // index 3 with 3 pages.
                if (adapter == null || integer == null || adapter.getCount() <= integer) {
                    return;
                }
                LogUtils.e(integer, mTaskLocate);
                // Posted so the page switch runs after the current UI pass rather than during it.
                binding.viewPager.post(() -> binding.viewPager.setCurrentItem(integer));
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e(e);
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The arrow is flipped while the popup is open; the dismiss listener turns it back
                // and restores the pager's full opacity.
                binding.arrowView.setRotation(180);
                TaskFragment.this.mTaskPopWindow = new TaskPopWindow(TaskFragment.this.getContext(), TaskFragment.this);
                TaskFragment.this.mTaskPopWindow.setPopupGravity(Gravity.BOTTOM).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.viewPager.setAlpha(1f);
                        binding.arrowView.setRotation(0);
                    }
                }).showPopupWindow(binding.popupAnchor);
                // Dims the pager behind the popup until it is dismissed.
                binding.viewPager.setAlpha(0.5f);
            }
        });
        binding.addTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 有添加权限时，由当前页的阶段 Fragment 创建任务
                viewModel.checkTaskAddPermission(aVoid -> CallbackUtils.invoke(binding.viewPager.getAdapter(),
                        FragmentPagerListAdapter.class,
                        adapter -> CallbackUtils.invoke(adapter.getItem(binding.viewPager.getCurrentItem()),
                                TaskStageFragment.class, TaskStageFragment::createTask)));
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Highlights only the dot whose index equals the selected page and resets every
                // other dot.
                for (int i1 = 0; i1 < mViews.size(); i1++) {
                    if (i == i1) {
                        mViews.get(i1).setBackgroundResource(R.drawable.shape_task_view);
                    } else {
                        mViews.get(i1).setBackgroundResource(R.drawable.shape_task_view_nornal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewModel.stageFragmentsEvent.observe(this, new Observer<List<Fragment>>() {
            @Override
            public void onChanged(@Nullable List<Fragment> fragments) {
                // Each emitted list gets a new adapter, and old dots are dropped so dots match the
                // new pages.
                binding.viewPager.setAdapter(new FragmentPagerListAdapter(getChildFragmentManager(), fragments));
                mViews.clear();
                binding.indicatorLayout.removeAllViews();
                binding.viewPager.setAdapter(new FragmentPagerListAdapter(getChildFragmentManager(), fragments));

                for (int i = 0; i < fragments.size(); i++) {
                    View view = new View(getContext());
                    // The view is added before its layout params are read, because it only
                    // receives them from the indicator layout on addView.
                    binding.indicatorLayout.addView(view);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Each dot is 4dp square with a 5dp left gap.
                    layoutParams.width = SizeUtils.dp2px(4);
                    layoutParams.height = SizeUtils.dp2px(4);
                    layoutParams.setMargins(SizeUtils.dp2px(5), 0, 0, 0);
                    view.setLayoutParams(layoutParams);
                    view.setBackgroundResource(R.drawable.shape_task_view_nornal);
                    mViews.add(view);
                }
                // Keeps every stage page alive offscreen, so switching stages does not recreate
                // them.
                binding.viewPager.setOffscreenPageLimit(fragments.size());
                // Indexes into implementStages and mViews are taken as the same page. The loop
                // skips stages whose id differs from mStageId and selects the matching stage's
                // page and dot.
                for (int i = 0; i < viewModel.implementStages.size(); i++) {
                    if (viewModel.implementStages.get(i).id != mStageId) {
                        mViews.get(i).setBackgroundResource(R.drawable.shape_task_view_nornal);
                        continue;
                    }
                    binding.viewPager.setCurrentItem(i);
                    mViews.get(i).setBackgroundResource(R.drawable.shape_task_view);
                }

            }
        });
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A finish event reloads the stages the same way as the lazy load.
                onLazyLoad();
            }
        });
        viewModel.noPermissionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value counts as false, leaving the content visible and the no-permission
                // view hidden.
                binding.contentLayout.setVisibility(aBoolean != null && aBoolean ? View.GONE : View.VISIBLE);
                binding.noPermissionLayout.setVisibility(aBoolean != null && aBoolean ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public TaskViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(TaskViewModel.class);
    }

    @Override
    protected void onLazyLoad() {
        // Loads the stage list, whose result arrives through stageFragmentsEvent.
        viewModel.getStage(mProjectId, mProjectName);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume; both use the same page name string so the
        // pair matches.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_desc_task));

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_desc_task));

    }

    @Override
    public int initVariableId() {
        return 27;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task;
    }

    @Override
    public void onSelect(int position) {
        mTaskPopWindow.dismiss();
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_suoyouderenwu);
                bundle.putString("project_title", ResourceUtils.getStringById(R.string.all_tasks));
                break;
            case 1:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_woderenwu);
                bundle.putString("project_title", ResourceUtils.getStringById(R.string.my_task));
                break;
            case 2:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_jintianderenwu);
                bundle.putString("project_title", ResourceUtils.getStringById(R.string.today_s_task));
                break;
            case 3:
                viewModel.checkProjectPrem(ProjectPermission.PROJECT_TASK_QUERYALL, new VoidCallback() {
                    @Override
                    public void onCall() {
                        // A fresh Bundle; the callback runs later, and only after the permission
                        // check passes.
                        Bundle bundle = new Bundle();
                        bundle.putInt("project_id", mProjectId);
                        startActivity(SelectUserTaskActivity.class, bundle);
                    }
                });
                return;
        }
        bundle.putInt("task_type", position);
        bundle.putInt("project_id", mProjectId);
        bundle.putSerializable("stage_name", viewModel.implementStages);
        startActivity(TaskCategoryActivity.class, bundle);

    }

    @Override
    public void refPre() {
        // Reloads the stages after the base refresh, the same as onLazyLoad.
        super.refPre();
        viewModel.getStage(mProjectId, mProjectName);
    }
}
