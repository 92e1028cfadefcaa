/*
 * Wires the add-member screen: six clickable rows and an included toolbar. Unlike the other
 * bindings here, it attaches the click commands at once in setVariable rather than in
 * executeBindings and keeps no dirty flags. All deferred work is left to the toolbar, whose
 * pending state, invalidation, lifecycle owner and execution it forwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.AddMemberMiddleViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_addmember_middle to its AddMemberMiddleViewModel: a row for each of its
 * commands, the toolbar.
 */
public class AddMemberMiddleBindingImpl extends AddMemberMiddleBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Order matters: row i is stored at slot i + 2 and setVariable gives it command i. For
     * example, tvRemove at index 3 lands in slot 5 and gets removeCommand.
     */
    private static final int[] ROWS = {R.id.tvCopyLink, R.id.tvCheckLink, R.id.tvInvite, R.id.tvRemove,
            R.id.tvSave, R.id.tvCancel};

    static {
        // Eight slots: root 0, the toolbar include at 1, and the six rows at 2 to 7. mapBindings
        // gets the same count.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        for (int i = 0; i < ROWS.length; i++) {
            VIEW_IDS.put(ROWS[i], i + 2);
        }
    }

    private final ToolbarBinding toolbar;
    /**
     * Kept so setVariable can reach the row views after construction.
     */
    private final Object[] bindings;

    public AddMemberMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private AddMemberMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bindings = bindings;
        toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(toolbar);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 32) {
            return false;
        }
        // The view model must be non-null, because its fields are read directly. A later call
        // replaces each row's click command.
        AddMemberMiddleViewModel viewModel = (AddMemberMiddleViewModel) variable;
        BindingCommand[] commands = {viewModel.copyLinkCommand, viewModel.checkLinkCommand, viewModel.inviteCommand,
                viewModel.removeCommand, viewModel.saveCommand, viewModel.cancelCommand};
        for (int i = 0; i < commands.length; i++) {
            ViewAdapter.onClickCommand((View) bindings[i + 2], commands[i], false);
        }
        toolbar.setToolbarViewModel(viewModel.self);
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        // There are no flags of its own to reset; only the toolbar is invalidated.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reflects the toolbar alone, since the row commands are bound immediately.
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
        // Row clicks are already set, so only the toolbar has work here.
        executeBindingsOn(toolbar);
    }
}
