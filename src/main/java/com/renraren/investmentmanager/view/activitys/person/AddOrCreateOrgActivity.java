/*
 * Shows a choice between creating and joining an organization, and relays the creation screen's
 * result back to whoever opened this activity. Tapping create starts the creation screen for a
 * result. Its request code is the first value of the pair that XResultActivity.getCode reads from
 * this activity's intent extras. onActivityResult reads the same pair again. When both the request
 * code and the result code match and data is present, it passes the result up and finishes.
 * Joining is started without a result.
 */
package com.renraren.investmentmanager.view.activitys.person;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClickUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.home.CreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.home.JoinOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.viewmodel.AddOrCreateViewModel;

import unnamed.AddOrCreateOrgBinding;

/**
 * Description：选择创建组织还是加入组织的页面状态管理类
 */
public class AddOrCreateOrgActivity extends XBaseActivity<AddOrCreateOrgBinding, AddOrCreateViewModel> {


    @Override
    public void initData() {
        super.initData();
        // Debouncing drops rapid repeated taps, so a double tap launches only one creation screen.
        ClickUtils.applySingleDebouncing(binding.createOrg,(view)->{
            Bundle bundle = getIntent().getExtras();
            // When the intent has no extras, an empty bundle is attached, so getCode and the
            // extras forwarded to the creation screen have a bundle to work with.
            if(bundle==null){
                bundle = new Bundle();
                getIntent().putExtras(bundle);
            }
            // The pair's first value becomes the request code that onActivityResult later compares
            // against.
            startActivityForResults(CreateOrgActivity.class, getIntent().getExtras(), XResultActivity.getCode(bundle).firstValue);
        });
        ClickUtils.applySingleDebouncing(binding.joinOrg,(view)->{
            startActivity(JoinOrgActivity.class);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = getIntent().getExtras();
        // Without extras no code pair exists to compare, so any returned result is ignored.
        if(bundle==null){
            return;
        }
        ValuePair<Integer,Integer> valuePair = XResultActivity.getCode(bundle);
        // Only the exact request/result pair from getCode is relayed; other results are left to
        // the base class.
        if(requestCode==valuePair.firstValue&&resultCode==valuePair.secondValue){
            if(data==null){
                return;
            }
            // The same result code and data are handed to this activity's caller, and finishing
            // removes the chooser from the back stack.
            setResult(resultCode,data);
            finish();
        }
    }

    @Override
    public AddOrCreateViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(AddOrCreateViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addorcreate_org;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

}
