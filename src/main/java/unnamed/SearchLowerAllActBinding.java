/*
 * Connects a search screen's layout to a SearchLowerAllActViewModel through Android data binding.
 * The constructor maps the inflated views into an array of slots and hands them to the base
 * binding. setViewModel and invalidateAll then set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads those bits to push view-model values and click commands into the views.
 * Three observables of the view model are registered as local fields 0 to 2, so their changes
 * return through onFieldChange and set their own dirty bits. Two inverse listeners copy edits from
 * the two text views back into the view model's string fields, which makes those texts two-way.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class SearchLowerAllActBinding extends ActivitySearchLowerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view4, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView30, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView23, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_switch_text, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view41, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.srl_layout, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_menu, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.switch_list, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_clean, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_ok, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view46, 22);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout layoutRoot;

    /**
     * Reverse path for searchKeyInput: reads its current text and stores it in
     * viewModel.titleText, and does nothing if no view model is set or the field is null. Setting
     * titleText reaches onFieldChange as local field 1 and schedules a rebind that writes the same
     * text back. TextViewBindingAdapter.setText returns early when the text is unchanged, so the
     * round trip stops there.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(searchKeyInput);

            SearchLowerAllActViewModel viewModel = SearchLowerAllActBinding.this.viewModel;

            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> searchText = viewModel.titleText;

                if ((searchText == null ? 0 : 1) != 0) {
                    searchText.set(inputValue);
                }
            }
        }
    };

    /**
     * Same reverse path for projectNameText, writing into viewModel.subTitleText, which is
     * registered as local field 2.
     */
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(projectNameText);

            SearchLowerAllActViewModel viewModel = SearchLowerAllActBinding.this.viewModel;

            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> projectName = viewModel.subTitleText;

                if ((projectName == null ? 0 : 1) != 0) {
                    projectName.set(inputValue);
                }
            }
        }
    };

    /**
     * Bit 1 is the tint observable, 2 is titleText, 4 is subTitleText, 8 is a new view model and
     * 16 is a full rebind. Each step in executeBindings tests a mask built from these bits.
     */
    private long mDirtyFlags;

    public SearchLowerAllActBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the slot count: index 0 is the root layout and indices 1 to 22 are the child views
        // passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SearchLowerAllActBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields. It matches registrations 0 to 2 in
        // executeBindings and the three branches in onFieldChange.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[18], (ClearEditText) bindings[2], (ImageView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[1], (RecyclerView) bindings[17], (SmartRefreshLayout) bindings[16], (RecyclerView) bindings[19], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[4], (TextView) bindings[14], (View) bindings[7], (View) bindings[9], (View) bindings[8], (View) bindings[11], (View) bindings[5], (View) bindings[15], (View) bindings[22]);
        // -1 marks every bit, but invalidateAll below overwrites the flags with 16, and that bit
        // alone already triggers every step.
        this.mDirtyFlags = -1L;
        this.searchKeyInput.setTag(null);
        this.firstImage.setTag(null);
        this.backImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.hintText.setTag(null);
        this.projectNameText.setTag(null);
        this.divider5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 16 is part of every mask in executeBindings, so it forces
            // every step, and it is the only bit that installs the text watchers.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the first argument of updateRegistration: 0 is textColor, 1 is
        // titleText and 2 is subTitleText. Unknown ids return false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            }
            return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return onChangeViewModelTintColor((ObservableInt) object, fieldId);
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        // Only a change reported with field id 0 marks this text dirty; any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTintColor(ObservableInt viewModelTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(ObservableField<String> viewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        BindingCommand divider5Command;
        String textInfo;
        BindingCommand hintCommand;
        long dirtyFlags;
        int tintColorValue;
        synchronized (this) {
            // The snapshot is taken and the flags cleared under the lock. A change that arrives
            // while binding runs then sets fresh bits for the next pass instead of being wiped.
            long dirtyFlags3 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags3;
        }
        BindingCommand backCommand = null;
        String projectNameValue = null;
        SearchLowerAllActViewModel viewModel = this.viewModel;
        // 31 is 1|2|4|8|16, so this is true whenever any bit is set.
        if ((31 & dirtyFlags) != 0) {
            // The commands are plain fields, not observables, so only a new view model (8) or a
            // full rebind (16) re-reads them. backCommand keeps its null initial value on this
            // path.
            if ((dirtyFlags & 24) == 0 || viewModel == null) {
                hintCommand = null;
                divider5Command = null;
            } else {
                backCommand = viewModel.backCommand;
                divider5Command = viewModel.closeCommand;
                hintCommand = viewModel.searchCommand;
            }
            if ((dirtyFlags & 25) == 0) {
                tintColorValue = 0;
            } else {
                // Example: flags equal to 1 (only the tint changed) give 1 & 25 != 0, so the value
                // is re-read. With no view model the registration is cleared and the tint becomes
                // 0.
                ObservableInt tintColor = viewModel != null ? viewModel.textColor : null;
                // Moves local field 0's listener onto the current observable. Without this, later
                // tint changes would never reach onFieldChange.
                updateRegistration(0, tintColor);
                tintColorValue = tintColor == null ? 0 : tintColor.get();
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> searchText = viewModel != null ? viewModel.titleText : null;
                updateRegistration(1, searchText);
                if (searchText == null) {
                    textInfo = null;
                } else {
                    textInfo = searchText.get();
                }
            } else {
                textInfo = null;
            }
            // 28 is 4|8|16. projectNameValue keeps its null initial value when this block is
            // skipped, which only happens when the setText below is also skipped.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> projectName = viewModel != null ? viewModel.subTitleText : null;
                updateRegistration(2, projectName);
                projectNameValue = projectName == null ? null : projectName.get();
            }
        } else {
            divider5Command = null;
            textInfo = null;
            hintCommand = null;
            tintColorValue = 0;
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.searchKeyInput, textInfo);
        }
        if ((dirtyFlags & 16) != 0) {
            // Runs only on a full rebind, so the watchers are attached once rather than on every
            // text change.
            TextViewBindingAdapter.setTextWatcher(this.searchKeyInput, null, null, null, this.searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, this.projectNameWatcher);
        }
        if ((dirtyFlags & 25) != 0) {
            // setImageTintList exists only from API 21, so older builds keep the image's current
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.firstImage.setImageTintList(Converters.convertColorToColorStateList(tintColorValue));
            }
        }
        // When no view model is set, all three views receive a null command.
        if ((dirtyFlags & 24) != 0) {
            ViewAdapter.onClickCommand(this.backImage, backCommand, false);
            ViewAdapter.onClickCommand(this.hintText, hintCommand, false);
            ViewAdapter.onClickCommand(this.divider5, divider5Command, false);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.projectNameText, projectNameValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 32 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (32 != variableId) {
            return false;
        }
        setViewModel((SearchLowerAllActViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SearchLowerAllActViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every mask except the watcher step. A new view model therefore
            // refreshes every value, registration and command, but does not reinstall the
            // watchers.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
