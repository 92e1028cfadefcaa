/*
 * Edits rich text in an HTML editor page loaded from the app assets into a web view, and is opened
 * for result with request code 3333. initParam copies the intent extras into fields, then initData
 * loads the page, exposes WebJsBridge as "Android" and injects the starting content once the page
 * finishes loading. Saving and going back both read the page content through submitHandle: saving
 * checks it and hands it to the view model, then finishes with result code 4444, while going back
 * asks for confirmation unless the editor is empty. Images chosen through the bridge come back in
 * onActivityResult, are uploaded, and their URL and size are fed back into the page and into the
 * save call.
 */
package com.renraren.investmentmanager.view.activitys.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.renraren.investmentmanager.enums.EditMode;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.CommonEditorViewModel;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import unnamed.UploadCallback;
import unnamed.ActivityCommonEditorBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommonEditorActivity extends XBaseActivity<ActivityCommonEditorBinding, CommonEditorViewModel> implements OnClickListener {
    /**
     * Starting HTML from the intent; rewritten by handleImgHeader in initData and again stripped
     * and quote-escaped just before injection.
     */
    private String content;
    /**
     * Set in initData and used in onActivityResult to upload images.
     */
    private FileTransferService instance;
    /**
     * Its length field sets the upper bound on saved content, and it is passed on to enterTask.
     */
    private EditMode mode;
    private Serializable params;
    private String rightText;
    private String title;
    public final String COMMON_EDITOR_URL = "file:///android_asset/editor.html?ibsaasLanguage=%s";
    /**
     * Null until an image upload succeeds, then the pixel width and height of the last uploaded
     * image; both are passed to enterTask on save.
     */
    private Integer width = null;
    private Integer height = null;

    // Strips the quotes around the value returned by the web view and decodes it.
    private String formatHtmlString(String value) {
        // The page returns a quoted string, so the first and last characters are dropped, which
        // needs at least two characters. The pattern "\\\\n" removes the two-character escape
        // backslash-n, while "\\r" removes real carriage returns.
        return StringCutUtils.unicodeDecode(value.substring(1, value.length() - 1)).replaceAll("\\\\n", "").replaceAll("\\r", "");
    }

    // Prefixes image sources that have no scheme with "http:".
    private String handleImgHeader(String html) {
        String result = new String(html);
        // Captures everything after src=" up to the next double quote.
        Matcher matcher = Pattern.compile("src=\\\"([^\\\"]+)").matcher(html);
        while (matcher.find()) {
            String group = matcher.group(1);
            if (!group.startsWith("http:") && !group.startsWith("https:")) {
                LogUtils.e(group, "http:" + group);
                result = result.replace("src=\"" + group, "src=\"http:" + group);
                LogUtils.e(result);
            }
        }
        return result;
    }

    public static void createActivity(Activity activity, String title, EditMode mode) {
        // Short form with empty right text, empty content and no params.
        createActivity(activity, title, "", "", null, mode);
    }

    /**
     * These extra keys must match those read in initParam. The caller gets result code 4444 in
     * onActivityResult for request 3333 only after a successful save.
     */
    public static void createActivity(Activity activity, String title, String rightText, String content, Serializable params, EditMode mode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("functions_context", rightText);
        bundle.putSerializable("ACTION_MODEL", mode);
        bundle.putString("s_content", content);
        bundle.putSerializable("common_params", params);
        Intent intent = new Intent(activity, CommonEditorActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 3333);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_common_editor;
    }

    @Override
    public CommonEditorViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(CommonEditorViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        // Relies on initParam having filled title, rightText and content; empty title or right
        // text keeps the view model defaults.
        super.initData();
        if (!TextUtils.isEmpty(this.title)) {
            this.viewModel.setTitleText(this.title);
        }
        if (!TextUtils.isEmpty(this.rightText)) {
            this.viewModel.setRightText(this.rightText);
        }
        this.instance = FileTransferService.getInstance(this);
        // Registered before loadUrl so the loaded page can call Android.showToast and
        // Android.uploadImageHandle.
        this.binding.webView.addJavascriptInterface(new WebJsBridge(), "Android");
        this.binding.webView.loadUrl(String.format("file:///android_asset/editor.html?ibsaasLanguage=%s", LanguageUtils.getAppLanguageStr()));
        this.content = handleImgHeader(this.content);
        this.binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, final String url) {
                super.onPageFinished(webView, url);
                LogUtils.e(url, CommonEditorActivity.this.content);
                // With empty content nothing is injected and the editor opens blank.
                if (!TextUtils.isEmpty(CommonEditorActivity.this.content)) {
                    // The content is injected 200 ms after load, and the timer result is observed
                    // on the main thread because evaluateJavascript is called from it.
                    Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) throws Exception {
                            LogUtils.e(url, CommonEditorActivity.this.content);
                            // The content is placed inside a single-quoted JavaScript string, so
                            // line breaks are removed and single quotes become &#39;, so "it's" is
                            // sent as "it&#39;s". The field itself is overwritten, so a later load
                            // reuses the cleaned value.
                            CommonEditorActivity.this.content = CommonEditorActivity.this.content.replaceAll("\n", "");
                            CommonEditorActivity.this.content = CommonEditorActivity.this.content.replaceAll("\r", "");
                            CommonEditorActivity.this.content = CommonEditorActivity.this.content.replaceAll("'", "&#39;");
                            CommonEditorActivity.this.binding.webView.evaluateJavascript("javascript:fetchOriginContent('" + CommonEditorActivity.this.content + "')", null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e(url);
                // Any URL containing the tiny.cloud address returns true, which keeps the web view
                // from navigating to it; other URLs get default handling.
                if (!url.contains("https://www.tiny.cloud/")) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                return true;
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without an intent the activity cannot work and a RuntimeException is thrown; missing
        // single extras just leave their fields null.
        Intent intent = getIntent();
        if (intent != null) {
            this.title = intent.getStringExtra("title");
            this.rightText = intent.getStringExtra("functions_context");
            this.content = intent.getStringExtra("s_content");
            this.mode = (EditMode) intent.getSerializableExtra("ACTION_MODEL");
            this.params = intent.getSerializableExtra("common_params");
            return;
        }
        throw new RuntimeException("无参数时无法调用");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.saveEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // submitHandle returns the editor content as an encoded string literal, which
                // formatHtmlString unwraps.
                CommonEditorActivity.this.binding.webView.evaluateJavascript("javascript:submitHandle()", new ValueCallback<String>() {
                    private void closeWithResult(Void v) {
                        // The result code is set before finish so the caller receives 4444.
                        CommonEditorActivity.this.setResult(4444);
                        CommonEditorActivity.this.finish();
                    }

                    @Override
                    public void onReceiveValue(String value) {
                        String formatHtmlString = CommonEditorActivity.this.formatHtmlString(value);
                        // Empty content only shows a toast and the editor stays open.
                        if (TextUtils.isEmpty(formatHtmlString)) {
                            ToastAndDialogUtils.toast("输入内容不能为空");
                        } else if (formatHtmlString.length() >= CommonEditorActivity.this.mode.length) {
                            ToastAndDialogUtils.toast("输入长度超出最大限制");
                        } else {
                            // The last uploaded image size, or null twice if none was uploaded,
                            // goes with the content; when the task completes, onTaskEntered closes
                            // the screen.
                            CommonEditorActivity.this.viewModel.enterTask(CommonEditorActivity.this.mode, formatHtmlString, CommonEditorActivity.this.params, CommonEditorActivity.this.width, CommonEditorActivity.this.height, this::onTaskEntered);
                        }
                    }

                    public void onTaskEntered(Void v) {
                        closeWithResult(v);
                    }
                });
            }
        });
        this.viewModel.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Reads the content again so that leaving an empty editor needs no confirmation.
                CommonEditorActivity.this.binding.webView.evaluateJavascript("javascript:submitHandle()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        KeyboardUtils.hideSoftInput(CommonEditorActivity.this);
                        String formatHtmlString = CommonEditorActivity.this.formatHtmlString(value);
                        LogUtils.e(formatHtmlString);
                        // Empty content finishes at once; otherwise a two-button dialog is shown.
                        if (TextUtils.isEmpty(formatHtmlString)) {
                            CommonEditorActivity.this.finish();
                            return;
                        }
                        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(CommonEditorActivity.this, R.layout.dialog_two_button);
                        likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.are_you_sure_you_want_to_return_to_the_previous_page__the_content_that_has_been_entered_after_returning_will_not_be_saved__cancel__confirm));
                        likeIOSDialog.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialogPlus, View view) {
                                int id = view.getId();
                                // tv_no only closes the dialog and keeps editing, tv_yes closes it
                                // and finishes without saving.
                                if (id == R.id.tv_no) {
                                    dialogPlus.dismiss();
                                } else if (id == R.id.tv_yes) {
                                    dialogPlus.dismiss();
                                    CommonEditorActivity.this.finish();
                                }
                            }
                        });
                        likeIOSDialog.show(Gravity.CENTER);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 101 and 104 are handled, and only when the picker or camera returns
        // RESULT_OK. For 104 the imageUri already held is used unchanged.
        if (requestCode != 101 && requestCode != 104 || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            // Picking may be cancelled without result data.
            if (data == null) {
                return;
            }
            this.imageUri = data.getData();
        }
        // Stops quietly when no file path can be resolved for the chosen Uri.
        if (TextUtils.isEmpty(FileUtils.getPath(this.imageUri))) {
            return;
        }
        // The loading dialog is dismissed either in uploadError or in insertImage once the image
        // source reaches the page.
        ToastAndDialogUtils.showLoadingDialog(this);
        // The path returned here is both the uploaded file and the source of the image size.
        final String checkFile = FileUtils.checkFile(this.imageUri);
        this.instance.upLoadFileGetUrl(new File(checkFile), new UploadCallback() {
            private void insertImage(String src) throws Exception {
                ToastAndDialogUtils.dismissLoadingDialog();
                // The source is wrapped in single quotes inside the script call to getImageHandle.
                CommonEditorActivity.this.binding.webView.evaluateJavascript("javascript:getImageHandle('" + src + "')", null);
            }

            @Override
            public void uploadError(Throwable throwable) {
                throwable.printStackTrace();
                ToastAndDialogUtils.dismissLoadingDialog();
            }

            @Override
            public void uploadSuccess(String url) {
                String loadPicSrc = CommonEditorActivity.this.instance.loadPicSrc(url, false);
                // The size is read from the local file and kept for the next save.
                CommonEditorActivity.this.width = ImageUtils.getSize(checkFile)[0];
                CommonEditorActivity.this.height = ImageUtils.getSize(checkFile)[1];
                LogUtils.e(loadPicSrc);
                // The source passes through RxHelper's schedulers before insertImage touches the
                // web view.
                Observable.just(loadPicSrc).compose(RxHelper.rxSchedulerHelper())
                        .subscribe(src -> insertImage(src), error -> error.printStackTrace());
            }
        }, this.viewModel.getUserId(), this.viewModel.getOrgId());
    }

    @Override
    public void onBackPressed() {
        // Back presses go through backEvent instead of finishing directly, so entered content is
        // confirmed before it is discarded.
        this.viewModel.backEvent.call();
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        // Handles the image source dialog: tvPhoto opens the picker, tvPhotograph the camera, and
        // any other view only closes the dialog.
        switch (view.getId()) {
            case R.id.tvPhoto:
                dialogPlus.dismiss();
                openPicture();
                return;
            case R.id.tvPhotograph:
                dialogPlus.dismiss();
                openCamera();
                return;
            default:
                dialogPlus.dismiss();
                return;
        }
    }

    /**
     * Object exposed to the editor page as "Android"; only methods marked with JavascriptInterface
     * can be called from the page.
     */
    class WebJsBridge {
        WebJsBridge() {
        }

        @JavascriptInterface
        public void showToast(String message) {
            // Page toasts are only logged and never shown to the user.
            LogUtils.e("webview toast ", message);
        }

        @JavascriptInterface
        public void uploadImageHandle() {
            // Bridge calls may arrive off the UI thread, so the keyboard and photo work is posted
            // with runOnUiThread.
            CommonEditorActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.hideSoftInput(CommonEditorActivity.this);
                    CommonEditorActivity.this.setHeadPhoto(CommonEditorActivity.this);
                }
            });
        }
    }
}
