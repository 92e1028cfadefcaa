/*
 * Exposes a web view and a nested toolbar binding from an inflated layout, plus a bindable
 * viewModel. A concrete subclass passes the views to the constructor once and implements
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.OfficialFunctionsViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_official_functions that its screen reads, and its viewModel.
 */
public abstract class ActivityOfficialFunctionsBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected OfficialFunctionsViewModel viewModel;

    protected ActivityOfficialFunctionsBinding(Object bindingComponent, View root, int localFieldCount,
                WebView webView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OfficialFunctionsViewModel viewModel);

    @Nullable
    public OfficialFunctionsViewModel getViewModel() {
        // Returns only the stored field, so it is null until a subclass's setViewModel stores a
        // value.
        return viewModel;
    }
}
