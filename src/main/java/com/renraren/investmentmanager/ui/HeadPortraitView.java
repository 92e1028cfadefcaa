/*
 * Avatar widget that shows either a loaded picture, a fixed icon for a head type, or up to two
 * characters of a name over a background. setHead takes the picture path when picId is non-empty
 * and the text or icon path otherwise. The size from setHeadSize is also passed to the image
 * loader, so it should be set before setImage. Tags are redirected to the inner image view, and
 * cleanViewHolder cancels a pending load for recycled rows.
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

import java.util.regex.Pattern;

public class HeadPortraitView extends ConstraintLayout {

    private TextView    mTvHeadText;
    private ImageView   mIvHeadPic;
    private View        mViewBg;
    private ImageView   mIvHeadFlag;
    private View        mView;
    private ConstraintLayout mClRoot;
    /**
     * Size in dp from setHeadSize, 0 until set; passed to the image loader.
     */
    private int value;


    public HeadPortraitView(Context context) {
        this(context, null);
    }

    public HeadPortraitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadPortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化控件
        initView();
        // 读取XML中的自定义属性
        initStyle(attrs);
    }

    /**
     * Reads app:headText straight from the raw attribute set by namespace, so a missing attribute
     * just leaves the label unchanged.
     */
    private void initStyle(AttributeSet attrs) {
        // 如果获取的属性集合不为空
        if (null != attrs) {
            //XML中定义的属性值
            String headText = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "headText");
            if (headText != null) {
                mTvHeadText.setText(headText);
            }
        }
    }

    private void initView() {
        // Inflated with this view as the root, so the children become part of this layout.
        mView = View.inflate(getContext(), R.layout.view_head_portrait, this);
        mTvHeadText = mView.findViewById(R.id.tv_head_text);
        mIvHeadPic = mView.findViewById(R.id.iv_head_pic);
        mIvHeadFlag = mView.findViewById(R.id.rb_head_flag);
        mViewBg = mView.findViewById(R.id.view_bg);
        mClRoot = mView.findViewById(R.id.cl_root);
    }


    /**
     * Shorthand that treats the head as a user head.
     */
    public void setHead(String picId, String headText) {
        if (TextUtils.isEmpty(picId)) {
            setHeadText(headText, HEAD_TYPE.USER_HEAD);
        } else {
            setImage(picId, headText, HEAD_TYPE.USER_HEAD);
        }
    }

    public void setHead(HEAD_TYPE headType, String picId, String headText) {
        if (TextUtils.isEmpty(picId)) {
            setHeadText(headText, headType);
        } else {
            setImage(picId, headText, headType);
        }
    }

    /**
     * headResId is the placeholder handed to the loader. Types without a case here, such as
     * DELETE_HEAD or JOIN_HEAD, keep the people-head default.
     */
    public void setImage(String picId, String headText, HEAD_TYPE headtype) {
        mTvHeadText.setVisibility(View.GONE);
        mViewBg.setVisibility(View.GONE);
        mIvHeadPic.setVisibility(View.VISIBLE);
        int headResId = R.mipmap.img_people_head;
        switch (headtype) {
            case ORG_HEAD:
                headResId = R.mipmap.img_org_head;
                break;
            case PROJECT_DEF_HEAD:
                headResId = R.mipmap.img_project_head;
                break;
            case GROUP_DEF_HEAD:
                headResId = R.mipmap.img_simple_head;
                break;
            case USER_HEAD:
                headResId = R.mipmap.img_people_head;
                break;
            case AUDIT_HEAD:
                headResId = R.mipmap.img_audit_head;
                break;
            case AT_HEAD:
                headResId = R.mipmap.img_at_header;
                break;
            case SYS_MSG:
                headResId = R.mipmap.img_sys_head;
                break;
            case FORWARD_HEAD:
                headResId = R.mipmap.img_forward_head;
                break;
        }
        // Picture id, placeholder and stored size go to the shared loader.
        ImageLoadUtils.loadHeadPic(mIvHeadPic, picId, headResId, this.value);
    }

    public void setImageDrawable(){
        mIvHeadPic.setImageDrawable(null);
    }

    /**
     * Icon types hide the text and background and show a fixed image. USER_HEAD and any type
     * without a case show text instead.
     */
    public void setHeadText(String headText, HEAD_TYPE headtype) {
        switch (headtype) {
            case DELETE_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_chat_new_delete);
                break;
            case JOIN_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_chat_new_join);
                break;
            case AUDIT_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_audit_head);
                break;
            case GROUP_DEF_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_simple_head);
                break;
            case PROJECT_DEF_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_project_head);
                break;
            case AT_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                mIvHeadPic.setImageResource(R.mipmap.img_at_header);
                break;
            case SYS_MSG:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                // 设置头像
                mIvHeadPic.setImageResource(R.mipmap.img_sys_head);
                break;
            case ORG_HEAD:
                mTvHeadText.setVisibility(View.GONE);
                mViewBg.setVisibility(View.GONE);
                mIvHeadPic.setVisibility(View.VISIBLE);
                // 设置头像
                mIvHeadPic.setImageResource(R.mipmap.img_org_head);
                break;

            case USER_HEAD:
            default:
                mTvHeadText.setVisibility(View.VISIBLE);
                mViewBg.setVisibility(View.VISIBLE);
                mIvHeadPic.setVisibility(View.GONE);
                if (TextUtils.isEmpty(headText)) {
                    mTvHeadText.setText("");
                } else {
                    // Names containing Chinese show their last two characters, others their first
                    // two; e.g. a three-character Chinese name keeps its last two, and "Alice"
                    // shows "Al". A single character is shown as is.
                    if (headText.length() > 1) {
                        if (isContainChinese(headText)){
                            mTvHeadText.setText(headText.substring(headText.length() - 2));
                        }else{
                            mTvHeadText.setText(headText.substring(0,2));
                        }
                    } else {
                        mTvHeadText.setText(headText);
                    }
                }
                break;
        }
    }

    /**
     * Matches the basic CJK ideograph range U+4E00 to U+9FA5; one such character anywhere counts.
     */
    private final Pattern chinesePattern = Pattern.compile("[\u4E00-\u9FA5]");

    public boolean isContainChinese( String str) {
        if (chinesePattern.matcher(str).find()) {
            return true;
        }
        return false;
    }
    /**
     * The background sits behind the text and is hidden in picture and icon modes.
     */
    public void setHeadBg(Drawable headBg) {
        mViewBg.setBackground(headBg);
    }

    /**
     * 设置头像大小
     */
    public void setHeadSize(int value) {
        this.value = value;
        // Replaces the root's layout params with a square of value dp on each side, e.g. 40 gives
        // dp2px(40) by dp2px(40); any margins or constraints set earlier on the root are dropped.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(value), SizeUtils.dp2px(value));
        mClRoot.setLayoutParams(params);
    }

    /**
     * 设置标识是否显示
     */
    public void setFlag(boolean isShow) {
        if (mIvHeadFlag == null) {
            return;
        }
        // The guard covers a layout without the flag view.
        mIvHeadFlag.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置头像文字大小，单位px
     */
    public void setHeadTextSize(int textSize) {
        // The pixel size is converted to sp because setTextSize(float) expects sp.
        mTvHeadText.setTextSize(SizeUtils.px2sp(textSize));
    }

    @Override
    public void setTag(int key, final Object tag) {
        // Keyed tags are stored on the inner image view rather than this layout.
        mIvHeadPic.setTag(key, tag);
    }

    @Override
    public Object getTag(int key) {
        // Reads from the same image view that setTag writes to, so lookups stay consistent.
        return mIvHeadPic.getTag(key);
    }

    /**
     * Clears the Glide request so a recycled row cannot receive an older image, then empties the
     * drawable.
     */
    public void cleanViewHolder(){
        GlideFacade.with(mIvHeadPic.getContext())
                .clear(mIvHeadPic);
        setImageDrawable();
    }
}
