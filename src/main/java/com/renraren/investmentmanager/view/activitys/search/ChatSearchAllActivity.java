/*
 * Searches the local message history of one chat session by keyword, sender and time range, and
 * shows the matches in a list. Text typed into the search box, the filter menu's OK button,
 * pull-to-refresh and load-more all call the view model's searchLocalHistory with the same session
 * id, keyword, sender ids, time text and page. The view model answers through events: a
 * search-state event swaps a ready, loading or no-result view into a frame, and other events open
 * image previews, stop the refresh animations, toggle the filter menu and deliver chosen senders.
 * The filter menu has a sender row only in group chats, so a row's meaning depends on its position
 * and on the chat type.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.SwitchBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.ui.TimePickView;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.chat.ChatFileListActivity;
import com.renraren.investmentmanager.view.activitys.chat.ChatPicActivity;
import com.renraren.investmentmanager.view.adapter.SwitchAdapter;
import com.renraren.investmentmanager.viewmodel.SearchChatAllViewModel;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import cc.shinichi.library.view.listener.OnDownloadListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.SearchChatAllBinding;

/**
 * Serves as the listener for filter-row clicks, the OK and clean buttons, refresh and load more,
 * so the page counter and both filter selections are shared across all of these callbacks.
 */
public class ChatSearchAllActivity extends ChatBaseActivity<SearchChatAllBinding, SearchChatAllViewModel> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat_all;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    private final int MAX_SELECT = 3;

    private View mSearchReady;//默认界面
    private View mLoadingState;//搜索中
    private View mNoresultState;//无结果
    private TextView mTvKeyword;//无结果

    private String keyWord;//关键字
    /**
     * Zero-based page index for searchLocalHistory. It is reset to 0 on a new keyword, a refresh
     * or OK, and pre-incremented on load more, so the first load more after a new search asks for
     * page 1.
     */
    private int page = 0;
    /**
     * Carries the session id to the picture and file list screens. It is filled in initData, which
     * relies on initParam having already read mSessionId from the intent.
     */
    private Bundle mBundle;
    private String mSessionId;
    private SwitchAdapter mSwitchAdapter;

    /**
     * Rows shown by the filter adapter. In a group chat index 0 is the sender row and index 1 is
     * the time row; otherwise index 0 is the only row and holds the time.
     */
    private List<SwitchBean> mMenu = new ArrayList<>();
    private SwitchBean mSwitchSendUser = new SwitchBean();//选中的发送人
    /**
     * The time row's switchTxt holds both times joined by the localized "to" string, and this
     * text, not its id, is what gets passed to the search.
     */
    private SwitchBean mSwitchTime = new SwitchBean();//选中的时间段

    private ArrayList<ChatUserInfoBean> mUserInfoBeans = new ArrayList<>();
    private MessageManager mInstance;

    /**
     * Sets mInstance, which onItemClick reads later, so this must run before any row can be
     * clicked. The group check decides whether the sender row exists. Each row starts with the
     * text and id of the selection beans, which are still empty at this point.
     */
    private void initMenuList() {
        mInstance = MessageManager.getInstance();
        if (mInstance.getCurrentIsGroup()) {
            mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.sender), mSwitchSendUser.switchTxt, mSwitchSendUser.switchId));
        }
        mMenu.add(new SwitchBean(ResourceUtils.getStringById(R.string.start_time), mSwitchTime.switchTxt, mSwitchTime.switchId));
        mSwitchAdapter = new SwitchAdapter(R.layout.item_switch_text, mMenu);
        binding.switchList.setAdapter(mSwitchAdapter);
    }

    private void initSmartLayout() {
        binding.srlLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.srlLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.srlLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.srlLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.srlLayout.setEnableAutoLoadMore(true);//是否在列表滚动到底部时触发加载更多事件
        binding.srlLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.srlLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.srlLayout.setOnLoadMoreListener(this);
        binding.srlLayout.setOnRefreshListener(this);
    }

    /**
     * 设置弹框title
     */
    private void setSwitchTitle() {
        // Joins the sender text and the time text with a slash. For example, "3人" and "A to B"
        // give "3人/A to B"; with only a time selected, the title is the time text alone; with
        // nothing selected, it is empty.
        StringBuffer titles = new StringBuffer();
        if (!TextUtils.isEmpty(mSwitchSendUser.switchTxt)) {
            titles.append(mSwitchSendUser.switchTxt);
        }
        if (!TextUtils.isEmpty(mSwitchTime.switchTxt)) {
            if (TextUtils.isEmpty(titles.toString())) {
                titles.append(mSwitchTime.switchTxt);
            } else {
                titles.append("/" + mSwitchTime.switchTxt);
            }
        }
        binding.tvSwitchText.setText(titles.toString());
    }

    @Override
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> depts, ArrayList<UserInfoBean> users) {
        super.addSelectDeptAndUser(depts, users);
        // After the base class handles the selection, it is also passed on to the view model with
        // the flag set to false.
        viewModel.addSelectDeptAndUser(depts, users, false);
    }

    /**
     * 清空所有单选
     */
    public void cleanAllSwitchText() {
        // Blanks only the menu rows. The caller replaces the selection beans itself, and the
        // adapter is notified so the rows redraw.
        for (int i = 0; i < mMenu.size(); i++) {
            SwitchBean item = mMenu.get(i);
            item.switchTxt = "";
            item.switchId = "";
        }
        mSwitchAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        super.initData();
        mBundle = new Bundle();
        mBundle.putString("session_id", mSessionId);
        mSearchReady = View.inflate(this, R.layout.view_chat_search, null);
        // Both shortcuts open a screen for the same session and close this search screen.
        mSearchReady.findViewById(R.id.imageView37).setOnClickListener(v -> {
            startActivity(ChatPicActivity.class, mBundle);
            finish();
        });
        mSearchReady.findViewById(R.id.imageView39).setOnClickListener(v -> {
            startActivity(ChatFileListActivity.class, mBundle);
            finish();
        });
        mLoadingState = View.inflate(this, R.layout.view_loading_state, null);
        mNoresultState = View.inflate(this, R.layout.view_noresult_state, null);
        mTvKeyword = mNoresultState.findViewById(R.id.tv_keyword);
        viewModel.setAdapter(binding.rvList);
        viewModel.initUtils(mConfigUtils, null);
        initMenuList();
        setSwitchTitle();
        initSmartLayout();
        // Must come after initMenuList, which creates mSwitchAdapter.
        mSwitchAdapter.setOnItemClickListener(this);
        // Starts on the ready view, which holds the picture and file shortcuts.
        viewModel.searchStateEvent.setValue(SEARCH_STATE.SEARCH_REDAY);
    }

    @Override
    public void initParam() {
        super.initParam();
        mSessionId = getIntent().getStringExtra("session_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchStateEvent.observe(this, new Observer<SEARCH_STATE>() {
            @Override
            public void onChanged(@Nullable SEARCH_STATE searchState) {
                // Each state change clears the frame and shows the search bar again, so at most
                // one state view is ever shown. SEARCH_END leaves the frame empty and hides the
                // bar.
                binding.flState.removeAllViews();
                viewModel.searchBarVisibility.set(View.VISIBLE);
                switch (searchState) {
                    case SEARCH_REDAY://默认界面
                        binding.flState.addView(mSearchReady);
                        break;
                    case SEARCHING://搜索中
                        binding.flState.addView(mLoadingState);
                        break;
                    case SEARCH_NO_RESULT://无结果
                        // The no-result text is built from the current keyWord by the view model
                        // and rendered as HTML into the keyword label.
                        RichText.fromHtml(viewModel.formatSearchResult(keyWord)).into(mTvKeyword);
                        binding.flState.addView(mNoresultState);
                        break;
                    case SEARCH_END://隐藏搜索框
                        viewModel.searchBarVisibility.set(View.GONE);
                        break;
                }
            }
        });
        //搜索框动作监听
        RxTextView.textChanges(binding.etSearchKey)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.<CharSequence>rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Runs after 400 ms without typing. The keyword is trimmed and the page is
                        // reset. A non-empty keyword searches. An empty keyword with no sender or
                        // time filter clears the results. An empty keyword with a filter still
                        // searches, by the filters alone.
                        keyWord = charSequence.toString().trim();
                        page = 0;
                        if (!TextUtils.isEmpty(keyWord)) {//关键字不为空
                            viewModel.searchLocalHistory(mSessionId, keyWord, mSwitchSendUser.switchId, mSwitchTime.switchTxt, page, true);
                        } else if (TextUtils.isEmpty(mSwitchSendUser.switchTxt) && TextUtils.isEmpty(mSwitchTime.switchTxt)) {
                            viewModel.cleanSearchResult();
                        } else {
                            viewModel.searchLocalHistory(mSessionId, keyWord, mSwitchSendUser.switchId, mSwitchTime.switchTxt, page, true);
                        }
                    }
                });
        //软键盘搜索按钮点击事件
        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key only hides the keyboard, because the search already
                // runs from text changes. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(ChatSearchAllActivity.this);
                    return true;
                }
                return false;
            }
        });

        viewModel.openMessageEvent.observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(@Nullable ChatMessageBean chatMessageBean) {
                String file;
                boolean isReadme = false;
                // Uses the local file when its path is set and the file exists. Otherwise it looks
                // up the chat bean by the message id stored in ext; if that bean is a reply whose
                // reply carries an ext, the referenced message's bean is used instead. Only the
                // remote case shows the download button.
                if (!TextUtils.isEmpty(chatMessageBean.fileLocalPath) && new File(chatMessageBean.fileLocalPath).exists()) {//本地文件
                    file = chatMessageBean.fileLocalPath;
                } else {
                    String msgId = chatMessageBean.ext;
                    ChatBean chatBean = viewModel.getChatBean(msgId);
                    if (chatBean.reply != null && !TextUtils.isEmpty(chatBean.reply.ext)) {
                        chatBean = viewModel.getChatBean(chatBean.reply.ext);
                    }
                    isReadme = true;
                    file = chatBean.url;
                }
                // Opens a single-image preview at index 0, always loading the original image.
                ImagePreview.getInstance()
                        .setContext(ChatSearchAllActivity.this)
                        .setEnableDragClose(true)
                        .setIndex(0)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setImage(file)
                        .setShowDownButton(isReadme)
                        .setEnableDragCloseIgnoreScale(true)
                        .setDownLoadListener(new OnDownloadListener() {
                            @Override
                            public void downLoadSuccess(String url) {
                                LogUtils.e("已保存到" + url);
                                // Stores the saved path on the message and persists it, so the
                                // next open of this message takes the local-file branch above.
                                chatMessageBean.setFileLocalPath(url);
                                viewModel.updateMsg(chatMessageBean);
                            }

                            @Override
                            public void downLoadError(Throwable throwable) {

                            }
                        })
                        .setDownIconResId(R.mipmap.img_pic_down)
                        .start();
            }
        });
        viewModel.expandEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isOpen) {
                KeyboardUtils.hideSoftInput(ChatSearchAllActivity.this);
                // Hides the keyboard before showing or hiding the filter menu.
                binding.clMenu.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            }
        });
        binding.viewFifth.setOnClickListener(v -> viewModel.toggleExpandCommand.execute());
        binding.tvOk.setOnClickListener(this);
        binding.tvClean.setOnClickListener(this);

        viewModel.refreshFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Stops the refresh animation once the view model reports that the page-0 reload
                // is done.
                binding.srlLayout.finishRefresh();
            }
        });
        viewModel.loadMoreFinishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Stops the load-more animation once the view model reports that the next page is
                // done.
                binding.srlLayout.finishLoadMore();
            }
        });
        viewModel.wantOutUsersEvent.observe(this, new Observer<ArrayList<ChatUserInfoBean>>() {
            @Override
            public void onChanged(ArrayList<ChatUserInfoBean> chatUserInfoBeans) {
                // Joins the chosen senders' crmIds with commas and no trailing comma, so ids a, b
                // and c give "a,b,c" and the label "3人". Row 0 is then updated, which is the
                // sender row because senders are chosen only in group chats.
                StringBuffer newCrmIds = new StringBuffer();
                for (int i = 0; i < chatUserInfoBeans.size(); i++) {
                    ChatUserInfoBean chatBean = chatUserInfoBeans.get(i);
                    if (i == chatUserInfoBeans.size() - 1) {
                        newCrmIds.append(chatBean.crmId);
                    } else {
                        newCrmIds.append(chatBean.crmId);
                        newCrmIds.append(",");
                    }
                }
                mSwitchSendUser.switchId = newCrmIds.toString();
                mSwitchSendUser.switchTxt = chatUserInfoBeans.size() + "人";
                mMenu.get(0).switchTxt = chatUserInfoBeans.size() + "人";
                mMenu.get(0).switchId = mSwitchSendUser.switchId;
                mSwitchAdapter.notifyDataSetChanged();
                setSwitchTitle();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the view model after the base class has seen it.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clean:
                // Clean replaces both selections with empty beans and blanks the rows, but does
                // not search again. The next search runs with empty filters.
                mSwitchSendUser = new SwitchBean();
                mSwitchTime = new SwitchBean();
                cleanAllSwitchText();
                setSwitchTitle();
                break;
            case R.id.tv_ok:
                // OK closes the menu and reruns the search from page 0 with the current keyword
                // and filters.
                page = 0;
                viewModel.toggleExpandCommand.execute();
                viewModel.searchLocalHistory(mSessionId, keyWord, mSwitchSendUser.switchId, mSwitchTime.switchTxt, page, true);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Position 0 opens the sender picker in a group chat. In any other chat it falls through
        // to the time picker, as position 1 does.
        switch (position) {
            case 0:
                if (mInstance.getCurrentIsGroup()) {
                    viewModel.gotoGroupUsers();
                    break;
                }
                // not a group: the first item is the time range
            case 1:
                KeyboardUtils.hideSoftInput(this);
                String timeStr = "";
                String timeString = "";
                if (!TextUtils.isEmpty(mSwitchTime.switchTxt)) {
                    // A saved time text is split on the localized "to" string to prefill the
                    // picker, so "X to Y" gives a start of "X" and an end of "Y".
                    String[] time = mSwitchTime.switchTxt.split(ResourceUtils.getStringById(R.string.to));
                    timeStr = time[0];
                    timeString = time[1];
                }
                TimePickView timePickView = new TimePickView(this, new TimePickView.OnSelectTimeOkListener() {
                    @Override
                    public void onSelectEnd(String time1, String time2) {
                        // Writes to the clicked row, which is the time row both in group chats
                        // (position 1) and in other chats (position 0). The time id is copied
                        // unchanged.
                        mSwitchTime.switchTxt = time1 + ResourceUtils.getStringById(R.string.to) + time2;
                        mMenu.get(position).switchTxt = mSwitchTime.switchTxt;
                        mMenu.get(position).switchId = mSwitchTime.switchId;
                        mSwitchAdapter.notifyDataSetChanged();
                        setSwitchTitle();
                    }
                }, timeStr, timeString);
                timePickView.showTimePickView();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is pre-incremented, so the request asks for the next page. The false flag is
        // passed on each load more, whereas new searches and refreshes pass true.
        viewModel.searchLocalHistory(mSessionId, keyWord, mSwitchSendUser.switchId, mSwitchTime.switchTxt, ++page, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        // A refresh drops back to the first page with the current keyword and filters.
        viewModel.searchLocalHistory(mSessionId, keyWord, mSwitchSendUser.switchId, mSwitchTime.switchTxt, page, true);
    }

    @Override
    public SearchChatAllViewModel initViewModel() {
        // Builds the view model through the app-wide factory, scoped to this activity.
        ViewModelProvider.Factory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchChatAllViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page named for the chat kind: one-to-one chats use the private-chat
        // search name, common groups use the ordinary-group name, and all other groups use the
        // project-group name. This is the same choice onResume makes, so each start has a matching
        // end.
        ChatSessionsBean chat = mConfigUtils.getCurrentChat();
        if (chat != null)
            MobclickAgent.onPageEnd(chat.type == CHAT_TYPE.C2C_CHAT.chatType ?
                    ResourceUtils.getStringById(R.string.um_si_chat_search)
                    : chat.groupType == GROUP_TYPE.COMMON_GROUP.index ?
                    ResourceUtils.getStringById(R.string.um_ordinary_qun_chat_search)
                    : ResourceUtils.getStringById(R.string.um_project_qun_chat_search)
            );
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatSessionsBean chat = mConfigUtils.getCurrentChat();
        if (chat != null) {
            // Starts the analytics page using the same chat-kind mapping that onPause uses to end
            // it.
            MobclickAgent.onPageStart(chat.type == CHAT_TYPE.C2C_CHAT.chatType ?
                    ResourceUtils.getStringById(R.string.um_si_chat_search)
                    : chat.groupType == GROUP_TYPE.COMMON_GROUP.index ?
                    ResourceUtils.getStringById(R.string.um_ordinary_qun_chat_search)
                    : ResourceUtils.getStringById(R.string.um_project_qun_chat_search)
            );
        }
    }
}
