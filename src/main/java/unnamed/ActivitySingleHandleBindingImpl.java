/*
 * Binds the single-handle screen to a VoucherCameraViewModel. The only bound value is isEnabled,
 * which switches nextButton's enabled state. Most of its many views are found by id and handed to
 * the super class for other code to use. setViewModel (bit 0x2), a change of isEnabled (bit 0x1)
 * and invalidateAll (bit 0x4) each mark mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits under the lock and resets nextButton whenever any of the three bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.view.activitys.voucher.view.DocumentView;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

/**
 * Binds VoucherCameraViewModel (viewModel) into R.layout.activity_single_handle: enabled state.
 */
public class ActivitySingleHandleBindingImpl extends ActivitySingleHandleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 24 come from these ids. Slot 0 is the root and slot 1 is the one slot the
        // table leaves out, which is why mapBindings is sized 25.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.activeLayout, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.autoDocumentView, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.autoShearImageView, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.autoShearLayoutView, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.autoShearTextView, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.closeHandle, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.documentName, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.filterImageView, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.filterLayout, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.filterLayoutView, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.filterRecyclerView, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.filterTextView, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.shutterAgainImageView, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.shutterAgainLayoutView, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.shutterAgainTextView, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.toolbarLayout, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.turnLeftImageView, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.turnLeftLayoutView, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.turnLeftTextView, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.turnRightImageView, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.turnRightLayoutView, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.turnRightTextView, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.viewHolder, 24);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 viewModel.isEnabled, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySingleHandleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySingleHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one watched observable, isEnabled. The casts follow the super constructor's
        // parameter order, not slot order, so slot 1 is passed thirteenth. A change to the
        // layout's views must keep both orders in step.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (DocumentView) bindings[3],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[10],
                (LinearLayout) bindings[11], (RecyclerView) bindings[12], (TextView) bindings[13],
                (LinearLayout) bindings[1], (ImageView) bindings[14], (LinearLayout) bindings[15],
                (TextView) bindings[16], (LinearLayout) bindings[17], (ImageView) bindings[18],
                (LinearLayout) bindings[19], (TextView) bindings[20], (ImageView) bindings[21],
                (LinearLayout) bindings[22], (TextView) bindings[23], (ConstraintLayout) bindings[24]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // nextButton is the view that executeBindings updates, and its tag is cleared along with
        // the root's.
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate-all bit 0x4 passes the 0x7 mask, so the first bind sets nextButton.
            mDirtyFlags = 0x4L;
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
        // There are no contained bindings here, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is taken. Another id returns false, and a value of the wrong type
        // fails the cast.
        if (32 == variableId) {
            setViewModel((VoucherCameraViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoucherCameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 passes the 0x7 mask, so a new view model causes isEnabled to be reread and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is isEnabled, so a change to it sets 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen under one lock, so a change arriving mid-bind sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoucherCameraViewModel viewModel = this.viewModel;
        // Without a view model or field, isEnabled stays false, so nextButton ends up disabled.
        boolean isEnabled = false;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean observable = viewModel != null ? viewModel.isEnabled : null;
            // This moves local field 0's watch to the current view model's isEnabled and drops the
            // old one; with null, nothing is watched.
            updateRegistration(0, observable);
            if (observable != null) {
                isEnabled = observable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.nextButton.setEnabled(isEnabled);
        }
    }
}
