/*
 * Hosts a rich-text editor that runs in a WebView loaded from a local HTML asset, fills it with
 * text passed in by the caller, and hands the edited HTML back to the caller. createActivity
 * stores the extras, initParam reads them, and initData loads the page and injects the text once
 * the page finishes loading. The page calls back through JsBridge to request image uploads,
 * @-mentions and save-button updates; onActivityResult uploads the chosen images or reads the
 * picked members and pushes the results into the page with evaluateJavascript. Save and back both
 * read the page's HTML through submitHandle. Save validates it and returns result 2049 with the
 * mention map, while back returns 2050 without checks.
 */
package com.renraren.investmentmanager.view.activitys.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.task.TaskMemberActivity;
import com.renraren.investmentmanager.viewmodel.CommonEditorViewModel;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityEditorBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UploadCallback;

public class CommonTelescopingEditorActivity extends XBaseActivity<ActivityEditorBinding, CommonEditorViewModel> implements OnClickListener {

    private String content = "";
    private String title;
    private int    taskId;
    private FileTransferService instance;
    private int maxlength;
    /**
     * The %s receives the app language string from LanguageUtils in initData, and the page is read
     * from the APK assets rather than the network.
     */
    public final String COMMON_EDITOR_URL = "file:///android_asset/task_dynamic_editor.html?ibsaasLanguage=%s";
    private Integer width = null;
    private Integer height = null;
    /**
     * These extra keys must match initParam, including the "taks_content" spelling, which is also
     * the key for the returned content. The caller gets the result under request code 3333, and
     * length becomes the character limit checked on save.
     */
    public static void createActivity(Activity activity, String content, String title, int taskId, int length ) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("taks_content", content);
        bundle.putInt("task_id", taskId);
        bundle.putInt("max_sum", length);
        Intent intent = new Intent(activity, CommonTelescopingEditorActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult( intent,
                3333 );
    }

    private String formatHtmlString(String htmlString){
        // evaluateJavascript hands back a JSON-encoded string, so the first and last characters
        // are its quotes; for example "\"<p>a</p>\"" becomes "<p>a</p>". A value shorter than two
        // characters makes substring throw.
        String converRes = htmlString.substring( 1, htmlString.length() - 1 );
        converRes = StringCutUtils.unicodeDecode( converRes );
        // The pattern "\\\\n" matches a literal backslash followed by n, which is an escaped
        // newline left in the JSON text. The next line's "\\r" removes actual carriage-return
        // characters.
        converRes = converRes.replaceAll( "\\\\n", "" );
        converRes = converRes.replaceAll( "\\r", "" );
        return converRes;
    }
    /**
     * Script and style blocks are removed with their bodies before the generic tag pattern runs;
     * stripping tags first would leave script or style text behind. For example,
     * "<p>ab<script>x</script></p>" gives "ab". Entities are not decoded, so "&amp;" counts as
     * five characters.
     */
    public String delHtmlTags(String htmlStr) {
        //定义script的正则表达式
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        //定义style的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        //定义HTML标签的正则表达式
        String regEx_html = "<[^>]+>";
        htmlStr = htmlStr.replaceAll( regEx_script, "" );//过滤script标签
        htmlStr = htmlStr.replaceAll( regEx_style, "" );//过滤style标签
        htmlStr = htmlStr.replaceAll( regEx_html, "" );//过滤html标签
        return htmlStr.trim(); //返回文本字符串
    }

    @Override
    public void initData() {
        super.initData();
        instance = FileTransferService.getInstance( this );
        // The bridge is registered before loadUrl so page scripts can reach it as window.Android
        // from the start.
        binding.webView.addJavascriptInterface( new JsBridge(), "Android" );
        binding.webView.loadUrl(String.format( COMMON_EDITOR_URL, LanguageUtils.getAppLanguageStr()));
        binding.webView.setWebViewClient( new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished( view, url );
                LogUtils.e( url, content );
                // Empty content is never injected; a null from a missing extra is also skipped,
                // because TextUtils.isEmpty treats null as empty.
                if (!TextUtils.isEmpty( content )) {
                    // Observable.timer emits on a background scheduler, so observeOn moves the
                    // injection to the main thread, where the WebView may be touched; it runs 200
                    // ms after onPageFinished.
                    Observable.timer( 200, TimeUnit.MILLISECONDS )
                            .observeOn( AndroidSchedulers.mainThread() )
                            .subscribe( new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    LogUtils.e( url, content);
                                    // Line breaks are removed and single quotes are turned into
                                    // the &#39; entity before escapeJs, so the editor receives the
                                    // quote as an HTML entity rather than a JS-escaped character.
                                    content = content.replaceAll( "\n", "");
                                    content = content.replaceAll( "\r", "");
                                    content = content.replaceAll( "'", "&#39;");
                                    // The cleaned text is written back into the content field.
                                    // Because single quotes are already entities, escapeJs mostly
                                    // has backslashes and double quotes left to escape here.
                                    binding.webView.evaluateJavascript( "javascript:fetchOriginContent('" + escapeJs( content ) + "')", null );
                                    // The save button's background reflects whether the injected
                                    // text is blank after trimming; JsBridge.inputContent updates
                                    // it later as the user types.
                                    binding.saveButton.setBackgroundResource(TextUtils.isEmpty(content.trim()) ?
                                            R.drawable.un_log_input_blue_bg : R.drawable.log_input_blue_bg);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();

                                }
                            } );

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                LogUtils.e( s );
                // Any URL containing this host is swallowed: returning true keeps the WebView on
                // the editor page, and every other URL gets the default handling.
                if (s.contains( "https://www.tiny.cloud/" )) {
                    return true;
                }
                return super.shouldOverrideUrlLoading( webView, s );
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras leave title and content null and set task id and limit to -1. With a
        // limit of -1, every non-empty save fails the length check, since any length of 0 or more
        // is greater than -1.
        content = getIntent().getStringExtra( "taks_content" );
        title = getIntent().getStringExtra( "title" );
        taskId = getIntent().getIntExtra( "task_id", -1 );
        maxlength = getIntent().getIntExtra( "max_sum", -1 );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode) {
            case 101:
                // Request 101 carries the picked image's Uri in data; case 104 below takes its Uri
                // from the imageUri field instead.
                if (data == null) return;
                imageUri = data.getData();
                final String loadPath = FileUtils.getPath( imageUri );
                // Returning here happens before the loading dialog is shown, so there is no dialog
                // left to dismiss.
                if (TextUtils.isEmpty( loadPath )) return;
                ToastAndDialogUtils.showLoadingDialog( this );
                final String filePath = FileUtils.checkFile( imageUri );
                // The upload is tagged with the view model's user and org ids. On failure the
                // dialog is dismissed; on success loadPicSrc turns the server value into an image
                // source, the local file's size is stored in width and height, and the source is
                // passed to the page's getImageHandle.
                instance.upLoadFileGetUrl( new File( filePath ),
                        new UploadCallback() {

                    @Override
                    public void uploadError(Throwable e) {
                        e.printStackTrace();
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void uploadSuccess(final String s1) {
                        final String imageSrc = instance.loadPicSrc( s1, false );
                        width = ImageUtils.getSize( filePath )[0];
                        height= ImageUtils.getSize( filePath )[1];
                        Observable.just( imageSrc )
                                .compose( RxHelper.<String>rxSchedulerHelper() )
                                .subscribe( new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        binding.webView
                                                .evaluateJavascript( "javascript:getImageHandle('" + escapeJs( s ) + "')", null );

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();

                                    }
                                } );
                    }
                }, viewModel.getUserId(), viewModel.getOrgId() );
                break;
            case 104:

                // Here data is neither checked nor read, so imageUri must already point at the
                // captured file when this result arrives.
                Uri src = imageUri;
                final String loadPathOne = FileUtils.getPath( src );
                if (TextUtils.isEmpty( loadPathOne )) return;
                ToastAndDialogUtils.showLoadingDialog( this );
                 final String filePath1 = FileUtils.checkFile( src );
                instance.upLoadFileGetUrl( new File( filePath1 ),
                        new UploadCallback() {
                    @Override
                    public void uploadError(Throwable e) {
                        e.printStackTrace();
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void uploadSuccess(String s1) {

                        String src1 = instance.loadPicSrc( s1, false );
                        width = ImageUtils.getSize( filePath1 )[0];
                        height = ImageUtils.getSize( filePath1 )[1];
                        Observable.just( src1 )
                                .compose( RxHelper.<String>rxSchedulerHelper() )
                                .subscribe( new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        binding.webView
                                                .evaluateJavascript( "javascript:getImageHandle('" + escapeJs( s ) + "')", null );

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();

                                    }
                                } );
                    }
                } , viewModel.getUserId(), viewModel.getOrgId());

                break;
            case 2048:
                if(data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                // "select_result" holds an id for IntentDataRegistry, not the list itself;
                // retrieve turns it back into the picked objects.
                int id = bundle.getInt( "select_result" );
                Object o = IntentDataRegistry.retrieve( id );
                if(o == null) return;
                // Only a List whose first element is a TaskRelevantPersonBean goes on; the
                // unchecked cast in the loop relies on that check of the first element.
                if (!(o instanceof List)) return;
                List resultData = (List) o;
                if (!(resultData.get( 0 ) instanceof TaskRelevantPersonBean)) return;
                // The users are recorded in currentAtUsers before their mention spans are inserted
                // into the page.
                updateTextWithAt(resultData);
                for (TaskRelevantPersonBean user : (List<TaskRelevantPersonBean>) resultData) {
                    // With id 7 and name "Li", this produces the formatHtml span with data-id="7"
                    // and text "@Li". Both values are HTML-encoded so that a < or " in a name
                    // cannot break the markup, and the span is then JS-escaped.
                    String s = String.format( formatHtml, TextUtils.htmlEncode( String.valueOf( user.getId() ) ),
                            TextUtils.htmlEncode( String.valueOf( user.getName() ) ) );
                    LogUtils.e( s );
                    binding.webView.evaluateJavascript( "javascript:inputAtUserName('" + escapeJs( s ) + "')", null );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keyed by display name, so a later user with the same name replaces the earlier one. Entries
     * are added on each pick, nothing in this class removes them, and the whole map goes out with
     * the save result as "user_bean".
     */
    public final HashMap<String, TaskRelevantPersonBean> currentAtUsers = new HashMap<>();

    public void updateTextWithAt(List<TaskRelevantPersonBean> resultData) {
         for (TaskRelevantPersonBean user : resultData) {
            String s = user.getName();
            currentAtUsers.put(s, user);
         }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // saveEvent only reads the content to warn when it is empty; it neither checks the length
        // nor finishes, which the save button's own listener does.
        viewModel.saveEvent.observe( this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.webView
                        .evaluateJavascript( "javascript:submitHandle()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                    String format = formatHtmlString( value );
                                if (TextUtils.isEmpty( format )) {
                                    ToastAndDialogUtils.toast( "输入内容不能为空" );
                                }
                            }
                        } );
            }
        } );
        // The back button and onBackPressed both go through backEvent, so each way out returns the
        // current content.
        binding.backButton.setOnClickListener( v -> viewModel.backEvent.call() );

        viewModel.backEvent.observe( this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.webView
                        .evaluateJavascript( "javascript:submitHandle()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                    // Back returns the content with result 2050 and no empty or
                                    // length check, whereas save uses 2049; callers tell the two
                                    // apart by result code.
                                    String format = formatHtmlString( value );
                                    Intent intent = new Intent();
                                    intent.putExtra( "taks_content", format);
                                    setResult(2050, intent);
                                    finish();
                            }
                        } );

            }
        } );
        binding.atButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("task_id", taskId);
                bundle.putString( "task_name", title);
                // These picker extras are the same as in JsBridge.atUser, and both deliver their
                // results to onActivityResult under 2048.
                bundle.putInt( "max_sum", 10);
                bundle.putBoolean( "is_more", false );
                bundle.putBoolean( "is_show_my_self", false );
                startActivityForResults( TaskMemberActivity.class, bundle, 2048);
            }
        } );
        binding.saveButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.webView
                        .evaluateJavascript( "javascript:submitHandle()", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                    String format = formatHtmlString( value );
                                if (TextUtils.isEmpty( format )) {
                                    ToastAndDialogUtils.toast( "输入内容不能为空" );
                                    return;
                                }
                                // The limit counts text with tags removed, so markup does not
                                // count but entities do. For example, "<p>abc</p>" counts as 3 and
                                // is rejected when maxlength is 2.
                                if(delHtmlTags(format).length() > maxlength){
                                    ToastAndDialogUtils.toast( "输入内容超出最大限制" );
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra( "taks_content", format );
                                // currentAtUsers goes out as a Serializable HashMap extra next to
                                // the HTML.
                                intent.putExtra("user_bean", currentAtUsers);

                                setResult(2049, intent);
                                finish();
                            }
                        } );
            }
        } );

    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public CommonEditorViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance( getApplication() );
        return ViewModelProviders.of( this,factory ).get( CommonEditorViewModel.class );
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_telescoping_editor;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not close at once; finish runs in the
        // backEvent callback after the content has been read and set as the result.
        viewModel.backEvent.call();
    }

    @Override
    public void onClick(DialogPlus dialog, final View v) {
        // Every branch dismisses the dialog first, and unknown view ids only close it.
        switch (v.getId()) {
            case R.id.tvPhoto:
                //打开相册
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tvPhotograph:
                //打开相机拍摄图片
                dialog.dismiss();
                openCamera();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    class JsBridge {

        @JavascriptInterface
        public void uploadImageHandle() {
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.hideSoftInput(CommonTelescopingEditorActivity.this);
                    setHeadPhoto( CommonTelescopingEditorActivity.this );
                }
            } );
        }

        @JavascriptInterface
        public void showToast(String toast) {
            // Only logs the message; nothing is shown on screen.
            LogUtils.e( "webview toast ", toast );
        }

        @JavascriptInterface
        public void atUser() {
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("task_id", taskId);
                    bundle.putString( "task_name", title);
                    bundle.putInt( "max_sum", 10);
                    bundle.putBoolean( "is_more", false );
                    bundle.putBoolean( "is_show_my_self", false );
                    startActivityForResults( TaskMemberActivity.class, bundle, 2048);
                }
            } );
        }

        @JavascriptInterface
        public void inputContent(final String text) {
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    // The same blank check as after the first injection, now driven by the page
                    // each time the input changes.
                    binding.saveButton.setBackgroundResource(TextUtils.isEmpty(text.trim()) ?
                            R.drawable.un_log_input_blue_bg : R.drawable.log_input_blue_bg);
                }
            } );
        }

    }

    /**
     * The first %s takes the user id in data-id and the second the name after @;
     * contenteditable="false" keeps the mention as one uneditable unit inside the editor.
     */
    private final static String formatHtml = "<span class=\"color-primary\" style=\"color: #0061A9;\" contenteditable=\"false\" data-id=\"%s\">@%s</span>";

    /**
     * Escapes a value for the single-quoted JavaScript string literals built in this class; U+2028
     * and U+2029 end a line inside older JavaScript string literals, so they are escaped too. For
     * example, a'b\c becomes a\'b\\c. A null input returns null, which string concatenation turns
     * into the text null.
     */
    private static String escapeJs(String value) {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder( value.length() );
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt( i );
            if (c == '\\') sb.append( "\\\\" );
            else if (c == '\'') sb.append( "\\'" );
            else if (c == '"') sb.append( "\\\"" );
            else if (c == '\n') sb.append( "\\n" );
            else if (c == '\r') sb.append( "\\r" );
            else if (c == (char) 0x2028) sb.append( "\\u2028" );
            else if (c == (char) 0x2029) sb.append( "\\u2029" );
            else sb.append( c );
        }
        return sb.toString();
    }
}
