/*
 * Holds the single WebView of its layout as a final field and a bindable CommonWebViewViewModel
 * that a subclass assigns through the abstract setViewModel; getViewModel returns that field, null
 * until it is set.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.CommonWebViewViewModel;

/**
 * The views of R.layout.activity_common_web_view that its screen reads, and its viewModel.
 */
public abstract class CommonWebViewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    protected CommonWebViewViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and webView is stored once.
     */
    protected CommonWebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CommonWebViewViewModel viewModel);

    @Nullable
    public CommonWebViewViewModel getViewModel() {
        return viewModel;
    }
}
