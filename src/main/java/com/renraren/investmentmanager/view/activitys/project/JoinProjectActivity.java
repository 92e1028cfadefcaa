/*
 * Finds a project by its code, taken from the keyboard, from the intent when an invitation link
 * was scanned, or from the clipboard. Each path writes the code into the view model's project code
 * field and calls searchProject. The view model answers through projectNotFound and searchDone,
 * which switch the state layout to its empty or error display. refData repeats the search, and
 * every resume restarts the clipboard check.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClipboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.JoinProjectViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityContract;
import unnamed.JoinProjectActivityBinding;

public class JoinProjectActivity extends XBaseActivity<JoinProjectActivityBinding, JoinProjectViewModel> implements ActivityContract {

    //是否扫描邀请链接默认0，是1
    private int joinProjectCoding;
    /**
     * Set only when the coding flag is nonzero. It stays null otherwise, so initData skips the
     * automatic search.
     */
    private String joinProjectCode;
    private int mOrgId;


    @Override
    public void initData() {
        super.initData();
        binding.etProjectCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Returning false also lets the
                // editor's default handling run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchProject(viewModel.getOrgId());
                    // Making the content layout focusable in touch mode gives focus somewhere to
                    // go when the field clears it.
                    binding.contentLayout.setFocusableInTouchMode(true);
                    binding.etProjectCode.clearFocus();
                }
                return false;
            }
        });
        if (TextUtils.isEmpty(joinProjectCode)) {
            return;
        }
        viewModel.projectCodeInput.set(joinProjectCode);
        // This path passes the org id read from the intent, while the keyboard, clipboard and
        // refresh paths ask the view model for its org id.
        viewModel.searchProject(mOrgId);
    }

    @Override
    public void initParam() {
        super.initParam();
        joinProjectCoding = getIntent().getIntExtra("join_project_coding", 0);
        mOrgId = getIntent().getIntExtra("org_id", 0);
        if (joinProjectCoding != 0) {
            // getExtras is read only when the flag is nonzero.
            joinProjectCode = getIntent().getExtras().getString("join_project_code");
        }
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    //初始化ViewModel
    @Override
    public JoinProjectViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(JoinProjectViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.projectNotFound.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateDateNull(isShow, binding.stateLayout);
            }
        });
        viewModel.searchDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateError(isShow, binding.stateLayout);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_add_project));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_add_project));
        // After a 300 ms delay, clipboard text that fully matches the pattern, 1 to 50 allowed
        // characters, is treated as a project code and searched at once. For example, AB12_x
        // matches, while AB 12 does not because of the space.
        RxHelper.timer(300L, () -> {
            //把剪切板的code放进输入框
            String paste = ClipboardUtils.getText().toString().trim();
            if (!TextUtils.isEmpty(paste) && paste.matches("^[0-9A-Za-z-_]{1,50}$")) {
                viewModel.projectCodeInput.set(paste);
                // Placing the cursor at paste.length() puts it at the end of the code. It waits
                // another 100 ms so it runs after the field shows the text set through the view
                // model.
                RxHelper.timer(100L, () -> binding.etProjectCode.setSelection(paste.length()));
                viewModel.searchProject(viewModel.getOrgId());
            }
            // The filters are applied inside the timer on every resume, after any paste. The
            // 50-character cap equals the pattern's maximum length.
            binding.etProjectCode.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});
        });

    }

    @Override
    public void refData() {
        super.refData();
        viewModel.searchProject(viewModel.getOrgId());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_join_project;
    }

}
