/*
 * Shows a task avatar, either as a picture or as a short text label on a background view. setHead
 * chooses the path: an empty image URL goes to setHeadText, and any other URL goes to setImage.
 * setHeadText shows a fixed drawable for special head types and a two-character label for the
 * rest. setImage loads through ImageLoadUtils with a placeholder that depends on the type.
 * setHeadSize stores its size in value, which setImage passes to the loader, so it has to be
 * called before setImage to take effect there.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.utils.ImageLoadUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 任务类型头像
 */

public class HeadTaskView extends ConstraintLayout {

    private ConstraintLayout mClRoot;
    private ImageView mIvHeadFlag;
    private ImageView mIvHeadPic;
    private TextView mTvHeadText;
    private View mView;
    private View mViewBg;
    /**
     * Matches a single character in the range U+4E00 to U+9FA5.
     */
    private final Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");

    public HeadTaskView(Context context) {
        this(context, null);
    }

    public HeadTaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initStyle(attrs);
    }

    /**
     * 方法描述：清除头像图片的加载和显示
     */
    public void cleanViewHolder() {
        // Cancels any pending Glide request on the picture before clearing its drawable. Otherwise
        // a load that finishes late could still paint an old image.
        GlideFacade.with(mIvHeadPic.getContext()).clear(mIvHeadPic);
        setImageDrawable();
    }

    @Override
    public Object getTag(int key) {
        // Keyed tags are read from, and written to (see setTag below), the inner picture view
        // rather than this layout.
        return mIvHeadPic.getTag(key);
    }

    private void initStyle(AttributeSet attrs) {
        if (attrs != null) {
            String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "headText");
            mTvHeadText.setText(value);
        }
    }

    private void initView() {
        mView = View.inflate(getContext(), R.layout.view_head_task, this);
        mTvHeadText = mView.findViewById(R.id.tv_head_text);
        mIvHeadPic = mView.findViewById(R.id.iv_head_pic);
        mIvHeadFlag = mView.findViewById(R.id.rb_head_flag);
        mViewBg = mView.findViewById(R.id.view_bg);
        mClRoot = mView.findViewById(R.id.cl_root);
    }

    /**
     * Returns true if at least one matching character appears anywhere in str. A null str throws.
     */
    public boolean isContainChinese(String str) {
        Matcher m = chinesePattern.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public void setFlag(boolean isFlag) {
        if (mIvHeadFlag == null) {
            return;
        }
        mIvHeadFlag.setVisibility(isFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * The type is always USER_HEAD here, so the user-head placeholder or text path is used.
     */
    public void setHead(String userImg, String name) {
        if (TextUtils.isEmpty(userImg)) {
            setHeadText(name, HEAD_TYPE.USER_HEAD);
        } else {
            setImage(userImg, name, HEAD_TYPE.USER_HEAD);
        }
    }

    public void setHeadBg(Drawable bg) {
        mViewBg.setBackground(bg);
    }

    /**
     * Holds the last dp size given to setHeadSize and stays 0 until that call. It is forwarded
     * unchanged to loadHeadPic.
     */
    private int value;

    public void setHeadSize(int height) {
        value = height;
        ConstraintLayout.LayoutParams pl = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(height), SizeUtils.dp2px(height));
        mClRoot.setLayoutParams(pl);
    }

    public void setHeadText(String headText, HEAD_TYPE headType) {
        // A null headType throws here.
        switch (headType) {
            case AT_HEAD:
                mTvHeadText.setVisibility(GONE);
                mViewBg.setVisibility(GONE);
                mIvHeadPic.setVisibility(VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_at_header);
                break;
            case AUDIT_HEAD:
                mTvHeadText.setVisibility(GONE);
                mViewBg.setVisibility(GONE);
                mIvHeadPic.setVisibility(VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_audit_head);
                break;
            case SYS_MSG:
                mTvHeadText.setVisibility(GONE);
                mViewBg.setVisibility(GONE);
                mIvHeadPic.setVisibility(VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_sys_head);
                break;
            case ORG_HEAD:
                mTvHeadText.setVisibility(GONE);
                mViewBg.setVisibility(GONE);
                mIvHeadPic.setVisibility(VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_org_head);
                break;
            case GROUP_DEF_HEAD:
                mTvHeadText.setVisibility(GONE);
                mViewBg.setVisibility(GONE);
                mIvHeadPic.setVisibility(VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_simple_head);
                break;
            // Covers every type without its own case, such as USER_HEAD and FORWARD_HEAD, so these
            // show a text label instead of a drawable.
            default:
                mTvHeadText.setVisibility(VISIBLE);
                mViewBg.setVisibility(VISIBLE);
                mIvHeadPic.setVisibility(GONE);
                if (TextUtils.isEmpty(headText)) {
                    mTvHeadText.setText("");
                } else {
                    // Text containing a Chinese character keeps its last two characters, so "Tom李"
                    // becomes "m李". Other text keeps its first two, so "Alice" becomes "Al". A
                    // single character is shown unchanged.
                    if (headText.length() > 1) {
                        if (isContainChinese(headText)) {
                            mTvHeadText.setText(headText.substring(headText.length() - 2));
                        } else {
                            mTvHeadText.setText(headText.substring(0, 2));
                        }
                    } else {
                        mTvHeadText.setText(headText);
                    }
                }
                break;
            // This case still matches even though it sits after default, because a Java switch
            // selects by label and not by position.
            case PROJECT_DEF_HEAD:
                mTvHeadText.setVisibility(GONE);
                mViewBg.setVisibility(GONE);
                mIvHeadPic.setVisibility(VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_project_head);
                break;
        }
    }

    public void setHeadTextSize(int value) {
        // value is treated as pixels and converted to an int sp value, which setTextSize then
        // reads as sp. The rendered size therefore ends up close to value pixels.
        mTvHeadText.setTextSize(SizeUtils.px2sp(value));
    }

    public void setImage(String headpic, String text, HEAD_TYPE headType) {
        mTvHeadText.setVisibility(GONE);
        mViewBg.setVisibility(GONE);
        mIvHeadPic.setVisibility(VISIBLE);
        // This placeholder is used for types with no case below, for example USER_HEAD.
        int def = R.mipmap.img_people_head;
        switch (headType) {
            case AT_HEAD:
                def = R.mipmap.img_at_header;
                break;
            case AUDIT_HEAD:
                def = R.mipmap.img_audit_head;
                break;
            case FORWARD_HEAD:
                def = R.mipmap.img_forward_head;
                break;
            case ORG_HEAD:
                def = R.mipmap.img_org_head;
                break;
            case SYS_MSG:
                def = R.mipmap.img_sys_head;
                break;
            case GROUP_DEF_HEAD:
                def = R.mipmap.img_simple_head;
                break;
            case PROJECT_DEF_HEAD:
                def = R.mipmap.img_project_head;
                break;
        }
        // def serves as the placeholder image, and value is the dp size last set by setHeadSize.
        ImageLoadUtils.loadHeadPic(mIvHeadPic, headpic, def, value);
    }

    public void setImageDrawable() {
        // Leaves the picture view blank. The visibility of the label and background is not
        // changed.
        mIvHeadPic.setImageDrawable(null);
    }

    @Override
    public void setTag(final int key, final Object tag) {
        mIvHeadPic.setTag(key, tag);
    }

    /**
     * Works like setHead(String, String), except that the caller chooses the head type.
     */
    public void setHead(HEAD_TYPE headType, String userImg, String userName) {
        if (TextUtils.isEmpty(userImg)) {
            setHeadText(userName, headType);
        } else {
            setImage(userImg, userName, headType);
        }
    }

}
