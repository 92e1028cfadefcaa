/*
 * Hint banner that inflates view_water_hint into itself and hides when its close icon is tapped.
 * getSetText exposes the hint_open TextView so callers can set its text or listener.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;

public class WaterHintView extends ConstraintLayout {
    private Context mContext;
    private View mView;
    private TextView hint_text;
    private ImageView hint_close;
    private  TextView  hint_open;

    public WaterHintView(@NonNull Context context) {
        this(context, null);
    }

    public WaterHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here with defStyleAttr 0, so initView runs exactly once on
     * every construction path.
     */
    public WaterHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // With this view as the root, inflate attaches the layout and returns this view itself.
        // Hiding mView on close therefore hides the whole banner, and GONE also frees its layout
        // space.
        mView = inflate(getContext(), R.layout.view_water_hint, this);
        hint_text = mView.findViewById(R.id.hint_text);
        hint_open = mView.findViewById(R.id.hint_open);
        hint_close = mView.findViewById(R.id.hint_close);
        hint_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.setVisibility(GONE);
            }
        });
    }

    public TextView getSetText() {
        return hint_open;
    }
}
