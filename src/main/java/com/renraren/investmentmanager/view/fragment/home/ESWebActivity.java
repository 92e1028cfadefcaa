package com.renraren.investmentmanager.view.fragment.home;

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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.es.ESWebBean;
import com.renraren.investmentmanager.event.ESPageCloseEvent;
import com.renraren.investmentmanager.event.ShareLinkCloseEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.ESWebViewModel;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.ActivityEsWebBinding;
import me.goldze.mvvmhabit.bus.RxBus;

public class ESWebActivity extends XBaseActivity<ActivityEsWebBinding, ESWebViewModel> {
    public String mTitle;
    public String mUrl;

    /**
     * Pending chooser callbacks, held from the chooser request until onActivityResult answers
     * them; a later request replaces the stored one.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.actiivty_es_web;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ESWebViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ESWebViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // ES_WEB_URL must be set, because an empty or missing URL ends the activity before any
        // WebView setup.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        viewModel.setTitleText(mTitle);
        viewModel.setBackIconVisible(0);
        LogUtils.e(mUrl);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // 调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.loadUrl(mUrl);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //如果是支付宝scheme
                if (s.startsWith("alipays://")) {
                    try {
                        //唤起支付宝继续支付
                        Intent intent =new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_install_alipay));
                    }
                } else {
                    //加载h5页面
                    webView.loadUrl(s);
                }
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // Grants every requested resource only when the origin's host equals the host of
                // mUrl; a null origin or any other host is denied.
                Uri origin = permissionRequest.getOrigin();
                if (origin != null && TextUtils.equals(origin.getHost(), Uri.parse(mUrl).getHost())) {
                    permissionRequest.grant(permissionRequest.getResources());
                } else {
                    permissionRequest.deny();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The page's accepted file types are not consulted: each request opens video
                // capture with quality 1 (high) and the camera-facing extra set to 1. Returning
                // true commits to answering filePathCallback later in onActivityResult.
                uploadMessageAboveL = filePathCallback;
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                startActivityForResult(intent, 10087);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                LogUtils.e(uploadFile, acceptType, capture);
                // Older single-Uri chooser path; same capture intent, answered under request code
                // 10086.
                mValueCallback = uploadFile;
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                startActivityForResult(intent, 10086);
            }
        });
        binding.webView.addJavascriptInterface(new JsBridge(), "Android");
    }

    @Override
    public void initParam() {
        super.initParam();
        mUrl = getIntent().getStringExtra("ES_WEB_URL");
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture still answers the pending callback, null for the single path and an
        // empty array for the array path, so the page's request completes; other cancelled codes
        // are ignored.
        if (requestCode == 10086 && resultCode == RESULT_CANCELED) {
            mValueCallback.onReceiveValue(null);
            return;
        }
        if (requestCode == 10087 && resultCode == RESULT_CANCELED) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{});
            return;
        }
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // On success the captured video's Uri from data.getData() is delivered, wrapped in a
        // one-element array for 10087.
        switch (requestCode) {
            case 10086:
                mValueCallback.onReceiveValue(data.getData());
                break;
            case 10087:
                uploadMessageAboveL.onReceiveValue(new Uri[]{data.getData()});
                break;
            default:
                break;
        }
    }

    /**
     * Exposed to page scripts as the object named Android.
     */
    class JsBridge {
        @JavascriptInterface
        public void notifyConcelPage(final String params) {
            LogUtils.e(params);
            // Parses the JSON argument into ESWebBean; isShareLink picks ShareLinkCloseEvent,
            // otherwise ESPageCloseEvent. Both are posted sticky, so a subscriber registering
            // later still receives the last one, and the activity then finishes.
            ESWebBean eSWebBean = GsonUtils.fromJson(params, ESWebBean.class);
            if(eSWebBean.isShareLink){
                RxBus.getDefault().postSticky(new ShareLinkCloseEvent());
            }else{
                RxBus.getDefault().postSticky(new ESPageCloseEvent());
            }
            ESWebActivity.this.finish();
        }
    }
}
