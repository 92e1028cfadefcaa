/*
 * Binds a search-and-select screen to its view model: an empty-state image or the refresh layout,
 * a back command, a confirm button the model enables, a result label and a two-way search field.
 * Changes to four observable model fields arrive through onFieldChange, and each sets one bit in
 * dirtyFlags; setting the view model or calling invalidateAll sets broader bits. executeBindings
 * takes a snapshot of those bits, clears them, and re-reads and pushes only the values whose bits
 * are set. The edit text's watcher writes typed text back into the model's keyword field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchSelectDirViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchSelectDirBinding extends SearchSelectDirBindingBase {
    /**
     * Null, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 7 to 13 of the 14-slot bindings
     * array, so mapBindings can still place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding: pushes text typed into searchEditText back into searchViewModel.searchKeyword. It
     * does nothing while the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener searchTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Each null check below means that a missing view model or keyword field drops the
            // edit instead of throwing.
            String textString = TextViewBindingAdapter.getTextString(searchEditText);
            SearchSelectDirViewModel searchViewModel = SearchSelectDirBinding.this.searchViewModel;
            boolean vm_NotNull = (searchViewModel != null);
            if (vm_NotNull) {
                ObservableField<String> searchText = searchViewModel.searchKeyword;
                boolean searchText_NotNull = searchText != null;
                if (searchText_NotNull) {
                    //将双向绑定的数据同步到ViewModel
                    searchText.set(textString);
                }
            }
        }
    };
    // Bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_data_null, 7);
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.view13, 9);
        sViewsWithIds.put(R.id.imageView7, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.view31, 13);
    }

    public SearchSelectDirBinding(@Nullable androidx.databinding.DataBindingComponent bindingComp, @NonNull View view) {
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 14, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole observable changed; any other id is ignored and returns false.
     * This method sets bit 0x4, so the next pass re-reads hasSelection and enables or disables the
     * confirm button.
     */
    private boolean onChangeSearchViewModelEnableSureClick(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x1 makes the next pass re-read showEmpty and swap the visibility of the empty image and
     * the refresh layout.
     */
    private boolean onChangeSearchViewModelIsSearchEmpty(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 0x8 makes the next pass re-read searchKeyword and push it into the edit text.
     */
    private boolean onChangeSearchViewModelSearchText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 0x2 makes the next pass re-read selectedLabel into tvResult.
     */
    private boolean onChangeSearchViewModelShowResult(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field ids match the updateRegistration slots in executeBindings: 0 is showEmpty, 1 is
     * selectedLabel, 2 is hasSelection and 3 is searchKeyword. Returning true reports that a
     * rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchViewModelIsSearchEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeSearchViewModelShowResult((ObservableField) object, fieldId);
            case 2:
                return this.onChangeSearchViewModelEnableSureClick((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeSearchViewModelSearchText((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the ones that invalidateAll and setSearchViewModel set,
        // counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x20 alone. Every mask tested in executeBindings
            // includes 0x20, so this still forces every value to be re-read, and 0x20 by itself
            // also attaches the text watcher.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        int listVisibility;
        // The snapshot is taken and cleared under the lock, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 63 (0x3F) covers all six bits in use. When none is set, nothing is read, and because
        // every later mask lies within 63, nothing is written to the views.
        boolean anyDirty = (63L & flags) != 0L;
        SearchSelectDirViewModel searchViewModel = SearchSelectDirBinding.this.searchViewModel;
        BindingCommand bindingCommand = null;
        boolean isSearchEmpty = false;
        int emptyViewVisibility = 0;
        int refreshVisibility = 0;
        boolean enableSureClick = false;
        String showResult = null;
        String searchText = null;
        if (anyDirty) {
            // Mask 0x30: backCommand is not observable, so it is re-read only on a new view model
            // (0x10) or a full invalidation (0x20).
            if ((flags & 0x30L) != 0L && searchViewModel != null) {
                bindingCommand = searchViewModel.backCommand;
            }
            if ((flags & 0x31L) != 0L) {
                ObservableBoolean isSearchEmptyField = null;
                if (searchViewModel != null) {
                    isSearchEmptyField = searchViewModel.showEmpty;
                }
                // Re-registering slot 0 moves the listener to the current model's field, or drops
                // it when the field is null, so an old model's changes stop marking this binding
                // dirty.
                this.updateRegistration(0, isSearchEmptyField);
                isSearchEmpty = false;
                if (isSearchEmptyField != null) {
                    isSearchEmpty = isSearchEmptyField.get();
                }
                if ((flags & 0x31L) != 0L) {
                    flags = isSearchEmpty ? (flags | 0x80L | 512L) : (flags | 0x40L | 256L);
                }
                // Example: showEmpty true gives the empty image 0 (VISIBLE) and the list 8 (GONE);
                // false, or a null field, gives the reverse.
                emptyViewVisibility = isSearchEmpty ? 0 : 8;
                listVisibility = isSearchEmpty ? 8 : 0;
            } else {
                // These values are never applied here, because the views use them only under mask
                // 0x31, which is clear in this branch.
                emptyViewVisibility = 0;
                listVisibility = 0;
            }
            if ((flags & 0x32L) != 0L) {
                ObservableField<String> showResultField = null;
                if (searchViewModel != null) {
                    showResultField = searchViewModel.selectedLabel;
                }
                this.updateRegistration(1, showResultField);
                showResult = null;
                if (showResultField != null) {
                    showResult = showResultField.get();
                }
            }
            if ((flags & 0x34L) != 0L) {
                ObservableBoolean enableSureClickField = null;
                if (searchViewModel != null) {
                    enableSureClickField = searchViewModel.hasSelection;
                }
                this.updateRegistration(2, enableSureClickField);
                // A missing view model or field leaves the confirm button disabled.
                enableSureClick = false;
                if (enableSureClickField != null) {
                    enableSureClick = enableSureClickField.get();
                }
            }
            if ((flags & 0x38L) != 0L) {
                ObservableField<String> searchTextField = null;
                if (searchViewModel != null) {
                    searchTextField = searchViewModel.searchKeyword;
                }
                this.updateRegistration(3, searchTextField);
                searchText = null;
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                }
            }
            refreshVisibility = listVisibility;
        }
        if ((flags & 0x38L) != 0L) {
            // Text is set before the watcher is attached below, so on the first pass, pushing the
            // model's keyword does not at once call searchTextCallback.
            TextViewBindingAdapter.setText(this.searchEditText, searchText);
        }
        if ((flags & 0x20L) != 0L) {
            // Attached only under bit 0x20, that is after invalidateAll, so a watcher is installed
            // on a full invalidation and not on each keyword change.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.searchTextCallback);
        }
        if ((flags & 0x31L) != 0L) {
            this.ivDataNull.setVisibility(emptyViewVisibility);
            this.smartRefreshLayout.setVisibility(refreshVisibility);
        }
        if ((flags & 0x30L) != 0L) {
            // tvBack gets the model's backCommand, or null when no view model is set.
            ViewAdapter.onClickCommand(this.tvBack, bindingCommand, false);
        }
        if ((flags & 0x34L) != 0L) {
            this.uploadButton.setEnabled(enableSureClick);
        }
        if ((flags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.tvResult, showResult);
        }
    }

    @Override
    public void setSearchViewModel(@Nullable SearchSelectDirViewModel searchSelectDirViewModel) {
        this.searchViewModel = searchSelectDirViewModel;
        synchronized (this) {
            // Bit 0x10 lies in every mask, so the next pass re-reads and re-registers all four
            // fields against the new model. A null model gives defaults: the empty image is
            // hidden, the list is visible, the button is disabled and the texts are null.
            this.dirtyFlags |= 0x10L;
        }
        // Variable id 19 is the same id that setVariable accepts.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean handled = true;
        // Only id 19 is handled, and other ids return false without any change; an object of
        // another type throws ClassCastException at the cast.
        if (19 == variableId) {
            this.setSearchViewModel((SearchSelectDirViewModel) viewModel);
        } else {
            handled = false;
        }
        return handled;
    }

    private SearchSelectDirBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor receives views by their bindings-array slot; the 4 is the number of
        // observable-field slots (0 to 3) that updateRegistration uses.
        super(bindingComponent, view, 4, (LinearLayout) bindings[12], (ClearEditText) bindings[1],
                (ConstraintLayout) bindings[8], (ImageView) bindings[10], (View) bindings[7],
                (RecyclerView) bindings[11], (SmartRefreshLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (View) bindings[9], (View) bindings[13]);
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.searchEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvBack.setTag(null);
        this.uploadButton.setTag(null);
        this.tvResult.setTag(null);
        this.setRootTag(view);
        // Starts with all bindings pending, so the first executeBindings pushes every value and
        // attaches the text watcher; this overwrites the -1 initial value of dirtyFlags.
        this.invalidateAll();
    }
}
