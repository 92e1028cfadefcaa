/*
 * Shows a TaskStageViewModel's title in the stage layout's text view and hands the layout's
 * RecyclerView to the parent binding. Setting the model or changing the title observable sets a
 * dirty bit and requests a rebind. executeBindings takes and clears those bits and, when any is
 * set, rereads the title and writes it.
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

import com.renraren.investmentmanager.viewmodel.TaskStageViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.fragment_task_stage to its TaskStageViewModel. Dirty bits: 0 title, 1
 * taskStageViewModel, 2 full rebind.
 */
public class FragmentTaskStageBinding extends TaskStageFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the RecyclerView is looked up by id, into slot 2; slots 0 and 1 hold the root and
        // boundView1, which gives the three slots requested below.
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final TextView boundView1;
    private long dirtyFlags = -1L;

    public FragmentTaskStageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private FragmentTaskStageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the title observable watched as field 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies the 0x7 mask, so the next pass rewrites the title.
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
        // Only variable id 26 is recognised; other ids return false.
        if (26 == variableId) {
            setTaskStageViewModel((TaskStageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTaskStageViewModel(@Nullable TaskStageViewModel taskStageViewModel) {
        this.taskStageViewModel = taskStageViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // For example, a title change arrives as localFieldId 0 and fieldId 0, and sets bit
            // 0x1.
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
        TaskStageViewModel taskStageViewModel = this.taskStageViewModel;
        // Stays null when the model or its title is null, and the text view then receives null.
        String titleValue = null;
        // All three bits share mask 0x7, so a model swap, a title change and a full invalidation
        // each reread the title.
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> title = taskStageViewModel != null ? taskStageViewModel.title : null;
            // Points local field 0 at the current title observable, so later set() calls on it
            // mark bit 0x1.
            updateRegistration(0, title);
            if (title != null) {
                titleValue = title.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, titleValue);
        }
    }
}
