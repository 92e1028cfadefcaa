/*
 * Exposes native actions to JavaScript running in a WebView: closing the hosting activity and
 * showing a toast. Subclasses add page-specific methods using the shared activity, view model and
 * file binder provider.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ValueProvider;
import com.renraren.investmentmanager.view.services.FileService;

/**
 * 网页（H5）可调用的原生方法：返回上一页、提示文字。页面各自的桥接在子类中扩展，
 * 可用所在页面、其 ViewModel 与文件服务（上传下载）。
 */
public class JavascriptBridge<VM extends XBaseViewModel> {

    protected final Activity activity;
    protected final VM viewModel;
    protected final ValueProvider<FileService.FileBinder> fileBinderProvider;

    public JavascriptBridge(Activity activity, VM viewModel, ValueProvider<FileService.FileBinder> fileBinderProvider) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.fileBinderProvider = fileBinderProvider;
    }

    @JavascriptInterface
    public void navigationBack() {
        // Bridge methods are called off the main thread, so both hop to the UI thread before
        // touching the activity or showing a toast.
        activity.runOnUiThread(activity::finish);
    }

    @JavascriptInterface
    public void toast(String text) {
        activity.runOnUiThread(() -> ToastAndDialogUtils.toast(text));
    }
}
