/*
 * Presents two template tabs, each a StandardStencilFragment in a ViewPager, and keeps the tab
 * strip and pager in step in both directions. initParam keeps the incoming extras and the is_new
 * flag; initData builds the tabs and fragment arguments from them and passes is_new to the view
 * model's menu setup. When is_new is true, the back key is swallowed so the screen cannot be left
 * that way.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.FragmentPagerListAdapter;
import com.renraren.investmentmanager.view.fragment.project.StandardStencilFragment;
import com.renraren.investmentmanager.viewmodel.SelectStencilViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivitySelectStencilBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class SelectStencilActivity extends XBaseActivity<ActivitySelectStencilBinding, SelectStencilViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_stencil;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * The incoming extras bundle, reused directly as the first fragment's arguments.
     */
    private Bundle mBundle;
    /**
     * From is_new, default false; it both configures the menu and blocks the back key.
     */
    private boolean mIsNew;

    @Override
    public void initData() {
        super.initData();
        viewModel.initMenu(mIsNew);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(ResourceUtils.getStringById(R.string.recommended_template)));
        mTabEntities.add(new TabEntity(ResourceUtils.getStringById(R.string.other_template)));
        binding.tabLayout.setTabData(mTabEntities);
        // A limit of 2 keeps both pages alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment managerFreeTemplateFragment = new StandardStencilFragment();

        Fragment allTemplateFragment = new StandardStencilFragment();
        // The first fragment receives the caller's whole bundle with parent_id set to 1, so every
        // incoming extra reaches it.
        mBundle.putInt("parent_id", 1);
        managerFreeTemplateFragment.setArguments(mBundle);
        // The second fragment gets a fresh bundle with parent_id 2 and only the financing and
        // project values copied, so other incoming extras do not reach it.
        Bundle bundle = new Bundle();
        bundle.putInt("parent_id", 2);
        bundle.putInt("financing_top_id", mBundle.getInt("financing_top_id"));
        bundle.putInt("financing_id", mBundle.getInt("financing_id"));
        bundle.putString("financing_name", mBundle.getString("financing_name"));
        bundle.putInt("project_id", mBundle.getInt("project_id"));


        allTemplateFragment.setArguments(bundle);

        fragmentList.add(managerFreeTemplateFragment);
        fragmentList.add(allTemplateFragment);
        binding.viewPager.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(), fragmentList));

    }

    @Override
    public void initParam() {
        super.initParam();
        mBundle = getIntent().getExtras();

        mIsNew = mBundle.getBoolean("is_new", false);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tab taps move the pager and page swipes move the tab highlight, keeping both on the same
        // index.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed while mIsNew is true; other
        // keys, and back when false, go through normally.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mIsNew) {
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    @Override
    public SelectStencilViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(SelectStencilViewModel.class);
    }
}
