/*
 * Holds the in-memory message list for one chat screen and keeps the attached adapter informed.
 * Each mutator changes dataSource first and then calls notify with a code, so the adapter always
 * reads the updated list. With no adapter set, the list still changes and no notice is sent.
 * Messages are matched by identity or by equal non-null seqId, which lets a new copy of a message
 * replace the old one in place.
 */
package com.renraren.investmentmanager.ui.chat;

import android.text.TextUtils;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.view.adapter.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前会话的消息列表。增删改后按 ChatMessageAdapter.notifyDataSourceChanged 的约定通知界面：
 * 0 刷新并滚到底，1 在顶部插入 n 条，3 追加后刷新并滚到底，4 刷新一条，5 删除后刷新并滚到底，
 * 8 刷新并滚到顶，9 仅刷新。消息按 seqId 对应。
 */
public class ChatProvider implements IChatProvider {

    /**
     * Codes passed to ChatMessageAdapter.notifyDataSourceChanged; the values must match those the
     * adapter expects.
     */
    private static final int REFRESH_TO_END = 0;
    private static final int LOAD_FRONT = 1;
    private static final int ADD_BACK_TO_END = 3;
    private static final int UPDATE = 4;
    private static final int DELETE = 5;
    private static final int REFRESH_TO_TOP = 8;
    private static final int REFRESH = 9;

    /**
     * Returned directly by getDataSource, so the adapter reads this same list.
     */
    private final List<ChatMessageBean> dataSource = new ArrayList<>();
    private ChatMessageAdapter adapter;

    @Override
    public List<ChatMessageBean> getDataSource() {
        return dataSource;
    }

    @Override
    public void setAdapter(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    private void notify(int type, int value) {
        if (adapter != null) {
            adapter.notifyDataSourceChanged(type, value);
        }
    }

    /**
     * Linear scan. A message with a null seqId matches only the same object; otherwise any item
     * with an equal seqId matches, and the first one wins.
     */
    private int indexOf(ChatMessageBean message) {
        for (int i = 0; i < dataSource.size(); i++) {
            ChatMessageBean item = dataSource.get(i);
            if (item == message || (message.seqId != null && TextUtils.equals(item.seqId, message.seqId))) {
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        dataSource.clear();
        notify(REFRESH, 0);
    }

    /**
     * 追加一条（已在列表中时改为更新该条）
     */
    public void addMessageInfo(ChatMessageBean message) {
        int index = indexOf(message);
        if (index >= 0) {
            // Replacing by index keeps the row in place, and only that row is refreshed.
            dataSource.set(index, message);
            notify(UPDATE, index);
            return;
        }
        dataSource.add(message);
        notify(REFRESH, 0);
    }

    /**
     * 插入到 index 处（如新消息分隔线）
     */
    public void addMessage(int index, ChatMessageBean message) {
        // The index is clamped to [0, size]; for example, index 10 on a 3-item list appends at the
        // end.
        dataSource.add(Math.max(0, Math.min(index, dataSource.size())), message);
        notify(REFRESH, 0);
    }

    /**
     * 加入一页消息：front 为 true 时加在前面（更早的消息），否则加在后面；scrollToEnd 为 true 且
     * 加在后面时滚到底。只收该会话的消息，已在列表中的跳过。
     */
    public void addMessageList(List<ChatMessageBean> messages, boolean front, boolean scrollToEnd, String sessionId) {
        List<ChatMessageBean> added = new ArrayList<>();
        for (ChatMessageBean message : messages) {
            // A message is skipped only when both session ids are set and differ; a null on either
            // side lets it through.
            if (sessionId != null && message.sessionId != null && !TextUtils.equals(sessionId, message.sessionId)) {
                continue;
            }
            // Duplicates are checked against the current list only, before any of this page is
            // added.
            if (indexOf(message) < 0) {
                added.add(message);
            }
        }
        if (front) {
            dataSource.addAll(0, added);
            // An empty page still notifies, with count 0.
            notify(LOAD_FRONT, added.size());
        } else {
            dataSource.addAll(added);
            notify(scrollToEnd ? REFRESH_TO_END : REFRESH, 0);
        }
    }

    /**
     * 跳转到某条消息时载入的消息，显示在顶部
     */
    public void addMessageList(List<ChatMessageBean> messages) {
        for (ChatMessageBean message : messages) {
            if (indexOf(message) < 0) {
                // Appended at the end, unlike the paged variant with front set; the adapter is
                // then told to refresh and scroll to the top.
                dataSource.add(message);
            }
        }
        notify(REFRESH_TO_TOP, 0);
    }

    public void updateMessageInfo(ChatMessageBean message) {
        int index = indexOf(message);
        // Unknown messages are ignored: nothing is added and no notice is sent.
        if (index >= 0) {
            dataSource.set(index, message);
            notify(UPDATE, index);
        }
    }

    /**
     * 发送状态变化
     */
    public void updateTIMMessageStatus(ChatMessageBean message) {
        updateMessageInfo(message);
    }

    public void updateRecallMessageInfo(ChatMessageBean message) {
        updateMessageInfo(message);
    }

    public void updateFileUpdateInfo(ChatMessageBean message) {
        updateMessageInfo(message);
    }

    /**
     * 重发：移到列表末尾
     */
    public void resendMessageInfo(ChatMessageBean message) {
        int index = indexOf(message);
        if (index >= 0) {
            // Removed first so the message does not appear twice; if it was absent, it is just
            // appended.
            dataSource.remove(index);
        }
        dataSource.add(message);
        notify(ADD_BACK_TO_END, 0);
    }

    public void deleteMessageInfo(ChatMessageBean message) {
        int index = indexOf(message);
        if (index >= 0) {
            dataSource.remove(index);
            // A notice goes out only when a message was actually removed.
            notify(DELETE, index);
        }
    }

    /**
     * 任务卡片状态已更新，刷新全部
     */
    public void updateTaskCard() {
        notify(REFRESH, 0);
    }

    /**
     * 退出多选：清除所有消息的选中状态
     */
    public void cleanSelect() {
        for (ChatMessageBean message : dataSource) {
            // Changes the beans in place; they are the same objects the adapter reads.
            message.isSelect = false;
        }
        notify(REFRESH, 0);
    }

    /**
     * 回到页面时重新显示列表
     */
    public void resetMessageList() {
        notify(REFRESH, 0);
    }
}
