/*
 * Searches chat sessions in one of three modes chosen by the "is_select" extra. Top search shows a
 * three-tab strip, selection search shows only a select bar, and any other value shows two tabs
 * plus the select bar. Each mode builds SearchChatFragment pages whose arguments carry a search
 * type, the mode and the selection limit, and the all-results page is always first. The tab strip
 * and pager keep each other in step and report analytics points. Typed text is debounced and
 * broadcast on RxBus as a SearchTextEvent with the source type. The shared view model reports
 * selection state and confirmation, and confirmation ends the screen with result code 9002.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.SEARCH_CHAT_TYPE;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.FragmentPagerListAdapter;
import com.renraren.investmentmanager.view.fragment.search.SearchChatFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.flyco.tablayout.listener.OnTabSelectListener;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchChatBinding;
import com.flyco.tablayout.listener.CustomTabEntity;

public class SearchChatActivity extends XBaseActivity<SearchChatBinding, SearchBaseViewModel> {

    /**
     * Pages for the pager in display order. The list is cleared at the start of initData, so a
     * repeated call doesn't stack pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Mode value compared against SEARCH_CHAT_TYPE types. It is also passed to every page and to
     * the view model.
     */
    private int mIsSelect;
    /**
     * Selection limit; it is 2000 when the caller sends none.
     */
    private int mMaxSum;
    /**
     * Source type attached to every SearchTextEvent this screen posts.
     */
    private int mLogSearch;
    /**
     * Single-selection flag. The all page gets it, and so does the second page in the two-tab
     * mode; the second and third pages in top search do not.
     */
    private boolean isSingle;

    /**
     * Read in onPause and onResume to find the current chat; assigned in initData.
     */
    private ChatMessageFormatter mConfigUtils;

    @Override
    public void initData() {
        super.initData();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuo);
        fragments.clear();

        binding.searchKeyInput.setUserFilters(50);

        // The view model holds the same limit that the pages receive.
        viewModel.maxSelectable = mMaxSum;
        // The all page uses search type 8. It is inserted at index 0 after the mode branch, so it
        // always comes first.
        Bundle bundle0 = new Bundle();
        bundle0.putInt("search_type", 8);
        bundle0.putInt("is_select", mIsSelect);
        bundle0.putInt("max_select_chat", mMaxSum);
        bundle0.putBoolean("select_session_single", isSingle);
        Fragment allFragment = new SearchChatFragment();
        allFragment.setArguments(bundle0);

        mConfigUtils = ChatMessageFormatter.getInstance();
        // Top search sets three tab labels but builds only two extra pages here, types 9 and 10.
        // Together with the all page that gives three pages, matching the three tabs and the
        // offscreen limit.
        if (mIsSelect == SEARCH_CHAT_TYPE.TOP_SEARCH.type) {
            binding.searchTabLayout.setVisibility(View.VISIBLE);

            binding.selectBar.setVisibility(View.GONE);
            ArrayList<CustomTabEntity> tabs = new ArrayList<>();
            tabs.add(new TabEntity(ResourceUtils.getStringById(R.string.contact_person)));
            tabs.add(new TabEntity(ResourceUtils.getStringById(R.string.group)));
            tabs.add(new TabEntity(ResourceUtils.getStringById(R.string.notify)));
            binding.searchTabLayout.setTabData(tabs);
            binding.searchPager.setOffscreenPageLimit(tabs.size());
            Bundle bundle1 = new Bundle();
            bundle1.putInt("search_type", 9);
            bundle1.putInt("is_select", mIsSelect);
            bundle1.putInt("max_select_chat", mMaxSum);
            Fragment frienFragment = new SearchChatFragment();
            frienFragment.setArguments(bundle1);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("search_type", 10);
            bundle2.putInt("is_select", mIsSelect);
            bundle2.putInt("max_select_chat", mMaxSum);
            Fragment groupFragment = new SearchChatFragment();
            groupFragment.setArguments(bundle2);

            fragments.add(frienFragment);
            fragments.add(groupFragment);
        } else if (mIsSelect == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {
            binding.searchTabLayout.setVisibility(View.GONE);

            binding.selectBar.setVisibility(View.VISIBLE);

        } else {
            binding.searchTabLayout.setVisibility(View.VISIBLE);
            binding.selectBar.setVisibility(View.VISIBLE);
            ArrayList<CustomTabEntity> tabs = new ArrayList<>();
            tabs.add(new TabEntity(ResourceUtils.getStringById(R.string.contact_person)));
            tabs.add(new TabEntity(ResourceUtils.getStringById(R.string.group)));
            binding.searchTabLayout.setTabData(tabs);
            binding.searchPager.setOffscreenPageLimit(tabs.size());
            Bundle bundle1 = new Bundle();
            bundle1.putInt("search_type", 9);
            bundle1.putInt("is_select", mIsSelect);
            bundle1.putInt("max_select_chat", mMaxSum);
            bundle1.putBoolean("select_session_single", isSingle);
            Fragment groupFragment = new SearchChatFragment();
            groupFragment.setArguments(bundle1);
            fragments.add(groupFragment);
        }
        // Example: top search ends with pages [8, 9, 10] and selection mode with [8] alone.
        fragments.add(0, allFragment);
        binding.searchPager.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(), fragments));
        // The tab strip only has data outside selection mode, so a tab is selected only then.
        if (mIsSelect != SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {
            binding.searchTabLayout.setCurrentTab(0);
        }
        // The view model gets the mode before onSelect runs.
        viewModel.setState(mIsSelect);
        viewModel.onSelect();
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra defaults to top search.
        mIsSelect = getIntent().getIntExtra("is_select", SEARCH_CHAT_TYPE.TOP_SEARCH.type);
        mMaxSum = getIntent().getIntExtra("max_sum", 2000);//选择最大数量
        mLogSearch = getIntent().getIntExtra("source_type", 0);
        isSingle = getIntent().getBooleanExtra("select_session_single", false);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tab positions 0 and 1 each report their own pair of analytics points, and any other
        // position reports the third pair. The pager then moves to the same position.
        binding.searchTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuolianxiren);
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuolianxirentiaomu);
                } else if (position == 1) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuoqunzu);
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuoqunzutiaomu);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuotongzhi);
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuotongzhitiaomu);
                }
                binding.searchPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.searchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Mirrors the tab listener: the same analytics pairs per position, then the tab
            // follows the page.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuolianxiren);
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuolianxirentiaomu);
                } else if (position == 1) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuoqunzu);
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuoqunzutiaomu);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuotongzhi);
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_huihuasousuotongzhitiaomu);
                }
                binding.searchTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every debounced text is broadcast with mLogSearch, including empty text and the starting
        // text that textChanges emits on subscribe. This screen does no filtering itself.
        RxTextView.textChanges(binding.searchKeyInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        RxBus.getDefault().post(new SearchTextEvent(charSequence.toString(), mLogSearch));
                    }
                });


        // The search key only hides the keyboard. Returning false leaves the action unconsumed.
        binding.searchKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchChatActivity.this);
                }
                return false;
            }
        });
        viewModel.selectionEmptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isCan) {
                // true selects the normal button background and false the clicked one.
                binding.confirmButton.setBackgroundResource(isCan ? R.drawable.shape_button_background_normal : R.drawable.shape_button_background_click);
            }
        });
        viewModel.confirmEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Confirmation returns only an "is_more" flag with code 9002; the intent carries
                // no selected items.
                Intent intent = new Intent();
                intent.putExtra("is_more", true);
                setResult(9002, intent);
                finish();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();


        // The page end is reported only when a current chat exists. The mode picks the page name,
        // and in selection mode the chat's group type chooses between the common-group name and
        // the project name. The third mode reports nothing.
        ChatSessionsBean chatSessionsBean = mConfigUtils.getCurrentChat();
        if (null != chatSessionsBean) {
            if (mIsSelect == SEARCH_CHAT_TYPE.TOP_SEARCH.type) {
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_chat_search));

            } else if (mIsSelect == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {

                if (chatSessionsBean.groupType == GROUP_TYPE.COMMON_GROUP.index) {
                    MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_ordinary_qun_add_ren_search));
                } else {
                    MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_project_qun_add_ren_search));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the view model's onSelect each time the screen resumes, as initData also does.
        postOnSelectEvent();

        // Starts the same page timing that onPause ends, under the same conditions, so each start
        // has a matching end.
        ChatSessionsBean chatSessionsBean = mConfigUtils.getCurrentChat();
        if (null != chatSessionsBean) {
            if (mIsSelect == SEARCH_CHAT_TYPE.TOP_SEARCH.type) {
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_chat_search));

            } else if (mIsSelect == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {

                if (chatSessionsBean.groupType == GROUP_TYPE.COMMON_GROUP.index) {
                    MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_ordinary_qun_add_ren_search));
                } else {
                    MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_project_qun_add_ren_search));
                }
            }
        }

    }


    /**
     * Public entry point that calls the view model's onSelect.
     */
    public void postOnSelectEvent() {
        viewModel.onSelect();
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat;
    }

    @Override
    @NonNull
    public SearchBaseViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchBaseViewModel.class);
    }

}
