/*
 * Shows the task template passed as task_info in the fragment arguments: initParam reads the
 * serialized TaskTplBean, and initData hands it, together with the RecyclerView, to
 * TplPreviewViewModel to fill the list.
 */
package com.renraren.investmentmanager.view.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskTplBean;
import com.renraren.investmentmanager.viewmodel.TplPreviewViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.TaskTplPreviewFragmentBinding;

public class TaskTplPreviewFragment extends XBaseFragment<TaskTplPreviewFragmentBinding, TplPreviewViewModel> {


    private TaskTplBean mDataBeans;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tpl_preview;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, mDataBeans);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires arguments; a missing task_info key gives null, which is passed on to setAdapter
        // as is.
        mDataBeans = (TaskTplBean) getArguments().getSerializable("task_info");
    }

    @Override
    public TplPreviewViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(TplPreviewViewModel.class);
    }
}
