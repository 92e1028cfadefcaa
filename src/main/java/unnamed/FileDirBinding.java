/*
 * Abstract data-binding base for a file attribute screen. It holds final references to the type
 * icon, the included toolbar binding and the paired value and hint text views, plus the bindable
 * view model. FileDirBindingImpl passes in the views it maps from the layout, and implements
 * setViewModel to store the model and schedule a rebind.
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
import com.renraren.investmentmanager.viewmodel.DirAttributeViewModel;

/**
 * The views of R.layout.activity_dir_attribute1 that its screen reads, and its viewModel.
 */
public abstract class FileDirBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fileTypeIcon;
    /**
     * This is the nested binding of the included toolbar layout, not a view, so its rebinding is
     * driven through the owning binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvFileDirNum;
    @NonNull
    public final TextView tvFileDirNumHint;
    @NonNull
    public final EllipsizeTextView tvFileName;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvFileSizeHint;
    @NonNull
    public final TextView tvFileState;
    @NonNull
    public final TextView tvFileStateHint;
    @NonNull
    public final TextView tvFileUser;
    @NonNull
    public final TextView tvFileUserHint;
    @NonNull
    public final TextView tvFileVersion;
    @NonNull
    public final TextView tvFileVersionHint;

    /**
     * This field is protected so the subclass can write it in setViewModel and read it while
     * binding.
     */
    @Bindable
    protected DirAttributeViewModel viewModel;

    /**
     * localFieldCount sets how many observable slots the subclass may register. Each view argument
     * is stored in the field of the same name, so the argument order must match the subclass call.
     */
    protected FileDirBinding(Object bindingComponent, View root, int localFieldCount, ImageView fileTypeIcon, ToolbarBinding toolbar, TextView tvFileDirNum, TextView tvFileDirNumHint, EllipsizeTextView tvFileName, TextView tvFileSize, TextView tvFileSizeHint, TextView tvFileState, TextView tvFileStateHint, TextView tvFileUser, TextView tvFileUserHint, TextView tvFileVersion, TextView tvFileVersionHint) {
        super(bindingComponent, root, localFieldCount);
        this.fileTypeIcon = fileTypeIcon;
        this.toolbar = toolbar;
        this.tvFileDirNum = tvFileDirNum;
        this.tvFileDirNumHint = tvFileDirNumHint;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileSizeHint = tvFileSizeHint;
        this.tvFileState = tvFileState;
        this.tvFileStateHint = tvFileStateHint;
        this.tvFileUser = tvFileUser;
        this.tvFileUserHint = tvFileUserHint;
        this.tvFileVersion = tvFileVersion;
        this.tvFileVersionHint = tvFileVersionHint;
    }

    public abstract void setViewModel(@Nullable DirAttributeViewModel viewModel);

    @Nullable
    public DirAttributeViewModel getViewModel() {
        return viewModel;
    }
}
