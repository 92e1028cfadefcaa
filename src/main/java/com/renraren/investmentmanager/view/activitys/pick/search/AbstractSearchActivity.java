/*
 * Runs the shared keyword-search screen: a search box, a history list, a paged result list with
 * pull-to-refresh and load-more, and a bubble popup for choosing the sort order. initData wires
 * the view model's adapters, the refresh layout and the editor listeners. initViewObservable maps
 * view-model signals to refresh-layout actions and to new searches. Every search ends in
 * viewModel.search with the current searchText and the page counter held here. Refresh and a new
 * keyword search reset that counter to 0, and load-more increments it. Subclasses supply the
 * concrete view model type.
 */
package com.renraren.investmentmanager.view.activitys.pick.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SortBean;
import com.renraren.investmentmanager.ui.bubble.Auto;
import com.renraren.investmentmanager.ui.bubble.BubbleDialog;
import com.renraren.investmentmanager.ui.bubble.BubbleLayout;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SortDataProvider;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.adapter.SortAdapter;
import com.renraren.investmentmanager.viewmodel.AbstractSearchViewModel;

import java.util.List;

import unnamed.ActivitySearchPickBinding;

/**
 * 搜索基础页面
 */


public abstract class AbstractSearchActivity<VM extends AbstractSearchViewModel<?>> extends XBaseActivity<ActivitySearchPickBinding, VM> {

    /**
     * Zero-based page index sent with each search. Refresh and searchByKey set it to 0, and each
     * load-more adds one, so after a refresh two load-mores request pages 1 and 2.
     */
    private int page;
    /**
     * Read from the SHOW_RESULT intent extra in initParam, defaulting to false. initData then uses
     * it, so initParam has to run before initData.
     */
    private boolean isShowResult = false;
    /**
     * Index of the selected entry in mSortList. It starts at 0, so the first tap in the sort popup
     * clears the flag on item 0.
     */
    private int sortPosition = 0;
    /**
     * Built once in initData and reused by every popup, so its isSelect flags keep the last choice
     * between openings.
     */
    private List<SortBean> mSortList;
    private SortAdapter mSortAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_pick;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setHisAdapter(binding.historyList);
        // Must be filled before the first showSortDialog call, which hands this list to a new
        // SortAdapter.
        mSortList = SortDataProvider.initSortData();
        initSmartLayout();
        viewModel.setAdapter(binding.rvList);
        viewModel.showResult(isShowResult);
        binding.etSearchKey.postDelayed(() -> showSoftKeyboard(binding.etSearchKey), 1000);
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard(binding.etSearchKey);
                    searchByKey();
                }
                return false;
            }
        });
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                hideSoftKeyboard(binding.etSearchKey);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        isShowResult = getIntent().getBooleanExtra("SHOW_RESULT", false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An empty result stops the refresh animation. refreshSignal calls autoRefresh, which
        // fires the refresh listener from initSmartLayout and so runs a page-0 search.
        viewModel.emptyResultSignal.observe(this, v -> binding.srlLayout.finishRefresh());
        viewModel.refreshSignal.observe(this, v -> binding.srlLayout.autoRefresh());

        // clearSignal only ends the load-more animation; the list contents are left to the view
        // model.
        viewModel.clearSignal.observe(this, v -> binding.srlLayout.finishLoadMore());
        // The retry view triggers the same page-0 refresh as a pull-down.
        binding.refreshView.setOnClickListener((view) -> binding.srlLayout.autoRefresh());
        viewModel.historyItemSignal.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Searches again with whatever searchText holds when the signal fires.
                searchByKey();
            }
        });

        viewModel.moreHistorySignal.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // This signal opens the sort popup.
                showSortDialog();
            }
        });
    }

    //显示软键盘和隐藏软键盘
    public void showSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    public void hideSoftKeyboard() {
        // Posts the hide to the view's message queue, so it runs after the UI work already queued.
        binding.etSearchKey.post(() -> hideSoftKeyboard(binding.etSearchKey));
    }

    private void initSmartLayout() {
        binding.srlLayout.setEnableRefresh(true);
        binding.srlLayout.setEnableLoadMore(true);
        binding.srlLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.srlLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.srlLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.srlLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more is off while the list does not fill the screen, and dragging past the content
        // is disabled while the rebound animation stays on.
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.srlLayout.setEnableOverScrollDrag(false);

        //刷新
        binding.srlLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            viewModel.search(viewModel.searchText.get(), page);
        });//下拉刷新
        binding.srlLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            viewModel.search(viewModel.searchText.get(), page);
        });//上拉加载
    }

    private void showSortDialog() {
        BubbleDialog popDialog = new BubbleDialog(this);
        // FLAG_ALT_FOCUSABLE_IM on a focusable dialog keeps its window from interacting with the
        // soft keyboard.
        popDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        popDialog.setTransParentBackground();
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_show_project_sort, null);
        RecyclerView rvSort = rootView.findViewById(R.id.sort_list);
        mSortAdapter = new SortAdapter(R.layout.item_sort_text, mSortList);
        rvSort.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old selection before marking the new one. For example, with item 0
                // selected, tapping item 2 sets item 0 false and item 2 true, makes sortPosition
                // 2, and searches with searchType 2.
                mSortList.get(sortPosition).isSelect = false;
                mSortList.get(position).isSelect = true;
                binding.sortText.setText(mSortList.get(position).sortDes);
                sortPosition = position;
                mSortAdapter.notifyDataSetChanged();
                // searchType is set before searchByKey so the new search uses it. If searchText is
                // empty, the toast appears but the new sort choice is still kept and the popup
                // closes.
                viewModel.searchType.set(sortPosition);
                searchByKey();
                popDialog.dismiss();
            }
        });
        popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets the sort arrow that was turned 180 degrees when the popup opened.
                binding.sortIv.setRotation(0);
            }
        });
        popDialog.setBubbleContentView(rootView);
        BubbleLayout bubbleLayout = new BubbleLayout(this);
        bubbleLayout.setLookLength(0);
        bubbleLayout.setShadowColor(Color.parseColor("#2426303B"));
        bubbleLayout.setShadowRadius(20);
        bubbleLayout.setBubbleColor(Color.WHITE);
        //气泡偏移量
        popDialog.setBubbleLayout(bubbleLayout);
        // Nudges the bubble 8 dp left and 3 dp down from the sort arrow, converted to pixels for
        // the current screen density.
        popDialog.setOffsetX(SizeUtils.dp2px(-8f));
        popDialog.setOffsetY(SizeUtils.dp2px(3f));
        popDialog.setClickedView(binding.sortIv);
        popDialog.autoPosition(Auto.UP_AND_DOWN);
        popDialog.show();
        binding.sortIv.setRotation(180);
    }

    //根据关键字去搜索
    private void searchByKey() {
        // A null or empty keyword only shows a toast; no search runs and the history views stay
        // visible.
        if (TextUtils.isEmpty(viewModel.searchText.get())) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
            return;
        }
        // Hides the keyboard after a 300 ms timer rather than right away.
        RxHelper.timer(300, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                KeyboardUtils.hideSoftInput(AbstractSearchActivity.this);
            }
        });
        // Gives clearFocus somewhere else to move focus; otherwise focus can return to the edit
        // text as the first focusable view.
        binding.auxViewOne.setFocusableInTouchMode(true);
        binding.etSearchKey.clearFocus();
        page = 0;
        viewModel.search(viewModel.searchText.get(), page);
        // Both history views are hidden once a search starts, leaving the result list on screen.
        viewModel.emptyHistoryVisibility.set(View.GONE);
        viewModel.historyListVisibility.set(View.GONE);
    }
}
