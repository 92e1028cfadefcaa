/*
 * Lets the user name and create a new empty folder under a given parent. initParam reads the ids
 * from the extras, and initData passes them to the view model, toggles folderVisibility as text is
 * typed and asks for the keyboard after a delay. When the view model publishes the created
 * document, it is marked selected and returned to the caller as "dir_info" with RESULT_OK, and the
 * activity finishes.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.viewmodel.EmptyDirViewModel;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;

import unnamed.EmptyDirBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class EmptyDirActivity extends XBaseActivity<EmptyDirBinding, EmptyDirViewModel> {
    private int parentId;
    private int projectId;
    private String auditProjectId;
    private int orgId;
    private int userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_empty_dir;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public EmptyDirViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(EmptyDirViewModel.class);
    }

    /**
     * 强制弹出键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText et) {
        // Gives the field focus and sets the window's soft-input mode to always visible.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void finish() {
        // The keyboard is hidden on every exit through finish, including the one after a folder is
        // created.
        KeyboardUtils.hideSoftInput(binding.editText);
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.setData(parentId, projectId, auditProjectId, orgId, userId);
        RxTextView.textChanges(binding.editText).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Empty text hides the folderVisibility target. Non-empty text shows it and sets
                // the padding to 25 px on the left and 100 px on the right.
                if (TextUtils.isEmpty(charSequence.toString())){
                    viewModel.folderVisibility.set(View.GONE);
                } else {
                    viewModel.folderVisibility.set(View.VISIBLE);
                    binding.editText.setPadding(25, 0, 100, 0);
                }
            }
        });

        // The keyboard is requested 500 ms later through the root view rather than immediately in
        // initData.
        binding.getRoot().postDelayed(() -> KeyboardUtils.showSoftInput(binding.editText), 500);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // getExtras() must be non-null. Missing ints default to 0, and a missing audit_project_id
        // gives null.
        orgId = extras.getInt("org_id", 0);
        userId = extras.getInt("USER_ID", 0);
        projectId = extras.getInt("project_id", 0);
        parentId = extras.getInt("parent_id", 0);
        auditProjectId = extras.getString("audit_project_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.createdDoc.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean bean) {
                Intent i = new Intent();
                // The bean is marked selected before it goes into the result, so the caller
                // receives it already selected; a null bean would throw here.
                bean.isSelect = true;
                i.putExtra("dir_info", bean);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        // RDInputFilter runs first, then the input is capped at 250 characters.
        binding.editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
    }

}
