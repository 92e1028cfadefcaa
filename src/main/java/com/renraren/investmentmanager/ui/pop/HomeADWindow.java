/*
 * Shows a message-bar popup with one text, a task button and a close button; the content is built
 * in the constructor. Both buttons share one caller-supplied click listener.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 消息栏
 */
public class HomeADWindow extends BasePopupWindow {
    private View mPopup;
    private TextView mTvAdContent;
    private TextView tvTask;
    private View ivClose;
    private View.OnClickListener onClickListener;

    public HomeADWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        mPopup = createPopupById(R.layout.pop_ad);
        setBackgroundColor(Color.TRANSPARENT);
        mTvAdContent = mPopup.findViewById(R.id.tv_ad_content);
        tvTask = mPopup.findViewById(R.id.tv_task);
        ivClose = mPopup.findViewById(R.id.iv_close);
        return mPopup;
    }

    /**
     * 设置内容
     */
    public void setADConent(String adConent) {
        // These flags are applied each time the text is set: a tap outside does not dismiss the
        // popup, and outside touch is enabled.
        setOutSideDismiss(false);
        setOutSideTouchable(true);
        mTvAdContent.setText(adConent);

    }

    /**
     * 全局监听点击事件
     */
    public void setOnClickClickListener(View.OnClickListener onClickListener) {
        // The task and close views get the same listener, so the caller has to tell them apart by
        // view id.
        this.onClickListener = onClickListener;
        tvTask.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(onClickListener);
    }

}
