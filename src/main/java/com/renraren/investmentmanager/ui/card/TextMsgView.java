/*
 * Renders one chat message, either as a text or link bubble that may quote an earlier message, or
 * as a file-group card with up to two file rows and a path line. setMsgInfo stores the message in
 * mMsgInfo and shows one of two view Groups, then fills the card through setFileGroupViewData or
 * the bubble through setTextViewData. Each pass re-parses the message's ext JSON with Gson. One
 * onClick, keyed by view id, jumps to the quoted message over RxBus, opens a link in another app,
 * or passes file-group actions to the current ChatActivity. The view fields stay null until
 * initView inflates the layout, so initView must run before any setMsgInfo call.
 */
package com.renraren.investmentmanager.ui.card;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.OUT_DOC_SOURCE;
import com.renraren.investmentmanager.event.SessionSeqEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.ChatTextFormatter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileTypeUtils2.FileTypeIcons;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.FileGroupListActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Works as its own click listener. The listeners for the watch and find buttons and for the link
 * text are attached per message, so a reused view drops or replaces them each time it is rebound.
 */
public class TextMsgView extends BaseMsgView implements View.OnClickListener {


    /**
     * Shown for file-group messages, while mGpTextMsg is hidden. setMsgType and setMsgInfo keep
     * the two groups in opposite states.
     */
    private Group mGpFileGroup;
    private Group mGpTextMsg;
    /**
     * Holds the quoted-message block. It is visible only when the parsed ChatBean has a reply with
     * a non-null message type.
     */
    private Group mGpReplay;
    private ConstraintLayout mClMsg;
    private TextView mTvMsgInfo;
    private ConstraintLayout rlReplay;
    private TextView mTvReplayName;
    private TextView mTvReplayInfo;
    private TextView mTvFileGroupName;
    private TextView mFileGroupText;
    private ImageMsgView mIvPic;
    /**
     * The last bound message. onClick parses its ext again instead of keeping the parsed bean, so
     * it must be set before any click can arrive.
     */
    private ChatMessageBean mMsgInfo;
    private LinearLayout fileGroupLayout;
    public LinearLayout mWatchButton;
    /**
     * view1 and view2 are tinted by sender in setTextViewData. When there is no reply, only view2
     * is reset.
     */
    private View view1;
    private View view2;
    public LinearLayout mFindButton;
    private View mViewLine;
    private TextView mFileGroupPath;
    private View mFileGroupLayout;
    private LinearLayout replyFileGroupLayout;
    private TextView mTvReplayFileListInfo;
    /**
     * Bound to the main looper and used in the shown code only for the delayed long-press check.
     * Because of that, removeCallbacksAndMessages(null) cancels just that pending check.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds gesture state in fields that last across events. Each ACTION_DOWN resets them, so the
     * state covers one gesture at a time.
     */
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        long startTS;
        float startX, startY;
        float lastX, lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Compares the raw getAction() value with no mask. Multi-pointer actions carry index
            // bits, so they fall to the default branch and are consumed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTS = System.currentTimeMillis();
                    // Raw screen coordinates keep the 10 px tolerance check unaffected if the view
                    // itself moves while the finger is down.
                    startX = event.getRawX();
                    startY = event.getRawY();
                    lastX = startX;
                    lastY = startY;
                    // A press held in place for 500 ms is treated as a long press
                    handler.postDelayed(() -> {
                        // The long-press action fires only when both last seen raw coordinates
                        // are within 10 px of the press start.
                        if (eventFaultTolerant(lastX, startX, 10) &&
                                eventFaultTolerant(lastY, startY, 10)) {
                            // Sends the long-press action to the nearest TextMsgView ancestor of
                            // the touched view, found by the private getParent(View) walk.
                            CallbackUtils.invoke(getParent(v), TextMsgLongClickAction.INSTANCE);
                        }

                    }, 500);
                    break;
                case MotionEvent.ACTION_UP:
                    // A release under 500 ms drops the pending long-press check and acts as a tap
                    // through performClick, which runs any OnClickListener, such as the link
                    // handler.
                    if (System.currentTimeMillis() - startTS < 500) {
                        handler.removeCallbacksAndMessages(null);
                        v.performClick();
                        if (v instanceof TextView) {
                            // Returns false only when the TextView has a movement method, so that
                            // view's own onTouchEvent also receives this ACTION_UP. Without a
                            // movement method the event is consumed here.
                            return ((TextView) v).getMovementMethod() == null;
                        }
                    } else {
                        // A release at 500 ms or later raises a long click. By then the delayed
                        // check has already run. For example, a press at t=0 held still and
                        // released at t=700 fires TextMsgLongClickAction at t=500 and then
                        // performLongClick at release.
                        v.performLongClick();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move only records the latest position and cancels nothing. Whether the
                    // finger drifted is judged once, when the delayed check runs.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture, for example one taken over by a scrolling parent, drops
                    // the pending long press.
                    handler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
            // Every action not returned above is consumed.
            return true;
        }

        // Inclusive range test. With money = 100 and scope = 10, cur = 110 passes and cur = 110.5
        // fails.
        private boolean eventFaultTolerant(float cur, float money, int scope) {
            return cur >= money - scope && cur <= money + scope;
        }
    };


    /**
     * Overloads View.getParent() with a View argument and recurses up the hierarchy. It returns
     * null once a parent is not a View, such as the view root, without a TextMsgView having been
     * found.
     */
    private TextMsgView getParent(View v) {
        ViewParent parent = v.getParent();
        if (parent instanceof TextMsgView) {
            return (TextMsgView) parent;
        } else if (parent instanceof View) {
            return getParent((View) parent);
        }
        return null;
    }

    /**
     * The callback's Object is unboxed to boolean, so a null value would throw
     * NullPointerException. On true it opens the file group of the bound mMsgInfo, not of the bean
     * that was passed in.
     */
    private void enterProjectAndOpenFileGroup(ChatFileGroupBean bean, ChatActivity activity) {
        activity.enterProjectByOrgIdAndProjectId(bean, bean.reply.customData.docSource, new ActionCallback() {
            @Override
            public void call(Object o) {
                boolean isEnter = (boolean) o;
                if (isEnter) {
                    openFileGroup(mMsgInfo);
                }
            }
        });
    }

    /**
     * Static and stateless. It only hands the bean and its doc source to
     * ChatActivity.findFileGroup.
     */
    static void findFileGroupInProject(ChatFileGroupBean bean, ChatActivity activity) {
        activity.findFileGroup(bean, bean.reply.customData.docSource);
    }

    /**
     * Public entry point for callers outside this view. It delegates without any extra steps.
     */
    public void openFileGroupInProject(ChatFileGroupBean bean, ChatActivity activity) {
        enterProjectAndOpenFileGroup(bean, activity);
    }

    public TextMsgView(@NonNull Context context) {
        super(context);
    }

    public TextMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parses ext again as a ChatFileGroupBean. If the org or project name is empty, it first
     * fetches both by id and launches in the callback; otherwise it launches at once. If the
     * lookup response has no data, the callback never runs and nothing opens.
     */
    private void openFileGroup(ChatMessageBean chatMessageBean) {
        ChatFileGroupBean chatFileGroupBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatFileGroupBean.class);
        if (TextUtils.isEmpty(chatFileGroupBean.reply.customData.orgName) || TextUtils.isEmpty(chatFileGroupBean.reply.customData.projectName)) {
            getOrgAndProjectDetail(chatFileGroupBean.reply.customData.orgId, chatFileGroupBean.reply.customData.projectId, new ActionCallback<OrgAndProjectBean>() {
                @Override
                public void call(OrgAndProjectBean orgAndProjectBean) {
                    // Fills in the missing names before the bean is serialized, so the list screen
                    // receives a complete path.
                    chatFileGroupBean.reply.customData.orgName = orgAndProjectBean.getOrgName();
                    chatFileGroupBean.reply.customData.projectName = orgAndProjectBean.getProjectName();
                    // updateTime is taken from the message timestamp, not from the server
                    // response.
                    chatFileGroupBean.updateTime = chatMessageBean.timestamp;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("file_desc", chatFileGroupBean);
                    Intent intent2 = new Intent(getContext(), FileGroupListActivity.class);
                    intent2.putExtras(bundle);
                    // Launches from AppManager's current activity. The view context only supplies
                    // the package for the explicit Intent.
                    com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity().startActivity(intent2);
                }
            });
        } else {
            chatFileGroupBean.updateTime = chatMessageBean.timestamp;
            Bundle bundle = new Bundle();
            bundle.putSerializable("file_desc", chatFileGroupBean);
            Intent intent2 = new Intent(getContext(), FileGroupListActivity.class);
            intent2.putExtras(bundle);
            com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity().startActivity(intent2);
        }
    }


    /**
     * Acts only when reply.messageType is FILE_GROUP_MSG; for any other type the views keep their
     * previous state. Empty ext, a null parse result or null customData ends it early as well.
     */
    private void setFileGroupViewData(ChatMessageBean chatMessageBean, ChatBean chatBean) {
        if (chatBean.reply != null &&
                chatBean.reply.getMessageType() != null &&
                chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
            if (TextUtils.isEmpty(chatMessageBean.getExt())) return;
            ChatFileGroupBean chatDesc = GsonUtils.fromJson(chatMessageBean.getExt(), ChatFileGroupBean.class);
            if (chatDesc == null) return;
            ChatFileGroupBean.ReplyBean.CustomDataBean customData = chatDesc.reply.customData;
            if (customData == null) return;
            mIvPic.setVisibility(View.GONE);
            mTvReplayInfo.setVisibility(View.GONE);
            mTvReplayFileListInfo.setVisibility(View.VISIBLE);
            replyFileGroupLayout.setVisibility(View.VISIBLE);
            mTvFileGroupName.setText(chatDesc.discussSearchText);
            // Each path segment goes through StringCutUtils.montageText with a budget of 84 dp
            // converted to pixels. The segments are joined as org + "/" + project + "/" + doc
            // source.
            String orgText = StringCutUtils.montageText(customData.orgName, SizeUtils.dp2px(84), "");
            orgText += "/";
            String projectText = StringCutUtils.montageText(customData.projectName, SizeUtils.dp2px(84), "");
            projectText += "/";
            String docText = StringCutUtils.montageText(customData.docSourceName, SizeUtils.dp2px(84), "");
            String fileText = orgText + projectText + docText;
            mFileGroupPath.setText(fileText);

            // Hidden first, so that a reused view does not keep a previous message's row when the
            // list is empty or the first entry is null.
            findViewById(R.id.fileGroupItemFirst).setVisibility(GONE);
            if (customData.fileList.size() >= 1) {
                ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileListBean = customData.fileList.get(0);
                if (null != fileListBean) {
                    findViewById(R.id.fileGroupItemFirst).setVisibility(VISIBLE);
                    ImageView imageView = findViewById(R.id.fileGroupItemFirstIcon);
                    TextView textView = findViewById(R.id.fileGroupItemFirstName);
                    String docFileKss = FileUtils.getFileExtension(fileListBean.docName);
                    // Icon choice: for docType 0 with an extension, the icon is mapped from the
                    // extension. If the mapped icon is img_message, docName itself is passed to
                    // setImageUrl. docType 0 with no extension gets othertype, and any other
                    // docType gets img_filetype_no.
                    if (fileListBean.docType == 0) {
                        if (!TextUtils.isEmpty(docFileKss)) {
                            int fileType = FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(docFileKss));
                            if (fileType == R.mipmap.img_message) {
                                ImageLoadUtils.setImageUrl(getContext(), fileListBean.docName, imageView);
                            } else {
                                ImageLoadUtils.setImageUri(imageView, fileType);
                            }
                        } else {
                            ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
                        }
                    } else {
                        ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_no);
                    }
                    textView.setText(fileListBean.docName);
                }
            }
            // The second row follows the same rules as the first: hidden up front, then shown only
            // for a non-null second entry.
            findViewById(R.id.fileGroupItemSecond).setVisibility(GONE);
            if (customData.fileList.size() >= 2) {

                ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileListBean = customData.fileList.get(1);
                if (null != fileListBean) {
                    findViewById(R.id.fileGroupItemSecond).setVisibility(VISIBLE);
                    ImageView imageView = findViewById(R.id.fileGroupItemSecondIcon);
                    TextView textView = findViewById(R.id.fileGroupItemSecondName);
                    String docFileKss = FileUtils.getFileExtension(fileListBean.docName);
                    if (fileListBean.docType == 0) {

                        if (!TextUtils.isEmpty(docFileKss)) {

                            int fileType = FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(docFileKss));

                            if (fileType == R.mipmap.img_message) {
                                ImageLoadUtils.setImageUrl(getContext(), fileListBean.docName, imageView);
                            } else {
                                ImageLoadUtils.setImageUri(imageView, fileType);
                            }
                        } else {
                            ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
                        }
                    } else {
                        ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_no);
                    }
                    textView.setText(fileListBean.docName);
                }
            }
            View otherFile = findViewById(R.id.otherFile);

                // The "more files" marker appears only past two entries. With three files, both
                // rows and the marker show; with two, only the rows.
                if (customData.fileList.size() > 2) {
                    otherFile.setVisibility(VISIBLE);
                } else {
                    otherFile.setVisibility(GONE);
                }

            // Caption text shows only when it is non-empty and isCustomMsg is false. The card
            // background drawable is switched to match.
            if (!TextUtils.isEmpty(chatDesc.text) && !chatDesc.isCustomMsg) {
                mFileGroupText.setVisibility(View.VISIBLE);
                ChatTextFormatter.handlerEmojiText2(mFileGroupText, chatDesc.text, chatBean.atList, chatMessageBean.isMySend());
                mFileGroupLayout.setBackgroundResource(R.drawable.shape_file_group_in_bg_not_text);
            } else {

                mFileGroupText.setVisibility(View.GONE);
                mFileGroupLayout.setBackgroundResource(R.drawable.shape_file_group_in_bg);
            }

            OUT_DOC_SOURCE outDocType = OUT_DOC_SOURCE.matchOpCode(customData.source);

            // PROJECT and PAPER sources show the locate button and its divider; every other source
            // hides them. The watch button gets this view as its listener in all three branches.
            switch (outDocType) {
                case PROJECT:
                    mFindButton.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.VISIBLE);
                    // Listeners are attached here rather than in initView, so in the shown code
                    // these buttons respond only once a file-group message has been bound.
                    mFindButton.setOnClickListener(TextMsgView.this);
                    mWatchButton.setOnClickListener(TextMsgView.this);
                    break;
                case PAPER:
                    mFindButton.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.VISIBLE);
                    mFindButton.setOnClickListener(TextMsgView.this);
                    mWatchButton.setOnClickListener(TextMsgView.this);
                    break;
                default:
                    mFindButton.setVisibility(View.GONE);
                    mViewLine.setVisibility(View.GONE);
                    mWatchButton.setOnClickListener(TextMsgView.this);
                    break;
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setMsgType(ChatMessageBean messageBean) {

        boolean isFileGroup = checkMsgIsFileGroup(messageBean);
        mGpFileGroup.setVisibility(isFileGroup ? View.VISIBLE : View.GONE);
        mGpTextMsg.setVisibility(isFileGroup ? View.GONE : View.VISIBLE);
        ChatBean chatBean = GsonUtils.fromJson(messageBean.getExt(), ChatBean.class);
        if (isFileGroup) {
            setFileGroupViewData(messageBean, chatBean);
        } else {
            setTextViewData(messageBean, chatBean);
            mClMsg.setBackgroundResource(messageBean.getIsMySend() ? R.drawable.shape_my_chat_bg : R.drawable.shape_item_button_bg);
            // Link messages get a click handler and accent color; all others have both reset, so a
            // reused view loses a previous link's click and color.
            if (messageBean.getMessageType() == CHAT_MESSAGE_TYPE.LINK.messageType) {
                mTvMsgInfo.setOnClickListener(this);
                mTvMsgInfo.setTextColor(ResourceUtils.getColorById(R.color.colorAccent));
            } else {
                mTvMsgInfo.setOnClickListener(null);
                mTvMsgInfo.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Public so that callers can apply the same test used here to choose the layout.
     */
    public boolean checkMsgIsFileGroup(ChatMessageBean messageBean) {
        return ChatMessageTypeUtils.checkMsgIsFileGroup(messageBean);
    }


    /**
     * Builds the quoted-message preview when the reply has a message type, then renders the main
     * text. If the main text is empty, it falls back to a "not supported" string.
     */
    private void setTextViewData(ChatMessageBean messageBean, ChatBean chatBean) {
        if (chatBean.reply != null && chatBean.reply.getMessageType() != null) {
            mGpReplay.setVisibility(View.VISIBLE);
            // The divider tints differ by sender: both views get one color for own messages, and
            // two different colors for received ones.
            if (messageBean.isMySend()) {
                view1.setBackgroundColor(getResources().getColor(R.color.cc1d7ed));
                view2.setBackgroundColor(getResources().getColor(R.color.cc1d7ed));
            } else {
                view1.setBackgroundColor(getResources().getColor(R.color.cf4f6f9));
                view2.setBackgroundColor(getResources().getColor(R.color.cececec));
            }
            ChatFileGroupBean chatFileGroupBean = null;
            if (chatBean.reply != null && chatBean.reply.getExt() != null) {
                // A quoted file-group message stores its data under its own reply with type
                // FILE_GROUP_MSG. The inner reply's type is therefore checked before reply.ext is
                // parsed a second time as a ChatFileGroupBean.
                ChatBean tempChatBean = GsonUtils.fromJson(chatBean.reply.getExt(), ChatBean.class);
                if (tempChatBean.reply != null && tempChatBean.reply.messageType != null
                        && tempChatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                    chatFileGroupBean = GsonUtils.fromJson(chatBean.reply.ext, ChatFileGroupBean.class);
                }
            }
            if (chatFileGroupBean != null) {
                mIvPic.setVisibility(View.GONE);
                mTvReplayInfo.setVisibility(View.GONE);
                mTvReplayFileListInfo.setVisibility(View.VISIBLE);
                replyFileGroupLayout.setVisibility(View.VISIBLE);
                LogUtils.e("1111111111111111111111111111111");
                String text;
                // A recalled quote shows the recall string and clears the file list on this
                // freshly parsed bean only. Because of the cleared list, the fileGroupLayout check
                // that follows hides that block too.
                if (chatBean.reply.getRecall()) {
                    text = ResourceUtils.getStringById(R.string.msg_recall);
                    chatFileGroupBean.reply.customData.fileList.clear();
                    replyFileGroupLayout.setVisibility(View.GONE);
                } else {
                    // The header is formatted from the file count and the quoted text.
                    text = ResourceUtils.getStringById(R.string.chat_file_group_path, chatFileGroupBean.reply.customData.fileList.size(), chatFileGroupBean.reply.text);

                }
                mTvReplayFileListInfo.setText(text);
                if (chatFileGroupBean.reply.customData.fileList.isEmpty()) {
                    fileGroupLayout.setVisibility(View.GONE);
                } else {
                    fileGroupLayout.setVisibility(View.VISIBLE);
                }
                // The first reply row is shown with the first entry's icon and name, using the
                // same icon rules as the card. A null entry hides it.
                if (chatFileGroupBean.reply.customData.fileList.size() >= 1) {
                    ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileListBean = chatFileGroupBean.reply.customData.fileList.get(0);
                    if (null != fileListBean) {
                        findViewById(R.id.replyFileGroupItemFirst).setVisibility(VISIBLE);
                        ImageView imageView = findViewById(R.id.replyFileGroupItemFirstIcon);
                        TextView textView = findViewById(R.id.replyFileGroupItemFirstName);
                        String docFileKss = FileUtils.getFileExtension(fileListBean.docName);
                        if (fileListBean.docType == 0) {
                            if (!TextUtils.isEmpty(docFileKss)) {
                                int fileType = FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(docFileKss));
                                if (fileType == R.mipmap.img_message) {
                                    ImageLoadUtils.setImageUrl(getContext(), fileListBean.docName, imageView);
                                } else {
                                    ImageLoadUtils.setImageUri(imageView, fileType);
                                }
                            } else {
                                ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
                            }

                        } else {
                            ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_no);
                        }
                        textView.setText(fileListBean.docName);
                    } else {
                        findViewById(R.id.replyFileGroupItemFirst).setVisibility(GONE);
                    }
                }
                // Hidden first and shown again only for a non-null second entry, so a reused view
                // does not keep a stale second row.
                findViewById(R.id.replyFileGroupItemSecond).setVisibility(GONE);
                if (chatFileGroupBean.reply.customData.fileList.size() >= 2) {
                    ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileListBean = chatFileGroupBean.reply.customData.fileList.get(1);
                    if (null != fileListBean) {
                        findViewById(R.id.replyFileGroupItemSecond).setVisibility(VISIBLE);
                        ImageView imageView = findViewById(R.id.replyFileGroupItemSecondIcon);
                        TextView textView = findViewById(R.id.replyFileGroupItemSecondName);
                        String docFileKss = FileUtils.getFileExtension(fileListBean.docName);
                        if (fileListBean.docType == 0) {

                            if (!TextUtils.isEmpty(docFileKss)) {

                                int fileType = FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(docFileKss));

                                if (fileType == R.mipmap.img_message) {
                                    ImageLoadUtils.setImageUrl(getContext(), fileListBean.docName, imageView);
                                } else {
                                    ImageLoadUtils.setImageUri(imageView, fileType);
                                }
                            } else {
                                ImageLoadUtils.setImageUri(imageView, R.mipmap.othertype);
                            }
                        } else {
                            ImageLoadUtils.setImageUri(imageView, R.mipmap.img_filetype_no);
                        }
                        textView.setText(fileListBean.docName);
                    } else {
                        findViewById(R.id.replyFileGroupItemSecond).setVisibility(GONE);
                    }
                }
                View replyOtherFile = findViewById(R.id.replyOtherFile);

                    // The marker is shown only when more than two files are quoted.
                    if (chatFileGroupBean.reply.customData.fileList.size() > 2) {
                        replyOtherFile.setVisibility(VISIBLE);
                    } else {
                        replyOtherFile.setVisibility(GONE);
                    }

                // Fills the reply text view even though this branch hid it above. The sender name
                // comes from the file-group bean.
                ChatTextFormatter.handlerATText(mTvReplayInfo, chatFileGroupBean.text, chatFileGroupBean.atList);
                mTvReplayName.setText(chatFileGroupBean.fromName);
            } else {
                // tempChatBean supplies the quoted text and sender name for every non-file-group
                // branch.
                ChatBean tempChatBean = GsonUtils.fromJson(chatBean.reply.ext, ChatBean.class);
                if (chatBean.reply.getRecall()) {
                    // A recalled quote is forced to TEXT, so it lands in the plain branch and
                    // shows the recall string. For example, a recalled IMAGE reply becomes TEXT
                    // and shows msg_recall instead of the picture.
                    chatBean.reply.messageType = CHAT_MESSAGE_TYPE.TEXT.messageType;
                }
                if (chatBean.reply.messageType == CHAT_MESSAGE_TYPE.IMAGE.messageType) {
                    mIvPic.setVisibility(View.VISIBLE);
                    mTvReplayInfo.setVisibility(View.GONE);
                    mTvReplayFileListInfo.setVisibility(View.GONE);
                    replyFileGroupLayout.setVisibility(View.GONE);
                    // The image view renders the quoted image itself, given the reply and this
                    // message's seqId.
                    mIvPic.setReplayMsgInfo(chatBean.reply, messageBean.seqId);
                } else if (chatBean.reply.messageType == CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType
                        || chatBean.reply.messageType == CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
                    mIvPic.setVisibility(View.GONE);
                    mTvReplayInfo.setVisibility(View.VISIBLE);
                    mTvReplayFileListInfo.setVisibility(View.GONE);
                    replyFileGroupLayout.setVisibility(View.GONE);
                    // Task cards build two lines. The first is chat_replay_task filled with desc
                    // (or share_a_task when desc is empty), org name and project name; the second
                    // is the task text. Each line goes through montageText with a 450 dp budget,
                    // and the two are joined by a newline.
                    TaskNoticeCardBean data = GsonUtils.fromJson(chatBean.reply.ext, TaskNoticeCardBean.class);
                    String desc = StringCutUtils.montageText(ResourceUtils.getStringById(R.string.chat_replay_task, TextUtils.isEmpty(data.desc) ? ResourceUtils.getStringById(R.string.share_a_task) : data.desc, data.orgName, data.projectName), SizeUtils.dp2px(450), "");
                    String text = StringCutUtils.montageText(data.text, SizeUtils.dp2px(450), "");
                    String msg = desc + "\n" + text;
                    mTvReplayInfo.setText(msg);
                } else {
                    mIvPic.setVisibility(View.GONE);
                    mTvReplayInfo.setVisibility(View.VISIBLE);
                    mTvReplayFileListInfo.setVisibility(View.GONE);
                    replyFileGroupLayout.setVisibility(View.GONE);
                    if (chatBean.reply.getRecall()) {
                        tempChatBean.text = ResourceUtils.getStringById(R.string.msg_recall);
                    }
                    ChatTextFormatter.handlerATText(mTvReplayInfo, tempChatBean.text, tempChatBean.atList);
                }
                mTvReplayName.setText(tempChatBean.fromName);
            }
        } else {
            // Without a reply only view2 is recolored; view1 keeps whatever color the last bind
            // gave it.
            mGpReplay.setVisibility(View.GONE);
            view2.setBackgroundColor(Color.parseColor("#C5CEE0"));
        }
        if (TextUtils.isEmpty(chatBean.text)) {
            // Writes the fallback into the parsed bean only; the stored message is unchanged.
            chatBean.text = ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view);
        }
        ChatTextFormatter.handlerEmojiText2(mTvMsgInfo, chatBean.text, chatBean.atList, messageBean.isMySend());
    }

    /**
     * Asks the repository for org and project names by id. The callback runs only when it is
     * non-null and the response carries data; otherwise the lookup ends silently.
     */
    public void getOrgAndProjectDetail(int orgId, int mProjectId, ActionCallback<OrgAndProjectBean> callback) {
        AppManager.getInstance().getRenrarenRepository().getOrgNameAndProjectName(new OrgAndProjectParams(orgId, mProjectId))
                .subscribeWith(new ResultObserver<BaseResponse<OrgAndProjectBean>>() {
                    @Override
                    public void onResult(BaseResponse<OrgAndProjectBean> orgAndProjectBeanBaseResponse) {
                        if (callback != null && orgAndProjectBeanBaseResponse.data != null) {
                            callback.call(orgAndProjectBeanBaseResponse.data);
                        }
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // View.inflate with this view as the root attaches the layout as a child and returns this
        // view. Every rootView lookup therefore searches this view's own hierarchy.
        View rootView = View.inflate(getContext(), R.layout.view_text, this);
        mGpFileGroup = rootView.findViewById(R.id.gp_file_group);
        mGpTextMsg = rootView.findViewById(R.id.gp_text_msg);
        mGpReplay = rootView.findViewById(R.id.gp_replay);
        mTvMsgInfo = rootView.findViewById(R.id.tv_msg_info);
        mClMsg = rootView.findViewById(R.id.cl_msg);
        rlReplay = rootView.findViewById(R.id.rl_replay);
        mTvReplayName = rootView.findViewById(R.id.tv_replay_name);
        mTvReplayInfo = rootView.findViewById(R.id.tv_replay_info);
        mTvReplayFileListInfo = rootView.findViewById(R.id.tv_replay_file_list_info);
        replyFileGroupLayout = rootView.findViewById(R.id.replyFileGroupLayout);
        mIvPic = rootView.findViewById(R.id.iv_pic);
        mTvFileGroupName = rootView.findViewById(R.id.tv_file_group_name);
        mFileGroupPath = rootView.findViewById(R.id.tv_file_group_path);
        fileGroupLayout = rootView.findViewById(R.id.fileGroupLayout);
        mFileGroupText = rootView.findViewById(R.id.tv_file_group_text);
        mWatchButton = rootView.findViewById(R.id.ll_watch_file);
        mFindButton = rootView.findViewById(R.id.ll_find_file);
        mViewLine = rootView.findViewById(R.id.view_line);
        mFileGroupLayout = rootView.findViewById(R.id.constraintLayout4);
        // The quote block and the quoted sender name are clickable for every message; the other
        // listeners depend on the message type.
        rlReplay.setOnClickListener(this);
        mTvReplayName.setOnClickListener(this);
        view1 = rootView.findViewById(R.id.view1);
        view2 = rootView.findViewById(R.id.view2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_replay:
            case R.id.tv_replay_name:
                // Jumps to the quoted message by posting its seqId and sessionId on RxBus, unless
                // the quote was recalled.
                ChatBean extInfo = GsonUtils.fromJson(mMsgInfo.getExt(), ChatBean.class);
                if (extInfo.reply != null && !extInfo.reply.getRecall()) {
                    RxBus.getDefault().post(new SessionSeqEvent(extInfo.reply.getSeqId(), extInfo.reply.getSessionId()));
                }
                break;
            case R.id.tv_msg_info:
                // Uses the stored message's text field, not the text parsed from ext.
                String value = mMsgInfo.text;
                try {
                    if (!value.startsWith("http://") && !value.startsWith("https://")
                            && !value.startsWith("rtsp://") && !value.startsWith("mms://") && !value.startsWith("ftp://")) {
                        value = "http://" + value;
                    }
                    LogUtils.e(value);
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(value));
                    intent.setAction(Intent.ACTION_VIEW);
                    com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity().startActivity(intent); //启动浏览器
                } catch (ActivityNotFoundException e) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.no_apps_found_to_open));
                }
                break;
            case R.id.ll_watch_file:
                // The tracking point is reported first. TextMsgFileAction, carrying this view and
                // the re-parsed bean, is then passed to CallbackUtils.invoke with the current
                // activity and ChatActivity.class.
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_taolunheji_chakan);
                ChatFileGroupBean chatFileGroupBean = GsonUtils.fromJson(mMsgInfo.getExt(), ChatFileGroupBean.class);
                CallbackUtils.invoke(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity(), ChatActivity.class, new TextMsgFileAction(this, chatFileGroupBean));
                break;
            case R.id.ll_find_file:
                // Locating works like watching but sends ChatFileClickAction, which carries only
                // the bean and not this view.
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_liaotianye_taolunheji_dingwei);
                ChatFileGroupBean chatFileGroupBean1 = GsonUtils.fromJson(mMsgInfo.getExt(), ChatFileGroupBean.class);
                CallbackUtils.invoke(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity(), ChatActivity.class, new ChatFileClickAction(chatFileGroupBean1));
                break;
            default:
                break;
        }
    }

    @Override
    public void setMsgInfo(ChatMessageBean model) {
        mMsgInfo = model;
        setMsgType(model);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setMsgInfo(ChatMessageBean model, ChatBean chatBean) {
        mMsgInfo = model;
        boolean isFileGroup = chatBean != null && chatBean.reply != null && chatBean.reply.getMessageType() != null &&
                chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType;
        mGpFileGroup.setVisibility(isFileGroup ? View.VISIBLE : View.GONE);
        mGpTextMsg.setVisibility(isFileGroup ? View.GONE : View.VISIBLE);
        if (isFileGroup) {
            setFileGroupViewData(model, chatBean);
        } else {
            if (chatBean != null) {
                setTextViewData(model, chatBean);
            }
            mClMsg.setBackgroundResource(model.getIsMySend() ? R.drawable.shape_my_chat_bg : R.drawable.shape_item_button_bg);
            if (model.getMessageType() == CHAT_MESSAGE_TYPE.LINK.messageType) {
                mTvMsgInfo.setOnClickListener(this);
                mTvMsgInfo.setTextColor(ResourceUtils.getColorById(R.color.colorAccent));
            } else {
                mTvMsgInfo.setOnClickListener(null);
                mTvMsgInfo.setTextColor(Color.BLACK);
            }
            mTvMsgInfo.setOnTouchListener(onTouchListener);
        }
    }


}
