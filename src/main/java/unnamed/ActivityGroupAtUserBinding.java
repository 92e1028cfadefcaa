/*
 * Binds the at-user screen. A back image and a remind label get click commands from
 * GroupATUserViewModel, and a second image's visibility follows the observable clearVisibility.
 * clearVisibility is watched as local field 0, so its change sets the low dirty bit through
 * onFieldChange, while setViewModel and invalidateAll set the higher bits. executeBindings reads
 * and clears the bits under the lock and reapplies only what they cover. The recycler view is
 * located by id and left to the screen.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.GroupATUserViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_group_at_user to its GroupATUserViewModel. Dirty bits: 0 clearVisibility,
 * 1 viewModel, 2 full rebind.
 */
public class ActivityGroupAtUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the recycler view is looked up by id, into index 4; indexes 1 to 3 are the bound
        // views found by tag.
        VIEW_IDS.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private GroupATUserViewModel viewModel;
    @NonNull
    private final ImageView boundView1;
    @NonNull
    private final ImageView boundView2;
    @NonNull
    private final TextView boundView3;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityGroupAtUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityGroupAtUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, clearVisibility, which executeBindings registers as id 0.
        super(bindingComponent, root, 1);
        this.recyclerView = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is no included binding here, so a full rebind is only this bit.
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
        if (32 == variableId) {
            setViewModel((GroupATUserViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GroupATUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 appears in both masks of executeBindings, so a new viewModel refreshes the
            // commands and the visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public GroupATUserViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // For clearVisibility, local field 0, this sets 0x1, and returning true makes the base
            // class schedule a rebind.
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
        GroupATUserViewModel viewModel = this.viewModel;
        BindingCommand backCommandValue = null;
        BindingCommand remindCommandValue = null;
        int clearVisibilityValue = 0;
        // Commands are re-read only when the viewModel changed or on a full rebind (0x6). A
        // clearVisibility change alone (0x1) leaves the click handlers as they are.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            backCommandValue = viewModel.backCommand;
            remindCommandValue = viewModel.remindCommand;
        }
        // Mask 0x7 adds bit 0. With no viewModel, the registration is dropped and the value stays
        // 0.
        if ((dirty & 0x7L) != 0L) {
            ObservableInt clearVisibility = viewModel != null ? viewModel.clearVisibility : null;
            updateRegistration(0, clearVisibility);
            if (clearVisibility != null) {
                clearVisibilityValue = clearVisibility.get();
            }
        }
        if ((dirty & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, backCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, remindCommandValue, false);
        }
        // 0 equals View.VISIBLE, so with no viewModel or no field the image is shown. Example:
        // setting clearVisibility to View.GONE dirties 0x1, and only this block and the read above
        // run.
        if ((dirty & 0x7L) != 0L) {
            this.boundView2.setVisibility(clearVisibilityValue);
        }
    }
}
