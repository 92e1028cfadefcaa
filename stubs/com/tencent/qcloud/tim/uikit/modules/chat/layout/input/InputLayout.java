// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat input bar, a plain view built in code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;

/**
 * A row with a voice button, the text box, a "more" button and a send button, over a panel that
 * shows the fragment given to replaceMoreInput. The send button shows when there is text, or while
 * a special message (reply, file discussion) is being composed, or always after showSendText.
 */
public class InputLayout extends LinearLayout {

    public interface ISendMsgListener {
        void sendMsg();
    }

    public interface ChatInputHandler {
        void onInputAreaClick();

        /**
         * This stub never calls onRecordStatusChanged because its voice button records nothing.
         * TUIKit's input bar records from its own voice button and reports each recording status
         * change here.
         */
        void onRecordStatusChanged(int status);
    }

    private final TIMMentionEditText inputText;
    private final ImageView audioButton;
    private final ImageView moreButton;
    private final ImageView sendButton;
    private final FrameLayout moreContainer;

    private ISendMsgListener sendMsgListener;
    private ChatInputHandler chatInputHandler;
    private BaseInputFragment moreInputFragment;
    private boolean audioDisabled;
    private boolean sendSpecialMsg;
    private boolean alwaysShowSend;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to LinearLayout, and the bar is built in code with no emoji button or face
     * panel. TUIKit's bar is inflated from its layout resource and has both.
     */
    @SuppressLint("ClickableViewAccessibility")
    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        audioButton = new ImageView(context);
        audioButton.setImageResource(android.R.drawable.ic_btn_speak_now);
        audioButton.setContentDescription("voice");
        inputText = new TIMMentionEditText(context);
        moreButton = new ImageView(context);
        moreButton.setImageResource(android.R.drawable.ic_input_add);
        moreButton.setContentDescription("more");
        sendButton = new ImageView(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.setContentDescription("send");
        row.addView(audioButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreContainer = new FrameLayout(context);
        moreContainer.setId(View.generateViewId());
        moreContainer.setVisibility(GONE);
        addView(moreContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // An empty text is not sent; a special message (reply, file discussion) may go without text.
        sendButton.setOnClickListener(v -> {
            if (sendMsgListener != null && (sendSpecialMsg || inputText.getText().toString().trim().length() > 0)) {
                sendMsgListener.sendMsg();
            }
        });
        moreButton.setOnClickListener(v -> toggleMoreInput());
        inputText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                moreContainer.setVisibility(GONE);
                if (chatInputHandler != null) chatInputHandler.onInputAreaClick();
            }
            return false;
        });
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        });
        updateButtons();
    }

    public EditText getInputText() {
        return inputText;
    }

    public void setSendMsgListener(ISendMsgListener listener) {
        this.sendMsgListener = listener;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        this.chatInputHandler = handler;
    }

    public void setAudioTouchListener(View.OnTouchListener listener) {
        audioButton.setOnTouchListener(listener);
    }

    public void disableAudioInput(boolean disable) {
        audioDisabled = disable;
        updateButtons();
    }

    /** This bar records no video, so there is nothing to turn off. */
    public void disableVideoRecordAction(boolean disable) {
    }

    /** The "more" button opens this fragment instead of the default panel. */
    public void replaceMoreInput(BaseInputFragment fragment) {
        moreInputFragment = fragment;
    }

    public void readySendSpecialMsg() {
        sendSpecialMsg = true;
        updateButtons();
    }

    public void finishSendSpecialMsg() {
        sendSpecialMsg = false;
        updateButtons();
    }

    /** Marks the special message as a reply; it is sent the same way. */
    public void setReplayClick(boolean replayClick) {
        sendSpecialMsg = sendSpecialMsg || replayClick;
        updateButtons();
    }

    public void showSendText() {
        alwaysShowSend = true;
        updateButtons();
    }

    public void showSoftInput() {
        moreContainer.setVisibility(GONE);
        inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(inputText, 0);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        inputText.clearFocus();
        moreContainer.setVisibility(GONE);
    }

    private void toggleMoreInput() {
        if (moreContainer.getVisibility() == VISIBLE) {
            moreContainer.setVisibility(GONE);
            return;
        }
        // With no replacement fragment an empty panel opens. TUIKit's bar shows its default panel
        // of photo, camera, video and file actions instead.
        if (moreInputFragment != null && getContext() instanceof FragmentActivity && !moreInputFragment.isAdded()) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(moreContainer.getId(), moreInputFragment).commitAllowingStateLoss();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        moreContainer.setVisibility(VISIBLE);
    }

    private void updateButtons() {
        boolean showSend = alwaysShowSend || sendSpecialMsg || !TextUtils.isEmpty(inputText.getText());
        sendButton.setVisibility(showSend ? VISIBLE : GONE);
        moreButton.setVisibility(showSend ? GONE : VISIBLE);
        audioButton.setVisibility(audioDisabled ? GONE : VISIBLE);
    }
}
