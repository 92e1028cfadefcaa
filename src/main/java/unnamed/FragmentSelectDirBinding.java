/*
 * Shows a directory picker's current path: the text view in slot 1 mirrors the view model's
 * pathText. The refresh layout, list and confirm button are only exposed for the screen to drive.
 * Setting the viewModel or a change to pathText ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then clears the bits, re-subscribes to the current pathText and writes its
 * value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectDirFragmentViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_select_dir to its SelectDirFragmentViewModel. Dirty bits: 0 pathText, 1
 * viewModel, 2 full rebind.
 */
public class FragmentSelectDirBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 4 are found by id; slot 1, the path text view, has no id entry and is located
        // by its binding tag.
        VIEW_IDS.put(R.id.smartLayout, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
        VIEW_IDS.put(R.id.sureButton, 4);
    }

    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sureButton;
    @Nullable
    private SelectDirFragmentViewModel viewModel;
    @NonNull
    private final TextView boundView1;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;

    public FragmentSelectDirBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FragmentSelectDirBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the pathText observable.
        super(bindingComponent, root, 1);
        this.smartLayout = (SmartRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.sureButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the viewModel variable id; other ids return false.
        if (32 == variableId) {
            setViewModel((SelectDirFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SelectDirFragmentViewModel viewModel) {
        // The reference is stored outside the lock; only the dirty bit is guarded.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding that viewModel changed, before the views are
        // rebound.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public SelectDirFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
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
            // Taking and zeroing the bits in one locked step keeps a change made during the pass
            // from being cleared unseen.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SelectDirFragmentViewModel viewModel = this.viewModel;
        // Stays null when there is no model or no pathText, so the text view is then given null
        // text.
        String pathTextValue = null;
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> pathText = viewModel != null ? viewModel.pathText : null;
            // Example: after setViewModel, dirty is 0x2, and 0x2 & 0x7 is nonzero, so the old
            // model's pathText is unregistered and the new one becomes local field 0.
            updateRegistration(0, pathText);
            if (pathText != null) {
                pathTextValue = pathText.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, pathTextValue);
        }
    }
}
