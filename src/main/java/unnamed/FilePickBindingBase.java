/*
 * The layout's fixed views are kept as final fields set once at construction, and a bindable view
 * model is held beside them. A concrete subclass writes the model in setViewModel, and
 * getViewModel reads it back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.FilePickViewModel;

/**
 * The views of R.layout.activity_dir_pick that its screen reads, and its viewModel.
 */
public abstract class FilePickBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final HorizontalScrollView navScrollView;
    @NonNull
    public final LinearLayout navContainer;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null
     * before then.
     */
    @Bindable
    protected FilePickViewModel viewModel;

    /**
     * Each view is assigned exactly once here, so the views must already be found in the inflated
     * layout when the binding is built.
     */
    protected FilePickBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout flContent, HorizontalScrollView navScrollView, LinearLayout navContainer, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.flContent = flContent;
        this.navScrollView = navScrollView;
        this.navContainer = navContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FilePickViewModel viewModel);

    @Nullable
    public FilePickViewModel getViewModel() {
        return viewModel;
    }
}
