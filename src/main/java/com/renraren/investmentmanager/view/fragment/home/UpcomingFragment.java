/*
 * Shows the to-do area as six tabs (recent, calendar, task, meeting, poll and approve), each
 * backed by its own sub-fragment that the tab layout places in the flView container. The tab set
 * is built lazily on the first load. It is rebuilt from scratch when the fragment is shown again
 * after the view model's org id has changed. Each time it is unhidden or resumed, it posts an
 * UpcomingShownEvent on the RxBus.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.event.UpcomingShownEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.fragment.upcoming.LotusFragment;
import com.renraren.investmentmanager.view.fragment.upcoming.MeetingFragment;
import com.renraren.investmentmanager.view.fragment.upcoming.RecentFragment;
import com.renraren.investmentmanager.view.fragment.upcoming.ScheduleFragment;
import com.renraren.investmentmanager.view.fragment.upcoming.UpTaskFragment;
import com.renraren.investmentmanager.view.fragment.upcoming.UpcomingVoteFragment;
import com.renraren.investmentmanager.viewmodel.UpcomingViewModel;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.TabProvider;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.UpcomingBindingBase;

/**
 * 待办
 */
public class UpcomingFragment extends XBaseLazyFragment<UpcomingBindingBase, UpcomingViewModel> {
    /**
     * The titles are resolved once, when the fragment object is created. Their order must match
     * the order of the fragments added in initView, because setTabData receives both lists side by
     * side.
     */
    private String[] mTitles = {
            ResourceUtils.getStringById(R.string.upcomming_recent),
            ResourceUtils.getStringById(R.string.calendar),
            ResourceUtils.getStringById(R.string.task),
            ResourceUtils.getStringById(R.string.meeting),
            ResourceUtils.getStringById(R.string.poll),
            ResourceUtils.getStringById(R.string.approve),
    };
    /**
     * The org id that the current tab set was built for. onHiddenChanged compares it with the view
     * model's org id to decide whether to rebuild.
     */
    public int currentOrgId;
    private ArrayList<TabProvider> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * Makes the first build in onLazyLoad run once; later rebuilds go through refData.
     */
    private boolean isLoad = false;
    /**
     * Removes the previous sub-fragments, rebuilds the titles, fragments and tab data, and selects
     * the first tab. Both lists are cleared first so that a rebuild does not grow them from 6 to
     * 12 entries.
     */
    public void initView() {
        // A set made before (for another org) leaves flView, so one sub-page shows at a time.
        FragmentTransaction old = getActivity().getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            old.remove(fragment);
        }
        // Allowing state loss keeps the commit from throwing if this runs after the activity has
        // saved its state.
        old.commitAllowingStateLoss();
        mTabEntities.clear();
        mFragments.clear();

        // A failure while building the tabs is printed and reported to Bugly instead of crashing
        // the screen.
        try {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i]));
            }

            RecentFragment tab1 = new RecentFragment();
            ScheduleFragment tab2 = new ScheduleFragment();
            UpTaskFragment tab3 = new UpTaskFragment();
            MeetingFragment tab4 = new MeetingFragment();
            UpcomingVoteFragment tab5 = new UpcomingVoteFragment();
            LotusFragment tab6 = new LotusFragment();

            mFragments.add(tab1);
            mFragments.add(tab2);
            mFragments.add(tab3);
            mFragments.add(tab4);
            mFragments.add(tab5);
            mFragments.add(tab6);

            // The layout receives the activity, the container id and both lists, and adds and
            // switches the sub-fragments itself.
            binding.tabLayout.setTabData(mTabEntities, getActivity(), R.id.flView, mFragments);

            binding.tabLayout.setCurrentTab(0);

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Selecting a tab only passes the position back to the layout, which shows the matching
        // fragment. Reselecting a tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Posted on every unhide, whether or not a rebuild follows.
            RxBus.getDefault().post(new UpcomingShownEvent());
        }
        // A rebuild needs both a completed first load and a changed org. The id is stored before
        // refData, so showing again with the same org does nothing.
        if (!hidden && currentOrgId != viewModel.getOrgId() && mHasLoadedOnce) {
            currentOrgId = viewModel.getOrgId();
            refData();
        }
    }

    @Override
    protected void onLazyLoad() {
        if (!isLoad) {
            // The org id is recorded before the build so that later org checks compare against the
            // org these tabs belong to.
            currentOrgId = viewModel.getOrgId();
            initView();
            isLoad = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on resume as well, so returning to this screen raises the same event as unhiding
        // it.
        RxBus.getDefault().post(new UpcomingShownEvent());
    }

    @Override
    public UpcomingViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(UpcomingViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_upcoming;
    }

    @Override
    public void refData() {
        this.initView();
    }
}
