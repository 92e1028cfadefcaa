/*
 * Shows a tooltip-style popup holding one text, with an optional arrow above or below it; the
 * content is built eagerly in the constructor. setGuideText sets the text, the visible arrow and
 * the popup gravity in one step. setArrowLeftMargin moves only the top arrow sideways, and
 * setOnClickClickListener makes the whole content clickable.
 */
package com.renraren.investmentmanager.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 引导提示框
 */
public class GuidePopWindow extends BasePopupWindow {
    private TextView mTv_guide;
    private View mTop;
    private View mBottom;
    private View mPopup;

    public GuidePopWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        mPopup = createPopupById(R.layout.pop_guide);
        setBackgroundColor(Color.TRANSPARENT);
        mTv_guide = mPopup.findViewById(R.id.tv_guide);
        mTop = mPopup.findViewById(R.id.iv_top_arrow);
        mBottom = mPopup.findViewById(R.id.iv_bottom_arrow);
        return mPopup;
    }

    /**
     * @param marginLeft 箭头的左边距
     */
    public void setArrowLeftMargin(int marginLeft) {
        CallbackUtils.invoke(mTop, view -> CallbackUtils.invoke(view.getLayoutParams(), ConstraintLayout.LayoutParams.class,
                layoutParams -> {
                    layoutParams.leftMargin = ScreenUtil.dip2px(marginLeft);
                    mTop.setLayoutParams(layoutParams);
                }));
    }

    /**
     * 设置内容
     */
    public void setGuideText(String content, Direction direction) {
        mTv_guide.setText(content);
        // Hiding both arrows first means a repeated call never leaves an arrow from an earlier
        // direction visible.
        mTop.setVisibility(View.GONE);
        mBottom.setVisibility(View.GONE);
        // Top shows the top arrow with BOTTOM|CENTER_HORIZONTAL gravity, and Bottom shows the
        // bottom arrow with TOP|CENTER_HORIZONTAL gravity. Any other value, including null,
        // centres the popup with no arrow.
        if (direction == Direction.Top) {
            setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            mTop.setVisibility(View.VISIBLE);
        } else if (direction == Direction.Bottom) {
            setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            mBottom.setVisibility(View.VISIBLE);
        } else {
            setPopupGravity(Gravity.CENTER);
        }
    }

    /**
     * 全局监听点击事件
     */
    public void setOnClickClickListener(View.OnClickListener onClickListener) {
        // The listener is put on the root content view, so a tap anywhere on the content fires it.
        mPopup.setOnClickListener(onClickListener);
    }

    public enum Direction {
        Top,
        Bottom
    }
}
