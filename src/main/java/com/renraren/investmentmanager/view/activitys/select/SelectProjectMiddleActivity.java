/*
 * Works as an intermediate screen that shows the SearchProjectBean list passed in by its caller
 * and returns the chosen projects. initParam reads that list and the is_more flag, and initData
 * hands both, with the RecyclerView, to the view model's adapter. A selection comes back either
 * through the view model's resultEvent or from a child activity on request code 130. In both cases
 * it is returned as "project_data" with RESULT_OK, and the screen finishes.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.viewmodel.SelectProjectMiddleViewModel;

import java.util.ArrayList;

import unnamed.ActivityProjectMiddleBinding;

public class SelectProjectMiddleActivity extends XBaseActivity<ActivityProjectMiddleBinding, SelectProjectMiddleViewModel> {
    /**
     * Null when the caller supplied no "select_meeting_project_type" extra.
     */
    private ArrayList<SearchProjectBean> mSearchProjectBeanList;
    private boolean mIsMore;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_middle;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on the fields filled in by initParam.
        viewModel.setAdapter(binding.recyclerView, mSearchProjectBeanList, mIsMore);
    }


    @Override
    public void initParam() {
        super.initParam();
        mSearchProjectBeanList = (ArrayList<SearchProjectBean>) getIntent().getSerializableExtra("select_meeting_project_type");
        mIsMore = getIntent().getBooleanExtra("is_more", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resultEvent.observe(this, new Observer<ArrayList<SearchProjectBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<SearchProjectBean> searchProjectBeans) {
                // Logging calls size() on the emitted list, so the event must carry a non-null
                // list.
                LogUtils.e(searchProjectBeans.size());
                Intent intent = new Intent();
                intent.putExtra("project_data", searchProjectBeans);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored and this screen stays open.
        if (data == null) return;
        if (requestCode == 130) {
            // The list is re-wrapped in a fresh intent, so only "project_data" goes back to the
            // caller.
            ArrayList<SearchProjectBean> projectData = (ArrayList<SearchProjectBean>) data.getSerializableExtra("project_data");
            Intent intent = new Intent();
            intent.putExtra("project_data", projectData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public SelectProjectMiddleViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectProjectMiddleViewModel.class);
    }

}
