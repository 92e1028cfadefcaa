/*
 * Report screen: the user picks a report type, writes a description and attaches picture evidence,
 * which is uploaded through a bound FileService. initData binds the service and wires the
 * controls. onActivityResult adds each picked picture to the view model and uploads it, or parks
 * it in mPendingPicture until the connection delivers the binder. Submitting reads the checked
 * button from the select_report group and, after validation, sends it with the current chat
 * session's type and target.
 */
package com.renraren.investmentmanager.view.activitys.report;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.AppReportViewModel;

import java.io.File;

import unnamed.AppReportBinding;

/**
 *
 * APP举报页面
 */
public class AppReportActivity extends XBaseActivity<AppReportBinding, AppReportViewModel> {
    /**
     * 文件上传服务的Binder
     */
    private FileService.FileBinder mMyBinder;
    /**
     * 服务连上之前选回的图片，连上后再上传
     */
    private File mPendingPicture;

    /**
     * Binding is asynchronous, so a picture can come back before onServiceConnected runs; this
     * callback drains that single parked file.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // mMyBinder stays null until the service connects; onActivityResult uploads through
            // it, or leaves a picture picked before then in mPendingPicture to upload here.
            mMyBinder = (FileService.FileBinder) service;
            if (mPendingPicture != null) {
                mMyBinder.upLoadReportFile(mPendingPicture, viewModel.getUserId());
                // Cleared so the same file is not uploaded again on a later reconnection.
                mPendingPicture = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    @Override
    public void initData() {
        super.initData();
        // Captured once when the screen initialises; the submit click later reads bean.type and
        // bean.to from this instance.
        ChatSessionsBean bean = ChatMessageFormatter.getInstance().getCurrentChat();
        Intent intent = new Intent(this, FileService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        viewModel.initAdapter(binding.rvPicture);
        // Input first passes RDInputFilter, then is capped at 200 characters.
        binding.etDescription.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(200)});
        binding.rgReportType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtils.e(checkedId);
                // Any selection in rgReportType reveals the detail section, and nothing hides it
                // again.
                binding.layoutDetail.setVisibility(View.VISIBLE);
            }
        });
        binding.ivAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps evidence at 5 pictures, checked against the view model's count before the
                // picker opens.
                if (viewModel.pictureCount >= 5) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.a_maximum_of___photos_can_be_selected, 5));
                    return;
                }
                openPicture();
            }
        });
        findViewById(R.id.report_exception).setOnClickListener(view -> {
            // The report type is read from the select_report group, not from rgReportType.
            RadioGroup radioGroup1 = (RadioGroup) findViewById(R.id.select_report);
            int count = radioGroup1.getChildCount();
            //获取radioGroup的子组件
            for (int i = 0; i < count; i++) {
                //获取子组件
                RadioButton radioButton = (RadioButton) radioGroup1.getChildAt(i);
                // The first checked button wins. Its checks run in order: a description, trimmed
                // to non-empty, then at least one picture. Each failure toasts and returns without
                // submitting.
                if (radioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.etDescription.getText().toString().trim())) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_add_description));
                        return;
                    }
                    if (viewModel.pictureCount == 0) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_upload_picture_evidence));
                        return;
                    }
                    //提交举报,内容包括类型和描述
                    viewModel.updateReport(bean.type, bean.to, radioButton.getText().toString(), binding.etDescription.getText().toString().trim());
                    return;
                }
            }
            //走到了这里就是没有选择
            viewModel.toast(ResourceUtils.getStringById(R.string.please_select_one_for_whistleblowing));

        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests other than 101 and cancelled picks with no data are ignored.
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            String path = FileUtils.checkFile(data);
            if (!TextUtils.isEmpty(path)) {
                LogUtils.e(path);
                // The picture is added to the view model before uploading, and a loading dialog is
                // shown whether the upload starts now or is deferred.
                viewModel.addPicture(path);
                ToastAndDialogUtils.showLoadingDialog(AppReportActivity.this, false);
                // Only one file is kept, so a second pick before the service connects replaces the
                // first pending upload, though both were added to the view model.
                if (mMyBinder == null) {
                    mPendingPicture = new File(path);
                    return;
                }
                mMyBinder.upLoadReportFile(new File(path), viewModel.getUserId());
            }
        }
    }


    @Override
    public AppReportViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AppReportViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_report;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
