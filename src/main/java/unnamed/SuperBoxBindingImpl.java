/*
 * Connects a SuperBoxViewModel to a ScrollView layout that holds ten buttons. The public
 * constructor lets mapBindings walk the inflated tree and fill an 11-slot array: the root
 * ScrollView takes slot 0, and sViewsWithIds places each button id at slots 1 to 10. The private
 * constructor then hands those slots to the base class. setViewModel, invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock: setters raise bits and request a
 * rebind, and executeBindings takes a snapshot of the bits and clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SuperBoxViewModel;

/**
 * Binds SuperBoxViewModel (viewModel) into R.layout.activity_super_box.
 */
public class SuperBoxBindingImpl extends BaseSuperBoxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must match a cast in the private constructor: slot 1 becomes the
        // first Button argument and slot 10 the last, while slot 0 stays free for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnShowInfo, 1);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnGroupNotice, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnWatermarkCamera, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnVoucherCamera, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnResetOrg, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnCreateImage50, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnCreateImage100, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnCreateImage250, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnCreateImage1000, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.btnCreateImage4000, 10);
    }

    @NonNull
    private final ScrollView mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public SuperBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, the root plus ten buttons; adding an id to sViewsWithIds means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SuperBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7],
                (Button) bindings[8], (Button) bindings[9], (Button) bindings[10]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only inside synchronized(this), so a bit set from another
        // thread cannot be lost between executeBindings' snapshot and its reset.
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the same id that setViewModel passes to notifyPropertyChanged. A non-null value
        // that is not a SuperBoxViewModel throws ClassCastException at the cast. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (32 == variableId) {
            setViewModel((SuperBoxViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SuperBoxViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is set before bit 0x1 is raised, so executeBindings, which reads
        // this.viewModel after its snapshot, sees the new value.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Example: if no bind has run since construction, setViewModel leaves the flags at 0x3
            // (0x2 from invalidateAll plus 0x1). This snapshot takes 0x3, and the reset makes
            // hasPendingBindings return false until the next setter call.
            mDirtyFlags = 0;
        }
        SuperBoxViewModel viewModel = this.viewModel;
    }
}
