/*
 * Connects the task layout to a TaskViewModel by keeping the views found in the inflated tree and
 * writing model values into them when the binding framework runs executeBindings. A new model or a
 * change in the model's visibility observable sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only what they cover. The
 * observable is watched as local field 0, which onFieldChange turns into a dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.viewmodel.TaskViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_task to its TaskViewModel. Dirty bits: 0 visibility, 1 taskViewModel, 2
 * full rebind.
 */
public class FragmentTaskBinding extends TaskFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps layout ids to slots in the bindings array; the constructor reads slot 0 as the root
        // and slot 1 as boundView1, so the ids here start at 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.contentLayout, 2);
        VIEW_IDS.put(R.id.popupAnchor, 3);
        VIEW_IDS.put(R.id.arrowView, 4);
        VIEW_IDS.put(R.id.indicatorLayout, 5);
        VIEW_IDS.put(R.id.viewPager, 6);
        VIEW_IDS.put(R.id.addTaskButton, 7);
        VIEW_IDS.put(R.id.noPermissionLayout, 8);
    }

    @NonNull
    private final TextView boundView1;
    private long dirtyFlags = -1L;

    public FragmentTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private FragmentTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the single watched visibility observable.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (View) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (ViewPager) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone already satisfies every mask in
            // executeBindings.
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
        if (27 == variableId) {
            setTaskViewModel((TaskViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTaskViewModel(@Nullable TaskViewModel taskViewModel) {
        this.taskViewModel = taskViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        TaskViewModel taskViewModel = this.taskViewModel;
        // Stays 0, which is View.VISIBLE, when there is no model or no observable.
        int visibilityValue = 0;
        if ((dirty & 0x7L) != 0L) {
            ObservableInt visibility = taskViewModel != null ? taskViewModel.visibility : null;
            // Points local field 0 at the current observable, or at none for null, so later set()
            // calls on it reach onFieldChange.
            updateRegistration(0, visibility);
            if (visibility != null) {
                visibilityValue = visibility.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            this.boundView1.setVisibility(visibilityValue);
        }
        // Mask 0x6 leaves out bit 0x1, so a visibility-only change does not rebind the click
        // commands; with a null model the handlers set earlier stay attached.
        if ((dirty & 0x6L) != 0L && taskViewModel != null) {
            // The template entry opens the picker; the arrow opens the all/mine/today pop-up.
            ViewAdapter.onClickCommand(this.boundView1, taskViewModel.addTaskCommand, false);
            ViewAdapter.onClickCommand(this.arrowView, taskViewModel.refreshCommand, false);
        }
    }
}
