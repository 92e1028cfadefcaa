/*
 * Mirrors a GroupUserViewModel onto five clickable views, an empty-state view and an included
 * toolbar binding. Setting the view model or calling invalidateAll marks dirty bits and requests a
 * rebind. onFieldChange marks one bit when one of the five observable fields registered in
 * executeBindings changes. executeBindings takes and clears the bits under the object's lock,
 * re-reads and re-registers only the fields whose masks intersect them, pushes the values to the
 * views and then runs the toolbar's pending bindings. The dirtyFlags field is the state shared by
 * the setters, the field callbacks and the binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.GroupUserViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_group_user to its GroupUserViewModel; the included toolbar gets its
 * toolbar model. Dirty bits: 0 selectVisible, 1 emptyVisible, 2 chosenText, 3 chosenCountVisible,
 * 4 confirmText, 5 viewModel, 6 full rebind.
 */
public class ActivityGroupUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine binding slots: 0 is the root, 1 to 6 are the bound views, 7 is the recycler view
        // found by id and 8 is the toolbar layout included inside the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        // The recycler view has no expressions, so it is only located by its id and exposed;
        // nothing here ever updates it.
        VIEW_IDS.put(R.id.recyclerView, 7);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    @Nullable
    private GroupUserViewModel viewModel;
    @NonNull
    private final ImageView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final View boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public ActivityGroupUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityGroupUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, matching ids 0 to 4 used by
        // updateRegistration and accepted by onFieldChange.
        super(bindingComponent, root, 5);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[8];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (View) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        // Registers the toolbar as a child binding of this one, so it takes part in this binding's
        // rebind passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the requested rebind reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 6 (0x40) alone intersects every mask in
            // executeBindings, so one pass rebinds everything.
            dirtyFlags = 0x40L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the included toolbar's, so a pending toolbar change
            // alone still reports true.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 is the same id that setViewModel announces through notifyPropertyChanged; any
        // other id is refused with false.
        if (32 == variableId) {
            setViewModel((GroupUserViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GroupUserViewModel viewModel) {
        // Only the reference is stored here; reading its fields and swapping observer
        // registrations waits for executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public GroupUserViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 5) {
            return false;
        }
        synchronized (this) {
            // For example, a change to chosenCountVisible arrives as local field 3 and sets 0x8,
            // which only the 0x68 checks below pick up.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change reported while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        GroupUserViewModel viewModel = this.viewModel;
        BindingCommand backCommandValue = null;
        BindingCommand searchCommandValue = null;
        BindingCommand remindCommandValue = null;
        BindingCommand selectedUsersCommandValue = null;
        BindingCommand confirmCommand6Value = null;
        int selectVisibleValue = 0;
        int emptyVisibleValue = 0;
        String chosenTextValue = null;
        int chosenCountVisibleValue = 0;
        String confirmTextValue = null;
        // The commands are plain fields, not observables, so they are re-read only when the view
        // model is replaced (0x20) or on a full rebind (0x40).
        if ((dirty & 0x60L) != 0L && viewModel != null) {
            backCommandValue = viewModel.backCommand;
            searchCommandValue = viewModel.searchCommand;
            remindCommandValue = viewModel.remindCommand;
            selectedUsersCommandValue = viewModel.selectedUsersCommand;
            confirmCommand6Value = viewModel.confirmCommand6;
        }
        if ((dirty & 0x61L) != 0L) {
            // Each mask is one field bit plus the view-model and full bits; for example 0x61 = 0x1
            // | 0x20 | 0x40.
            ObservableInt selectVisible = viewModel != null ? viewModel.selectVisible : null;
            // Points slot 0 at the current view model's field and drops the listener on any
            // previous one; with a null view model the slot is cleared.
            updateRegistration(0, selectVisible);
            if (selectVisible != null) {
                selectVisibleValue = selectVisible.get();
            }
        }
        if ((dirty & 0x62L) != 0L) {
            ObservableInt emptyVisible = viewModel != null ? viewModel.emptyVisible : null;
            updateRegistration(1, emptyVisible);
            if (emptyVisible != null) {
                emptyVisibleValue = emptyVisible.get();
            }
        }
        if ((dirty & 0x64L) != 0L) {
            ObservableField<String> chosenText = viewModel != null ? viewModel.chosenText : null;
            updateRegistration(2, chosenText);
            if (chosenText != null) {
                chosenTextValue = chosenText.get();
            }
        }
        if ((dirty & 0x68L) != 0L) {
            ObservableInt chosenCountVisible = viewModel != null ? viewModel.chosenCountVisible : null;
            updateRegistration(3, chosenCountVisible);
            if (chosenCountVisible != null) {
                chosenCountVisibleValue = chosenCountVisible.get();
            }
        }
        if ((dirty & 0x70L) != 0L) {
            ObservableField<String> confirmText = viewModel != null ? viewModel.confirmText : null;
            updateRegistration(4, confirmText);
            if (confirmText != null) {
                confirmTextValue = confirmText.get();
            }
        }
        // With a null view model all five commands are null and the toolbar gets a null model.
        if ((dirty & 0x60L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, backCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView2, searchCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, remindCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView5, selectedUsersCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView6, confirmCommand6Value, false);
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        if ((dirty & 0x61L) != 0L) {
            // With no view model or no field, the default 0 is applied, which equals View.VISIBLE.
            this.boundView6.setVisibility(selectVisibleValue);
        }
        if ((dirty & 0x62L) != 0L) {
            this.boundView4.setVisibility(emptyVisibleValue);
        }
        if ((dirty & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView5, chosenTextValue);
        }
        if ((dirty & 0x68L) != 0L) {
            this.boundView5.setVisibility(chosenCountVisibleValue);
        }
        if ((dirty & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView6, confirmTextValue);
        }
        // The toolbar's bindings run after this binding's own, within the same pass.
        executeBindingsOn(this.toolbar);
    }
}
