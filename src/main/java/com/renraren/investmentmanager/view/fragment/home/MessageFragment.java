/*
 * Message tab that shows the session list through MessageViewModel's adapter. Local sessions load
 * first, and the list is refreshed from the server on lazy load, on pull-to-refresh and on
 * MessageManager callbacks. The fragment registers itself as MessageManager's chat listener in
 * initData and, in onDestroy, unregisters only if it is still that listener. Two RxBus
 * subscriptions, tracked in RxDisposables, handle the double-tap scroll to unread sessions and
 * sessions pushed from other screens. View model events update the host MainActivity's red dot,
 * end the refresh spinner and toggle the PC-online and network-error bars.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.PCOrWebNotifyReadBean;
import com.renraren.investmentmanager.bean.Push2Bean;
import com.renraren.investmentmanager.bean.PushBean;
import com.renraren.investmentmanager.bean.ReviewMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.event.ChatSessionsEvent;
import com.renraren.investmentmanager.event.MessageTabDoubleClickEvent;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.view.activitys.guide.EquipmentLoginActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.entrance.FastEntranceActivity;
import com.renraren.investmentmanager.viewmodel.MessageViewModel;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentMessageBinding;
import unnamed.IChatReadAllListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;

/**
 * 消息tab：会话列表、其它端在线提示、@与加急入口；作为 MessageManager 的会话监听接收各类新消息
 */
public class MessageFragment extends XBaseLazyFragment<FragmentMessageBinding, MessageViewModel>
        implements IChatReadAllListener, OnRefreshListener {

    /**
     * 结果为 Boolean 的开关回调
     */
    public interface ToggleCallback {
        void onToggled(Boolean on);
    }

    /**
     * Kept in fields so onDestroy can remove these exact subscriptions from RxDisposables.
     */
    private Disposable doubleClickSubscription;
    private Disposable sessionsSubscription;
    /**
     * Last position scrolled to by a double tap, or -1 before any; it is passed to
     * nextUnreadPosition so each tap continues from there.
     */
    private int lastUnreadPosition = -1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    @Override
    public MessageViewModel initViewModel() {
        // Scoped to this fragment, unlike the activity-scoped view models of the login pages.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(MessageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The layout manager must be a LinearLayoutManager, because scrollToNextUnread casts it to
        // one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.setAdapter(binding.recyclerView);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.pcOnlineLayout.setOnClickListener(v -> startActivity(EquipmentLoginActivity.class));
        binding.fastEntranceLayout.setOnClickListener(v -> startActivity(FastEntranceActivity.class));
        // 先显示本地会话，网络在不在都能看到
        viewModel.loadLocalSessions();
        // MessageManager keeps this as chatMsgListener, which onDestroy compares against before
        // unregistering.
        MessageManager.getInstance().registerOnNewChatMsgListener(this);
    }

    @Override
    protected void onLazyLoad() {
        viewModel.refreshSessions();
        viewModel.checkOtherSystemLogin(new MessageFragmentOnlineStatusConsumer(this));
        // The network-error bar is hidden when the callback reports true and shown when it reports
        // false.
        viewModel.checkNetwork(new MessageToggleConsumer(on -> binding.netErrorLayout.setVisibility(on ? View.GONE : View.VISIBLE)));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.unreadNumEvent.observe(this, num -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setRedDot(num == null ? 0 : num);
            }
        });
        viewModel.refreshDone.observe(this, unused -> binding.refreshLayout.finishRefresh());
        // 其它端登录状态变化时重新查询
        MessageManager.getInstance().linkStateBus.observe(this, linkState -> new MessageFlagConsumer(this).call(Boolean.TRUE));
        // 双击消息tab：滚到下一个有未读的会话
        doubleClickSubscription = RxBus.getDefault().toObservable(MessageTabDoubleClickEvent.class)
                .subscribe(e -> scrollToNextUnread());
        // 转发时新建的会话
        sessionsSubscription = RxBus.getDefault().toObservable(ChatSessionsEvent.class)
                .subscribe(e -> {
                    // A null session list is ignored, and each session in it is applied
                    // individually.
                    if (e.chatSessions != null) {
                        for (ChatSessionsBean session : e.chatSessions) {
                            viewModel.onSessionChanged(session);
                        }
                    }
                });
        RxDisposables.add(doubleClickSubscription);
        RxDisposables.add(sessionsSubscription);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from the local store when the tab becomes visible again, but only after the
        // first lazy load has run.
        if (!hidden && mHasLoadedOnce) {
            viewModel.loadLocalSessions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHasLoadedOnce) {
            viewModel.loadLocalSessions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Another instance may have registered after this one, so the manager's listener is
        // cleared only when it is still this fragment.
        if (MessageManager.getInstance().chatMsgListener == this) {
            MessageManager.getInstance().unRegisterOnNewChatMsgListener();
        }
        RxDisposables.remove(doubleClickSubscription);
        RxDisposables.remove(sessionsSubscription);
    }

    @Override
    public void refData() {
        viewModel.refreshSessions();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is stopped later, when the view model fires refreshDone.
        viewModel.refreshSessions();
        viewModel.checkOtherSystemLogin(new MessageFragmentOnlineStatusConsumer(this));
    }

    private void scrollToNextUnread() {
        int position = viewModel.nextUnreadPosition(lastUnreadPosition);
        // A negative result means no unread session was found, and lastUnreadPosition is left
        // unchanged.
        if (position < 0) {
            return;
        }
        lastUnreadPosition = position;
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (manager != null) {
            // An offset of 0 puts the unread session at the top of the list.
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 其它端登录状态有变
     */
    public void onEquipmentLoginChanged(Boolean changed) {
        // A null or false value and a not-yet-created view model are both ignored.
        if (changed != null && changed && viewModel != null) {
            viewModel.checkOtherSystemLogin(new MessageFragmentOnlineStatusConsumer(this));
        }
    }

    /**
     * PC 或网页端在线时显示提示条，点它进入登录设备页
     */
    public void showWebOrPcOnlineStatue(Boolean online) {
        // The callback can arrive while the view binding is absent, so it is skipped then.
        if (binding == null) return;
        binding.pcOnlineLayout.setVisibility(online != null && online ? View.VISIBLE : View.GONE);
    }

    // ------------------------------------------------------------------ IChatReadAllListener

    @Override
    public void onNewChatMessage(ChatMessageBean chatMessageBean) {
        // Callbacks that carry no usable session reload the whole list from the server, while
        // those with a session only update that row through onSessionChanged.
        viewModel.refreshSessions();
    }

    @Override
    public void onConnected() {
        viewModel.refreshSessions();
    }

    @Override
    public void onNewAppMessage(String desc, long timestamp) {
        viewModel.refreshSessions();
    }

    @Override
    public void onNewProjectMessage(PushBean.ContentBean content) {
        viewModel.refreshSessions();
    }

    @Override
    public void onNewAuditMessage(PushBean.ContentBean content) {
        viewModel.refreshSessions();
    }

    @Override
    public void onListReadMessage(PCOrWebNotifyReadBean readBean) {
        viewModel.refreshSessions();
    }

    @Override
    public void onListReviewMessage(ReviewMsgBean reviewBean) {
        viewModel.refreshSessions();
    }

    @Override
    public void onGroupDeleteMessage(String sessionId) {
        viewModel.refreshSessions();
    }

    @Override
    public void onActivityMessage() {
        // Activity messages are handed to MainActivity, and the session list is not touched.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getOfficialActivity();
        }
    }

    @Override
    public void onListChanage() {
        // A list change reloads from the local store rather than the network.
        viewModel.loadLocalSessions();
    }

    @Override
    public void onSendMessageEnd(ChatSessionsBean session) {
        viewModel.onSessionChanged(session);
    }

    @Override
    public void onNewSynchronizingMessage(int type, ChatSessionsBean session) {
        viewModel.onSessionChanged(session);
    }

    @Override
    public void onNewSynchronizingUserMessage(ChatSessionsBean session) {
        viewModel.onSessionChanged(session);
    }

    @Override
    public void onNewSysMessage(Push2Bean.ContentBean content) {
        viewModel.refreshSessions();
    }

    @Override
    public void onChatReadAllListener(ChatSessionsBean session) {
        viewModel.onSessionChanged(session);
    }
}
