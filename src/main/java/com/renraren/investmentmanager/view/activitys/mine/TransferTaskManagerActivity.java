/*
 * Opens the transfer task list, set up from the launching intent. initParam reads whether a new
 * file is being uploaded, along with the download address and the file id. initData then passes
 * all three, together with the RecyclerView, to the view model's setAdapter, which builds the
 * list.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.TransferTaskViewModel;

import unnamed.TransferTaskBindingBase;

/**
 * @Description 传输任务管理
 */
public class TransferTaskManagerActivity extends XBaseActivity<TransferTaskBindingBase, TransferTaskViewModel> {

    private boolean isUpload;
    private String downLoadUrl = "";
    private String fileId = "";

    @Override
    public void initParam() {
        super.initParam();
        // The upload flag falls back to false when the extra is absent. The two string extras have
        // no fallback, so an omitted one becomes null and replaces the empty starting value.
        isUpload = getIntent().getBooleanExtra("上传新文件", false);
        downLoadUrl = getIntent().getStringExtra("download");
        fileId = getIntent().getStringExtra("file_id");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_task_manager;
    }

    @Override
    public void initData() {
        super.initData();
        //设置适配器
        viewModel.setAdapter(binding.recyclerView,isUpload,downLoadUrl,fileId);
    }


    @Override
    public TransferTaskViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        TransferTaskViewModel viewModel = ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(getApplication())).get(TransferTaskViewModel.class);
        return viewModel;
    }

}
