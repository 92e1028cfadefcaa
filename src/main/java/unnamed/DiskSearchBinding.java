/*
 * Binds a search screen's views to an AbstractDiskSearchViewModel. The constructor locates the
 * views and schedules a full bind, and executeBindings copies model values into view visibility,
 * text, enabled state and a click command. Each of five model observables is registered under a
 * slot from 0 to 4, and a change in slot n calls onFieldChange, which sets bit 1 << n in
 * mDirtyFlags. Setting the model sets 0x20 and invalidateAll sets 0x40. executeBindings takes and
 * clears those bits under the lock, re-reads only the values whose masks hit, and writes only the
 * matching views, while searchTextListener carries edits in etSearch back into the model's
 * searchText.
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
import com.renraren.investmentmanager.viewmodel.AbstractDiskSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DiskSearchBinding extends ActivityDiskFileSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 13 of the array that mapBindings returns; the static block fills
     * it before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slots 0 and 2 are not among the views passed to the superclass constructor, so this binding
     * keeps them in its own fields.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;
    // Two-way binding: writes the edited search text back into the view model.
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is written back only if both the model and its searchText field
            // exist; with no model the edit is dropped.
            String searchTextString = TextViewBindingAdapter.getTextString(etSearch);
            AbstractDiskSearchViewModel searchViewModel = DiskSearchBinding.this.searchViewModel;
            if ((searchViewModel != null) ? true : false) {
                ObservableField<String> searchViewModelSearchText = searchViewModel.searchText;
                if ((searchViewModelSearchText == null ? false : true)) {
                    // Setting searchText fires slot 4, so this write marks 0x10 dirty and the next
                    // pass pushes the same text back to etSearch.
                    searchViewModelSearchText.set(searchTextString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 isShowResult, 0x2 isSearchEmpty, 0x4 showResult, 0x8 enableSureClick, 0x10
     * searchText, 0x20 model replaced, 0x40 full invalidate. The field starts at -1, but the
     * constructor's invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_data_null, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.head_layout, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView8, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 13);
    }

    public DiskSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indexes 0 to 13, which the private constructor casts
        // into typed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DiskSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull Object[] bindings) {
        // The 5 matches the five observable slots, 0 to 4, handled by onFieldChange; each cast
        // must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 5,
                (LinearLayout) bindings[4],
                (ClearEditText) bindings[1],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[11],
                (View) bindings[7],
                (RecyclerView) bindings[12],
                (SmartRefreshLayout) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (View) bindings[9],
                (View) bindings[13]);

        resultLayout.setTag(null);
        etSearch.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        contentFrame = (FrameLayout) bindings[2];
        contentFrame.setTag(null);

        refreshLayout.setTag(null);
        tvSure.setTag(null);
        tvResult.setTag(null);

        // invalidateAll then sets 0x40 and requests the first rebind, so every view gets its
        // values on the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange helper accepts only fieldId 0, the whole-object change id that
     * ObservableBoolean and ObservableField report. It then sets its slot's bit and returns true
     * so that a rebind is requested; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeSearchViewModelIsShowResult(androidx.databinding.ObservableBoolean SearchViewModelIsShowResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;

                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeSearchViewModelIsSearchEmpty(androidx.databinding.ObservableBoolean SearchViewModelIsSearchEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }

                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchViewModelShowResult(androidx.databinding.ObservableField<String> SearchViewModelShowResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }

                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchViewModelSearchText(androidx.databinding.ObservableField<String> SearchViewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Slot 3 (enableSureClick) sets 0x8 and slot 4
        // (searchText) sets 0x10, whatever order the helpers appear in.
        switch (localFieldId) {
            case 0: {
                return onChangeSearchViewModelIsShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeSearchViewModelIsSearchEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeSearchViewModelShowResult((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeSearchViewModelEnableSureClick((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeSearchViewModelSearchText((androidx.databinding.ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSearchViewModelEnableSureClick(androidx.databinding.ObservableBoolean SearchViewModelEnableSureClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Taking and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AbstractDiskSearchViewModel searchViewModel = DiskSearchBinding.this.searchViewModel;
        int resultLayoutVisibility;
        int dataNullVisibility;
        String showResultString;
        BindingCommand searchViewModelSureCommand;
        boolean searchViewModelEnableSureClick;
        String searchTextString;
        int refreshLayoutVisibility;

        // 0x7f covers all seven bits. When none is set, every value keeps a default, and no view
        // below is touched because each write checks its own mask.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // refreshLayout starts as GONE (8), and only the not-empty case below makes it VISIBLE
            // (0).
            refreshLayoutVisibility = 8;
            // 0x61 is invalidate 0x40, model 0x20 and isShowResult 0x1; the same mask gates the
            // setVisibility call below, so the value and the view update together.
            long isShowResultDirty = dirtyFlags & 0x61L;
            if (isShowResultDirty != 0L) {
                ObservableBoolean searchViewModelIsShowResult;
                if (searchViewModel != null) {
                    searchViewModelIsShowResult = searchViewModel.isShowResult;
                } else {
                    searchViewModelIsShowResult = null;
                }
                // Attaches slot 0 to the current model's observable in place of any earlier one;
                // with a null model this passes null, so no old model's field stays attached.
                updateRegistration(0, searchViewModelIsShowResult);
                boolean isShowResult;
                if (searchViewModelIsShowResult != null) {
                    isShowResult = searchViewModelIsShowResult.get();
                } else {
                    isShowResult = false;
                }
                if (isShowResultDirty != 0L) {
                    dirtyFlags |= isShowResult ? 4096L : 2048L;
                }
                // Example: isShowResult true gives 0 (VISIBLE) and false gives 8 (GONE); a missing
                // model or field counts as false, so resultLayout is hidden.
                if (!isShowResult) {
                    resultLayoutVisibility = 8;
                } else {
                    resultLayoutVisibility = 0;
                }
            } else {
                resultLayoutVisibility = 0;
            }

            // 0x62 adds isSearchEmpty 0x2 to the shared model and invalidate bits.
            long isSearchEmptyDirty = dirtyFlags & 0x62L;
            if (isSearchEmptyDirty != 0L) {
                ObservableBoolean searchViewModelIsSearchEmpty;
                if (searchViewModel != null) {
                    searchViewModelIsSearchEmpty = searchViewModel.isSearchEmpty;
                } else {
                    searchViewModelIsSearchEmpty = null;
                }
                updateRegistration(1, searchViewModelIsSearchEmpty);
                boolean isSearchEmpty;
                if (searchViewModelIsSearchEmpty != null) {
                    isSearchEmpty = searchViewModelIsSearchEmpty.get();
                } else {
                    isSearchEmpty = false;
                }
                if (isSearchEmptyDirty != 0L) {
                    if (isSearchEmpty) {
                        dirtyFlags = dirtyFlags | 0x100L | 1024L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 512L;
                    }
                }
                // Example: isSearchEmpty true gives ivDataNull 0 and leaves refreshLayout at 8, so
                // only the empty image shows; false gives ivDataNull 8 and refreshLayout 0, so
                // only the list shows. A null model counts as not empty.
                dataNullVisibility = isSearchEmpty ? 0 : 8;
                if (!isSearchEmpty) {
                    refreshLayoutVisibility = 0;
                }
            } else {
                // These defaults are never applied, because the matching setVisibility calls need
                // the same 0x62 bits, which are absent here.
                dataNullVisibility = 0;
                refreshLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> searchViewModelShowResult;
                if (searchViewModel != null) {
                    searchViewModelShowResult = searchViewModel.showResult;
                } else {
                    searchViewModelShowResult = null;
                }
                updateRegistration(2, searchViewModelShowResult);
                if (searchViewModelShowResult != null) {
                    showResultString = searchViewModelShowResult.get();
                } else {
                    showResultString = null;
                }
            } else {
                showResultString = null;
            }

            // sureCommand is a plain field, not an observable, so it is read only when a model is
            // set (0x20) or everything is invalidated (0x40); a later assignment reaches tvSure
            // only at those times.
            searchViewModelSureCommand = (dirtyFlags & 0x60L) != 0L && searchViewModel != null
                    ? searchViewModel.sureCommand : null;

            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableBoolean searchViewModelEnableSureClickField;
                if (searchViewModel != null) {
                    searchViewModelEnableSureClickField = searchViewModel.enableSureClick;
                } else {
                    searchViewModelEnableSureClickField = null;
                }
                updateRegistration(3, searchViewModelEnableSureClickField);
                if (searchViewModelEnableSureClickField != null) {
                    searchViewModelEnableSureClick = searchViewModelEnableSureClickField.get();
                } else {
                    searchViewModelEnableSureClick = false;
                }
            } else {
                searchViewModelEnableSureClick = false;
            }

            // 0x70 adds searchText 0x10 to the model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> searchViewModelSearchText;
                if (searchViewModel != null) {
                    searchViewModelSearchText = searchViewModel.searchText;
                } else {
                    searchViewModelSearchText = null;
                }
                updateRegistration(4, searchViewModelSearchText);
                if (searchViewModelSearchText != null) {
                    searchTextString = searchViewModelSearchText.get();
                } else {
                    searchTextString = null;
                }
            } else {
                searchTextString = null;
            }
        } else {
            searchTextString = null;
            showResultString = null;
            searchViewModelSureCommand = null;
            resultLayoutVisibility = 0;
            dataNullVisibility = 0;
            searchViewModelEnableSureClick = false;
            refreshLayoutVisibility = 0;
        }

        // Each view is written only when its own mask hits, so a change in one observable leaves
        // unrelated views alone.
        if ((dirtyFlags & 0x61L) != 0) {
            this.resultLayout.setVisibility(resultLayoutVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, searchTextString);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only invalidateAll sets 0x40, so the watcher is installed on a full invalidate and
            // not on a model swap. It still reaches whichever model is current, because the
            // listener reads the field at change time.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivDataNull.setVisibility(dataNullVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvSure.setEnabled(searchViewModelEnableSureClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.tvSure, searchViewModelSureCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvResult, showResultString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any earlier bits; 0x40 alone is enough
            // because every write mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSearchViewModel(@Nullable AbstractDiskSearchViewModel SearchViewModel) {
        // The field is assigned before the bit is set and the rebind is requested, so the pass
        // that follows reads the new model.
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            // 0x20 is in every mask except the text-watcher one, so a new model refreshes every
            // value and re-registers slots 0 to 4 against its observables.
            mDirtyFlags |= 0x20L;
        }
        // 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 19 is accepted; any other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setSearchViewModel((AbstractDiskSearchViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
