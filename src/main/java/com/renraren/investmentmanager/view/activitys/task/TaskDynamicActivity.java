/*
 * Shows a task's activity in four tabs, each a TaskDynamicFragment created with a type from 1 to
 * 4, held in a ViewPager that is linked to a TabLayout. Two tab titles carry counts. The view
 * model fetches the comment and formal-reply counts for the task, and LiveData observers rebuild
 * the title list and notify the adapter so the tabs redraw. Public getId, getName, setTaskCount
 * and setFormalCount expose the task and let callers fetch the counts again. Activity results are
 * passed on to the fragment on the current page.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.task.TaskDynamicFragment;
import com.renraren.investmentmanager.viewmodel.DynamicTaskViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DynamicTaskBindingBase;

/**
 * 任务动态
 */
public class TaskDynamicActivity extends XBaseActivity<DynamicTaskBindingBase, DynamicTaskViewModel> {

    /**
     * mFragments and mTitle are parallel lists indexed by page position. The adapter takes its
     * count from mFragments but its titles from mTitle, so both must keep four entries in the same
     * order.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<String> mTitle = new ArrayList<>();
    private int taskId;
    private String taskName;
    private FragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_task;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * 获取任务id
     */
    public int getId() {
        return taskId;
    }

    public String getName() {
        return taskName;
    }

    @Override
    public void initParam() {
        super.initParam();
        taskId = getIntent().getIntExtra("task_id", -1);
        taskName = getIntent().getStringExtra("task_name");
        // A missing task_id (default -1) or an empty task_name closes the screen.
        if (taskId == -1 || TextUtils.isEmpty(taskName)) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_renwuxiangqing_renwudongtai);

        mTitle.add(ResourceUtils.getStringById(R.string.all_news));
        // The count tabs show "(0)" until the view model reports the real numbers.
        mTitle.add(ResourceUtils.getStringById(R.string.daily_communication)+ "(0)");
        mTitle.add(ResourceUtils.getStringById(R.string.task_log));
        mTitle.add(ResourceUtils.getStringById(R.string.formal_reply)+ "(0)");

        // Fragment types 1 to 4 line up with the four titles added above, in the same order.
        mFragments.add(TaskDynamicFragment.newInstance(1));
        mFragments.add(TaskDynamicFragment.newInstance(2));
        mFragments.add(TaskDynamicFragment.newInstance(3));
        mFragments.add(TaskDynamicFragment.newInstance(4));
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // On every page switch the keyboard is hidden. The selected page's fragment is
                // then passed with TaskDynamicFragment::update to CallbackUtils.invoke.
                KeyboardUtils.hideSoftInput(TaskDynamicActivity.this);
                CallbackUtils.invoke(fragmentPagerAdapter.getItem(position), TaskDynamicFragment.class,
                        TaskDynamicFragment::update);
            }
        });

        // Both counts are fetched once here. The observers in initViewObservable replace the
        // matching titles when the results arrive.
        viewModel.getTaskCommentCount(taskId);
        viewModel.getTaskFormalReplyCount(taskId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Copies titles 0, 2 and 3 and rebuilds title 1 from the resource string. A count of 5
        // gives the daily-communication text followed by "(5)". mTitle is cleared and refilled in
        // place because the adapter reads that same list. notifyDataSetChanged then makes the
        // linked tabs take the new titles.
        viewModel.taskCommentCount.observe(this, integer -> {
            List<String> data = new ArrayList<>();
            data.add(mTitle.get(0));
            data.add(ResourceUtils.getStringById(R.string.daily_communication)+ "(" + integer + ")");
            data.add(mTitle.get(2));
            data.add(mTitle.get(3));
            mTitle.clear();
            mTitle.addAll(data);
            fragmentPagerAdapter.notifyDataSetChanged();
        });
        // Same as the comment-count observer, but for index 3. Index 1 keeps whatever the comment
        // observer last wrote.
        viewModel.formalReplyCount.observe(this, integer -> {
            List<String> data = new ArrayList<>();
            data.add(mTitle.get(0));
            data.add(mTitle.get(1));
            data.add(mTitle.get(2));
            data.add(ResourceUtils.getStringById(R.string.formal_reply)+ "(" + integer + ")");
            mTitle.clear();
            mTitle.addAll(data);
            fragmentPagerAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes only to the visible page's fragment, whichever page started the request.
        // getItem returns the stored instance from mFragments.
        int index = binding.viewPager.getCurrentItem();
        Fragment fragment = fragmentPagerAdapter.getItem(index);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_task_dynamic));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_task_dynamic));
    }

    /**
     * Fetches the formal-reply count again. The formalReplyCount observer then updates the fourth
     * tab title.
     */
    public void setFormalCount() {
        viewModel.getTaskFormalReplyCount(taskId);
    }

    public void setTaskCount() {
        viewModel.getTaskCommentCount(taskId);
    }


    @Override
    public DynamicTaskViewModel initViewModel() {
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication()))
                .get(DynamicTaskViewModel.class);
    }
}
