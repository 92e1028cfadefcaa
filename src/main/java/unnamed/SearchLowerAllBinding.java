/*
 * Binds a SearchLowerAllActViewModel to a search layout with a refreshable list and a menu.
 * titleText flows in both directions through the search input and subTitleText in both directions
 * through the project name label. textColor tints an image, and three click targets take commands
 * from the model. Each observable is registered under a local id and, when it fires, sets its own
 * bit in mDirtyFlags; setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes the
 * bits under the lock and refreshes only the views whose masks match.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchLowerAllActViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchLowerAllBinding extends SearchLowerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for views without binding expressions, mapped to slots 7 to 24; slot 0 is the root and
     * slots 1 to 6 are the bound views found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.titleView, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view4, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView30, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView23, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_switch_text, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view41, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.srl_layout, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.fl_state, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_menu, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.switch_list, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_clean, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_ok, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view46, 24);
    }

    public SearchLowerAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover indices 0 to 24 used by the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SearchLowerAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields, ids 0 to 2 in onFieldChange; each slot is cast to the type
        // the base class field expects, so a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[20]
                , (ClearEditText) bindings[2]
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[6]
                , (ImageView) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[19]
                , (SmartRefreshLayout) bindings[17]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (Group) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[8]
                , (View) bindings[12]
                , (View) bindings[5]
                , (View) bindings[16]
                , (View) bindings[24]
        );
        // Clears the tags that let mapBindings find the six bound views.
        this.searchKeyInput.setTag(null);
        this.tintImage.setTag(null);
        this.cleanSearchImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickText.setTag(null);
        this.projectNameText.setTag(null);
        this.hideSearchView.setTag(null);
        setRootTag(root);
        // First full bind, so values and watchers are in place before any model is set.
        invalidateAll();
    }

    /**
     * Every bit set at first; invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches masks 24, 25, 26 and 28 and also gates the watcher attachment, so
            // this is a complete rebind.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from the updateRegistration calls: 0 textColor, 1 titleText, 2 subTitleText;
        // anything else reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTintColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTintColor(ObservableInt ViewModelTintColor, int fieldId) {
        // fieldId 0 is the whole-value change; bit 0x1 only drives the image tint.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        // Bit 0x2 drives only the search input text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
        // Bit 0x4 drives only the project name label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together, so a change arriving mid-pass sets a new bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTintColorVal = 0;
        java.lang.String viewModelProjectNameVal = null;
        java.lang.String viewModelSearchTextVal = null;
        androidx.databinding.ObservableInt viewModelTintColor = null;
        BindingCommand viewModelCleanSearchVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
        BindingCommand viewModelHideSearchVal = null;
        BindingCommand viewModelTextClickVal = null;
        // One read of the model for the whole pass.
        SearchLowerAllActViewModel viewModel = SearchLowerAllBinding.this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        // Example: setViewModel with nothing else pending gives 8; 8 matches 24, 25, 26 and 28, so
        // commands, tint and both texts are re-read, but 8 & 16 is zero, so the watchers are not
        // re-attached.
        if ((dirtyFlags & 31L) != 0) {
            // Commands are plain fields, so they are re-read only on 0x8 or 0x10.
            if ((dirtyFlags & 24L) != 0) {
                if (viewModel != null) {
                    viewModelCleanSearchVal = null; // SearchLowerAllActViewModel has no clean-search command
                    viewModelHideSearchVal = viewModel.closeCommand;
                    viewModelTextClickVal = viewModel.searchCommand;
                }
            }
            if ((dirtyFlags & 25L) != 0) {
                viewModelTintColor = viewModel != null ? viewModel.textColor : null;
                // Registering under id 0 routes later textColor changes to
                // onChangeViewModelTintColor; a null model detaches the old listener.
                updateRegistration(0, viewModelTintColor);
                if (viewModelTintColor != null) {
                    viewModelTintColorVal = viewModelTintColor.get();
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                // With no model or field the input is set to null text.
                viewModelSearchText = viewModel != null ? viewModel.titleText : null;
                updateRegistration(1, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextVal = viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {
                viewModelProjectName = viewModel != null ? viewModel.subTitleText : null;
                updateRegistration(2, viewModelProjectName);
                if (viewModelProjectName != null) {
                    viewModelProjectNameVal = viewModelProjectName.get();
                }
            }
        }
        if ((dirtyFlags & 26L) != 0) {
            // The adapter skips equal text, so the watcher writing titleText back does not bounce
            // the same value into the view again.
            TextViewBindingAdapter.setText(this.searchKeyInput, viewModelSearchTextVal);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Attached only on a full rebind. The listeners look up viewModel on each change, so
            // swapping the model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchKeyInput, null, null, null, searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, projectNameWatcher);
        }
        // Image tinting is only available from API 21 on
        if ((dirtyFlags & 25L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // With no model the color stays 0, giving a fully transparent tint list.
            this.tintImage.setImageTintList(Converters.convertColorToColorStateList(viewModelTintColorVal));
        }
        if ((dirtyFlags & 24L) != 0) {
            // Reruns after a model swap so the listeners hold the new commands; with no model all
            // three get null.
            ViewAdapter.onClickCommand(this.cleanSearchImage, viewModelCleanSearchVal, false);
            ViewAdapter.onClickCommand(this.clickText, viewModelTextClickVal, false);
            ViewAdapter.onClickCommand(this.hideSearchView, viewModelHideSearchVal, false);
        }
        if ((dirtyFlags & 28L) != 0) {
            // Shows subTitleText in the project name label.
            TextViewBindingAdapter.setText(this.projectNameText, viewModelProjectNameVal);
        }
    }

    /**
     * View-to-model path: copies the input text into titleText, dropping it when the model or
     * field is null.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextGet = TextViewBindingAdapter.getTextString(searchKeyInput);
            boolean b4 = (viewModel) != null;
            if (b4) {
                androidx.databinding.ObservableField<java.lang.String> searchTextM = viewModel.titleText;
                boolean b5 = (searchTextM) != null;
                if (b5) {
                    searchTextM.set(searchTextGet);
                }
            }
        }
    };
    /**
     * Same write-back from the project name label into subTitleText.
     */
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String projectNameGet = TextViewBindingAdapter.getTextString(projectNameText);
            boolean b7 = (viewModel) != null;
            if (b7) {
                androidx.databinding.ObservableField<java.lang.String> projectNameM = viewModel.subTitleText;
                boolean b8 = (projectNameM) != null;
                if (b8) {
                    projectNameM.set(projectNameGet);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is handled; other ids return false.
        if (32 == variableId) {
            setViewModel((SearchLowerAllActViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchLowerAllActViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 matches every value mask but not 0x10, so watchers are kept while all values and
            // commands refresh.
            mDirtyFlags |= 0x8L;
        }
        // 32 is the same variable id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
