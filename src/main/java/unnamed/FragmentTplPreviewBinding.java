/*
 * Writes a TplPreviewViewModel's stageTitle into the preview layout's text view and passes its
 * RecyclerView to the parent binding. Changes come in through setViewModel or through the
 * stageTitle observable watched as local field 0. Either one requests a rebind, and
 * executeBindings then works from its snapshot of the bits and rewrites the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TplPreviewViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.fragment_tpl_preview to its TplPreviewViewModel. Dirty bits: 0 stageTitle, 1
 * viewModel, 2 full rebind.
 */
public class FragmentTplPreviewBinding extends TaskTplPreviewFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 2 is for the RecyclerView; the root and boundView1 take slots 0 and 1, hence the
        // count of 3 below.
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final TextView boundView1;
    private long dirtyFlags = -1L;

    public FragmentTplPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private FragmentTplPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, since the pass it schedules writes to
        // boundView1.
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
        // Variable id 32 maps to the view model; any other id is declined with false.
        if (32 == variableId) {
            setViewModel((TplPreviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TplPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // With field 0, the only one accepted, this sets bit 0x1.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Clearing inside the lock means hasPendingBindings turns false only once the pass has
            // taken its bits.
            dirtyFlags = 0L;
        }
        TplPreviewViewModel viewModel = this.viewModel;
        // Null when there is no model or no stageTitle observable; the text view then gets null.
        String stageTitleValue = null;
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> stageTitle = viewModel != null ? viewModel.stageTitle : null;
            // Passing null here drops the watch on the previous model's observable.
            updateRegistration(0, stageTitle);
            if (stageTitle != null) {
                stageTitleValue = stageTitle.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, stageTitleValue);
        }
    }
}
