/*
 * Shows the privacy agreement in a Tencent X5 WebView. The page is chosen by the app's current
 * language string, links clicked inside the page open in the same WebView, and any SSL certificate
 * error cancels the load rather than continuing.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.viewmodel.PrivacyViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.ActivityContract;
import unnamed.ActivityPrivacyBinding;

/**
 * DESC:隐私协议
 */
public class PrivacyPaperActivity extends XBaseActivity<ActivityPrivacyBinding, PrivacyViewModel> implements ActivityContract {


    @Override
    public void initData() {
        super.initData();

        // The client keeps all navigation inside this WebView and settles SSL errors on its own.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps the link from being passed to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the page from loading when an SSL error occurs.
                sslErrorHandler.cancel();
            }

        });

        //加载协议的界面
        binding.webView.loadUrl(String.format("https://assets.example/protocol/%s/new_privacy.html", LanguageUtils.getAppLanguageStr()));

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.actiivty_privacy;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public PrivacyViewModel initViewModel() {

        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // The view model comes from the shared app factory and is scoped to this activity.
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

}
