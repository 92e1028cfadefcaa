/*
 * Hosts one list fragment in R.id.fl_view, picked by the "type" extra (meetings, project logs or
 * votes), and sets the toolbar title and icons through MeetingActivityViewModel to match.
 * initParam reads the extras that initData then uses to pick and add the fragment, so it must run
 * first. The hosted fragment is kept for later. The view model's refresh event sends it to
 * ProjectLogFilterCallback to open the log filter. Results with code 117 are passed back to this
 * activity's caller when a log fragment is shown.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FragmentUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.fragment.project.ProjectLogFragment;
import com.renraren.investmentmanager.view.fragment.project.VoteFragment;
import com.renraren.investmentmanager.view.fragment.upcoming.MeetingFragment;
import com.renraren.investmentmanager.viewmodel.MeetingActivityViewModel;

import unnamed.CapsuleActivityBinding;

public class CapsuleingActivity extends XBaseActivity<CapsuleActivityBinding, MeetingActivityViewModel> {
    /**
     * The "type" extra. It is also given to the view model and decides which fragment initData
     * creates.
     */
    private String mSType;
    /**
     * The fragment added in initData, kept so the refresh event and onActivityResult can check its
     * class.
     */
    private Fragment fragment;
    /**
     * All intent extras, later set as the fragment's arguments so it sees the same keys.
     */
    private Bundle mBundle;
    /**
     * Read from "is_new" and only consulted in the "search_log" case.
     */
    private boolean isNew;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_capsule;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.setType(mSType);
        switch (mSType) {
            case "search_meeting":
                viewModel.setTitleText(ResourceUtils.getStringById(R.string.meeting));
                fragment = new MeetingFragment();
                break;

            case "search_log":
                // In the new-log case the new and search icons are GONE and take no space. The
                // other branch makes the new icon INVISIBLE, which keeps its space, and shows the
                // filter.
                if(isNew){
                    viewModel.setTitleText(ResourceUtils.getStringById(R.string.reuse_log_list));
                    viewModel.setNewIconVisible(View.GONE);
                    viewModel.setSearchIconVisible(View.GONE);
                }else {
                    viewModel.setNewIconVisible(View.INVISIBLE);
                    viewModel.setFilterVisible(View.VISIBLE);
                    viewModel.setTitleText(ResourceUtils.getStringById(R.string.log));
                }
                fragment = new ProjectLogFragment();
                break;
            case "search_vote":
                viewModel.setTitleText(ResourceUtils.getStringById(R.string.poll));
                fragment = new VoteFragment();
                break;
            default:
                fragment = null;
                break;
        }
        // The fragment receives the activity's whole extras bundle, including "type" and "is_new".
        fragment.setArguments(mBundle);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_view);
    }

    @Override
    public void initParam() {
        super.initParam();
        mBundle = getIntent().getExtras();
        mSType = mBundle.getString("type");
        isNew = mBundle.getBoolean("is_new");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each refresh event hands the hosted fragment to CallbackUtils, with the
        // ProjectLogFragment class and the shared ProjectLogFilterCallback, whose call opens the
        // log filter.
        viewModel.refreshEvent.observe(this,v->{
            CallbackUtils.invoke(fragment, ProjectLogFragment.class, ProjectLogFilterCallback.INSTANCE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Code 117 is relayed to this activity's caller with the same data, and the activity then
        // finishes, but only while a ProjectLogFragment is hosted.
        if (resultCode == 117) {
            if (fragment instanceof ProjectLogFragment) {
                ProjectLogFragment usefulExpressionFragment = (ProjectLogFragment) this.fragment;
                setResult(117, data);
                finish();
            }
        }
        // Checked separately from 117. It reads the session index, which is 0 if absent, and the
        // session name, then shows the forward toast.
        if (resultCode == 2001) {
            int index = data.getIntExtra("select_session_num", 0);
            ToastAndDialogUtils.toastForward(this, index, data.getStringExtra("select_session"));
        }
    }


    /**
     * Shows the enabled filter icon when a filter is active and the disabled one otherwise.
     */
    public void updateFilterIcon(boolean isHasFilter) {
        binding.toolbar.filterIcon.setImageResource(isHasFilter ? R.mipmap.icon_filter_enabled : R.mipmap.icon_filter_disabled);
    }
    @Override
    public MeetingActivityViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        MeetingActivityViewModel capsuleViewModel = ViewModelProviders.of(this, factory).get(MeetingActivityViewModel.class);
        return capsuleViewModel;
    }
}
