/*
 * Keeps the repetition-remind screen in step with a SetRepetitionRemindViewModel. Its
 * sectionVisibility value sets the visibility of remindWayView. Its self value becomes the model
 * of the included toolbar binding. setViewModel, onFieldChange and invalidateAll record what
 * changed as bits in mDirtyFlags and then ask for a rebind. executeBindings takes and clears those
 * bits under the lock and redoes only the bindings whose mask they hit, while the toolbar, as a
 * contained binding, is also invalidated, checked, given the lifecycle owner and executed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.RemindView;
import com.renraren.investmentmanager.viewmodel.SetRepetitionRemindViewModel;

/**
 * Binds SetRepetitionRemindViewModel (viewModel) into R.layout.activity_set_repetition_remind:
 * visibility; the included toolbar gets its toolbar model.
 */
public class ActivitySetRepetitionRemindBinding extends SetRepetitionRemindBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are used: 0 is the root, 1 is remindWayView, 2 is the toolbar include
        // placed under the root and 3 is recyclerView. These match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // recyclerView is found only by its id, and executeBindings never sets anything on it.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel.sectionVisibility, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySetRepetitionRemindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySetRepetitionRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observable fields; here that is the view model's
        // sectionVisibility, at local field 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (RemindView) bindings[1],
                (ToolbarBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remindWayView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This replaces the all-ones starting value with the invalidate-all bit, so the first
        // executeBindings passes every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has any dirty bit or the toolbar still has pending
        // bindings of its own.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 32 is the only id taken. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (32 == variableId) {
            setViewModel((SetRepetitionRemindViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SetRepetitionRemindViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is sectionVisibility, so a change to it sets 0x1, which the 0x7 mask
            // in executeBindings picks up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a change arriving during the bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetRepetitionRemindViewModel viewModel = this.viewModel;
        // With no view model or field, the section gets 0, which is View.VISIBLE.
        int sectionVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.sectionVisibility : null;
            // This moves the watch on local field 0 to the current view model's field and drops
            // the old one; with null, nothing is watched.
            updateRegistration(0, observable);
            if (observable != null) {
                sectionVisibility = observable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.remindWayView.setVisibility(sectionVisibility);
        }
        // A sectionVisibility change alone leaves the toolbar model as it was, because 0x1 & 0x6 =
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // This runs the toolbar's own pending bindings after its model has been set above.
        executeBindingsOn(toolbar);
    }
}
