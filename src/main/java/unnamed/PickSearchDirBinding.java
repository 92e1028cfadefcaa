/*
 * Keeps a screen's views in step with a PickSearchDirViewModel through data binding. Each
 * observable the layout reads is registered under a local id. A change to it reaches
 * onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock, rereads only the values whose bits are set, re-registers the
 * observables and pushes the values into the views. Text typed into searchInput flows back through
 * searchTextCallback into the same searchValue field, so the input and the view model form a
 * two-way pair.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.PickSearchDirViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PickSearchDirBinding extends ActivitySearchPickFileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id get the fixed slots 7 to 13 in the bindings array. Slots 0 to 6 hold
        // the views the layout marks for binding, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_data_null, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.head_layout, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textViewCancel, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 13);
    }

    /**
     * Copies the text typed in searchInput into viewModel.searchValue. It does nothing while the view
     * model or its field is null.
     */
    private InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            //  Inverse of viewModel.searchValue.get()
            String viewModelSearchValueGet = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            PickSearchDirViewModel viewModel = searchViewModel;
            // viewModel.searchValue != null
            boolean viewModelSearchValueJavaLangObjectNull = false;
            // viewModel.searchValue
            ObservableField<String> viewModelSearchValue = null;

            viewModelSearchValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchValueJavaLangObjectNull) {

                viewModelSearchValue = viewModel.searchValue;

                viewModelSearchValueJavaLangObjectNull = (viewModelSearchValue) != (null);
                if (viewModelSearchValueJavaLangObjectNull) {

                    viewModelSearchValue.set(((String) (viewModelSearchValueGet)));
                }
            }
        }
    };
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final ConstraintLayout headLayout;

    // 0x1 searchViewModel.showResultFlag, 0x2 searchViewModel.noDataFlag,
    // 0x4 searchViewModel.selectedHint, 0x8 searchViewModel.showResultFlag,
    // 0x10 searchViewModel.searchValue, 0x20 searchViewModel, 0x40 all bindings
    private long mDirtyFlags = -1L;


    public PickSearchDirBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots, 0 to 13, that mapBindings fills from the root view. Each cast
        // below depends on the view type found at that slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PickSearchDirBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local ids, 0 to 4, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[4]
                , (ClearEditText) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[11]
                , (View) bindings[7]
                , (RecyclerView) bindings[12]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[9]
                , (View) bindings[13]
        )
        ;
        this.searchLayout.setTag(null);
        this.searchInput.setTag(null);
        this.mainLayout =
                (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.headLayout =
                (ConstraintLayout) bindings[2];
        this.headLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvSure.setTag(null);
        this.tvShowResult.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model: searchLayout and retryView become GONE,
        // refreshLayout VISIBLE, tvSure disabled and both texts null.
        invalidateAll();
    }

    /**
     * Handles local id 3, which executeBindings registers on showResultFlag, so tvSure's enabled
     * state is recomputed. Only field id 0, with which these observables report a whole-value
     * change, counts. Any other id returns false, and no rebind follows.
     */
    private boolean onChangeSearchViewModelEnableSureClick(ObservableBoolean searchViewModelEnableSureClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is noDataFlag. Its bit refreshes both retryView and refreshLayout.
     */
    private boolean onChangeSearchViewModelIsSearchEmpty(ObservableBoolean searchViewModelIsSearchEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is also showResultFlag. Because ids 0 and 3 listen on the same observable, one
     * change runs this handler and the 0x8 handler, so searchLayout and tvSure update together.
     */
    private boolean onChangeSearchViewModelIsShowResult(ObservableBoolean searchViewModelIsShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is searchValue. This also fires after searchTextCallback writes typed text back
     * into it.
     */
    private boolean onChangeSearchViewModelSearchText(ObservableField<String> searchViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is selectedHint, which feeds tvShowResult's text.
     */
    private boolean onChangeSearchViewModelShowResult(ObservableField<String> searchViewModelShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Routes a change by the local id given at registration. Returning true makes the base
        // class schedule a rebind. Each cast matches the type registered under that id in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSearchViewModelIsShowResult(((ObservableBoolean) object), fieldId);
            case 1:
                return onChangeSearchViewModelIsSearchEmpty(((ObservableBoolean) object), fieldId);
            case 2:
                return onChangeSearchViewModelShowResult(((ObservableField<String>) object), fieldId);
            case 3:
                return onChangeSearchViewModelEnableSureClick(((ObservableBoolean) object), fieldId);
            case 4:
                return onChangeSearchViewModelSearchText(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, because invalidateAll leaves 0x40 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing in. 0x40 lies in every mask executeBindings tests, so
            // alone it forces every value to be reread and the text watcher to be attached.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every branch below uses the same view model even if setSearchViewModel
        // runs meanwhile.
        PickSearchDirViewModel searchViewModel = this.searchViewModel;

        int searchViewModelIsShowResultViewVISIBLEViewGONE = 0;
        String searchViewModelSearchTextGet = null;
        BindingCommand searchViewModelSureCommand = null;
        int searchViewModelNoDataFlagViewVISIBLEViewGONE = 0;
        int searchViewModelIsSearchEmptyViewGONEViewVISIBLE = 0;
        String searchViewModelShowResultGet = null;
        boolean searchViewModelEnableSureClickGet = false;

        // 0x7f covers all seven source bits. Every mask below lies inside it, so with no bit set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means a full rebind (0x40), a new view model (0x20) or a showResultFlag change
            // (0x1).
            if ((dirtyFlags & 0x61L) != 0) {
                // read searchViewModel.showResultFlag
                ObservableBoolean searchViewModelShowResultFlag = null;
                boolean searchViewModelIsShowResult = false;

                if (searchViewModel != null) {
                    searchViewModelShowResultFlag = searchViewModel.showResultFlag;
                }
                // Registers this binding on the current flag under id 0. Passing null when there
                // is no view model drops the earlier registration, so an old model's flag stops
                // causing rebinds.
                updateRegistration(0, searchViewModelShowResultFlag);

                if (searchViewModelShowResultFlag != null) {
                    searchViewModelIsShowResult = searchViewModelShowResultFlag.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (searchViewModelIsShowResult) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // A true flag gives View.VISIBLE. A false or missing flag gives View.GONE.
                searchViewModelIsShowResultViewVISIBLEViewGONE = ((searchViewModelIsShowResult) ? (View.VISIBLE) : (View.GONE));
            }

            // One flag drives two views in opposite ways. retryView is shown when noDataFlag is
            // true, and refreshLayout is hidden then.
            if ((dirtyFlags & 0x62L) != 0) {
                // read searchViewModel.noDataFlag
                ObservableBoolean searchViewModelNoDataFlag = null;
                boolean searchViewModelIsSearchEmpty = false;

                if (searchViewModel != null) {
                    searchViewModelNoDataFlag = searchViewModel.noDataFlag;
                }
                // Same registration pattern under id 1. A replaced view model's noDataFlag is
                // released here.
                updateRegistration(1, searchViewModelNoDataFlag);

                if (searchViewModelNoDataFlag != null) {
                    searchViewModelIsSearchEmpty = searchViewModelNoDataFlag.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (searchViewModelIsSearchEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // With no view model the flag reads false, so retryView is GONE and refreshLayout
                // VISIBLE.
                searchViewModelNoDataFlagViewVISIBLEViewGONE = ((searchViewModelIsSearchEmpty) ? (View.VISIBLE) : (View.GONE));
                searchViewModelIsSearchEmptyViewGONEViewVISIBLE = ((searchViewModelIsSearchEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read searchViewModel.selectedHint
                ObservableField<String> searchViewModelSelectedHint = null;

                if (searchViewModel != null) {
                    searchViewModelSelectedHint = searchViewModel.selectedHint;
                }
                // A missing hint leaves the text null, and tvShowResult is cleared.
                updateRegistration(2, searchViewModelSelectedHint);

                if (searchViewModelSelectedHint != null) {
                    searchViewModelShowResultGet = searchViewModelSelectedHint.get();
                }
            }

            // sureCommand is a plain field, not an observable, so it is reread only on a full
            // rebind or a new view model. Replacing it on the same model does not reach tvSure.
            if ((dirtyFlags & 0x60L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelSureCommand = searchViewModel.sureCommand;
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                // read searchViewModel.showResultFlag
                ObservableBoolean searchViewModelEnableSureClick = null;

                if (searchViewModel != null) {
                    searchViewModelEnableSureClick = searchViewModel.showResultFlag;
                }
                // Registered on showResultFlag under id 3, a second listener on the observable
                // already held by id 0. Each id sets its own dirty bit.
                updateRegistration(3, searchViewModelEnableSureClick);

                if (searchViewModelEnableSureClick != null) {
                    searchViewModelEnableSureClickGet = searchViewModelEnableSureClick.get();
                }
            }

            // searchValue feeds searchInput, and searchTextCallback writes into it. The read and the
            // write use the same field.
            if ((dirtyFlags & 0x70L) != 0) {
                // read searchViewModel.searchValue
                ObservableField<String> searchViewModelSearchText = null;

                if (searchViewModel != null) {
                    searchViewModelSearchText = searchViewModel.searchValue;
                }
                // Same pattern under id 4, tying searchValue changes to the 0x10 bit.
                updateRegistration(4, searchViewModelSearchText);

                if (searchViewModelSearchText != null) {
                    searchViewModelSearchTextGet = searchViewModelSearchText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            this.searchLayout.setVisibility(searchViewModelIsShowResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Also runs for the echo of typing. searchTextCallback sets searchValue, which sets
            // 0x10 and brings the same text back here. The adapter's setText leaves the view alone
            // when the content has not changed, so the cursor stays where it is.
            TextViewBindingAdapter.setText(this.searchInput, searchViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only when 0x40 is set, because searchTextCallback is one fixed object.
            // Passes for other bits leave the existing watcher in place.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextCallback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.retryView.setVisibility(searchViewModelNoDataFlagViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(searchViewModelIsSearchEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // tvSure is enabled exactly when showResultFlag is true. A false flag or no view model
            // disables it.
            this.tvSure.setEnabled(searchViewModelEnableSureClickGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.tvSure, searchViewModelSureCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowResult, searchViewModelShowResultGet);
        }
    }

    @Override
    public void setSearchViewModel(@Nullable PickSearchDirViewModel SearchViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings sees the new
        // model. 0x20 is in every mask, so all values are reread and every observable is
        // re-registered on that model.
        this.searchViewModel = SearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 19 is the variable id this layout uses for the view model, the same id setVariable
        // accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller learns this layout has no such variable. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setSearchViewModel((PickSearchDirViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
