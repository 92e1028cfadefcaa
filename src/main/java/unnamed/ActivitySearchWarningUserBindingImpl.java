/*
 * Keeps a layout in step with a WarningUserViewModel: the view model's emptyVisible int sets the
 * visibility of stateContainer, and its finishCommand becomes the click handler of tvBack. Changes
 * are recorded as bits in mDirtyFlags by setViewModel, by the observer callback for emptyVisible,
 * or by invalidateAll. requestRebind later runs executeBindings, which takes and clears the bits
 * under the lock and reapplies only the views whose inputs are marked. The constructor ends with
 * invalidateAll so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the warning user layout to a WarningUserViewModel, showing or hiding stateContainer and
 * wiring the back button.
 */
@SuppressWarnings("unchecked")
public class ActivitySearchWarningUserBindingImpl extends WarningUserBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 3 to 7 are views found by id; indices 0 to 2 are not listed and come from the
        // layout's binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view14, 3);
        sViewsWithIds.put(R.id.view13, 4);
        sViewsWithIds.put(R.id.et_search_key, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySearchWarningUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchWarningUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; executeBindings registers only slot 0,
        // emptyVisible.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[5]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.stateContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills both views even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 lies in both masks of executeBindings, so any
                // other pending bit adds nothing once it is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (32 == variableId) {
            setViewModel((WarningUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WarningUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model rebinds both the visibility and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowState(ObservableInt ViewModelShowState, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableInt sends from set; any other id
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change flagged during the pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelShowStateGet = 0;
        WarningUserViewModel ViewModel = viewModel;
        BindingCommand ViewModelBackCommand = null;
        ObservableInt ViewModelShowState = null;

        // Example: an emptyVisible change sets only 0x1; 0x1 & 0x7 is nonzero so visibility is
        // reread, while 0x1 & 0x6 is zero so the click command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.emptyVisible
                    ViewModelShowState = ViewModel.emptyVisible;
                }
                // Called even with null so that a previous view model's emptyVisible stops marking
                // this binding dirty after the view model is replaced or cleared.
                updateRegistration(0, ViewModelShowState);


                // With no view model the value stays 0, which is View.VISIBLE.
                if (ViewModelShowState != null) {
                    // read ViewModel.emptyVisible.get()
                    ViewModelShowStateGet = ViewModelShowState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.finishCommand
                    ViewModelBackCommand = ViewModel.finishCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to setVisibility as it is, so emptyVisible has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.stateContainer.setVisibility(ViewModelShowStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.tvBack, ViewModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.emptyVisible
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
