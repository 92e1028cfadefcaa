package com.renraren.investmentmanager.ui.card;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renraren.investmentmanager.db.ChatMessageBean;

/**
 * 卡片视图基类
 */
public abstract class BaseCardView<T> extends BaseMsgView {

    /**
     * The card's endless loading animation, if it has one: cancelled when the card leaves the
     * window and started again when it comes back.
     */
    protected ObjectAnimator mProgressAnimator;

    /**
     * Passing null goes through BaseMsgView's two-argument constructor, so initView still runs
     * exactly once.
     */
    public BaseCardView(@NonNull Context context) {
        super(context,null);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setCardInfo(T info);

    /**
     * Cards are filled through setCardInfo, so message binding does nothing here.
     */
    @Override
    public void setMsgInfo(ChatMessageBean msgInfo) {
    }

    /**
     * 获取各自卡卡片描述
     * @param orgId 组织ID
     * @param projectId 项目ID
     * @param taskId 任务ID
     */
    protected abstract void getCardDesc(int orgId,int projectId,int taskId);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mProgressAnimator != null && !mProgressAnimator.isStarted()) {
            mProgressAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }


}
