/*
 * Screen for finding an organization by its 10-digit code, either typed and searched from the
 * keyboard or taken from the clipboard when the screen resumes. Searches run in the view model,
 * whose not-found and failure flags switch the list area to an empty or error state. refData
 * repeats the search.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClipboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.JoinOrgViewModel;

import unnamed.JoinOrgBinding;

public class JoinOrgActivity extends XBaseActivity<JoinOrgBinding, JoinOrgViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.orgCodeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false still lets
                // the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchOrg();
                    binding.rootLayout.setFocusableInTouchMode(true);
                    binding.orgCodeEdit.clearFocus();
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orgNotFound.observe(this, aBoolean -> {
            showStateDateNull(aBoolean, binding.listContainer);
        });

        viewModel.searchFailed.observe(this, aBoolean -> {
            showStateError(aBoolean, binding.listContainer);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //自动识别剪贴板中的组织编号。
        RxHelper.timer(300, () -> {
                    String s = ClipboardUtils.getText().toString().trim();
                    //满足条件，才可以了
                    if (!TextUtils.isEmpty(s) && s.matches("^[0-9]{10}$")) {
                        viewModel.orgCodeInput.set(s);
                        //同步页面。
                        RxHelper.timer(100, () -> {
                            binding.orgCodeEdit.setSelection(s.length());
                        });
                        viewModel.searchOrg();
                    }
                    // The input filters, including the 10-character limit, are set again on every
                    // resume, whether or not the clipboard matched.
                    binding.orgCodeEdit.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(10)});
                }
        );

    }

    @Override
    public void refData() {
        super.refData();
        viewModel.searchOrg();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_join_org;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 32;
    }

    @Override
    public JoinOrgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(JoinOrgViewModel.class);
    }

}
