/*
 * Shows a MiddleHandleViewModel's observable hintText in one TextView and passes the model's self
 * value to an included toolbar binding. setViewModel and changes to hintText set bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-registers
 * the hintText listener, and updates the text and the toolbar according to their masks. Two more
 * views, contentText and sendButton, are exposed by id but not bound. Toolbar invalidation,
 * pending state, lifecycle owner and bind pass are forwarded from this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.MiddleHandleViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_middle_handle to its MiddleHandleViewModel. Dirty bits: 0 hintText, 1
 * viewModel, 2 full rebind.
 */
public class ActivityMiddleHandleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Five slots: 0 the root, 1 the bound text view, 2 the toolbar include, 3 and 4 the
        // id-only views below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        // Views with ids but no expressions land in the slots given here and are exposed as public
        // fields.
        VIEW_IDS.put(R.id.contentText, 3);
        VIEW_IDS.put(R.id.sendButton, 4);
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView sendButton;
    @Nullable
    private MiddleHandleViewModel viewModel;
    @NonNull
    private final TextView boundView1;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityMiddleHandleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityMiddleHandleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, hintText, at index 0.
        super(bindingComponent, root, 1);
        this.toolbar = (ToolbarBinding) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.sendButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both masks tested later (0x6 and 0x7), so everything rebinds.
            dirtyFlags = 0x4L;
        }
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((MiddleHandleViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MiddleHandleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public MiddleHandleViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // A hintText change arrives as local field 0 and sets bit 0x1; returning true makes
            // the base class request a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and reset under the lock, so a change during the pass sets new bits rather than
        // being cleared.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MiddleHandleViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        String hintTextValue = null;
        // 0x6 is bits 1 and 2, so self is refetched only for a new model or a full rebind; with a
        // null model the toolbar receives null.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        // 0x7 also includes bit 0. Example: hintText.set fires bit 0x1, which passes 0x7 but not
        // 0x6, so only the text is redone and the toolbar keeps its model.
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> hintText = viewModel != null ? viewModel.hintText : null;
            // Registering before reading makes later sets on this field reach onFieldChange; a
            // null model drops the listener.
            updateRegistration(0, hintText);
            if (hintText != null) {
                hintTextValue = hintText.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, hintTextValue);
        }
        if ((dirty & 0x6L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // The toolbar binds after it has received selfValue.
        executeBindingsOn(this.toolbar);
    }
}
