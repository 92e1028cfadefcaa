/*
 * Shows a project-type avatar as a short text label inside an inflated layout. The label can come
 * from the XML headText attribute, read once at construction, or later from setHeadText.
 * setHeadText shortens three known institution names to two characters and splits longer text into
 * two lines. Callers can also resize the square root and change the label's text size.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;

/**
 * 项目类型头像
 */

public class HeadProjectView extends ConstraintLayout {

    private ConstraintLayout clRoot;
    private View imageView2;
    private TextView mTvHeadText;

    public HeadProjectView(Context context) {
        this(context, null);
    }

    public HeadProjectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first, because initStyle writes into mTvHeadText, which only exists
        // after inflation.
        initView();
        initStyle(attrs);
    }

    private void initStyle(AttributeSet attrs) {
        if (attrs != null) {
            // Returns null when the attribute is absent, and setText(null) then shows empty text.
            String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "headText");
            mTvHeadText.setText(value);
        }
    }

    private void initView() {
        View mView = View.inflate(getContext(), R.layout.view_head_project, this);
        mTvHeadText = mView.findViewById(R.id.tv_head_text);
        clRoot=mView.findViewById(R.id.cl_root);
        imageView2=mView.findViewById(R.id.imageView2);
    }

    public void setHeadSize(int value) {
        // The dp size is converted to pixels for both width and height, so the avatar stays
        // square. The new params replace any that clRoot had, including constraints set in XML.
        ConstraintLayout.LayoutParams pl = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(value), SizeUtils.dp2px(value));
         clRoot.setLayoutParams(pl);
    }

    public void setHeadText(String headText) {
        mTvHeadText.setVisibility(View.VISIBLE);
        // Null becomes "", because a switch on a null String throws, and so would length() below.
        if (TextUtils.isEmpty(headText)) {
            headText = "";
        }
        switch (headText) {
            case "会计师事务所":headText  = "会所";break;
            case "律师事务所":headText  = "律所"; break;
            case "券商机构":headText  = "券商"; break;
        }
        // Text shorter than four characters is shown as is, so a mapped short form like "券商" is
        // never split. Otherwise "ABCDE" becomes "AB\nCD", and everything after the fourth
        // character is dropped.
        if (headText.length() < 4) {
            mTvHeadText.setText(headText);
        } else {
            mTvHeadText.setText(headText.substring(0, 2) + "\n" + headText.substring(2, 4));
        }
    }

    public void setHeadTextSize(int value) {
        // The int is taken as sp by TextView.setTextSize.
        mTvHeadText.setTextSize(value);
    }
}
