/*
 * Editor for the bottom navigation tabs. The view model supplies the tab list and the adapter for
 * rv_list, and updateView draws a preview of up to five tabs into tl1Layout. The preview is drawn
 * once from the list returned by setAdapter and again on every tabBeansData change. The finish
 * button saves the list as JSON under "bottom_tab" in SPUtils and posts a BottomTabChangedEvent on
 * RxBus so subscribers can rebuild their tabs, then closes. The page is also reported to analytics
 * around onResume and onPause.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SetTabBean;
import com.renraren.investmentmanager.enums.ClickSetTabBehavior;
import com.renraren.investmentmanager.enums.TAB_INDEX;
import com.renraren.investmentmanager.event.BottomTabChangedEvent;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SetTabViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivitySetTabBinding;
import me.goldze.mvvmhabit.bus.RxBus;

public class SetTabActivity extends XBaseActivity<ActivitySetTabBinding, SetTabViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_tab;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SetTabViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SetTabViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // setAdapter returns the initial list, which draws the first preview before any LiveData
        // update arrives.
        updateView(viewModel.setAdapter(binding.rvList));
        binding.finish.setOnClickListener(v -> {
            BuriedPointReporter.clickSetTab(ClickSetTabBehavior.CLICK_BOTTOM_FINISH.index);
            // The list is serialized at click time, so the saved order is whatever the list holds
            // at that moment.
            String json = GsonUtils.toJson(viewModel.tabBeans);
            SPUtils.getInstance().put("bottom_tab", json);
            // Posted after the preference is written, so a listener that reloads "bottom_tab" sees
            // the new value.
            RxBus.getDefault().post(new BottomTabChangedEvent());
            finish();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every change to the list redraws the whole preview.
        viewModel.tabBeansData.observe(this, this::updateView);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_di_bu_dao_hang_bian_ji_ye));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_di_bu_dao_hang_bian_ji_ye));
    }

    public void updateView(List<SetTabBean> setTabBeans) {
        // Cleared first so each redraw does not append to the previous one.
        binding.tl1Layout.removeAllViews();
        // At most five slots are drawn; a list of seven beans shows only the first five.
        int size = Math.min(setTabBeans.size(), 5);
        for (int i = 0; i < size; i++) {
            SetTabBean setTabBean = setTabBeans.get(i);
            if (setTabBean.isAddTab) {
                // Stops at the first add-tab placeholder, so anything after it is not previewed
                // even if fewer than five tabs are shown.
                break;
            }

            TAB_INDEX tabIndex = TAB_INDEX.getByIndex(setTabBean.index);

            // Zero width with weight 1 gives each drawn tab an equal share; four tabs get a
            // quarter each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            // Inflated without a parent, so its layout params are set explicitly before it is
            // added.
            View view = LayoutInflater.from(this).inflate(R.layout.include_set_tab, null);
            view.setLayoutParams(layoutParams);
            binding.tl1Layout.addView(view);
            CallbackUtils.invoke(view.findViewById(R.id.naviIcon), ImageView.class, new ActionCallback<ImageView>() {
                @Override
                public void call(ImageView icon) {
                    // Only the bean with index 4 gets its selected icon; every other bean uses its
                    // unselected icon.
                    if (setTabBean.index == 4) {
                        icon.setImageResource(tabIndex.selectIconId);
                    }else {
                        icon.setImageResource(tabIndex.unselectIconId);
                    }

                }
            });
            CallbackUtils.invoke(view.findViewById(R.id.naviName),TextView.class,new ActionCallback<TextView>(){
                @Override
                public void call(TextView textView) {
                    textView.setText(tabIndex.getDesc());
                }
            });
        }

    }

}
