/*
 * Hosts a two-tab pager for one approval: an information page and a process page. Both fragments
 * get the same argument bundle: approval id, org id, user id and the audit-type flag. Org and user
 * ids fall back to the view model's values when the intent leaves them at 0. FileService is bound
 * in initData and unbound in onDestroy, and each download request the view model emits is
 * forwarded to the service's binder. The tab strip and the pager are kept in step by listeners in
 * both directions.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.TabEntity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.FragmentPagerListAdapter;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityApprovalViewpagerBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * @desc 描述-审批-任务
 */
public class ApprovalHistoryActivity extends XBaseActivity<ActivityApprovalViewpagerBinding, ApprovalHistoryViewModel> {

    /**
     * A value of 0 means the intent did not supply the id; initData then replaces the org and user
     * ids.
     */
    private int mApprovalId, mOrgId, mUserId;
    private boolean flag;
    /**
     * Stays null until onServiceConnected delivers the binder.
     */
    private FileService.FileBinder mMyBinder;


    @Override
    public void initData() {
        super.initData();
        // Only an id missing from the intent (left at 0) is taken from the view model, so ids
        // passed by the caller win.
        if (mOrgId == 0) {
            mOrgId = viewModel.getOrgId();
        }
        if (mUserId == 0) {
            mUserId = viewModel.getUserId();
        }
        // Binding is asynchronous: the binder arrives later in mServiceConnection.
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        tabList.add(new TabEntity(ResourceUtils.getStringById(R.string.approval_information)));
        tabList.add(new TabEntity(ResourceUtils.getStringById(R.string.approval_process)));
        binding.tabLayout.setTabData(tabList);
        // A limit of 2 keeps both pages alive while the user switches between them.
        binding.viewPager.setOffscreenPageLimit(2);
        List<Fragment> fragments = new ArrayList<>();

        Fragment approvalInfoFragment = new ApprovalInfoFragment();
        Fragment approvalHistoryFragment = new ApprovalHistoryFragment();
        // A single bundle instance is given to both fragments. Its keys must match the ones each
        // fragment reads in initParam.
        Bundle bundle = new Bundle();
        bundle.putInt("approval_id", mApprovalId);
        bundle.putInt("org_id", mOrgId);
        bundle.putInt("USER_ID", mUserId);
        bundle.putBoolean("audit_type_activity", flag);
        approvalInfoFragment.setArguments(bundle);
        approvalHistoryFragment.setArguments(bundle);
        fragments.add(approvalInfoFragment);
        fragments.add(approvalHistoryFragment);
        binding.viewPager.setAdapter(new FragmentPagerListAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    public void initParam() {
        super.initParam();
        mApprovalId = getIntent().getIntExtra("approval_id", 0);
        // The default is the field's current value, which is still false at this point.
        flag = getIntent().getBooleanExtra("audit_type_activity", flag);
        mOrgId = getIntent().getIntExtra("org_id", 0);
        mUserId = getIntent().getIntExtra("USER_ID", 0);
        LogUtils.e(flag);

    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_approval_viewpager;
    }

    @Override
    public ApprovalHistoryViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ApprovalHistoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Tab taps move the pager; the page listener below moves the tab back, so the two stay
        // matched.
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
                // Swiping the pager selects the matching tab.
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each FileDownLoadBean is unpacked field by field into the bound FileService's
        // downLoadFile call.
        viewModel.downloadRequest.observe(this, new Observer<FileDownLoadBean>() {
            @Override
            public void onChanged(@Nullable FileDownLoadBean fileDownLoadBean) {
                mMyBinder.downLoadFile(fileDownLoadBean.getDownload_url(), fileDownLoadBean.getDownload_file_name(),
                        fileDownLoadBean.getDownload_file_docId(), fileDownLoadBean.getDownload_file_rfsId(), fileDownLoadBean.getDownload_file_docType(), fileDownLoadBean.getUserId(), fileDownLoadBean.getOrgId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base teardown, matching the bindService call made in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    /**
     * onServiceConnected stores the binder for the download observer; a disconnect leaves the
     * stored reference unchanged.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
}
