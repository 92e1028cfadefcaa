/*
 * Binds a document-viewing layout that has no binding expressions. A static table maps twenty view
 * ids to slots 1 to 20, mapBindings fills a 21-slot array with the root in slot 0, and the private
 * constructor casts each slot into the matching view field of the base class. The dirty flag only
 * tracks whether a pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The one variable, the view model, is accepted under id 32 and only
 * stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DocumentViewBinding extends DocumentViewBindingBase {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings writes that view into. For example, the
        // finish view lands in slot 19, which the constructor passes on as a LinearLayout.
        viewsWithIds.put(com.renraren.saas_cloud.R.id.toolbarLayout, 1);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.closeHandle, 2);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.documentViewpager2, 3);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.documentIndicator, 4);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.toPre, 5);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.show, 6);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.toNext, 7);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.documentRv, 8);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.activeLayout, 9);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreTurnLeftLayoutView, 10);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreTurnLeftImageView, 11);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreTurnLeftTextView, 12);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreTurnRightLayoutView, 13);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreTurnRightImageView, 14);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreTurnRightTextView, 15);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreAutoShearLayoutView, 16);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreAutoShearImageView, 17);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.moreAutoShearTextView, 18);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.finish, 19);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.finishHandle, 20);
    }

    /**
     * Starts at -1 so a fresh binding reports pending work. The constructor's invalidateAll
     * replaces it with 0x2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DocumentViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the slot count: the root at 0 plus the twenty mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not handled by returning false. A value of the wrong type
        // for id 32 fails at the cast.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.base.XBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.base.XBaseViewModel viewModel) {
        // Only stores the model and sets no flag, because executeBindings never reads it.
        this.viewModel = viewModel;
    }

    private DocumentViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false. The slot order here must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the root layout's tag after mapping. setRootTag then marks the root with this
        // binding, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
