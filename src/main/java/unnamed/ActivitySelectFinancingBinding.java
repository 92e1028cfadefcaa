/*
 * Drives the select-financing screen from a SelectBaseViewModel using a bit mask of pending
 * changes. setViewModel, invalidateAll and changes to the three watched observables each set bits
 * and request a rebind. executeBindings then copies and clears the bits, reads only the values
 * whose bits are set, and pushes them into the hint, cancel and confirm views and into the
 * included toolbar. Lifecycle owner, invalidation and pending-work checks are all forwarded to the
 * toolbar binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.base.SelectBaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SelectBaseViewModel (viewModel) into R.layout.activity_select_financing: text, click commands,
 * background colours; the included toolbar gets its toolbar model.
 */
public class ActivitySelectFinancingBinding extends SelectOtherOrgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 3 the text views, 4 the included toolbar layout tagged
        // "toolbar", and 5 the view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.dept_content, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout deptContent;
    @NonNull
    private final TextView chosenHintView;
    @NonNull
    private final TextView cancelView;
    @NonNull
    private final TextView confirmView;
    // dirty flags: 0x1 viewModel.chosenHint, 0x2 viewModel.confirmText, 0x4 viewModel.bottomColor, 0x8
    // viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the six-slot array from the inflated tree before the private constructor
     * assigns the fields.
     */
    public ActivitySelectFinancingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectFinancingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables (chosenHint, confirmText, bottomColor), registered under ids 0
        // to 2. The superclass receives only the toolbar.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null after mapping. deptContent is looked up by id and
        // is only stored.
        this.mboundView0.setTag(null);
        this.deptContent = (FrameLayout) bindings[5];
        this.chosenHintView = (TextView) bindings[1];
        this.chosenHintView.setTag(null);
        this.cancelView = (TextView) bindings[2];
        this.cancelView.setTag(null);
        this.confirmView = (TextView) bindings[3];
        this.confirmView.setTag(null);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Sets exactly 0x10, dropping any other pending bits. Because every mask below contains 0x10,
     * nothing is skipped on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included toolbar still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    /**
     * Only variable id 32 belongs to this layout; it is the same id that setViewModel announces.
     * Anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((SelectBaseViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Setting the model, even to the same object or to null, sets 0x8. Every mask contains 0x8, so
     * a full rebind follows.
     */
    @Override
    public void setViewModel(@Nullable SelectBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Keeps the toolbar on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for fieldId 0, the whole-value change. Example: bottomColor is local id 2,
     * so a change to it sets 0x4 and only the 0x1c mask reapplies the background colour.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * The bits are swapped out under the same lock that the setters use, so this pass works on a
     * fixed snapshot of the changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectBaseViewModel viewModel = this.viewModel;
        String chosenHint = null;
        // 0x19 is bit 0x1 (chosenHint changed) together with the model and invalidate-all bits.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.chosenHint : null;
            // Moves the id 0 listener onto the current model's chosenHint. null, when there is no
            // model, removes the old listener.
            updateRegistration(0, observable);
            if (observable != null) {
                chosenHint = observable.get();
            }
        }
        BindingCommand selectCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            selectCommand = viewModel.selectCommand;
        }
        BindingCommand cancelCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            cancelCommand = viewModel.cancelCommand;
        }
        String confirmText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.confirmText : null;
            updateRegistration(1, observable);
            if (observable != null) {
                confirmText = observable.get();
            }
        }
        // Stays 0, a transparent background, when there is no model or no bottomColor.
        int bottomColor = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.bottomColor : null;
            updateRegistration(2, observable);
            if (observable != null) {
                bottomColor = observable.get();
            }
        }
        BindingCommand confirmCommand2 = null;
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            confirmCommand2 = viewModel.confirmCommand2;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.chosenHintView, chosenHint);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.chosenHintView, selectCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.cancelView, cancelCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, confirmText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.confirmView.setBackgroundColor(bottomColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.confirmView, confirmCommand2, false);
        }
        // Commands and the toolbar model depend only on which model is set, so these use the plain
        // 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // The toolbar executes after its model is assigned above, within the same frame.
        executeBindingsOn(toolbar);
    }
}
