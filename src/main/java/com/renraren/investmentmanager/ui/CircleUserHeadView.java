/*
 * Avatar view that shows either a picture loaded from a URL or, when the URL is empty, a short
 * text label on a background. setHead picks between the two, setHeadSize resizes the root and
 * stores the size that later image loads pass on, and the headText XML attribute sets the initial
 * label.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CircleUserHeadView extends ConstraintLayout {

    private TextView mTvHeadText;
    private View mView, mViewBg;
    private ConstraintLayout mClRoot;
    private ImageView mIvHeadPic;
    /**
     * Size in dp last given to setHeadSize; 0 until then, and passed unchanged to the image
     * loader.
     */
    private int value;

    /**
     * Matches a single character in the CJK Unified Ideographs range U+4E00 to U+9FA5.
     */
    private final Pattern chinesePattern = Pattern.compile("[\u4E00-\u9FA5]");

    public CircleUserHeadView(Context context) {
        this(context, null);
    }

    public CircleUserHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleUserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // initStyle writes to mTvHeadText, so initView must run first.
        initStyle(attrs);
    }

    private void initStyle(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the raw attribute string from the app namespace; if the attribute is absent
            // the result is null, and setText shows that as empty text.
            String headText = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "headText");
            mTvHeadText.setText(headText);
        }
    }

    private void initView() {
        mView = View.inflate(getContext(), R.layout.view_head_circle_user, this);
        mTvHeadText = mView.findViewById(R.id.tv_head_text);
        mIvHeadPic = mView.findViewById(R.id.iv_head_pic);
        mViewBg = mView.findViewById(R.id.view_bg);
        mClRoot = mView.findViewById(R.id.cl_root);
    }

    public boolean isContainChinese(String str) {
        // find succeeds if any one character matches, not the whole string; a null str throws
        // NullPointerException.
        Matcher m = chinesePattern.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public void setHead(String url, String headText) {
        if (TextUtils.isEmpty(url)) {
            setHeadText(headText);
        } else {
            setImage(url);
        }
    }

    public void setHeadSize(int value) {
        this.value = value;
        // Width and height both become value dp converted to pixels, and these new params replace
        // the root's existing ones.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(value), SizeUtils.dp2px(value));
        mClRoot.setLayoutParams(layoutParams);
    }

    public void setHeadText(String headText) {
        mTvHeadText.setVisibility(View.VISIBLE);
        mViewBg.setVisibility(View.VISIBLE);
        mIvHeadPic.setVisibility(View.GONE);
        if (TextUtils.isEmpty(headText)) {
            mTvHeadText.setText("");
        } else if (headText.length() > 1) {
            if (isContainChinese(headText)) {
                mTvHeadText.setText(headText.substring(headText.length() - 2));
            } else {
                mTvHeadText.setText(headText.substring(0, 2));
            }
        } else {
            mTvHeadText.setText(headText);
        }
    }

    public void setHeadTextSize(int value) {
        mTvHeadText.setTextSize(value);
    }

    public void setImage(String headPic) {
        mTvHeadText.setVisibility(View.GONE);
        mViewBg.setVisibility(View.GONE);
        mIvHeadPic.setVisibility(View.VISIBLE);

        // value is passed as the size, so setHeadSize has to be called before setImage for the
        // load to use it.
        ImageLoadUtils.loadHeadPic(mIvHeadPic, headPic, R.mipmap.img_people_head, value);
    }
}
