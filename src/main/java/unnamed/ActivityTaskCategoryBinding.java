/*
 * Binds the task category screen to its view model. The included toolbar receives the model's self
 * field, and the menu text view gets the model's refresh command as its click action. Slot 1 holds
 * the toolbar child binding. Slots 2 to 7 hold the menu text, arrow icon, right text, anchor view,
 * refresh layout and recycler view, which are found by id and exposed as public fields for the
 * screen to use directly. A model change or invalidation marks a dirty bit, and executeBindings
 * then applies both bindings before running the toolbar's pending work.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TaskCategoryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds TaskCategoryViewModel (viewModel) into R.layout.activity_task_category: the included toolbar
 * gets its toolbar model.
 */
public class ActivityTaskCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView menuTextView;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView rightTextView;
    @NonNull
    public final View anchorView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Nullable
    protected TaskCategoryViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root, toolbar include, and the six id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.menuTextView, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.arrowIcon, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rightTextView, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.anchorView, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityTaskCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must equal the IncludedLayouts size and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTaskCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so bindings are refreshed only when the model is
        // replaced or everything is invalidated.
        super(bindingComponent, root, 0);
        this.menuTextView = (TextView) bindings[2];
        this.arrowIcon = (ImageView) bindings[3];
        this.rightTextView = (TextView) bindings[4];
        this.anchorView = (View) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar binding is attached as a child so its rebinds are tied to this parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation reaches into the included toolbar as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the toolbar, so pending child bindings also report true.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 is the only variable this layout takes.
        if (32 == variableId) {
            setViewModel((TaskCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TaskCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Rebinding is scheduled, not run at once, so several setters in a row are merged into one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskCategoryViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 is met by either bit 0x1 (model set) or 0x2 (invalidate all).
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
            if (viewModel != null) {
                // The third argument, false, is passed to ViewAdapter.onClickCommand unchanged.
                // With a null model this call is skipped.
                ViewAdapter.onClickCommand(this.menuTextView, viewModel.refreshCommand, false);
            }
        }
        // Runs after the toolbar model was set above, so the child binds the model chosen in this
        // same pass.
        executeBindingsOn(toolbar);
    }
}
