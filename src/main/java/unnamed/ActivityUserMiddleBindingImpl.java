/*
 * Binds the user middle screen's view model to a description text, a bottom container's
 * visibility, an executor text that runs the choose command on click, and the included toolbar.
 * Three observables are watched as local fields 0 to 2, and each sets its own dirty bit when it
 * changes. A model change sets 0x8 and a full invalidation sets 0x10. executeBindings reads and
 * writes only the pieces whose masks match. It then hands the model's self field to the toolbar
 * and runs the toolbar's bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectUserMiddleViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_user_middle to its SelectUserMiddleViewModel. Dirty bits: 0 desc, 1
 * bottomVisible, 2 executorText, 3 viewModel, 4 full rebind.
 */
public class ActivityUserMiddleBindingImpl extends ActivityUserMiddleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits at slot 4 under the root; slots 1 to 3 are the tagged text,
        // container and executor text; 5 and 6 are the recycler views found by id.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.deptRecyclerView, 5);
        VIEW_IDS.put(R.id.memberRecyclerView, 6);
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final LinearLayout boundView2;
    @NonNull
    private final TextView boundView3;
    private long dirtyFlags = -1L;

    public ActivityUserMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ActivityUserMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers desc, bottomVisible and executorText.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested below, so a full invalidation alone redraws
            // everything.
            dirtyFlags = 0x10L;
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
            setViewModel((SelectUserMiddleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectUserMiddleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is also in every mask, so a new model re-reads all fields and re-registers all
            // three observables.
            dirtyFlags |= 0x8L;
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
        if (fieldId != 0 || localFieldId >= 3) {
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
        SelectUserMiddleViewModel viewModel = this.viewModel;
        BindingCommand chooseCommandValue = null;
        ToolbarViewModel selfValue = null;
        String descValue = null;
        Integer bottomVisibleValue = null;
        String executorTextValue = null;
        // 0x18 matches only a model change or a full rebind; the command and toolbar model are
        // plain fields and have no bit of their own.
        if ((dirty & 0x18L) != 0L && viewModel != null) {
            chooseCommandValue = viewModel.chooseCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x19L) != 0L) {
            ObservableField<String> desc = viewModel != null ? viewModel.desc : null;
            // Registering null when there is no model drops the listener on the previous model's
            // field.
            updateRegistration(0, desc);
            if (desc != null) {
                descValue = desc.get();
            }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, so a change to bottomVisible alone refreshes only the
        // container's visibility.
        if ((dirty & 0x1aL) != 0L) {
            ObservableField<Integer> bottomVisible = viewModel != null ? viewModel.bottomVisible : null;
            updateRegistration(1, bottomVisible);
            if (bottomVisible != null) {
                bottomVisibleValue = bottomVisible.get();
            }
        }
        if ((dirty & 0x1cL) != 0L) {
            ObservableField<String> executorText = viewModel != null ? viewModel.executorText : null;
            updateRegistration(2, executorText);
            if (executorText != null) {
                executorTextValue = executorText.get();
            }
        }
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, descValue);
        }
        if ((dirty & 0x1aL) != 0L) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE; with no model or an
            // empty field the container is shown.
            this.boundView2.setVisibility(safeUnbox(bottomVisibleValue));
        }
        if ((dirty & 0x1cL) != 0L) {
            // The text and its click command are written to the same view, but under separate
            // masks.
            TextViewBindingAdapter.setText(this.boundView3, executorTextValue);
        }
        if ((dirty & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView3, chooseCommandValue, false);
            // Assigned before executeBindingsOn below, so the toolbar binds this model in the same
            // pass.
            this.toolbar.setToolbarViewModel(selfValue);
        }
        executeBindingsOn(this.toolbar);
    }
}
