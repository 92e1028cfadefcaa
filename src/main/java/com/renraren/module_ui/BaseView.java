/*
 * Abstract base for form-block views: each subclass builds its layout in initLayout and exposes a
 * title, a required flag, content and a ProjectLogContentBean for saving, while callers set rank
 * and businessId from outside.
 */
package com.renraren.module_ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.module_ui.bean.ProjectLogContentBean;

public abstract class BaseView extends ConstraintLayout {
    protected int rank;//等级
    protected int businessId;//业务id

    public BaseView(@NonNull Context context) {
        this(context, null);
    }


    public int getRank() {
        return rank;
    }

    /**
     * The three-argument constructor calls this, and every constructor ends there, so it runs
     * once, before any subclass constructor body or subclass field initializer; a subclass field
     * given an initializer would overwrite what initLayout stored.
     */
    protected abstract void initLayout();

    public abstract void setIsRequired(boolean isRequired);

    public abstract void setTitle(String title);

    public abstract String getTitle();

    public abstract boolean getIsRequired();

    public abstract String getContent();

    public abstract ProjectLogContentBean getBusinessData();

    public abstract boolean checkRequired();

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }
}
