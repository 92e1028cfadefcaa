/*
 * Pushes values from a SearchProjectViewModel into the project search screen, one way only, since
 * no text flows back from searchInput. The two observed fields, chosenLabel and chosenColor,
 * register under ids 0 and 1 and own dirty bits 0x1 and 0x2; setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the flags, then updates each view whose
 * mask they meet. The close and confirm commands are re-read only when the model changes or
 * everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchProjectViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchProjectViewModel (viewModel) into R.layout.activity_search_project: click commands,
 * text, text colours.
 */
public class ActivitySearchProjectBinding extends SearchProjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions get fixed slots, searchInput at 4, recyclerView at 5 and
        // multiSelectBar at 6; slots 1 to 3 are the three bound text views.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchInput, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.multiSelectBar, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView closeView;
    @NonNull
    private final TextView chosenView;
    @NonNull
    private final TextView confirmView;
    // dirty flags: 0x1 viewModel.chosenLabel, 0x2 viewModel.chosenColor, 0x4 viewModel, 0x8 invalidate
    // all
    private long mDirtyFlags = -1L;

    public ActivitySearchProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, with the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching registration ids 0 and 1.
        super(bindingComponent, root, 2, (ClearEditText) bindings[4], (RecyclerView) bindings[5],
                (LinearLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeView = (TextView) bindings[1];
        this.closeView.setTag(null);
        this.chosenView = (TextView) bindings[2];
        this.chosenView.setTag(null);
        this.confirmView = (TextView) bindings[3];
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask used below (0xc, 0xd, 0xe), so this bit alone forces a
            // full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 32 is the only one this layout accepts; any other id returns false.
        if (32 == variableId) {
            setViewModel((SearchProjectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both observed fields and both commands from the
            // new model; notifyPropertyChanged(32) then tells listeners on this binding the
            // variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Any other fieldId is left unhandled; a whole-value change of chosenColor, registered
            // as id 1, sets 0x2.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a change made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchProjectViewModel viewModel = this.viewModel;
        BindingCommand closeCommand = null;
        // 0xc is 0x4 | 0x8: closeCommand and confirmCommand16 are plain fields, so only a model
        // swap or full invalidation reads them.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            closeCommand = viewModel.closeCommand;
        }
        String chosenLabel = null;
        // 0xd is 0x1 | 0x4 | 0x8; updateRegistration moves slot 0's listener to the current
        // model's chosenLabel, or drops it when there is none.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.chosenLabel : null;
            updateRegistration(0, observable);
            if (observable != null) {
                chosenLabel = observable.get();
            }
        }
        int chosenColor = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.chosenColor : null;
            updateRegistration(1, observable);
            if (observable != null) {
                chosenColor = observable.get();
            }
        }
        BindingCommand confirmCommand16 = null;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            confirmCommand16 = viewModel.confirmCommand16;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.closeView, closeCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.chosenView, chosenLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Without a model chosenColor stays 0, which as an ARGB colour is fully transparent,
            // so the confirm text cannot be seen.
            this.confirmView.setTextColor(chosenColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.confirmView, confirmCommand16, false);
        }
    }
}
