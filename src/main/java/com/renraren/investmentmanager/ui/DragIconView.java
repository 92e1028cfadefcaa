/*
 * Compound view that inflates its icon layout into itself during construction and lets callers
 * swap the displayed drawable through setImage.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;

public class DragIconView extends ConstraintLayout {


    private View mView;
    private ImageView iv_icon;

    public DragIconView(@NonNull Context context) {
        this(context, null);
    }

    public DragIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout, so mView is this view itself and
        // iv_icon is found inside it.
        mView = inflate(getContext(), R.layout.view_drag_icon, this);
        iv_icon = mView.findViewById(R.id.iv_icon);

    }

    /**
     * Works at any time after construction, because initView has already set iv_icon.
     */
    public void setImage(Drawable drawable) {
        iv_icon.setImageDrawable(drawable);
    }
}
