/*
 * Lists recommended members passed in by the caller and offers a header prompting for
 * read-contacts permission. initData attaches a linear layout manager and the view model's adapter
 * to the recycler, loads the serialized recommendations, and adds the header, whose click asks for
 * permission and then loads contacts. On every resume with the permission held, the header is
 * removed and the list redrawn, so it disappears once access has been granted.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.QueryAddressBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.RecommendViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivityRecommendBinding;

public class RecommendActivity extends XBaseActivity<ActivityRecommendBinding, RecommendViewModel> {
    /**
     * Comes from the "recommend_list" serializable extra and is passed as is to getApprovalList.
     */
    private List<QueryAddressBean> recommendList;
    private int mOrgId;
    private int mProjectId;
    /**
     * The inflated contacts header. It keeps the tv_employ click handler and is added to
     * recommendAdapter as its header view.
     */
    private View inflate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recommend;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();

        //设置LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.ivRecommend.setLayoutManager(linearLayoutManager);

        // Inflated with a null parent, so it has no layout params until the adapter attaches it as
        // a header.
        inflate = View.inflate(this, R.layout.item_contacts_head, null);

        //设置Adapter
        viewModel.setAdapter(binding.ivRecommend, linearLayoutManager, mProjectId, mOrgId);
        // Recommendations load only after setAdapter, which gives recommendAdapter the project and
        // org ids that the header call below relies on.
        viewModel.getApprovalList(recommendList);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_employ);
        textView.setOnClickListener(view -> {
            getPermission();
        });
        //头部加
        viewModel.recommendAdapter.addHeaderView(inflate);
    }

    /**
     * Same permission flow as the invite page, but a refusal only logs, toasts and, if permanent,
     * opens the settings page, with no fallback data load.
     */
    public void getPermission() {
        if (selfPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            viewModel.loadContacts(getContentResolver());
        } else {
            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    viewModel.loadContacts(getContentResolver());
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    LogUtils.e(never);
                    if (never) {
                        XXPermissions.startPermissionActivity(RecommendActivity.this, permissions);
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
        // getExtras() is cast to a QueryAddressBean list without a type check, so the caller must
        // put a serializable list of that type under "recommend_list".
        Bundle extras = getIntent().getExtras();
        //获取推荐人数据
        recommendList = (List<QueryAddressBean>) extras.getSerializable("recommend_list");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_member_recommend));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Depends on initData having already created recommendAdapter. The notifyDataSetChanged
        // call redraws the rows after the header is removed.
        if (selfPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            viewModel.recommendAdapter.removeAllHeaderView();
            viewModel.recommendAdapter.notifyDataSetChanged();
        }

        //友盟统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_member_recommend));
    }

    @Override
    public RecommendViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RecommendViewModel.class);
    }
}
