/*
 * Offers two choices, joining or creating an organization, by binding each view's click to start
 * the matching activity; it adds no view model logic of its own.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.view.activitys.home.CreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.home.JoinOrgActivity;

import unnamed.FragmentNoorgBinding;

public class NoOrgFragment extends XBaseLazyFragment<FragmentNoorgBinding, XBaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_noorg;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.joinOrgView.setOnClickListener(view -> startActivity(JoinOrgActivity.class));
        binding.createOrgView.setOnClickListener(view -> startActivity(CreateOrgActivity.class));
    }

    @Override
    protected void onLazyLoad() {

    }
}
