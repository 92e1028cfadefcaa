/*
 * Form for creating an organization. The user enters a name (up to 50 characters) and an optional
 * summary (up to 200), and picks a type from a separate screen whose result returns under code
 * 142. When the view model fires its finish event, the name and type are checked before the org is
 * created. On success the activity either hands the new org back to its caller or opens the main
 * screen.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.viewmodel.CreateOrgViewModel;

import unnamed.CreateOrgBinding;

public class CreateOrgActivity extends XBaseActivity<CreateOrgBinding, CreateOrgViewModel> {
    /**
     * Null until a type is chosen; the finish check relies on that to detect a missing type.
     */
    private ProjectStateBean mProjectStateBean;

    @Override
    public void initData() {
        super.initData();
        binding.orgNameItem.setTitle(ResourceUtils.getStringById(R.string.name_of_organization), ResourceUtils.getStringById(R.string.please_enter_the_organization_name), true, false);
        binding.orgNameItem.setMaxLength(new RDInputFilter(), new InputFilter.LengthFilter(50));
        binding.orgTypeItem.setTitle(ResourceUtils.getStringById(R.string.organization_type), ResourceUtils.getStringById(R.string.please_select_the_organization_type), false, true);
        binding.orgTypeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen type comes back through onActivityResult with request and result code
                // 142.
                viewModel.selectTypeCommand.execute();
            }
        });
        binding.orgSummaryItem.setMaxLength(new RDInputFilter(), new InputFilter.LengthFilter(200));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, unused -> {
            //获取组织名称，并判断是否为空
            String orgName = binding.orgNameItem.getContent();
            String summarize = binding.orgSummaryItem.getContent();
            // The name is checked before the type, so only one toast shows per attempt. The
            // summary is passed on even when empty.
            if (TextUtils.isEmpty(orgName)) {
                //组织名称为空，弹出提示
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_the_organization_cannot_be_empty));
                return;
            }
            if (mProjectStateBean == null) {
                //组织类型为空，弹出提示
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_organizational_type_cannot_be_empty));
                return;
            }
            viewModel.createOrg(orgName, mProjectStateBean.id, summarize);
        });

        //组织创建成功，返回结果或进入主页
        viewModel.orgCreatedEvent.observe(this, orgBean -> {
            if (getIntent() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    ValuePair<Integer, Integer> code = XResultActivity.getCode(bundle);
                    // A caller that supplied two positive codes gets the org back instead of a new
                    // main screen. For example, codes (1, 5) produce setResult(5, ...) carrying
                    // the org id, name and user id.
                    if (code.firstValue > 0 && code.secondValue > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("org_id", orgBean.id);
                        intent.putExtra("org_name", orgBean.orgName);
                        intent.putExtra("org_user_id", orgBean.getUserId());
                        setResult(code.secondValue, intent);
                        finish();
                        return;
                    }
                }
            }
            startActivity(MainActivity.class);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 142, and then the picked type is stored and its name shown.
        if (resultCode == 142 && requestCode == 142) {
            mProjectStateBean = (ProjectStateBean) data.getSerializableExtra("project_state");
            binding.orgTypeItem.setContent(mProjectStateBean.name);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_org;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 32;
    }

    @Override
    public CreateOrgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        CreateOrgViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(CreateOrgViewModel.class);
        return viewModel;
    }

}
