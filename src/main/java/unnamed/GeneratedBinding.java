/*
 * Holds the views of one data-bound layout as final fields and keeps its NewPersonViewModel in a
 * @Bindable field. A concrete subclass stores the model through setViewModel and binds the views
 * from it. getViewModel only returns whatever was last stored.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.NewPersonViewModel;

/**
 * The views of R.layout.activity_new_person that its screen reads, and its viewModel.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView svLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final View view9;

    @Bindable
    protected NewPersonViewModel viewModel;

    /**
     * The views arrive already found in the inflated layout and are stored as passed; root and
     * localFieldCount go unchanged to ViewDataBinding.
     */
    protected GeneratedBinding(Object bindingComponent, View root, int localFieldCount, ScrollView svLayout, ToolbarBinding toolbarBinding, View view9) {
        super(bindingComponent, root, localFieldCount);
        this.svLayout = svLayout;
        this.toolbarBinding = toolbarBinding;
        this.view9 = view9;
    }

    public abstract void setViewModel(@Nullable NewPersonViewModel viewModel);

    @Nullable
    public NewPersonViewModel getViewModel() {
        return viewModel;
    }
}
