/*
 * Shows chat search results inside a view-pager tab, using a SmartRefreshLayout that only loads
 * more and swapping ready, loading and no-result placeholder views as the view model's search
 * state changes. Bundle arguments set up SearchChatViewModel with the search type, list view,
 * selection mode and a selection cap. The view model then sends state, page index, dial,
 * load-complete and selection events back through the LiveData observers registered here. Each
 * load-more raises the locally mirrored page and asks the view model for that page of the current
 * search text.
 */
package com.renraren.investmentmanager.view.fragment.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;
import com.renraren.investmentmanager.viewmodel.SearchChatViewModel;
import com.zzhoujay.richtext.RichText;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentSearchChatBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Description:搜索结果
 */
public class SearchChatFragment extends XBaseViewPagerLazyFragment<FragmentSearchChatBinding, SearchChatViewModel> implements OnLoadMoreListener {
    //搜索类型
    private int mSearchType;
    /**
     * The placeholder views are inflated once in initData and reattached to stateContainer
     * whenever the search state changes.
     */
    private View mSearchState;
    private View mNoresultState, mLoadingState;
    private TextView mTvKeyword;
    /**
     * Mirrors the view model's pageIndex so that onLoadMore can request the next page; it starts
     * at 0, so if pageIndex has not posted yet, the first load-more asks for page 1.
     */
    private int page = 0;
    private int mIsSelect;
    private int maxSelect;
    private boolean isSingle;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_chat;
    }

    /**
     * 刷新的setting
     */
    private void initSmartLayout() {
        // Pull-to-refresh is off and only bottom load-more is used, which does not trigger while
        // the list is shorter than the screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);//越界拖动
        // Registers this fragment so that onLoadMore runs when the user reaches the bottom.
        binding.refreshLayout.setOnLoadMoreListener(this);

    }


    @Override
    public void initData() {
        super.initData();
        mSearchState = View.inflate(getContext(), R.layout.view_search_state, null);
        mLoadingState = View.inflate(getContext(), R.layout.view_loading_state, null);
        mNoresultState = View.inflate(getContext(), R.layout.view_noresult_state, null);
        mTvKeyword = mNoresultState.findViewById(R.id.tv_keyword);
        viewModel.setSearchType(mSearchType, binding.listView, mIsSelect, isSingle);
        // Reads the cap again with a default of 50, replacing the value initParam read with
        // getInt's default of 0 when the key is missing.
        maxSelect = getArguments().getInt("max_select_chat", 50);
        viewModel.setMaxSelectChat(maxSelect);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: type 0, mIsSelect 0 and isSingle
        // false.
        if (bundle == null) return;
        mSearchType = bundle.getInt("search_type");
        mIsSelect = bundle.getInt("is_select");
        maxSelect = bundle.getInt("max_select_chat");
        isSingle = bundle.getBoolean("select_session_single", false);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchState.observe(this, state -> {
            // The container is cleared first because each placeholder is one reused View, and
            // adding a View that still has a parent throws IllegalStateException.
            binding.stateContainer.removeAllViews();
            viewModel.emptyViewVisibility.set(View.VISIBLE);
            switch (state) {
                case SEARCH_REDAY:
                    binding.stateContainer.addView(mSearchState);
                    break;
                //加载中
                case SEARCHING:
                    binding.stateContainer.addView(mLoadingState);
                    break;
                //无结果
                case SEARCH_NO_RESULT:
                    //格式化结果
                    RichText.fromHtml(viewModel.formatSearchResult(viewModel.searchText)).into(mTvKeyword);
                    binding.stateContainer.addView(mNoresultState);
                    break;
            }

        });

        viewModel.pageIndex.observe(this, integer -> {
            page = integer;
        });
        viewModel.callPhoneEvent.observe(this, s -> {
            // Removes highlight markup from the matched number before building the tel: URI;
            // ACTION_DIAL only opens the dialer, so no call permission is needed.
            String phone = FormValidator.getInstance().cleanHighLight(s);
            LogUtils.e(phone);
            Intent dialIntent = new Intent();
            dialIntent.setAction("android.intent.action.DIAL");
            dialIntent.setData(Uri.parse("tel:" + phone));
            startActivity(dialIntent);

        });

        viewModel.loadCompleteEvent.observe(this, v -> {
            // Ends the load-more footer's loading state once the view model reports a page has
            // arrived.
            binding.refreshLayout.finishLoadMore();
        });
        // Assumes the host is SearchChatActivity; with any other host the cast throws
        // ClassCastException.
        viewModel.selectChangedEvent.observe(this, v -> {
            ((SearchChatActivity) getActivity()).postOnSelectEvent();
        });
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, so a mirrored page of 2 becomes 3 and page 3
        // of the current searchText is fetched.
        page++;
        viewModel.searchResult(viewModel.searchText, page, false, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the user's selection every time the fragment resumes.
        viewModel.checkUserSelect();
    }

    @Override
    public SearchChatViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        // Scoped to this fragment, so the same SearchChatViewModel is kept across configuration
        // changes while the fragment exists.
        return ViewModelProviders.of(this, factory).get(SearchChatViewModel.class);
    }

}
