/*
 * Shows a paged list of group announcements backed by the tips list, which GroupTipAdapter shares.
 * getData replaces the list on refresh and appends on load-more, then fires refreshEvent or
 * loadFinishEvent so the view can stop its indicators. Item taps open the detail screen with the
 * ids stored by setGroupId, and the "more" button emits moreEvent. deleteTip and setTopOrNot act
 * on one announcement. initAdapter has to run before any result arrives, because the handlers use
 * tipAdapter and emptyView.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.GroupTipListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetGroupTipParams;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.GroupTipTopParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.GroupTipInfoActivity;
import com.renraren.investmentmanager.view.adapter.GroupTipAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Des: 群公告列表
 */
public class GroupTipViewModel extends ChatBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    public GroupTipViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.group_announcement));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Created by initAdapter around tips; null until then.
     */
    private GroupTipAdapter tipAdapter;
    /**
     * Empty-state view handed in by initAdapter and set on the adapter when a refresh or delete
     * leaves the list empty.
     */
    private View emptyView;
    /**
     * 公告列表
     */
    public List<GroupTipBean> tips = new ArrayList<>();
    /**
     * Forwarded to the detail screen as "group_id".
     */
    public String groupId2;
    private String sessionId;
    /**
     * True while the list holds at least one announcement.
     */
    public final ObservableBoolean hasTips = new ObservableBoolean(false);
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Carries the announcement whose "more" button was tapped.
     */
    public SingleLiveEvent<GroupTipBean> moreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();

    /**
     * 获取群公告
     *
     * @param pageIndex 分页index
     * @param groupId   群聊id
     * @param isRefresh 是否下拉刷新
     */
    public void getData(int pageIndex, String groupId, boolean isRefresh) {
        // pageIndex and groupId go straight into the request; this class keeps no page counter.
        addSubscribe(model.getChatNotice(new GetGroupTipParams(pageIndex, groupId))
                .subscribeWith(new ResultObserver<BaseResponse<GroupTipListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On error, the list is cleared only on refresh. Both events fire, so
                        // both the refresh and the load-more indicators stop.
                        super.onError(e);
                        if (isRefresh) {
                            tips.clear();
                        }
                        showStateError(tipAdapter);
                        hasTips.set(!tips.isEmpty());
                        tipAdapter.notifyDataSetChanged();
                        refreshEvent.call();
                        loadFinishEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<GroupTipListBean> groupTipListBeanBaseResponse) {
                        if (isRefresh) {
                            tips.clear();
                            // A refresh with null data or an empty page leaves tips empty and
                            // shows the empty view.
                            if (groupTipListBeanBaseResponse.data == null || CollectionUtils.isEmpty(groupTipListBeanBaseResponse.data.list)) {
                                tipAdapter.setEmptyView(emptyView);
                            } else {
                                tips.addAll(groupTipListBeanBaseResponse.data.list);
                            }
                            refreshEvent.call();
                        } else {
                            // An empty load-more page adds nothing but still fires
                            // loadFinishEvent.
                            if (groupTipListBeanBaseResponse.data != null && !CollectionUtils.isEmpty(groupTipListBeanBaseResponse.data.list)) {
                                tips.addAll(groupTipListBeanBaseResponse.data.list);
                            }
                            loadFinishEvent.call();
                        }
                        // Reads the adapter's data, the same list as tips. A refresh with 0 rows
                        // sets hasTips false, and a later load-more of 5 sets it true.
                        hasTips.set(!tipAdapter.getData().isEmpty());
                        tipAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 初始化 adapter
     */
    public void initAdapter(RecyclerView mRecyclerView, View emptyView) {
        this.emptyView = emptyView;
        // The adapter receives tips itself, so the handlers change its rows by mutating that list.
        tipAdapter = new GroupTipAdapter(R.layout.item_group_tip_list, tips);
        mRecyclerView.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(this);
        tipAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only clicks on the child with id more emit moreEvent; other child clicks are
            // ignored.
            if (view1.getId() == R.id.more) {
                moreEvent.setValue(tipAdapter.getItem(position));
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Request code 3333 tags the detail screen's result; sessionId and groupId2 are null
        // unless setGroupId ran first.
        GroupTipBean bean = tips.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("group_tip_id", bean.id);
        bundle.putString("group_id", groupId2);
        bundle.putString("session_id", sessionId);
        startActivityForResult(GroupTipInfoActivity.class, 3333, bundle);
    }

    /**
     * 删除公告
     *
     * @param tip 公告实体类
     */
    public void deleteTip(GroupTipBean tip) {
        addSubscribe(model
                .delChatNotice(new GroupTipParams(tip.id))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        if (booleanBaseResponse.data) {
                            try {
                                // Removes through the adapter at the tip's index in the shared
                                // tips list. Exceptions from removal or toast are caught and
                                // ignored, and then no toast appears.
                                tipAdapter.remove(tips.indexOf(tip));

                                // Deleting the last announcement shows the empty view again.
                                if (tipAdapter.getData().isEmpty()) {
                                    tipAdapter.setEmptyView(emptyView);
                                }
                                hasTips.set(!tipAdapter.getData().isEmpty());
                                toast(ResourceUtils.getStringById(R.string.successfully_deleted));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }));
    }

    /**
     * 置顶操作
     *
     * @param sessionId         会话id
     * @param groupTipBean      群公告/群计划 实体类
     * @param onResultCallback  结果回调
     */
    public void setTopOrNot(String sessionId, GroupTipBean groupTipBean, ActionCallback<Void> onResultCallback) {

        // Sends the opposite of the bean's state: top 1 unpins, anything else pins. The list
        // itself is not changed here; a true answer toasts and runs onResultCallback, and false
        // does nothing.
        addSubscribe(model
                .chatNoticeTop(new GroupTipTopParams(sessionId, groupTipBean.id, groupTipBean.top != 1))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        if (booleanBaseResponse.data) {
                            toast(ResourceUtils.getStringById(R.string.set_successfully_));
                            onResultCallback.call(null);
                        }
                    }
                }));
    }


    /**
     * Stores the ids that onItemClick puts in the detail-screen bundle.
     */
    public void setGroupId(String groupId, String sessionId) {
        this.groupId2 = groupId;
        this.sessionId = sessionId;
    }

}
