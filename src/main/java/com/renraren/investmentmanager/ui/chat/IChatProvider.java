/*
 * Contract that ChatProvider implements: the adapter reads its rows from getDataSource and
 * registers through setAdapter to receive change notices.
 */
package com.renraren.investmentmanager.ui.chat;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.view.adapter.ChatMessageAdapter;

import java.util.List;

/**
 * 聊天列表的数据源：列表数据与数据变化后要通知的适配器
 */
public interface IChatProvider {

    List<ChatMessageBean> getDataSource();

    void setAdapter(ChatMessageAdapter adapter);
}
