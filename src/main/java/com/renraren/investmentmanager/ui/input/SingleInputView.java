/*
 * A one-line titled input built on CreateOrgEditText, with an optional more icon and an optional
 * extra label. Callers configure it through one of the setTitle overloads, which set the title,
 * the painted hint, whether typing is allowed and which icons show. The text is then read or
 * written through getContent and setContent.
 */
package com.renraren.investmentmanager.ui.input;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.BaseControlView;

public class SingleInputView extends BaseControlView<String> {

    private View mView;
    private TextView mTvTitle;
    private CreateOrgEditText mTvContent;
    private ImageView mIvMore;
    private TextView textView81;

    public SingleInputView(Context context) {
        super(context);
    }

    public SingleInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        mView = inflate(getContext(), R.layout.view_single_input, this);
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvContent = mView.findViewById(R.id.tv_content);
        mIvMore = mView.findViewById(R.id.iv_more);
        textView81 = mView.findViewById(R.id.textView81);
    }

    public void setTitle(String title, String hint, boolean canEdit, boolean hasMore) {
        mTvTitle.setText(title);
        // Goes to CreateOrgEditText's String setter, so this replaces the hint that the view
        // paints itself.
        mTvContent.setHint(hint);
        mTvContent.setFocusable(canEdit);
        // Clearing the key listener blocks typing; the true branch touches only focusability.
        if(!canEdit) {
            mTvContent.setKeyListener(null);
        }
        mIvMore.setVisibility(hasMore?VISIBLE:GONE);
    }

    public void setTitle(String title, String hint, boolean canEdit, boolean hasMore , boolean isShow) {
        mTvTitle.setText(title);
        mTvContent.setHint(hint);
        mTvContent.setFocusable(canEdit);
        if(!canEdit) {
            mTvContent.setKeyListener(null);
        }
        mIvMore.setVisibility(hasMore?VISIBLE:GONE);
        // Only this overload touches textView81; the four-argument one leaves it as the layout set
        // it.
        textView81.setVisibility(isShow?VISIBLE:GONE);
    }

    /**
     * Replaces the whole filter array, including the RDInputFilter that CreateOrgEditText installs
     * at construction.
     */
    public void setMaxLength(InputFilter ... args){
        mTvContent.setFilters(args);
    }
    @Override
    public String getContent() {
        return mTvContent.getText().toString().trim();
    }

    public void setInputType(int inputType) {
        mTvContent.setInputType(inputType);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

}
