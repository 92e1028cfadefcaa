/*
 * An abstract binding that exposes the included toolbar binding and a WebView from
 * com.tencent.smtt.sdk for the screen to drive, plus the bindable viewModel. Subclasses implement
 * setViewModel to store the value.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.AttentionMatterViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_attention_matter that its screen reads, and its viewModel.
 */
public abstract class ActivityAttentionMatterBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Stored by a subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected AttentionMatterViewModel viewModel;

    protected ActivityAttentionMatterBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, WebView webView) {
        // localFieldCount is passed on as the number of fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable AttentionMatterViewModel viewModel);

    @Nullable
    public AttentionMatterViewModel getViewModel() {
        return viewModel;
    }
}
