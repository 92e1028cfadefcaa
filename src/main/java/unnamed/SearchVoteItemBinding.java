/*
 * Binds a search layout to a SearchVoteViewModel both ways. keyword fills searchInput, chosenText
 * fills tvSelect, chosenColor becomes tvOk's background, and tvFirst and tvOk run closeCommand and
 * confirmCommand. Two inverse listeners copy edits in searchInput and tvSelect back into keyword
 * and chosenText. The setter and onFieldChange set bits in mDirtyFlags, and executeBindings later
 * takes the bits and updates only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches both listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchVoteViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchVoteItemBinding extends BaseSearchVoteItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Gives slots 5 to 10 of the 11-slot mapBindings array to the ids of views that receive no
        // bound values, so they can be handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view14, 5);
        sViewsWithIds.put(R.id.view13, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.view31, 9);
        sViewsWithIds.put(R.id.view30, 10);
    }

    /**
     * Slot 0 of the mapped array; touched only in the constructor, where its tag is cleared.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Copies edits in searchInput into keyword. The view model is read anew on every change, so
     * swapping it needs no new watcher. With no view model or a null keyword, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            SearchBaseViewModel searchItemViewModel = SearchVoteItemBinding.this.searchItemViewModel;
            androidx.databinding.ObservableField<java.lang.String> searchItemViewModelSearchTextGet = null;
            boolean searchItemViewModelJavaLangObjectNull = false;
            boolean searchItemViewModelSearchTextInsearchTextInJavaLangObjectNullboolean = false;

            searchItemViewModelJavaLangObjectNull = (searchItemViewModel) != (null);
            if (searchItemViewModelJavaLangObjectNull) {


                searchItemViewModelSearchTextGet = searchItemViewModel.keyword;

                searchItemViewModelSearchTextInsearchTextInJavaLangObjectNullboolean = (searchItemViewModelSearchTextGet) != (null);
                if (searchItemViewModelSearchTextInsearchTextInJavaLangObjectNullboolean) {

                    searchItemViewModelSearchTextGet.set(textString);
                }
            }
        }
    };
    /**
     * Counterpart for tvSelect: its text is written into chosenText of the current view model.
     * Nothing is stored if the view model or chosenText is null.
     */
    private androidx.databinding.InverseBindingListener inputTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvSelect);
            com.renraren.investmentmanager.viewmodel.SearchVoteViewModel searchItemViewModel = SearchVoteItemBinding.this.searchItemViewModel;
            androidx.databinding.ObservableField<java.lang.String> searchItemViewModelSearchTextGet = null;
            boolean searchItemViewModelJavaLangObjectNull = false;
            boolean searchItemViewModelSearchTextInsearchTextInJavaLangObjectNullboolean = false;

            searchItemViewModelJavaLangObjectNull = (searchItemViewModel) != (null);
            if (searchItemViewModelJavaLangObjectNull) {


                searchItemViewModelSearchTextGet = searchItemViewModel.chosenText;

                searchItemViewModelSearchTextInsearchTextInJavaLangObjectNullboolean = (searchItemViewModelSearchTextGet) != (null);
                if (searchItemViewModelSearchTextInsearchTextInJavaLangObjectNullboolean) {

                    searchItemViewModelSearchTextGet.set(textString);
                }
            }
        }
    };
    // dirty bits: 0x1 search text, 0x2 selection text, 0x4 button color, 0x8 view model, 0x10 all
    private long mDirtyFlags = -1L;

    public SearchVoteItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills eleven slots, matching the highest index used here, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchVoteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is how many observables this binding watches, the local ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ClearEditText) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
        );
        // The root and the four views that get bound values had tags that let mapBindings locate
        // them; those tags are cleared after capture.
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvOk.setTag(null);
        this.tvSelect.setTag(null);
        // Ties the root view to this binding; invalidateAll then sets the full-rebind bit and
        // requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is keyword, 1 is chosenText, 2 is
        // chosenColor. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSearchItemViewModelSearchText(
                        (androidx.databinding.ObservableField<java.lang.String>)
                                object, fieldId);
            case 1:
                return onChangeSearchItemViewModelIsSelectNum(
                        (androidx.databinding.ObservableField<java.lang.String>)
                                object, fieldId);
            case 2:
                return onChangeSearchItemViewModelButtonColor(
                        (ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchItemViewModelSearchText(
            androidx.databinding.ObservableField<java.lang.String> SearchItemViewModelSearchText,
            int fieldId) {
        // Only fieldId 0, the change raised when the observable's value is set, marks its bit;
        // other ids return false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeSearchItemViewModelIsSelectNum(
            androidx.databinding.ObservableField<java.lang.String> SearchItemViewModelIsSelectNum,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSearchItemViewModelButtonColor(
            androidx.databinding.ObservableInt SearchItemViewModelButtonColor,
            int fieldId) {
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
        // True while any bit is set; the starting value -1L counts as pending until invalidateAll
        // replaces it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: every mask in executeBindings includes 0x10, so this
            // single bit refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change raised during this
        // pass marks new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String searchItemViewModelSearchTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchItemViewModelIsSelectNum = null;
        int searchItemViewModelButtonColorGet = 0;
        BindingCommand searchItemViewModelConfirmCommandSearchItemViewModelClose = null;
        java.lang.String searchItemViewModelIsSelectNumGet = null;
        androidx.databinding.ObservableInt searchItemViewModelButtonColor = null;
        androidx.databinding.ObservableField<java.lang.String> searchItemViewModelSearchText = null;
        com.renraren.investmentmanager.viewmodel.SearchVoteViewModel searchItemViewModel = this.searchItemViewModel;
        BindingCommand searchItemViewModelConfirmCommandSearchItemViewModelCloseCommand = null;

        // Masks pair one observable bit with 0x8 and 0x10. Example: chosenColor.set alone leaves
        // dirtyFlags at 0x4. 0x4 & 0x1c is nonzero, so the background updates; 0x19, 0x18 and 0x1a
        // yield zero, so the texts and click handlers are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (searchItemViewModel != null) {
                    searchItemViewModelSearchText = searchItemViewModel.keyword;
                }
                // Runs even with a null observable, which removes any listener left on the old
                // view model's keyword from slot 0.
                updateRegistration(0, searchItemViewModelSearchText);


                if (searchItemViewModelSearchText != null) {
                    searchItemViewModelSearchTextGet = searchItemViewModelSearchText.get();
                }
            }
            // Commands are read as plain fields, so they change only on a new view model or a full
            // rebind, never through onFieldChange.
            if ((dirtyFlags & 0x18L) != 0) {


                if (searchItemViewModel != null) {
                    searchItemViewModelConfirmCommandSearchItemViewModelClose = searchItemViewModel.confirmCommand;
                    searchItemViewModelConfirmCommandSearchItemViewModelCloseCommand = searchItemViewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (searchItemViewModel != null) {
                    searchItemViewModelIsSelectNum = searchItemViewModel.chosenText;
                }
                updateRegistration(1, searchItemViewModelIsSelectNum);


                if (searchItemViewModelIsSelectNum != null) {
                    searchItemViewModelIsSelectNumGet = searchItemViewModelIsSelectNum.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                // If the view model or chosenColor is null, the color remains 0, which is what
                // tvOk's background is built from.
                searchItemViewModelButtonColor = (searchItemViewModel != null) ? searchItemViewModel.chosenColor : null;
                updateRegistration(2, searchItemViewModelButtonColor);


                if (searchItemViewModelButtonColor != null) {
                    searchItemViewModelButtonColorGet = searchItemViewModelButtonColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText skips the update when the text already matches, so a value just written back
            // by the listener does not loop. On the first pass this happens before searchInput's
            // listener is attached.
            TextViewBindingAdapter.setText(this.searchInput, searchItemViewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit attaches listeners. They read the view model at each
            // change, so a later setSearchItemViewModel keeps using them.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvSelect, null, null, null, inputTextWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // tvFirst is given closeCommand and tvOk confirmCommand; both get null while no view
            // model is set.
            ViewAdapter.onClickCommand(this.tvFirst, searchItemViewModelConfirmCommandSearchItemViewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.tvOk, searchItemViewModelConfirmCommandSearchItemViewModelClose, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.tvOk, Converters.convertColorToDrawable(searchItemViewModelButtonColorGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvSelect, searchItemViewModelIsSelectNumGet);
        }
    }

    @Override
    public void setSearchItemViewModel(@androidx.annotation.Nullable SearchVoteViewModel SearchItemViewModel) {
        this.searchItemViewModel = SearchItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id but 18 leaves the binding untouched and returns false.
        if (18 == variableId) {
            setSearchItemViewModel((SearchVoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
