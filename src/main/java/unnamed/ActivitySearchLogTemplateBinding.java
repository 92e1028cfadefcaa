/*
 * Binds a search screen with a refresh layout to a SearchBaseViewModel. The keyword text is shown
 * in etSearch, edits are written back to keyword by an inverse listener, and closeCommand is
 * attached to the cancel text. It uses the same three-bit scheme: 0x1 for the keyword value, 0x2
 * for a replaced view model, 0x4 for a full invalidation. setSearchItemViewModel or a keyword
 * change sets a bit and requests a rebind; executeBindings swaps the flags out under a lock and
 * touches only the views the set bits cover. setVariable is the generic entry point and routes id
 * 18 to setSearchItemViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchLogTemplateBinding extends SearchLogTemplateBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Id-only views take slots 3 to 7. Slot 6 is the refresh layout and slot 7 the list, and
        // the constructor passes them to the base class in that order.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.view14, 3);
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.view13, 4);
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.imageView7, 5);
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.srl_layout, 6);
        VIEWS_WITH_IDS.put(com.renraren.saas_cloud.R.id.rv_list, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is written into keyword only when the view model and its keyword are both
            // non-null; otherwise the edit is not kept anywhere.
            String editTextString = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // SearchItemViewModel.keyword
            androidx.databinding.ObservableField searchItemViewModelSearchText = null;
            // SearchItemViewModel
            SearchBaseViewModel searchItemViewModel = ActivitySearchLogTemplateBinding.this.searchItemViewModel;

            boolean searchItemViewModelJavaLangObjectNull = false;
            // SearchItemViewModel != null
            searchItemViewModelJavaLangObjectNull = (searchItemViewModel) != (null);
            if (searchItemViewModelJavaLangObjectNull) {


                searchItemViewModelSearchText = searchItemViewModel.keyword;

                boolean searchItemViewModelSearchTextJavaLangObjectNull = false;
                searchItemViewModelSearchTextJavaLangObjectNull = (searchItemViewModelSearchText) != (null);
                if (searchItemViewModelSearchTextJavaLangObjectNull) {


                    // The write fires keyword's change notification, which marks flag 0x1 and
                    // leads to a rebind that sets the same string back into etSearch.
                    searchItemViewModelSearchText.set(((java.lang.String) editTextString));
                }
            }
        }
    };
    // dirty flags
    private long dirtyFlags = -1;

    public ActivitySearchLogTemplateBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots here: the root at 0, etSearch at 1, cancelText at 2, and five id-only views
        // at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySearchLogTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observable, keyword, tracked under local id 0.
        super(bindingComponent, root, 1
                , (com.renraren.investmentmanager.ui.ClearEditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
        );
        // initialize fields
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        // set root view as the binding root
        setRootTag(root);
        // invalidate all dynamic values for initial bind
        invalidateAll();
    }
    /**
     * ObservableField.set notifies with field id 0, so only that case marks keyword dirty. Any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeSearchItemViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> SearchItemViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that updateRegistration(0, ...) assigned to keyword; no other ids
        // are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItemViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true for the initial -1, before the first invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending 0x1 or 0x2 bits. That is harmless because 0x4
            // passes all three masks below and forces a full rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A keyword or view model change during the
        // view updates sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchItemViewModelSearchTextGet = null;
        // localize variables for thread safety
        // SearchItemViewModel
        SearchBaseViewModel searchItemViewModel = ActivitySearchLogTemplateBinding.this.searchItemViewModel;

        boolean searchItemViewModelJavaLangObjectNull = false;
        // SearchItemViewModel.closeCommand
        BindingCommand searchItemViewModelCloseCommand = null;
        // SearchItemViewModel.keyword
        androidx.databinding.ObservableField searchItemViewModelSearchText = null;
        // SearchItemViewModel.keyword != null

        boolean searchItemViewModelSearchTextJavaLangObjectNull = false;


        // Both keyword and closeCommand are read inside this one 0x7 block. The inner 0x6 test
        // keeps closeCommand null when only keyword changed, and the 0x6 block below is then
        // skipped as well, so that null is never applied.
        if ((dirtyFlags & 0x7L) != 0) {
            searchItemViewModelJavaLangObjectNull = (searchItemViewModel) != (null);
            if (searchItemViewModelJavaLangObjectNull) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // read SearchItemViewModel.closeCommand
                    searchItemViewModelCloseCommand = searchItemViewModel.closeCommand;
                }

                // read SearchItemViewModel.keyword
                searchItemViewModelSearchText = searchItemViewModel.keyword;
            }
            // Runs even with a null view model, passing null to drop a listener left on a former
            // keyword field. With a new view model it moves the listener to that model's keyword.
            updateRegistration(0, searchItemViewModelSearchText);

            // read SearchItemViewModel.keyword != null
            searchItemViewModelSearchTextJavaLangObjectNull = (searchItemViewModelSearchText) != (null);
            if (searchItemViewModelSearchTextJavaLangObjectNull) {


                // The raw ObservableField needs this cast. A null view model or keyword leaves the
                // string null, and etSearch then gets null text.
                searchItemViewModelSearchTextGet = (java.lang.String) searchItemViewModelSearchText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, searchItemViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, which happens on the constructor's invalidateAll or a
            // later one, not on ordinary keyword or view model changes.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchTextWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the command is null, and null is handed to the click adapter.
            // For example, flags 0x2 from setSearchItemViewModel pass 0x6, so this runs; flags 0x1
            // from typing do not.
            ViewAdapter.onClickCommand(this.cancelText, searchItemViewModelCloseCommand, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): SearchItemViewModel.keyword
        flag 1 (0x2L): SearchItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setSearchItemViewModel(@androidx.annotation.Nullable SearchBaseViewModel SearchItemViewModel) {
        // Bit 0x2 is ORed in, so a keyword change already pending keeps its 0x1 bit and both are
        // handled in one executeBindings pass.
        this.searchItemViewModel = SearchItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property 18 is the same id that setVariable accepts for this view model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 returns false and leaves the binding untouched.
        if (18 == variableId) {
            setSearchItemViewModel((SearchBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
