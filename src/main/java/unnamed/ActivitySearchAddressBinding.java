/*
 * Keeps a search screen's layout in step with a SearchAddressListViewModel. The view model's
 * keyword text fills the search field, typing in that field is written back into keyword, and the
 * cancel text gets the view model's finish command as its click handler. A long of dirty flags
 * records what changed: 0x1 for the keyword value, 0x2 for a replaced view model, 0x4 for a full
 * invalidation. Setters and field listeners set bits and request a rebind; executeBindings later
 * takes and clears the flags and updates only the views those bits affect, with the lock on this
 * guarding the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SearchAddressListViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchAddressBinding extends SearchAddressBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views that have layout ids but no bound expressions get fixed slots 3 to 6 in the array
        // built by mapBindings; slots 0 to 2 hold the root, the search field and the cancel text.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.view14, 3);
        VIEWS_WITH_IDS.put(R.id.view13, 4);
        VIEWS_WITH_IDS.put(R.id.imageView7, 5);
        VIEWS_WITH_IDS.put(R.id.rv_list, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the field's text changes. The text is copied into keyword only when both
            // the view model and keyword are non-null; otherwise the typed text is dropped.
            String editTextString = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel.keyword
            androidx.databinding.ObservableField viewModelSearchText = null;
            // viewModel
            SearchAddressListViewModel viewModel = ActivitySearchAddressBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.keyword;

                boolean viewModelSearchTextJavaLangObjectNull = false;
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {


                    // Setting keyword fires its own change notification, which sets flag 0x1 and
                    // schedules a rebind that sets the same text back into the field.
                    viewModelSearchText.set(((java.lang.String) editTextString));
                }
            }
        }
    };
    // dirty flags
    private long dirtyFlags = -1;

    public ActivitySearchAddressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: index 0 is the root layout, 1 and 2 are the search field and cancel text,
        // and 3 to 6 are the views listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivitySearchAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base constructor is the number of observable fields this binding
        // listens to, matching the single local field id 0 used for keyword.
        super(bindingComponent, root, 1
                , (com.renraren.investmentmanager.ui.ClearEditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
        );
        // initialize fields
        this.searchEdit.setTag(null);
        // Slot 0 is the root layout; its tag is cleared once mapBindings has located it, and
        // setRootTag below then marks the root with this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        // set root view as the binding root
        setRootTag(root);
        // invalidate all dynamic values for initial bind
        invalidateAll();
    }
    /**
     * ObservableField.set notifies with field id 0, so only that id marks keyword dirty. Any other
     * id is reported as unhandled and causes no rebind.
     */
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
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
        // Local id 0 is the only registered observable, the one that updateRegistration(0, ...)
        // attached to keyword.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, including the -1 value held before the first
            // invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 0x1 and 0x2 are dropped. That is harmless
            // because 0x4 alone passes every mask in executeBindings, so all views are rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes arriving while the views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        // localize variables for thread safety
        // viewModel
        SearchAddressListViewModel viewModel = ActivitySearchAddressBinding.this.viewModel;
        // viewModel.finishCommand
        BindingCommand viewModelFinishCommand = null;
        // viewModel.keyword
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // viewModel.keyword != null

        boolean viewModelSearchTextJavaLangObjectNull = false;

        // Mask 0x7 means any change re-reads keyword, and re-registering slot 0 moves the listener
        // to whichever field the current view model holds.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.keyword
            viewModelSearchText = viewModel != null ? viewModel.keyword : null;
            // With a null view model this passes null, which drops any listener left on a previous
            // keyword field; the search field then gets null text.
            updateRegistration(0, viewModelSearchText);
            // viewModel.keyword != null
            viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
            if (viewModelSearchTextJavaLangObjectNull) {
                // read viewModel.keyword.get()
                viewModelSearchTextGet = viewModelSearchText.get();
            }
        }
        // Mask 0x6 skips this when only keyword changed. With flags 0x1, 0x1 & 0x6 is 0, so the
        // click command is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel.finishCommand
                viewModelFinishCommand = viewModel != null ? viewModel.finishCommand : viewModelFinishCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation (0x4), which the constructor triggers, so the
            // watcher is not attached again on each text or view model change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchTextWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.cancelText, viewModelFinishCommand, false);
        }

    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setViewModel((SearchAddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchAddressListViewModel ViewModel) {
        // Replacing the view model sets 0x2, which passes masks 0x7 and 0x6 but not 0x4. The text
        // and click command are rebound, while the watcher stays as installed.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners of this binding are told that property 32 changed before the rebind is
        // requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
