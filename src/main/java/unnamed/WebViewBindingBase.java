/*
 * Declares the toolbar binding and web view that a web-page screen's binding exposes, plus its
 * bindable LinkMiEsWebViewModel. setWebViewModel is left to a subclass, and getWebViewModel only
 * reads the protected field that subclass fills.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LinkMiEsWebViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_link_mi_es_web that its screen reads, and its webViewModel.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected LinkMiEsWebViewModel webViewModel;

    /**
     * The toolbar and web view are kept exactly as passed, so callers must supply them in this
     * order.
     */
    protected WebViewBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setWebViewModel(@Nullable LinkMiEsWebViewModel webViewModel);

    @Nullable
    public LinkMiEsWebViewModel getWebViewModel() {
        return webViewModel;
    }
}
