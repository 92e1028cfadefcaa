/*
 * Data binding for an organization search screen. It shows either an empty-state view or the
 * refresh list depending on the view model's showEmpty flag, binds searchKeyword two-way to
 * searchInput, and attaches backCommand to backText. mDirtyFlagsExt uses bit 1 for a showEmpty
 * change, bit 2 for a searchKeyword change, bit 4 for a new view model and bit 8 for a full
 * invalidation. Observable changes arrive through onFieldChange, while setters and invalidateAll
 * set bits and request a rebind. executeBindings then applies only the groups whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchSelectOrgViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchOrgBinding extends FragmentBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4 (root, searchInput, backText, the FrameLayout and refreshLayout) are absent
        // from this map and have their tags cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_data_null, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.view13, 7);
        sViewsWithIds.put(R.id.imageView7, 8);
        sViewsWithIds.put(R.id.rvList, 9);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mBoundView0;

    /**
     * Inverse side of the two-way text binding: on each text change it copies the current input
     * into searchKeyword, doing nothing when the view model or field is null.
     */
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textVal = TextViewBindingAdapter.getTextString(searchInput);
            SearchSelectOrgViewModel searchViewModel = SearchOrgBinding.this.searchViewModel;
            if ((searchViewModel != null)) {
                ObservableField<String> observableField = searchViewModel.searchKeyword;
                if ((observableField != null)) observableField.set(textVal);
            }
        }
    };

    /**
     * Starts at -1 so every bit reads as set and hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlagsExt = -1L;

    @androidx.annotation.NonNull
    private final FrameLayout mBoundView1;

    public SearchOrgBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only notifications with fieldId 0 set bit 1; any other id returns false and causes no
     * rebind.
     */
    private boolean onChangeSearchViewModelIsSearchEmpty(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlagsExt |= 1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSearchViewModelSearchText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlagsExt |= 2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 for showEmpty
        // and 1 for searchKeyword.
        switch (localFieldId) {
            case 0:
                return onChangeSearchViewModelIsSearchEmpty((ObservableBoolean) object
                        , fieldId);
            case 1:
                return onChangeSearchViewModelSearchText((ObservableField<String>) object
                        , fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlagsExt != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlagsExt = 8L;
        }

        requestRebind();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlagsExt;
            this.mDirtyFlagsExt = 0L;
        }

        SearchSelectOrgViewModel searchViewModel = this.searchViewModel;

        String searchTextValue = null;
        boolean showEmptyValue = false;
        int nullEmptyVisibility = 0;
        BindingCommand backCommand = null;
        int recVisibility = 0;
        // The masks 0xd, 0xe, 0xc and 0x8 choose which groups to rebind. Example: showEmpty turns
        // true, so the flags are 1. Since 1 & 0xd is nonzero, dataNullView becomes VISIBLE and
        // refreshLayout GONE. Since 1 & 0xe and 1 & 0xc are zero, the text and the back command
        // stay as they were.
        long dirtyFlagsAnd = dirtyFlags & 0xf;

        if (((dirtyFlagsAnd != 0L) && (dirtyFlagsAnd & 0xd) != 0L)) {

            ObservableBoolean observableBoolean = null;
            if (searchViewModel != null)
                observableBoolean = searchViewModel.showEmpty;

            // Registering on each pass moves the listener onto the current view model's field, and
            // passing null drops it when there is none.
            updateRegistration(0, observableBoolean);

            if (observableBoolean != null)
                showEmptyValue = observableBoolean.get();

            if ((dirtyFlagsAnd & 0xd) != 0L) {
                if (showEmptyValue)
                    dirtyFlags |= 0x20L | 0x80L;
                else
                    dirtyFlags |= 0x10L | 0x40L;
            }

            // With no view model, showEmptyValue stays false, so the list is shown and the empty
            // view hidden.
            nullEmptyVisibility = showEmptyValue ? View.VISIBLE : View.GONE;
            recVisibility = showEmptyValue ? View.GONE : View.VISIBLE;
        }

        if (((dirtyFlags & 0xe) != 0L)) {
            ObservableField<String> observableField = null;
            if (searchViewModel != null)
                observableField = searchViewModel.searchKeyword;

            // Tracked as local field 1, so any later keyword change sets bit 2.
            updateRegistration(1, observableField);

            if (observableField != null)
                searchTextValue = observableField.get();
        }

        if (((dirtyFlags & 0xc) != 0L)) {
            if (searchViewModel != null) {
                backCommand = searchViewModel.backCommand;
            }
        }

        // A null keyword is passed to setText when the view model or field is missing.
        if (((dirtyFlags & 0xe) != 0L)) {
            TextViewBindingAdapter.setText(this.searchInput, searchTextValue);
        }

        // The watcher is attached only when bit 8 is set, as at construction, not on each keyword
        // or view-model change.
        if (((dirtyFlags & 0x8) != 0L)) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput
                    , null
                    , null
                    , null
                    , searchTextListener);
        }

        if (((dirtyFlags & 0xd) != 0L)) {
            this.dataNullView.setVisibility(nullEmptyVisibility);
            this.refreshLayout.setVisibility(recVisibility);
        }

        if (((dirtyFlags & 0xc) != 0L)) {
            ViewAdapter.onClickCommand(this.backText, backCommand, false);
        }
    }

    @Override
    public void setSearchViewModel(@androidx.annotation.Nullable SearchSelectOrgViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;

        synchronized (this) {
            // Bit 4 falls in the 0xd, 0xe and 0xc masks, so a new view model rebinds visibility,
            // text and the back command, but not the text watcher.
            this.mDirtyFlagsExt |= 4L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setSearchViewModel((SearchSelectOrgViewModel) variable);
        } else variableSet = false;

        return variableSet;
    }


    private SearchOrgBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observable local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
                , (ClearEditText) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
        );
        this.searchInput.setTag(null);
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.FrameLayout) bindings[3];
        this.mBoundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }


}
