/*
 * Wires a select-project screen to a SelectProjectViewModel. The constructor uses mapBindings to
 * locate nine slots, one of which is an included toolbar binding, and keeps them in fields.
 * setViewModel and invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, makes the model's selectCommand the click
 * handler of selectView, hands the model's self to the toolbar, and then runs the toolbar's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the toolbar,
 * so both bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.SelectProjectViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SelectProjectViewModel (viewModel) into R.layout.activity_select_project: click commands; the
 * included toolbar gets its toolbar model.
 */
public class ActivitySelectProjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView commonPathView;
    @NonNull
    public final HorizontalScrollView navScrollView;
    @NonNull
    public final LinearLayout navContainer;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView createProjectView;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Stays null until setViewModel runs; executeBindings reads a null model as no click command
     * and no toolbar model.
     */
    @Nullable
    protected SelectProjectViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root layout, 1 is selectView, 2 is the included toolbar and 3 to 8
        // are the id views below. The count must equal the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root at index 0 includes the toolbar layout under the tag "toolbar" and places its
        // binding in slot 2.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Maps each view id to its slot so mapBindings can drop the view there; executeBindings
        // never touches these six views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.commonPathView, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.navScrollView, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.navContainer, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.contentView, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.emptyView, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.createProjectView, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private because only executeBindings uses it, to set its click command.
     */
    @NonNull
    private final TextView selectView;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySelectProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 9-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySelectProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.commonPathView = (TextView) bindings[3];
        this.navScrollView = (HorizontalScrollView) bindings[4];
        this.navContainer = (LinearLayout) bindings[5];
        this.contentView = (FrameLayout) bindings[6];
        this.emptyView = (TextView) bindings[7];
        this.createProjectView = (TextView) bindings[8];
        this.toolbar = (ToolbarBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's tag now that the field holds the view.
        this.mboundView0.setTag(null);
        this.selectView = (TextView) bindings[1];
        this.selectView.setTag(null);
        // Registers this binding as the toolbar's container, ties this binding to root, then marks
        // everything dirty so the first pass binds every view.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone passes the 0x3 mask in executeBindings, and it
            // replaces the starting -1.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty as well, so executeBindingsOn rebinds it in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True even before the constructor's invalidateAll, because the flags start at -1.
            // When this binding's bits are clear, the toolbar's pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is accepted and goes to setViewModel. Any other id returns false,
        // and a value of another type throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((SelectProjectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SelectProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: after construction the flags are 0x2, this makes them 0x3, and the next
            // pass sees 0x3 & 0x3 != 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 local fields, so no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a setViewModel during the pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectProjectViewModel viewModel = this.viewModel;
        BindingCommand selectCommand = null;
        // 0x3 covers the viewModel bit and the invalidate-all bit. With a null model,
        // selectCommand stays null and null is what gets attached.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            selectCommand = viewModel.selectCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.selectView, selectCommand, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Runs on every pass, even with no bits set here, so toolbar changes queued on their own
        // still apply.
        executeBindingsOn(toolbar);
    }
}
