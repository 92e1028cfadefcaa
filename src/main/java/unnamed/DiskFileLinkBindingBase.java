/*
 * Holds the toolbar binding, file icon, link address label and regenerate control of the file link
 * screen, all set once by a concrete subclass. It also keeps the DiskFileLinkModel that
 * setViewModel hands it. getViewModel returns the stored model, which is null until one is
 * written.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.DiskFileLinkModel;

/**
 * The views of R.layout.activity_disk_file_link that its screen reads, and its viewModel.
 */
public abstract class DiskFileLinkBindingBase extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout; its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView fileIconView;
    @NonNull
    public final TextView linkAddressText;
    @NonNull
    public final TextView regenerateLinkView;

    @Bindable
    protected DiskFileLinkModel viewModel;

    protected DiskFileLinkBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, ImageView fileIconView, TextView linkAddressText, TextView regenerateLinkView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.fileIconView = fileIconView;
        this.linkAddressText = linkAddressText;
        this.regenerateLinkView = regenerateLinkView;
    }

    public abstract void setViewModel(@Nullable DiskFileLinkModel viewModel);

    @Nullable
    public DiskFileLinkModel getViewModel() {
        return viewModel;
    }
}
