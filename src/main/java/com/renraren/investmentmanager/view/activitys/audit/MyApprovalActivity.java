/*
 * Approval list screen with four modes, numbered 0 to 3 and held in currentSelect. Picking a mode
 * in the popup (onSelect) and a reload event both call viewModel.setAdapter with the current mode.
 * The view model answers through fragmentsEvent, whose observer sets tab visibility, adjusts the
 * title list and rebuilds the pager. refreshEvent opens the mode popup, and two listeners keep the
 * tab strip and the pager on the same page.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.pop.ApprovalPopWindow;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.MyApprovalViewModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.MyApprovalBindingBase;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MyApprovalActivity extends XBaseActivity<MyApprovalBindingBase, MyApprovalViewModel> implements ApprovalPopWindow.OnSelectListener {


    /**
     * Replaced by a new popup each time refreshEvent fires; only the latest one is kept.
     */
    private ApprovalPopWindow mMenuPopWindow;
    /**
     * Shared by every pager adapter built here; it starts with three titles, mode 2 appends a
     * fourth (revoked) and mode 1 removes it again.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private int currentSelect = 0;//默认待我审批

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(currentSelect);
        mTitles.add(ResourceUtils.getStringById(R.string.all));
        mTitles.add(ResourceUtils.getStringById(R.string.approval_completed));
        mTitles.add(ResourceUtils.getStringById(R.string.under_approval));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.ivArrow.setRotation(180);
                mMenuPopWindow = new ApprovalPopWindow(MyApprovalActivity.this, MyApprovalActivity.this);
                mMenuPopWindow.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                        .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                binding.ivArrow.setRotation(0);
                            }
                        })
                        .showPopupWindow(binding.titleLayout);

                // Marks the current mode in the popup just shown, so reopening it highlights the
                // mode last picked.
                mMenuPopWindow.setSelect(currentSelect);
            }
        });
        viewModel.fragmentsEvent.observe(this, new Observer<List<Fragment>>() {
            @Override
            public void onChanged(@Nullable List<Fragment> fragments) {
                // Modes 1 and 2 show the tab strip and 0 and 3 hide it; a value outside 0 to 3
                // changes neither the strip nor the titles.
                switch (currentSelect) {
                    case 0://待我审批
                        binding.tabLayout.setVisibility(View.GONE);
                        break;
                    case 1: //我已审批
                        LogUtils.e(mTitles.size());
                        // Guarded so entering mode 1 more than once is harmless; e.g. after mode 2
                        // the list holds 4 titles, index 3 is dropped and 3 remain.
                        if (mTitles.size() > 3) {
                            mTitles.remove(3);
                        }
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2: //我发起的
                        LogUtils.e(mTitles.size());
                        // Guarded so re-entering mode 2, or a reload while in mode 2, does not
                        // append the revoked title a second time.
                        if (mTitles.size() <= 3) {
                            mTitles.add(ResourceUtils.getStringById(R.string.revoked));
                        }
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3: //抄送我的
                        binding.tabLayout.setVisibility(View.GONE);
                        break;
                }
                // A fresh adapter gets the view model's fragments and the shared title list, the
                // pager returns to page 0, and the tab strip is rebound so its tabs follow the new
                // titles; this runs even when the strip is hidden.
                binding.viewPager.setAdapter(new com.ess.filepicker.adapter.FragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
                binding.viewPager.setCurrentItem(0);
                binding.tabLayout.setViewPager(binding.viewPager);
            }
        });
        // Tab taps move the pager and the page listener below moves the tab, so the two stay on
        // the same index.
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

        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Rebuilds the pages for the mode already chosen, leaving the title text as it is.
                viewModel.setAdapter(currentSelect);
            }
        });
    }

    /**
     * Called by the popup with the picked position: stores it as the mode, sets the matching title
     * and asks the view model for that mode's pages; a position outside 0 to 3 is still stored and
     * sent, but the title stays unchanged.
     */
    @Override
    public void onSelect(int position) {
        currentSelect = position;
        switch (position) {
            case 0://待我审批
                binding.tvTitle.setText(ResourceUtils.getStringById(R.string.pending_my_approval));
                break;
            case 1: //我已审批
                binding.tvTitle.setText(ResourceUtils.getStringById(R.string.i_have_approved));
                break;
            case 2: //我发起的
                binding.tvTitle.setText(ResourceUtils.getStringById(R.string.initiated_by_me));
                break;
            case 3: //抄送我的
                binding.tvTitle.setText(ResourceUtils.getStringById(R.string.cc_to_me));
                break;
        }
        viewModel.setAdapter(currentSelect);
    }

    @Override
    public MyApprovalViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(MyApprovalViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_approval;
    }
}
