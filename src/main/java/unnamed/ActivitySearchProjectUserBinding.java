/*
 * Pushes values from a SearchProjectUsersViewModel into the project user search screen, one way
 * only. Three observed fields register under ids 0 to 2 with dirty bits 0x1, 0x2 and 0x4:
 * chosenLabel, chosenTextColor and deleteVisibility. setViewModel adds 0x8 and invalidateAll sets
 * 0x10. executeBindings takes and clears the flags, refreshes each view whose mask they meet, and
 * re-reads the three click commands only on a model swap or full invalidation.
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

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchProjectUsersViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchProjectUsersViewModel (viewModel) into R.layout.activity_search_project_user: click
 * commands, text, text colours, visibility.
 */
public class ActivitySearchProjectUserBinding extends SearchProjectUsersBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions get fixed slots, searchEditText at 5, stateView at 6 and
        // recyclerView at 7; slots 1 to 4 are the bound text views.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchEditText, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.stateView, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView backView;
    @NonNull
    private final TextView chosenView;
    @NonNull
    private final TextView transferView;
    @NonNull
    private final TextView deleteView;
    // dirty flags: 0x1 viewModel.chosenLabel, 0x2 viewModel.chosenTextColor, 0x4
    // viewModel.deleteVisibility, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchProjectUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, with the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchProjectUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching registration ids 0, 1 and 2.
        super(bindingComponent, root, 3, (ClearEditText) bindings[5], (FrameLayout) bindings[6],
                (SwipeMenuRecyclerView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backView = (TextView) bindings[1];
        this.backView.setTag(null);
        this.chosenView = (TextView) bindings[2];
        this.chosenView.setTag(null);
        this.transferView = (TextView) bindings[3];
        this.transferView.setTag(null);
        this.deleteView = (TextView) bindings[4];
        this.deleteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below (0x18, 0x19, 0x1a, 0x1c), so it alone makes every view
            // update.
            mDirtyFlags = 0x10L;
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
        // Variable id 32 is the only one this layout takes; other ids return false.
        if (32 == variableId) {
            setViewModel((SearchProjectUsersViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchProjectUsersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read every field and command from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Any other fieldId is left unhandled; a whole-value change of deleteVisibility,
            // registered as id 2, sets 1 << 2 = 0x4.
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
            // Taking and zeroing the flags under the lock keeps a change that lands mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchProjectUsersViewModel viewModel = this.viewModel;
        BindingCommand backCommand = null;
        // 0x18 is 0x8 | 0x10; backCommand, noOpCommand and transferCommand are plain fields, so
        // only these two bits cause them to be read again.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            backCommand = viewModel.backCommand;
        }
        String chosenLabel = null;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.chosenLabel : null;
            updateRegistration(0, observable);
            if (observable != null) {
                chosenLabel = observable.get();
            }
        }
        int chosenTextColor = 0;
        // 0x1a is 0x2 | 0x8 | 0x10; without a model the colour stays 0, fully transparent in ARGB.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.chosenTextColor : null;
            updateRegistration(1, observable);
            if (observable != null) {
                chosenTextColor = observable.get();
            }
        }
        BindingCommand noOpCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            noOpCommand = viewModel.noOpCommand;
        }
        BindingCommand transferCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            transferCommand = viewModel.transferCommand;
        }
        int deleteVisibility = 0;
        // deleteVisibility holds a raw View visibility value passed straight to setVisibility;
        // with no model it stays 0, which is View.VISIBLE, so deleteView shows.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.deleteVisibility : null;
            updateRegistration(2, observable);
            if (observable != null) {
                deleteVisibility = observable.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.backView, backCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.chosenView, chosenLabel);
        }
        // chosenView's colour follows bit 0x2 and its text bit 0x1 separately, so a colour change
        // does not rewrite the label.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.chosenView.setTextColor(chosenTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // chosenView also takes noOpCommand as its click handler, refreshed under the same
            // 0x18 mask as the other commands.
            ViewAdapter.onClickCommand(this.chosenView, noOpCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.transferView, transferCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.deleteView.setVisibility(deleteVisibility);
        }
    }
}
