// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the text box of an urgent message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMUrgentEditText extends AppCompatEditText {
    public TIMUrgentEditText(Context context) {
        super(context);
    }

    public TIMUrgentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIMUrgentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
