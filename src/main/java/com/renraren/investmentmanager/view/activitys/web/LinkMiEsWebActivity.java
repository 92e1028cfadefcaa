/*
 * Hosts an external signing flow in an X5 WebView, opened through show with a title, page address
 * and flow id. initParam reads those three extras and closes the screen if any of them is empty.
 * initData configures the WebView so that links on the starting page's host stay inside it and
 * other links go to external apps, and it grants page permission requests only from that host.
 * File-chooser requests from the page start a front-camera video capture, and onActivityResult
 * answers the pending chooser callback with the result or an empty value. Page scripts call
 * LinkMiJsBridge to fetch session setup data as JSON or to open a signing page in ESWebActivity.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.es.ESInitBean;
import com.renraren.investmentmanager.bean.es.ESWebBean;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.fragment.home.ESWebActivity;
import com.renraren.investmentmanager.viewmodel.LinkMiEsWebViewModel;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.WebViewBindingBase;

/**
 * ES 加载controller
 */
public class LinkMiEsWebActivity extends XBaseActivity<WebViewBindingBase, LinkMiEsWebViewModel> {

    /**
     * Pending callback from the single-URI openFileChooser path, answered under
     * CAMERA_REQUEST_CODE.
     */
    private ValueCallback<Uri> mValueCallback;
    private String title;
    private String url;
    private String flowId;
    public static final int CAMERA_REQUEST_CODE = 10086;
    /**
     * Pending callback from onShowFileChooser, answered with an array under
     * INPUT_FILE_REQUEST_CODE.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private static final int INPUT_FILE_REQUEST_CODE = 10087;

    /**
     * The extra keys must match those read in initParam; all three values must be non-empty or the
     * activity closes itself.
     */
    public static void show(Activity activity, String title, String url, String flowId) {
        Intent intent = new Intent(activity, LinkMiEsWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        bundle.putString("web_url", url);
        bundle.putString("web_es_flow", flowId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();

        LogUtils.e(url);
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);

        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        // These default clients are replaced by the customised ones set further down, because the
        // last setWebViewClient and setWebChromeClient calls win.
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.setWebContentsDebuggingEnabled(false);
        }
        binding.webView.getSettings().setAllowContentAccess(true);
// 是否可访问本地文件，默认值 true
        binding.webView.getSettings().setAllowFileAccess(true);
        // File URL pages may not reach other files or cross-origin content, while general content
        // and file access stay enabled.
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Returns true for every URL, so the WebView never navigates on its own. Alipay links go
        // to an external app, with a toast if none can handle them. Links whose host equals the
        // host of url are loaded here explicitly, and any other link is sent to the system as
        // ACTION_VIEW and only logged when no app matches.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_install_alipay));
                    }
                } else if (TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(url).getHost())) {
                    webView.loadUrl(s);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e);
                    }
                }
                return true;

            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // Grants every requested resource only when the origin's host equals the host of
                // url; a null origin or any other host is denied.
                Uri origin = permissionRequest.getOrigin();
                if (origin != null && TextUtils.equals(origin.getHost(), Uri.parse(url).getHost())) {
                    permissionRequest.grant(permissionRequest.getResources());
                } else {
                    permissionRequest.deny();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                LogUtils.e("11111111111111111111111111111111111111111111");
                Intent KITKATWebIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                KITKATWebIntent.putExtra("android.intent.extra.videoQuality", 1);
                KITKATWebIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                KITKATWebIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                startActivityForResult(KITKATWebIntent, INPUT_FILE_REQUEST_CODE);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                LogUtils.e(filePathCallback, acceptType, capture);
                mValueCallback = filePathCallback;
                Intent KITKATWebIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                KITKATWebIntent.putExtra("android.intent.extra.videoQuality", 1);
                KITKATWebIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //设置：使用前置摄像头
                KITKATWebIntent.putExtra("android.intent.extras.CAMERA_FACING", 1); //0:后置;1:前置
                LinkMiEsWebActivity.this.startActivityForResult(KITKATWebIntent, CAMERA_REQUEST_CODE);
            }
        });
        binding.webView.addJavascriptInterface(new LinkMiJsBridge(), "Android");
        binding.webView.loadUrl(url);
    }

    @Override
    public void initParam() {
        super.initParam();
        title = getIntent().getStringExtra("web_title");
        url = getIntent().getStringExtra("web_url");
        flowId = getIntent().getStringExtra("web_es_flow");
        // Closes the screen when it was launched without any one of the three extras.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url) || TextUtils.isEmpty(flowId))
            finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A refresh event from the view model closes the screen.
        viewModel.refreshEvent.observe(this, res -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancellations must still answer the pending callback so the page's chooser is released:
        // null for the single-URI path and an empty array for the array path.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            mValueCallback.onReceiveValue(null);
            return;
        }

        if (requestCode == INPUT_FILE_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{});
            return ;
        }

        // Any other cancelled request is ignored; on success the returned data URI is passed on,
        // wrapped in a one-element array for the array path.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                mValueCallback.onReceiveValue(data.getData());
                break;
            case INPUT_FILE_REQUEST_CODE:
                uploadMessageAboveL.onReceiveValue(new Uri[]{data.getData()});
                break;
        }
    }

    @Override
    public LinkMiEsWebViewModel initViewModel() {
        // The title read in initParam is handed to the view model when it is obtained.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(LinkMiEsWebViewModel.class).setTitle(title);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_link_mi_es_web;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 33;
    }


    class LinkMiJsBridge {
        @JavascriptInterface
        public void getSignPage(String req) {
            LogUtils.e(req);
            // Expects JSON that maps onto ESWebBean, then opens ESWebActivity with its url and
            // title.
            ESWebBean esWebBean = GsonUtils.fromJson(req, ESWebBean.class);
            Bundle bundle = new Bundle();
            bundle.putString("ES_WEB_URL", esWebBean.url);
            bundle.putString("title", esWebBean.title);
            startActivity(ESWebActivity.class, bundle);
        }

        @JavascriptInterface
        @SuppressLint("DefaultLocale")
        public String setupInit() {
            BaseParams params = new BaseParams<>();
            OrgBean orgBean = viewModel.getOrgBean();
            // Builds the page's startup payload and returns it as JSON. It uses the view model's
            // organisation, CRM, user and phone values, the BaseParams token and login type, the
            // status bar height converted to dp, the flow id and the app language. A null
            // organisation bean yields an empty organisation name.
            ESInitBean esInitBean = new ESInitBean(viewModel.getOrgId(), viewModel.getCrmId(), params.token, params.loginType, orgBean == null ? "" : orgBean.orgName, SizeUtils.px2dp(BarUtils.getStatusBarHeight()), viewModel.getUserId(), "347", viewModel.getUserPhone(), flowId, LanguageUtils.getAppLanguageStr());
            return GsonUtils.toJson(esInitBean);
        }
    }
}
