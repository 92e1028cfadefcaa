/*
 * Shows a task's notes page from a bundled HTML asset inside an X5 WebView and bridges it to
 * native code for edit mode, loading indicators and image insertion. initParam reads task, user,
 * project, CRM and organisation values from the launching Intent, and initData formats them into
 * the page's query string. initData also registers a JavaScript bridge named Android and observes
 * the view model's editing flag to switch the page between editable and read-only. When the page
 * asks for an image, onActivityResult uploads the chosen file through FileTransferService and
 * hands the resulting address back to the page. finish always returns the launching Intent with
 * RESULT_OK.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.AttentionMatterViewModel;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.io.File;

import unnamed.ActivityAttentionMatterBinding;
import unnamed.UploadCallback;

/**
 * 任务操作 - 注意事项
 */
public class AttentionMatterActivity extends XBaseActivity<ActivityAttentionMatterBinding, AttentionMatterViewModel> implements OnClickListener {
    /**
     * Query template filled positionally by String.format in initData: %d slots take int fields
     * and %s slots take strings, so the arguments there must follow the order id, token, userId,
     * projectId, crmId, orgId, baseUrl, ibsaasLanguage.
     */
    private String url = "file:///android_asset/task_note.html?id=%d"
            + "&token=%s"
            + "&userId=%d"
            + "&projectId=%d"
            + "&crmId=%s"
            + "&orgId=%d"
            + "&baseUrl=%s"
            + "&ibsaasLanguage=%s";

    private int mUserId;
    private int taskId;
    private String mToken;
    private int projectId;
    private String mCrmId;
    private int mOrgId;
    private FileTransferService instance;
    /**
     * Flipped to true after the first finished page load and never reset afterwards.
     */
    private boolean isShowClose = false;

    /**
     * Pixel size of the last uploaded image, read from the local file after a successful upload;
     * null until then.
     */
    private Integer width = null;
    private Integer height = null;

    @Override
    public void finish() {
        // Returns the launching Intent itself, so any extra put on it during the session, such as
        // task_notice, reaches the caller.
        setResult(Activity.RESULT_OK, getIntent());
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();

        instance = FileTransferService.getInstance(this);
        // Depends on initParam having filled the fields: missing int extras become 0 and missing
        // strings format as the text null. For example, taskId 7 and userId 3 produce id=7 and
        // userId=3.
        String link = String.format(url, taskId, mToken, mUserId, projectId, mCrmId, mOrgId, "https://app.example/", LanguageUtils.getAppLanguageStr());
        LogUtils.e(link);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        //support javascript
        binding.webView.addJavascriptInterface(new AttentionJsBridge(), "Android");

        binding.webView.loadUrl(link);
        // Returning false from shouldOverrideUrlLoading lets every navigation continue inside this
        // WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (!isShowClose) {
                    isShowClose = !isShowClose;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return false;
            }
        });

        // Each change of the editing flag toggles the page through its content function and
        // relabels the toolbar action: content(1) with the Save label while editing, content(0)
        // with the Edit label otherwise.
        viewModel.editingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEditing) {
                if (isEditing) {
                    //变成可编辑状态
                    binding.webView.evaluateJavascript("javascript:content(1)", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                    viewModel.setRightText(ResourceUtils.getStringById(R.string.save));
                } else {
                    //变成不可编辑状态
                    binding.webView.evaluateJavascript("javascript:content(0)", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // Set only after the page has processed content(0), so finish reports
                            // to the caller that the notes left edit mode.
                            getIntent().putExtra("task_notice", true);
                        }
                    });
                    viewModel.setRightText(ResourceUtils.getStringById(R.string.edit));
                }
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        // Int extras default to 0 when absent; string extras stay null.
        taskId = getIntent().getIntExtra("task_id", 0);
        mToken = getIntent().getStringExtra("USER_TOKEN");
        mUserId = getIntent().getIntExtra("USER_ID", 0);
        projectId = getIntent().getIntExtra("project_id", 0);
        mCrmId = getIntent().getStringExtra("crm_id");
        mOrgId = getIntent().getIntExtra("org_id", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // Gallery result: the picked URI is stored in imageUri and control falls through into
            // the 104 branch, which uploads whatever imageUri holds; for request 104, imageUri
            // must already point at the captured photo.
            case 101:
                if (data == null) return;
                imageUri = data.getData();
            case 104:
                // Returns before the loading dialog appears when the URI cannot be resolved to a
                // file path.
                if (TextUtils.isEmpty(FileUtils.getPath(imageUri))) return;
                ToastAndDialogUtils.showLoadingDialog(this);
                String absolutePath = FileUtils.checkFile(imageUri);
                File cacheFile = new File(absolutePath);
                // The loading dialog is dismissed either in uploadError or once the address has
                // been passed to the page.
                instance.upLoadFileGetUrl(cacheFile, new UploadCallback() {
                    @Override
                    public void uploadError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void uploadSuccess(String path) {
                        // Turns the returned server path into a displayable address, then reads
                        // width and height from the local file.
                        String url = instance.loadPicSrc(path, false);
                        width = ImageUtils.getSize(absolutePath)[0];
                        height = ImageUtils.getSize(absolutePath)[1];
                        // The address goes through RxHelper's scheduler composition before the
                        // dialog is dismissed and getImageHandle receives it as a quoted string
                        // argument.
                        Observable.just(url).compose(RxHelper.rxSchedulerHelper()).subscribe(res -> {
                            ToastAndDialogUtils.dismissLoadingDialog();
                            binding.webView.evaluateJavascript("javascript:getImageHandle('" + res + "')", null);
                        }, throwable -> throwable.printStackTrace());
                    }
                }, viewModel.getUserId(), viewModel.getOrgId());
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every branch dismisses the dialog; only the two source buttons go on to open the camera
        // or the picture picker.
        switch (view.getId()) {
            case R.id.tvPhotograph:
                dialog.dismiss();
                openCamera();
                break;
            case R.id.tvPhoto:
                dialog.dismiss();
                openPicture();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    class AttentionJsBridge {
        @JavascriptInterface
        public void showLoading(boolean show) {
            if (show) {
                ToastAndDialogUtils.showLoadingDialog(AttentionMatterActivity.this);
            } else {
                ToastAndDialogUtils.dismissLoadingDialog();
            }
        }

        @JavascriptInterface
        public void uploadImageHandle() {
            // Bridge calls may arrive off the main thread, so hiding the keyboard and calling
            // setHeadPhoto are posted to the UI thread.
            AttentionMatterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.hideSoftInput(AttentionMatterActivity.this);
                    setHeadPhoto(AttentionMatterActivity.this);
                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page span opened in onResume; both calls use the same page name
        // string so they pair up.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_zhu_yi_shi_xian));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_zhu_yi_shi_xian));
    }

    @Override
    public AttentionMatterViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(AttentionMatterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_attention_matter;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }
}
