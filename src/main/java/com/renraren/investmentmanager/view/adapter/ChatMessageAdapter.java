/*
 * Binds chat messages of many kinds to RecyclerView rows, with one layout registered per message
 * type code. For each row, convert first runs initItemView, which sets up the parts every bubble
 * shares (sender or receiver half, avatar, time, send state, read receipt) and returns the parsed
 * ext JSON. It then calls formatChatMsg with one of two sets of view ids, one for the user's own
 * messages and one for received ones, and that method fills in the content for the type. Audio
 * rows then go through onAudioBind, which hands each audio view to a callback object. The shared
 * state is isMoreSelect, chatType and messageLayout; messageLayout is captured on attach and used
 * by the delayed refreshes in notifyDataSourceChanged.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ContactNoticeCardBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.bean.ImageSize;
import com.renraren.investmentmanager.bean.LogCardBean;
import com.renraren.investmentmanager.bean.LogCommentBean;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.NoticeMessage;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.card.ContactLookCardView;
import com.renraren.investmentmanager.ui.card.ImageMsgView;
import com.renraren.investmentmanager.ui.card.LogCardView;
import com.renraren.investmentmanager.ui.card.LogCommentCardView;
import com.renraren.investmentmanager.ui.card.TaskNoticeCardView;
import com.renraren.investmentmanager.ui.card.TaskShareCardView;
import com.renraren.investmentmanager.ui.card.TextMsgView;
import com.renraren.investmentmanager.ui.chat.IChatProvider;
import com.renraren.investmentmanager.utils.audio.SimpleAudioPlayer;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.UserInfoManager;
import unnamed.AppDataRepository;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * Subtracted from the audio layout's max width in setAudioLengthProgress to get the longest
     * span the variable part of the bar may take. It is converted from dp once, when the class
     * loads.
     */
    private static final int audioPaddingWidth = ScreenUtil.dip2px(47 + 94);
    /**
     * A minimum bar width that setAudioLengthBarWidth adds to the mapped width, so even a very
     * short voice message shows a 47 dp bar.
     */
    private static final int audioBaseWidth = ScreenUtil.dip2px(47);
    /**
     * A fixed bar height that setAudioLengthBarWidth applies together with every width change.
     */
    private static final int audioBarHeight = ScreenUtil.dip2px(4);


    /**
     * Read by initItemView to show or hide the checkbox and the shadow on received rows and on own
     * rows that were sent successfully. Rows that are still sending or that failed hide both
     * whatever this flag holds.
     */
    private boolean isMoreSelect = false; //是否是多选
    /**
     * Decides the read-receipt wording, whether the time label is prefixed with the sender's name,
     * whether the unread label is clickable, and the listened-count text.
     */
    private final CHAT_TYPE chatType;
    /**
     * Set in onAttachedToRecyclerView and used only by notifyDataSourceChanged to scroll. Those
     * scroll branches need the adapter to be attached first.
     */
    private MessageLayout messageLayout;
    /**
     * Read once when the adapter is built. parseTypeSystemNotice compares it with ids in the ext
     * so it can show the localized "you" instead of a name.
     */
    private final String myCrmId = AppManager.getInstance().getRenrarenRepository().getCrmId();

    /**
     * Stored by setOnPreLoadListener in preLoadListener.
     */
    public interface PreloadListener {
        void onPreload();
    }

    private PreloadListener preLoadListener;

    /**
     * Each message type must be registered here before it can be bound. TEXT, LINK, AI_TE,
     * SYS_MSG and FILE_GROUP_MSG share the text layout, SYS_NOTICE and RE_CALL_MSG share the
     * notice layout, and both contact types share one card. A layout must contain every view id
     * that initItemView and formatChatMsg look up for its type.
     */
    public ChatMessageAdapter(List<ChatMessageBean> data, CHAT_TYPE chatType) {
        // The base adapter binds this list directly. Each ChatMessageBean's messageType selects
        // one of the layouts registered below.
        super(data);
        this.chatType = chatType;
        addItemType(CHAT_MESSAGE_TYPE.UNDER_LINE.messageType, R.layout.item_msg_under_line);
        // Rows of the NULL type get only the "not supported" string, which formatChatMsg sets on
        // the msgInfo view.
        addItemType(CHAT_MESSAGE_TYPE.NULL.messageType, R.layout.item_msg_nosupport_type);
        addItemType(CHAT_MESSAGE_TYPE.TEXT.messageType, R.layout.item_msg_txt_type);
        addItemType(CHAT_MESSAGE_TYPE.IMAGE.messageType, R.layout.item_msg_image_type);
        addItemType(CHAT_MESSAGE_TYPE.FILE.messageType, R.layout.item_msg_file_type);
        addItemType(CHAT_MESSAGE_TYPE.LINK.messageType, R.layout.item_msg_txt_type);
        addItemType(CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType, R.layout.item_msg_sysnotice_type);
        addItemType(CHAT_MESSAGE_TYPE.AI_TE.messageType, R.layout.item_msg_txt_type);
        addItemType(CHAT_MESSAGE_TYPE.VIDEO.messageType, R.layout.item_msg_video_type);
        addItemType(CHAT_MESSAGE_TYPE.AUDIO.messageType, R.layout.item_msg_audio_type);
        addItemType(CHAT_MESSAGE_TYPE.SYS_MSG.messageType, R.layout.item_msg_txt_type);
        addItemType(CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType, R.layout.item_msg_txt_type);
        addItemType(CHAT_MESSAGE_TYPE.RE_CALL_MSG.messageType, R.layout.item_msg_sysnotice_type);
        addItemType(CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType, R.layout.item_msg_tasknotice_type);
        addItemType(CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType, R.layout.item_msg_more_forward);
        addItemType(CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType, R.layout.item_msg_log_comment_type);
        addItemType(CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType, R.layout.item_msg_group_tip);
        addItemType(CHAT_MESSAGE_TYPE.SHARE_LOG_MSG.messageType, R.layout.item_msg_share_log);
        addItemType(CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType, R.layout.item_contact_look);
        addItemType(CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType, R.layout.item_contact_look);
        addItemType(CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType, R.layout.item_msg_task_type);
    }

    /**
     * @param holder       基类
     * @param chatMsg      item绑定的数据
     * @param image        图片布局
     * @param msgLayout    消息布局
     * @param msgInfo      消息内容
     * @param timeText     时间显示
     * @param docNameId    文档名称显示
     * @param docSizeId    文档大小显示
     * @param logoId       文档logo显示
     * @param docContentId 文档布局显示
     * @param task         任务
     * @param log          日志
     */
    private void formatChatMsg(BaseViewHolder holder, ChatMessageBean chatMsg,
                               @IdRes int image,
                               @IdRes int msgLayout,
                               @IdRes int msgInfo,
                               @IdRes int timeText,
                               @IdRes int docNameId,
                               @IdRes int docSizeId,
                               @IdRes int logoId,
                               @IdRes int docContentId,
                               @IdRes int task,
                               @IdRes int log,
                               @IdRes int nameView,
                               @IdRes int forwardRcleViewId,
                               @IdRes int shareLog,
                               @IdRes int image2info,
                               @IdRes int contactInfo) {
        // The ext JSON carries the payload for each type: document name and size, url, video
        // length, preview list and image size. FILE, VIDEO, MORE_FORWARD_MSG and GROUP_TIP_MSG
        // read its fields without a null check, so those messages are expected to carry an ext
        // that parses to a ChatBean.
        ChatBean chatMsgExt = GsonUtils.fromJson(chatMsg.ext, ChatBean.class);
        String time = "";
        // Types that have no case here, such as UNDER_LINE, AUDIO and RE_CALL_MSG, get no content
        // binding in this switch. Audio content is bound later in convert.
        switch (CHAT_MESSAGE_TYPE.matchOpCode(chatMsg.messageType)) {
            case TEXT:
            case LINK:
            case AI_TE:
            case SYS_MSG:
            case FILE_GROUP_MSG:
                // All the text-like types hand their rendering to TextMsgView, which receives both
                // the raw message and the parsed ext.
                TextMsgView textMsgView = holder.getView(msgLayout);
                textMsgView.setMsgInfo(chatMsg, chatMsgExt);
                break;
            case IMAGE:
                ImageMsgView imgMsgView = holder.getView(image);
                imgMsgView.setMsgInfo(chatMsg);
                // A long press on the picture goes to the adapter's item-child long-click listener
                // with the holder's raw adapter position, and returning true consumes the event. A
                // listener is expected to be registered, because the getter's result is used
                // without a check.
                imgMsgView.initPicOnLongClick(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        getOnItemChildLongClickListener().onItemChildLongClick(ChatMessageAdapter.this, v, holder.getAdapterPosition());
                        return true;
                    }
                });
                break;
            case FILE:
                // The extension comes from docName. An empty extension gets the generic othertype
                // icon. Otherwise the icon is chosen by file type, with othertype passed as the
                // fallback.
                String mimeType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(chatMsgExt.docName);
                ImageView docImageView = holder.getView(logoId);
                if (!TextUtils.isEmpty(mimeType)) {
                    ImageLoadUtils.loadPic(docImageView, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mimeType)), R.mipmap.othertype);
                } else {
                    ImageLoadUtils.loadPic(docImageView, R.mipmap.othertype, R.mipmap.othertype);
                }
                // Registering docContentId lets taps on the file body reach the adapter's
                // item-child click listener.
                holder.addOnClickListener(docContentId);
                holder.setText(docNameId, chatMsgExt.docName);
                // With updateName set, the line reads as the formatted size, then " · ", the
                // update time, two spaces, the updater's name and " 更新". Without updateName it is
                // just the formatted size.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(FileUtils.byte2FitMemorySize(chatMsgExt.docSize));
                if (!TextUtils.isEmpty(chatMsgExt.updateName)) {
                    stringBuffer.append(" · ")
                            .append(chatMsgExt.getUpdateTime())
                            .append("  ")
                            .append(chatMsgExt.updateName)
                            .append(" 更新");
                }
                holder.setText(docSizeId, stringBuffer.toString());
                break;
            case VIDEO:
                // Every thumbnail view, shadow, play icon and duration label on both halves is
                // hidden first, and only the sender side's info box is shown. A recycled row
                // therefore starts from the file-card look, and the Glide callback swaps the box
                // for the thumbnail when a frame arrives.
                String mimeType1 = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(chatMsgExt.docName);
                ImageView docImageView1 = holder.getView(logoId);
                ImageView myVideoImg = holder.getView(R.id.iv_my_video_img);
                ImageView videoImg = holder.getView(R.id.iv_video_img);
                myVideoImg.setVisibility(View.GONE);
                videoImg.setVisibility(View.GONE);

                View myVideoImgShadow = holder.getView(R.id.iv_my_video_img_shadow);
                View videoImgShadow = holder.getView(R.id.iv_video_img_shadow);
                myVideoImgShadow.setVisibility(View.GONE);
                videoImgShadow.setVisibility(View.GONE);
                ConstraintLayout myVisibility = holder.getView(R.id.tv_my_file_info);
                ConstraintLayout visibility = holder.getView(R.id.tv_msg_info);
                myVisibility.setVisibility(chatMsg.getIsMySend() ? View.VISIBLE : View.GONE);
                visibility.setVisibility(chatMsg.getIsMySend() ? View.GONE : View.VISIBLE);
                ImageView myHasVideo = holder.getView(R.id.iv_my_play_video);
                ImageView hasVideo = holder.getView(R.id.iv_play_video);
                myHasVideo.setVisibility(View.GONE);
                hasVideo.setVisibility(View.GONE);

                TextView myVideoTime = holder.getView(R.id.tv_my_video_time);
                TextView videoTime = holder.getView(R.id.tv_video_time);
                myVideoTime.setVisibility(View.GONE);
                videoTime.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mimeType1)) {
                    ImageLoadUtils.loadPic(docImageView1, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mimeType1)), R.mipmap.othertype);
                    // The cover is fetched from the same url with query parameters asking the
                    // storage service for a snapshot frame at time 1, auto-rotated.
                    String coverUrl = chatMsgExt.url + "?ci-process=snapshot&time=1&rotate=auto";
                    // Corners are rounded by 8 dp. The load shows a 30% thumbnail first, caches
                    // both the source and the transformed result on disk, and prefers RGB_565,
                    // which uses half the memory per pixel of ARGB_8888.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(
                            new MultiTransformation<>(new RoundedCorners(SizeUtils.dp2px(8)))
                    );
                    GlideFacade.with(mContext)
                            .asBitmap()
                            .load(coverUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.3f)
                            .apply(requestOptions)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(new Target<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable drawable) {
                                    // When the load fails the thumbnails stay hidden and the info
                                    // box on the relevant side stays visible, so the row falls
                                    // back to a plain file card.
                                    videoImg.setVisibility(View.GONE);
                                    videoImgShadow.setVisibility(View.GONE);
                                    myVideoImg.setVisibility(View.GONE);
                                    myVideoImgShadow.setVisibility(View.GONE);
                                    if (chatMsg.getIsMySend()) {
                                        myVisibility.setVisibility(View.VISIBLE);
                                        myHasVideo.setVisibility(View.GONE);
                                        myVideoTime.setVisibility(View.GONE);
                                    } else {
                                        visibility.setVisibility(View.VISIBLE);
                                        hasVideo.setVisibility(View.GONE);
                                        videoTime.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onLoadStarted(@Nullable Drawable drawable) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    // BaseViewHolder.setGone with false hides the name and size
                                    // labels once a thumbnail is available.
                                    holder.setGone(docNameId, false);
                                    holder.setGone(docSizeId, false);

                                    // The bitmap's pixel size goes to ImageLoadUtils.getImageSize,
                                    // and its result becomes the thumbnail's layout width and
                                    // height.
                                    ImageSize size = new ImageSize();
                                    size.setWidth(bitmap.getWidth());
                                    size.setHeight(bitmap.getHeight());
                                    ImageSize imageSize = ImageLoadUtils.getImageSize(size);
                                    if (chatMsg.getIsMySend()) {
                                        myVisibility.setVisibility(View.GONE);
                                        myHasVideo.setVisibility(View.VISIBLE);
                                        myVideoTime.setVisibility(View.VISIBLE);
                                        // The duration is shown only when videoTime is positive,
                                        // so 75 becomes "1:15". Zero or null leaves an empty
                                        // label.
                                        myVideoTime.setText((chatMsgExt.videoTime != null && chatMsgExt.videoTime > 0) ? secToString(chatMsgExt.videoTime) : "");
                                        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) myVideoImg.getLayoutParams();
                                        params1.width = imageSize.getWidth();
                                        params1.height = imageSize.getHeight();
                                        myVideoImg.setVisibility(View.VISIBLE);
                                        myVideoImgShadow.setVisibility(View.VISIBLE);
                                        myVideoImg.setLayoutParams(params1);
                                        myVideoImg.setImageBitmap(bitmap);
                                    } else {
                                        visibility.setVisibility(View.GONE);
                                        hasVideo.setVisibility(View.VISIBLE);
                                        videoTime.setVisibility(View.VISIBLE);
                                        videoTime.setText((chatMsgExt.videoTime != null && chatMsgExt.videoTime > 0) ? secToString(chatMsgExt.videoTime) : "");
                                        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) videoImg.getLayoutParams();
                                        params1.width = imageSize.getWidth();
                                        params1.height = imageSize.getHeight();
                                        videoImg.setVisibility(View.VISIBLE);
                                        videoImgShadow.setVisibility(View.VISIBLE);
                                        videoImg.setLayoutParams(params1);
                                        videoImg.setImageBitmap(bitmap);
                                    }

                                    // The read-receipt label is re-anchored to the end-to-start
                                    // side and the bottom of the own-side thumbnail. It uses
                                    // myVideoImg's id for both halves.
                                    TextView unread = holder.getView(R.id.tv_unread);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) unread.getLayoutParams();
                                    params.endToStart = myVideoImg.getId();
                                    params.bottomToBottom = myVideoImg.getId();
                                    unread.setLayoutParams(params);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable drawable) {

                                }

                                @Override
                                public void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
                                    // Answering with SIZE_ORIGINAL makes Glide decode the frame at
                                    // its source size. The display size is then decided by
                                    // getImageSize in onResourceReady.
                                    sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                                }

                                @Override
                                public void setRequest(@Nullable Request request) {

                                }

                                @Nullable
                                @Override
                                public Request getRequest() {
                                    return null;
                                }

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {

                                }

                                @Override
                                public void onDestroy() {

                                }

                                @Override
                                public void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {

                                }
                            });
                } else {
                    ImageLoadUtils.loadPic(docImageView1, R.mipmap.othertype, R.mipmap.othertype);
                }
                // Both the file body and the thumbnail are click targets, whether or not a
                // thumbnail loaded.
                holder.addOnClickListener(docContentId);
                holder.addOnClickListener(image2info);
                holder.setText(docNameId, chatMsgExt.docName);
                holder.setText(docSizeId, FileUtils.byte2FitMemorySize(chatMsgExt.docSize));
                break;
            case SYS_NOTICE:
                // A timestamp of 0 means the message has no time, and the label then stays empty.
                if (chatMsg.timestamp != 0) {
                    time = DateTimeUtil.getTimeFormatText(new Date(chatMsg.timestamp));
                }
                holder.setText(R.id.tv_time, time);
                // setGone shows the time label only when it has text.
                holder.setGone(R.id.tv_time, !TextUtils.isEmpty(time));
                parseTypeSystemNotice(holder, chatMsg, chatMsgExt);
                break;
            case NULL:
                holder.setText(msgInfo, ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                break;
            case CONTACT_AUTHORIZATION_APPLICANT:
                // Both contact types parse ext as ContactNoticeCardBean and fill the card found at
                // contactInfo. The view id passed as shareLog, which convert supplies as the
                // log-card id, and ll_location both become click targets.
                ContactNoticeCardBean contactApplicant = GsonUtils.fromJson(chatMsg.ext, ContactNoticeCardBean.class);
                ContactLookCardView contactLookCardView = holder.getView(contactInfo);
                contactLookCardView.setCardInfo(contactApplicant);
                holder.addOnClickListener(shareLog);
                holder.addOnClickListener(R.id.ll_location);
                holder.addOnLongClickListener(shareLog);
                break;
            case CONTACT_AUTHORIZATION_AUTHORIZER:
                ContactNoticeCardBean contactAuthorizer = GsonUtils.fromJson(chatMsg.ext, ContactNoticeCardBean.class);
                ContactLookCardView mcontactLookCardView = holder.getView(contactInfo);
                mcontactLookCardView.setCardInfo(contactAuthorizer);
                holder.addOnClickListener(shareLog);
                holder.addOnClickListener(R.id.ll_location);
                holder.addOnLongClickListener(shareLog);
                break;
            case SHARE_TASK_MSG:
                TaskShareCardView taskShareCardView = holder.getView(task);
                taskShareCardView.setCardInfo(GsonUtils.fromJson(chatMsg.ext, TaskNoticeCardBean.class));
                holder.addOnClickListener(task);
                holder.addOnLongClickListener(task);
                break;
            case LOG_COMMENT_MSG:
                LogCommentCardView logCommentCardView = holder.getView(log);
                LogCommentBean logCommentBean = GsonUtils.fromJson(chatMsg.ext, LogCommentBean.class);
                // If a log comment's logId parses as 0, the card stays unbound and no listeners
                // are added. The return also skips the highlight step at the end of the method.
                if (logCommentBean.logId == 0) return;
                logCommentCardView.setCardInfo(logCommentBean);
                holder.addOnClickListener(log);
                holder.addOnLongClickListener(log);
                break;
            case TASK_NOTICE:
                TaskNoticeCardView taskNoticeCardView = holder.getView(task);
                taskNoticeCardView.setCardInfo(GsonUtils.fromJson(chatMsg.ext, TaskNoticeCardBean.class));
                holder.addOnClickListener(task);
                holder.addOnLongClickListener(task);
                break;
            case MORE_FORWARD_MSG:
                holder.setText(nameView, chatMsg.text);
                RecyclerView recyclerView = holder.getView(forwardRcleViewId);
                // The preview shows at most four entries. A list of six is cut to subList(0, 4), a
                // view of its first four items, and shorter lists are passed as they are.
                ForwardMsgAdapter forwardMsgAdapter = new ForwardMsgAdapter(R.layout.item_forward_msg, chatMsgExt.previewList.size() <= 4 ? chatMsgExt.previewList : chatMsgExt.previewList.subList(0, 4));
                recyclerView.setAdapter(forwardMsgAdapter);
                // Both the bubble and the nested preview list report clicks to the item-child
                // click listener.
                holder.addOnClickListener(msgLayout, forwardRcleViewId);
                break;
            case GROUP_TIP_MSG:
                ImageView imageView;
                TextView contentView;
                // The image and text views are taken from the sender's own half or from the other
                // half, to match the Group visibility set in initItemView.
                if (chatMsg.getIsMySend()) {
                    imageView = holder.getView(R.id.iv_my_tip_pic);
                    contentView = holder.getView(R.id.tv_my_tip_content);
                } else {
                    imageView = holder.getView(R.id.iv_tip_pic);
                    contentView = holder.getView(R.id.tv_tip_content);
                }
                // For this type, text holds GroupTipBean JSON. When text is empty, no binding and
                // no listener registration happen for this type.
                if (!TextUtils.isEmpty(chatMsg.text)) {
                    GroupTipBean tipBean = GsonUtils.fromJson(chatMsg.text, GroupTipBean.class);
                    Pattern p = Pattern.compile("src=\\\\\"([^\\\"]+)");
                    Matcher m = p.matcher(chatMsg.text);
                    LogUtils.e(chatMsg.text);
                    if (m.find()) {
                        imageView.setVisibility(View.VISIBLE);
                        String src = m.group(1);
                        if (!src.startsWith("http:") && !src.startsWith("https:")) {
                            // A URL without a scheme gets "http:" and loses its last character,
                            // which is the trailing backslash. A URL that has a scheme keeps the
                            // backslash until the replace call below removes every backslash.
                            src = "http:" + src.substring(0, src.length() - 1);
                        }
                        LogUtils.e("群公告图片", src);
                        src = src.replace("\\", "");
                        ImageSize size = new ImageSize();
                        // A missing or zero width or height falls back to 225. The size is then
                        // passed through getImageSize with the dp bounds 245, 385, 245 and 200
                        // before Glide overrides the request to that size.
                        size.setWidth(chatMsgExt.width != null && chatMsgExt.width != 0 ? chatMsgExt.width : 225);
                        size.setHeight(chatMsgExt.height != null && chatMsgExt.height != 0 ? chatMsgExt.height : 225);
                        ImageSize imageSize = ImageLoadUtils.getImageSize(size, SizeUtils.dp2px(120 + 125), SizeUtils.dp2px(120 + 265), SizeUtils.dp2px(120 + 125), SizeUtils.dp2px(200));
                        GlideFacade.with(imageView.getContext())
                                .load(src)
                                .centerCrop()
                                .override(imageSize.getWidth(), imageSize.getHeight())
                                .into(imageView);
                        // The tag keeps the final URL on the view so a click handler can read it
                        // later. It is reset to null when the tip has no image, so a recycled view
                        // never carries an old URL.
                        imageView.setTag(R.id.tag_chat_message_group_tip, src);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView.setTag(R.id.tag_chat_message_group_tip, null);
                    }
                    contentView.setText(tipBean.contentText);
                    // Both halves' tip pictures are registered, because the same ids are
                    // registered whichever half is showing.
                    holder.addOnClickListener(R.id.iv_my_tip_pic, R.id.iv_tip_pic);
                    holder.addOnClickListener(msgLayout);
                }
                break;
            case SHARE_LOG_MSG:
                LogCardView logCardView = holder.getView(shareLog);
                logCardView.setCardInfo(GsonUtils.fromJson(chatMsg.ext, LogCardBean.class));
                holder.addOnClickListener(shareLog);
                holder.addOnLongClickListener(shareLog);
                break;
        }
        // A highlighted row gets a light blue background for 1200 ms. After that the flag is
        // cleared and the background is set to 0 (transparent), so later rebinds of this message
        // are not highlighted again.
        if (chatMsg.highLight) {
            holder.setBackgroundColor(R.id.cl_message_root, Color.parseColor("#E8F2FD"));
            Observable.timer(1200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        chatMsg.highLight = false;
                        holder.setBackgroundColor(R.id.cl_message_root, 0);
                    });
        }
    }

    /**
     * Turns the holder's adapter position into an index into the data list by subtracting the
     * header count, so position 5 with one header gives 4. NO_POSITION, which a holder reports
     * while it is not bound to a position, is returned unchanged.
     */
    private int getRealPosition(BaseViewHolder holder, ChatMessageAdapter adapter) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        return position - adapter.getHeaderLayoutCount();
    }

    /**
     * Sets up the sender/receiver halves, avatar, time and send-state views shared by all bubble
     * types. It returns the parsed ext for audio binding. The sender's name is taken from the user
     * cache, or else from ext.fromName (the message's own fromName when ext is empty or unparsable),
     * and is stored with setFromName for recall notices.
     */
    private ChatBean initItemView(BaseViewHolder holder, ChatMessageBean item) {
        // Looks up the sender in the user cache by the message's from id.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserByCRMId(item.from);
        ChatBean ext = GsonUtils.fromJson(item.ext, ChatBean.class);
        String time = "";
        // For a sender missing from the cache, a placeholder user is built from the message, with
        // empty strings in place of null so the name can be joined into labels.
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
            userInfoBean.setCrmId(TextUtils.isEmpty(item.from) ? "" : item.from);
            String fromName = ext != null ? ext.fromName : item.fromName;
            userInfoBean.setName(TextUtils.isEmpty(fromName) ? "" : fromName);
        }
        if (userInfoBean != null) {
            item.setFromName(userInfoBean.getName());
        }
        //系统消息 或者未读消息处理
        if (CHAT_MESSAGE_TYPE.matchOpCode(item.messageType) == CHAT_MESSAGE_TYPE.SYS_NOTICE || (CHAT_MESSAGE_TYPE.matchOpCode(item.messageType) == CHAT_MESSAGE_TYPE.UNDER_LINE)) {
            holder.setGone(R.id.iv_chat_error, false);
            holder.setGone(R.id.pb_chat_sending, false);
            holder.setVisible(R.id.tv_unread, false);
        } else {
            // The checkbox is reset from item.isSelect on every bind, because rows are recycled
            // between messages.
            holder.setChecked(R.id.cb_more_select, item.isSelect);
            // The two Group views switch the whole own half and the whole received half in one
            // step.
            Group myLayout = holder.getView(R.id.is_my_send);
            Group otherLayout = holder.getView(R.id.is_my_recever);
            myLayout.setVisibility(item.getIsMySend() ? View.VISIBLE : View.GONE);
            otherLayout.setVisibility(item.getIsMySend() ? View.GONE : View.VISIBLE);
            if (!item.getIsMySend()) {
                HeadPortraitView headPortraitView = holder.getView(R.id.head_send);
                headPortraitView.setHeadSize(40);
                headPortraitView.setHead(userInfoBean.userImg, userInfoBean.name);
                holder.setGone(R.id.cb_more_select, isMoreSelect);
                holder.setGone(R.id.view_shadow, isMoreSelect);
                holder.setGone(R.id.iv_chat_error, false);
                holder.setGone(R.id.pb_chat_sending, false);
                holder.setVisible(R.id.tv_unread, false);
                // Long-press targets for received rows. Own rows register their own set of ids in
                // the branch below.
                holder.addOnLongClickListener(R.id.head_send, R.id.cl_msg, R.id.iv_pic, R.id.tv_msg_info, R.id.iv_video_img);
            } else {
                HeadPortraitView headPortraitView = holder.getView(R.id.head_my);
                headPortraitView.setHeadSize(40);
                headPortraitView.setHead(userInfoBean.userImg, userInfoBean.name);
                // A failed send shows the error icon, and a send in progress shows the spinner.
                // Both hide the checkbox and the shadow even in multi-select, so only settled
                // messages offer selection.
                if (item.msgState == CHAT_STATE.ERROR.messageType) {
                    holder.setGone(R.id.iv_chat_error, true);
                    holder.setGone(R.id.pb_chat_sending, false);
                    holder.setVisible(R.id.tv_unread, false);
                    holder.setGone(R.id.cb_more_select, false);
                    holder.setGone(R.id.view_shadow, false);
                } else if (item.msgState == CHAT_STATE.SENDING.messageType) {
                    holder.setGone(R.id.cb_more_select, false);
                    holder.setGone(R.id.view_shadow, false);
                    holder.setGone(R.id.iv_chat_error, false);
                    holder.setGone(R.id.pb_chat_sending, true);
                    holder.setVisible(R.id.tv_unread, false);
                } else {
                    holder.setGone(R.id.cb_more_select, isMoreSelect);
                    holder.setGone(R.id.view_shadow, isMoreSelect);
                    holder.setGone(R.id.iv_chat_error, false);
                    holder.setGone(R.id.pb_chat_sending, false);
                    holder.setVisible(R.id.tv_unread, true);
                }
                // Tapping the error icon is reported as a child click. The unread label becomes
                // clickable only in group chats.
                holder.addOnClickListener(R.id.iv_chat_error);
                holder.addOnLongClickListener(R.id.cl_my_msg, R.id.iv_my_pic, R.id.tv_my_file_info, R.id.cl_my_file_group_msg,R.id.iv_my_video_img);
                if (chatType == CHAT_TYPE.GROUP_CHAT) {
                    holder.addOnClickListener(R.id.tv_unread);
                }
            }
            if (item.timestamp != 0) {
                time = DateTimeUtil.getTimeFormatText(new Date(item.timestamp));
            }
            if (TextUtils.equals("prod", "dev")) {
                holder.setText(item.getIsMySend() ? R.id.tv_my_time : R.id.tv_time,
                        (chatType == CHAT_TYPE.C2C_CHAT) ? (time + "   " + item.increment) : (!item.getIsMySend() ? (userInfoBean.getName() + " " + time + "   " + item.increment) : (time + "   " + item.increment)));
            } else {
                // In one-to-one chats and on own messages the label shows only the time. Received
                // group messages get the sender's name and a space in front of it.
                holder.setText(item.getIsMySend() ? R.id.tv_my_time : R.id.tv_time,
                        (chatType == CHAT_TYPE.C2C_CHAT || item.getIsMySend()) ? time :
                                userInfoBean.getName() + " " + time);
            }

            // A read receipt is written only for successfully sent messages whose from differs
            // from to. An unreadNum of 0 shows "read" (C2C) or "read by all" in grey; otherwise it
            // shows "unread" or the people-unread string with the count, in blue.
            if (item.msgState == CHAT_STATE.SUCCESS.messageType && !TextUtils.equals(item.from, item.to)) {
                int num = item.unreadNum;
                if (num == 0) {
                    holder.setText(R.id.tv_unread,
                            CHAT_TYPE.C2C_CHAT == chatType ? ResourceUtils.getStringById(R.string.read) : ResourceUtils.getStringById(R.string.read_by_all));
                    holder.setTextColor(R.id.tv_unread, Color.parseColor("#909399"));
                } else {
                    holder.setText(R.id.tv_unread,
                            CHAT_TYPE.C2C_CHAT == chatType ? ResourceUtils.getStringById(R.string.unread) : ResourceUtils.getStringById(R.string._people_unread_, num));
                    holder.setTextColor(R.id.tv_unread, Color.parseColor("#0062FF"));
                }
            }
            // In ConstraintSet, 3 and 4 are TOP and BOTTOM and 0 is PARENT_ID. Own rows center the
            // checkbox vertically on the whole row, while received rows align it to the avatar's
            // top and bottom. The set is cloned from the current layout and applied again on every
            // bind.
            if (holder.itemView instanceof ConstraintLayout) {
                ConstraintLayout root = (ConstraintLayout) holder.itemView;
                ConstraintSet set = new ConstraintSet();
                set.clone(root);
                if (item.isMySend != null && item.isMySend) {
                    set.connect(R.id.cb_more_select, 3, 0, 3);
                    set.connect(R.id.cb_more_select, 4, 0, 4);
                } else {
                    set.connect(R.id.cb_more_select, 3, R.id.head_send, 3);
                    set.connect(R.id.cb_more_select, 4, R.id.head_send, 4);
                }
                set.applyTo(root);
            }
            // The avatar, checkbox and shadow clicks all go to the item-child click listener.
            holder.addOnClickListener(R.id.head_send, R.id.cb_more_select, R.id.view_shadow);
        }
        return ext;
    }

    /**
     * Shows the current playback position while it is above 0, and the full voiceLength otherwise.
     * Both are in milliseconds, so a message of 8500 ms that has not been played shows "0:08".
     */
    private void setAudioLengthText(ChatBean chatMsgExt, ChatMessageBean chatMsg, View view) {
        if (view instanceof TextView) {
            long originalLength = chatMsgExt.voiceLength;
            long currentProgress = chatMsg.getAudioCurrentProgress();
            long display = currentProgress > 0 ? currentProgress : originalLength;
            ((TextView)view).setText(millisToString(display));
        }
    }

    /**
     * Progress and max are both in milliseconds. Max takes the larger of the ext length and the
     * length read from the file, so with ext 5000 and file 5200 the max is 5200.
     */
    static void updateAudioProgressBar(ChatMessageBean chatMsg, ChatBean chatMsgExt, View view) {
        if (view instanceof ProgressBar) {
            ProgressBar progressBar = (ProgressBar) view;
            progressBar.setProgress((int) chatMsg.getAudioCurrentProgress());
            long originalLength = chatMsgExt.voiceLength.intValue();
            long currentProgress = chatMsg.getAudioRealLength();
            //如果读取到的文件时长大于【接口】本身的长度，就有可能进度条的进度大于长度再显示不出来了
            progressBar.setMax((int) (currentProgress > originalLength ? currentProgress : originalLength));
        }
    }

    /**
     * One-to-one chats show the plain "listened" text, and group chats show the listened-by string
     * with messageReviewNum. Other chat types leave the text unchanged.
     */
    static void setListenedCountText(ChatMessageAdapter adapter, ChatMessageBean chatMsg, View view) {
        if (view instanceof TextView) {
            CHAT_TYPE type = adapter.chatType;
            if (type == CHAT_TYPE.C2C_CHAT) {
                ((TextView) view).setText(ResourceUtils.getStringById(R.string.listened));
            } else if (type == CHAT_TYPE.GROUP_CHAT) {
                ((TextView) view).setText(ResourceUtils.getStringById(R.string.listened_by__people, chatMsg.messageReviewNum));
            }
        }
    }

    /**
     * The view is shown only when at least one person has reviewed the message. The count text
     * view myAudioConsumeTextView is then passed to ReviewCountCallback together with the adapter
     * and the message.
     */
    private void setAudioReviewCount(ChatMessageBean chatMsg, BaseViewHolder holder, ChatMessageAdapter adapter, View view) {
        if (chatMsg.messageReviewNum > 0) {
            view.setVisibility(View.VISIBLE);
            view(holder, R.id.myAudioConsumeTextView, new ReviewCountCallback(adapter, chatMsg));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Own messages never show the not-yet-reviewed marker. Received ones show it until
     * currUserReview becomes true.
     */
    static void setCurrUserReviewVisibility(ChatMessageBean chatMsg, View view) {
        if (chatMsg.getIsMySend()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(chatMsg.currUserReview ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The width is the base plus the mapped width. With a base of 94 px (47 dp at density 2) and
     * barWidthPx of 100, the bar is 194 px wide and the fixed bar height is reapplied.
     */
    static void setAudioLengthBarWidth(float barWidthPx, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) (audioBaseWidth + barWidthPx);
        lp.height = audioBarHeight;
        view.setLayoutParams(lp);
    }

    /**
     * 这里的逻辑是当语音的长度大于 61000 毫秒时，长度条占满，否则按照比例计算长度
     */
    private void setAudioLengthProgress(ChatBean chatMsgExt, BaseViewHolder holder, ChatMessageBean chatMsg, View view) {

        if (view instanceof ConstraintLayout) {

            // The longest variable span is the layout's max width minus the padding constant. The
            // method acts only when the view is a ConstraintLayout.
            int maxBarWidth = ((ConstraintLayout) view).getMaxWidth() - audioPaddingWidth;

            float currentLength = (float) chatMsgExt.voiceLength;
            //完整长度
            float totalLength = 61000f;

            // voiceLength is in milliseconds. 30500 gives a scale of 0.5, so with maxBarWidth 400
            // the mapped width is 200 px. Anything of 61000 or more is clamped to 1 and fills the
            // whole span.
            float scale = (currentLength / totalLength);

            if (scale > 1) {
                scale = 1;
            }
            //宽度映射
            float mappedWidth = maxBarWidth * (scale);

            // The mapped width goes to AudioLengthBarCallback for the bar on the message's side.
            view(holder, chatMsg.getIsMySend() ? R.id.myAudioLengthProgressBar : R.id.otherAudioLengthProgressBar, new AudioLengthBarCallback(mappedWidth));
        }


    }

    private void setAudioPlayClick(ChatMessageAdapter adapter, BaseViewHolder holder, ChatMessageBean chatMsg, View view) {
        // throttleFirst lets only the first tap in each one-second window through, so quick double
        // taps give one callback. The position passed on is the header-adjusted data index from
        // getRealPosition.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                if (listener != null) {
                    listener.onItemChildClick(adapter, view, getRealPosition(holder, adapter));
                }
            }
        });
        //判断切换效果
        view.setBackgroundResource(chatMsg.isAudioPlaying() ? R.mipmap.icon_audio_stop : R.mipmap.icon_audio_play);
    }

    /**
     * Fractions of a second are dropped, so 61999 ms becomes 61 s and shows "1:01".
     */
    private String millisToString(long millis) {

        //毫秒单位的时长转成秒，多余的不要
        int sec = (int) (millis / 1000);

        return secToString(sec);
    }

    /**
     * Minutes use one digit up to 9 and at least two digits from 10 on, and seconds always use two
     * digits. So 75 gives "1:15", 605 gives "10:05", and 6000 gives "100:00".
     */
    private String secToString(int sec) {
        String d = "%01d";
        if (sec / 60 > 9) {
            d = "%02d";
        }
        return String.format(d + ":%02d", sec / 60, sec - sec / 60 * 60);
    }

    /**
     * 语音消息专有方法
     */
    private void onAudioBind(BaseViewHolder holder, ChatMessageAdapter adapter, ChatMessageBean chatMsg, ChatBean chatMsgExt) {
        //语音时长文本
        view(holder, chatMsg.getIsMySend() ? R.id.myAudioLengthTextView : R.id.otherAudioLengthTextView, new ChatMessageClickListener(this, chatMsgExt, chatMsg));
        //语音消息长条
        view(holder, chatMsg.getIsMySend() ? R.id.myAudioLengthProgressBar : R.id.otherAudioLengthProgressBar, new AudioProgressCallback(chatMsg, chatMsgExt));
        // The review layout is bound only for own messages. The calls above and below pick each id
        // by the message's side.
        if (chatMsg.getIsMySend()) {
            //自己消息的收听人数
            view(holder, R.id.myAudioReviewLayout, new AudioPlayClickCallback(this, chatMsg, holder, adapter));
        }
        // This id is passed on both sides. view returns without calling the callback when the
        // bound layout has no such view.
        view(holder, R.id.otherAudioIsReview, new ReviewStateCallback(chatMsg));
        view(holder, chatMsg.getIsMySend() ? R.id.tv_my_file_info : R.id.tv_msg_info, new AudioInfoCallback(this, chatMsgExt, holder, chatMsg));
        view(holder, chatMsg.getIsMySend() ? R.id.myAudioPlayImageView : R.id.otherAudioPlayImageView, new AudioPlayImageCallback(this, adapter, holder, chatMsg));
    }

    /**
     * The first branch that matches wins. First comes a coded notice built from params and
     * langCode, then signage 1 with a blue "click to view", then a notice created by the current
     * user, then a recall, then a task event, and last the raw text. A null ext sets nothing.
     */
    private void parseTypeSystemNotice(BaseViewHolder holder, ChatMessageBean item, ChatBean item_ext) {
        if (item_ext != null) {
            if (item_ext.params != null && item_ext.langCode != null) {//解析特殊的系统消息
                String result = ResourceUtils.getChatNoticeByCode(
                        NoticeMessage.matchOpCode(item_ext.langCode),
                        item_ext.params, item_ext.text, myCrmId, true);
                holder.setText(R.id.tv_notice, Html.fromHtml(result));
                // A coded notice becomes clickable only when its params name a task.
                if (!TextUtils.isEmpty(item_ext.params.taskName)) {
                    holder.addOnClickListener(R.id.tv_notice);
                }
            } else if (item_ext.signage != null && item_ext.signage == 1) {
                holder.setText(R.id.tv_notice, Html.fromHtml(htmlText(item.text) + "<font color='#0062ff'>" + ResourceUtils.getStringById(R.string.click_to_view) + "</font>"));
                holder.addOnClickListener(R.id.tv_notice);
            } else if (!TextUtils.isEmpty(item_ext.creatorCrmId) && TextUtils.equals(item_ext.creatorCrmId, AppDataRepository.getInstance().getCrmId())) {
                // item.text is rebuilt from the ext fields on every bind and is not appended to
                // the previous text, so repeated binds do not pile up the blue part.
                item.text = htmlText(item_ext.prefixText);
                item.text = item.text + "<font color='#0062ff'>" + htmlText(item_ext.blueText) + "</font>";
                String itemText = item.text + htmlText(item_ext.suffixText);
                item.text = itemText;
                holder.setText(R.id.tv_notice, Html.fromHtml(itemText));
                holder.addOnClickListener(R.id.tv_notice);
            } else if (item.recall != null && item.recall) {
                // A recalled reply to a file-group message counts as a file-group recall. That
                // changes the noun to "file" and blocks the re-edit link.
                boolean isFileGroup = false;
                if (item_ext.reply != null && item_ext.reply.messageType != null && item_ext.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType)
                    isFileGroup = true;
                boolean finalIsFileGroup = isFileGroup;
                // The noun is "group announcement" for recalled group tips, "file" for file-group,
                // FILE and VIDEO messages, and "message" for everything else.
                String msgType = item_ext.messageType == CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType ? ResourceUtils.getStringById(R.string._group_announcements) : finalIsFileGroup ? ResourceUtils.getStringById(R.string.num_file) :
                        item_ext.messageType == CHAT_MESSAGE_TYPE.FILE.messageType || item_ext.messageType == CHAT_MESSAGE_TYPE.VIDEO.messageType ? ResourceUtils.getStringById(R.string.num_file) : ResourceUtils.getStringById(R.string.num_message);
                // The sender's name comes from getFromName, which initItemView has already set
                // during this bind, and it is HTML-escaped before being joined.
                String message = item.isMySend ?
                        ResourceUtils.getStringById(R.string.you_withdraw_one) + msgType :
                        htmlText(item.getFromName()) + ResourceUtils.getStringById(R.string.withdraw_a) + msgType;
                if (item.getRecallCanEdit() && !finalIsFileGroup) {
                    message += "<font color='#0062ff'>" + ResourceUtils.getStringById(R.string.re_edit) + "</font>";
                    holder.addOnClickListener(R.id.tv_notice);
                }
                holder.setText(R.id.tv_notice, Html.fromHtml(message));
                //语音消息撤回
                if (item_ext.messageType == CHAT_MESSAGE_TYPE.AUDIO.messageType) {
                    SimpleAudioPlayer.getInstance().audioRecall(item.getFileLocalPath());
                }
            } else if (item_ext.taskId != null) {
                // When the ext names a crmId, the actor is "you" if it matches myCrmId and
                // userName otherwise. Without a crmId the choice follows whether the message is
                // the user's own.
                String result;
                if (!TextUtils.isEmpty(item_ext.crmId)) {
                    result = myCrmId.equals(item_ext.crmId) ? ResourceUtils.getStringById(R.string.you) : item_ext.userName;
                } else {
                    result = item.getIsMySend() ? ResourceUtils.getStringById(R.string.you) : item_ext.userName;
                }
                holder.setText(R.id.tv_notice, Html.fromHtml(htmlText(result) + " " + htmlText(item_ext.desc) + " " + "<font color='#0062ff'>" + htmlText(item_ext.taskName) + "</font>"));
                holder.addOnClickListener(R.id.tv_notice);
            } else {
                holder.setText(R.id.tv_notice, item.text);
            }
        }
    }

    /**
     * Escapes HTML special characters so values can be embedded in Html.fromHtml markup.
     * String.valueOf turns null into the text "null" before escaping.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Does nothing when the bound layout lacks the id, which lets the audio helpers pass ids that
     * only one layout contains. The cast to T is unchecked, so the callback's view type must match
     * the real view class, or the call fails with a ClassCastException.
     */
    private <T extends View> void view(BaseViewHolder holder, @IdRes int id, ActionCallback<T> action) {
        View view = holder.getView(id);
        if (view == null) {
            return;
        }

        action.call((T)view);
    }
    @Override
    protected void convert(BaseViewHolder holder, ChatMessageBean item) {
        // initItemView has to run first, because it calls setFromName, and the recall notice built
        // inside formatChatMsg reads that name.
        ChatBean bean = initItemView(holder, item);
        // Own messages use the my-prefixed ids. On received rows the docContentId slot reuses
        // tv_msg_info, and on both sides the shareLog slot gets the log-card id.
        if (item.getIsMySend()) {
            formatChatMsg(holder, item, R.id.iv_my_pic, R.id.cl_my_msg, R.id.tv_my_msg_info,
                    R.id.tv_my_time, R.id.tv_my_file_name, R.id.tv_my_size, R.id.iv_my_file_icon,
                    R.id.tv_my_file_info, R.id.my_task_card, R.id.my_log_card, R.id.tv_my_name,
                    R.id.rv_my_forward, R.id.my_log_card,R.id.iv_my_video_img,R.id.my_contact_card);
        } else {
            formatChatMsg(holder, item, R.id.iv_pic, R.id.cl_msg, R.id.tv_msg_info,
                    R.id.tv_time, R.id.tv_file_name, R.id.tv_size, R.id.iv_file_icon,
                    R.id.tv_msg_info, R.id.task_card, R.id.log_card, R.id.tv_name, R.id.rv_forward,
                    R.id.log_card,R.id.iv_video_img,R.id.contact_card);
        }
        // Audio views are bound after the common setup and reuse the ext already parsed by
        // initItemView.
        switch (CHAT_MESSAGE_TYPE.matchOpCode(item.messageType)) {
            case AUDIO:
                onAudioBind(holder, this, item, bean);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast needs this adapter to be attached only to a MessageLayout.
        messageLayout = (MessageLayout) recyclerView;
    }

    /**
     * A null provider empties the list. Otherwise the provider's list becomes the adapter's data
     * and the provider gets a reference back to this adapter. Both paths then request a full
     * refresh that scrolls to the end.
     */
    public void setDataSource(IChatProvider provider) {
        if (provider == null) {
            getData().clear();
        } else {
            setNewData(provider.getDataSource());
            provider.setAdapter(this);
        }
        notifyDataSourceChanged(0, getItemCount());
    }

    /**
     * After a 150 ms delay: types 0, 3 and 5 refresh everything and scroll to the end; 8 refreshes
     * and scrolls to the top; 7 and 9 only refresh; 4 updates the single item at postion. For 1
     * and 2, postion is a count: 0 updates the first item, and n reports n items inserted at the
     * top. Any other type does nothing.
     */
    public void notifyDataSourceChanged(final int type, final int postion) {
        BackgroundTasks.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 0) { //刷新全部
                    ChatMessageAdapter.this.notifyDataSetChanged();
                    messageLayout.scrollToEnd();
                } else if (type == 3) {
                    ChatMessageAdapter.this.notifyDataSetChanged();
                    messageLayout.scrollToEnd();
                } else if (type == 9) {
                    ChatMessageAdapter.this.notifyDataSetChanged();
                } else if (type == 8) {
                    ChatMessageAdapter.this.notifyDataSetChanged();
                    messageLayout.scrollToTop();
                } else if (type == 7) {
                    ChatMessageAdapter.this.notifyDataSetChanged();
                } else if (type == 4) {
                    ChatMessageAdapter.this.notifyItemChanged(postion);
                } else if (type == 1 || type == 2) {
                    if (postion == 0) {
                        ChatMessageAdapter.this.notifyItemChanged(0);
                    } else {
                        ChatMessageAdapter.this.notifyItemRangeInserted(0, postion);
                    }
                } else if (type == 5) {
                    ChatMessageAdapter.this.notifyDataSetChanged();
                    messageLayout.scrollToEnd();
                }
            }
        }, 150);

    }

    public void setMoreSelectState(boolean showCheck) {
        isMoreSelect = showCheck;
        // A full refresh makes every row run initItemView again, so checkbox and shadow visibility
        // follow the new flag.
        ChatMessageAdapter.this.notifyDataSetChanged();
    }

    public void setOnPreLoadListener(PreloadListener listener) {
        preLoadListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the normal bind, with the same adapter position.
        checkPreload(position);
    }

    public void checkPreload(int position) {

    }
    /**
     * Public wrappers that give the audio callback objects access to the private helpers of this
     * adapter.
     */
    public void updateAudioLengthText(ChatBean chatMsgExt, ChatMessageBean chatMsg, View view) {
        setAudioLengthText(chatMsgExt, chatMsg, view);
    }

    public void bindAudioReviewCount(ChatMessageBean chatMsg, BaseViewHolder holder, ChatMessageAdapter adapter, View view) {
        setAudioReviewCount(chatMsg, holder, adapter, view);
    }

    public void updateAudioLengthBar(ChatBean chatMsgExt, BaseViewHolder holder, ChatMessageBean chatMsg, View view) {
        setAudioLengthProgress(chatMsgExt, holder, chatMsg, view);
    }

    public void bindAudioPlayClick(ChatMessageAdapter adapter, BaseViewHolder holder, ChatMessageBean chatMsg, View view) {
        setAudioPlayClick(adapter, holder, chatMsg, view);
    }
}
