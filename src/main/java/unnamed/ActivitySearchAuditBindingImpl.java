/*
 * Binds a SearchAuditViewModel to a search screen. The keyword observable drives the search input
 * in both directions, and countText drives a count label in both directions. countColor paints the
 * clear-highlight button background, and two BindingCommands handle the close and clear-highlight
 * clicks. When an observable fires, onFieldChange sets one bit in mDirtyFlags and returns true so
 * the base class schedules a rebind; executeBindings then takes and clears the bits and re-reads
 * only the affected values. Bits 0x1, 0x2 and 0x4 mark the three observables, 0x8 a new view
 * model, and 0x10 a full invalidate, which also attaches the text watchers.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchAuditViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchAuditBindingImpl extends ViewDataBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 5 to 10; the root (slot 0) and the
     * bound views (slots 1 to 4) are found by mapBindings through their tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view30, 10);
    }

    public ActivitySearchAuditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per view index used by the casts below (0
        // to 10).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySearchAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange;
        // each slot is cast to the type the base class field expects.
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
        // Clears the tags that let mapBindings locate the bound views, now that the views are held
        // in fields.
        this.searchKeyInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeText.setTag(null);
        this.clearHighlightText.setTag(null);
        this.selectNumText.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view gets its value and watchers before any variable
        // is set.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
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
            // Assigned, not OR-ed: 0x10 alone matches every mask in executeBindings (24, 25, 26,
            // 28 and 31 all contain 16), so each section runs, including the watcher attachment.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable: 0 keyword, 1
        // countText, 2 countColor; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeSearchItemViewModelSearchText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSearchItemViewModelIsSelectNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSearchItemViewModelButtonColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchItemViewModelSearchText(ObservableField<String> SearchItemViewModelSearchText,
                                                          int fieldId) {
        // fieldId 0 is the whole-value change sent when the field is set; any other id is ignored,
        // and false means no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchItemViewModelIsSelectNum(ObservableField<String> SearchItemViewModelIsSelectNum,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchItemViewModelButtonColor(ObservableInt SearchItemViewModelButtonColor, int fieldId) {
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
            // Snapshot and clear in one locked step, so a change that lands while views are
            // updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemViewModelSearchTextGet = null;
        BindingCommand searchItemViewModelCloseCommand = null;
        BindingCommand searchItemViewModelClearHighlightCommand = null;
        // Read once into a local so the whole pass uses one view model even if the setter runs
        // meanwhile.
        SearchAuditViewModel searchItemViewModel = this.searchItemViewModel;
        java.lang.String searchItemViewModelIsSelectNumGet = null;
        int searchItemViewModelButtonColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> searchItemViewModelSearchText = null;
        androidx.databinding.ObservableInt searchItemViewModelButtonColor = null;
        androidx.databinding.ObservableField<java.lang.String> searchItemViewModelIsSelectNum = null;
        // Example: after only keyword changes, dirtyFlags is 1; 1 & 25 is nonzero so the keyword
        // is re-read, while 1 & 24, 1 & 26 and 1 & 28 are zero, leaving commands, count and color
        // untouched.
        if ((dirtyFlags & 31L) != 0) {
            if ((dirtyFlags & 25L) != 0) {
                searchItemViewModelSearchText = searchItemViewModel != null ? searchItemViewModel.keyword : null;
                // Registering under id 0 moves the listener to the current keyword observable;
                // with a null view model or field it detaches, and the text passed on stays null.
                updateRegistration(0, searchItemViewModelSearchText);
                if (searchItemViewModelSearchText != null) {
                    searchItemViewModelSearchTextGet = searchItemViewModelSearchText.get();
                }
            }
            // Commands are plain fields, not observables, so they refresh only on a new view model
            // (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 24L) != 0) {
                if (searchItemViewModel != null) {
                    searchItemViewModelClearHighlightCommand = searchItemViewModel.clearHighlightCommand;
                    searchItemViewModelCloseCommand = searchItemViewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 26L) != 0) {
                searchItemViewModelIsSelectNum = searchItemViewModel != null ? searchItemViewModel.countText : null;
                updateRegistration(1, searchItemViewModelIsSelectNum);
                if (searchItemViewModelIsSelectNum != null) {
                    searchItemViewModelIsSelectNumGet = searchItemViewModelIsSelectNum.get();
                }
            }
            if ((dirtyFlags & 28L) != 0) {
                // With no view model or field the color stays 0, which becomes a fully transparent
                // ColorDrawable.
                searchItemViewModelButtonColor = searchItemViewModel != null ? searchItemViewModel.countColor : null;
                updateRegistration(2, searchItemViewModelButtonColor);
                if (searchItemViewModelButtonColor != null) {
                    searchItemViewModelButtonColorGet = searchItemViewModelButtonColor.get();
                }
            }
        }
        if ((dirtyFlags & 25L) != 0) {
            // The adapter leaves the view alone when the text is equal, so the watcher's
            // write-back does not loop through here.
            TextViewBindingAdapter.setText(this.searchKeyInput, searchItemViewModelSearchTextGet);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Watchers are attached only on a full rebind. They read searchItemViewModel when a
            // change happens, so a new view model needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.searchKeyInput, null, null, null, searchTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.selectNumText, null, null, null, inputTextWatcher);
        }
        if ((dirtyFlags & 24L) != 0) {
            // Reruns after a view model swap so the click listeners hold the new commands, or null
            // when there is no view model.
            ViewAdapter.onClickCommand(this.closeText, searchItemViewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.clearHighlightText, searchItemViewModelClearHighlightCommand, false);
        }
        if ((dirtyFlags & 28L) != 0) {
            ViewBindingAdapter.setBackground(this.clearHighlightText, Converters.convertColorToDrawable(searchItemViewModelButtonColorGet));
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.selectNumText, searchItemViewModelIsSelectNumGet);
        }
    }

    /**
     * View-to-model path: reads the input text and writes it into keyword; with no view model or
     * no keyword field the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentString = TextViewBindingAdapter.getTextString(searchKeyInput);
            boolean contentStringLength = searchItemViewModel != null;
            boolean sAmount = false;
            if (contentStringLength) {
                androidx.databinding.ObservableField<java.lang.String> contentString1 = searchItemViewModel.keyword;
                if (contentString1 != null) {
                    sAmount = true;
                }
                if (sAmount) {
                    contentString1.set(contentString);
                }
            }
        }
    };
    /**
     * Same write-back, from the count label into countText.
     */
    private androidx.databinding.InverseBindingListener inputTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentString = TextViewBindingAdapter.getTextString(selectNumText);
            boolean contentStringLength = searchItemViewModel != null;
            boolean sAmount = false;
            if (contentStringLength) {
                androidx.databinding.ObservableField<java.lang.String> contentString1 = searchItemViewModel.countText;
                if (contentString1 != null) {
                    sAmount = true;
                }
                if (sAmount) {
                    contentString1.set(contentString);
                }
            }
        }
    };
    @Override
    public void setSearchItemViewModel(@androidx.annotation.Nullable SearchAuditViewModel SearchItemViewModel) {
        this.searchItemViewModel = SearchItemViewModel;
        synchronized (this) {
            // 0x8 is in masks 24, 25, 26 and 28, so all values and commands are re-read; only the
            // watcher attachment, gated on 0x10, is skipped.
            mDirtyFlags |= 0x8L;
        }
        // 18 is the same variable id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; any other id returns false and changes nothing.
        if (18 == variableId) {
            setSearchItemViewModel((SearchAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
