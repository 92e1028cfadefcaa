/*
 * Shows a chat message that is to be expedited and lets the user send it in-app (type 0) or by SMS
 * (type 1), with SMS blocked once viewModel.used reaches viewModel.total. initParam gets the
 * message from IntentDataRegistry using an int key, together with the chat type and an edit flag.
 * initData renders the message text into etContent, records that rendered text as originalText,
 * and asks the view model for the recipients. The back key and backEvent compare the current text
 * with originalText and show a discard-confirm dialog when they differ.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.ChatTextFormatter;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.UrgentMessageViewModel;

import unnamed.UrgentMessageBinding;

public class UrgentMessageActivity extends XBaseActivity<UrgentMessageBinding, UrgentMessageViewModel> {
    public ChatMessageBean chatMessageBean;
    /**
     * Set by hasReceiversEvent; when SMS is chosen it decides whether the notice row is shown.
     */
    public boolean isShow;
    /**
     * Chat type from the Intent, -1 when absent; only GROUP_CHAT.chatType selects the group icon
     * over the single-chat view.
     */
    public int type;
    public ChatBean chatBean;
    public boolean isEdit;
    /**
     * The text exactly as first rendered, the baseline for detecting edits.
     */
    private String originalText;

    /**
     * Called from initData before the null check on chatMessageBean, so the listeners are wired
     * even when the screen finishes right away.
     */
    @SuppressLint("ResourceAsColor")
    public void initView() {
        viewModel.setEdit(isEdit);
        binding.inAppOption.setBackground(getDrawable(R.drawable.bg_urgent_blue));
        binding.smsOption.setBackground(getDrawable(R.drawable.bg_urgent_white));
        // When used equals total, both texts are greyed at start. For example, 3 of 3 used gives
        // #909399.
        viewModel.textColor.set(Color.parseColor(viewModel.used == viewModel.total ? "#909399" : "#000000"));
        viewModel.rightTextColor.set(Color.parseColor(viewModel.used != viewModel.total ? "#000000" : "#909399"));
        binding.hintLayout.setVisibility(View.GONE);
        binding.smsTip.setVisibility(View.GONE);
        binding.inAppTip.setVisibility(View.VISIBLE);
        // The screen always opens in in-app mode, whatever the remaining quota.
        viewModel.setType(0);
        // In-app can always be chosen; it hides the notice and resets both backgrounds to white.
        binding.inAppOption.setOnClickListener(v -> {
            viewModel.setType(0);
            binding.inAppOption.setBackground(getDrawable(R.drawable.bg_urgent_blue));
            binding.smsOption.setBackground(getDrawable(R.drawable.bg_urgent_white));
            binding.inAppTip.setVisibility(View.VISIBLE);
            binding.smsTip.setVisibility(View.GONE);
            viewModel.noticeVisible.set(View.GONE);
            viewModel.textColor.set(Color.parseColor(viewModel.used == viewModel.total ? "#909399" : "#000000"));
            viewModel.rightTextColor.set(Color.parseColor(viewModel.used == viewModel.total ? "#909399" : "#000000"));
            viewModel.hintColor.set(Color.parseColor(viewModel.used == viewModel.total ? "#80BFFF" : "#909399"));
            viewModel.bgColor.set(Color.parseColor("#FFFFFF"));
            viewModel.rightTextBgColor.set(Color.parseColor("#FFFFFF"));
        });
        binding.smsOption.setOnClickListener(view -> {
            // SMS is refused with a toast when used equals total, e.g. used 5 of total 5. The type
            // and styling then stay as they were.
            if (viewModel.used == viewModel.total) {
                viewModel.toast(ResourceUtils.getStringById(R.string.this_day_s_sms_expedite_limit_is_not_enough__we_recommend_using_in_app_expedite));
            } else {
                viewModel.setType(1);
                binding.inAppOption.setBackground(getDrawable(R.drawable.bg_urgent_white));
                binding.smsOption.setBackground(getDrawable(R.drawable.bg_urgent_blue));
                binding.inAppTip.setVisibility(View.GONE);
                binding.smsTip.setVisibility(View.VISIBLE);
                // The notice appears only if the last hasReceiversEvent value was true; before any
                // event, isShow is false.
                viewModel.noticeVisible.set(isShow ? View.VISIBLE : View.GONE);
                viewModel.bgColor.set(Color.parseColor("#000000"));
                viewModel.rightTextBgColor.set(Color.parseColor("#000000"));
                viewModel.textColor.set(Color.parseColor(viewModel.used == viewModel.total ? "#909399" : "#FFFFFF"));
                viewModel.rightTextColor.set(Color.parseColor(viewModel.used == viewModel.total ? "#909399" : "#FFFFFF"));
                viewModel.hintColor.set(Color.parseColor(viewModel.used != viewModel.total ? "#80BFFF" : "#909399"));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        // A null message means the registry lookup found nothing, so the screen closes.
        if (chatMessageBean == null) {
            finish();
            return;
        }
        // When not editing, the content field cannot take focus and stays read-only.
        binding.etContent.setFocusable(isEdit);

        // The message's ext JSON holds the text, the mentions and, for file groups, the discussion
        // title.
        this.chatBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatBean.class);
        // For file-group messages the discussSearchText line is shown above the message text.
        if (ChatMessageTypeUtils.checkMsgIsFileGroup(chatMessageBean)) {
            ChatTextFormatter.handlerEmojiText2(binding.etContent, chatBean.discussSearchText + "\n" + chatBean.text, chatBean.atList, true);
        } else {
            ChatTextFormatter.handlerEmojiText2(binding.etContent, chatBean.text, chatBean.atList, true);
        }
        // Taken after formatting, so later comparisons use the same rendered form and an unedited
        // message never counts as changed.
        originalText = binding.etContent.getText().toString();
        binding.groupIcon.setVisibility(type == CHAT_TYPE.GROUP_CHAT.chatType ? View.VISIBLE : View.GONE);
        binding.singleChatView.setVisibility(type == CHAT_TYPE.GROUP_CHAT.chatType ? View.GONE : View.VISIBLE);
        viewModel.getUrgentUser(chatMessageBean, chatBean, type);
        // The recipient grid has five columns and does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra gives key -1, which leaves chatMessageBean null if the registry has no
        // entry for it.
        chatMessageBean = IntentDataRegistry.retrieve(intent.getIntExtra("urgent_bean", -1), ChatMessageBean.class);
        type = intent.getIntExtra("chat_type", -1);
        // The URGENT_TYPE extra is the edit flag, false when absent.
        isEdit = intent.getBooleanExtra("URGENT_TYPE", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.hasReceiversEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isShow = aBoolean;
            }
        });
        viewModel.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Unlike onBackPressed, this path compares text even when isEdit is false. When
                // editing is off the field cannot take focus, so the text normally stays
                // unchanged.
                if (!TextUtils.equals(originalText, binding.etContent.getText().toString())) {
                    showDialog();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In edit mode, leaving goes through the confirm dialog whenever the content differs from
        // the text first shown.
        if (isEdit) {
            LogUtils.e(chatBean.text, binding.etContent.getText().toString());
            if (!TextUtils.equals(originalText, binding.etContent.getText().toString())) {
                showDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Yes dismisses and finishes, dropping the edits; No only dismisses and leaves the user
     * editing.
     */
    public void showDialog() {
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_confirm_urgent);
        dialog.setTitle(ResourceUtils.getStringById(R.string.are_you_sure_you_want_to_abandon_editing__after_abandoning__the_entered_content_will_not_be_saved));
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                switch (view.getId()) {
                    case R.id.tv_no:
                        dialogPlus.dismiss();
                        break;
                    case R.id.tv_yes:
                        dialogPlus.dismiss();
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show(Gravity.CENTER);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_urgent_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public UrgentMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(UrgentMessageViewModel.class);
    }
}
