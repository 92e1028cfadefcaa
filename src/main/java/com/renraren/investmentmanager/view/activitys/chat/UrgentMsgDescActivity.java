/*
 * Shows one urgent message with its replies in a RecyclerView and lets the user reply, @-mention
 * group members, and edit or delete messages. initParam fills the ids from intent extras. initData
 * wires the list, the input box and the view model, and initViewObservable turns view-model events
 * into bottom dialogs. MessageManager delivers pushed urgent replies through the SessionListener
 * methods between the register in initData and the unregister in onDestroy. Mentions take two
 * steps: typing '@' records a position and opens the member picker, and onActivityResult inserts
 * the returned names there.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.UrgentMsgDescViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

import java.util.List;

import unnamed.BaseBinding;
import unnamed.SessionListener;

public class UrgentMsgDescActivity extends XBaseActivity<BaseBinding, UrgentMsgDescViewModel>
        implements InputLayout.ISendMsgListener, SessionListener {
    /**
     * Index of the last '@' typed in a group session; in non-replace mode, returned names are
     * inserted at this value plus one.
     */
    private int mATPosition;
    /**
     * Read from the intent in initParam; a missing extra leaves the field null.
     */
    public String seqId, id, sessionId, urgentId;
    /**
     * From the URGENT_TYPE int extra, defaulting to 0; only 0 focuses the input and raises the
     * keyboard on open.
     */
    private int urgentType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_urgent_msg_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy so the listener does not outlive the activity.
        MessageManager.getInstance().registerOnNewUrgentMsgListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getData(seqId);
        viewModel.setData(id, seqId, sessionId, urgentId);
        binding.inputLayout.showSendText();
        binding.inputLayout.setSendMsgListener(this);
        if (urgentType == 0) {
            // The keyboard is shown after a 500 ms delay, while focus is requested at once below.
            RxHelper.timer(500L, () -> {
                KeyboardUtils.showSoftInput(UrgentMsgDescActivity.this);
            });
            binding.inputLayout.getInputText().setFocusableInTouchMode(true);
            binding.inputLayout.getInputText().requestFocus();
        }
        binding.inputLayout.getInputText().setHint(ResourceUtils.getStringById(R.string.enter_the_reply_content_to_at_someone));
        // Caps the input at 1000 chars; sendMsg applies a separate byte limit.
        binding.inputLayout.getInputText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        TIMMentionEditText mentionEditText = (TIMMentionEditText) binding.inputLayout.getInputText();
        mentionEditText.setOnMentionInputListener(new TIMMentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String character, int index) {
                // Mentions apply only to group sessions; in other chats typing '@' does nothing
                // extra.
                if (viewModel.urgentMessage.sessionType != CHAT_TYPE.GROUP_CHAT.chatType) {
                    return;
                }
                // Remembers where the '@' was typed and opens the member picker for this group,
                // using a session bean filled only with the target id and name.
                if (character.equals("@")) {
                    mATPosition = index;
                    ChatSessionsBean bean = new ChatSessionsBean();
                    bean.to = viewModel.urgentMessage.to;
                    bean.name = viewModel.urgentMessage.sessionName;
                    GroupMemberActivity.showByAT(UrgentMsgDescActivity.this,
                            bean,
                            viewModel.getCrmId(),
                            false, 1, seqId);
                }
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Hides the reply bar when item 1 is the first fully visible row, and shows it
                // when item 2 is or when item 1 is the first partly visible row. Both checks run
                // in order, so first = 1 with first2 = 1 ends VISIBLE, while first = 1 with first2
                // = 0 ends GONE. Other positions leave the state unchanged.
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int first2 = linearLayoutManager.findFirstVisibleItemPosition();
                if (first == 1) {
                    viewModel.replyVisibility.set(View.GONE);
                }
                if (first == 2 || first2 == 1) {
                    viewModel.replyVisibility.set(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // initData reads these fields, so they must be filled before it runs.
        id = getIntent().getStringExtra("id");
        seqId = getIntent().getStringExtra("seq_id");
        sessionId = getIntent().getStringExtra("session_id");
        urgentId = getIntent().getStringExtra("urgent_id");
        urgentType = getIntent().getIntExtra("URGENT_TYPE", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each urgentMessageData value opens a fresh bottom dialog for that message, hiding the
        // keyboard first.
        viewModel.urgentMessageData.observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(@Nullable ChatMessageBean chatMessageBean) {
                KeyboardUtils.hideSoftInput(UrgentMsgDescActivity.this);
                LikeIOSDialog dialog = new LikeIOSDialog(UrgentMsgDescActivity.this, R.layout.dialog_urgent_msg_layout);
                // Edit is offered only for text or AI_TE messages that the current user sent,
                // matched by crm id.
                boolean isMessage = chatMessageBean.messageType == CHAT_MESSAGE_TYPE.AI_TE.messageType
                        || chatMessageBean.messageType == CHAT_MESSAGE_TYPE.TEXT.messageType;
                dialog.setShowUrgentMsgEdit(TextUtils.equals(chatMessageBean.from, viewModel.getCrmId()) && isMessage);
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btnCancel:
                                dialog.dismiss();
                                break;

                            case R.id.tvEdit:
                                LogUtils.e(chatMessageBean.sessionType);
                                Bundle bundle = new Bundle();
                                // The message goes through IntentDataRegistry, so only its int key
                                // is put in the Bundle.
                                bundle.putInt("urgent_bean", IntentDataRegistry.register(chatMessageBean));
                                bundle.putInt("chat_type", chatMessageBean.sessionType);
                                bundle.putBoolean("URGENT_TYPE", true);
                                startActivity(EditUrgentMsgActivity.class, bundle);
                                dialog.dismiss();
                                break;

                            case R.id.tvDelete:
                                // Deletes with the last flag false; the reply dialog below passes
                                // true to the same call.
                                viewModel.deleteUrgentMsg(chatMessageBean.id, chatMessageBean.seqId, false);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show(Gravity.BOTTOM);
            }
        });

        // Dialog for a tapped reply: edit is always hidden, so only cancel and delete apply.
        viewModel.clickedMessage.observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(@Nullable ChatMessageBean chatMessageBean) {
                KeyboardUtils.hideSoftInput(UrgentMsgDescActivity.this);
                LikeIOSDialog dialog = new LikeIOSDialog(UrgentMsgDescActivity.this, R.layout.dialog_urgent_msg_layout);
                dialog.setShowUrgentMsgEdit(false);
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btnCancel:
                                dialog.dismiss();
                                break;

                            case R.id.tvDelete:
                                viewModel.deleteUrgentMsg(chatMessageBean.id, chatMessageBean.seqId, true);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show(Gravity.BOTTOM);
            }
        });
        viewModel.replySuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                // Jumps to the top of the list after a reply, skipping the scroll while no adapter
                // is set.
                if (viewModel.adapter != null) {
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored before any code check.
        if (data == null) {
            return;
        }
        // Only the request code 9004 and result code 9003 pair is handled.
        if (requestCode == 9004) {
            if (resultCode == 9003) {
                // The list comes back as an IntentDataRegistry key under select_result. A value of
                // -1 marks a missing key and ends handling, as do a non-List value and an empty
                // list.
                int itemResultIdentity = data.getIntExtra("select_result", -1);
                if (itemResultIdentity == -1) return;
                Object listResult = IntentDataRegistry.retrieve(itemResultIdentity);
                if (!(listResult instanceof List)) return;
                List listDatas = (List) listResult;
                if (listDatas.isEmpty()) return;
                // Only the first element's type is checked. One user goes to the single-item
                // overload, which skips the current user and renames crm id -1. Several users go
                // to the list overload, which does neither.
                if (listDatas.get(0) instanceof ChatUserInfoBean) {
                    if (listDatas.size() == 1) {
                        setChatAtContent((ChatUserInfoBean) listDatas.get(0), false);
                    } else {
                        setChatAtContent(listDatas, false);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData.
        MessageManager.getInstance().unregisterOnNewUrgentMsgListener(this);
    }

    @Override
    public UrgentMsgDescViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(UrgentMsgDescViewModel.class);
    }

    @Override
    public void onNewUrgentMessage(UrgentMsgBean urgentMsgBean) {

    }

    @Override
    public void onNewUrgentChatMessage(String orderMessage) {
        // Empty pushes are dropped before parsing.
        if (TextUtils.isEmpty(orderMessage)) return;
        ChatMessageBean chatMessageBean = GsonUtils.fromJson(orderMessage, ChatMessageBean.class);
        LogUtils.e(chatMessageBean.ext);
        // Only replies whose siteMsgId matches the open urgent message are shown, and only once
        // the adapter exists.
        if (TextUtils.equals(chatMessageBean.siteMsgId, viewModel.urgentMessage.siteMsgId)
                && viewModel.adapter != null) {
            chatMessageBean.urgentMessageType = 1;
            // Inserted at index 2, so messageList must already hold at least two items or add
            // throws IndexOutOfBoundsException; replySuccessEvent then scrolls to the top.
            viewModel.messageList.add(2, chatMessageBean);
            viewModel.adapter.notifyDataSetChanged();
            viewModel.replySuccessEvent.call();
        }
    }

    @Override
    public void sendMsg() {
        String text = binding.inputLayout.getInputText().getText().toString();
        // getBytes uses the platform default charset, UTF-8 on Android, and text over 7500 bytes
        // is not sent. Under the 1000-char filter, 1000 Chinese characters come to 3000 bytes and
        // pass.
        byte[] bytesArray = text.getBytes();
        if (bytesArray.length <= 7500) {
            ChatMessageBean chatMessageBean = viewModel.createMessage(CHAT_MESSAGE_TYPE.TEXT, text, sessionId);
            viewModel.sendMessage(chatMessageBean, sessionId);
        }
        // The input is cleared whether or not the message was sent.
        binding.inputLayout.getInputText().setText("");
    }

    /**
     * 设置聊天框显示的@内容
     *
     * @param selectItem
     */
    public void setChatAtContent(ChatUserInfoBean selectItem, boolean isReplace) {
        LogUtils.e("添加了要@的人");
        // Picking the current user adds nothing; crm id -1 stands for everyone and gets the
        // display name 所有人.
        if (TextUtils.equals(viewModel.getCrmId(), selectItem.crmId)) {
            return;
        }
        if (TextUtils.equals("-1", selectItem.crmId)) {
            selectItem.userName = "所有人";
        }
        TIMMentionEditText editText = (TIMMentionEditText) binding.inputLayout.getInputText();
        int index;
        // Replace mode inserts at the cursor and adds its own '@'; otherwise the name goes at
        // mATPosition + 1, right after the typed '@'. Example: text "hi @" with the '@' at index 3
        // becomes "hi @Tom" plus a non-breaking space.
        if (isReplace) {
            index = editText.getSelectionStart();
        } else {
            index = mATPosition + 1;
        }
        editText.setText(setChatInputContent(editText, index, selectItem, isReplace));
        RxHelper.timer(100L, () -> {
            binding.inputLayout.showSoftInput();
        });
        // The user is also recorded in the view model's pending mention list, and the cursor then
        // moves to the end.
        viewModel.addReadyATList(selectItem);
        editText.setSelection(editText.length());
    }

    public void setChatAtContent(List<ChatUserInfoBean> selectItems, boolean isReplace) {
        EditText editText = (TIMMentionEditText) binding.inputLayout.getInputText();
        int index;
        if (isReplace) {
            index = editText.getSelectionStart();
        } else {
            index = mATPosition + 1;
        }
        String inputStr = editText.getText().toString();
        StringBuilder mstringBuffer = new StringBuilder();
        // index must lie within the current text, or append and substring throw an index
        // exception.
        mstringBuffer.append(inputStr, 0, index);
        boolean isFirst = true;
        for (ChatUserInfoBean item : selectItems) {
            if (!isFirst) {
                mstringBuffer.append("@");
            } else {
                isFirst = false;
            }
            mstringBuffer.append(item.userName).append("\u00a0");
            viewModel.addReadyATList(item);
        }
        mstringBuffer.append(inputStr.substring(index));
        editText.setText(mstringBuffer.toString());
        editText.setSelection(editText.length());
        RxHelper.timer(100L, () -> {
            binding.inputLayout.showSoftInput();
        });
    }

    /**
     * Builds the new input text without changing the view: text before selectionStart, an '@' only
     * in replace mode, the name, a non-breaking space, then the rest.
     */
    public String setChatInputContent(TIMMentionEditText inputOriginView, int selectionStart, ChatUserInfoBean item, boolean isReplace) {
        StringBuffer mstringBuffer = new StringBuffer();
        String inputStr = inputOriginView.getText().toString();
        mstringBuffer.append(inputStr, 0, selectionStart);
        if (isReplace) {
            mstringBuffer.append("@");
        }
        mstringBuffer.append(item.userName).append("\u00a0").append(inputStr.substring(selectionStart));
        return mstringBuffer.toString();
    }
}
