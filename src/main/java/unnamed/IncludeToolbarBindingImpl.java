/*
 * Tracks changes in a 13-bit dirty mask. Each observable field of the view model is registered as
 * local field 0 to 10 and sets its own bit when it changes. A new view model (bit 11) or
 * invalidateAll (bit 12) marks everything. After requestRebind, ViewDataBinding calls
 * executeBindings, which takes and clears the mask under the lock and rebinds only the views whose
 * bit, or a whole-rebind bit, is set. Click commands are bound only on a whole rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.include_toolbar to its ToolbarViewModel, each view to the field and command the
 * main toolbar (ToolbarBindingImpl) binds it to. Dirty bits: 0 backIconVisible, 1 titleText, 2
 * titleColor, 3 rightText, 4 rightTextVisible, 5 projectName, 6 projectNameVisible, 7 newVisible,
 * 8 searchVisible, 9 setIconVisible, 10 moreIconVisible, 11 toolbarViewModel, 12 full rebind.
 */
public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {
    /**
     * Both stay null, so mapBindings gets no included layouts and no views looked up by id, only
     * the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    /** Set by a new view model or a full rebind: every view is bound again. */
    private static final long VIEW_MODEL_OR_ALL = 0x1800L;
    private static final int FIELD_COUNT = 11;

    /**
     * Starts with every bit set, but the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x1000.
     */
    private long dirtyFlags = -1L;

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the count of tagged views, the root plus eight, which fill bindings[0] to
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags now that mapBindings has used them; setRootTag then records this
        // binding on the root.
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        this.itemText.setTag(null);
        this.firstIcon.setTag(null);
        this.searchAllIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which registers every observable field and attaches the click
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending field bits, because bit 12 alone already
            // rebinds every view.
            dirtyFlags = 0x1000L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 28 is the id this binding uses for toolbarViewModel in both setVariable and
        // notifyPropertyChanged; any other id is refused with false.
        if (28 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized (this) {
            // Bit 11 makes changed() true for every field, so all fields are re-registered against
            // the new model and all commands are rebound.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= FIELD_COUNT) {
            // Returning false tells ViewDataBinding that no rebind is needed.
            return false;
        }
        synchronized (this) {
            // Example: a change to titleColor (local field 2) sets 1L << 2 = 0x4, so the next pass
            // updates only the title colour.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Whether local field n (or the view model, or everything) changed in this pass. */
    private static boolean changed(long dirty, int localFieldId) {
        // Example: dirty 0x4 with localFieldId 2 gives 0x4 & (0x1800 | 0x4) = 0x4, which is true;
        // with localFieldId 1 the result is 0, so titleText is skipped.
        return (dirty & (VIEW_MODEL_OR_ALL | 1L << localFieldId)) != 0L;
    }

    /** Registers local field n and returns its value, 0 while there is none. */
    private int observedInt(int localFieldId, @Nullable ObservableInt field) {
        // updateRegistration drops the observable held under this id and listens to the new one,
        // so a replaced model stops feeding changes from its old fields.
        updateRegistration(localFieldId, field);
        // With no model, 0 reaches setVisibility as View.VISIBLE, or reaches setTextColor as a
        // fully transparent colour.
        return field != null ? field.get() : 0;
    }

    /** Registers local field n and returns its value, null while there is none. */
    @Nullable
    private String observedText(int localFieldId, @Nullable ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the mask inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so a single pass binds every view from the same model even if
        // setToolbarViewModel runs meanwhile.
        ToolbarViewModel vm = this.toolbarViewModel;
        // Each block reads and re-registers its field only when that field's bit or a whole-rebind
        // bit is set; a field left unread keeps its earlier registration.
        if (changed(dirty, 0)) {
            this.backIcon.setVisibility(observedInt(0, vm != null ? vm.backIconVisible : null));
        }
        if (changed(dirty, 1)) {
            TextViewBindingAdapter.setText(this.titleText, observedText(1, vm != null ? vm.titleText : null));
        }
        if (changed(dirty, 2)) {
            this.titleText.setTextColor(observedInt(2, vm != null ? vm.titleColor : null));
        }
        if (changed(dirty, 3)) {
            TextViewBindingAdapter.setText(this.rightText, observedText(3, vm != null ? vm.rightText : null));
        }
        if (changed(dirty, 4)) {
            this.rightText.setVisibility(observedInt(4, vm != null ? vm.rightTextVisible : null));
        }
        if (changed(dirty, 5)) {
            TextViewBindingAdapter.setText(this.itemText, observedText(5, vm != null ? vm.projectName : null));
        }
        if (changed(dirty, 6)) {
            this.itemText.setVisibility(observedInt(6, vm != null ? vm.projectNameVisible : null));
        }
        if (changed(dirty, 7)) {
            this.firstIcon.setVisibility(observedInt(7, vm != null ? vm.newVisible : null));
        }
        if (changed(dirty, 8)) {
            this.searchAllIcon.setVisibility(observedInt(8, vm != null ? vm.searchVisible : null));
        }
        if (changed(dirty, 9)) {
            this.sixthIcon.setVisibility(observedInt(9, vm != null ? vm.setIconVisible : null));
        }
        if (changed(dirty, 10)) {
            this.fifthIcon.setVisibility(observedInt(10, vm != null ? vm.moreIconVisible : null));
        }
        // Commands are not observable, so they are rebound only when the model changes or
        // everything is invalidated, never for a single field's bit.
        if ((dirty & VIEW_MODEL_OR_ALL) != 0L) {
            ViewAdapter.onClickCommand(this.backIcon, vm != null ? vm.backIconCommand : null, false);
            ViewAdapter.onClickCommand(this.rightText, vm != null ? vm.rightTextCommand : null, false);
            // As the main toolbar binds them: the project name, new (firstIcon), search box,
            // settings (sixthIcon) and more (fifthIcon).
            ViewAdapter.onClickCommand(this.itemText, vm != null ? vm.backIconCommand : null, false);
            // Commands follow the main toolbar's pairing rather than their names: firstIcon takes
            // findIconCommand and fifthIcon takes newIconCommand.
            ViewAdapter.onClickCommand(this.firstIcon, vm != null ? vm.findIconCommand : null, false);
            ViewAdapter.onClickCommand(this.searchAllIcon, vm != null ? vm.sharedIconCommand : null, false);
            ViewAdapter.onClickCommand(this.sixthIcon, vm != null ? vm.iconClickCommand : null, false);
            ViewAdapter.onClickCommand(this.fifthIcon, vm != null ? vm.newIconCommand : null, false);
        }
    }
}
