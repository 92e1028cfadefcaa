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
import com.renraren.investmentmanager.viewmodel.SearchPaperViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchPaperViewModel (searchItemViewModel) into R.layout.activity_search_paper: two-way text,
 * click commands, text, background colours.
 */
public class ActivitySearchPaperBinding extends SearchPaperBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvList has no binding expression, so it is found by id and placed at slot 4.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView closeText;
    @NonNull
    private final TextView selectBar;
    // Writes etSearchKey's text back into searchItemViewModel.keyword.
    private final InverseBindingListener etSearchKeyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etSearchKey);
            SearchPaperViewModel model = searchItemViewModel;
            if (model != null && model.keyword != null) {
                model.keyword.set(value);
            }
        }
    };
    // dirty flags: 0x1 searchItemViewModel.keyword, 0x2 searchItemViewModel.barText, 0x4
    // searchItemViewModel.barColor, 0x8 searchItemViewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchPaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root, the three bound views at 1 to 3 and the id-mapped list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives three local observable slots plus the views at slots 1 and 4, so
        // etSearchKey is set before the tag clearing below.
        super(bindingComponent, root, 3, (ClearEditText) bindings[1], (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearchKey.setTag(null);
        this.closeText = (TextView) bindings[2];
        this.closeText.setTag(null);
        this.selectBar = (TextView) bindings[3];
        this.selectBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask in executeBindings, so a full rebind also attaches the
            // text watcher.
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
        // Only variable id 18 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (18 == variableId) {
            setSearchItemViewModel((SearchPaperViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchItemViewModel(@Nullable SearchPaperViewModel searchItemViewModel) {
        // The model is stored in the superclass's field, which executeBindings and the watcher
        // both read.
        this.searchItemViewModel = searchItemViewModel;
        synchronized (this) {
            // 0x8 is matched by the 0x19, 0x18, 0x1a and 0x1c masks, so every text, colour and
            // command is refreshed, but the watcher is not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // barColor sits at local id 2, so its change sets 1L << 2 = 0x4; only the 0x1c mask
            // catches it, so only selectBar's background is repainted.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchPaperViewModel searchItemViewModel = this.searchItemViewModel;
        String keyword = null;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.keyword : null;
            // Re-registering at index 0 moves the listener to the current model's keyword, or
            // drops it when there is none.
            updateRegistration(0, observable);
            if (observable != null) {
                keyword = observable.get();
            }
        }
        BindingCommand closeCommand = null;
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            closeCommand = searchItemViewModel.closeCommand;
        }
        String barText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> observable = searchItemViewModel != null ? searchItemViewModel.barText : null;
            updateRegistration(1, observable);
            if (observable != null) {
                barText = observable.get();
            }
        }
        // With no model or no barColor field the colour stays 0, which as an ARGB int is fully
        // transparent.
        int barColor = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt observable = searchItemViewModel != null ? searchItemViewModel.barColor : null;
            // ObservableInt registers like the string fields, at index 2.
            updateRegistration(2, observable);
            if (observable != null) {
                barColor = observable.get();
            }
        }
        BindingCommand confirmCommand = null;
        // Commands are read without observation, so a reassigned command is seen only after the
        // model is set again or all is invalidated.
        if ((dirtyFlags & 0x18L) != 0 && searchItemViewModel != null) {
            confirmCommand = searchItemViewModel.confirmCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips a text equal to the current one, so the watcher's write-back does
            // not bounce back into the field.
            TextViewBindingAdapter.setText(this.etSearchKey, keyword);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.closeText, closeCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.selectBar, barText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // selectBar gets its text, background and click handler from three separate flag
            // checks, so a colour change alone repaints only the background.
            this.selectBar.setBackgroundColor(barColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.selectBar, confirmCommand, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the full-invalidation bit is set, which the constructor guarantees
            // once.
            TextViewBindingAdapter.setTextWatcher(this.etSearchKey, null, null, null, etSearchKeyTextAttrChanged);
        }
    }
}
