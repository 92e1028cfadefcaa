/*
 * Binds the warning-user screen's view model to its views: a state layout whose visibility follows
 * an observable int, three views whose clicks run the same refresh command, and an included
 * toolbar given the view model's self object. Changes come in through setViewModel, invalidateAll
 * or the observable and toolbar callbacks. Each of these sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * values the set bits cover, pushes them to the views and then runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityWarningUserBindingImpl extends ActivityWarningUserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are mapped; slot 0, the root, includes the toolbar layout, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no bound expressions, so it is only looked up into slot 6.
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView titleView;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityWarningUserBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWarningUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields: local field 0 is the toolbar binding and 1 is
        // the view model's ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[6]
        , (ToolbarBinding) bindings[5]
        , (View) bindings[1]
        );
        // Tags used to find views during mapping are cleared once the views are held in fields.
        this.stateLayout.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        // Registers the included toolbar so its changes reach onChangeToolbar through local field
        // 0.
        setContainedBinding(toolbar);
        this.content.setTag(null);
        setRootTag(root);
        // Forces a full first bind; without it the views would stay unbound until a variable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone matches both masks in executeBindings
                // (0x8 & 0xe and 0x8 & 0xc are nonzero), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, checked outside this binding's lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled; any other id returns false so the caller knows it was
        // not set here.
        if (32 == variableId) {
            setViewModel((WarningUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable WarningUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the visibility, the click
            // commands and the toolbar model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar tied to the same lifecycle owner as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration indexes; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowUserState((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets bit 0x1, which neither mask in executeBindings covers, so it only
     * triggers a rebind that ends in executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // 0: any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is only in mask 0xe, so a new int value updates just the state layout's
     * visibility.
     */
    private boolean onChangeViewModelShowUserState(ObservableInt ViewModelShowUserState, int fieldId) {
        // 0: any property of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes marked after this point start a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view model or its observable is null; 0 is View.VISIBLE, so the state
        // layout is then shown.
        int viewModelShowUserStateGet = 0;
        WarningUserViewModel viewModel = this.viewModel;
        ObservableInt viewModelShowUserState = null;
        BindingCommand viewModelRefreshCommand = null;
        ToolbarViewModel viewModelSelf = null;

        // Mask 0xe covers bits 1, 2 and 3: the observable's value, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showUserState
                    viewModelShowUserState = viewModel.searchVisible2;
                }
                // Re-registers slot 1 on every pass so a swapped or null observable stops or
                // starts notifying onFieldChange.
                updateRegistration(1, viewModelShowUserState);


                if (viewModelShowUserState != null) {
                    // read viewModel.showUserState.get()
                    viewModelShowUserStateGet = viewModelShowUserState.get();
                }
        }
        // Mask 0xc covers bits 2 and 3; an observable change alone (0x2) skips the command and
        // toolbar reads.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw int is used as the visibility constant, e.g. a value of 8 (View.GONE) hides
            // the layout.
            this.stateLayout.setVisibility(viewModelShowUserStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves the command null for all three views.
            ViewAdapter.onClickCommand(this.image, viewModelRefreshCommand, false);
            ViewAdapter.onClickCommand(this.titleView, viewModelRefreshCommand, false);
            this.toolbar.setToolbarViewModel(viewModelSelf);
            ViewAdapter.onClickCommand(this.content, viewModelRefreshCommand, false);
        }
        // Runs after the toolbar gets its view model so the included layout binds with the new
        // value in the same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.showUserState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
