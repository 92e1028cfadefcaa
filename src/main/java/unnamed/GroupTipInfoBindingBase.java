/*
 * Holds the single view of one data-bound layout and keeps a GroupTipInfoViewModel in a @Bindable
 * field that a concrete subclass sets through setViewModel. That view is a WebView from
 * com.tencent.smtt.sdk rather than android.webkit.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.GroupTipInfoViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_group_tip_info that its screen reads, and its viewModel.
 */
public abstract class GroupTipInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    protected GroupTipInfoViewModel viewModel;

    protected GroupTipInfoBindingBase(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        // The WebView is stored as passed, and no settings are applied to it here.
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable GroupTipInfoViewModel viewModel);

    @Nullable
    public GroupTipInfoViewModel getViewModel() {
        return viewModel;
    }
}
