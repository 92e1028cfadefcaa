/*
 * Binds an editable folder name, a close icon and an included toolbar to an EmptyDirViewModel,
 * two-way for the name. setViewModel, or a change in either observed field, sets a dirty bit and
 * requests a rebind. executeBindings then re-registers listeners, copies values into the views,
 * wires the reset command and the toolbar model, and last runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.EmptyDirViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.layout_empty_dir to its EmptyDirViewModel. Dirty bits: 0 folderName, 1
 * folderVisibility, 2 viewModel, 3 full rebind.
 */
public class LayoutEmptyDirBinding extends EmptyDirBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Five slots: 0 root, 1 and 2 views marked for binding, 3 the toolbar included on the root
        // under the tag toolbar, 4 the background image found by its id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivDirBg, 4);
    }

    /**
     * Two-way binding: when the edit text changes, its current text is written into folderName;
     * with no view model or no folderName, the edit is dropped.
     */
    private final InverseBindingListener editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(LayoutEmptyDirBinding.this.editText);
            EmptyDirViewModel model = LayoutEmptyDirBinding.this.viewModel;
            if (model != null && model.folderName != null) {
                model.folderName.set(value);
            }
        }
    };
    private long dirtyFlags = -1L;

    public LayoutEmptyDirBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private LayoutEmptyDirBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (EditText) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (ToolbarBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.editText.setTag(null);
        this.fileCloseIcon.setTag(null);
        // Registers the toolbar as a child binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it as well.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        if (32 == variableId) {
            setViewModel((EmptyDirViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmptyDirViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read the reset command, the toolbar model and both
            // observed fields from the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            // For example, a folderVisibility change arrives as localFieldId 1 and sets 0x2, so
            // only the visibility step reruns.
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
        EmptyDirViewModel viewModel = this.viewModel;
        BindingCommand resetCommandValue = null;
        ToolbarViewModel selfValue = null;
        String folderNameValue = null;
        int folderVisibilityValue = 0;
        // Each mask combines a specific bit with bit 2 (new model) and bit 3 (full rebind): 0xc
        // covers the command and toolbar, 0xd the name, 0xe the visibility. With dirty 0x1 only
        // 0xd matches, so just the text is reset.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            resetCommandValue = viewModel.resetCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> folderName = viewModel != null ? viewModel.folderName : null;
            // Re-registering moves the listener from the old field to the new one, or drops it
            // when the model is null, so later changes reach onFieldChange as local field 0.
            updateRegistration(0, folderName);
            if (folderName != null) {
                folderNameValue = folderName.get();
            }
        }
        if ((dirty & 0xeL) != 0L) {
            ObservableInt folderVisibility = viewModel != null ? viewModel.folderVisibility : null;
            updateRegistration(1, folderVisibility);
            if (folderVisibility != null) {
                folderVisibilityValue = folderVisibility.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.editText, folderNameValue);
        }
        if ((dirty & 0xeL) != 0L) {
            this.fileCloseIcon.setVisibility(folderVisibilityValue);
        }
        if ((dirty & 0xcL) != 0L) {
            ViewAdapter.onClickCommand(this.fileCloseIcon, resetCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x8L) != 0L) {
            // Attached only on a full rebind, because the watcher reads the model at change time.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextWatcher);
        }
        // Runs the toolbar's pending bindings after its model was set above, so both update in the
        // same pass.
        executeBindingsOn(this.toolbar);
    }
}
