/*
 * Connects the add-log layout to a PaperLogViewModel. The static tables tell mapBindings where
 * each view lands in the bindings array, and the constructor picks the views out of that array by
 * slot. setVariable attaches a property callback to the model's fileNameObservable, wires the
 * open-log click and hands the toolbar its model. A change to the file name then requests a
 * rebind, and executeBindings copies the name into its TextView before running the toolbar's own
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.PaperLogViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_paper_add_log to its PaperLogViewModel: the file name, the open-log
 * command, the toolbar.
 */
public class PaperAddLogBindingImpl extends PaperAddLogBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views listed in
        // VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fileIcon, 2);
        VIEW_IDS.put(R.id.tvFileName, 3);
        VIEW_IDS.put(R.id.remarkInput, 4);
        VIEW_IDS.put(R.id.tvOpenLog, 5);
    }

    private final ToolbarBinding toolbar;
    private final TextView fileName;
    private final TextView openLog;
    private PaperLogViewModel viewModel;
    private final android.databinding.Observable.OnPropertyChangedCallback fileNameCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            requestRebind();
        }
    };

    public PaperAddLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private PaperAddLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered through the base class; the
        // file name is watched by fileNameCallback instead.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (EditText) bindings[4]);
        toolbar = (ToolbarBinding) bindings[1];
        fileName = (TextView) bindings[3];
        openLog = (TextView) bindings[5];
        setContainedBinding(toolbar);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 32 is handled; any other id returns false, so the caller knows the variable was
        // not taken.
        if (variableId != 32) {
            return false;
        }
        // The callback comes off the previous model first, so a replaced model no longer triggers
        // rebinds here.
        if (viewModel != null) {
            viewModel.fileNameObservable.removeOnPropertyChangedCallback(fileNameCallback);
        }
        viewModel = (PaperLogViewModel) variable;
        viewModel.fileNameObservable.addOnPropertyChangedCallback(fileNameCallback);
        // The click command is wired here, once per model, not in executeBindings.
        ViewAdapter.onClickCommand(openLog, viewModel.openLogCommand, false);
        toolbar.setToolbarViewModel(viewModel.self);
        // Marks the toolbar and this binding for a rebind, so the new model's file name is
        // written.
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Until a model is set, the file name keeps the layout's own text.
        if (viewModel != null) {
            fileName.setText(viewModel.fileNameObservable.get());
        }
        executeBindingsOn(toolbar);
    }
}
