/*
 * Declares the included toolbar binding and the web view of the es web layout, plus the bindable
 * viewModel slot. A concrete subclass implements setViewModel, and getViewModel returns what it
 * last stored, or null before the first call.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ESWebViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.actiivty_es_web that its screen reads, and its viewModel.
 */
public abstract class ActivityEsWebBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected ESWebViewModel viewModel;

    protected ActivityEsWebBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ESWebViewModel viewModel);

    @Nullable
    public ESWebViewModel getViewModel() {
        return viewModel;
    }
}
