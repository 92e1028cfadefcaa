/*
 * Binds a search-chat screen layout to its view model. It copies the search bar visibility onto
 * the state frame and attaches click commands to five views. Changes are recorded as bits in one
 * dirty-flag word guarded by the instance lock. Setting the view model, an observed visibility
 * change or a full invalidation each sets a bit. executeBindings consumes the bits and updates
 * only the views whose inputs changed.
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
import com.renraren.investmentmanager.viewmodel.SearchChatAllViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchChatAllBindingImpl extends SearchChatAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        // Maps layout view ids to slots 7 to 19 of the bindings array. Slot 0 is the root, and
        // slots 1 to 6 have no entry here.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.view14, 7);
        SPARSE_VIEW_IDS.put(R.id.view13, 8);
        SPARSE_VIEW_IDS.put(R.id.et_search_key, 9);
        SPARSE_VIEW_IDS.put(R.id.imageView7, 10);
        SPARSE_VIEW_IDS.put(R.id.textView30, 11);
        SPARSE_VIEW_IDS.put(R.id.view41, 12);
        SPARSE_VIEW_IDS.put(R.id.srl_layout, 13);
        SPARSE_VIEW_IDS.put(R.id.rv_list, 14);
        SPARSE_VIEW_IDS.put(R.id.cl_menu, 15);
        SPARSE_VIEW_IDS.put(R.id.switch_list, 16);
        SPARSE_VIEW_IDS.put(R.id.tv_clean, 17);
        SPARSE_VIEW_IDS.put(R.id.tv_ok, 18);
        SPARSE_VIEW_IDS.put(R.id.view46, 19);
    }


    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public SearchChatAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 requested slots cover indices 0 to 19, the range cast out in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, SPARSE_VIEW_IDS));
    }
    private SearchChatAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single registration at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[15]
            , (ClearEditText) bindings[9]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[2]
            , (View) bindings[12]
            , (View) bindings[19]
            );
        this.flState.setTag(null);
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvSecond.setTag(null);
        this.tvSwitchText.setTag(null);
        this.viewThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces the all-ones starting value. Bit 2 alone falls
            // inside both the 0x7 and 0x6 masks, so the next pass rebinds every view.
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
        // Only variable id 32 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (32 == variableId) {
            setViewModel((SearchChatAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchChatAllViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies inside both masks, so a new view model refreshes both the visibility and
            // the click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visibility observable registered in executeBindings; other slots
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowState(ObservableInt ViewModelShowState, int fieldId) {
        // Only field id 0 sets bit 0. Bit 0 is outside the 0x6 mask, so this change updates
        // visibility without rebinding click handlers.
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
        // Copying and clearing the flags under the lock means changes arriving mid-pass set bits
        // again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its observable is null: visibility 0 and
        // null commands.
        int viewModelShowStateGet = 0;
        BindingCommand viewModelOwnerRadioClickCommand = null;
        ObservableInt viewModelShowState = null;
        BindingCommand viewModelSwitchClickCommand = null;
        SearchChatAllViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.searchBarVisibility
                    viewModelShowState = viewModel.searchBarVisibility;
                }
                // Runs even with null, so slot 0 always tracks whatever observable the current
                // view model holds.
                updateRegistration(0, viewModelShowState);


                if (viewModelShowState != null) {
                    // read ViewModel.searchBarVisibility.get()
                    viewModelShowStateGet = viewModelShowState.get();
                }
        }
        // The commands depend only on the view model reference, so this block needs bit 1 or 2.
        // For example, flags 0x1 give 0x1 & 0x6 = 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.toggleExpandCommand
                    viewModelOwnerRadioClickCommand = viewModel.toggleExpandCommand;
                    // read ViewModel.backCommand
                    viewModelBackClickCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold a View
            // visibility constant. The default 0 shows the frame.
            this.flState.setVisibility(viewModelShowStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Four views share the expand-toggle command and tvSecond gets the back command. With
            // a null view model, all five receive null.
            ViewAdapter.onClickCommand(this.ivFirst, viewModelOwnerRadioClickCommand, false);
            ViewAdapter.onClickCommand(this.ivSecond, viewModelOwnerRadioClickCommand, false);
            ViewAdapter.onClickCommand(this.tvSecond, viewModelBackClickCommand, false);
            ViewAdapter.onClickCommand(this.tvSwitchText, viewModelOwnerRadioClickCommand, false);
            ViewAdapter.onClickCommand(this.viewThird, viewModelOwnerRadioClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.searchBarVisibility
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
