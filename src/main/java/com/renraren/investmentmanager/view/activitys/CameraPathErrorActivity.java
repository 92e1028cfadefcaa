/*
 * Shows a camera path passed in by the caller and lets the user answer with one of three choices,
 * each of which finishes the screen with its own result code and hands the launching intent back
 * unchanged. initParam reads the path from the "path_name" extra, and initData relies on that
 * field already being set when it splits the path into its first segment and the remainder. With
 * no path, the path line and the first choice are hidden, so only the other two choices and close
 * remain.
 */
package com.renraren.investmentmanager.view.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.WCameraPathErrorViewModel;

import unnamed.CameraPathErrorBinding;

/**
 * 相机路径错误
 */

public class CameraPathErrorActivity extends XBaseActivity<CameraPathErrorBinding, WCameraPathErrorViewModel> {
    /**
     * Raw path from the intent; null or empty means there is no path to show.
     */
    private String pathStr;

    @Override
    public void initData() {
        super.initData();
        // Closing sets no result, so the caller gets the default cancelled result.
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //以不同的结果码返回调用方
        binding.secondChoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(63902, getIntent());
                finish();
            }
        });
        binding.firstChoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(63901, getIntent());
                finish();
            }
        });
        binding.thirdChoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(63903, getIntent());
                finish();
            }
        });
        if (TextUtils.isEmpty(pathStr)) {
            binding.pathTextView.setVisibility(View.GONE);
            binding.firstChoiceView.setVisibility(View.GONE);
        } else {
            // Example: "DCIM/Camera/2" gives root "DCIM" and subdirectory "Camera/2", which is cut
            // from the original string after the first slash rather than rebuilt from the split
            // parts.
            String[] split = pathStr.split("/");
            binding.pathTextView.setVisibility(View.VISIBLE);
            binding.firstChoiceView.setVisibility(View.VISIBLE);
            if (split != null && split.length > 0) {
                binding.rootDirTextView.setText(split[0]);
            }
            // The length check skips a path with no slash, where nothing follows the first
            // segment.
            if (split != null && split.length >= 1 && pathStr.length() > split[0].length()) {
                binding.subDirTextView.setText(pathStr.substring(split[0].length() + 1, pathStr.length()));
            }
            binding.fullPathTextView.setText(pathStr);
        }

        // This runs in both branches, so an empty path still sets the text of the hidden view.
        binding.pathTextView.setText(pathStr);
    }

    @Override
    public void initParam() {
        super.initParam();
        pathStr = getIntent().getStringExtra("path_name");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_camera_path_error;
    }


    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public WCameraPathErrorViewModel initViewModel() {
        WCameraPathErrorViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(WCameraPathErrorViewModel.class);
        return viewModel;
    }


}
