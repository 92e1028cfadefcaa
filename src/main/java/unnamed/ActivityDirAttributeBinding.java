/*
 * Holds the views of the directory attribute layout for its screen, together with the bindable
 * DirAttributeViewModel. The constructor only stores the views that a concrete subclass takes from
 * its mapped bindings. Storing and binding the view model is left to that subclass through
 * setViewModel.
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
import com.renraren.investmentmanager.viewmodel.DirAttributeViewModel;

/**
 * The views of R.layout.activity_dir_attribute that its screen reads, and its viewModel.
 */
public abstract class ActivityDirAttributeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fileTypeIcon;
    @NonNull
    public final LinearLayout llFileFolderName;
    /**
     * An included layout's binding, not a view. Its bindings run through whichever binding
     * contains it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView sumView;
    @NonNull
    public final EllipsizeTextView docNameView;
    @NonNull
    public final TextView docSizeView;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView createUserView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final View view1;

    /**
     * Only the subclass writes this field, in its setViewModel. It stays null until then.
     */
    @Bindable
    protected DirAttributeViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and must match the number of observable
     * fields the subclass registers.
     */
    protected ActivityDirAttributeBinding(Object bindingComponent, View root, int localFieldCount, ImageView fileTypeIcon, LinearLayout llFileFolderName, ToolbarBinding toolbarBinding, TextView sumView, EllipsizeTextView docNameView, TextView docSizeView, TextView createTimeView, TextView createUserView, TextView remarkView, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.fileTypeIcon = fileTypeIcon;
        this.llFileFolderName = llFileFolderName;
        this.toolbarBinding = toolbarBinding;
        this.sumView = sumView;
        this.docNameView = docNameView;
        this.docSizeView = docSizeView;
        this.createTimeView = createTimeView;
        this.createUserView = createUserView;
        this.remarkView = remarkView;
        this.view1 = view1;
    }

    /**
     * Each subclass stores the value and decides which views it updates and when it rebinds.
     */
    public abstract void setViewModel(@Nullable DirAttributeViewModel viewModel);

    @Nullable
    public DirAttributeViewModel getViewModel() {
        // Returns the last stored model, or null if none was set.
        return viewModel;
    }
}
