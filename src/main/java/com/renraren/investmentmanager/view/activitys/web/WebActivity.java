/*
 * Shows a URL passed in the intent in a Tencent X5 WebView. JavaScript and DOM storage are on, and
 * file-URL cross access is off. Links open inside the same view. The page title is used only when
 * no title was passed in. The back key walks the page history first, and the WebView is destroyed
 * with the activity.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.WebViewModel;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.ActivityWebBinding;

/**
 * 通用网页：标题与地址由 "web_title"、"web_url" 传入，网页标题为空时用网页自己的标题
 */
public class WebActivity extends XBaseActivity<ActivityWebBinding, WebViewModel> {

    private String title;
    private String url;

    /**
     * Packs title and URL into the extras that initParam reads back.
     */
    public static void show(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        bundle.putString("web_url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        title = getIntent().getStringExtra("web_title");
        url = getIntent().getStringExtra("web_url");
        // 没有地址无可显示
        if (TextUtils.isEmpty(url)) {
            // With no URL there is nothing to show.
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Runs on every title the page reports. A passed-in title always wins, and an
                // empty one lets each new page title replace the last.
                if (TextUtils.isEmpty(title)) {
                    viewModel.setTitle(s);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键先在网页内后退
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity torn down before its binding existed.
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public WebViewModel initViewModel() {
        // Passes the field read in initParam, so it holds the intent's title only if initParam has
        // already run.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(WebViewModel.class).setTitle(title);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
