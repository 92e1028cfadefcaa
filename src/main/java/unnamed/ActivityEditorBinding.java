/*
 * Declares the views of the telescoping editor layout that callers read directly (back, at and
 * save buttons plus the web view) and the bindable viewModel slot. A concrete subclass supplies
 * setViewModel, and getViewModel returns whatever that setter last stored, or null before any
 * call.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.CommonEditorViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_common_telescoping_editor that its screen reads, and its
 * viewModel.
 */
public abstract class ActivityEditorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView atButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final WebView webView;

    /**
     * Protected so the concrete subclass's setViewModel can store into it; getViewModel reads it
     * back.
     */
    @Bindable
    protected CommonEditorViewModel viewModel;

    protected ActivityEditorBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView atButton, TextView saveButton, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.atButton = atButton;
        this.saveButton = saveButton;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable CommonEditorViewModel viewModel);

    @Nullable
    public CommonEditorViewModel getViewModel() {
        return viewModel;
    }
}
