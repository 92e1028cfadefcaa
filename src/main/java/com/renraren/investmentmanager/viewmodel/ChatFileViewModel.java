/*
 * Backs a chat's file list and picture grid. getChatFileList fills fileMessages from a remote
 * search. getChatPicList reads pictures from the repository and groups them by month into
 * picSections. Each list is the same instance its adapter is built on in setAdapter or
 * setPicAdapter, so those must run before loading. Every load ends with notifyDataSetChanged. Taps
 * open a file detail screen or raise picClickEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatPicSection;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchChatFileParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ChatFileAdapter;
import com.renraren.investmentmanager.view.adapter.ChatPicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.ChatMessageManager;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ChatFileViewModel extends SimpleChatViewModel implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 文件列表
     */
    public List<ChatMessageBean> fileMessages = new ArrayList<>();

    /**
     * 图片分组列表
     */
    public List<ChatPicSection> picSections = new ArrayList<>();

    /**
     * 加载更多
     */
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();

    /**
     * 当前月session text
     */
    public final String thisMonthText = ResourceUtils.getStringById(R.string.this_month);

    /**
     * Carries the tapped picture's message; header rows never fire it.
     */
    public SingleLiveEvent<ChatMessageBean> picClickEvent = new SingleLiveEvent<>();

    /**
     * Raised with the file adapter after a fresh load that either found results or searched by a
     * name.
     */
    public SingleLiveEvent<BaseQuickAdapter> adapterEvent = new SingleLiveEvent<>();

    /**
     * Null until setAdapter runs; getChatFileList and onItemClick both use it.
     */
    private ChatFileAdapter fileAdapter;

    /**
     * Null until setPicAdapter runs; getChatPicList uses it.
     */
    private ChatPicAdapter picAdapter;

    public ChatFileViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * 按照月份进行分组
     */
    private List<ChatPicSection> chat2GroupByMouth(List<ChatMessageBean> chatPicMsg) {
        // Builds one header section per month, followed by that month's items. LinkedHashMap keeps
        // the months in the order they first appear, so the input order decides the header order.
        List<ChatPicSection> data = new ArrayList<>();
        if (chatPicMsg == null) {
            return data;
        }

        Map<String, List<ChatMessageBean>> resultMap = new LinkedHashMap<>();
        String currentMonth = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM");
        for (ChatMessageBean bean : chatPicMsg) {
            // Messages without a thumbnail path are left out of the grid.
            if (bean.thumbLocalPath == null) {
                continue;
            }
            File thumbnail = new File(bean.thumbLocalPath);
            // When the thumbnail file is gone, the stored record is reloaded by seqId, both local
            // paths are cleared and saved, and the message is skipped.
            if (!thumbnail.exists()) {
                // 缩略图不存在
                ChatMessageManager messageManager = ChatMessageManager.getInstance();
                ChatMessageBean latestBean = messageManager.getChatMessageById(bean.seqId);
                latestBean.thumbLocalPath = null;
                latestBean.fileLocalPath = null;
                messageManager.updateChatMessage(latestBean);
                continue;
            }

            // Messages in the same month share one yyyy-MM key and one header. The current month's
            // key is swapped for the localized thisMonthText.
            String keyStr = TimeUtils.millis2String(bean.timestamp, "yyyy-MM");
            if (TextUtils.equals(currentMonth, keyStr)) {
                // 本月
                keyStr = thisMonthText;
            }

            if (resultMap.containsKey(keyStr)) {
                resultMap.get(keyStr).add(bean);
            } else {
                List<ChatMessageBean> monthList = new ArrayList<>();
                monthList.add(bean);
                resultMap.put(keyStr, monthList);
            }
        }

        // Flattens the groups. For example, key A with two messages and key B with one give five
        // sections: header A, its two items, header B, its one item.
        for (String key : resultMap.keySet()) {
            data.add(new ChatPicSection(true, key));
            List<ChatMessageBean> dataList = resultMap.get(key);
            for (ChatMessageBean chatMessageBean : dataList) {
                data.add(new ChatPicSection(chatMessageBean));
            }
        }
        return data;
    }

    /**
     * Searches chat files by name, session and seqId. When isLoadMore is set, results are appended
     * and loadMoreEvent fires; otherwise the list is replaced. silent hides the loading dialog,
     * but the result path still dismisses it.
     */
    public void getChatFileList(String docName, String sessionId, String seqId, boolean isLoadMore, boolean silent) {
        SearchChatFileParams params = new SearchChatFileParams(docName, sessionId, seqId);
        addSubscribe(model.searchForChatRecords(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            showLoadingDialog();
                        }
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        if (isLoadMore) {
                            loadMoreEvent.call();
                            // Appended as is, so a message returned again would be listed twice.
                            fileMessages.addAll(listBaseResponse.data);
                        } else {
                            fileMessages.clear();
                            fileMessages.addAll(listBaseResponse.data);
                            // The no-data state is shown only for an empty result with no name
                            // searched. An empty name search raises adapterEvent instead.
                            if (fileMessages.isEmpty() && TextUtils.isEmpty(docName)) {
                                showStateDateNull(fileAdapter);
                            } else {
                                adapterEvent.setValue(fileAdapter);
                            }
                        }

                        // Runs for both branches, after the list holds its new content.
                        fileAdapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * Reads pictures synchronously and appends the grouped sections to picSections without
     * clearing it, so each call adds its groups after any already there.
     */
    public void getChatPicList(String sessionId) {
        List<ChatMessageBean> chatPicMsg = model.getChatPicMsg(sessionId);
        picSections.addAll(chat2GroupByMouth(chatPicMsg));
        // Also reached when every message lacked a thumbnail and was skipped.
        if (CollectionUtils.isEmpty(picSections)) {
            showStateDateNull(picAdapter);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // position indexes fileMessages, the adapter's own list. The ext JSON is parsed by the
        // adapter into the fields passed to the detail screen.
        ChatMessageBean chatMessageBean = fileMessages.get(position);
        ChatBean chatBean = fileAdapter.formatChatEXT(chatMessageBean.ext);
        openFileDescActivity(chatBean.fileId + "", chatBean.rfsId, chatBean.docName, chatBean.url, true, chatBean.docSize, chatMessageBean.seqId, getOrgId());
    }

    public void setAdapter(RecyclerView rvList) {
        // The view model itself is the item click listener.
        fileAdapter = new ChatFileAdapter(R.layout.item_chat_file, fileMessages);
        rvList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    public void setPicAdapter(RecyclerView rvList) {
        picAdapter = new ChatPicAdapter(R.layout.item_chat_pic, R.layout.item_chat_head, picSections);
        rvList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ChatPicSection chatPicSection = picSections.get(position);
            // Header sections carry no message, so taps on them are ignored.
            if (chatPicSection.isHeader) {
                return;
            }

            ChatBean chatBean = GsonUtils.fromJson(chatPicSection.t.ext, ChatBean.class);
            // t holds the section's chat message.
            picClickEvent.setValue(chatPicSection.t);
        });
    }
}
