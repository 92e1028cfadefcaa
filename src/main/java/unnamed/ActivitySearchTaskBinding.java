/*
 * Keeps the task search screen in step with a SearchTaskViewModel held in searchItemViewModel and
 * writes searchInput's text back into its keyword field. keyword, chosenText and chosenColor
 * register under ids 0 to 2 with dirty bits 0x1, 0x2 and 0x4; setSearchItemViewModel adds 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears the flags, updates each view whose
 * mask they meet, and re-reads the close and confirm commands only on a model swap or full
 * invalidation. The text watcher is attached once, on the 0x10 pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchTaskViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchTaskViewModel (searchItemViewModel) into R.layout.activity_search_task: two-way text,
 * click commands, text, text colours.
 */
public class ActivitySearchTaskBinding extends SearchTaskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView is the only view without expressions and takes slot 5; slots 1 to 4 are
        // bound views.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView closeView;
    @NonNull
    private final TextView chosenView;
    @NonNull
    private final TextView confirmView;
    // Writes searchInput's text back into searchItemViewModel.keyword.
    private final InverseBindingListener searchInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(searchInput);
            SearchTaskViewModel model = searchItemViewModel;
            // A null model or null keyword field drops the edit, so typing before a model is set
            // stores nothing.
            if (model != null && model.keyword != null) {
                model.keyword.set(value);
            }
        }
    };
    // dirty flags: 0x1 searchItemViewModel.keyword, 0x2 searchItemViewModel.chosenText, 0x4
    // searchItemViewModel.chosenColor, 0x8 searchItemViewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, with the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySearchTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching registration ids 0 to 2;
        // searchInput comes from slot 1 and is bound as well as passed up.
        super(bindingComponent, root, 3, (ClearEditText) bindings[1], (RecyclerView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
        this.chosenView = (TextView) bindings[3];
        this.chosenView.setTag(null);
        this.confirmView = (TextView) bindings[4];
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below (0x18, 0x19, 0x1a, 0x1c), so it alone forces a full pass
            // and attaches the watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 18 is the only one this layout accepts; any other id returns false.
        if (18 == variableId) {
            setSearchItemViewModel((SearchTaskViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchItemViewModel(@Nullable SearchTaskViewModel searchItemViewModel) {
        this.searchItemViewModel = searchItemViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read every field and both commands from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Any other fieldId is left unhandled; a whole-value change of chosenColor, registered
            // as id 2, sets 1 << 2 = 0x4.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags together under the lock keeps a change arriving
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchTaskViewModel searchItemViewModel = this.searchItemViewModel;
        String keyword = null;
        // 0x19 is 0x1 | 0x8 | 0x10; updateRegistration moves slot 0's listener to the current
        // model's keyword, or drops it when there is none.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.keyword : null;
            updateRegistration(0, observable);
            if (observable != null) {
                keyword = observable.get();
            }
        }
        BindingCommand closeCommand = null;
        // closeCommand and confirmCommand are plain fields, so only bits 0x8 and 0x10 cause them
        // to be read again.
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            closeCommand = searchItemViewModel.closeCommand;
        }
        String chosenText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.chosenText : null;
            updateRegistration(1, observable);
            if (observable != null) {
                chosenText = observable.get();
            }
        }
        int chosenColor = 0;
        // 0x1c is 0x4 | 0x8 | 0x10; without a model chosenColor stays 0, fully transparent in
        // ARGB, so chosenView's text is not visible.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt observable = searchItemViewModel != null ? searchItemViewModel.chosenColor : null;
            updateRegistration(2, observable);
            if (observable != null) {
                chosenColor = observable.get();
            }
        }
        BindingCommand confirmCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            confirmCommand = searchItemViewModel.confirmCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setText skips the write when the text already matches, so the value the watcher just
            // stored does not loop or reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, keyword);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.closeView, closeCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.chosenView, chosenText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // chosenView's colour follows bit 0x4 and its text bit 0x2 separately, so changing one
            // field does not rewrite the other.
            this.chosenView.setTextColor(chosenColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.confirmView, confirmCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads searchItemViewModel only when text changes, so a later model swap
            // needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputTextAttrChanged);
        }
    }
}
