/*
 * Runs a global search screen. The first accepted search builds tabbed result pages through the
 * view model and swaps the history views for the result views. Later searches do not rebuild the
 * pages; they post the keyword on RxBus as a SearchTextEvent instead. Focusing or tapping the
 * input, switching pages and opening the tab editor each post a SearchInteractionEvent on RxBus.
 * The view model drives the screen back through its searchTabsEvent, itemClickEvent and
 * refreshEvent observers, and whether searchPager is GONE decides which search path runs.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.event.SearchInteractionEvent;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.ui.dialog.SearchTabEditDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.SearchAllViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.SearchAllBinding;

public class SearchAllActivity extends XBaseActivity<SearchAllBinding, SearchAllViewModel> {

    /**
     * Returns the view model's current keyword as it stands, without the emptiness check that
     * search() applies.
     */
    public String getSearchText() {
        return viewModel.keyWord.get();
    }

    @Override
    public void initData() {
        super.initData();
        // The colour string is #AARRGGBB, so the status bar gets a partly transparent black.
        getWindow().setStatusBarColor(Color.parseColor("#60000000"));
        // The row is inflated with a null root and handed to the view model along with the result
        // list; the view model decides where it is placed.
        View v = View.inflate(this, R.layout.item_show_more_history, null);
        viewModel.setAdapter(binding.resultList, v);
        // Tapping the outer parent view closes the screen.
        binding.parentView.setOnClickListener(view -> finish());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // When the view model emits the tab list, an interaction event goes out first, and then
        // the tab edit dialog opens at the bottom with that list.
        viewModel.searchTabsEvent.observe(this, new Observer<List<SearchTab>>() {
            @Override
            public void onChanged(List<SearchTab> searchTabs) {
                RxBus.getDefault().post(new SearchInteractionEvent());
                new SearchTabEditDialog(SearchAllActivity.this,searchTabs).show(Gravity.BOTTOM);
            }
        });


        // Only gaining focus posts an event; losing focus is ignored.
        binding.searchKeyInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    RxBus.getDefault().post(new SearchInteractionEvent());
                }
            }
        });
        // A click also posts, which covers taps while the input already has focus and no focus
        // change fires.
        binding.searchKeyInput.setOnClickListener(view -> RxBus.getDefault().post(new SearchInteractionEvent()));



        // On the keyboard's search action this searches and then saves history. Returning false
        // leaves the action unconsumed for the default handling.
        binding.searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    viewModel.saveHistory();
                }
                return false;
            }
        });
        // A picked item reruns search() with whatever keyword is bound at that moment.
        viewModel.itemClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                search();
            }
        });
        // Refresh clears the pager's child views first, then rebuilds the pages and tabs through
        // the same view model call that search() uses.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.searchPager.removeAllViews();
                viewModel.searching(binding.searchPager, getSupportFragmentManager(), binding.searchTabLayout);
            }
        });
        // Selecting the position one past the last search tab snaps back to the last tab. For
        // example, with 4 tabs, position 4 becomes 3. The check is equality only.
        binding.searchTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtils.e("onTabSelect",viewModel.getAllSearchTab().size(),position);
                if (position == viewModel.getAllSearchTab().size()) {
                    binding.searchTabLayout.setCurrentTab(viewModel.getAllSearchTab().size() - 1);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.searchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager applies the same clamp as the tab strip and posts an interaction event
                // on each page selection.
                if (position == viewModel.getAllSearchTab().size()) {
                    binding.searchPager.setCurrentItem(viewModel.getAllSearchTab().size() - 1);
                }
                RxBus.getDefault().post(new SearchInteractionEvent());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing that onResume starts under the same string resource.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_all_search));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_all_search));
    }

    /**
     * Pager visibility marks whether results exist. GONE means this is the first search; any other
     * state means the pages are already built.
     */
    public void search() {
        if (binding.searchPager.getVisibility() == View.GONE) {
            // An empty or null keyword stops here with a toast and leaves the history views in
            // place.
            if (TextUtils.isEmpty(viewModel.keyWord.get())) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
                return;
            }
            viewModel.searching(binding.searchPager, getSupportFragmentManager(), binding.searchTabLayout);
            // The keyboard is hidden after a 100 ms timer rather than at once.
            RxHelper.timer(100, new RxHelper.TimerListener() {
                @Override
                public void doNext() {
                    KeyboardUtils.hideSoftInput(SearchAllActivity.this);
                }
            });
            // ViewPager keeps up to 13 pages on each side of the current one alive, so switching
            // among that many tabs doesn't recreate them.
            binding.searchPager.setOffscreenPageLimit(13);
            binding.searchResultGroup.setVisibility(View.VISIBLE);
            binding.historyGroup.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.GONE);
            // Making the root focusable in touch mode before clearFocus gives focus somewhere
            // other than the input to land.
            binding.rootLayout.setFocusableInTouchMode(true);
            binding.searchKeyInput.clearFocus();
        } else {
            // Once results exist, nothing is rebuilt and the keyword is only broadcast. The empty
            // check runs only on the first search, so the keyword here can be empty.
            RxBus.getDefault().post(new SearchTextEvent(viewModel.keyWord.get()));
            KeyboardUtils.hideSoftInput(this);
        }
    }


    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_all;
    }

    @Override
    public SearchAllViewModel initViewModel() {
        // The view model comes from the app's factory and is scoped to this activity.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchAllViewModel.class);
    }
}
