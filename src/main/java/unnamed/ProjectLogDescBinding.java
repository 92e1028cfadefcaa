/*
 * Drives the log-description layout from ProjectLogDescViewModel. Three observable ints set the
 * visibility of the nav layout and of its first and last TextViews, and viewModel.self goes to the
 * included toolbar. The refresh layout and WebView are only mapped by id and exposed for the
 * screen's own code. executeBindings updates a view only when its mask meets the taken flags, then
 * runs the toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ProjectLogDescViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds ProjectLogDescViewModel (viewModel) into R.layout.activity_project_log_desc: visibility; the
 * included toolbar gets its toolbar model.
 */
public class ProjectLogDescBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout navLayout;
    @NonNull
    public final TextView firstView;
    @NonNull
    public final TextView lastView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Nullable
    protected ProjectLogDescViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, nav layout 1, first 2, last 3, toolbar include 4, refresh layout 5
        // and WebView 6; the constructor casts each view by that index.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.webView, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel.navVisibility, 0x2 viewModel.firstVisibility, 0x4
    // viewModel.lastVisibility, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ProjectLogDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProjectLogDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots hold registration ids 0, 1 and 2, for navVisibility,
        // firstVisibility and lastVisibility.
        super(bindingComponent, root, 3);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.webView = (WebView) bindings[6];
        this.navLayout = (LinearLayout) bindings[1];
        this.firstView = (TextView) bindings[2];
        this.lastView = (TextView) bindings[3];
        this.toolbar = (ToolbarBinding) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navLayout.setTag(null);
        this.firstView.setTag(null);
        this.lastView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts fully dirty, so all three visibilities and the toolbar model are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask used below (0x19, 0x1a, 0x1c and 0x18), so it alone forces a
            // full rebind.
            mDirtyFlags = 0x10L;
        }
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 32 sets the view model; other ids return false.
        if (32 == variableId) {
            setViewModel((ProjectLogDescViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProjectLogDescViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is also in every mask, so swapping the view model registers all three
            // observables again and resets the toolbar model.
            mDirtyFlags |= 0x8L;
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
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a change to firstVisibility (slot 1) sets 0x2, which only the 0x1a mask
            // contains, so only firstView is touched.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps changes that land mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        ProjectLogDescViewModel viewModel = this.viewModel;
        // Zero is the default when the view model or its observable is null; View.VISIBLE equals
        // 0, so that leaves the view shown.
        int navVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.navVisibility : null;
            // Registering again on each pass moves the listener to the current view model's field,
            // or drops it when the view model is null.
            updateRegistration(0, observable);
            if (observable != null) {
                navVisibility = observable.get();
            }
        }
        int firstVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.firstVisibility : null;
            updateRegistration(1, observable);
            if (observable != null) {
                firstVisibility = observable.get();
            }
        }
        int lastVisibility = 0;
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.lastVisibility : null;
            updateRegistration(2, observable);
            if (observable != null) {
                lastVisibility = observable.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.navLayout.setVisibility(navVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.firstView.setVisibility(firstVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.lastView.setVisibility(lastVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 ignores the observable bits, so visibility changes alone never reset the
            // toolbar model.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        executeBindingsOn(toolbar);
    }
}
