/*
 * Lists the share targets offered to the user, each with a numeric code, an icon resource, a fixed
 * Chinese label and a string resource id for the displayed label.
 */
package com.renraren.investmentmanager.enums;

import com.renraren.investmentmanager.R;

/**
 * 分享渠道
 */
public enum ShareChannel {

    SEND_SESSION(1, R.mipmap.img_share_session, "发送至会话", R.string.send_to_the_conversation),
    COPY_LINK(2, R.mipmap.img_share_copy, "复制链接", R.string.copy_link),
    WECHAT(3, R.mipmap.img_share_wx, "微信", R.string.wechat),
    WECHAT_CIRCLE(4, R.mipmap.img_share_wx_circle, "朋友圈", R.string.moments),
    WEB(5, R.mipmap.img_share_web, "浏览器打开", R.string.open_in_browser),
    MORE(6, R.mipmap.img_share_more, "更多", R.string.more),

    /**
     * SAVE_IMG is the last constant, code 7; the semicolon on the next line closes the list.
     */
    SAVE_IMG(7, R.mipmap.icon_download ,"保存图片", R.string._保存图片)
    ;

    public final int code;
    public final int resId;
    public final String  desc;
    /**
     * desc is fixed text while descId points to a string resource, so the two can differ when the
     * app runs in another language.
     */
    public final int descId;

    ShareChannel(int code, int resId, String desc, int descId) {
        this.code = code;
        this.resId = resId;
        this.desc = desc;
        this.descId = descId;
    }

}
