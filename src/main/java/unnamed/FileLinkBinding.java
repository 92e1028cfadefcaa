/*
 * Base binding for the file-link screen, giving the toolbar include, the file icon and the link
 * text view as final fields set by the constructor; a subclass implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.FileLinkViewModel;

/**
 * The views of R.layout.activity_file_link that its screen reads, and its viewModel.
 */
public abstract class FileLinkBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView ivFileIcon;
    @NonNull
    public final TextView tvLink;

    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back unchanged, so
     * it stays null until a model is bound.
     */
    @Bindable
    protected FileLinkViewModel viewModel;

    protected FileLinkBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, ImageView ivFileIcon, TextView tvLink) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivFileIcon = ivFileIcon;
        this.tvLink = tvLink;
    }

    public abstract void setViewModel(@Nullable FileLinkViewModel viewModel);

    @Nullable
    public FileLinkViewModel getViewModel() {
        return viewModel;
    }
}
