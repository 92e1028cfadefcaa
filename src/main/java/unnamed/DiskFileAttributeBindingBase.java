/*
 * Gathers the views of the disk file attribute screen, including the included toolbar's own
 * binding. With these fields the screen can fill in icon, name, size, state, user, version and
 * folder count without looking the views up. A concrete subclass passes all of them to the
 * constructor once and implements setViewModel for the DiskFileAttributeViewModel kept here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.DiskFileAttributeViewModel;

/**
 * The views of R.layout.activity_disk_file_attribute that its screen reads, and its viewModel.
 */
public abstract class DiskFileAttributeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView fileTypeIcon;
    @NonNull
    public final LinearLayout llFileFolderName;
    /**
     * A nested binding for the included toolbar layout, not a plain view; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView fileDirNum;
    @NonNull
    public final EllipsizeTextView fileName;
    @NonNull
    public final TextView fileSize;
    @NonNull
    public final TextView fileState;
    @NonNull
    public final TextView fileUser;
    @NonNull
    public final TextView fileVersion;
    @NonNull
    public final View view1;

    @Bindable
    protected DiskFileAttributeViewModel viewModel;

    /**
     * The ten views arrive in the same order as the fields and are stored unchanged.
     */
    protected DiskFileAttributeBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView fileTypeIcon, LinearLayout llFileFolderName, ToolbarBinding toolbar, TextView fileDirNum, EllipsizeTextView fileName, TextView fileSize, TextView fileState, TextView fileUser, TextView fileVersion, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.fileTypeIcon = fileTypeIcon;
        this.llFileFolderName = llFileFolderName;
        this.toolbar = toolbar;
        this.fileDirNum = fileDirNum;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileState = fileState;
        this.fileUser = fileUser;
        this.fileVersion = fileVersion;
        this.view1 = view1;
    }

    public abstract void setViewModel(@Nullable DiskFileAttributeViewModel viewModel);

    @Nullable
    public DiskFileAttributeViewModel getViewModel() {
        return viewModel;
    }
}
