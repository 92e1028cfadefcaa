/*
 * Holds share content: an image resource ID, title, description, target URL and optional bitmap.
 * Being abstract, it is only built through subclasses.
 */
package com.renraren.investmentmanager.params;

import android.graphics.Bitmap;

public abstract class ShareParams {
    /**
     * 图片资源ID
     */
    public int mResID;
    /**
     * 标题
     */
    public String mTitle;
    /**
     * 描述
     */
    public String mDesc;
    /**
     * 跳转Url
     */
    public String mUrl;

    /**
     * bitmap图片
     */
    public Bitmap bitmap;

    public ShareParams(int resID, String title, String desc, String url,
                       Bitmap bitmap) {
        mResID = resID;
        mTitle = title;
        mDesc = desc;
        mUrl = url;
        this.bitmap = bitmap;
    }

    /**
     * Leaves bitmap null.
     */
    public ShareParams(int resID, String title, String desc, String url) {
        mResID = resID;
        mTitle = title;
        mDesc = desc;
        mUrl = url;
    }

    /**
     * Image-only form: mResID stays 0 and the three strings stay null.
     */
    public ShareParams(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
