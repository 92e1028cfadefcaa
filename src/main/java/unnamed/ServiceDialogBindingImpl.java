/*
 * Pushes ServiceDialogViewModel into a four-view dialog layout. The tipText observable becomes the
 * text of one view, and two commands become click handlers on two others. Changes arrive through
 * setViewModel or through a listener on tipText, each setting a bit in mDirtyFlags and requesting
 * a rebind. executeBindings updates only the views those bits cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ServiceDialogViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ServiceDialogViewModel (viewModel) into R.layout.activity_service_dialog: text, click
 * commands.
 */
public class ServiceDialogBindingImpl extends BaseDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views, so all four views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tipView;
    @NonNull
    private final TextView closeView;
    @NonNull
    private final TextView joinView;
    // dirty flags: 0x1 viewModel.tipText, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ServiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed field, tipText, at index 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipView = (TextView) bindings[1];
        this.tipView.setTag(null);
        this.closeView = (TextView) bindings[2];
        this.closeView.setTag(null);
        this.joinView = (TextView) bindings[3];
        this.joinView.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the views are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 32 is the only one handled; any other id returns false.
        if (32 == variableId) {
            setViewModel((ServiceDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ServiceDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 refreshes all three views, since 0x2 & 0x7 and 0x2 & 0x6 are both nonzero.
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
            // tipText is local field 0, so a change to it sets 1L << 0 = 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps any change that lands
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceDialogViewModel viewModel = this.viewModel;
        String tipText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.tipText : null;
            // Moves the listener to the current model's tipText, or drops it when there is none. A
            // replaced model's field then no longer triggers rebinds.
            updateRegistration(0, observable);
            if (observable != null) {
                tipText = observable.get();
            }
        }
        BindingCommand closeCommand = null;
        // Commands are re-read only for bits in 0x6 (a new model or invalidate all). A lone
        // tipText change gives 0x1, and 0x1 & 0x6 is 0, so the click handlers stay as they were.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            closeCommand = viewModel.closeCommand;
        }
        BindingCommand joinCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            joinCommand = viewModel.joinCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tipView, tipText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.closeView, closeCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.joinView, joinCommand, false);
        }
    }
}
