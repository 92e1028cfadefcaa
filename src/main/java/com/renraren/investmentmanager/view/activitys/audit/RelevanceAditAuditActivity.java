/*
 * Approval browser with four fixed pages, one ApprovalFragment per approval type 0 to 3, each
 * given the task key and approval id from the intent. The pager and tab strip are built once in
 * initData and kept in step by two listeners. When the view model fires associatedApprovalEvent,
 * the search screen opens with the current tab index as the audit type, plus the same key and id.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.fragment.audit.ApprovalFragment;
import com.renraren.investmentmanager.viewmodel.RelecanceAditAuditViewModel;

import java.util.ArrayList;

import unnamed.AuditBindingBase;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.TabProvider;

public class RelevanceAditAuditActivity extends XBaseActivity<AuditBindingBase, RelecanceAditAuditViewModel> {

    private ArrayList<TabProvider> entityList = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read from the intent extras (null when absent) and passed unchanged to every page and to the
     * search screen.
     */
    private String mTaskDefkey;
    private String mApprovalId;

    @Override
    public void initParam() {
        super.initParam();
        mTaskDefkey = getIntent().getStringExtra("task_defkey");
        mApprovalId = getIntent().getStringExtra("approval_id");
    }

    @Override
    public void initData() {
        super.initData();
        // The loop index becomes approval_type, so page i shows type i; the titles below must stay
        // in the same order, e.g. page 2 is titled initiated by me.
        for (int i = 0; i < 4; i++) {
            Bundle bundle = new Bundle();
            Fragment fragment = new ApprovalFragment();
            bundle.putInt("approval_type", i);
            bundle.putString("task_defkey", mTaskDefkey);
            bundle.putString("approval_id", mApprovalId);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mTitles.add(ResourceUtils.getStringById(R.string.pending_my_approval));
        mTitles.add(ResourceUtils.getStringById(R.string.i_have_approved));
        mTitles.add(ResourceUtils.getStringById(R.string.initiated_by_me));
        mTitles.add(ResourceUtils.getStringById(R.string.cc_to_me));

        // Adapter and tab strip share the same fragment and title lists; the strip is bound only
        // after the adapter is set, so it has pages to build its tabs from.
        binding.viewPager.setAdapter(new com.ess.filepicker.adapter.FragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        binding.viewPager.setCurrentItem(0);

        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tab taps move the pager and page swipes move the tab, so the two stay on the same index.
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

        viewModel.associatedApprovalEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "search_audit");
                // The current tab index equals the approval_type of the page on show, so the
                // search screen receives the same type number.
                bundle.putInt("audit_type", binding.tabLayout.getCurrentTab());
                bundle.putString("task_defkey", mTaskDefkey);
                bundle.putString("approval_id", mApprovalId);
                startActivity(SearchInProjectAllActivity.class, bundle);
            }
        });
    }

    @Override
    public RelecanceAditAuditViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(RelecanceAditAuditViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relecance_all_audit;
    }
}
