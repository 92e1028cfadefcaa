/*
 * Binds a search screen layout to a SearchFilesViewModel. Values flow from three observables into
 * the views, and two text watchers write edits back into searchKeyword and barText. Each change is
 * recorded as a bit in mDirtyFlags by onFieldChange, setSearchItemViewModel or invalidateAll.
 * executeBindings then consumes the bits, reading only the affected fields and updating only the
 * affected views. The flag mapping at the end lists the bit for each source, and every mask in
 * executeBindings is a union of those bits. All reads and writes of mDirtyFlags are synchronized
 * on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchFilesBinding extends ViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids of views without binding expressions to slots 5 to 11 of the bindings
        // array. Slot 0 is the root, and slots 1 to 4 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.srl_layout, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view30, 11);

    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    // writes the search box text back into searchItemViewModel.searchKeyword
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is looked up at the moment the text changes. An edit made while no
            // view model is set, or while searchKeyword is null, is dropped.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSearch);
            com.renraren.investmentmanager.viewmodel.SearchFilesViewModel viewModel = searchItemViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSearchText = viewModel.searchKeyword;
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(callbackArg0);
                }
            }
        }
    };
    // writes the text of tvSearch back into searchItemViewModel.barText
    private InverseBindingListener financingTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same lookup at change time as the search box watcher, so a null view model or null
            // barText drops the edit.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvSearch);
            com.renraren.investmentmanager.viewmodel.SearchFilesViewModel viewModel = searchItemViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelIsSelectFinancing = viewModel.barText;
                if (viewModelIsSelectFinancing != null) {
                    viewModelIsSelectFinancing.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-update bits as listed in the flag mapping. Zero means the views are current.
     */
    private long mDirtyFlags;

    public SearchFilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0 and views at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SearchFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local field ids. It matches cases 0 to 2 in onFieldChange
        // and the ids given to updateRegistration.
        super(bindingComponent, root, 3
                , (com.renraren.investmentmanager.ui.ClearEditText) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views.
        this.etSearch.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvCanbtn.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings includes. The first pass
        // therefore reads all fields, installs both watchers and binds the three commands.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is searchKeyword, 1 is barColor
        // and 2 is barText. Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSearchItemViewModelSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSearchItemViewModelIsCanClick((ObservableInt) object, fieldId);
            case 2:
                return onChangeSearchItemViewModelIsSelectFinancing((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchItemViewModelSearchText(ObservableField<String> searchItemViewModelSearchText, int fieldId) {
        // Only field id 0, a change of the observable's whole value, sets the bit. Any other id
        // returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeSearchItemViewModelIsCanClick(ObservableInt searchItemViewModelIsCanClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSearchItemViewModelIsSelectFinancing(ObservableField<String> searchItemViewModelIsSelectFinancing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set, including right after construction.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone already reaches every block.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change reported
            // during this pass sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemViewModelSearchTextGet = null;
        com.renraren.investmentmanager.viewmodel.SearchFilesViewModel searchItemViewModel = SearchFilesBinding.this.searchItemViewModel;
        int searchItemViewModelIsCanClickGet = 0;
        java.lang.String searchItemViewModelIsSelectFinancingGet = null;
        ObservableField<java.lang.String> searchItemViewModelSearchText = null;
        ObservableInt searchItemViewModelIsCanClick = null;
        ObservableField<java.lang.String> searchItemViewModelIsSelectFinancing = null;
        BindingCommand searchItemViewModelSingleCanbtnCmd = null;
        BindingCommand searchItemViewModelSingleBackCmd = null;
        BindingCommand searchItemViewModelSingleSearchCmd = null;

        // 0x1f is the union of all five bits, so with none set no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is searchKeyword (0x1), plus view model (0x8), plus invalidateAll (0x10).
            // Re-reading on a view model swap moves the registration to the new model's
            // observable.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (searchItemViewModel != null) {
                        // read searchItemViewModel.searchKeyword
                        searchItemViewModelSearchText = searchItemViewModel.searchKeyword;
                    }
                    // Registers under local id 0 so that later changes reach onFieldChange. With a
                    // null field, no listener stays registered under that id.
                    updateRegistration(0, searchItemViewModelSearchText);


                if (searchItemViewModelSearchText != null) {
                    // read searchItemViewModel.searchKeyword.get()
                    searchItemViewModelSearchTextGet = searchItemViewModelSearchText.get();
                }
            }
            // 0x1a is barColor (0x2) | 0x8 | 0x10. For example, a change to barColor alone sets
            // 0x2, so only this block and the background update below run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (searchItemViewModel != null) {
                        // read searchItemViewModel.barColor
                        searchItemViewModelIsCanClick = searchItemViewModel.barColor;
                    }
                    updateRegistration(1, searchItemViewModelIsCanClick);


                if (searchItemViewModelIsCanClick != null) {
                    // read searchItemViewModel.barColor.get()
                    searchItemViewModelIsCanClickGet = searchItemViewModelIsCanClick.get();
                }
            }
            // 0x1c is barText (0x4) | 0x8 | 0x10, which feeds tvSearch's text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (searchItemViewModel != null) {
                        // read searchItemViewModel.barText
                        searchItemViewModelIsSelectFinancing = searchItemViewModel.barText;
                    }
                    updateRegistration(2, searchItemViewModelIsSelectFinancing);


                if (searchItemViewModelIsSelectFinancing != null) {
                    // read searchItemViewModel.barText.get()
                    searchItemViewModelIsSelectFinancingGet = searchItemViewModelIsSelectFinancing.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only on a view
            // model swap or invalidateAll (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (searchItemViewModel != null) {
                    // read searchItemViewModel.confirmCommand
                    searchItemViewModelSingleCanbtnCmd = searchItemViewModel.confirmCommand;
                    // read searchItemViewModel.backCommand
                    searchItemViewModelSingleBackCmd = searchItemViewModel.backCommand;
                    // read searchItemViewModel.selectCommand
                    searchItemViewModelSingleSearchCmd = searchItemViewModel.selectCommand;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model or a null searchKeyword, the text is set to null.
            TextViewBindingAdapter.setText(this.etSearch, searchItemViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on invalidateAll. They look up searchItemViewModel when
            // the text changes, so swapping view models does not require reattaching them.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvSearch, null, null, null, financingTextWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, null commands are passed for all three views.
            ViewAdapter.onClickCommand(this.tvBack, searchItemViewModelSingleBackCmd, false);
            ViewAdapter.onClickCommand(this.tvCanbtn, searchItemViewModelSingleCanbtnCmd, false);
            ViewAdapter.onClickCommand(this.tvSearch, searchItemViewModelSingleSearchCmd, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int stays 0 when the view model or barColor is null. It becomes a color drawable
            // for tvCanbtn's background.
            ViewBindingAdapter.setBackground(this.tvCanbtn, Converters.convertColorToDrawable(searchItemViewModelIsCanClickGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvSearch, searchItemViewModelIsSelectFinancingGet);
        }
    }

    /**
     * Stores the model and sets bit 0x8, which refreshes every value and command but not the
     * watchers, since 0x10 stays clear. It then notifies observers of variable id 18 and schedules
     * a rebind.
     */
    @Override
    public void setSearchItemViewModel(@Nullable com.renraren.investmentmanager.viewmodel.SearchFilesViewModel SearchItemViewModel) {
        this.searchItemViewModel = SearchItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id handled. Any other id returns false, so the caller knows
        // nothing was set.
        if (18 == variableId) {
            setSearchItemViewModel((com.renraren.investmentmanager.viewmodel.SearchFilesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): searchItemViewModel.searchKeyword
        flag 1 (0x2L): searchItemViewModel.barColor
        flag 2 (0x4L): searchItemViewModel.barText
        flag 3 (0x8L): searchItemViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
