/*
 * Hosts an e-signature web page in a WebView and bridges it to native features: the contacts
 * picker, camera, gallery and file pickers, project document and folder pickers, sharing, and
 * saving signed documents into a project folder. The page calls JsBridge methods registered under
 * the name "Android". Those methods launch native screens with request codes, and onActivityResult
 * routes each result back into the page through the js* methods, which load javascript: URLs, or
 * into downloadFile. The page loads only after the intro's open button is tapped or when the
 * activity is started with RE_START_URL. Uploads go through a FileService bound in initData.
 * mPickFile and ossDownload carry state from a bridge call to the activity result that follows it.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.es.Address;
import com.renraren.investmentmanager.bean.es.DownloadException;
import com.renraren.investmentmanager.bean.es.ESInitBean;
import com.renraren.investmentmanager.bean.es.ESWebBean;
import com.renraren.investmentmanager.bean.es.PickFile;
import com.renraren.investmentmanager.bean.es.ProjectDocument;
import com.renraren.investmentmanager.bean.es.SaveDocument;
import com.renraren.investmentmanager.bean.es.Share;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.ShareLinkParams;
import com.renraren.investmentmanager.utils.ValueProvider;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileValidator;
import com.renraren.investmentmanager.utils.FileMd5Util;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.ResultCallback;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.view.activitys.pick.org.OrganizePickActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.ElectronicSignatureViewModel;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import unnamed.ActivitySignatureBinding;
import unnamed.DialogHelper;
import unnamed.JavascriptBridge;

public class ElectronicSignatureActivity extends XBaseActivity<ActivitySignatureBinding, ElectronicSignatureViewModel> {

    /**
     * Only assigned in onServiceConnected, so it stays null until the FileService bind from
     * initData completes; readers go through CallbackUtils.invoke or the bridge's ValueProvider
     * rather than caching it.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Read from the RE_START_URL extra in initParam; when true, initData skips the intro layout
     * and loads the web page at once, as the refreshLiveData restart relies on.
     */
    private boolean reStart;
    /**
     * Callback handed over by onShowFileChooser; onActivityResult answers it for request 10087
     * with the captured Uri, or with an empty array on cancel.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code for the FilePicker started in readLocalFile; its selection is read from the
     * "extra_result_selection" extra.
     */
    private static final int REQUEST_CODE_CHOOSE = 1000;
    /**
     * Request code for the system contact picker opened by getAddressBook; the result is turned
     * into a name and phone for jsAddressBook.
     */
    private static final int REQUEST_CODE_SELECT_ADDRESS = 4949;
    /**
     * Passed to OrganizePickActivity.pickFile as both the request and the result code, and
     * onActivityResult requires the result code to match it as well.
     */
    private static final int REQUEST_CODE_SELECT_DOCUMENT_FILE = 4545;
    /**
     * Request code for the folder chooser opened by saveAsProjectDoc; a matching result goes to
     * jsPickDocumentFolder.
     */
    private static final int REQUEST_CODE_SELECT_DOCUMENT_FOLDER = 2050;
    /**
     * Last PickFile parsed from the page; its restSize is copied into FileValidator.maxResetSize,
     * and jsPickFile runs its checks only through this value.
     */
    private PickFile mPickFile;
    /**
     * Status bar color saved in initParam before the intro recolors the bar; it is put back when
     * the web page is shown.
     */
    int statusBarColor;

    /**
     * Bound in initData and unbound in onDestroy; the binder becomes usable only after
     * onServiceConnected runs.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Downloads one document into a cache folder under DOWNLOAD_DIR named by the MD5 of the
     * download URL's bytes, so the same URL always maps to the same folder. A non-empty file
     * already there is reused without any network call, and in that case the callback runs
     * synchronously on the caller's thread. The callback gets the absolute path on success, or a
     * null value and the error on failure.
     */
    private void downLoadFile(final SaveDocument bean, final ResultCallback<String> callBack) {
        File pathFile = new File(PathConstants.DOWNLOAD_DIR, FileMd5Util.getFileMD5(bean.downloadUrl.getBytes()));
        if (!pathFile.exists()) {
            boolean mkdirs = pathFile.mkdirs();
        }
        // The name is rewritten on the bean itself, so a retry of the same bean keeps the same
        // name; for example "contract.docx" becomes "contract.pdf", and passing "contract.pdf"
        // again still gives "contract.pdf".
        bean.fileName = replaceDownLoadUrl(bean.fileName);
        final File currFile = new File(pathFile, bean.fileName);
        // A zero-length leftover file counts as absent and is downloaded again, so a file
        // truncated by an earlier run is never reported as done.
        if (currFile.exists() && currFile.length() > 0) {
            callBack.call(currFile.getAbsolutePath(), null);
        } else {
            FileTransferClient.getInstance().load(bean.downloadUrl,
                    new DownLoadCallback<ResponseBody>(pathFile.getAbsolutePath(), currFile.getName()) {

                        @Override
                        public void onSuccess(ResponseBody response) {
                            // A response that left an empty file is routed to onError, so
                            // downloadFile counts it as failed and offers a retry.
                            if (currFile.length() <= 0) {
                                onError(new Exception("currFile.length() <= 0"));
                            } else {
                                callBack.call(currFile.getAbsolutePath(), null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The null value is what downloadFile checks to put the bean into its
                            // failed list.
                            callBack.call(null, e);
                        }

                        @Override
                        public void progress(long progress, long total) {

                        }
                    });
        }
    }

    /**
     * Downloads a batch and uploads each file as it arrives. The Observable emits one File per
     * successful download, and the subscriber uploads it through the FileService binder into
     * folder parentId of project PROJECT_ID. When the batch ends, it either completes, which
     * dismisses the loading dialog, or fails with a DownloadException that lists the failed items
     * and shows a retry dialog. An empty list returns before anything is subscribed, so no loading
     * dialog appears.
     */
    private void downloadFile(final int ORG_ID, final int PROJECT_ID, final int USER_ID, final int parentId,
                              final String parentName, final String auditProjectId, final List<SaveDocument> downloadUrlList) {
        if (downloadUrlList.isEmpty()) {
            return;
        }

        viewModel.addSubscribe(Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // Counts free download slots, starting at 3: a slot is taken before each download
                // and returned in its callback, so at most 3 downloads run at a time. When no slot
                // is free, the loop sleeps one second and checks again.
                final AtomicInteger count = new AtomicInteger(3);
                final List<SaveDocument> tempFiles = new ArrayList<>();
                // Works on a copy, because remove(0) would otherwise drain the caller's list, such
                // as ossDownload.
                final List<SaveDocument> currList = new ArrayList<>(downloadUrlList);
                while (!currList.isEmpty()) {
                    /*最多同时下载 3 个文件*/
                    if (count.get() > 0) {
                        count.decrementAndGet();
                        final SaveDocument bean = currList.remove(0);
                        downLoadFile(bean, new ResultCallback<String>() {
                            @Override
                            public void call(String value, Throwable error) {
                                // Callbacks can arrive from several download threads at once;
                                // locking on the emitter keeps onNext calls serialized, as RxJava
                                // emitters require, and guards the shared ArrayList of failures.
                                synchronized (emitter) {
                                    if (!TextUtils.isEmpty(value)) {
                                        emitter.onNext(new File(value));
                                    } else {
                                        tempFiles.add(bean);
                                    }
                                }
                                count.incrementAndGet();
                            }
                        });
                        // Goes straight back to start the next download without sleeping while
                        // slots remain.
                        continue;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                // Once every bean has been started, this waits until all 3 slots are returned,
                // meaning every started download has called back, before the outcome is decided.
                while (count.get() < 3) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Completes only if nothing failed. For example, with 5 documents of which 2 fail,
                // 3 files are emitted and uploaded, then onError carries the 2 failed beans and
                // the dialog reports 2 files.
                synchronized (emitter) {
                    if (tempFiles.isEmpty()) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new DownloadException(tempFiles));
                    }
                }
            }
        }).compose(RxHelper.<File>rxSchedulerHelper())
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribe(
                        file -> CallbackUtils.invoke(mMyBinder, new ActionCallback<FileService.FileBinder>() {
                            @Override
                            public void call(FileService.FileBinder binder) {
                                binder.upLoadFile(file, PROJECT_ID, parentId, "" + auditProjectId, 0, "上传新文件",
                                        null, parentName, 0, "", USER_ID, ORG_ID, DocumentUploadLocation.EXTERNAL_DOCUMENT);
                            }
                        }), throwable -> {
                            // 根据错误来显示,重新下载
                            viewModel.dismissLoadingDialog();
                            // Errors other than DownloadException only dismiss the loading dialog,
                            // with no retry offered.
                            if (throwable instanceof DownloadException) {
                                final List<SaveDocument> files = ((DownloadException) throwable).downloadUrlList;
                                DialogHelper.createAlertDialog(this, R.layout.dialog_double_button,
                                        new DialogHelper.DialogShowListener() {
                                            @SuppressLint("SetTextI18n")
                                            @Override
                                            public void onShow(Dialog dialog, final View dialogContentView) {
                                                ((TextView) dialogContentView.findViewById(R.id.tv_tip))
                                                        .setText(String.format(ResourceUtils.getStringById(R.string._files_save_as_failure__whether_to_retry), files.size()));
                                                ((TextView) dialogContentView.findViewById(R.id.tv_yes))
                                                        .setText(ResourceUtils.getStringById(R.string.retry));
                                                ((TextView) dialogContentView.findViewById(R.id.tv_no))
                                                        .setText(ResourceUtils.getStringById(R.string.cancel));
                                            }
                                        }, new DialogHelper.DialogClickListener() {
                                            @Override
                                            public void onClick(View dialogContentView, DialogInterface dialog, View view) {
                                                if (view.getId() == R.id.tv_yes) {
                                                    dialog.dismiss();
                                                    // The retry passes only the failed beans, so files
                                                    // already uploaded are not sent again.
                                                    downloadFile(ORG_ID, PROJECT_ID, USER_ID, parentId, parentName, auditProjectId, files);
                                                } else if (view.getId() == R.id.tv_no) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }

                        }, () -> viewModel.dismissLoadingDialog()));

    }

    /**
     * Builds the page address. A non-empty "base_url_config" extra replaces the built-in default,
     * and "?isNewVersion=1" is always appended with a '?', so a configured address is expected to
     * carry no query of its own. The host of this result is also what shouldOverrideUrlLoading and
     * onPermissionRequest compare against.
     */
    private String getUrl() {

        String esAddress = "http://assembly.example/esign/prod/esign.html";


        // 根据基础域名来切换
        Intent intent = getIntent();
        if (intent != null) {
            String configUrl = intent.getStringExtra("base_url_config");

            if (!TextUtils.isEmpty(configUrl)) {

                esAddress = configUrl;
            }
        }

        esAddress += "?isNewVersion=1";

        return esAddress;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_signature;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {

        // Light status bar mode plus the brand color are for the intro screen; the original color
        // is saved first so it can be restored when the page opens.
        BarUtils.setStatusBarLightMode(this, true);
        Window window = getWindow();
        statusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(getResources().getColor(R.color.c017ffd));

        reStart = getIntent().getBooleanExtra("RE_START_URL", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Reloads by restarting the activity. The new instance gets a bundle holding only
        // RE_START_URL, so it opens the page directly, and the zero animations hide the swap.
        viewModel.refreshLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                final Bundle itemBundle = new Bundle();
                itemBundle.putBoolean("RE_START_URL", true);

                startActivity(ElectronicSignatureActivity.class, itemBundle);
                finish();
                overridePendingTransition(0, 0);
            }
        });

        binding.tvPhone.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                Intent dialIntent = new Intent();
                dialIntent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                dialIntent.setData(Uri.parse("tel:" + viewModel.phone.get()));
                startActivity(dialIntent);
            }
        });

        binding.tvOpen.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // Restores the color saved in initParam before switching from the intro to the web
                // page.
                getWindow().setStatusBarColor(statusBarColor);

                binding.layoutIntro.setVisibility(android.view.View.GONE);
                binding.webView.setVisibility(android.view.View.VISIBLE);

                binding.webView.loadUrl(getUrl());
            }
        });

        binding.ivBack.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        // An empty listener makes the view clickable, so it consumes taps that would otherwise
        // reach the views beneath it.
        binding.clickBlocker.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
            }
        });
    }

    @Override
    public ElectronicSignatureViewModel initViewModel() {

        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ElectronicSignatureViewModel.class);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        super.initData();

        // Same switch to the web page as the tvOpen click, taken at once when restarted through
        // refreshLiveData.
        if (reStart) {

            //设置沉浸
            getWindow().setStatusBarColor(statusBarColor);

            binding.layoutIntro.setVisibility(android.view.View.GONE);
            binding.webView.setVisibility(android.view.View.VISIBLE);

            binding.webView.loadUrl(getUrl());
        }

        binding.tvPhoneLabel.setText("  " + ResourceUtils.getStringById(R.string.phone) + "：");

        final Intent intent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives asynchronously in
        // mServiceConnection.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);

        // 如果 签署状态来看 是否开通，和 试用
        viewModel.getOpenStatusAndTryOut();


        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setDomStorageEnabled(true);

        // The bridge becomes window.Android in the page. The binder is passed as a provider so
        // each bridge call reads its current value instead of the null it holds at this point.
        binding.webView.addJavascriptInterface(new JsBridge(this, viewModel, new ValueProvider<FileService.FileBinder>() {
            @Override
            public FileService.FileBinder invoke() {
                return mMyBinder;
            }
        }), "Android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                if (url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_install_alipay));
                    }
                } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getUrl()).getHost())) {

                    webView.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

        // 调用系统摄像头
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                if (origin != null && TextUtils.equals(origin.getHost(), Uri.parse(getUrl()).getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                mValueCallback = uploadMsg;

                LogUtils.e(uploadMsg, acceptType, capture);
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                startActivityForResult(intent, 10086);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                ElectronicSignatureActivity.this.uploadMessageAboveL = filePathCallback;
                LogUtils.e("11111111111111111111111111111111111111111111");
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                startActivityForResult(intent, 10087);
                return true;
            }

        });
    }

    /**
     * Swaps the extension for ".pdf"; "a.b.docx" becomes "a.b.pdf". A name without a dot makes
     * lastIndexOf return -1, so substring throws, and a null name throws too; either way the name
     * becomes the current milliseconds plus ".pdf".
     */
    private String replaceDownLoadUrl(String replaceUrl) {
        String replaceName = "";
        try {
            replaceName = replaceUrl.substring(0, replaceUrl.lastIndexOf(".")) + ".pdf";
        } catch (Exception e) {
            replaceName = System.currentTimeMillis() + ".pdf";
        }
        return replaceName;
    }

    /**
     * Callback from openFileChooser, answered in onActivityResult for request 10086 with the video
     * Uri, or with null on cancel.
     */
    private ValueCallback<Uri> mValueCallback;// 摄像头标记

    /**
     * Methods annotated with JavascriptInterface can be called from page script on the WebView's
     * bridge thread, not the UI thread, which is why those touching views or starting pickers post
     * to runOnUiThread. checkContacts lacks the annotation, so the page cannot call it.
     */
    public class JsBridge extends JavascriptBridge<ElectronicSignatureViewModel> {


        public JsBridge(Activity activity, ElectronicSignatureViewModel viewModel, ValueProvider<FileService.FileBinder> mMyBinderProvider) {
            super(activity, viewModel, mMyBinderProvider);
        }

        @Override
        @JavascriptInterface
        public void navigationBack() {

            ElectronicSignatureActivity.this.finish();
        }

        @NonNull
        @JavascriptInterface
        @SuppressLint("DefaultLocale")
        public String setupInit() {

            BaseParams baseParams = new BaseParams();

            OrgBean orgBean = viewModel.getOrgBean();

            ESInitBean esInitBean = new ESInitBean(viewModel.getOrgId(), viewModel.getCrmId(), baseParams.token,
                    baseParams.loginType, orgBean == null ? "" : orgBean.orgName,
                    SizeUtils.px2dp(BarUtils.getStatusBarHeight()), viewModel.getUserId(), "347", viewModel.getUserPhone(),
                    LanguageUtils.getAppLanguageStr());

            return GsonUtils.toJson(esInitBean);
        }

        @JavascriptInterface
        public void getAddressBook() {

            ElectronicSignatureActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    checkContacts(new ActionCallback<Void>() {
                        @Override
                        public void call(Void o) {

                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            ElectronicSignatureActivity.this.startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void projectDocument(final String data) {

            ElectronicSignatureActivity.this.runOnUiThread(() -> {

                PickFile pickFile = GsonUtils.fromJson(data, PickFile.class);

                if (pickFile == null) return;

                mPickFile = pickFile;
                FileValidator.maxResetSize = mPickFile.restSize;
                OrganizePickActivity.pickFile(ElectronicSignatureActivity.this, false, REQUEST_CODE_SELECT_DOCUMENT_FILE, REQUEST_CODE_SELECT_DOCUMENT_FILE,
                        bundle -> bundle.putInt("file_operate", 1));
            });
        }

        @JavascriptInterface
        public void saveAsProjectDoc() {

            ElectronicSignatureActivity.this.runOnUiThread(() -> {
                Bundle itemBundle = new Bundle();

                AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));

                BundleUtil.putRequestCode(itemBundle, REQUEST_CODE_SELECT_DOCUMENT_FOLDER);
                BundleUtil.putResultCode(itemBundle, REQUEST_CODE_SUBSEQUENT_IMAGE_MODE);

                startActivityForResults(SelectOrgActivity.class, itemBundle, REQUEST_CODE_SELECT_DOCUMENT_FOLDER);
            });
        }

        @JavascriptInterface
        public void phoneFile(final String data) {

            readLocalFile(2, data);
        }

        @JavascriptInterface
        public void selectPhoto(final String data) {

            readLocalFile(0, data);
        }

        @JavascriptInterface
        public void takePhoto(final String data) {

            readLocalFile(1, data);
        }

        /**
         * Parses the pick rules on the bridge thread and stores them before any picker opens, so
         * jsPickFile later validates against this request's restSize. Camera and both storage
         * permissions are requested together, and the chosen source runs only when they are
         * granted.
         */
        private void readLocalFile(final int videoSource, final String data) {

            PickFile pickFile = GsonUtils.fromJson(data, PickFile.class);

            if (pickFile == null) return;

            ElectronicSignatureActivity.this.mPickFile = pickFile;
            FileValidator.maxResetSize = ElectronicSignatureActivity.this.mPickFile.restSize;

            ElectronicSignatureActivity.this.requestPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    switch (videoSource) {

                        case 0:
                            openPicture();
                            break;
                        case 1:
                            openCamera();
                            break;
                        case 2:
                            // Allows one file with one of the listed extensions; the result comes
                            // back under REQUEST_CODE_CHOOSE.
                            FilePicker.from(ElectronicSignatureActivity.this)
                                    .chooseForMimeType()
                                    .setMaxCount(1)
                                    .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                                    .requestCode(REQUEST_CODE_CHOOSE)
                                    .start();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {

                    OnPermissionCallback.super.onDenied(permissions, never);

                    // When a permission is permanently denied, the system settings page is opened;
                    // the toast is shown on every denial.
                    if (never) {

                        XXPermissions.startPermissionActivity(ElectronicSignatureActivity.this, permissions);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }


        @JavascriptInterface
        public void saveProjectDocument(final String downloadInfo) {

            final SaveDocument[] saveDocuments = GsonUtils.fromJson(downloadInfo, SaveDocument[].class);
            if (saveDocuments == null || saveDocuments.length == 0) {

                viewModel.toast(ResourceUtils.getStringById(R.string.save_as_project_file__data_is_empty));
                return;
            }

            // 校验下载信息是否准确
            for (SaveDocument saveDocument : saveDocuments) {
                if (!saveDocument.check()) {

                    viewModel.toast(ResourceUtils.getStringById(R.string.data_abnormality));
                    return;
                }
            }

            ElectronicSignatureActivity.this.ossDownload.clear();
            ElectronicSignatureActivity.this.ossDownload.addAll(Arrays.asList(saveDocuments));

            ElectronicSignatureActivity.this.runOnUiThread(() -> {

                Bundle itemBundle = new Bundle();

                AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));

                BundleUtil.putRequestCode(itemBundle, REQUEST_CODE_SUBSEQUENT_OSS_MODE);
                BundleUtil.putResultCode(itemBundle, REQUEST_CODE_SUBSEQUENT_IMAGE_MODE);

                startActivityForResults(SelectOrgActivity.class, itemBundle, REQUEST_CODE_SUBSEQUENT_OSS_MODE);
            });
        }

        @JavascriptInterface
        public void getSignPage(final String signPage) {

            LogUtils.e(signPage);

            ESWebBean esWebBean = GsonUtils.fromJson(signPage, ESWebBean.class);

            Bundle bundle = new Bundle();
            bundle.putString("ES_WEB_URL", esWebBean.url);
            bundle.putString("title", esWebBean.title);
            ElectronicSignatureActivity.this.startActivity(ESWebActivity.class, bundle);
        }

        @JavascriptInterface
        public void shareContract(final String share) {

            Share shareInfo = GsonUtils.fromJson(share, Share.class);

            if (shareInfo == null || !shareInfo.check()) {
                return;
            }

            ElectronicSignatureActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ShareLinkParams shareLinkParams = new ShareLinkParams(R.mipmap.ic_launcher, shareInfo.headLine, shareInfo.desc, shareInfo.url);

                    ShareUtils.shareDialog(ElectronicSignatureActivity.this, shareLinkParams);
                }
            });
        }

        @JavascriptInterface
        public void log(String log) {

            LogUtils.e(log);
        }


        /**
         * Calls back at once when READ_CONTACTS is already granted, or after the user grants it.
         * On denial the callback never runs, and the settings page opens only for a permanent
         * denial.
         */
        public void checkContacts(@NonNull ActionCallback<Void> callback) {

            if (selfPermissionGranted(Manifest.permission.READ_CONTACTS)) {

                callback.call(null);
            } else {

                checkPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(final List<String> permissions, final boolean all) {

                        callback.call(null);
                    }

                    @Override
                    public void onDenied(final List<String> permissions, final boolean never) {

                        if (never) {
                            XXPermissions.startPermissionActivity(ElectronicSignatureActivity.this, permissions);
                        }
                    }
                }, Manifest.permission.READ_CONTACTS);
            }

        }

    }

    /**
     * Escapes single quotes because the value is placed inside a single-quoted script literal; the
     * path it's.pdf becomes log('it\'s.pdf'). It loads on the caller's thread.
     */
    public void jsLog(String currFilePath) {

        String url = String.format("javascript:log('%s')", currFilePath.replace("'", "\\'"));

        binding.webView.loadUrl(url);
    }

    /**
     * The Address JSON is passed as a string literal to the page's getAddressBook. runOnUiThread
     * runs it at once when called from onActivityResult, which is already on the UI thread.
     */
    public void jsAddressBook(String username, String phone) {

        final String data = GsonUtils.toJson(new Address(username, phone));

        ElectronicSignatureActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                binding.webView.loadUrl(String.format("javascript:getAddressBook('%s')", data));
            }
        });
    }

    /**
     * The view model resolves the chosen document to a string, which is handed to the page's
     * projectDocument function; the same script text is logged first.
     */
    public void jsPickDocumentFile(final int orgId, final int projectId, final int orgUserId, final FileBean.ContentBean dirBean) {

        viewModel.getDocumentDownloadUrl(orgId, projectId, orgUserId, dirBean, new ActionCallback<String>() {
            @Override
            public void call(String o) {
                LogUtils.e(String.format("javascript:projectDocument('%s')", o));

                binding.webView.loadUrl(String.format("javascript:projectDocument('%s')", o));
            }
        });
    }

    /**
     * Sends the chosen project folder, as ProjectDocument JSON, to the page's saveAsProjectDoc
     * function.
     */
    public void jsPickDocumentFolder(final int orgId, final int projectId, final int orgUserId, final FileBean.ContentBean dirBean) {

        final String data = GsonUtils.toJson(new ProjectDocument(orgId, projectId, orgUserId, dirBean));

        ElectronicSignatureActivity.this.runOnUiThread(() -> binding.webView.loadUrl(String.format("javascript:saveAsProjectDoc('%s')", data)));
    }

    /**
     * Checks run in this order: special characters in the name, the per-file size, the remaining
     * total from FileValidator.maxResetSize (set from mPickFile.restSize), then the extension. The
     * first check that fails shows a toast and stops. A file that passes every check is uploaded
     * through viewModel.getUploadPath, and the returned URL is given to the page's phoneFile
     * function on the UI thread.
     */
    public void jsPickFile(String filePath) {

        CallbackUtils.invoke(mPickFile, new ActionCallback<PickFile>() {
            @Override
            public void call(PickFile data) {

                final File file = new File(filePath);
                if (FileValidator.checkNameHasSpecial(file.getName())) {
                    viewModel.toast(getString(R.string.the_file_name_cannot_contain_special_characters));
                    return;
                }

                if (!FileValidator.checkFileSize(file.length())) {
                    viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                    return;
                }

                if (!FileValidator.checkResetSize(file.length())) {
                    viewModel.toast(getString(R.string.the_total_size_of_the_currently_selected_file_has_exceeded_the_upload_limit));
                    return;
                }

                if (!FileValidator.checkFileType(com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file))) {

                    viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                    return;
                }

                viewModel.getUploadPath(file, new ActionCallback<String>() {
                    @Override
                    public void call(String url) {

                        ElectronicSignatureActivity.this.runOnUiThread(() -> binding.webView.loadUrl(String.format("javascript:phoneFile('%s')", url)));
                    }
                });
            }
        });
    }

    /**
     * Request code for the folder choice that follows saveProjectDocument.
     */
    private static final int REQUEST_CODE_SUBSEQUENT_OSS_MODE = 2048;
    /**
     * Result code that both SelectOrgActivity launches ask for; onActivityResult acts on their
     * results only when this code comes back.
     */
    private static final int REQUEST_CODE_SUBSEQUENT_IMAGE_MODE = 4096;

    /**
     * Holds the documents from saveProjectDocument until the folder choice returns and
     * downloadFile gets them.
     */
    private final List<SaveDocument> ossDownload = new LinkedList<>();

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The WebView file chooser callbacks must be answered even on cancel, so these two codes
        // are handled before the general cancel check that returns early.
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

        switch (requestCode) {

            case 10086:
                Uri mUri = data.getData();
                mValueCallback.onReceiveValue(mUri);
                break;
            case 10087:
                Uri uri = data.getData();
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                break;
            // Any negative id, empty org, project or parent name, or missing dir_info throws; the
            // exception is caught and logged, so no download starts. Bundle.getInt returns 0 for a
            // missing key, so a missing id passes these checks.
            case REQUEST_CODE_SUBSEQUENT_OSS_MODE:

                if (resultCode == REQUEST_CODE_SUBSEQUENT_IMAGE_MODE) {

                    if (data == null) return;

                    Bundle bundle = data.getExtras();
                    try {
                        int ORG_ID = bundle.getInt("org_id");
                        if (ORG_ID < 0) {
                            throw new Exception("ORG_ID error");
                        }
                        int PROJECT_ID = bundle.getInt("project_id");
                        if (PROJECT_ID < 0) {
                            throw new Exception("PROJECT_ID error");
                        }
                        int parent_id = bundle.getInt("parent_id");
                        if (parent_id < 0) {
                            throw new Exception("PARENT_ID error");
                        }
                        int USER_ID = bundle.getInt("USER_ID");
                        if (USER_ID < 0) {
                            throw new Exception("USER_ID error");
                        }
                        String ORG_NAME = bundle.getString("org_name");
                        if (TextUtils.isEmpty(ORG_NAME)) {
                            throw new Exception("ORG_NAME error");
                        }

                        String PROJECT_NAME = bundle.getString("project_name");
                        if (TextUtils.isEmpty(PROJECT_NAME)) {
                            throw new Exception("PROJECT_NAME error");
                        }

                        String parent_Name = bundle.getString("parent_Name");

                        if (TextUtils.isEmpty(parent_Name)) {
                            throw new Exception("PARENT_NAME error");
                        }

                        FileBean.ContentBean dirBean = (FileBean.ContentBean) data.getSerializableExtra("dir_info");

                        if (dirBean == null) {
                            throw new Exception("dirBean == null");
                        }
                        downloadFile(ORG_ID, PROJECT_ID, USER_ID, parent_id, parent_Name, dirBean.auditProjectId + "", ossDownload);
                    } catch (Exception e) {

                        LogUtils.e(e);
                    }
                }

                break;
            case REQUEST_CODE_SELECT_DOCUMENT_FOLDER:

                if (resultCode == REQUEST_CODE_SUBSEQUENT_IMAGE_MODE) {

                    if (data == null) return;

                    // Defaults of -1 make missing keys fail the checks below, unlike the branch
                    // above, where a missing id reads as 0.
                    int orgId = -1;
                    int projectId = -1;
                    int parentId = -1;
                    int orgUserId = -1;

                    Bundle extras = data.getExtras();

                    try {
                        orgId = extras.getInt("org_id", orgId);
                        if (orgId < 0) {
                            throw new Exception("ORG_ID error");
                        }

                        projectId = extras.getInt("project_id", projectId);
                        if (projectId < 0) {
                            throw new Exception("PROJECT_ID error");
                        }

                        parentId = extras.getInt("parent_id", parentId);
                        if (parentId < 0) {
                            throw new Exception("PARENT_ID error");
                        }

                        orgUserId = extras.getInt("USER_ID", orgUserId);

                        if (orgUserId < 0) {
                            throw new Exception("USER_ID error");
                        }

                        Serializable dirArg = extras.getSerializable("dir_info");

                        if (!(dirArg instanceof FileBean.ContentBean)) {
                            throw new Exception("dirBean == null");
                        }
                        jsPickDocumentFolder(orgId, projectId, orgUserId, (FileBean.ContentBean) dirArg);
                    } catch (Exception e) {

                        LogUtils.e(e);
                    }
                }

                break;
            // Reads the display name and _ID from the first row of the picked contact, then looks
            // up that contact's phone rows and uses only the first. Whitespace is stripped, so
            // "123 456" becomes "123456". A contact without any phone number sends nothing to the
            // page.
            case REQUEST_CODE_SELECT_ADDRESS:

                if (resultCode == Activity.RESULT_OK) {
                    LogUtils.e("通讯录查询");
                    if (data == null) return;

                    final ContentResolver contentResolver = getContentResolver();
                    Cursor phones = contentResolver.query(data.getData(), null, null,
                            null, null);

                    //从上面查询的结果集中取第一条去到用户id
                    phones.moveToFirst();

                    // 取得联系人名字
                    int nameFieldColumnIndex = phones.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    String username = phones.getString(nameFieldColumnIndex);

                    //获取联系人的ID
                    String contactId = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));

                    //获取联系人的电话号码
                    Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    if (phone.moveToNext()) {
                        String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        LogUtils.e(username, phoneNumber);
                        jsAddressBook(username, phoneNumber.replaceAll("\\s*", ""));
                    }
                    phone.close();
                    phones.close();
                }
                break;
            case REQUEST_CODE_SELECT_DOCUMENT_FILE:
                // Requires the same constant as the result code, plus a ContentBean selection and
                // all three ids, which default to -1 when missing.
                if (resultCode == REQUEST_CODE_SELECT_DOCUMENT_FILE) {

                    // 项目文件
                    if (data == null) return;
                    Bundle selectBundle = data.getExtras();
                    Object object = selectBundle.get("select_result");
                    int org_user_id = selectBundle.getInt("org_user_id", -1);
                    int org_id = selectBundle.getInt("org_id", -1);
                    int project_id = selectBundle.getInt("project_id", -1);

                    if (!(object instanceof FileBean.ContentBean) || org_user_id == -1 || org_id == -1 || project_id == -1) {
                        return;
                    }

                    jsPickDocumentFile(org_id, project_id, org_user_id, (FileBean.ContentBean) object);
                }

                break;
            // Only the first selected file is uploaded, because the loop breaks after one pass;
            // the picker also allows a single file.
            case REQUEST_CODE_CHOOSE:

                ArrayList<EssFile> essFileListExtra = data.getParcelableArrayListExtra("extra_result_selection");
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty(essFileListExtra)) return;
                for (EssFile essFile : essFileListExtra) {
                    jsPickFile(essFile.getFile().getAbsolutePath()); //执行文件上传
                    break;
                }
                break;
            // Stores the returned Uri in imageUri before converting it for upload.
            case 101:
                //相册返回
                imageUri = data.getData();
                jsPickFile(FileUtils.checkFile(imageUri));
                break;
            // Reads no Intent data and uses the imageUri value already held.
            case 104:
                jsPickFile(FileUtils.checkFile(imageUri));
                break;
            default:
                break;
        }

    }

    /**
     * Walks back through the WebView history first and leaves the activity only when there is
     * none.
     */
    @Override
    public void onBackPressed() {

        if (binding.webView.canGoBack()) {

            binding.webView.goBack();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Re-checked on every resume: a non-empty base_url_config extra sets signatureOpen to
        // true.
        String configUrl = getIntent().getStringExtra("base_url_config");

        if (!TextUtils.isEmpty(configUrl)) {

            this.viewModel.signatureOpen.set(true);
        }
    }
}
