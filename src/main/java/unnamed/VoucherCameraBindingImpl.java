/*
 * Connects a 26-view data-binding layout, including an embedded toolbar layout, to a view model,
 * and hands that model's toolbar view model to the toolbar's own binding. Setters and invalidation
 * set bits in a dirty mask under the object's lock and then request a rebind. executeBindings
 * later takes a copy of the mask, clears it and applies only what the copy covers. Lifecycle
 * owner, invalidation, pending checks and binding execution are all forwarded to the embedded
 * toolbar binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.photoview.PhotoView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.renraren.saas_cloud.R;
import com.youth.banner.Banner;

public class VoucherCameraBindingImpl extends VoucherCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and it includes the toolbar layout in slot 1; the id map below fills
        // slots 2 through 25, so the total of 26 must stay in step with mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zoomImage, 2);
        sViewsWithIds.put(R.id.autoDocumentViewList, 3);
        sViewsWithIds.put(R.id.documentViewPager, 4);
        sViewsWithIds.put(R.id.activeLayout, 5);
        sViewsWithIds.put(R.id.cameraToReplaceLayoutView, 6);
        sViewsWithIds.put(R.id.cameraToReplaceImageView, 7);
        sViewsWithIds.put(R.id.cameraToReplaceTextView, 8);
        sViewsWithIds.put(R.id.moreFilterLayoutView, 9);
        sViewsWithIds.put(R.id.moreFilterImageView, 10);
        sViewsWithIds.put(R.id.moreFilterTextView, 11);
        sViewsWithIds.put(R.id.moreAutoShearLayoutView, 12);
        sViewsWithIds.put(R.id.moreAutoShearImageView, 13);
        sViewsWithIds.put(R.id.moreAutoShearTextView, 14);
        sViewsWithIds.put(R.id.pre_pdf, 15);
        sViewsWithIds.put(R.id.finishHandle, 16);
        sViewsWithIds.put(R.id.activeLayout2, 17);
        sViewsWithIds.put(R.id.moreAutoShearLayoutView2, 18);
        sViewsWithIds.put(R.id.moreAutoShearImageView2, 19);
        sViewsWithIds.put(R.id.moreAutoShearTextView2, 20);
        sViewsWithIds.put(R.id.moreFilterLayoutView2, 21);
        sViewsWithIds.put(R.id.moreFilterImageView2, 22);
        sViewsWithIds.put(R.id.moreFilterTextView2, 23);
        sViewsWithIds.put(R.id.finishHandle2, 24);
        sViewsWithIds.put(R.id.bannerGroup, 25);
    }

    // bit 0: toolbar binding changed, bit 1: view model changed, bit 2: full invalidation
    private long mDirtyFlags;
    /**
     * mapBindings builds the 26-slot array whose indices are fixed by sIncludes and sViewsWithIds.
     */
    public VoucherCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds));
    }

    private VoucherCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar binding only; each
        // cast must match the view stored in that slot.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[17], (Banner) bindings[3], (Group) bindings[25]
                , (ImageView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[8], (RecyclerView) bindings[4]
                , (LinearLayout) bindings[16], (TextView) bindings[24], (ImageView) bindings[13]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[18]
                , (TextView) bindings[14], (TextView) bindings[20]
                , (ImageView) bindings[10], (ImageView) bindings[22], (LinearLayout) bindings[9], (LinearLayout) bindings[21]
                , (TextView) bindings[11], (TextView) bindings[23], (LinearLayout) bindings[15], (ToolbarBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (PhotoView) bindings[2]
        );
        // Setting every bit is short-lived, because invalidateAll below replaces the mask with 4.
        this.mDirtyFlags = -1L;
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange as
        // local field 0.
        this.setContainedBinding(this.toolbarLayout);
        this.constraintLayoutRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own mask is read under the lock; the toolbar is asked afterwards, outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; bit 2 alone still
            // passes the mask of 6 in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32, the id that setViewModel notifies, is accepted; any other id returns false.
        if (32 == variableId) {
            this.setViewModel((VoucherCameraViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoucherCameraViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed field.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLayout(ToolbarBinding toolbarLayout, int fieldId) {
        // Only field id 0 of the toolbar marks bit 0, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means that changes made while binding set fresh bits
        // and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;

        }

        ToolbarViewModel toolbarViewModel = null;
        VoucherCameraViewModel viewModel = this.viewModel;

        // The mask of 6 keeps bits 1 and 2; for example, flags 2 gives 2 & 6 = 2, so the toolbar
        // model is pushed, while flags 1 gives 0 and leaves it alone.
        long dirtyFlags3 = dirtyFlags & 6L;
        // With a null view model, null is passed on to the toolbar.
        if (dirtyFlags3 != 0L && viewModel != null) {
            toolbarViewModel = viewModel.self;
        }

        if (dirtyFlags3 != 0L) {
            this.toolbarLayout.setToolbarViewModel(toolbarViewModel);
        }

        // The toolbar's own bindings run on every pass, even when this mask selected nothing.
        executeBindingsOn(this.toolbarLayout);
    }
}
