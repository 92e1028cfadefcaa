/*
 * Drives the project settings screen. It reads the project bean from the intent, and on every
 * resume it reloads the project's details through the view model and re-applies the company module
 * visibility. The view model raises events that the activity turns into UI actions: copying the
 * project code to the clipboard, showing a project info dialog, updating the displayed code and
 * asking to confirm deletion. Deletion takes two steps: deleteEvent stores the project id and
 * opens a confirm dialog, and onClick sends the delete request only when the yes button is tapped.
 * A separate dialog edits the project's remark name.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.pop.RemarkDiaLog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.dialog.ProjectInfoDialog;
import com.renraren.investmentmanager.viewmodel.ProjectSetViewModel;

import unnamed.ActivityProjectSettingBinding;

/**
 * 项目设置
 */
public class ProjectSetActivity extends XBaseActivity<ActivityProjectSettingBinding, ProjectSetViewModel> implements OnClickListener {

    /**
     * Set in initParam and read in onResume, where its id selects the project to reload.
     */
    private ProjectListBean mProjectDesc;
    private LikeIOSDialog mLikeIOSDialog;
    /**
     * Holds the id from the latest deleteEvent until the confirm dialog's yes button uses it.
     */
    private Integer mProjectId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_setting;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // The status bar and the view model's background use the same color, so the top of the
        // screen reads as one block.
        getWindow().setStatusBarColor(Color.parseColor("#CCE6FD"));
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_xiangmushezhi);
        viewModel.setBackground(Color.parseColor("#CCE6FD"));
        //项目别名备注
        binding.remarkNameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemarkDiaLog remarkDiaLog = new RemarkDiaLog(ProjectSetActivity.this);
                //设置特殊字符拦截器
                remarkDiaLog.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(20)});
                // The dialog is prefilled with the current project name and note, and only the
                // confirmed text reaches the view model.
                remarkDiaLog.setData(ProjectSetActivity.this, 1, viewModel.projectName12.get(), viewModel.projectNameNote.get(), new RemarkDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String noteStr) {
                        viewModel.setProjectRemarkNameNote(noteStr);
                    }
                });
                //显示弹窗
                remarkDiaLog.showDialog();
            }
        });
    }

     /**
      * Called from onResume rather than initData, so the item and its divider line are checked
      * again each time the screen returns. Both use the same check, so they show or hide together.
      */
     private void initViewConfig() {
        //判断是否有插件 有的话显示，没有的话隐藏
        binding.companyModuleItem.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
        binding.companyModuleLine.setVisibility(viewModel.checkHasCompanyModule() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        mProjectDesc = (ProjectListBean) intent.getSerializableExtra("project_name");
    }

    @Override
    public ProjectSetViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        final RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ProjectSetViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //复制项目代码
        viewModel.copyCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String code) {
                //获取剪贴板管理器：
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, code);
                //将ClipData内容放到系统剪贴板里
                clipboardManager.setPrimaryClip(mClipData);
                //复制成功
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000, R.mipmap.ic_all_success);
            }
        });

        viewModel.detailBundleEvent.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                ProjectInfoDialog projectDetailDialog = new ProjectInfoDialog();
                projectDetailDialog.setArguments(bundle);
                // The class name serves as the fragment tag for this dialog.
                projectDetailDialog.show(getSupportFragmentManager(), ProjectInfoDialog.class.getName());
            }
        });

        //删除项目
        viewModel.deleteEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer projectId) {
                mProjectId = projectId;
                // A new dialog is built for each event and kept in a field so that the no button
                // can dismiss it.
                mLikeIOSDialog = new LikeIOSDialog(ProjectSetActivity.this, R.layout.dialog_two_button);
                mLikeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.are_you_sure_to_delete_the_project_));
                mLikeIOSDialog.setOnClickListener(ProjectSetActivity.this);
                mLikeIOSDialog.show(Gravity.CENTER);
            }
        });

        //项目代码更改
        viewModel.projectCodeUpdateEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String code) {
                binding.projectCodeText.setText(code);
            }
        });
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_yes: {
                // Dismisses through the dialog that was passed in, then deletes using the id
                // stored when the dialog was opened.
                dialog.dismiss();
                viewModel.deleteProjectByNetWord(mProjectId);
            }
            break;
            case R.id.tv_no: {
                mLikeIOSDialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the details each time the screen comes back to the foreground,
        // not only on first creation.
        viewModel.getProjectDesc(mProjectDesc.id);
        initViewConfig();
    }
}
