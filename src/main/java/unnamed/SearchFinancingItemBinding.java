/*
 * Binds a search layout to a financing view model. The layout has a search field, a
 * chosen-financing text, close and select buttons, and a list. One-way, keyword fills the search
 * field, chosenText fills the financing text, chosenColor paints the select button and two
 * commands handle the clicks. Two text watchers write edits back to those fields. Each source sets
 * one bit in mDirtyFlags, and executeBindings reads and clears those bits so that only the views
 * whose inputs changed are refreshed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Data binding for the financing search layout.
 */
@SuppressWarnings("unchecked")
public class SearchFinancingItemBinding extends SearchItemBindingBase {

    /**
     * No included layouts are merged. sViewsWithIds gives indexes 5 to 10 of the bindings array to
     * views found by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view30, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mBoundView0;

    /**
     * Two-way binding for financingText: pushes the view's current text into
     * viewModel.chosenText. If the view model or that field is null, the edit is dropped.
     */
    private InverseBindingListener financingTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String FinacingData = TextViewBindingAdapter.getTextString(SearchFinancingItemBinding.this.financingText);
            com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel searchItemViewModel = SearchFinancingItemBinding.this.searchItemViewModel;
            if ((searchItemViewModel != null)) {
                androidx.databinding.ObservableField<java.lang.String> isSelectFinancing = searchItemViewModel.chosenText;
                boolean viewModelisSelectFinancingJavaLangObjectNull = (isSelectFinancing) != (null);
                if (viewModelisSelectFinancingJavaLangObjectNull) {
                    isSelectFinancing.set(((String) (FinacingData)));
                }
            }
        }
    };
    /**
     * Two-way binding for etSearch. If the view model or searchText is null, the edit is dropped
     * instead of throwing.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.keyword
            String nameJavaLangObjectNull = TextViewBindingAdapter.getTextString(SearchFinancingItemBinding.this.etSearch);
            SearchBaseViewModel searchItemViewModel = SearchFinancingItemBinding.this.searchItemViewModel;
            if ((searchItemViewModel != null)) {
                // viewModel.keyword
                androidx.databinding.ObservableField searchText = searchItemViewModel.keyword;
                // viewModel.keyword != null
                boolean viewModelSearchTextJavaLangObjectNull = (searchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // viewModel.keyword.set((java.lang.String) callbackArg_0)
                    searchText.set(((String) (nameJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Dirty bits are 0x1 keyword, 0x2 chosenColor, 0x4 chosenText, 0x8 view model replaced and
     * 0x10 full rebind. The constructor's invalidateAll replaces this initial all-ones value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public SearchFinancingItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 11 views into an array indexed 0 to 10, which the private
        // constructor casts by position.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchFinancingItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the count of observable fields this binding tracks, which are local ids 0 to 2
        // in onFieldChange. Positions 1 to 4 are the tagged text views and 5 to 10 the views
        // looked up by id.
        super(bindingComponent, root, 3
                , (ClearEditText) bindings[1]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (View) bindings[5]
                , (View) bindings[10]
                , (View) bindings[9]
        );
        // Tags are cleared once their views have been mapped, and the root gets the binding tag so
        // the binding can be found from the view.
        this.etSearch.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.closeText.setTag(null);
        this.selectText.setTag(null);
        this.financingText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including after invalidateAll before the pass runs.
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
            // This sets only the 0x10 bit. Every executeBindings mask includes 0x10, so each
            // branch runs on a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the id used in updateRegistration in executeBindings. An unknown
        // id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeSearchItemViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeSearchItemViewModelIsCanClick((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeSearchItemViewModelIsSelectFinancing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeSearchItemViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> SearchItemViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks chosenColor dirty. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeSearchItemViewModelIsCanClick(androidx.databinding.ObservableInt SearchItemViewModelIsCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks chosenText dirty with bit 0x4, which only the 0x1c branches test.
     */
    private boolean onChangeSearchItemViewModelIsSelectFinancing(androidx.databinding.ObservableField<java.lang.String> SearchItemViewModelIsSelectFinancing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemViewModelSearchTextGet = null;
        int searchItemViewModelIsCanClickInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> searchItemViewModelSearchText = null;
        BindingCommand searchItemViewModelCloseCommand = null;
        java.lang.String searchItemViewModelIsSelectFinancingGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchItemViewModelIsSelectFinancing = null;
        androidx.databinding.ObservableInt searchItemViewModelIsCanClick = null;
        com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel searchItemViewModel = SearchFinancingItemBinding.this.searchItemViewModel;
        BindingCommand searchItemViewModelSelectFinancingCommand = null;

        // 0x1f covers all five bits. The inner masks each combine one field bit with 0x8 and 0x10,
        // because a new view model or a full rebind needs every field read again.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (searchItemViewModel != null) {
                        // read viewModel.keyword
                        searchItemViewModelSearchText = searchItemViewModel.keyword;
                    }
                // This is called even when the field is null, which replaces any earlier listener
                // for id 0. That way an old view model's keyword stops triggering rebinds.
                updateRegistration(0, searchItemViewModelSearchText);


                if (searchItemViewModelSearchText != null) {
                    // read viewModel.keyword.get()
                    searchItemViewModelSearchTextGet = searchItemViewModelSearchText.get();
                }
            }
            // For example, when only chosenColor changes the flags are 0x2, so this block and the
            // 0x1a background update run while both text blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (searchItemViewModel != null) {
                        // read viewModel.chosenColor
                        searchItemViewModelIsCanClick = searchItemViewModel.chosenColor;
                    }
                // Registered as local id 1, whose change handler sets bit 0x2.
                updateRegistration(1, searchItemViewModelIsCanClick);


                if (searchItemViewModelIsCanClick != null) {
                    // read viewModel.chosenColor.get()
                    searchItemViewModelIsCanClickInt0 = searchItemViewModelIsCanClick.get();
                }
            }
            // Reads chosenText. With no view model or a null field, the financing text is later
            // set to null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (searchItemViewModel != null) {
                        // read viewModel.chosenText
                        searchItemViewModelIsSelectFinancing = searchItemViewModel.chosenText;
                    }
                updateRegistration(2, searchItemViewModelIsSelectFinancing);


                if (searchItemViewModelIsSelectFinancing != null) {
                    // read viewModel.chosenText.get()
                    searchItemViewModelIsSelectFinancingGet = searchItemViewModelIsSelectFinancing.get();
                }
            }
            // The commands are plain fields rather than observables, so they are read again only
            // when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {



                if (searchItemViewModel != null) {
                    // read viewModel.confirmCommand
                    searchItemViewModelSelectFinancingCommand = searchItemViewModel.confirmCommand;
                    // read viewModel.closeCommand
                    searchItemViewModelCloseCommand = searchItemViewModel.closeCommand;
                }
            }
        }
        // Pushes keyword into the search field. This runs under the same bits as the read above,
        // so the value is fresh.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, searchItemViewModelSearchTextGet);
        }
        // The watchers are attached only on a full rebind, usually once after construction, so the
        // same watcher is not stacked on repeated passes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.financingText, null, null, null, financingTextWatcher);
        }
        // With no view model both commands are null, and the click handlers are set with null
        // commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.closeText, searchItemViewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.selectText, searchItemViewModelSelectFinancingCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When no view model or chosenColor is present, the int stays 0 and is converted to a
            // transparent color drawable.
            ViewBindingAdapter.setBackground(this.selectText, Converters.convertColorToDrawable(searchItemViewModelIsCanClickInt0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows chosenText, which financingTextWatcher also writes, so edits and model updates
            // go through the same field.
            TextViewBindingAdapter.setText(this.financingText, searchItemViewModelIsSelectFinancingGet);
        }
    }
    @Override
    public void setSearchItemViewModel(@Nullable com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel SearchItemViewModel) {
        // Replacing the model sets bit 0x8, so the next pass re-reads every field and moves each
        // registration to the new model's observables.
        this.searchItemViewModel = SearchItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 18 is the binding id of SearchItemViewModel
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (18 == variableId) {
            setSearchItemViewModel((com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
