/*
 * Keeps a search screen's text field and its view model's search title in step both ways, and
 * wires a back view to the view model's back command. Setting the view model, or a change in the
 * observed title, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of those bits and applies only the parts they mark. The constructor ends with
 * invalidateAll, so the first pass sets the text, the click command and the text watcher together.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchWorkViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchWorkViewModel (viewModel) into R.layout.activity_search_work: two-way text, click
 * commands.
 */
public class ActivitySearchWorkBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected SearchWorkViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 3 and 4 of the 5-slot array that
        // mapBindings fills. Slots 0 to 2 hold the root, etSearch and backView, which the
        // constructor casts and binds.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView backView;
    // Writes etSearch's text back into viewModel.searchTitle.
    private final InverseBindingListener etSearchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit once setTextWatcher has attached this listener. If there is no
            // model or no field, the edit is dropped. Otherwise the set notifies the field, which
            // marks 0x1 through onFieldChange and leads to a rebind that writes the same text back
            // into etSearch.
            String value = TextViewBindingAdapter.getTextString(etSearch);
            SearchWorkViewModel model = viewModel;
            if (model != null && model.searchTitle != null) {
                model.searchTitle.set(value);
            }
        }
    };
    // dirty flags: 0x1 viewModel.searchTitle, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchWorkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchWorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for searchTitle under local field id 0.
        super(bindingComponent, root, 1);
        this.etSearch = (ClearEditText) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.backView = (TextView) bindings[2];
        this.backView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks, 0x7 and 0x6, and it is the only bit that attaches the text
            // watcher.
            mDirtyFlags = 0x4L;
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
        // 32 is the id of the view model variable. Any other id is not taken and returns false.
        if (32 == variableId) {
            setViewModel((SearchWorkViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SearchWorkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in 0x7 and in 0x6, so a new view model re-reads and re-registers the title
            // and refreshes the back command. It does not attach the text watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchWorkViewModel viewModel = this.viewModel;
        String searchTitle = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.searchTitle : null;
            // This runs even when the observable is null, so that a replaced view model's old
            // title stops being observed.
            updateRegistration(0, observable);
            if (observable != null) {
                searchTitle = observable.get();
            }
        }
        BindingCommand backCommand = null;
        // backCommand is read but not observed, so a later change to it shows only after 0x2 or
        // 0x4. With no view model the click adapter receives a null command.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            backCommand = viewModel.backCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, searchTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.backView, backCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on full invalidation, so the listener is attached on the first pass
            // and after each invalidateAll, not on each title change.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchTextAttrChanged);
        }
    }
}
