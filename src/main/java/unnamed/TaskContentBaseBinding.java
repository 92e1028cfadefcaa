/*
 * Base binding that exposes the included toolbar binding and a WebView of the imported SDK type,
 * not android.webkit.WebView, and holds a bindable TaskContentViewModel that a subclass sets.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.TaskContentViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * The views of R.layout.activity_task_content that its screen and binding read, and its viewModel.
 */
public abstract class TaskContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected TaskContentViewModel viewModel;

    /**
     * The argument must be that same SDK WebView type; a platform WebView does not fit this
     * parameter.
     */
    protected TaskContentBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar,
                WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable TaskContentViewModel viewModel);

    /**
     * Null until a view model is stored.
     */
    @Nullable
    public TaskContentViewModel getViewModel() {
        return viewModel;
    }
}
