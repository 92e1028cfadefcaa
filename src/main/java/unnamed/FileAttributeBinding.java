/*
 * Holds references to the views of a file attribute screen and a FileAttributeViewModel slot.
 * FileAttributeBindingImpl builds it by casting its binding slots into the constructor's
 * parameters. It then binds the six value views both ways, while the hint views and the icon are
 * only held here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.FileAttributeViewModel;

/**
 * The views of R.layout.activity_file_attribute1 that its screen reads, and its viewModel.
 */
public abstract class FileAttributeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFileIcon;
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * EllipsizeTextView is the one value view not typed TextView; the Impl casts slot 1 to it.
     */
    @NonNull
    public final EllipsizeTextView fileNameText;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final TextView tvFileSizeHint;
    @NonNull
    public final TextView fileLockStatusText;
    @NonNull
    public final TextView tvFileStateHint;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView tvFileTimeHint;
    @NonNull
    public final TextView fileOwnerText;
    @NonNull
    public final TextView tvFileUserHint;
    @NonNull
    public final TextView fileVersionText;
    @NonNull
    public final TextView tvFileVersionHint;

    /**
     * Written by setViewModel. The Impl's write-back listeners read this field and skip the write
     * while it is null.
     */
    @Bindable
    protected FileAttributeViewModel viewModel;

    /**
     * From fileSizeText on, each value view is followed by its hint view. FileAttributeBindingImpl
     * passes its slots in exactly this order, so any reordering here needs the same change there.
     */
    protected FileAttributeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFileIcon, ToolbarBinding toolbar, EllipsizeTextView fileNameText, TextView fileSizeText, TextView tvFileSizeHint, TextView fileLockStatusText, TextView tvFileStateHint, TextView createTimeText, TextView tvFileTimeHint, TextView fileOwnerText, TextView tvFileUserHint, TextView fileVersionText, TextView tvFileVersionHint) {
        super(bindingComponent, root, localFieldCount);
        this.ivFileIcon = ivFileIcon;
        this.toolbar = toolbar;
        this.fileNameText = fileNameText;
        this.fileSizeText = fileSizeText;
        this.tvFileSizeHint = tvFileSizeHint;
        this.fileLockStatusText = fileLockStatusText;
        this.tvFileStateHint = tvFileStateHint;
        this.createTimeText = createTimeText;
        this.tvFileTimeHint = tvFileTimeHint;
        this.fileOwnerText = fileOwnerText;
        this.tvFileUserHint = tvFileUserHint;
        this.fileVersionText = fileVersionText;
        this.tvFileVersionHint = tvFileVersionHint;
    }

    /**
     * FileAttributeBindingImpl stores the model, sets dirty bit 0x80 and notifies id 32, so every
     * bound field is read again.
     */
    public abstract void setViewModel(@Nullable FileAttributeViewModel viewModel);

    @Nullable
    public FileAttributeViewModel getViewModel() {
        return viewModel;
    }
}
