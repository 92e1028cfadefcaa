/*
 * Keeps a search layout in step with a SearchMembersViewModel in both directions. From the view
 * model it pushes keyword into the etSearchKey text, barText into the tvFinancing text,
 * barTextColor as a color background of tvCancel, and closeCommand, confirmCommand and
 * emptyCommand as click handlers of tvClose, tvCancel and tvFinancing. The other way, two text
 * watchers copy what is typed in etSearchKey and tvFinancing into keyword and barText. Each source
 * has its own bit in mDirtyFlags, set by the setter, by an observer callback or by invalidateAll,
 * and executeBindings clears the bits and touches only the views whose inputs are marked.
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
import com.renraren.investmentmanager.viewmodel.SearchMembersViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class SearchMembersBinding extends SearchBindingBase {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 5 to 10 are found by id; indices 0 to 4 come from the layout's binding tags,
        // which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view14, 5);
        sViewsWithIds.put(R.id.view13, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.view31, 9);
        sViewsWithIds.put(R.id.view30, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs on each text change of etSearchKey and writes the text into keyword of whatever
        // view model is held at that moment; with no view model or a null keyword field the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            String viewModelSearchTextGet = TextViewBindingAdapter.getTextString(etSearchKey);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<String> viewModelSearchText = null;
            // viewModel
            SearchBaseViewModel viewModel = searchItemViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.keyword;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // Setting keyword notifies its observers, which marks bit 0x1 and makes
                    // executeBindings call setText on etSearchKey again;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip ends there.
                    viewModelSearchText.set(((java.lang.String) (viewModelSearchTextGet)));
                }
            }
        }
    };
    private InverseBindingListener memberSearchListener = new InverseBindingListener() {
        // Same pattern for tvFinancing, writing into barText; such an edit marks bit 0x4 and comes
        // back through the barText branch of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.barText.get()
            String viewModelSearchMemberTextGet = TextViewBindingAdapter.getTextString(tvFinancing);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.barText != null
            boolean viewModelSearchMemberTextJavaLangObjectNull = false;
            // viewModel.barText
            ObservableField<String> viewModelSearchMemberText = null;
            // viewModel
            SearchMembersViewModel viewModel = searchItemViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchMemberText = viewModel.barText;

                viewModelSearchMemberTextJavaLangObjectNull = (viewModelSearchMemberText) != (null);
                if (viewModelSearchMemberTextJavaLangObjectNull) {




                    viewModelSearchMemberText.set(((java.lang.String) (viewModelSearchMemberTextGet)));
                }
            }
        }
    };

    public SearchMembersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchMembersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the updateRegistration ids 0, 1 and 2
        // in executeBindings and the three cases of onFieldChange.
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
        this.etSearchKey.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFinancing.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass binds every view and attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 lies in every mask of executeBindings, so any
                // other pending bit adds nothing once it is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id accepted; any other id returns false.
        if (18 == variableId) {
            setSearchItemViewModel((SearchMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItemViewModel(@Nullable SearchMembersViewModel SearchItemViewModel) {
        this.searchItemViewModel = SearchItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x10, so a new view model rereads all three
            // observables and all three commands but leaves the text watchers as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is keyword, 1 is barTextColor,
        // 2 is barText.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItemViewModelSearchText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchItemViewModelIsCanClick((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSearchItemViewModelIsSelectFinancing((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItemViewModelSearchText(ObservableField<String> SearchItemViewModelSearchText, int fieldId) {
        // fieldId 0 is the whole-value notice sent by set on the observable; any other id reports
        // no change, and the two helpers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemViewModelIsCanClick(ObservableInt SearchItemViewModelIsCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemViewModelIsSelectFinancing(ObservableField<String> SearchItemViewModelIsSelectFinancing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change arriving mid-pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SearchItemViewModelSearchTextGet = null;
        BindingCommand SearchItemViewModelCloseCommand = null;
        java.lang.String SearchItemViewModelIsSelectFinancingGet = null;
        BindingCommand SearchItemViewModelCancelCommand = null;
        BindingCommand SearchItemViewModelIsActionCommand = null;
        SearchMembersViewModel SearchItemViewModel = searchItemViewModel;
        android.graphics.drawable.Drawable SearchItemViewModelIsCanClickJavaLangObjectNullViewBindingAdaptersConvertColorToDrawableSearchItemViewModelIsCanClickGet = null;
        int SearchItemViewModelIsCanClickGet = 0;
        ObservableField<String> SearchItemViewModelSearchText = null;
        ObservableInt SearchItemViewModelIsCanClick = null;
        ObservableField<String> SearchItemViewModelIsSelectFinancing = null;

        // Example: after barTextColor is set only 0x2 is marked; 0x2 & 0x1a is nonzero so the
        // color is reread and the background replaced, while 0x19, 0x1c and 0x18 miss and the
        // texts and commands stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                if (SearchItemViewModel != null) {
                    // read SearchItemViewModel.keyword
                    SearchItemViewModelSearchText = SearchItemViewModel.keyword;
                }
                // Registering even when the field is null drops the observer on a previous view
                // model's keyword, so the old one can no longer mark this binding dirty.
                updateRegistration(0, SearchItemViewModelSearchText);


                if (SearchItemViewModelSearchText != null) {
                    // read SearchItemViewModel.keyword.get()
                    SearchItemViewModelSearchTextGet = SearchItemViewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (SearchItemViewModel != null) {
                    // read SearchItemViewModel.barTextColor
                    SearchItemViewModelIsCanClick = SearchItemViewModel.barTextColor;
                }
                updateRegistration(1, SearchItemViewModelIsCanClick);


                // Without a view model or a barTextColor field the color stays 0, which gives a
                // fully transparent drawable.
                if (SearchItemViewModelIsCanClick != null) {
                    // read SearchItemViewModel.barTextColor.get()
                    SearchItemViewModelIsCanClickGet = SearchItemViewModelIsCanClick.get();
                }


                // the int held by isCanClick is turned into a background drawable
                SearchItemViewModelIsCanClickJavaLangObjectNullViewBindingAdaptersConvertColorToDrawableSearchItemViewModelIsCanClickGet = Converters.convertColorToDrawable(SearchItemViewModelIsCanClickGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (SearchItemViewModel != null) {
                    // read SearchItemViewModel.barText
                    SearchItemViewModelIsSelectFinancing = SearchItemViewModel.barText;
                }
                updateRegistration(2, SearchItemViewModelIsSelectFinancing);


                if (SearchItemViewModelIsSelectFinancing != null) {
                    // read SearchItemViewModel.barText.get()
                    SearchItemViewModelIsSelectFinancingGet = SearchItemViewModelIsSelectFinancing.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                // The three commands are plain fields, not observables, so they are reread only
                // when the view model itself changes or everything is invalidated.
                if (SearchItemViewModel != null) {
                    // read SearchItemViewModel.closeCommand
                    SearchItemViewModelCloseCommand = SearchItemViewModel.closeCommand;
                    // read SearchItemViewModel.confirmCommand
                    SearchItemViewModelCancelCommand = SearchItemViewModel.confirmCommand;
                    // read SearchItemViewModel.emptyCommand
                    SearchItemViewModelIsActionCommand = SearchItemViewModel.emptyCommand;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etSearchKey, SearchItemViewModelSearchTextGet);
        }
        // The watchers are attached only when 0x10 is set, and only invalidateAll sets it. The
        // listeners read searchItemViewModel when the text changes, so they follow later view
        // model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null for the before, on and after callbacks leaves only the inverse
            // listener, which is called after each text change.
            TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, searchTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvFinancing, null, null, null, memberSearchListener);
        }
        // All three click commands are set together because they share the 0x18 mask; tvFinancing
        // ends up with both a text watcher and this click command.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.tvClose, SearchItemViewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.tvCancel, SearchItemViewModelCancelCommand, false);
            ViewAdapter.onClickCommand(this.tvFinancing, SearchItemViewModelIsActionCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setBackground(this.tvCancel, SearchItemViewModelIsCanClickJavaLangObjectNullViewBindingAdaptersConvertColorToDrawableSearchItemViewModelIsCanClickGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvFinancing, SearchItemViewModelIsSelectFinancingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SearchItemViewModel.keyword
        flag 1 (0x2L): SearchItemViewModel.barTextColor
        flag 2 (0x4L): SearchItemViewModel.barText
        flag 3 (0x8L): SearchItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
