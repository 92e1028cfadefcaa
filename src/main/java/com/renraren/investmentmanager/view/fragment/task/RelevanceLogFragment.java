/*
 * Hosts a list screen whose logic lives in RelevanceLogViewModel. initParam reads the "is_finish"
 * flag, and initData passes it to the view model's adapter setup before binding the activity to
 * FileService. The file-operation events from the view model go to RelevanceLogObserver, which
 * receives this fragment. The service binding lasts from initData to onDestroyView.
 * mServiceConnection is the single connection object used for both the bind and the unbind.
 */
package com.renraren.investmentmanager.view.fragment.task;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.RelevanceLogViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RelevanceLogFragmentBinding;

public class RelevanceLogFragment extends XBaseFragment<RelevanceLogFragmentBinding, RelevanceLogViewModel> {
    /**
     * Set in initParam, which must run before initData because initData passes it to setAdapter.
     */
    boolean isFinish;
    TaskContentBean.TaskPaperFiles mContentBean;
    AlertDialog mAlertDialog;
    AlertDialog.Builder mBuilder;
    FileService.FileBinder mMyBinder;
    /**
     * Built once per fragment so that bindService and unbindService get the same connection
     * object, which Android requires to match the binding.
     */
    private ServiceConnection mServiceConnection = new RelevanceLogServiceConnection(this);

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.relevance_log_fragment;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 17;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must not be null. A missing "is_finish" key reads as false, the default
        // of Bundle.getBoolean.
        isFinish = getArguments().getBoolean("is_finish");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, isFinish);
        mBuilder = new AlertDialog.Builder(getContext(), R.style.mdialog);
        // BIND_AUTO_CREATE creates FileService if it is not already running. The binding uses the
        // activity's context, so onDestroyView must release it.
        getActivity().bindService(new Intent(getActivity(), FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public RelevanceLogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment is retained.
        return ViewModelProviders.of(this, factory).get(RelevanceLogViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.fileOperationEvent.observe(this, new RelevanceLogObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the bind made in initData, using the same mServiceConnection instance.
        getActivity().unbindService(mServiceConnection);
    }
}
