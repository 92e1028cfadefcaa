/*
 * Shows a session's chat file messages in a list that pages forward as the user scrolls to the
 * bottom and is filtered again as the user types in the search box. The session id comes from the
 * launching intent. The view model loads and adapts the data, and the activity supplies the
 * current keyword and, when paging, the seqId of the last message loaded so far. Each time an
 * adapter is published, its headers are cleared and an empty view showing the searched keyword is
 * attached. Page start and end are reported to Umeng analytics under a name chosen from the
 * current chat's type.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.viewmodel.ChatFileViewModel;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.ActivityChatFileBinding;

public class ChatFileListActivity extends XBaseActivity<ActivityChatFileBinding, ChatFileViewModel> implements OnLoadMoreListener {
    /**
     * Read from the "session_id" intent extra in initParam and passed to every list request.
     */
    private String mSessionId;
    /**
     * Current search term, where null means no filter; it is kept so that paging and the
     * empty-state label use the same term as the last search.
     */
    private String keyWord = null;
    private TextView mTvKeyword;
    private View mNoresultState;
    private ChatMessageFormatter mConfigUtils;

    /**
     * Sets the refresh layout up for load-more only: pull-down refresh is off, and loading starts
     * by itself when a fling reaches the bottom, but not while the content is shorter than the
     * screen.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.file));

        initSmartLayout();
        viewModel.setAdapter(binding.rvList);
        binding.etSearch.clearFocus();

        // The empty view is inflated once and reused; the adapterEvent observer attaches it and
        // rewrites its keyword label each time.
        mNoresultState = View.inflate(this, R.layout.view_noresult_state, null);
        mTvKeyword = mNoresultState.findViewById(R.id.tv_keyword);

        // The first request is unfiltered, with an empty cursor string and both flags false.
        viewModel.getChatFileList(null, mSessionId, "", false, false);
        mConfigUtils = ChatMessageFormatter.getInstance();
    }

    @Override
    public void initParam() {
        super.initParam();
        mSessionId = getIntent().getStringExtra("session_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each load-more event from the view model stops the footer's loading state so that the
        // next scroll to the bottom can ask for another page.
        viewModel.loadMoreEvent.observe(this, unused -> binding.refreshLayout.finishLoadMore());

        // skipInitialValue drops the emission of the field's starting text at subscription, so
        // only edits start a search; every edit sends a new request, with no debounce.
        RxTextView.textChanges(binding.etSearch)
                .skipInitialValue()
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Empty text clears the filter by storing null; for example, deleting the
                        // last letter of "abc" reloads the unfiltered list with the fifth argument
                        // true.
                        if (!TextUtils.isEmpty(charSequence)) {
                            keyWord = charSequence.toString();
                            viewModel.getChatFileList(keyWord, mSessionId, "", false, true);
                        } else {
                            keyWord = null;
                            viewModel.getChatFileList(keyWord, mSessionId, "", false, true);
                        }
                    }
                });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because the text-change stream has
                // already sent the query; returning true consumes the action, and any other action
                // is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(ChatFileListActivity.this);
                    return true;
                }
                return false;
            }
        });

        viewModel.adapterEvent.observe(this, new Observer<BaseQuickAdapter>() {
            @Override
            public void onChanged(@Nullable BaseQuickAdapter baseQuickAdapter) {
                // The empty-state label is rebuilt as HTML from the current keyword, so a search
                // with no results shows the term that was searched.
                RichText.fromHtml(viewModel.formatSearchResult(keyWord)).into(mTvKeyword);

                // On every published adapter, the header views are removed and the shared empty
                // view is attached.
                baseQuickAdapter.removeAllHeaderView();
                baseQuickAdapter.setEmptyView(mNoresultState);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page after the seqId of the last loaded message, keeping the current
        // keyword; this is the only call here that passes true as the fourth argument.
        viewModel.getChatFileList(keyWord, mSessionId, viewModel.fileMessages.get(viewModel.fileMessages.size() - 1).seqId, true, false);
    }

    @Override
    public ChatFileViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ChatFileViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_file;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mConfigUtils is set in initData, and the current chat decides the analytics page name;
        // when there is no current chat, nothing is reported.
        ChatSessionsBean chatSession = mConfigUtils.getCurrentChat();
        if (chatSession != null) {
            // A C2C chat maps to um_si_chat_file_list; any other chat maps to
            // um_ordinary_qun_chat_file_list when its groupType is COMMON_GROUP and to
            // um_project_qun_chat_file_list otherwise. onResume builds the name the same way, so
            // each onPageStart pairs with a matching onPageEnd.
            String cmd = chatSession.type == CHAT_TYPE.C2C_CHAT.chatType ?
                    ResourceUtils.getStringById(R.string.um_si_chat_file_list) :
                    chatSession.groupType == GROUP_TYPE.COMMON_GROUP.index ?
                            ResourceUtils.getStringById(R.string.um_ordinary_qun_chat_file_list) :
                            ResourceUtils.getStringById(R.string.um_project_qun_chat_file_list);
            MobclickAgent.onPageEnd(cmd);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatSessionsBean chatSession = mConfigUtils.getCurrentChat();
        if (chatSession != null) {
            String cmd = chatSession.type == CHAT_TYPE.C2C_CHAT.chatType ?
                    ResourceUtils.getStringById(R.string.um_si_chat_file_list) :
                    chatSession.groupType == GROUP_TYPE.COMMON_GROUP.index ?
                            ResourceUtils.getStringById(R.string.um_ordinary_qun_chat_file_list) :
                            ResourceUtils.getStringById(R.string.um_project_qun_chat_file_list);
            MobclickAgent.onPageStart(cmd);
        }
    }
}
