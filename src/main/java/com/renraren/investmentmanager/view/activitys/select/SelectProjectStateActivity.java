/*
 * Offers two project-state choices and returns the picked one to the caller. Choosing textView33
 * or textView34 sets result code 1061 with "project_state" set to "0" or "1" and finishes. The
 * back icon and the cancel text just finish without setting a result.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.ActivitySelectProjectStateBinding;

public class SelectProjectStateActivity extends XBaseActivity<ActivitySelectProjectStateBinding, XBaseViewModel> implements View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_project_state;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // One listener handles all four views, and onClick tells them apart by view id.
        binding.textView33.setOnClickListener(this);
        binding.textView34.setOnClickListener(this);
        binding.imageView5.setOnClickListener(this); //返回
        binding.textView3.setOnClickListener(this);  //取消
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // A new intent is built on every click but only filled for the two state choices.
        switch (v.getId()) {
            case R.id.imageView5:
            case R.id.textView3:
                finish();
                break;
            case R.id.textView33:
                intent.putExtra("project_state", "0");
                setResult(1061, intent);
                finish();
                break;
            case R.id.textView34:
                intent.putExtra("project_state", "1");
                setResult(1061, intent);
                finish();
                break;
        }

    }
}
