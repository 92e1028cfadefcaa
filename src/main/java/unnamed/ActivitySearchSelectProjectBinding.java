/*
 * Keeps the project selection search screen in step with a SearchSelectProjectViewModel and writes
 * text typed into searchInput back into its keyword field. keyword and emptyState register under
 * ids 0 and 1 with dirty bits 0x1 and 0x2; setSearchViewModel adds 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags and updates the input text, the close click command
 * and emptyView's visibility as their masks allow. The text watcher is attached only on the 0x8
 * pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.renraren.investmentmanager.viewmodel.SearchSelectProjectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchSelectProjectViewModel (searchViewModel) into R.layout.activity_search_select_project:
 * two-way text, click commands, visibility.
 */
public class ActivitySearchSelectProjectBinding extends SearchSelectProjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions get fixed slots, searchButton at 4, refreshLayout at 5 and
        // recyclerView at 6.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchButton, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView closeView;
    @NonNull
    private final TextView emptyView;
    // Writes searchInput's text back into searchViewModel.keyword.
    private final InverseBindingListener searchInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(searchInput);
            SearchSelectProjectViewModel model = searchViewModel;
            // A null model or null keyword field drops the edit, so text typed before a model is
            // set is not kept.
            if (model != null && model.keyword != null) {
                model.keyword.set(value);
            }
        }
    };
    // dirty flags: 0x1 searchViewModel.keyword, 0x2 searchViewModel.emptyState, 0x4 searchViewModel,
    // 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchSelectProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: root layout at 0, searchInput at 1, closeView at 2, emptyView at 3,
        // then the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchSelectProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching registration ids 0 and 1;
        // searchInput comes from slot 1 and is bound as well as passed up.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (ClearEditText) bindings[1],
                (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask used below, so this single bit makes every binding run and
            // attaches the watcher.
            mDirtyFlags = 0x8L;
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
        // Variable id 19 is the only one this layout accepts; any other id returns false.
        if (19 == variableId) {
            setSearchViewModel((SearchSelectProjectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchSelectProjectViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read keyword, emptyState and closeCommand from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            // Any other fieldId is left unhandled; a whole-value change of emptyState, registered
            // as id 1, sets 0x2.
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
            // Copying and zeroing the flags under one lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchSelectProjectViewModel searchViewModel = this.searchViewModel;
        String keyword = null;
        // 0xd is 0x1 | 0x4 | 0x8; updateRegistration moves slot 0's listener to the current
        // model's keyword, or drops it when there is none.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> observable = searchViewModel != null ? searchViewModel.keyword : null;
            updateRegistration(0, observable);
            if (observable != null) {
                keyword = observable.get();
            }
        }
        BindingCommand closeCommand = null;
        // closeCommand is a plain field, so only a model swap or full invalidation (0xc) reads it
        // again.
        if ((dirtyFlags & 0xcL) != 0 && searchViewModel != null) {
            closeCommand = searchViewModel.closeCommand;
        }
        boolean emptyState = false;
        // 0xe is 0x2 | 0x4 | 0x8; without a model emptyState stays false and emptyView ends up
        // GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean observable = searchViewModel != null ? searchViewModel.emptyState : null;
            updateRegistration(1, observable);
            if (observable != null) {
                emptyState = observable.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips the write when the text already matches, so the value the watcher just
            // stored does not loop back or reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, keyword);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.closeView, closeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener reads searchViewModel only when text changes, so attaching it once
            // still follows later model swaps.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputTextAttrChanged);
        }
    }
}
