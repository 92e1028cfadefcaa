/*
 * Lets the user choose contacts for a project: it receives the current project members and org id,
 * has the view model fill the recycler with chat sessions, and tracks the selection through the
 * view model's selectManager. The confirm button background follows whether anything is selected.
 * Department picks come back through an activity result and are merged into the selection. The
 * shared selection is cleared on destroy so it does not leak into the next visit.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SelectContactsViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivitySelectContactsBinding;

public class SelectContactsActivity extends XBaseActivity<ActivitySelectContactsBinding, SelectContactsViewModel> {
    private List<ProjectMemberCrmIdsBean> data;
    private int mOrgId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_contacts;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();

        //设置Adapter
        viewModel.setAdapter(binding.recyclerView);
        // The incoming member list and org id are passed to getChatSessionsList, and
        // saveSelectUser runs right after it.
        viewModel.getChatSessionsList(data, mOrgId);

        viewModel.saveSelectUser();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Both extras come from getExtras(), so the caller must supply a serializable
        // ProjectMemberCrmIdsBean list under "in_project_list"; a missing org_id falls back to 0.
        data = (List<ProjectMemberCrmIdsBean>) getIntent().getExtras().getSerializable("in_project_list");
        mOrgId = getIntent().getExtras().getInt("org_id", 0);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An empty selection shows the normal background, while any selection shows the
        // clicked-style background.
        viewModel.selectionEmpty.observe(this, isEmpty -> binding.confirmButton.setBackgroundResource(isEmpty ? R.drawable.shape_button_background_normal:R.drawable.shape_button_background_click));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //对部门进行处理
        if (requestCode == 9002 &&
                resultCode == 9002){
            // Only runs when both the request code and the result code are 9002. The selected
            // departments, keyed by integer, are merged with the selected users through
            // selectUserByDept.
            Map<Integer, ArrayList<UserInfoBean>> selectDept = viewModel.selectManager.getSelectDept();
            ArrayList<UserInfoBean> selectUser = viewModel.selectManager.getSelectUser();
            viewModel.selectUserByDept(selectDept,selectUser);
            // Clearing after the merge keeps the next department pick from re-applying the same
            // users and departments.
            viewModel.selectManager.cleanSelectUser();
            viewModel.selectManager.cleanNewSelectDept();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // selectManager lives on the view model, so clearing here keeps selected users from
        // carrying into a later visit.
        viewModel.selectManager.cleanSelectUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_select_contacts));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the department picker, so the session
        // list reflects the latest selection.
        viewModel.refSelectSession();
        //友盟统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_select_contacts));
    }

    @Override
    public SelectContactsViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectContactsViewModel.class);
    }
}
