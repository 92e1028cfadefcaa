/*
 * Searches the tasks of a project as the user types and returns the picked task to the caller. The
 * project id and an optional task chosen earlier arrive in the intent; that task is handed to the
 * adapter and shown in the chosen label. Non-empty input runs a search after a 400 ms pause, and
 * empty input clears the results. Selecting a task puts it under search_item in a new intent and
 * finishes with result code 301.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchTaskViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchTaskBinding;

public class SearchTaskActivity extends XBaseActivity<SearchTaskBinding, SearchTaskViewModel> {

    /**
     * From the project_id extra, 0 when absent, and sent with every search.
     */
    private int mProjectId;
    /**
     * Task chosen earlier by the caller, read from the task_id extra; null when none was passed.
     */
    private RelevanceTaskBean.DataBean mDataBean;


    @Override
    public void initData() {
        super.initData();

        // The chosen task is passed even when null; the label below shows which case applies.
        viewModel.setAdapter(binding.recyclerView, mDataBean);
        if(mDataBean != null) {
            // The label is the chosen string, a colon and the task name, so a task named Audit
            // gives the chosen string followed by ":Audit"; without a task only the prefix and
            // colon are shown, in a second color.
            viewModel.chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":"+mDataBean.name);
            viewModel.chosenColor.set(Color.parseColor("#0061A9"));
        }else{
            viewModel.chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":");
            viewModel.chosenColor.set(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mDataBean = (RelevanceTaskBean.DataBean)getIntent().getSerializableExtra("task_id");
    }

    @Override
    public void initViewObservable() {
        //订阅对象变化事件
        super.initViewObservable();


        RxTextView.textChanges(binding.searchInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {

                        // TextUtils.isEmpty treats null and zero-length text as empty; such input,
                        // including the initial emission on subscribe when the field starts blank,
                        // clears the list instead of searching.
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString(), mProjectId);
                        }else{
                            viewModel.cleanSearchResult();
                        }
                    }
                });


        //搜索按钮事件
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, so the keyboard is hidden and the
                // editor's default handling does not run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(SearchTaskActivity.this);
                    return true;
                }
                return false;
            }
        });

        viewModel.selectTaskEvent.observe(this, new Observer<RelevanceTaskBean.DataBean>() {
            @Override
            public void onChanged(@Nullable RelevanceTaskBean.DataBean dataBean) {
                // A fresh Intent carries only the picked task; the caller reads it under
                // search_item with result code 301.
                Intent data = new Intent();
                data.putExtra("search_item", dataBean);
                setResult(301, data);
                finish();
            }
        });
    }

    @Override
    public SearchTaskViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchTaskViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_task;
    }

    @Override
    public int initVariableId() {
        return 18;

    }
}
