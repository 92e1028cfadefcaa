/*
 * Shows an image chat message and, when tapped, opens a paged full-screen preview of the session's
 * pictures. Binding loads the thumbnail from the message's local thumbnail file if it exists,
 * otherwise from the URL in its ext JSON. A tap resets the shared state, sets up the ImagePreview
 * singleton with only the tapped image, then queries picture records on one side of the message
 * and then the other; the second result, or a failure of either query, opens the preview. While it
 * is open, reaching the first or last page queries further records and updates the list in place.
 * chatMessageBeanList, urls, picIndex and isShowImagePreview are shared by the tap, the query
 * callbacks and the page listener.
 */
package com.renraren.investmentmanager.ui.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.network.ApiClient;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchChatFileParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import unnamed.ChatMessageManager;
import cc.shinichi.library.view.listener.OnDownloadListener;
import unnamed.InvestmentManagerApiService;

/**
 * 图片消息视图
 */
public class ImageMsgView extends BaseMsgView implements View.OnClickListener {

    private ImageView mIvPic;
    /**
     * The parsed ext of the bound message.
     */
    private ChatBean mFormatEXT;
    private ChatMessageManager mInstance;
    /**
     * The preview URLs, rebuilt from chatMessageBeanList on each query result, so both lists share
     * the same order and indices.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Set up in showChatPic; the query callbacks call start on it, so showChatPic must run before
     * any query.
     */
    private ImagePreview instance;
    private ChatMessageBean mChatMessageBean;
    /**
     * The messages behind the preview pages: seeded with the tapped message in onClick and
     * extended at either end by getChatPic.
     */
    private List<ChatMessageBean> chatMessageBeanList = new ArrayList<>();
    /**
     * The index in chatMessageBeanList of the message last passed to getChatPic, found by seqId;
     * it is the preview's first page and the page kept after a list update.
     */
    private int picIndex;
    /** The page the preview shows. */
    private int pageIndex;
    private String url = "";
    /**
     * Whether start has already been called for the current tap. The first query result or error
     * opens the preview once, and later results only replace its list.
     */
    private boolean isShowImagePreview = false;
    /**
     * The last positionOffsetPixels seen, or -1 until the first scroll after a tap.
     */
    private int lastValue = -1;
    /**
     * True when the last mid-swipe offsets were growing, that is, moving toward higher page
     * indices.
     */
    private boolean isLeft = false;
    /**
     * The parsed ext of the reply carried by the message last passed to getChatPic; a message
     * without a reply leaves the previous value.
     */
    ChatBean yChatReplyBean = null;

    public ImageMsgView(@NonNull Context context) {
        super(context);
    }

    public ImageMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The manager is fetched here, not in a field initializer, because initView runs from the
        // base constructor.
        mInstance = ChatMessageManager.getInstance();
        View inflate = View.inflate(getContext(), R.layout.view_image, this);
        mIvPic = inflate.findViewById(R.id.iv_image);
        mIvPic.setOnClickListener(this);
    }

    @Override
    public void setMsgInfo(ChatMessageBean msgInfo) {
        mChatMessageBean = msgInfo;
        // The URL comes from the ext JSON, while the thumbnail cache lookup in loadPic uses the
        // message's seqId.
        mFormatEXT = GsonUtils.fromJson(msgInfo.getExt(), ChatBean.class);
        //加载图片
        String url = mFormatEXT.url;
        loadPic(url, msgInfo.seqId);
    }

    public void setReplayMsgInfo(ChatMessageBean msgInfo, String seqId) {
        // The tapped message becomes the stored message with this seqId, not msgInfo; if none
        // exists it is null and taps do nothing.
        mChatMessageBean = mInstance.getChatMessageById(seqId);
        // The image URL still comes from msgInfo's own ext.
        mFormatEXT = GsonUtils.fromJson(msgInfo.getExt(), ChatBean.class);
        //加载图片
        String url = mFormatEXT.url;
        loadPic(url, seqId);
    }

    /**
     * 加载图片，如果本地图片存在就加载本地
     *
     * @param url   图片地址
     * @param seqId 消息序号
     */
    private void loadPic(String url, String seqId) {
        // A missing stored message loads url with saveFlag false. A stored message with no
        // thumbLocalPath, or whose file is gone, loads url with saveFlag true. An existing local
        // file is loaded from its path with saveFlag false.
        ChatMessageBean chatMessageById = mInstance.getChatMessageById(seqId);
        if (chatMessageById == null || TextUtils.isEmpty(chatMessageById.thumbLocalPath)) {
            loadPicByGlide(mIvPic, url, chatMessageById == null ? false : true, chatMessageById);
        } else {
            File file = new File(chatMessageById.thumbLocalPath);
            if (!file.exists()) {
                loadPicByGlide(mIvPic, url, true, chatMessageById);
            } else {
                loadPicByGlide(mIvPic, chatMessageById.thumbLocalPath, false, chatMessageById);
            }
        }
    }

    /**
     * 加载聊天图片
     *
     * @param ivPic     展示图片控件
     * @param url       图片路径
     * @param saveFlag  是否储存
     * @param item      消息体
     */
    public void loadPicByGlide(ImageView ivPic, String url, boolean saveFlag, ChatMessageBean item) {
        // All loading and saving is left to ImageLoadUtils.
        ImageLoadUtils.loadChatMsg(ivPic, url, saveFlag, item);
    }

    /**
     * 查询会话中的图片记录，加入列表后打开预览
     *
     * @param chatMessageBean 当前图片消息
     * @param upDown          查询方向
     */
    public void getChatLeftPic(ChatMessageBean chatMessageBean, boolean upDown) {

        // This first query runs with upDown true, so its results are appended after the tapped
        // message; if it fails, the preview opens with only the tapped image.
        ApiClient.getInstance().create(InvestmentManagerApiService.class)
                .searchPictureRecords(new SearchChatFileParams(chatMessageBean.sessionId, chatMessageBean.seqId, upDown))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (!isShowImagePreview) {
                            isShowImagePreview = true;
                            instance.start();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                        List<ChatMessageBean> data = listBaseResponse.data;
                        // The results are appended as received, without the reversal that
                        // getChatPic applies when prepending.
                        chatMessageBeanList.addAll(data);
                        // This second query runs with upDown false, so its results are
                        // prepended.
                        getChatPic(mChatMessageBean, false, true);
                    }
                });
    }

    /**
     * 查询会话中的图片记录并更新预览列表
     *
     * @param picChatMessageBean 基准图片消息
     */
    public void getChatPic(ChatMessageBean picChatMessageBean, boolean upDown, boolean isShow) {
        // The reply's ext is parsed here only to set yChatReplyBean; the query below does not use
        // it.
        ChatBean newChatBean = GsonUtils.fromJson(picChatMessageBean.getExt(), ChatBean.class);
        ChatMessageBean reply = newChatBean.reply;
        if (reply != null) {
            yChatReplyBean = GsonUtils.fromJson(reply.ext, ChatBean.class);
        }
        // The query is anchored on the given message's sessionId and seqId, and upDown sets its
        // direction.
        ApiClient.getInstance().create(InvestmentManagerApiService.class)
                .searchPictureRecords(new SearchChatFileParams(picChatMessageBean.sessionId, picChatMessageBean.seqId, upDown))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (!isShowImagePreview) {
                            isShowImagePreview = true;
                            instance.start();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                        List<ChatMessageBean> data = listBaseResponse.data;
                        LogUtils.e("有几条数据", data.size());
                        // urls is rebuilt from the whole merged list, not only from the new data.
                        urls.clear();

                        // upDown, the direction of this query, decides which end grows. Results
                        // added at the front are reversed first.
                        if (upDown) {
                            LogUtils.e("末尾添加");
                            chatMessageBeanList.addAll(data);
                        } else {
                            LogUtils.e("前面添加");
                            // For example, the list [T, A, B] and the result [C, D] give [D, C, T,
                            // A, B].
                            Collections.reverse(data);
                            chatMessageBeanList.addAll(0, data);
                        }
                        // Each page uses the URL of the message's reply if it has one, otherwise
                        // its own URL. picIndex is set where the seqId matches, so with T as the
                        // anchor in the example above picIndex becomes 2.
                        for (int i = 0; i < chatMessageBeanList.size(); i++) {
                            ChatMessageBean chatMessageBean = chatMessageBeanList.get(i);
                            ChatBean chatBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatBean.class);
                            // A message whose ext, or whose reply's ext, parses to null ends the
                            // handler here, before the preview is opened or updated.
                            if (chatBean == null) {
                                return;
                            }
                            if (TextUtils.equals(chatMessageBean.seqId, picChatMessageBean.seqId)) {
                                picIndex = i;
                            }
                            ChatMessageBean reply1 = chatBean.reply;
                            if (reply1 != null) {
                                ChatBean msg = GsonUtils.fromJson(reply1.ext, ChatBean.class);
                                if (msg == null) {
                                    return;
                                }
                                urls.add(msg.url);
                            } else {
                                String url = chatBean.url;
                                urls.add(url);
                            }
                        }
                        // With no URLs the preview is neither opened nor updated.
                        if (CollectionUtils.checkListIsNull(urls)) return;
                        List<ImageInfo> imagerList = new ArrayList<>();
                        for (int i = 0; i < urls.size(); i++) {
                            ImageInfo item = new ImageInfo();
                            item.setThumbnailUrl(urls.get(i));
                            item.setOriginUrl(urls.get(i));
                            imagerList.add(item);
                        }
                        // Each URL serves as both the thumbnail and the original image.
                        instance.setImageInfoList(imagerList);
                        // The first result opens the preview at picIndex. Later results push the
                        // new list to the open activity and keep picIndex, so prepending [F, E] to
                        // [D, C, T, A, B] from page 0 makes picIndex 2 and the user stays on D.
                        if (!isShowImagePreview) {
                            isShowImagePreview = true;
                            instance.setIndex(picIndex);
                            pageIndex = picIndex;
                            instance.start();
                        } else {
                            ImagePreviewActivity.updateImageList(imagerList, picIndex);
                        }

                    }
                });

    }

    @Override
    public void onClick(View view) {
        // The tapped message is null before binding, or when setReplayMsgInfo found no stored
        // message.
        if (mChatMessageBean == null) {
            return;
        }
        // Each tap starts from a fresh state: direction tracking, both lists and both indices are
        // reset, and the tapped message is the only entry.
        lastValue = -1;
        isLeft = false;
        urls.clear();
        chatMessageBeanList.clear();
        chatMessageBeanList.add(mChatMessageBean);
        picIndex = 0;
        pageIndex = 0;
        ChatBean fileExt = GsonUtils.fromJson(mChatMessageBean.getExt(), ChatBean.class);
        // Image messages preview their own URL. Other types preview the URL in the ext of the
        // message they reply to, and end silently when there is no reply or its ext is empty.
        if (mChatMessageBean.messageType == CHAT_MESSAGE_TYPE.IMAGE.messageType) {
            String url = fileExt.url;
            if (TextUtils.isEmpty(url)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.cannot_previewed));
                return;
            }
            urls.add(url);
            this.url = url;
        } else {
            ChatMessageBean reply = fileExt.reply;
            if (reply == null) {
                return;
            }
            if (TextUtils.isEmpty(reply.ext)) {
                return;
            }
            ChatBean msg = GsonUtils.fromJson(reply.ext, ChatBean.class);
            urls.add(msg.url);
            this.url = msg.url;
        }
        // url here is the field set just above, because each local url belongs to its own branch.
        // showChatPic only sets up the preview; it opens once the queries in getChatLeftPic return
        // or fail.
        showChatPic(url);
        getChatLeftPic(mChatMessageBean, true);


    }

    /**
     * 显示图片预览界面
     *
     * @param url 预览的图片地址
     */
    public void showChatPic(String url) {
        isShowImagePreview = false;
        // The preview is a shared singleton, so every tap sets it up again; isShowImagePreview is
        // cleared first so that the next query result starts it.
        instance = ImagePreview.getInstance();
        instance
                // 上下文，必须是activity
                .setContext(AppManager.getAppManager().currentActivity())
                // 设置是否显示上拉下拉关闭图片浏览
                .setEnableDragClose(true)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(picIndex)
                .setShowIndicator(false)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                // 设置数据源list<String>字段
                .setImageList(urls)
                .setShowDownButton(true)
                .setEnableDragCloseIgnoreScale(true)
                .setDownLoadListener(new OnDownloadListener() {
                    @Override
                    public void downLoadSuccess(String savePath) {
                        LogUtils.e("已保存到"+savePath);
                        // Only the tapped message's own page, and only for a message with a
                        // database _id, gets its local path updated.
                        if (mChatMessageBean._id!=null && pageIndex == picIndex){
                            mChatMessageBean.setFileLocalPath(savePath);
                            mInstance.updateChatMessage(mChatMessageBean);
                        }

                    }

                    @Override
                    public void downLoadError(Throwable e) {
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // pageIndex records the visible page, which the download handler compares
                        // with picIndex.
                        pageIndex = position;
                        // After a move toward higher indices, landing on the last page queries
                        // with upDown true from the last message. Otherwise, landing on page 0
                        // queries with upDown false from the first message. Either result updates
                        // the open preview.
                        if(isLeft){
                            LogUtils.e("onPageScrolled","--->左滑",position);

                            if (chatMessageBeanList.size() - 1 == position) {
                                ChatMessageBean chatMessageBean = chatMessageBeanList.get(chatMessageBeanList.size() - 1);
                                getChatPic(chatMessageBean, true, false);
                            }
                        }else {
                            LogUtils.e("onPageScrolled","--->右划",position);
                            if (position == 0) {
                                ChatMessageBean chatMessageBean = chatMessageBeanList.get(0);
                                getChatPic(chatMessageBean, false, false);
                            }
                        }

                        // The download button is refreshed on every page change.
                        ImagePreviewActivity.setShowDownLoad();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Direction is judged only mid-swipe: growing pixel offsets set isLeft to
                        // true, and equal or shrinking ones set it to false, so lastValue 120
                        // followed by 200 sets isLeft to true.
                        if (positionOffset != 0) {
                            if (lastValue >= positionOffsetPixels) {
                                isLeft = false;
                            } else if (lastValue < positionOffsetPixels) {
                                isLeft = true;
                            }
                        }
                        // lastValue is updated on every call, including those with zero offset.
                        lastValue = positionOffsetPixels;
                    }
                })
                .setDownIconResId(R.mipmap.img_pic_down)
                .setPreImageView(true, url);


    }

    public void initPicOnLongClick(OnLongClickListener longClickListener) {
        // The long-press handler is attached to the thumbnail only, not to the preview.
        mIvPic.setOnLongClickListener(longClickListener);
    }
}
