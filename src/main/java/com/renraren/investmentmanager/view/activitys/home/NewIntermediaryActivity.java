/*
 * Creates a new intermediary agency record. Text fields are filled from values returned by child
 * screens, keyed mostly by their result codes. When the view model fires finishEvent, a
 * single-choice member picker opens, and the first member it returns becomes the client leader.
 * onActivityResult is the single entry point that copies each returned value into the matching
 * observable field of the view model.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseCreateActivity;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.viewmodel.NewInterMediaryViewModel;

import java.util.List;

import unnamed.ActivityNewIntermediaryBinding;

/**
 * Description : 中介新建
 */
public class NewIntermediaryActivity extends BaseCreateActivity<ActivityNewIntermediaryBinding, NewInterMediaryViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_intermediary;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets the page title to the new-intermediary heading from resources.
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.add_a_new_intermediary_agency_));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Opens the member picker for request 131 in single-selection mode. The choice is
                // read back from SelectionManager rather than from the result intent.
                Intent mIntent = new Intent(NewIntermediaryActivity.this, SelectMembersActivity.class);
                mIntent.putExtra("request_code", 131);
                mIntent.putExtra("input_title", ResourceUtils.getStringById(R.string.choose_a_client_leader));
                mIntent.putExtra("select_user_type", 503);
                mIntent.putExtra("is_more", false);
                startActivityForResult(mIntent, 131);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, the method returns before isShowSave is set.
        if (data == null) return;
        // Any returned data sets isShowSave, including results with code 110, which change no
        // field.
        isShowSave = true;
        if (resultCode == 110) return;
        // Result codes 214 to 223 each map to one text field read from the "input_desc" extra.
        // These are tested before requestCode 121, so a reply to that request carrying one of
        // these result codes fills a text field instead of the project state.
        if (resultCode == 214) {
            viewModel.name.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 215) {
            viewModel.abbreviation.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 216) {
            viewModel.contact.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 217) {
            viewModel.telephone.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 218) {
            viewModel.email.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 219) {
            viewModel.fax.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 220) {
            viewModel.postcode.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 221) {
            viewModel.address.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 222) {
            viewModel.website.set(data.getStringExtra("input_desc"));
        } else if (resultCode == 223) {
            viewModel.introduction.set(data.getStringExtra("input_desc"));
        } else if (requestCode == 121) {
            ProjectStateBean projectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            viewModel.setProjectStateBean(projectStateBean);
        } else if (resultCode == 6715) {
            viewModel.remarks.set(data.getStringExtra("input_desc"));
        } else if (requestCode == 131) {
            // The picker's selection lives in this shared singleton. Null is saved back after
            // reading it.
            SelectionManager instance = SelectionManager.getInstance();
            List<MemberListBean.MembersBean> mSelectMembers = instance.getSelectMembers();
            // Takes the first selected member's name and id, so the list must contain at least one
            // member.
            viewModel.principalName.set(mSelectMembers.get(0).name);
            viewModel.principalId = mSelectMembers.get(0).userId;
            instance.saveSelectMembers(null);
        }

    }

    @Override
    public NewInterMediaryViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(NewInterMediaryViewModel.class);
    }
}
