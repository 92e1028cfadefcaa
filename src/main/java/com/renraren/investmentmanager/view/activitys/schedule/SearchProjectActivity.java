/*
 * Lets the user search for projects and passes the choice back to the calling screen. Intent
 * extras set single or multi-select mode, whether a task must be picked next, a search type and
 * any projects already chosen. These values configure the view model's list adapter and the
 * chosen-count bar. Typed text is debounced into view-model searches. The view model's click and
 * multi-select events then end the screen with a result, or first open SelectItemActivity for a
 * task and return its answer together with the project.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.viewmodel.SearchProjectViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchProjectBinding;

public class SearchProjectActivity extends XBaseActivity<SearchProjectBinding, SearchProjectViewModel> {
    /**
     * 是否多选
     */
    private boolean mIsMore;
    /**
     * 选中项目后是否继续选择任务
     */
    private boolean mIsTask;
    /**
     * 已选择的项目
     */
    private ArrayList<SearchProjectBean> mSearchProjectBeans;
    /**
     * Passed unchanged to the view model's adapter; it is null when the caller sets no search_type
     * extra.
     */
    private String mSearchType;
    /**
     * Project clicked in task mode, kept so it can be returned together with the task chosen on
     * the next screen.
     */
    private SearchProjectBean mSearchProject;


    /**
     * The count label is only written when at least one project is already chosen. With a null or
     * empty list only the colour changes to grey, and the label keeps whatever it held. Three
     * chosen gives the chosen text, a colon, 3 and the renraren_temp1 text.
     */
    private void initBar() {
        if (mSearchProjectBeans != null && !mSearchProjectBeans.isEmpty()){
            viewModel.chosenLabel.set(ResourceUtils.getStringById(R.string.chosen) +":"+ mSearchProjectBeans.size() + ResourceUtils.getStringById(R.string.renraren_temp1));
            viewModel.chosenColor.set(Color.parseColor("#0061A9"));
        }else {
            viewModel.chosenColor.set(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void initData() {
        super.initData();
        initBar();
        viewModel.setAdapter(binding.recyclerView,mIsMore,mIsTask,mSearchProjectBeans,mSearchType);

        binding.multiSelectBar.setVisibility(mIsMore?View.VISIBLE:View.GONE);

    }


    @Override
    public void initParam() {
        super.initParam();
        // Missing boolean extras default to false, which gives single-select mode and returns the
        // project at once. A missing search_project extra leaves the list null, and initBar and
        // the adapter receive it that way.
        mIsMore = getIntent().getBooleanExtra("is_more",false);
        mIsTask = getIntent().getBooleanExtra("task_type",false);
        mSearchType = getIntent().getStringExtra("search_type");
        mSearchProjectBeans = (ArrayList<SearchProjectBean>) getIntent().getSerializableExtra("search_project");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_project;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SearchProjectViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchProjectViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // RxBinding emits the current text on subscribe and again on each edit. debounce waits
        // until 400 ms pass with no new change, so typing "abc" quickly starts one search for
        // "abc" instead of three.
        RxTextView.textChanges(binding.searchInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Non-empty text starts a search, passing null as the second argument in
                        // multi-select mode and 0 otherwise; clearing the box empties the results
                        // instead of searching for an empty string.
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString(),mIsMore?null:0);
                        }else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });

        viewModel.itemClickEvent.observe(this, new Observer<SearchProjectBean>() {
            @Override
            public void onChanged(@Nullable SearchProjectBean mSearchProjectBean) {
                // Task mode defers the result: the project is stored and the task screen opens
                // with request code 113, and its reply arrives in onActivityResult. Otherwise the
                // single project goes back under project_data with RESULT_OK.
                if (mIsTask){
                    mSearchProject = mSearchProjectBean;
                    Intent intent = new Intent(SearchProjectActivity.this,SelectItemActivity.class);
                    intent.putExtra("project_id",mSearchProjectBean.id);
                    intent.putExtra("request_code",113);
                    intent.putExtra("title",ResourceUtils.getStringById(R.string.select_task_list));
                    startActivityForResult(intent,113);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("project_data", mSearchProjectBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                // Runs in both branches, after finish or the start of the task screen has been
                // requested.
                KeyboardUtils.hideSoftInput(SearchProjectActivity.this);
            }
        });

        viewModel.selectedResultsEvent.observe(this, new Observer<ArrayList<SearchProjectBean>>() {
            @Override
            public void onChanged(@Nullable ArrayList<SearchProjectBean> mSearchProjectBeans) {
                // Multi-select sends the whole list under the same project_data key that the
                // single-select branch uses for one bean, so the caller must know which mode it
                // asked for.
                Intent intent = new Intent();
                intent.putExtra("project_data", mSearchProjectBeans);
                setResult(RESULT_OK, intent);
                finish();

                KeyboardUtils.hideSoftInput(SearchProjectActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with no data carries no task, so this screen stays open.
        if (data == null){
            return;
        }
        // The switch tests the child's result code, not the request code. Only 113 is handled, and
        // it forwards the task and the stored project with result code 113 rather than RESULT_OK.
        switch (resultCode){
            case 113 : {
                    ProjectStateBean selectProjectTask = (ProjectStateBean) data.getSerializableExtra("project_state");
                    Intent intent = new Intent();
                    intent.putExtra("project_state", selectProjectTask);
                    intent.putExtra("project_data", mSearchProject);
                    setResult(113, intent);
                    finish();
                }
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the same analytics page that onResume starts, so the two calls stay paired on each
        // visit.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_stage_select));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_stage_select));
    }
}
