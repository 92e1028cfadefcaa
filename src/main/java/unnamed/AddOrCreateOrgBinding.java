/*
 * Abstract base for the add-or-create-organization screen. It holds the two text views and a
 * @Bindable AddOrCreateViewModel, which a subclass stores through setViewModel and getViewModel
 * reads back.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.AddOrCreateViewModel;

/**
 * The views of R.layout.activity_addorcreate_org that its screen reads, and its viewModel.
 */
public abstract class AddOrCreateOrgBinding extends ViewDataBinding {
    @NonNull
    public final TextView createOrg;
    @NonNull
    public final TextView joinOrg;

    @Bindable
    protected AddOrCreateViewModel viewModel;

    /**
     * createOrg comes before joinOrg. Both are TextViews, so swapped arguments would still
     * compile.
     */
    protected AddOrCreateOrgBinding(Object bindingComponent, View root, int localFieldCount, TextView createOrg, TextView joinOrg) {
        super(bindingComponent, root, localFieldCount);
        this.createOrg = createOrg;
        this.joinOrg = joinOrg;
    }

    public abstract void setViewModel(@Nullable AddOrCreateViewModel viewModel);

    @Nullable
    public AddOrCreateViewModel getViewModel() {
        return viewModel;
    }
}
