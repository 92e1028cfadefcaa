/*
 * Base ConstraintLayout for chat message views: every constructor chains to the three-argument
 * one, which builds the subclass's layout through initView, and subclasses bind a ChatMessageBean
 * through setMsgInfo.
 */
package com.renraren.investmentmanager.ui.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.db.ChatMessageBean;

/**
 * 消息视图基类
 */
public abstract class BaseMsgView extends ConstraintLayout {

    protected BaseViewHolder mViewHolder;

    public BaseMsgView(@NonNull Context context) {
        this(context,null);
    }

    public BaseMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside this constructor, before any subclass field initializers, so it may
        // only set fields that have no initializer of their own; otherwise the initializer would
        // overwrite them afterwards.
        initView();
    }

    protected abstract void initView();

    /**
     * 设置消息信息
     * @param msgInfo 消息信息
     */
    public abstract void setMsgInfo(ChatMessageBean msgInfo);

}
