package com.renraren.investmentmanager.view.activitys.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.bean.SysMsgEnum;
import com.renraren.investmentmanager.enums.URLScheme;
import com.renraren.investmentmanager.params.ShareLinkParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.renraren.investmentmanager.viewmodel.OfficialFunctionsViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import unnamed.ActivityOfficialFunctionsBinding;

public class OfficialFunctionsActivity extends XBaseActivity<ActivityOfficialFunctionsBinding, OfficialFunctionsViewModel> {
    public int functionsType;
    public String contextExt;
    public String functionsId;

    private String title, context;
    public String shareCardContext, shareCardTitle;

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        functionsType = extras.getInt("functions_type");
        contextExt = extras.getString("functions_contextExt");
        functionsId = extras.getString("functions_id");
    }

    @Override
    public void initData() {
        super.initData();
        // The message is marked read on open, before either type is handled.
        viewModel.readMessage(functionsId);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Pages see the stock user agent with "; renraren" appended.
        binding.webView.getSettings().setUserAgent(binding.webView.getSettings().getUserAgentString() + "; renraren");
        if (functionsType == SysMsgEnum.OFFICIAL_INFORM.type) {// 官务公告
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.official_notice));
            viewModel.setMoreIconVisible(View.GONE);
            LogUtils.e(binding.webView.getSettings().getUserAgentString());
            // A notice page is loaded exactly as given, without the id or loginType parameters
            // that activity pages get.
            binding.webView.loadUrl(contextExt);
            LogUtils.e(contextExt);
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    LogUtils.e(str);
                    // Custom-scheme links are never navigated: their query parameters are read,
                    // and only a type equal to the SHARE code acts, sharing the title prefixed
                    // with the user's name, desc and url. Returning true on every path means this
                    // client performs all navigation itself, loading ordinary URLs in the same
                    // view.
                    if (str.startsWith("renraren://")) {
                        Map params = StringCutUtils.readValueFromUrlStrByParamName(str);
                        LogUtils.e(params.get("type"));
                        if (TextUtils.equals(URLScheme.SHARE.code, (CharSequence) params.get("type"))) {
                            String title = (String) params.get("title");
                            String desc = (String) params.get("desc");
                            String url = (String) params.get("url");
                            ShareLinkParams params1 = new ShareLinkParams(R.mipmap.ic_launcher, viewModel.getUserName() + title, desc, url);
                            ShareUtils.shareDialog(OfficialFunctionsActivity.this, params1);
                        }
                    } else
                        webView.loadUrl(str);
                    return true;
                }
            });
        }
        // An activity loads nothing here; its page appears once activityRecordEvent delivers the
        // record.
        if (functionsType == SysMsgEnum.OFFICIAL_ACTIVITY.type) {// 官务活动
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.official_activity));
            viewModel.setMoreIconVisible(View.VISIBLE);
            viewModel.selectActivityRecordById(functionsId);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Shares with the share card fields and the base URL plus "?id=", without loginType; the
        // fields stay unset until a record has arrived.
        viewModel.finishEvent.observe(this, v -> {
            LogUtils.e(shareCardTitle, shareCardContext, contextExt);
            ShareUtils.shareActivityDialog(this, shareCardTitle, shareCardContext, contextExt + "?id=" + functionsId);
        });
        viewModel.activityRecordEvent.observe(this, new Observer<ActivityRecordBean>() {
            @Override
            public void onChanged(@Nullable ActivityRecordBean updateBean) {
                if (updateBean == null) {
                    finish();
                } else {
                    // Each text falls back from the share card field to the record's own field and
                    // then to "", so neither value is null after a record arrives.
                    shareCardContext = TextUtils.isEmpty(updateBean.shareCardContext) ?
                            TextUtils.isEmpty(updateBean.context) ? "" : updateBean.context : updateBean.shareCardContext;
                    shareCardTitle = TextUtils.isEmpty(updateBean.shareCardTitle) ?
                            TextUtils.isEmpty(updateBean.title) ? "" : updateBean.title : updateBean.shareCardTitle;
                    // The record's URL replaces the one from the intent before loading, so the
                    // share action uses it too.
                    contextExt = updateBean.contextExt;
                    getWebView();
                }
            }
        });
    }

    public void getWebView() {
        // With contextExt "P" and functionsId "42" this loads "P?id=42&loginType=android"; the
        // client below behaves like the notice one except that it does not log each URL.
        binding.webView.loadUrl(contextExt + "?id=" + functionsId + "&loginType=android");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (str.startsWith("renraren://")) {
                    Map params = StringCutUtils.readValueFromUrlStrByParamName(str);
                    LogUtils.e(params.get("type"));
                    if (TextUtils.equals(URLScheme.SHARE.code, (CharSequence) params.get("type"))) {
                        String title = (String) params.get("title");
                        String desc = (String) params.get("desc");
                        String url = (String) params.get("url");
                        ShareLinkParams params1 = new ShareLinkParams(R.mipmap.ic_launcher, viewModel.getUserName() + title, desc, url);
                        ShareUtils.shareDialog(OfficialFunctionsActivity.this, params1);
                    }
                } else
                    webView.loadUrl(str);
                return true;
            }
        });
    }


    @Override
    public OfficialFunctionsViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OfficialFunctionsViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_official_functions;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

}
