/*
 * Binds a layout with a refresh container, a swipe-menu list, a state frame and one
 * expression-bound view to a PaperViewModel. The bound view's visibility follows the view model's
 * emptyViewVisibility ObservableInt, and its click runs hideEmptyAction. setViewModel,
 * invalidateAll and changes reported through onFieldChange each set a bit in dirtyFlags.
 * executeBindings then masks those bits to decide which values to re-read and which view
 * properties to set, and it re-registers the observable whenever it reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.PaperViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_paper to its PaperViewModel. Dirty bits: 0 emptyViewVisibility, 1
 * viewModel, 2 full rebind.
 */
public class FragmentPaperBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots start at 2 because slot 1 belongs to boundView1, which has no id here and is found
        // by mapBindings through its binding tag.
        VIEW_IDS.put(R.id.refreshLayout, 2);
        VIEW_IDS.put(R.id.swipeRecyclerView, 3);
        VIEW_IDS.put(R.id.stateLayout, 4);
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView swipeRecyclerView;
    @NonNull
    public final FrameLayout stateLayout;
    @Nullable
    private PaperViewModel viewModel;
    @NonNull
    private final View boundView1;
    private long dirtyFlags = -1L;

    public FragmentPaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FragmentPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registered emptyViewVisibility observable.
        super(bindingComponent, root, 1);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRecyclerView = (SwipeMenuRecyclerView) bindings[3];
        this.stateLayout = (FrameLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (View) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it matches both masks 0x6 and 0x7 in executeBindings, so
            // every value is re-read.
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
            setViewModel((PaperViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PaperViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public PaperViewModel getViewModel() {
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
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PaperViewModel viewModel = this.viewModel;
        BindingCommand hideEmptyActionValue = null;
        int emptyViewVisibilityValue = 0;
        // 0x6 covers the view-model and full-rebind bits. hideEmptyAction is a plain field, so it
        // is re-read only when the view model itself may have changed. For example, an
        // emptyViewVisibility change alone leaves dirty at 0x1, and 0x1 & 0x6 is 0.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            hideEmptyActionValue = viewModel.hideEmptyAction;
        }
        if ((dirty & 0x7L) != 0L) {
            ObservableInt emptyViewVisibility = viewModel != null ? viewModel.emptyViewVisibility : null;
            // Registration moves slot 0 to the current observable, or drops it when the view model
            // is null, so a later set() on it reaches onFieldChange and sets bit 0x1.
            updateRegistration(0, emptyViewVisibility);
            if (emptyViewVisibility != null) {
                emptyViewVisibilityValue = emptyViewVisibility.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            // With a null view model or observable, the value stays 0, which is View.VISIBLE.
            this.boundView1.setVisibility(emptyViewVisibilityValue);
        }
        if ((dirty & 0x6L) != 0L) {
            // Runs only for bits 0x2 or 0x4, so an observable-only change does not rebind the
            // click; with no view model, the command passed is null.
            ViewAdapter.onClickCommand(this.boundView1, hideEmptyActionValue, false);
        }
    }
}
