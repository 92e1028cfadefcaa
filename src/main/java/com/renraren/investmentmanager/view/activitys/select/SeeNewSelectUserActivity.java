/*
 * Lists newly selected users without the header view. It also reports page start and end to Umeng
 * analytics, using a page label chosen by the type of the current chat. When the current chat is a
 * common group, the ordinary-group label is used; otherwise the project-group label is used.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SeeSelectedUserViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivitySeeSelectedBinding;

public class SeeNewSelectUserActivity extends XBaseActivity<ActivitySeeSelectedBinding, SeeSelectedUserViewModel> {
    /**
     * The formatter singleton, fetched in initData. Both lifecycle hooks use it to look up the
     * current chat.
     */
    private ChatMessageFormatter mConfigUtils;

    @Override
    public void initData() {
        super.initData();
        this.binding.headerView.setVisibility(View.GONE);
        // Passes the list and footer views to the view model, which fills them with the newly
        // selected users. The header is hidden just above and is not handed over.
        this.viewModel.loadSelectNewUser(this.binding.userListView, this.binding.footerView);
        this.mConfigUtils = ChatMessageFormatter.getInstance();
    }

    /**
     * Skips tracking when there is no current chat. The label is chosen exactly as in onResume, so
     * Umeng can pair this page end with the matching page start by name.
     */
    @Override
    public void onPause() {
        super.onPause();
        ChatSessionsBean chatSessionsBean = this.mConfigUtils.getCurrentChat();
        if (chatSessionsBean != null) {
            MobclickAgent.onPageEnd(chatSessionsBean.groupType == GROUP_TYPE.COMMON_GROUP.index ? ResourceUtils.getStringById(R.string.um_ordinary_qun_is_select) : ResourceUtils.getStringById(R.string.um_project_qun_is_select));
        }
    }

    /**
     * Starts the analytics page whose label matches the one onPause ends. A common-group chat maps
     * to the ordinary-group label, and any other group type maps to the project-group label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ChatSessionsBean chatSessionsBean = this.mConfigUtils.getCurrentChat();
        if (chatSessionsBean != null) {
            MobclickAgent.onPageStart(chatSessionsBean.groupType == GROUP_TYPE.COMMON_GROUP.index ? ResourceUtils.getStringById(R.string.um_ordinary_qun_is_select) : ResourceUtils.getStringById(R.string.um_project_qun_is_select));
        }
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_see_selected;
    }

    @Override
    public SeeSelectedUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SeeSelectedUserViewModel.class);
    }
}
