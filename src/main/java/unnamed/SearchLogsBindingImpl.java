/*
 * Data binding for a search-log screen whose only dynamic binding attaches the view model's
 * finishCommand to titleText as a click command. Setting the view model or invalidating sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * reapplies the command whenever either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SearchLogsViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchLogsBindingImpl extends SearchLogsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array; slot 0 (root) and slot 1 (titleText)
        // are absent here and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view14, 2);
        sViewsWithIds.put(R.id.view13, 3);
        sViewsWithIds.put(R.id.et_search_key, 4);
        sViewsWithIds.put(R.id.imageView7, 5);
        sViewsWithIds.put(R.id.srl_layout, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout mBoundView0;

    public SearchLogsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the bindings array size: root, titleText and the six views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a setter running during binding sets fresh bits for the
        // next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchLogsViewModel searchViewModel = this.searchItemViewModel;
        BindingCommand finishCommand = null;
        // Example: after setSearchItemViewModel the flags are 1, and 1 & 3 = 1, so the command is
        // rebound; with a null view model, null is passed as the command.
        long dirtyFlagsAnd = dirtyFlags & 3L;

        if (((dirtyFlagsAnd != 0L) && (searchViewModel != null))) {
            finishCommand = searchViewModel.finishCommand;
        }

        if (dirtyFlagsAnd != 0L) {
            ViewAdapter.onClickCommand(this.titleText, finishCommand, false);
        }
    }

    @Override
    public void setSearchItemViewModel(@androidx.annotation.Nullable SearchLogsViewModel searchItemViewModel) {
        this.searchItemViewModel = searchItemViewModel;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setSearchItemViewModel((SearchLogsViewModel) variable);
        } else variableSet = false;
        return variableSet;
    }

    private SearchLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.renraren.investmentmanager.ui.ClearEditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass runs even if no view model is ever set.
        this.invalidateAll();
    }


}
