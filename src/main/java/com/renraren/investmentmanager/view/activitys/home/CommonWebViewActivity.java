/*
 * Hosts a web app inside a WebView, passing the signed-in user's context in the page's query
 * string. initParam takes the base URL and an app id from the launching intent. initData then
 * turns that URL into a format template, binds FileService, and exposes a JavaScript bridge named
 * "Android". It fills the template from the view model, the stored org record and request params,
 * then loads the page. Back presses walk the web history first, and onDestroy unbinds the service.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.CommonWebViewViewModel;

import unnamed.CommonWebViewBinding;
import unnamed.JavascriptBridge;

public class CommonWebViewActivity extends XBaseActivity<CommonWebViewBinding, CommonWebViewViewModel> {
    public String appCentreUrl;
    public int appId;

    /**
     * Stays null until onServiceConnected runs, which happens some time after bindService returns.
     */
    private FileService.FileBinder mMyBinder;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void initData() {
        super.initData();
        // Doubles every existing percent sign so that String.format later prints the base URL
        // unchanged. For example, "a%20b" becomes "a%%20b" here and comes back out of format as
        // "a%20b". The placeholders that follow must stay in the same order and types as the
        // arguments passed at the format call.
        appCentreUrl = String.valueOf(appCentreUrl).replace("%", "%%") +
                "?orgId=%d" +
                "&crmId=%s" +
                "&token=%s" +
                "&loginType=%s" +
                "&orgName=%s" +
                "&topSize=%d" +
                "&userId=%d" +
                "&v=%s" +
                "&appletId=%d" +
                "&ibsaasLanguage=%s";
        LogUtils.e(appCentreUrl);
        Intent bindIntent = new Intent(this, FileService.class);
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The bridge gets a lambda that reads mMyBinder on each call rather than the binder
        // itself, because the field is only set once the asynchronous bind completes. Bridge calls
        // made before that see null.
        binding.webView.addJavascriptInterface(new JavascriptBridge<CommonWebViewViewModel>(this, viewModel, () -> mMyBinder), "Android");

        LogUtils.e(appCentreUrl);
        BaseParams baseParams = new BaseParams();
        OrgBean orgBean = RepositoryProvider.provideRenrarenRepository().loadOrgById(viewModel.getOrgId());
        // Stays 0 when no org record is stored for the current org id.
        int userId = 0;
        if (orgBean != null) {
            userId = orgBean.getUserId();
        }

        // token 不写入日志
        LogUtils.e("prod",
                viewModel.getOrgId(),
                viewModel.getCrmId(),
                "***",
                baseParams.loginType,
                viewModel.getOrgBean() == null ? "" : viewModel.getOrgBean().orgName,
                SizeUtils.px2dp(BarUtils.getStatusBarHeight()),
                userId,
                "347",
                appId
        );
        // Fills the template in placeholder order. The org name is URI-encoded, or empty when the
        // view model has no org bean. topSize is the status bar height converted to dp. The last
        // argument is the app's language string.
        String url = String.format(appCentreUrl,
                viewModel.getOrgId(),
                viewModel.getCrmId(),
                baseParams.token,
                baseParams.loginType,
                viewModel.getOrgBean() == null ? "" : Uri.encode(viewModel.getOrgBean().orgName),
                SizeUtils.px2dp(BarUtils.getStatusBarHeight()),
                userId,
                "347",
                appId,
                LanguageUtils.getAppLanguageStr()
        );
        binding.webView.loadUrl(url);
    }

    @Override
    public void initParam() {
        super.initParam();
        //标题栏通栏
        BarUtils.transparentStatusBar(this);
        appCentreUrl = getIntent().getExtras().getString("APP_CENTRE_URL");
        appId = getIntent().getExtras().getInt("APP_CENTRE_ID", 0);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history, and only leaves the activity when there
        // is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initData; every bind made there is released here.
        unbindService(mServiceConnection);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_web_view;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 32;
    }

    @Override
    public CommonWebViewViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        CommonWebViewViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(CommonWebViewViewModel.class);
        return viewModel;
    }
}
