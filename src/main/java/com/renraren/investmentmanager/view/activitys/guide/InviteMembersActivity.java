/*
 * Runs the project-member invitation page: it seeds the view model with the project and
 * organization taken from the launching intent, asks it for the current members and the group's
 * first avatars, and loads phone contacts once read-contacts permission is held. View-model events
 * then drive the screen. An import event opens the address list, a recommendation list fills a row
 * of at most three avatars plus a total label, and an invite link starts a share with a message
 * built from the cached user name. Page-duration analytics bracket each resume and pause.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.QueryAddressBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.project.AddressListActivity;
import com.renraren.investmentmanager.viewmodel.InviteMembersViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivityInviteMembersBinding;

public class InviteMembersActivity extends XBaseActivity<ActivityInviteMembersBinding, InviteMembersViewModel> {

    /**
     * Id extras default to 0 when the intent lacks them, and the project name may be null;
     * initData forwards all three to the view model, so initParam must have filled them first.
     */
    private int mProjectId;
    private int mOrgId;
    private String mProjectName;
    /**
     * Read from shared preferences in initParam and shortened in place the first time an invite
     * link arrives.
     */
    private String mUserName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_members;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * Contacts load straight away when permission is already held. Otherwise the permission
     * request decides between a contacts load and the address-query fallback.
     */
    @Override
    public void initData() {
        super.initData();
        //设置数据
        viewModel.setProjectId(mProjectId, mProjectName, mOrgId);
        //获取项目成员
        viewModel.getProjectMemberCrmIds(mOrgId, mProjectId);
        //群聊成员 前3位头像
        viewModel.getProjectGroupImage();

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
                    // When permission is refused, recommendations come from queryAddress(true)
                    // instead of the phone book, and a permanent refusal also opens the system
                    // permission page before the toast appears.
                    viewModel.queryAddress(true);
                    if (never) {
                        XXPermissions.startPermissionActivity(InviteMembersActivity.this, permissions);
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
        mProjectName = getIntent().getStringExtra("project_name");
        mUserName = SPUtils.getInstance("RD_SP_NAME").getString("USER_NAME");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //通讯录导入
        viewModel.importContactsEvent.observe(this, o -> {
            // The same bundle of project and org ids is built on both paths, so
            // AddressListActivity receives identical extras whether permission was already held or
            // just granted. Only the request path reports the grant or refusal click.
            if (selfPermissionGranted(Manifest.permission.READ_CONTACTS)) {
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", mProjectId);
                bundle.putInt("org_id", mOrgId);
                startActivity(AddressListActivity.class, bundle);
            } else {
                checkPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_shoujitongxunlu_tongyi);
                        Bundle bundle = new Bundle();
                        bundle.putInt("project_id", mProjectId);
                        bundle.putInt("org_id", mOrgId);
                        startActivity(AddressListActivity.class, bundle);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_shoujitongxunlu_jujue);
                        LogUtils.e(never);
                        if (never) {
                            XXPermissions.startPermissionActivity(InviteMembersActivity.this, permissions);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));

                    }
                },Manifest.permission.READ_CONTACTS);
            }
        });
        viewModel.memberRecommendList.observe(this, queryAddressBeans -> {
            // A null emission is ignored, leaving the count text and avatars as they were.
            if (queryAddressBeans == null) {
                return;
            }

            // The total label appears only above three entries, because at most three avatars are
            // shown; for example 5 entries give the "total 5" text and three heads, while 2
            // entries clear the text.
            if (queryAddressBeans.size() > 3) {
                binding.numberText.setText(ResourceUtils.getStringById(R.string.a_total_of_, queryAddressBeans.size()));
            } else {
                binding.numberText.setText("");
            }

            // Each branch adds min(size, 3) new 26-size avatars in list order to
            // copyMembersLayout; an empty list adds none.
            if (queryAddressBeans.size() > 0) {

                if (queryAddressBeans.size() == 1) {
                    HeadPortraitView headPortraitView = new HeadPortraitView(this);
                    headPortraitView.setHeadSize(26);
                    binding.copyMembersLayout.addView(setHeaderImageAndFlag(queryAddressBeans.get(0), headPortraitView));

                } else if (queryAddressBeans.size() == 2) {
                    for (int i = 0; i < 2; i++) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(this);
                        headPortraitView.setHeadSize(26);
                        binding.copyMembersLayout.addView(setHeaderImageAndFlag(queryAddressBeans.get(i), headPortraitView));
                    }

                } else if (queryAddressBeans.size() >= 3) {
                    for (int i = 0; i < 3; i++) {
                        HeadPortraitView headPortraitView = new HeadPortraitView(this);
                        headPortraitView.setHeadSize(26);
                        binding.copyMembersLayout.addView(setHeaderImageAndFlag(queryAddressBeans.get(i), headPortraitView));
                    }

                }

            }
        });

        viewModel.inviteLink.observe(this, s -> {
            // Names longer than six characters become their first six plus "...", so "ABCDEFGH"
            // turns into "ABCDEF...". Because the field keeps the shortened value, later emissions
            // cut it to the same text again.
            if (mUserName.length() > 6) {
                mUserName = mUserName.substring(0, 6) + "...";
            }
            String msg = String.format("%s%s【%s】", mUserName, ResourceUtils.getStringById(R.string.invite_you_to_join_the_project), mProjectName);
            String shareTextDesc = ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform);
            // The emitted link is shared along with the composed "name + invite text + 【project】"
            // message and a fixed description.
            ShareUtils.validProjectByWeChat(InviteMembersActivity.this, msg, shareTextDesc, s);
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data intent are ignored entirely, even for request code 116; only
        // a non-null result with that code closes the page.
        if (data == null) {
            return;
        }
        LogUtils.e(requestCode, resultCode);
        if (requestCode == 116) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_project_member));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_project_member));
    }

    /**
     * Styles an avatar that shows the contact's name as text on the recommendation background,
     * using an empty first argument to setHead, and returns the same view so callers can add it
     * inline.
     */
    public HeadPortraitView setHeaderImageAndFlag(QueryAddressBean queryAddressBean, HeadPortraitView headPortraitView) {
        headPortraitView.setHead("", queryAddressBean.contactName);
        headPortraitView.setHeadBg(getDrawable(R.drawable.shape_recommend_head_background));
        headPortraitView.setHeadTextSize(8);
        headPortraitView.setPadding(4, 0, 0, 0);
        return headPortraitView;
    }

    @Override
    public InviteMembersViewModel initViewModel() {
        // The factory is keyed on the application, so the view model obtained through
        // ViewModelProviders is scoped to this activity.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(InviteMembersViewModel.class);
    }
}
