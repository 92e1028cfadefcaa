/*
 * Settings screen for one message-box session; the session id and title come from the intent and
 * go straight to the view model.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.MessageSettingViewModel;

import unnamed.ActivityMessageSetBinding;

/**
 * 消息盒子（通知、审批、系统消息）的设置：置顶与免打扰。由 "session_id" 指定会话，"title" 为标题
 */
public class MessageSettingActivity extends XBaseActivity<ActivityMessageSetBinding, MessageSettingViewModel> {

    private String sessionId;
    private String title;

    @Override
    public void initParam() {
        super.initParam();
        sessionId = getIntent().getStringExtra("session_id");
        title = getIntent().getStringExtra("title");
        // Without a session id the screen closes.
        if (TextUtils.isEmpty(sessionId)) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The title is set even when closing; the session is bound only if present, since finish()
        // doesn't stop the rest of setup.
        viewModel.setTitleText(title);
        if (!TextUtils.isEmpty(sessionId)) {
            viewModel.setSession(sessionId);
        }
    }

    @Override
    public MessageSettingViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(MessageSettingViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_settting;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
