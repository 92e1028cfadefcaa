/*
 * Shows a forwarded, merged chat record as a list with pull-to-refresh and load-more. initParam
 * reads the relay id, title and end time, and initData prepares a header, configures the list and
 * asks for the record's time span. When that span arrives, the header shows it, is added to the
 * adapter, and a refresh is started, which runs onRefresh. Reaching the list's end calls
 * onLoadMore.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.ForwardMoreViewModel;

import unnamed.ActivityForwardMoreBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ForwardMoreActivity extends XBaseActivity<ActivityForwardMoreBinding, ForwardMoreViewModel> implements
    OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Header inflated in initData; it is added to the adapter only once the time span has arrived.
     */
    private View               mHeaderView;
    private TextView           mTvStartEndTime;
    private String             mRelayId;
    private String             mTilte;
    /**
     * End time from "end_time", 0 when the extra is missing; it is passed to the adapter.
     */
    private long               time;

    /**
     * Registers this activity as both the refresh and the load-more listener, so autoRefresh and
     * the list's bottom reach onRefresh and onLoadMore.
     */
    private void initSmartRefLayout() {
        binding.refreshLayout.setEnableRefresh(true);//启用刷新
        binding.refreshLayout.setEnableLoadMore(true);//启用加载更多
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void initData() {
        super.initData();
        // The header must exist before getForwardMoreTime is called, because the span observer
        // writes into mTvStartEndTime.
        mHeaderView = View.inflate(this, R.layout.view_forward_header, null);
        mTvStartEndTime = mHeaderView.findViewById(R.id.tv_start_end_time);
        viewModel.setTitleText(mTilte);
        viewModel.setAdapter(binding.recyclerView, time);
        viewModel.getForwardMoreTime(mRelayId);
        initSmartRefLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        mRelayId = getIntent().getStringExtra("relay_id");
        mTilte = getIntent().getStringExtra("title");
        time = getIntent().getLongExtra("end_time", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.relayRecordTimeEvent.observe(ForwardMoreActivity.this, (Observer<RelayRecordTimeBean>) relayRecordTimeBean -> {
            // A single time is shown when start and end match. Otherwise both fill the two slots
            // of chat_forward_send_time, e.g. start "10:00" and end "11:30".
            if (TextUtils.equals(relayRecordTimeBean.startTime, relayRecordTimeBean.endTime)) {
                mTvStartEndTime.setText(relayRecordTimeBean.startTime);
            } else {
                mTvStartEndTime.setText(ResourceUtils.getStringById(R.string.chat_forward_send_time,relayRecordTimeBean.startTime,relayRecordTimeBean.endTime));
            }
            viewModel.chatHistoryAdapter.addHeaderView(mHeaderView);
            // Triggers onRefresh, which pulls the record's messages.
            binding.refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses pullMergeRelayMessagesRecordLast. onRefresh instead calls
        // pullMergeRelayMessagesRecord with a null second argument and true. Both pass the relay
        // id and the layout.
        viewModel.pullMergeRelayMessagesRecordLast(mRelayId, refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.pullMergeRelayMessagesRecord(mRelayId, null, refreshLayout, true);
    }

    @Override
    public ForwardMoreViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ForwardMoreViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forward_more;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

}
