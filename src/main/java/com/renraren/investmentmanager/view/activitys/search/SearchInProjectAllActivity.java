/*
 * A project-scoped search screen whose search kind comes from the "type" extra, which both sets
 * the hint and is passed on to the view model. Submitting through the keyboard's search action or
 * the button runs search(), which checks the keyword and hands every extra to the view model
 * together with the fragment manager. Independently, each debounced text change is broadcast on
 * RxBus as a SearchTextEvent.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.SearchAllViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchInProjectBinding;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class SearchInProjectAllActivity extends XBaseActivity<ActivitySearchInProjectBinding, SearchAllViewModel> {


    /**
     * Search kind from the "type" extra; without it the activity asks to finish.
     */
    private String mSearchType;
    private int mProjectId;
    private int mAuditType;
    private boolean isTaskJoin;
    private String mTaskDefkey;       //审批环节定义ID
    private String mApprovalId;       //审批ID
    private ArrayList<Integer> mQueryType; //审批类型

    /**
     * Returns the keyword held by the view model, the same value that search() checks for
     * emptiness.
     */
    public String getSearchText() {
        return viewModel.keyWord.get();
    }

    @Override
    public void initData() {
        super.initData();

        // Project id 0 (no extra) gives the generic hint; any other id gives the current-project
        // hint. The type checks below run later and overwrite it.
        if (mProjectId == 0) {
            binding.etSearch.setHint(ResourceUtils.getStringById(R.string.search));
        } else {
            binding.etSearch.setHint(ResourceUtils.getStringById(R.string.search_in_the_current_project));
        }

        if (TextUtils.equals(mSearchType, "search_audit")) {
            // Audit searches join three hint strings with "/": project name, approval type and
            // submitting person.
            binding.etSearch.setHint(ResourceUtils.getStringById(R.string.please_enter_the_project_name) + "/" + ResourceUtils.getStringById(R.string.approval_type) + "/" + ResourceUtils.getStringById(R.string.submitting_person));
        }

        if (TextUtils.equals(mSearchType, "search_log")) {
            binding.etSearch.setHint(ResourceUtils.getStringById(R.string.please_input_the_log_title));
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        mSearchType = getIntent().getStringExtra("type");
        mProjectId = getIntent().getIntExtra("project_id", 0);
        isTaskJoin = getIntent().getBooleanExtra("taske_join_project", false);
        mAuditType = getIntent().getIntExtra("audit_type", 0);
        mTaskDefkey = getIntent().getStringExtra("task_defkey");
        mApprovalId = getIntent().getStringExtra("approval_id");
        // An unchecked cast of the serialized extra; it is null when the caller did not supply it.
        mQueryType = (ArrayList<Integer>) getIntent().getSerializableExtra("approval_query_type");

        if (TextUtils.isEmpty(mSearchType)) {
            this.finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //回车搜索
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returns false even after searching, so the action is not consumed and the
                // default editor handling still runs.
                return false;
            }
        });

        binding.btnSearch.setOnClickListener(view -> search());

        RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Every text, including the empty string, is posted 400 ms after typing
                        // stops, so listeners also see a cleared box.
                        RxBus.getDefault().post(new SearchTextEvent(charSequence.toString()));
                    }
                });
    }

    public void search() {
        // An empty keyword shows a toast and stops before any search is started.
        if (TextUtils.isEmpty(viewModel.keyWord.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
            return;
        }

        viewModel.searchInProject(mSearchType, getSupportFragmentManager(), mProjectId, isTaskJoin, mAuditType, mQueryType, mApprovalId, mTaskDefkey);
        // The keyboard is hidden after a 100 ms timer, while focus is cleared at once on the line
        // below.
        RxHelper.timer(100, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                KeyboardUtils.hideSoftInput(SearchInProjectAllActivity.this);
            }
        });
        binding.etSearch.clearFocus();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_in_project;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SearchAllViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchAllViewModel.class);
    }

}
