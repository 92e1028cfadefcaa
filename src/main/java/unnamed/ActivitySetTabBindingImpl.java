/*
 * Holds the views of the set-tab screen, found by id and handed to the super class, and stores a
 * SetTabViewModel. executeBindings sets nothing on any view from that model. setViewModel and
 * invalidateAll raise dirty bits and ask for a rebind, and executeBindings only takes and clears
 * those bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SetTabViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds SetTabViewModel (viewModel) into R.layout.activity_set_tab.
 */
public class ActivitySetTabBindingImpl extends ActivitySetTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven views are found by id into slots 1 to 7. Slot 0 is the root, which is why
        // mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.bottomTab, 1);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.finish, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.preTab, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.title, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tl1Layout, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.dividerView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySetTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySetTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange refusing every
        // report.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (SwipeMenuRecyclerView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6],
                (View) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the invalidate-all bit, and setViewModel uses 0x1.
            mDirtyFlags = 0x2L;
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
        // There are no contained bindings, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 32 is the only id taken; any other id returns false, and a value of another
        // type fails the cast.
        if (32 == variableId) {
            setViewModel((SetTabViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SetTabViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change report is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is all this pass does. It is what lets hasPendingBindings turn
            // false after a bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetTabViewModel viewModel = this.viewModel;
    }
}
