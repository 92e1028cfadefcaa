/*
 * Shows a session's chat images as a grid and opens a full-screen preview when one is tapped. The
 * session id comes from the launching intent; the view model builds the grid adapter, loads the
 * pictures and reports taps through picClickEvent. A preview uses the locally saved copy when it
 * exists, and otherwise the remote URL with a download button. A finished download records its
 * path on the message, so later taps open the local file. Page start and end are reported to Umeng
 * analytics under a name chosen from the current chat's type.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.viewmodel.ChatFileViewModel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import cc.shinichi.library.view.listener.OnDownloadListener;
import unnamed.ActivityChatPicBinding;

public class ChatPicActivity extends XBaseActivity<ActivityChatPicBinding, ChatFileViewModel> {
    /**
     * Read from the "session_id" intent extra in initParam and used to load the pictures.
     */
    private String mSessionId;
    private ChatMessageFormatter mConfigUtils;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.picture));

        // 屏幕宽度, 每个布局宽度 90dp
        int spanCount = ScreenUtils.getAppScreenWidth() / SizeUtils.dp2px(90);
        // The column count is the screen width divided by 90dp in pixels, rounded down; for
        // example, a 1080 px screen at density 3 gives 1080 / 270 = 4 columns.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, spanCount));//布局管理
        viewModel.setPicAdapter(binding.rvList);
        viewModel.getChatPicList(mSessionId);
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
        viewModel.picClickEvent.observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(@Nullable ChatMessageBean bean) {
                String url;
                boolean isShowButton;
                // A stored local path is used only if the file is still on disk; in that case no
                // download button is offered.
                if (!TextUtils.isEmpty(bean.fileLocalPath) && new File(bean.fileLocalPath).exists()) {
                    url = bean.fileLocalPath;
                    isShowButton = false;
                } else {
                    String ext = bean.ext;
                    // The message ext is parsed into a ChatBean; if that bean holds a reply whose
                    // own ext is set, the reply's ext is parsed instead, so the URL comes from the
                    // reply's payload.
                    ChatBean chatBean = viewModel.getChatBean(bean, ext);
                    if (chatBean != null && chatBean.reply != null && !TextUtils.isEmpty(chatBean.reply.ext)) {
                        chatBean = viewModel.getChatBean(bean, chatBean.reply.ext);
                    }
                    // When no bean can be built, the preview gets an empty URL.
                    url = chatBean != null ? chatBean.url : "";
                    isShowButton = true;
                }
                // Each tap configures the ImagePreview instance again for a single image at index
                // 0, always loading the original image.
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(ChatPicActivity.this)
                        // 是否启用拖拽关闭
                        .setEnableDragClose(true)
                        // 设置从第几张开始看,看单张时，传0
                        .setIndex(0)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        // 要展示的图片
                        .setImage(url)
                        .setShowDownButton(isShowButton)
                        // 忽略拖拽时的scale
                        .setEnableDragCloseIgnoreScale(true)
                        .setDownLoadListener(new OnDownloadListener() {
                            @Override
                            public void downLoadSuccess(String path) {
                                LogUtils.e("已保存到" + path);
                                // Saving the path on the bean and persisting it through updateMsg
                                // makes the next tap on this picture take the local-file branch,
                                // without a download button.
                                bean.setFileLocalPath(path);
                                viewModel.updateMsg(bean);
                            }

                            @Override
                            public void downLoadError(Throwable errorMsg) {

                            }
                        })
                        .setDownIconResId(R.mipmap.img_pic_down)
                        // 开启预览
                        .start();
            }
        });
    }

    @Override
    public ChatFileViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ChatFileViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_pic;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mConfigUtils is set in initData; when there is no current chat, no page event is sent.
        ChatSessionsBean chatSession = mConfigUtils.getCurrentChat();
        if (chatSession != null) {
            // C2C chats use um_si_chat_pic_list; other chats use um_ordinary_qun_chat_pic_list
            // when groupType is COMMON_GROUP, and um_project_qun_chat_pic_list otherwise. onResume
            // picks the same name, so the start and end events pair up.
            String cmd = chatSession.type == CHAT_TYPE.C2C_CHAT.chatType ?
                    ResourceUtils.getStringById(R.string.um_si_chat_pic_list) :
                    chatSession.groupType == GROUP_TYPE.COMMON_GROUP.index ?
                            ResourceUtils.getStringById(R.string.um_ordinary_qun_chat_pic_list) :
                            ResourceUtils.getStringById(R.string.um_project_qun_chat_pic_list);
            MobclickAgent.onPageEnd(cmd);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatSessionsBean chatSession = mConfigUtils.getCurrentChat();
        if (chatSession != null) {
            String cmd = chatSession.type == CHAT_TYPE.C2C_CHAT.chatType ?
                    ResourceUtils.getStringById(R.string.um_si_chat_pic_list) :
                    chatSession.groupType == GROUP_TYPE.COMMON_GROUP.index ?
                            ResourceUtils.getStringById(R.string.um_ordinary_qun_chat_pic_list) :
                            ResourceUtils.getStringById(R.string.um_project_qun_chat_pic_list);
            MobclickAgent.onPageStart(cmd);
        }
    }
}
