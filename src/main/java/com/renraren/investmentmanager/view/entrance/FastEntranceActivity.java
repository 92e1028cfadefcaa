/*
 * Hosts two tabs, @ messages and urgent messages, each backed by its own fragment, and opens on
 * the tab chosen by the caller. initParam reads the requested tab from the intent before initData
 * builds the tab bar and the fragments, and the selection depends on that order. Tab clicks switch
 * the displayed fragment. Both the back button and system back close the screen with the same
 * bottom slide-out animation.
 */
package com.renraren.investmentmanager.view.entrance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.FastEntranceViewModel;

import java.util.ArrayList;

import unnamed.ActivityFastEntranceBinding;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

//快速入口
public class FastEntranceActivity extends XBaseActivity<ActivityFastEntranceBinding, FastEntranceViewModel> {
    /**
     * Tab to open: 0 selects the @ tab and 1 the urgent tab; any other value leaves the tab
     * layout's default selection.
     */
    private int type;
    @Override
    public FastEntranceViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FastEntranceViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fast_entrance;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    private Window mWindow;
    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives 0, which opens the @ tab.
        type = getIntent().getIntExtra("URGENT_TYPE",0);//打开至的tab
    }

    @Override
    public void initData() {
        super.initData();
        mWindow = getWindow();
        mWindow.setStatusBarColor(Color.parseColor("#4D000000"));

        final ArrayList<CustomTabEntity> mTabBeanList = new ArrayList<>();
        mTabBeanList.add(new TabEntity(ResourceUtils.getStringById(R.string.at_message)));
        mTabBeanList.add(new TabEntity(ResourceUtils.getStringById(R.string.urgent_messages)));

        // The titles are set first without fragments; the call below sets them again, together
        // with fragments shown in fl_view in the same order as the titles.
        binding.tabLayout.setTabData(mTabBeanList);

        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        AtMessageFragment chatListFragment = new AtMessageFragment();
        UrgentMessageFragment dueRemindFragment = new UrgentMessageFragment();

        mFragmentList.add(chatListFragment);
        mFragmentList.add(dueRemindFragment);

        // List index matches tab index: position 0 shows AtMessageFragment and position 1 shows
        // UrgentMessageFragment.
        binding.tabLayout.setTabData(mTabBeanList, this, R.id.fl_view, mFragmentList);

        if(type == 0){//展示@提醒事件
            binding.tabLayout.setCurrentTab(0);
        }

        if(type == 1){//展示紧急事件
            binding.tabLayout.setCurrentTab(1);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition comes right after finish so the bottom slide-out
                // replaces the default exit animation; onBackPressed does the same.
                finish();
                overridePendingTransition(R.anim.anim_bottom_silent, R.anim.anim_bottom_out);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Setting the current tab explicitly shows the fragment at the same index.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same exit animation as the back button, so both ways of leaving look alike.
        overridePendingTransition(R.anim.anim_bottom_silent, R.anim.anim_bottom_out);
    }
}
