/*
 * Chat-style text input for log entries: it inflates its views through LogInputLayoutUI,
 * re-renders emoji when the text changes and can insert @ mentions into the field. updateInputText
 * takes parallel space-separated name and id lists, records a name-to-id map and appends the
 * mention text. updateAtUserList later turns names back into ids and empties the map. Sending goes
 * through a listener that must be set with setSendMsgListener before sendMessage is called.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogInputLayout extends LogInputLayoutUI implements View.OnClickListener, TextWatcher {

    public interface SendMsgHandler {
        void sendMsg();
    }

    private String lastText;
    private InputLayout.ISendMsgListener sendMsgListener;
    private Map<String, String> atUserMap = new HashMap<>();    // 待发送的 @ 信息：key -- 显示的用户名， value -- 用户识别ID
    private String atUserText;

    public LogInputLayout(Context context) {
        super(context);
    }

    public LogInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LogInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LogInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs from the superclass constructor, before this class's field initializers. The key and
     * editor-action listeners return false so default handling continues, and mention input is
     * ignored.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {
        sendText.setOnClickListener(this);
        inputText.addTextChangedListener(this);
        inputText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                return false;
            }
        });

        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return false;
            }
        });

        inputText.setOnMentionInputListener(new LogMentionEditText.MentionInputListener() {
            @Override
            public void onMentionCharacterInput(String id, int type) {
            }
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // lastText is captured in beforeTextChanged, so emoji rendering runs again only when the
        // string content has actually changed.
        if (!TextUtils.equals(lastText, inputText.getText().toString())) {
            FaceManager.handlerEmojiText(inputText, inputText.getText().toString(), true);
        }
    }

    @Override
    public void onClick(View view) {
    }

    protected void sendMessage() {
        this.sendMsgListener.sendMsg();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        lastText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void isShowView(boolean key) {
        this.inputContainer.setVisibility(key ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops the text watcher and any pending mention mappings.
        this.inputText.removeTextChangedListener(this);
        atUserMap.clear();
    }

    public void setSendMsgListener(InputLayout.ISendMsgListener sendMsgListener) {
        this.sendMsgListener = sendMsgListener;
    }

    private void updateAtUserInfoMap(String selectUserNameLst, String selectUserIdLst) {
        atUserText = "";
        int userCount;
        boolean isForceUse = false;

        if (selectUserIdLst.equals("__kImSDK_MesssageAtALL__")) { // 选择了 @ 全体成员
            atUserMap.put(selectUserNameLst, selectUserIdLst);  // 以 __kImSDK_MesssageAtALL__ 为包含所有成员的标识
            atUserText += selectUserNameLst;
            atUserText += " ";
            atUserText += "@";
        } else {
            String[] nameArr = selectUserNameLst.split(" ");
            String[] idArr = selectUserIdLst.split(" ");
            String userName;

            // 用名字列表来生成 @ 映射关系
            if (nameArr.length >= idArr.length) {
                isForceUse = true;
                userCount = idArr.length;
            } else {
                isForceUse = false;
                userCount = nameArr.length;
            }

            if (isForceUse) {
                for (int i = 0; i < userCount; i++) {
                    userName = nameArr[i];
                    atUserMap.put(userName, idArr[i]);
                    atUserText += userName;
                    atUserText += " ";
                    atUserText += "@";
                }
            } else {
                for (int i = 0; i < userCount; i++) {
                    userName = nameArr[i];
                    atUserMap.put(userName, idArr[i]);
                    atUserText += userName;
                    atUserText += " ";
                    atUserText += "@";
                }
            }
        }

        // Each name is followed by a space and an @ for the next mention, so dropping the final
        // character removes the unused @ and leaves the trailing space.
        if (!atUserText.isEmpty())
            atUserText = atUserText.substring(0, atUserText.length() - 1);
    }

    /**
     * Returns null for null or empty input; otherwise it returns the ids of names found in the
     * map, skips unknown names and then clears the map.
     */
    private List<String> updateAtUserList(List<String> usernameList) {
        if (usernameList == null || usernameList.isEmpty()) return null;
        List<String> atUserList = new ArrayList<>();

        // 根据已保存的映射关系设置透传的 @ 用户信息
        for (String atMentionName : usernameList) {
            if (atUserMap.containsKey(atMentionName))
                atUserList.add(atUserMap.get(atMentionName));
        }

        atUserMap.clear();  // 操作完毕即清空保存的映射，避免重复利用
        return atUserList;
    }

    /**
     * Ignores null or empty lists; otherwise it appends the mention text to the current field and
     * moves the cursor to the end.
     */
    public void updateInputText(String selectedMemberNames, String selectMemberIdLst) {
        if (selectedMemberNames == null || selectMemberIdLst == null ||
                selectedMemberNames.isEmpty() || selectMemberIdLst.isEmpty()) return;
        updateAtUserInfoMap(selectedMemberNames, selectMemberIdLst);    // 更新@联系人映射关系
        if (inputText != null) {
            inputText.setText(inputText.getText() + atUserText);
            inputText.setSelection(inputText.getText().length());
        }
    }
}
