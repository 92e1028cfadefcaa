/*
 * Exposes a ScrollView, a child ToolbarBinding and one plain View from its layout, with a bindable
 * NewInterMediaryViewModel slot. The protected constructor hands localFieldCount to
 * ViewDataBinding and stores each argument once. setViewModel is abstract, and getViewModel
 * returns the protected field, which is null until a subclass sets it.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.NewInterMediaryViewModel;

/**
 * The views of R.layout.activity_new_intermediary that its screen reads, and its viewModel.
 */
public abstract class ActivityNewIntermediaryBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView svLayout;
    /**
     * A child binding rather than a view; the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final View view9;

    @Bindable
    protected NewInterMediaryViewModel viewModel;

    protected ActivityNewIntermediaryBinding(Object bindingComponent, View root, int localFieldCount, ScrollView svLayout, ToolbarBinding toolbarBinding, View view9) {
        super(bindingComponent, root, localFieldCount);
        this.svLayout = svLayout;
        this.toolbarBinding = toolbarBinding;
        this.view9 = view9;
    }

    public abstract void setViewModel(@Nullable NewInterMediaryViewModel viewModel);

    @Nullable
    public NewInterMediaryViewModel getViewModel() {
        return viewModel;
    }
}
