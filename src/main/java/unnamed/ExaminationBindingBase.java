/*
 * Exposes the web view of one screen and a view model slot. A subclass stores the model through
 * setViewModel, and getViewModel returns whatever was stored, or null before that.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ExaminationViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_examination that its screen reads, and its viewModel.
 */
public abstract class ExaminationBindingBase extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    protected ExaminationViewModel viewModel;

    /**
     * The WebView comes from com.tencent.smtt.sdk, not android.webkit, so callers work with that
     * library's API.
     */
    protected ExaminationBindingBase(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ExaminationViewModel viewModel);

    @Nullable
    public ExaminationViewModel getViewModel() {
        return viewModel;
    }
}
