/*
 * Keeps the paper search screen in step with a PickSearchPaperViewModel and copies text typed into
 * etSearch back into it. Setting a new model (setSearchViewModel, bit 0x20) or changing an
 * observed field (onFieldChange, bits 0x1 to 0x10) ORs a bit into mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose masks they meet. Every mask also holds 0x20 and 0x40, so swapping the model or
 * invalidating all refreshes each view. The text watcher is attached only on the invalidate-all
 * pass.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.PickSearchPaperViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds PickSearchPaperViewModel (searchViewModel) into R.layout.activity_search_pick_paper: two-way
 * text, visibility, text, click commands.
 */
public class ActivitySearchPickPaperBinding extends PaperSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no expressions of their own get fixed slots in the bindings array, btnCancel
        // at 7 and recyclerView at 8; slots 0 to 6 hold the bound views picked up in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnCancel, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout selectBar;
    @NonNull
    private final TextView selectedView;
    @NonNull
    private final TextView sureView;
    // Writes etSearch's text back into searchViewModel.searchKeyword.
    private final InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etSearch);
            PickSearchPaperViewModel model = searchViewModel;
            // A null model or null keyword field drops the edit, so text typed before a model is
            // set is not stored anywhere.
            if (model != null && model.searchKeyword != null) {
                model.searchKeyword.set(value);
            }
        }
    };
    // dirty flags: 0x1 searchViewModel.searchKeyword, 0x2 searchViewModel.resultVisible, 0x4
    // searchViewModel.isEmptyResult, 0x8 searchViewModel.isSelectable, 0x10
    // searchViewModel.selectedText, 0x20 searchViewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchPickPaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots, 0 to 8: the root layout at 0, six bound views at 1 to 6 and
        // the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySearchPickPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is how many observed-field slots this binding keeps, matching updateRegistration
        // ids 0 to 4 and dirty bits 0x1 to 0x10.
        super(bindingComponent, root, 5, (ClearEditText) bindings[1], (TextView) bindings[7],
                (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.refreshLayout.setTag(null);
        this.reloadView.setTag(null);
        this.selectBar = (LinearLayout) bindings[4];
        this.selectBar.setTag(null);
        this.selectedView = (TextView) bindings[5];
        this.selectedView.setTag(null);
        this.sureView = (TextView) bindings[6];
        this.sureView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x40, so the first executeBindings writes every view and
        // attaches the text watcher once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x40 is part of every mask in executeBindings
            // and so already covers any bits it overwrites.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed; with sIncludes null there are no
            // child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 19 belongs to this layout; any other id returns false to tell the
        // caller the value was not taken.
        if (19 == variableId) {
            setSearchViewModel((PickSearchPaperViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchViewModel(@Nullable PickSearchPaperViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            // Bit 0x20 makes executeBindings re-read and re-register every field of the new model,
            // including the non-observable sureCommand.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Any other fieldId is reported as unhandled; for example a whole-value change of
            // isSelectable, registered under id 3, sets 1 << 3 = 0x8.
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
            // Copying and zeroing under the same lock the setters use means a change that arrives
            // during the pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickSearchPaperViewModel searchViewModel = this.searchViewModel;
        String searchKeyword = null;
        // 0x61 is 0x1 | 0x20 | 0x40. updateRegistration moves slot 0's listener onto the current
        // model's keyword field, or drops it when the model or field is null.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> observable = searchViewModel != null ? searchViewModel.searchKeyword : null;
            updateRegistration(0, observable);
            if (observable != null) {
                searchKeyword = observable.get();
            }
        }
        // With no model or field the booleans stay false, so refreshLayout, reloadView and
        // selectBar end up GONE.
        boolean resultVisible = false;
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableBoolean observable = searchViewModel != null ? searchViewModel.resultVisible : null;
            updateRegistration(1, observable);
            if (observable != null) {
                resultVisible = observable.get();
            }
        }
        boolean isEmptyResult = false;
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableBoolean observable = searchViewModel != null ? searchViewModel.isEmptyResult : null;
            updateRegistration(2, observable);
            if (observable != null) {
                isEmptyResult = observable.get();
            }
        }
        boolean isSelectable = false;
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean observable = searchViewModel != null ? searchViewModel.isSelectable : null;
            updateRegistration(3, observable);
            if (observable != null) {
                isSelectable = observable.get();
            }
        }
        String selectedText = null;
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<String> observable = searchViewModel != null ? searchViewModel.selectedText : null;
            updateRegistration(4, observable);
            if (observable != null) {
                selectedText = observable.get();
            }
        }
        BindingCommand sureCommand = null;
        // sureCommand is a plain field, not observable, so only a model swap or full invalidation
        // (0x60) reads it again.
        if ((dirtyFlags & 0x60L) != 0 && searchViewModel != null) {
            sureCommand = searchViewModel.sureCommand;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText leaves etSearch alone when its text already matches,
            // so the value the watcher just wrote back does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.etSearch, searchKeyword);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.refreshLayout.setVisibility(resultVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.reloadView.setVisibility(isEmptyResult ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.selectBar.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.selectedView, selectedText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.sureView, sureCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on the 0x40 pass; the listener reads searchViewModel at the moment
            // text changes, so it follows later model swaps without being attached again.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchTextAttrChanged);
        }
    }
}
