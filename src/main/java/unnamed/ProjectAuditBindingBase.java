/*
 * Abstract data-binding base for the new-project audit layout: the constructor fixes the
 * RecyclerView, ScrollView, included toolbar binding and view9 as final fields, and a subclass
 * stores the bindable view model through setViewModel, which getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel;

/**
 * The views of R.layout.activity_new_project_audit that its screen reads, and its viewModel.
 */
public abstract class ProjectAuditBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentLayout;
    @NonNull
    public final ScrollView svLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view9;

    @Bindable
    protected NewProjectAuditViewModel viewModel;

    protected ProjectAuditBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView contentLayout, ScrollView svLayout, ToolbarBinding toolbar, View view9) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.svLayout = svLayout;
        this.toolbar = toolbar;
        this.view9 = view9;
    }

    public abstract void setViewModel(@Nullable NewProjectAuditViewModel viewModel);

    @Nullable
    public NewProjectAuditViewModel getViewModel() {
        return viewModel;
    }
}
