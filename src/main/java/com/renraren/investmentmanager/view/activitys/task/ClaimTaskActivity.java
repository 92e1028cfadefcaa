/*
 * Shows a task's description and lets the user pick its executors and cc recipients. initParam
 * reads the task id and builds the reminder and priority option lists, each with its first entry
 * preselected. initData then passes these lists, the RecyclerView and the task id to
 * ClaimTaskViewModel. initViewObservable links the view model's LiveData to the screen: the member
 * lists redraw a head count with up to two avatars, and the source lists reload the matching
 * selection and open a member picker through goAddUser. Executor and cc selections are kept in
 * separate lists, and isCopy records which role the picker was last opened for.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.ShowAllSpan;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;
import com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityClaimTaskBinding;

public class ClaimTaskActivity extends XBaseActivity<ActivityClaimTaskBinding, ClaimTaskViewModel> {
    /**
     * Both lists hold SetRepetitionRemindBean options and are filled in initParam before initData
     * hands them to the view model.
     */
    private List<SetRepetitionRemindBean> mSetRemindBean = new ArrayList<>(), mPriorityList = new ArrayList<>();
    /**
     * Set by the source observers just before goAddUser runs: false for executors, true for cc
     * recipients.
     */
    private boolean isCopy;
    /**
     * The executor and cc selections use separate member and dept lists, so loading one role never
     * overwrites the other.
     */
    private ArrayList<MemberListBean.MembersBean> mSelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mSelectDepts = new ArrayList<>();
    private ArrayList<MemberListBean.MembersBean> mCopySelectMembers = new ArrayList<>();
    private ArrayList<MemberListBean.DeptsBean> mCopySelectDepts = new ArrayList<>();
    private int taskId;

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_claim_task;
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the taskId read in initParam, which is 0 if the extra is missing.
        viewModel.getTaskDesc(taskId);
        viewModel.setRemindBean(mSetRemindBean, 0, false);
        viewModel.setPriorityList(mPriorityList, 0, false);
        viewModel.setAdapter(binding.recyclerList);
        binding.recyclerList.setNestedScrollingEnabled(false);
        // Long descriptions are cut at four lines, and the show-all span registered in
        // initViewObservable opens editing.
        binding.showAllText.setMaxShowLines(4);
    }

    @Override
    public void initParam() {
        super.initParam();
        taskId = getIntent().getIntExtra("task_id", 0);

        // The reminder options carry codes "0" to "4" with matching ints. Only the first ("not
        // remind") starts selected.
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.not_remind), "0", true,0));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.shiwu_minutes_before__cut_off), "1", false,1));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.one_hour_before_cut_off), "2", false,2));
        mSetRemindBean.add(new SetRepetitionRemindBean(ResourceUtils.getStringById(R.string.three_hours_before_cut_off), "3", false,3));
        mSetRemindBean.add(new SetRepetitionRemindBean( ResourceUtils.getStringById(R.string.one_day_before_cut_off), "4", false,4));

        // There are three priority levels, and "ordinary" (code "0") starts selected.
        mPriorityList.add(new SetRepetitionRemindBean( ResourceUtils.getStringById(R.string.ordinary), "0", true,0));
        mPriorityList.add(new SetRepetitionRemindBean( ResourceUtils.getStringById(R.string.urgent_task), "1", false,1));
        mPriorityList.add(new SetRepetitionRemindBean( ResourceUtils.getStringById(R.string.very_urgent), "2", false,2));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.executorMembersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                // Old avatars are removed first so that each update rebuilds the row instead of
                // appending to it.
                if (binding.llMembers.getChildCount() > 0) {
                    binding.llMembers.removeAllViews();
                }

                // The count shows the full list size while at most two avatars are drawn. For
                // example, five executors show the count 5 and the avatars of the first two.
                if (data.size() > 0) {
                    binding.tvPersonNum.setVisibility(View.VISIBLE);
                    binding.tvPersonNum.setText(ResourceUtils.getStringById(R.string.people, data.size()));

                    // With exactly one member only data.get(0) is drawn. In the else branch the
                    // size is at least 2, so the fixed loop of two stays in range.
                    if (data.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(ClaimTaskActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llMembers.addView(setHeaderImage(data.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(ClaimTaskActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llMembers.addView(setHeaderImage(data.get(i), headPortraitView));
                        }
                    }
                } else {
                    binding.tvPersonNum.setVisibility(View.GONE);
                }
            }
        });

        // Same rendering as the executor row, applied to the cc row and its count.
        viewModel.copyerMembersLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                if (binding.llCopyMembers.getChildCount() > 0) {
                    binding.llCopyMembers.removeAllViews();
                }

                if (data.size() > 0) {
                    binding.tvCopyPersonNum.setVisibility(View.VISIBLE);
                    binding.tvCopyPersonNum.setText(ResourceUtils.getStringById(R.string.people, data.size()));

                    if (data.size() == 1) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(ClaimTaskActivity.this);
                        headPortraitView.setHeadSize(32);
                        binding.llCopyMembers.addView(setHeaderImage(data.get(0), headPortraitView));
                    } else {
                        for (int i = 0; i < 2; i++) {
                            HeadPortraitView headPortraitView = new HeadPortraitView(ClaimTaskActivity.this);
                            headPortraitView.setHeadSize(32);
                            binding.llCopyMembers.addView(setHeaderImage(data.get(i), headPortraitView));
                        }
                    }

                } else {
                    binding.tvCopyPersonNum.setVisibility(View.GONE);
                }
            }
        });

        viewModel.executorSourceLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                // Only members come from the view model here, so the dept list is always emptied.
                // If data is empty, goAddUser opens the full organization picker; otherwise it
                // opens the middle page with these members.
                isCopy = false;
                mSelectMembers.clear();
                mSelectDepts.clear();
                mSelectMembers.addAll(data);
                goAddUser(mSelectDepts, mSelectMembers, isCopy);
            }
        });
        viewModel.copyerSourceLive.observe(this, new Observer<List<MemberListBean.MembersBean>>() {
            @Override
            public void onChanged(@Nullable List<MemberListBean.MembersBean> data) {
                // Mirrors the executor case but fills the cc lists and marks the launch as a cc
                // selection.
                isCopy = true;
                mCopySelectDepts.clear();
                mCopySelectMembers.clear();
                mCopySelectMembers.addAll(data);
                goAddUser(mCopySelectDepts, mCopySelectMembers, isCopy);
            }
        });

        viewModel.contentLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                binding.showAllText.setMyText(data);
            }
        });
        binding.showAllText.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View widget) {
                // Taps on the show-all span are ignored until the task description has loaded into
                // the view model.
                if (viewModel.taskDesc != null){
                    viewModel.editCommand.execute();
                }
            }
        });
    }

    /**
     * 显示用户头像
     */
    public HeadPortraitView setHeaderImage(MemberListBean.MembersBean membersBeans, HeadPortraitView headPortraitView) {
        // Fills the given view with the member's image and name and returns that same view, so the
        // caller can pass the result straight to addView.
        headPortraitView.setHead(membersBeans.userImg, membersBeans.name);
        return headPortraitView;
    }

    /**
     * 添加执行人/抄送人
     *
     * @param isCcMan      是否是添加抄送人
     */
    public void goAddUser(ArrayList<MemberListBean.DeptsBean> deptsBeans, ArrayList<MemberListBean.MembersBean> membersBeans, boolean isCcMan) {
        // The choice depends only on both lists being empty. Any existing member or dept sends the
        // user to the middle page instead of the organization picker.
        if (deptsBeans.isEmpty() && membersBeans.isEmpty()) {
            //如果添加用户为空，调用组织架构界面
            Intent intent = new Intent(ClaimTaskActivity.this, SelectMembersActivity.class);
            intent.putExtra("request_code", 116);
            // The picker title is chosen by isCcMan: executor wording when false, cc wording when
            // true.
            intent.putExtra("input_title", !isCcMan ? ResourceUtils.getStringById(R.string.choose_the_executor) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            startActivityForResult(intent, 116);
        } else {
            //中间页面
            Intent intent = new Intent(ClaimTaskActivity.this, SelectUserMiddleActivity.class);
            intent.putExtra("request_code", 116);
            intent.putExtra("input_title", !isCcMan ? ResourceUtils.getStringById(R.string.choose_the_executor) : ResourceUtils.getStringById(R.string.chose_to_cc));
            intent.putExtra("select_user_type", 502);
            intent.putExtra("is_more", true);
            // Compared with the empty branch, this branch also sends the current members and depts
            // plus extra flags and a role-specific description, under the same request code 116.
            intent.putExtra("is_task", true);
            intent.putExtra("is_type", 3);
            intent.putExtra("is_finish", true);
            intent.putExtra("select_members", membersBeans);
            intent.putExtra("select_depts", deptsBeans);
            intent.putExtra("select_user_description", !isCcMan ? ResourceUtils.getStringById(R.string.choose_a_new_executor) : ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient));
            startActivityForResult(intent, 116);
        }
    }

    @Override
    public ClaimTaskViewModel initViewModel() {
        // The ViewModel is fetched through the app-wide factory, so it is bound to this activity's
        // ViewModel store.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ClaimTaskViewModel.class);
    }
}
