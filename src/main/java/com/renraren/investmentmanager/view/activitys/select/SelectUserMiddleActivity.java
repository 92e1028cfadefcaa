/*
 * Shows the members and departments already chosen by the caller and lets the user confirm, cancel
 * or go on to SelectMembersActivity to edit them. initParam reads the intent extras and fills two
 * deduplicated lists, and initData hands those same lists to the view model's adapter, so initData
 * depends on initParam having run first. The cancel, confirm and edit observers and the back key
 * each pass the lists to viewModel.saveData before leaving; confirm and edit are refused when
 * isFinish is set for a task (isType 3) or a vote (isType 1). onResume and onPause pair analytics
 * page start and end calls chosen by taskType and mUserDes.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.SelectUserMiddleViewModel;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ActivityUserMiddleBinding;

public class SelectUserMiddleActivity extends XBaseActivity<ActivityUserMiddleBinding, SelectUserMiddleViewModel> {


    /**
     * From the "is_more" extra; given to the adapter and forwarded unchanged to
     * SelectMembersActivity.
     */
    private boolean mIsMore;

    private boolean mIsTask;

    private String mTitle;

    private int mRequestCode;

    /**
     * Read from "is_finish"; only acts together with isType 3 or 1, where it blocks confirm and
     * edit with a toast.
     */
    private boolean isFinish; //是否显示编辑禁用

    /**
     * Compared with 3 (task strings) and 1 (vote strings); any other value skips both the
     * finished-state checks and the empty-voter check.
     */
    private int isType;  //根据这个识别是任务还是投票

    /**
     * From "select_user_description"; may be null, which TextUtils.equals tolerates. It picks the
     * analytics page names and decides whether an empty vote selection is allowed.
     */
    private String mUserDes;

    /**
     * Only the value 1, together with isType 3, makes initData ask the view model for
     * getEnabledDelUserId.
     */
    private int selectType;  //选择带选项的时候

    /**
     * Defaults to -1; used for getEnabledDelUserId and sent to SelectMembersActivity as
     * "project_id".
     */
    private int taskFromProjId;

    private int taskId;   //编辑任务的时候可以新增执行人，为了判断


    /**
     * Defaults to -1; sent to SelectMembersActivity as "org_id".
     */
    private int taskFromOrgId;

    private int mSelectUserType;

    /**
     * Value 1 selects the new-task analytics page names, 2 the task-detail names; any other value
     * sends no page events.
     */
    private int taskType;  //友盟埋点标识;


    /**
     * Final and only cleared and refilled, so the instance given to the adapter in initData is the
     * same one later passed to saveData.
     */
    private final ArrayList<MemberListBean.MembersBean> mMembersBeans = new ArrayList<>();

    private final ArrayList<MemberListBean.DeptsBean> mDeptsBeans = new ArrayList<>();


    @Override
    public void initData() {
        super.initData();
        // Uses every field set in initParam, so the intent extras must already be read when this
        // runs.
        viewModel.setAdapter(binding.deptRecyclerView, binding.memberRecyclerView, mDeptsBeans, mMembersBeans, mIsMore, mUserDes,mIsTask);
        // The edit-task entry (isType 3, selectType 1) asks the view model which users may be
        // removed; taskId and taskFromProjId are -1 when their extras were missing.
        if (isType == 3) {
            if (selectType == 1) {
                //表示再次进来的,这个是编辑任务的入口
                viewModel.getEnabledDelUserId(taskId, taskFromProjId);
            }
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        mRequestCode = getIntent().getIntExtra("request_code", 0);
        mTitle = getIntent().getStringExtra("input_title");
        selectType = getIntent().getIntExtra("task_select_type", 0);
        mSelectUserType = getIntent().getIntExtra("select_user_type", 0);
        mIsMore = getIntent().getBooleanExtra("is_more", false);
        mIsTask = getIntent().getBooleanExtra("is_task", false);
        isType = getIntent().getIntExtra("is_type", 0);
        isFinish = getIntent().getBooleanExtra("is_finish", false);
        //判断，新增和删减人员
        taskId = getIntent().getIntExtra("task_id", -1);
        taskFromProjId = getIntent().getIntExtra("task_from_proj_id", -1);
        taskFromOrgId = getIntent().getIntExtra("task_from_org_id", -1);
        taskType = getIntent().getIntExtra("new_task_remind",0);
        // The extra is taken only if it is a non-empty ArrayList whose first element is a
        // MembersBean; only that first element is checked before the cast. An empty list or a
        // wrong type leaves mMembersBeans empty, and any exception is logged rather than thrown,
        // leaving the list empty.
        try {
            mMembersBeans.clear();
            Serializable listExtra = getIntent().getSerializableExtra("select_members");
            if (listExtra instanceof ArrayList
                    && !((ArrayList<?>) listExtra).isEmpty()
                    && (((ArrayList<?>) listExtra).get(0) instanceof MemberListBean.MembersBean)) {
                //去重
                ArrayList<MemberListBean.MembersBean> list = DedupListUtils.deduplicationMember((ArrayList<MemberListBean.MembersBean>) listExtra);
                mMembersBeans.addAll(list);
            }
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }

        // Same rules as the member list: non-empty ArrayList whose first element is a DeptsBean,
        // deduplicated, and on any exception the list stays empty.
        try {
            mDeptsBeans.clear();
            Serializable listExtra = getIntent().getSerializableExtra("select_depts");
            if (listExtra instanceof ArrayList
                    && !((ArrayList<?>) listExtra).isEmpty()
                    && (((ArrayList<?>) listExtra).get(0) instanceof MemberListBean.DeptsBean)) {
                //去重
                ArrayList<MemberListBean.DeptsBean> list = DedupListUtils.deduplicationDept((ArrayList<MemberListBean.DeptsBean>) listExtra);
                mDeptsBeans.addAll(list);
            }
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }
        mUserDes = getIntent().getStringExtra("select_user_description");

    }

    @Override
    public SelectUserMiddleViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SelectUserMiddleViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_middle;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Cancel saves with the third argument true and still returns RESULT_OK with an empty
        // intent; confirm differs only by passing false.
        viewModel.cancelEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                viewModel.saveData(mMembersBeans, mDeptsBeans, true);
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        viewModel.confirmEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // A finished task or vote keeps the screen open with a toast and saves nothing.
                if (isFinish && isType == 3) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));   //已完成的，禁止编辑
                    return;
                }
                if (isFinish && isType == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_vote_cannot_be_edited));   //已结束，不能编辑投票了
                    return;
                }
                // saveData also returns the SelectionManager, used below for the empty-voter
                // check.
                final SelectionManager selectionManager = viewModel.saveData(mMembersBeans, mDeptsBeans, false);
                if (isType == 1) {
                    //投票签约选中人，不可设为空
                    if (selectionManager.getSelectMembers().size() == 0) {
                        if (!TextUtils.equals(mUserDes, ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient))) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_voter_cannot_be_empty));
                            return;
                        }
                    }
                }

                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
        viewModel.clickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // For tasks the finished block applies only when the title equals the
                // choose-executor string; the vote block below has no title condition.
                if (mTitle.equals(ResourceUtils.getStringById(R.string.choose_the_executor)) && isFinish && isType == 3) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_task_has_been_completed_and_cannot_be_edited));  //已完成的，禁止编辑
                    return;
                }
                if (isFinish && isType == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_vote_cannot_be_edited));   //已结束，不能编辑投票了
                    return;
                }
                // save data
                viewModel.saveData(mMembersBeans, mDeptsBeans, false);
                // The selection is saved first, then the editor is opened with the caller's
                // request code, title, selection type, multi-select flag and the task's project
                // and org ids.
                Intent intent = new Intent(SelectUserMiddleActivity.this, SelectMembersActivity.class);
                intent.putExtra("request_code", mRequestCode);
                intent.putExtra("input_title", mTitle);
                intent.putExtra("select_user_type", mSelectUserType);
                intent.putExtra("is_more", mIsMore);
                intent.putExtra("project_id", taskFromProjId);
                intent.putExtra("org_id", taskFromOrgId);
                // 116 is the request code matched in onActivityResult.
                startActivityForResult(intent, 116);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从编辑人员中回传
        if (null == data) {
            // With no result intent this screen stays open, whatever the result code.
            return;
        }
        // Any result code from the editor, as long as data is non-null, closes this screen with
        // RESULT_OK and "is_more" true.
        if (requestCode == 116) {
            Intent intent = new Intent();
            intent.putExtra("is_more", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        if (mDeptsBeans != null) {
            // Back saves with the same true flag as cancel before the default back handling closes
            // the screen.
            viewModel.saveData(mMembersBeans, mDeptsBeans, true);
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume exactly so each onPageStart there has a matching onPageEnd with the
        // same page name.
        if (taskType == 1) {
            //添加任务里面：
            if (TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_executor))){
                    MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_is_select_performer));
            }
            if(TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient))){
                    MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_is_carbon_copy));
            }
        }
        if (taskType == 2) {
            //编辑任务里面：
            if (TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_executor))){
                    MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_is_select_performer));
            }
            if(TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient))){
                    MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_is_carbon_copy));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name depends on both the entry (taskType) and which list is being picked
        // (mUserDes); if mUserDes matches neither string, no page event is sent.
        if (taskType == 1) {
            //添加任务里面：
            if (TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_executor))){
                    MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_is_select_performer));
            }
            if(TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient))){
                    MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_is_carbon_copy));
            }
        }
        if (taskType == 2) {
            //编辑任务里面：
            if (TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_executor))){
                    MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_is_select_performer));
            }
            if(TextUtils.equals(mUserDes,ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient))){
                    MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_is_carbon_copy));
            }
        }
    }


}
