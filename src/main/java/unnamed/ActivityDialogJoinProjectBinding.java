/*
 * Wires the two buttons of the join-project dialog layout to the cancel and confirm commands of a
 * JoinProjectDialogViewModel. setViewModel and invalidateAll set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and attaches both commands at once.
 * There is no included layout and no watched field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.JoinProjectDialogViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_dialog_join_project to its JoinProjectDialogViewModel. Dirty bits: 0
 * viewModel, 1 full rebind.
 */
public class ActivityDialogJoinProjectBinding extends JoinProjectDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Null because the layout includes no other layout.
        INCLUDES = null;
        // Five slots: 0 the root, 1 and 2 the tagged clickable text views, and 3 and 4 the
        // id-mapped text views passed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.inviteText, 3);
        VIEW_IDS.put(R.id.projectNameText, 4);
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    /**
     * Every bit is set until invalidateAll in the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityDialogJoinProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityDialogJoinProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange never has anything to
        // mark.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit, and it alone satisfies the 0x3 checks in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // There is no included binding to ask, so a zero flag word means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((JoinProjectDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable JoinProjectDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 marks a new view model. executeBindings treats it the same as a full rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        JoinProjectDialogViewModel viewModel = this.viewModel;
        BindingCommand cancelCommandValue = null;
        BindingCommand confirmCommandValue = null;
        // With a null view model both commands stay null, and null is still attached below, so the
        // buttons drop the old commands.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            cancelCommandValue = viewModel.cancelCommand;
            confirmCommandValue = viewModel.confirmCommand;
        }
        if ((dirty & 0x3L) != 0L) {
            // Slot 1 gets cancel and slot 2 gets confirm. Swapping the slots would swap the
            // buttons' actions.
            ViewAdapter.onClickCommand(this.boundView1, cancelCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView2, confirmCommandValue, false);
        }
    }
}
