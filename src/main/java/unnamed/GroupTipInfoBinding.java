/*
 * Binds a layout whose ConstraintLayout root holds one WebView to a GroupTipInfoViewModel, but
 * observes no field of that model. The constructor maps the views, passes the WebView to the base
 * class and invalidates everything. Since nothing is bound, executeBindings only clears the dirty
 * flags set by the initial value and by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.GroupTipInfoViewModel;
import com.tencent.smtt.sdk.WebView;
import com.umeng.R;

public class GroupTipInfoBinding extends GroupTipInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    // 定义本类中所有的 dirty flag 变量
    private long mDirtyFlags = -1L;

    static {
        // The WebView is found by id into slot 1 of the two-slot bindings array, and the root
        // takes slot 0.
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * @param bindingComponent The binding component.
     * @param root             The root.
     */
    public GroupTipInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GroupTipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that there are no observable fields to register.
        super(bindingComponent, root, 0
                , (WebView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 为根节点设置 tag
        setRootTag(root);
        // 标记所有绑定为 dirty 并请求重新绑定
        invalidateAll();
    }

    // onFieldChange 的switch分支（若无可绑定项则直接返回false 即可）
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Returns whether any dirty flag is set.
     *
     * @return True if any dirty flag is set, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag this binding sets, and any non-zero value makes
            // hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and any other id returns false.
        if (32 == variableId) {
            setViewModel((GroupTipInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupTipInfoViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.viewModel = ViewModel;
    }
}
