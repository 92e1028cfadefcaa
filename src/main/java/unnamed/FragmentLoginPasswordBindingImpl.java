/*
 * Binds the password login layout to a LoginHolderViewModel, keeping click commands on two views
 * and the visibility of the clear-account view in step with it. Changes are tracked as bits in
 * mDirtyFlags: 0x1 when the observed accountInputting flag changes, 0x2 when a view model is set,
 * and 0x4 for a full invalidation. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes the bits under the lock and applies only the parts they
 * cover.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids of views that need no binding expressions to their slots in the bindings
        // array; slots 0 to 3 are left for the root and the three tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_vertical_left, 4);
        sViewsWithIds.put(R.id.line_vertical_right, 5);
        sViewsWithIds.put(R.id.line_vertical_center, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.etAccountInput, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.etPasswordInput, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.cbEnableUserPaper, 12);
        sViewsWithIds.put(R.id.btnLogin, 13);
        sViewsWithIds.put(R.id.ivShowPassword, 14);
        sViewsWithIds.put(R.id.tvSkipPhoneFragment, 15);
        sViewsWithIds.put(R.id.tvForgetPassword, 16);
        sViewsWithIds.put(R.id.otherLogin, 17);
        sViewsWithIds.put(R.id.loginByWX, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts with all bits set; the constructor then narrows it to the full-invalidation bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            android.view.View root) {
        // 19 is the size of the bindings array: index 0 is the root, 1 to 3 the tagged views, and
        // 4 to 18 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only accountInputting,
        // registered under local id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
        );
        // Tags that mapBindings used to locate these views are cleared now that the references are
        // held.
        this.ivImage.setTag(null);
        this.ivClearAccount.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.userPaper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial full-invalidation bit, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x4 alone is covered by every mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccountInputting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccountInputting(androidx.databinding.ObservableBoolean ViewModelAccountInputting, int fieldId) {

        // Only fieldId 0, which an ObservableBoolean reports when its value is set, marks the flag
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAccountInputtingGet = false;
        int viewModelAccountInputtingViewViewGONEViewVISIBLE = 0;
        com.renraren.investmentmanager.viewmodel.LoginHolderViewModel viewModel = this.viewModel;
        BindingCommand viewModelEtShowCleanClickCommand = null;
        BindingCommand<Void> viewModelOnShowUserPaperClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelAccountInputting = null;


        // Runs on any of the three change bits; a null view model leaves the flag null, so the
        // clear-account view ends up GONE.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.accountInputting
                viewModelAccountInputting = viewModel.accountInputting;
            }
            // Registers the current flag, or null, as local field 0, so that its later changes
            // arrive through onFieldChange.
            updateRegistration(0, viewModelAccountInputting);


            if (viewModelAccountInputting != null) {
                // read viewModel.accountInputting.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelAccountInputtingGet = viewModelAccountInputting.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelAccountInputtingGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // Example: accountInputting set to true gives only bit 0x1, so this yields VISIBLE,
            // while the 0x6 checks stay false and the click commands are not rebound.
            viewModelAccountInputtingViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAccountInputtingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // Commands are read only when the view model itself changed or everything was
            // invalidated, not when just the flag flipped.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.EtShowCleanClickCommand
                    viewModelEtShowCleanClickCommand = viewModel.emptyCommand;
                    // read viewModel.onShowUserPaperClickCommand
                    viewModelOnShowUserPaperClickCommand = viewModel.openUserPaperCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.ivImage
                    , viewModelEtShowCleanClickCommand
                    , (boolean) false);
            ViewAdapter.onClickCommand(this.userPaper
                    , viewModelOnShowUserPaperClickCommand
                    , (boolean) false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivClearAccount.setVisibility(viewModelAccountInputtingViewViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setViewModel; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.LoginHolderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.LoginHolderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next bind re-read accountInputting and both commands from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
