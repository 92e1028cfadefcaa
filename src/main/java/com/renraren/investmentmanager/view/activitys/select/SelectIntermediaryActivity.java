/*
 * Lists entries for one intermediary type in a RecyclerView and returns the tapped entry with a
 * result code chosen by that type. initParam reads intermediarty_type and, when extras exist,
 * fileTo and the two ids. initData sets up the adapter and title and loads the list, passing the
 * org and user ids only when fileTo is set. A pick arrives either from the view model's
 * itemSelectEvent or from a child search screen, and both paths end in setResultData.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.viewmodel.SelectIntermediaryViewModel;

import unnamed.ActivitySelectAsprojectBinding;

// 选择中介机构
public class SelectIntermediaryActivity extends XBaseActivity<ActivitySelectAsprojectBinding, SelectIntermediaryViewModel> {
    /**
     * Defaults to 0 when the caller omits intermediarty_type; 0 matches no case in setResultData.
     */
    private int mIntermediarty_type;
    private int orgId, userId;
    private OutSideFileTo fileTo;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.initTitle(mIntermediarty_type);
        // fileTo decides which load runs. A non-null fileTo sends orgId and userId along;
        // otherwise only the type is passed.
        if (fileTo != null)
            viewModel.getCompanyUser(orgId, userId, mIntermediarty_type);
        else viewModel.getCompanyUser(mIntermediarty_type);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        mIntermediarty_type = getIntent().getIntExtra("intermediarty_type", 0);
        if (extras != null) {
            fileTo = (OutSideFileTo) extras.getSerializable("outside_file_to");
            orgId = extras.getInt("org_id");
            userId = extras.getInt("USER_ID");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemSelectEvent.observe(this, new Observer<IntermediaryBean.DataBean>() {
            @Override
            public void onChanged(@Nullable IntermediaryBean.DataBean param) {
                setResultData(param);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 301 carries a SearchResultBean whose searchPosition indexes viewModel.items. For
        // example, position 2 returns the third loaded item, so the list must still hold that
        // index when the result arrives.
        if (resultCode == 301) {
            SearchResultBean resultBean = (SearchResultBean) data.getSerializableExtra("select_result");
            setResultData(viewModel.items.get(resultBean.searchPosition));
        }
    }

    /**
     * Puts the entry under select_intermediary and maps the type to a result code: 1056 to 112,
     * 1057 to 135, 1058 to 136, 1059 to 137 and 1060 to 138. Any other type finishes without
     * calling setResult.
     */
    public void setResultData(IntermediaryBean.DataBean resultData) {
        Intent intent = new Intent();
        intent.putExtra("select_intermediary", resultData);
        switch (mIntermediarty_type) {
            case 1056:
                setResult(112, intent);
                break;
            case 1057:
                setResult(135, intent);
                break;
            case 1058:
                setResult(136, intent);
                break;
            case 1059:
                setResult(137, intent);
                break;
            case 1060:
                setResult(138, intent);
                break;
        }
        finish();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_asproject;
    }


    @Override
    public SelectIntermediaryViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectIntermediaryViewModel.class);
    }
}
