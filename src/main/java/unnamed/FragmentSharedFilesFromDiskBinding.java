/*
 * Drives a shared-files-from-disk screen. The count text in slot 1 shows selectedCountText, the
 * tvOk button is shown only in select mode, and the included toolbar gets the view model's self as
 * its ToolbarViewModel. The toolbar is a child binding, so invalidation, pending-binding checks
 * and the lifecycle owner are passed on to it, and each executeBindings pass ends by running its
 * bindings. Observable changes and setSharedFileViewModel OR bits into dirtyFlags, and each view
 * is updated only when a bit in its mask is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SharedFilesFromDiskViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_shared_files_from_disk to its SharedFilesFromDiskViewModel. Dirty bits: 0
 * selectedCountText, 1 selectMode, 2 sharedFileViewModel, 3 full rebind.
 */
public class FragmentSharedFilesFromDiskBinding extends SharedFilesFromDiskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The layout in slot 0 includes the toolbar layout under the tag toolbar, and its binding
        // goes into slot 3.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final TextView boundView1;
    private long dirtyFlags = -1L;

    public FragmentSharedFilesFromDiskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentSharedFilesFromDiskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is selectedCountText and 1 is selectMode. tvOk comes from slot 2,
        // found by its binding tag.
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[3], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.tvOk.setTag(null);
        // Registers the toolbar as a child, so its own rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full rebind redraws it as well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 21 is the sharedFileViewModel variable id; any other id returns false.
        if (21 == variableId) {
            setSharedFileViewModel((SharedFilesFromDiskViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSharedFileViewModel(@Nullable SharedFilesFromDiskViewModel sharedFileViewModel) {
        this.sharedFileViewModel = sharedFileViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SharedFilesFromDiskViewModel sharedFileViewModel = this.sharedFileViewModel;
        ToolbarViewModel selfValue = null;
        String selectedCountTextValue = null;
        boolean selectModeValue = false;
        // Mask 0xc is bits 2 and 3. Because self is a plain field, it is reread only when the
        // model is replaced or on a full rebind, not when an observable changes.
        if ((dirty & 0xcL) != 0L && sharedFileViewModel != null) {
            selfValue = sharedFileViewModel.self;
        }
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> selectedCountText = sharedFileViewModel != null ? sharedFileViewModel.selectedCountText : null;
            updateRegistration(0, selectedCountText);
            if (selectedCountText != null) {
                selectedCountTextValue = selectedCountText.get();
            }
        }
        // Example: toggling selectMode sets bit 0x2. 0x2 & 0xe is nonzero, so tvOk's visibility
        // updates, while 0x2 & 0xd and 0x2 & 0xc are zero, leaving the count text and the toolbar
        // untouched.
        if ((dirty & 0xeL) != 0L) {
            ObservableBoolean selectMode = sharedFileViewModel != null ? sharedFileViewModel.selectMode : null;
            updateRegistration(1, selectMode);
            if (selectMode != null) {
                selectModeValue = selectMode.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, selectedCountTextValue);
        }
        if ((dirty & 0xeL) != 0L) {
            // Without a model, selectModeValue stays false, so tvOk is GONE.
            this.tvOk.setVisibility(selectModeValue ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xcL) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's pending bindings on every pass, after its view model may just have
        // been replaced above.
        executeBindingsOn(this.toolbar);
    }
}
