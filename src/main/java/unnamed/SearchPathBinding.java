/*
 * Binds a search screen layout to a SearchPathViewModel. mDirtyFlags collects bits for barColor,
 * barText, keyword, a new view model and invalidateAll, and executeBindings applies only what
 * those bits cover. Values flow to tvSearch's background, tvFinancing's text and etSearchKey's
 * text, and two watchers carry edits back into keyword and barText. Local field ids are 0 for
 * barColor, 1 for barText and 2 for keyword, and the masks follow that order. The only bindable
 * variable is the view model, under id 32.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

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

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchPathBinding extends SearchPathBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 10 are for views without expressions. The root is slot 0, and slots 1 to 4
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view30, 10);

    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    // writes the search box text back into viewModel.keyword
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in etSearchKey go to searchText. They are dropped when the view model or the
            // field is null.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSearchKey);
            SearchBaseViewModel viewModel = SearchPathBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField viewModelSearchText = viewModel.keyword;
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(callbackArg0);
                }
            }
        }
    };
    // writes the text of tvFinancing back into viewModel.barText
    private InverseBindingListener pathTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Looks up the view model when the text changes, so a null model or null barText drops
            // the edit.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvFinancing);
            com.renraren.investmentmanager.viewmodel.SearchPathViewModel viewModel = SearchPathBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelIsSelectFinancing = viewModel.barText;
                if (viewModelIsSelectFinancing != null) {
                    viewModelIsSelectFinancing.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-update bits as given in the flag mapping. Zero means nothing is left to rebind.
     */
    private long mDirtyFlags;

    public SearchPathBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and views at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchPathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local ids, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.renraren.investmentmanager.ui.ClearEditText) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views.
        this.etSearchKey.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvCanbtn.setTag(null);
        this.tvSearch.setTag(null);
        this.tvFinancing.setTag(null);
        setRootTag(root);
        // Sets 0x10 alone, which all masks include, so the first pass binds everything and
        // installs both watchers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls in executeBindings. A true result requests a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCanClick((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsSelectFinancing((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsCanClick(ObservableInt viewModelIsCanClick, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit, and any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsSelectFinancing(ObservableField<String> viewModelIsSelectFinancing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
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
        synchronized (this) {
            // Pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 0x10 alone reaches every block.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass leaves bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCanClickGet = 0;
        java.lang.String viewModelIsSelectFinancingGet = null;
        java.lang.String viewModelSearchTextGet = null;
        com.renraren.investmentmanager.viewmodel.SearchPathViewModel viewModel = SearchPathBinding.this.viewModel;
        ObservableInt viewModelIsCanClick = null;
        ObservableField<java.lang.String> viewModelIsSelectFinancing = null;
        ObservableField<java.lang.String> viewModelSearchText = null;
        BindingCommand viewModelSingleSearchCmd = null;
        BindingCommand viewModelSingleCanbtnCmd = null;

        // 0x1f covers all five bits, so with none set no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is barColor (0x1) | view model (0x8) | invalidateAll (0x10). The background
            // update below uses the same mask.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barColor
                        viewModelIsCanClick = viewModel.barColor;
                    }
                    // Registers barColor under local id 0. After a view model swap, this moves the
                    // listener to the new model's field.
                    updateRegistration(0, viewModelIsCanClick);


                if (viewModelIsCanClick != null) {
                    // read viewModel.barColor.get()
                    viewModelIsCanClickGet = viewModelIsCanClick.get();
                }
            }
            // 0x1a is barText (0x2) | 0x8 | 0x10. For example, a change to barText sets 0x2, so
            // only this block and tvFinancing's text update run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barText
                        viewModelIsSelectFinancing = viewModel.barText;
                    }
                    updateRegistration(1, viewModelIsSelectFinancing);


                if (viewModelIsSelectFinancing != null) {
                    // read viewModel.barText.get()
                    viewModelIsSelectFinancingGet = viewModelIsSelectFinancing.get();
                }
            }
            // 0x1c is keyword (0x4) | 0x8 | 0x10, and it drives etSearchKey's text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelSearchText = viewModel.keyword;
                    }
                    updateRegistration(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.keyword.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            // The commands are not observable, so they are re-read only with bit 0x8 or 0x10.
            // confirmCommand goes to tvSearch and closeCommand to tvCanbtn.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelSingleSearchCmd = viewModel.confirmCommand;
                    // read viewModel.closeCommand
                    viewModelSingleCanbtnCmd = viewModel.closeCommand;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is set to null when the view model or keyword is null.
            TextViewBindingAdapter.setText(this.etSearchKey, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once on invalidateAll. The watchers read viewModel at the moment the text
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFinancing, null, null, null, pathTextWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.tvCanbtn, viewModelSingleCanbtnCmd, false);
            ViewAdapter.onClickCommand(this.tvSearch, viewModelSingleSearchCmd, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The color is 0 when the view model or barColor is null.
            ViewBindingAdapter.setBackground(this.tvSearch, Converters.convertColorToDrawable(viewModelIsCanClickGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvFinancing, viewModelIsSelectFinancingGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id handled. Other ids return false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.SearchPathViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which reruns every block except the watcher install and moves each
     * registration to the new model's observables. It then notifies id 32 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.SearchPathViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.barColor
        flag 1 (0x2L): viewModel.barText
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
