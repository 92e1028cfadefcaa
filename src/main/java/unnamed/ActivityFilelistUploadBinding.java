/*
 * Holds the views of the activity_filelist_upload layout that callers use, the included toolbar
 * binding and the view model. setViewModel is left to a subclass, which does the binding work.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileListUploadViewModel;

/**
 * The views of R.layout.activity_filelist_upload that its screen reads, and its viewModel.
 */
public abstract class ActivityFilelistUploadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlUploadPath;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvFileUploadPath;
    @NonNull
    public final TextView tvFileUploadProject;
    @NonNull
    public final TextView uploadPathView;
    @NonNull
    public final TextView uploadProjectView;
    @NonNull
    public final TextView uploadView;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as is and gives null
     * until one is set.
     */
    @Bindable
    protected FileListUploadViewModel viewModel;

    /**
     * The local field count tells ViewDataBinding how many observables the subclass may watch. The
     * eight views are stored exactly as given and never reassigned, since every field is final.
     */
    protected ActivityFilelistUploadBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rlUploadPath, RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvFileUploadPath, TextView tvFileUploadProject, TextView uploadPathView, TextView uploadProjectView, TextView uploadView) {
        super(bindingComponent, root, localFieldCount);
        this.rlUploadPath = rlUploadPath;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvFileUploadPath = tvFileUploadPath;
        this.tvFileUploadProject = tvFileUploadProject;
        this.uploadPathView = uploadPathView;
        this.uploadProjectView = uploadProjectView;
        this.uploadView = uploadView;
    }

    public abstract void setViewModel(@Nullable FileListUploadViewModel viewModel);

    @Nullable
    public FileListUploadViewModel getViewModel() {
        return viewModel;
    }
}
