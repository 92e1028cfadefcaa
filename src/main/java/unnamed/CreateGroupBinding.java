/*
 * Holds five final view handles of its layout, one of them the included toolbar as a
 * ToolbarBinding, together with a bindable CreateGroupViewModel. The views are fixed at
 * construction, while the model is set through the abstract setViewModel and read back, possibly
 * null, with getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.CreateGroupViewModel;

/**
 * The views of R.layout.activity_create_group that its screen reads, and its viewModel.
 */
public abstract class CreateGroupBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView headImage;
    /**
     * Typed as ClearEditText rather than a plain view type, so callers can use it without a cast.
     */
    @NonNull
    public final ClearEditText groupNameEdit;
    @NonNull
    public final RecyclerView headRecyclerView;
    @NonNull
    public final TextView createButton;

    @Bindable
    protected CreateGroupViewModel viewModel;

    /**
     * Each view argument is copied into the field of the same name, so the argument order must
     * match.
     */
    protected CreateGroupBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, ImageView headImage, ClearEditText groupNameEdit, RecyclerView headRecyclerView, TextView createButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.headImage = headImage;
        this.groupNameEdit = groupNameEdit;
        this.headRecyclerView = headRecyclerView;
        this.createButton = createButton;
    }

    public abstract void setViewModel(@Nullable CreateGroupViewModel viewModel);

    @Nullable
    public CreateGroupViewModel getViewModel() {
        return viewModel;
    }
}
