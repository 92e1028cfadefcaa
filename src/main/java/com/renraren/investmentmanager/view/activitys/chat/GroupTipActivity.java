/*
 * Lists a group's announcements in a pull-to-refresh list that loads more pages as it scrolls, and
 * opens the editor to publish new ones. pageNo holds the page last requested: onRefresh resets it
 * to 1 and onLoadMore raises it before each request. The view model's refreshEvent and
 * loadFinishEvent stop the matching spinner. The publish bar and the empty-state button both open
 * CommonEditorActivity in EDIT_GROUP_TIP mode. Actions on a single announcement arrive as
 * moreEvent and go to GroupTipMoreObserver, which reads groupId, sessionId, binding and viewModel
 * straight from this activity.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.enums.EditMode;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.view.activitys.common.CommonEditorActivity;
import com.renraren.investmentmanager.viewmodel.GroupTipViewModel;

import unnamed.GroupTipBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GroupTipActivity extends ChatBaseActivity<GroupTipBinding, GroupTipViewModel>
        implements OnLoadMoreListener, OnRefreshListener {

    /**
     * The 1-based page of the latest request.
     */
    private int pageNo = 1;

    /**
     * Package-private so GroupTipMoreObserver can read it. groupId must parse as an int before
     * either editor launch.
     */
    String groupId;
    String sessionId;
    private View emptyView;

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Loading more stays off while the list does not fill the screen, so a short first page
        // does not at once request page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh fires onRefresh, so the first page is loaded from here, after both listeners
        // above are attached.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();

        /*
        空页面
         */
        emptyView = View.inflate(this, R.layout.state_group_tip_null, null);
        // The empty view's publish button gets the same editor launch as the publish bar, through
        // bindPublishClick.
        CallbackUtils.invoke(emptyView.findViewById(R.id.publishNewGroupTip), this::bindPublishClick);

        viewModel.initAdapter(binding.recyclerView, emptyView);

        viewModel.setGroupId(groupId, sessionId);

        initSmartLayout();

        binding.publishView.setOnClickListener(v -> {
            // A new announcement has empty content and the group id parsed as an int. Unlike an
            // update, it carries no announcement id.
            ChatNoticeParams.DataBean dataBean = new ChatNoticeParams.DataBean("", Integer.parseInt(groupId), sessionId);
            CommonEditorActivity.createActivity(
                    this,
                    ResourceUtils.getStringById(R.string.group_announcement),
                    ResourceUtils.getStringById(R.string.release),
                    "",
                    dataBean,
                    EditMode.EDIT_GROUP_TIP);
        });
    }

    @Override
    public void initParam() {
        super.initParam();

        groupId = getIntent().getStringExtra("group_id");
        sessionId = getIntent().getStringExtra("session_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshEvent.observe(this, aVoid -> binding.refreshLayout.finishRefresh());

        viewModel.loadFinishEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());

        viewModel.moreEvent.observe(this, new GroupTipMoreObserver(this));
    }

    /*
    接收到数据之后执行刷新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 3333/4444 pair triggers a reload; other results are ignored.
        if ((requestCode == 3333 && resultCode == 4444)) {
            refData();
        }
    }

    /*
    上拉加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment comes before the request so paging continues from the last loaded page;
        // for example, after a refresh pageNo goes from 1 to 2.
        pageNo += 1;
        viewModel.getData(pageNo, groupId, false);
    }

    /*
    下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and passes true where onLoadMore passes false.
        pageNo = 1;
        viewModel.getData(1, groupId, true);
    }

    @Override
    public void refData() {
        // Goes through the refresh layout so the spinner shows and onRefresh reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public GroupTipViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(GroupTipViewModel.class);
    }

    /**
     * Takes a View so it fits CallbackUtils.invoke. Its listener builds the same new-announcement
     * editor launch as the publish bar.
     */
    public void bindPublishClick(View view) {
        view.setOnClickListener(v -> {
            ChatNoticeParams.DataBean dataBean = new ChatNoticeParams.DataBean("", Integer.parseInt(groupId), sessionId);
            CommonEditorActivity.createActivity(
                    this,
                    ResourceUtils.getStringById(R.string.group_announcement),
                    ResourceUtils.getStringById(R.string.release),
                    "",
                    dataBean,
                    EditMode.EDIT_GROUP_TIP);
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_group_tip;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
