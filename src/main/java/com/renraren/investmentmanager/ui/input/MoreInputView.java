/*
 * A titled text input whose content is read back trimmed through getContent; initView inflates the
 * layout and binds the title and the editable field.
 */
package com.renraren.investmentmanager.ui.input;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.BaseControlView;

public class MoreInputView extends BaseControlView<String> {

    private View mView;
    private TextView mTvTitle;
    private EditText mTvContent;

    public MoreInputView(Context context) {
        super(context);
    }

    public MoreInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        mView = inflate(getContext(), R.layout.view_more_input, this);
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvContent = mView.findViewById(R.id.tv_content);

    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Replaces every filter on the field with the given ones, so passing none removes all limits;
     * any InputFilter can be passed, not only length limits.
     */
    public void setMaxLength(InputFilter ... args){
        mTvContent.setFilters(args);
    }

    @Override
    public String getContent() {

        // Trimmed, so input made only of whitespace reads as empty.
        return mTvContent.getText().toString().trim();
    }
}
