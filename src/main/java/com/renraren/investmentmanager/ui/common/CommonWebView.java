/*
 * A WebView from the com.tencent.smtt.sdk library that turns on JavaScript and DOM storage
 * whichever of its three constructors creates it.
 */
package com.renraren.investmentmanager.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * @des 通用的WebView
 */
public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(context);
        initWebView();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    /**
     * Runs at the end of each constructor, after super has built the view; calling it again only
     * re-applies the same two settings.
     */
    public void initWebView(){
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
