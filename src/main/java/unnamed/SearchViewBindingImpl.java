/*
 * Binds a search screen's views to an AbstractSearchViewModel, using a bit set of dirty flags to
 * decide which views to refresh. Changes to the view model, or to any of its seven observed
 * fields, set a bit under a lock and ask for a rebind. executeBindings then takes and clears those
 * bits, re-registers the observables whose bits are set, reads their values and pushes them into
 * views. Text typed into the search box flows back through an inverse listener into the model's
 * searchText field, so the binding works in both directions.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.AbstractSearchViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Observed fields use local ids 0 to 6, which are the first seven dirty bits; bit 7 marks a new
 * view model and bit 8 marks a full invalidation.
 */
@SuppressWarnings("unchecked")
public class SearchViewBindingImpl extends ActivitySearchPickBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 11 to 25 of the bindings array;
     * slots 0 to 10 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_data_null, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.search_view, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.parentView, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.head_layout, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textViewCancel, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_result, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sort_iv, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.history_view, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_history, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.history_list, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Head and search containers come from slots 2 and 3; this class only clears their tags and
     * binds nothing to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutHead;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutSearch;
    // listeners
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Called when the search box text changes; copies the text into the view model so the
        // model tracks what the user typed.
        @Override
        public void onChange() {
            String searchText = TextViewBindingAdapter.getTextString(etSearchKey);
            // Set the value of field
            AbstractSearchViewModel searchViewModel = SearchViewBindingImpl.this.mSearchViewModel;
            // With no view model, or a null searchText field, the typed text is dropped and
            // nothing is stored.
            if ((searchViewModel != null)) {
                // Get the data source of ObservableField
                ObservableField<String> searchTextData = searchViewModel.searchText;
                if ((searchTextData != null)) {
                    searchTextData.set(searchText);
                }
            }
        }
    };
    // Dirty flag, flagging each field in binding
    private long dirtyFlags = -1L;

    /**
     * Entry point for inflating the binding; it collects every view of the root into an array
     * before the private constructor runs.
     */
    public SearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25, the highest being slot 25 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observable fields this binding can listen to,
        // matching local ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[8]
            , (com.renraren.investmentmanager.ui.ClearEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            );
        // Clearing the tags means a later mapBindings pass on these views does not see them as
        // binding tags again.
        this.bottomLayout.setTag(null);
        this.etSearchKey.setTag(null);
        this.gpHistory.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutHead = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutHead.setTag(null);
        this.layoutSearch = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutSearch.setTag(null);
        this.sortText.setTag(null);
        this.srlLayout.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvOk.setTag(null);
        this.tvSelect.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is shared with observable callbacks that can run on other threads, so
        // every read and write of it goes through this lock.
        synchronized(this) {
                // Only bit 8 is set, but every mask in executeBindings includes 0x100, so all
                // views are rebound and the text watcher is attached.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind has been requested but executeBindings has not yet
            // consumed it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the only one this binding accepts; any other id returns false so the
        // caller knows it was ignored.
        if (19 == variableId) {
            setSearchViewModel((AbstractSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable AbstractSearchViewModel SearchViewModel) {
        // The field is written before the flag so the next executeBindings reads the new model.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 7 appears in the masks of every block except the watcher's, e.g. 0x181 or 0x1a0,
            // so a new model refreshes every bound view and re-registers every observable.
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that property 19 changed, then schedules a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration for that observable; unknown ids
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModelGpHistodryState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSearchViewModelIsShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchViewModelIsSearchEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSearchViewModelShowResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSearchViewModelSearchState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSearchViewModelEnableSureClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSearchViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed; it sets bit 0 so the history group's
     * visibility is re-read, and returning true lets the base class request a rebind.
     */
    private boolean onChangeSearchViewModelGpHistodryState(androidx.databinding.ObservableInt SearchViewModelGpHistodryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 so the bottom layout's visibility is recomputed from resultVisible.
     */
    private boolean onChangeSearchViewModelIsShowResult(androidx.databinding.ObservableBoolean SearchViewModelIsShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, which drives both refreshView and srlLayout visibility.
     */
    private boolean onChangeSearchViewModelIsSearchEmpty(androidx.databinding.ObservableBoolean SearchViewModelIsSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 so tvSelect shows the new selectedText value.
     */
    private boolean onChangeSearchViewModelShowResult(androidx.databinding.ObservableField<java.lang.String> SearchViewModelShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 so the searchView visibility is re-read.
     */
    private boolean onChangeSearchViewModelSearchState(androidx.databinding.ObservableInt SearchViewModelSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 so tvOk's enabled state follows checkedState.
     */
    private boolean onChangeSearchViewModelEnableSureClick(androidx.databinding.ObservableBoolean SearchViewModelEnableSureClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 so the search box text is re-read from searchText.
     */
    private boolean onChangeSearchViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> SearchViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step; a change arriving during the bind then
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt searchViewModelGpHistodryState = null;
        int searchViewModelIsShowResultGetValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean searchViewModelIsShowResult = null;
        int historyListVisibilityValue = 0;
        androidx.databinding.ObservableBoolean searchViewModelIsSearchEmpty = null;
        java.lang.String searchViewModelShowResultValue = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelShowResult = null;
        int searchViewModelSearchStateGetValue = 0;
        androidx.databinding.ObservableInt searchViewModelSearchState = null;
        int searchViewModelIsSearchEmptyGetValueViewVISIBLEViewGONE = 0;
        int searchViewModelIsSearchEmptyGetValueViewGONEViewVISIBLE = 0;
        boolean searchViewModelIsSearchEmptyGetValue = false;
        androidx.databinding.ObservableBoolean searchViewModelEnableSureClick = null;
        boolean searchViewModelIsShowResultGetValue = false;
        BindingCommand searchViewModelSureCommand = null;
        java.lang.String searchViewModelSearchTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelSearchText = null;
        BindingCommand searchViewModelClearHistoryCommand = null;
        // Read once into a local so the whole pass uses one model even if setSearchViewModel runs
        // meanwhile.
        com.renraren.investmentmanager.viewmodel.AbstractSearchViewModel searchViewModel = mSearchViewModel;
        BindingCommand searchViewModelMoreCommand = null;
        boolean searchViewModelEnableSureClickGetValue = false;

        // 0x1ff covers bits 0 to 8; with none set there is nothing to read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 plus bits 7 and 8, so this runs when the history visibility field,
            // the model or everything changed.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.gpHistodryState
                        searchViewModelGpHistodryState = searchViewModel.historyListVisibility;
                    }
                // Moves the listener for local id 0 to the current observable; with a null model
                // it is unregistered and the value stays 0.
                updateRegistration(0, searchViewModelGpHistodryState);


                    // The int is used as is for a visibility, so it must hold a View visibility
                    // constant.
                    if (searchViewModelGpHistodryState != null) {
                        // read SearchViewModel.gpHistodryState.get()
                        historyListVisibilityValue = searchViewModelGpHistodryState.get();
                    }
            }
            // Bit 1 block: resultVisible true gives View.VISIBLE, false or missing gives View.GONE
            // for bottomLayout.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.isShowResult
                        searchViewModelIsShowResult = searchViewModel.resultVisible;
                    }
                updateRegistration(1, searchViewModelIsShowResult);


                    if (searchViewModelIsShowResult != null) {
                        // read SearchViewModel.isShowResult.get()
                        searchViewModelIsShowResultGetValue = searchViewModelIsShowResult.get();
                    }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (searchViewModelIsShowResultGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read SearchViewModel.isShowResult.get() ? View.VISIBLE : View.GONE
                    searchViewModelIsShowResultGetValueViewVISIBLEViewGONE = ((searchViewModelIsShowResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 2 block yields two opposite visibilities: with noResult true, refreshView is
            // VISIBLE and srlLayout GONE, and the reverse when false or null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.isSearchEmpty
                        searchViewModelIsSearchEmpty = searchViewModel.noResult;
                    }
                updateRegistration(2, searchViewModelIsSearchEmpty);


                    if (searchViewModelIsSearchEmpty != null) {
                        // read SearchViewModel.isSearchEmpty.get()
                        searchViewModelIsSearchEmptyGetValue = searchViewModelIsSearchEmpty.get();
                    }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (searchViewModelIsSearchEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read SearchViewModel.isSearchEmpty.get() ? View.VISIBLE : View.GONE
                    searchViewModelIsSearchEmptyGetValueViewVISIBLEViewGONE = ((searchViewModelIsSearchEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read SearchViewModel.isSearchEmpty.get() ? View.GONE : View.VISIBLE
                    searchViewModelIsSearchEmptyGetValueViewGONEViewVISIBLE = ((searchViewModelIsSearchEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bit 3 block; a null model or field leaves the text null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.showResult
                        searchViewModelShowResult = searchViewModel.selectedText;
                    }
                updateRegistration(3, searchViewModelShowResult);


                    if (searchViewModelShowResult != null) {
                        // read SearchViewModel.showResult.get()
                        searchViewModelShowResultValue = searchViewModelShowResult.get();
                    }
            }
            // Bit 4 block reads emptyHistoryVisibility, whose int goes straight to searchView
            // visibility.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.searchState
                        searchViewModelSearchState = searchViewModel.emptyHistoryVisibility;
                    }
                updateRegistration(4, searchViewModelSearchState);


                    if (searchViewModelSearchState != null) {
                        // read SearchViewModel.searchState.get()
                        searchViewModelSearchStateGetValue = searchViewModelSearchState.get();
                    }
            }
            // Bit 5 block; a null model or field gives false, which disables tvOk.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.enableSureClick
                        searchViewModelEnableSureClick = searchViewModel.checkedState;
                    }
                updateRegistration(5, searchViewModelEnableSureClick);


                    if (searchViewModelEnableSureClick != null) {
                        // read SearchViewModel.enableSureClick.get()
                        searchViewModelEnableSureClickGetValue = searchViewModelEnableSureClick.get();
                    }
            }
            // Bit 6 block reads the text written into the search box below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.searchText
                        searchViewModelSearchText = searchViewModel.searchText;
                    }
                // Registration lets onFieldChange set bit 6 when the model updates searchText,
                // including updates the inverse listener itself makes.
                updateRegistration(6, searchViewModelSearchText);


                    if (searchViewModelSearchText != null) {
                        // read SearchViewModel.searchText.get()
                        searchViewModelSearchTextValue = searchViewModelSearchText.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (searchViewModel != null) {
                        // read SearchViewModel.sureCommand
                        searchViewModelSureCommand = searchViewModel.sureCommand;
                        // read SearchViewModel.clearHistoryCommand
                        searchViewModelClearHistoryCommand = searchViewModel.clearHistoryCommand;
                        // read SearchViewModel.moreCommand
                        searchViewModelMoreCommand = searchViewModel.moreCommand;
                    }
            }
        }

        // The view writes below use the same masks as the read blocks above, so a view is touched
        // only when its source was re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            this.bottomLayout.setVisibility(searchViewModelIsShowResultGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Writes the model text into the search box; the adapter is expected to skip the write
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.etSearchKey, searchViewModelSearchTextValue);
        }
        // Only a full invalidation, bit 8, attaches the watcher, so it is set up once and not on
        // every model change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses the raw int from the history visibility field, 0 when there is no model or
            // field.
            this.gpHistory.setVisibility(historyListVisibilityValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.refreshView.setVisibility(searchViewModelIsSearchEmptyGetValueViewVISIBLEViewGONE);
            // srlLayout gets the inverse of refreshView, so with noResult true (e.g. an empty
            // search) only refreshView shows.
            this.srlLayout.setVisibility(searchViewModelIsSearchEmptyGetValueViewGONEViewVISIBLE);
        }
        // The value is 0 when there is no model or field.
        if ((dirtyFlags & 0x190L) != 0) {

            this.searchView.setVisibility(searchViewModelSearchStateGetValue);
        }
        // Rebinds the click commands for sortText, tvDeleteAll and tvOk to the current model's
        // moreCommand, clearHistoryCommand and sureCommand; null commands come through when the
        // model is null.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.sortText, searchViewModelMoreCommand, false);
            ViewAdapter.onClickCommand(this.tvDeleteAll, searchViewModelClearHistoryCommand, false);
            ViewAdapter.onClickCommand(this.tvOk, searchViewModelSureCommand, false);
        }
        // tvOk is enabled only while checkedState is true; a null model disables it.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvOk.setEnabled(searchViewModelEnableSureClickGetValue);
        }
        // Shows the model's selectedText in tvSelect, or null text when no model or field is set.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelect, searchViewModelShowResultValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): searchViewModel.gpHistodryState
        flag 1 (0x2L): searchViewModel.isShowResult
        flag 2 (0x4L): searchViewModel.isSearchEmpty
        flag 3 (0x8L): searchViewModel.showResult
        flag 4 (0x10L): searchViewModel.searchState
        flag 5 (0x20L): searchViewModel.enableSureClick
        flag 6 (0x40L): searchViewModel.searchText
        flag 7 (0x80L): searchViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
