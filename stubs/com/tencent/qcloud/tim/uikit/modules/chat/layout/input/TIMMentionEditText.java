// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat text box, which reports each "@" typed.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public static final String TIM_METION_TAG = "@";

    public interface OnMentionInputListener {
        /** character is the mention sign typed, index its position in the text. */
        void onMentionCharacterInput(String character, int index);
    }

    private OnMentionInputListener mentionInputListener;

    public TIMMentionEditText(Context context) {
        this(context, null);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a single "@" typed or pasted counts, not one arriving with a whole text.
                if (count == 1 && mentionInputListener != null
                        && TIM_METION_TAG.contentEquals(s.subSequence(start, start + 1))) {
                    mentionInputListener.onMentionCharacterInput(TIM_METION_TAG, start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }
}
