/*
 * ConstraintLayout that inflates a single-label layout and shows short head text, wrapping longer
 * text onto two lines.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renraren.investmentmanager.R;

public class HeadDocumentsView extends ConstraintLayout {

    private TextView mTvHeadText;

    public HeadDocumentsView(Context context) {
        this(context,null);
    }

    public HeadDocumentsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadDocumentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化控件
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.view_head_documents, this);
        mTvHeadText = view.findViewById(R.id.tv_head_text);
    }


    /**
     * Text must be non-null. Fewer than 4 characters are shown as is. Otherwise only the first
     * four are kept, split 2 and 2, e.g. "ABCDE" becomes "AB\nCD".
     */
    public void setHeadText(String text){
        mTvHeadText.setVisibility(View.VISIBLE);
        if (text.length()<4){
            mTvHeadText.setText(text);
        }else{
            text=text.substring(0,2)+"\n"+text.substring(2,4);
            mTvHeadText.setText(text);
        }
    }

}
