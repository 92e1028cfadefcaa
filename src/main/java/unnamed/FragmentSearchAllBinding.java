/*
 * Binds a search fragment layout of 23 id-mapped views to a nullable view model; the views group
 * menu, sort and switch controls around a refreshable list. No included layouts are used and no
 * observable field is registered, so onFieldChange returns false for every call. Flags go to 0x2
 * after invalidateAll, to 0x3 after setViewModel, and back to 0 in executeBindings, which sets no
 * view properties.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SearchAllFragmentViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_search_all to its SearchAllFragmentViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class FragmentSearchAllBinding extends SearchAllFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots here follow put order, but the superclass takes its views in id-name order. So
        // sortGp in slot 1 is its ninth argument, and clMenu in slot 2 is its first.
        VIEW_IDS.put(R.id.sortGp, 1);
        VIEW_IDS.put(R.id.clMenu, 2);
        VIEW_IDS.put(R.id.clSort, 3);
        VIEW_IDS.put(R.id.flState, 4);
        VIEW_IDS.put(R.id.imageView22, 5);
        VIEW_IDS.put(R.id.imageView23, 6);
        VIEW_IDS.put(R.id.middleView, 7);
        VIEW_IDS.put(R.id.rvList, 8);
        VIEW_IDS.put(R.id.sort46, 9);
        VIEW_IDS.put(R.id.sortIv, 10);
        VIEW_IDS.put(R.id.sortList, 11);
        VIEW_IDS.put(R.id.sortTv, 12);
        VIEW_IDS.put(R.id.sortView, 13);
        VIEW_IDS.put(R.id.srlLayout, 14);
        VIEW_IDS.put(R.id.swichView, 15);
        VIEW_IDS.put(R.id.switchList, 16);
        VIEW_IDS.put(R.id.textView30, 17);
        VIEW_IDS.put(R.id.tvClean, 18);
        VIEW_IDS.put(R.id.tvOk, 19);
        VIEW_IDS.put(R.id.tvSwitchText, 20);
        VIEW_IDS.put(R.id.view40, 21);
        VIEW_IDS.put(R.id.view41, 22);
        VIEW_IDS.put(R.id.view46, 23);
    }

    private long dirtyFlags = -1L;

    public FragmentSearchAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 24 is root slot 0 plus slots 1 to 23, and it must grow with any new mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private FragmentSearchAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. Several entries are plain View, so
        // those ids may be any view subclass.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (View) bindings[7], (RecyclerView) bindings[8], (View) bindings[9], (Group) bindings[1], (ImageView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (View) bindings[13], (SmartRefreshLayout) bindings[14], (View) bindings[15], (RecyclerView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (View) bindings[21], (View) bindings[22], (View) bindings[23]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; the full-rebind bit covers it.
            dirtyFlags = 0x2L;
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
        // Any other id returns false. For id 32 the value is cast, and null passes the cast.
        if (32 == variableId) {
            setViewModel((SearchAllFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchAllFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property callbacks about id 32 before a rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a change made during the
            // pass is kept for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchAllFragmentViewModel viewModel = this.viewModel;
    }
}
