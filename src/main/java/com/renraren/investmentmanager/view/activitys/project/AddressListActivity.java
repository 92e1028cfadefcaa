/*
 * Lists the device contacts in letter sections, with a side index bar for jumping between them.
 * The project and organization ids come from the intent. The view model, built through the app's
 * factory, owns the contacts list, adapter and section letters. initData attaches these to the
 * RecyclerView and loads contacts once READ_CONTACTS is held or granted, and initViewObservable
 * passes the sorted letters to the side bar. Touching a letter scrolls to its section, and page
 * start and end are reported to the analytics agent in onResume and onPause.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.SideIndexBar;
import com.renraren.investmentmanager.ui.decoration.SectionItemContacsDecoration;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.AddressListViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivityAddressListBinding;

public class AddressListActivity extends XBaseActivity<ActivityAddressListBinding, AddressListViewModel>
        implements SideIndexBar.OnIndexTouchedChangedListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both ids default to 0 when the extra is missing. initParam reads them and initData passes
     * them to setAdapter, so initParam has to run first.
     */
    private int mProjectId;
    private int mOrgId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_list;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        binding.rvList.setHasFixedSize(true);
        // The decoration reads the same viewModel.contactsList the adapter shows and draws section
        // headers from it. It is inserted at index 0, ahead of other decorations.
        binding.rvList.addItemDecoration(new SectionItemContacsDecoration(this, viewModel.contactsList), 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(manager);
        binding.sideIndexBar.setNavigationBarHeight(ToastAndDialogUtils.getNavigationBarHeight(this));
        binding.sideIndexBar.setOnIndexChangedListener(this);
        viewModel.setAdapter(binding.rvList, manager, mProjectId, mOrgId, this);
        // When the permission is already held, contacts load at once; otherwise they load only
        // from the grant callback.
        if (selfPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            viewModel.loadContacts(getContentResolver());
        } else {
            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissionList, boolean all) {
                    viewModel.loadContacts(getContentResolver());
                }

                @Override
                public void onDenied(List<String> permissionList, boolean never) {
                    LogUtils.e(never);
                    // never means the permission was permanently denied, so the system settings
                    // page for it is opened. The toast is shown for both kinds of denial.
                    if (never) {
                        XXPermissions.startPermissionActivity(AddressListActivity.this, permissionList);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            }, Manifest.permission.READ_CONTACTS);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mOrgId = getIntent().getIntExtra("org_id", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sortedLettersLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> sortString) {
                // Rebuilds the side bar's letters each time the view model publishes a new sorted
                // list.
                binding.sideIndexBar.setPinYin(AddressListActivity.this, sortString);
            }
        });
    }

    @Override
    public void onIndexChanged(String index, int position) {
        // Scrolls by the section letter only; the touched position is not used.
        viewModel.contactsAdapter.scrollToSection(index);
    }

    @Override
    public AddressListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so the loaded contacts are kept.
        return ViewModelProviders.of(this, factory).get(AddressListViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page-name string as onResume so the analytics start and end calls pair up.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_project_address));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_project_address));
    }

}
