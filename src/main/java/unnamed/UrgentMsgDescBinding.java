/*
 * Binds a view model to a layout with a header text view, a list, an input layout and an included
 * toolbar: the view model's replyVisibility integer sets the header's visibility, and its self
 * value goes to the toolbar binding. Changes are recorded as bits in dirtyFlags under the object's
 * lock: 1 for the observed integer, 2 for the toolbar, 4 for a new view model and 8 for a full
 * invalidation. executeBindings takes and clears those bits, then updates only the views they
 * cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.UrgentMsgDescViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

public class UrgentMsgDescBinding extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES= new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray BINDING_VIEW_IDS;

    static {
        // The toolbar layout is included at slot 2 inside the root at slot 0, and the header text
        // view takes slot 1. The two ids below take slots 3 and 4, and the private constructor
        // reads all five back by index.
        BINDING_INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        BINDING_VIEW_IDS = new SparseIntArray();
        BINDING_VIEW_IDS.put(R.id.rvList, 3);
        BINDING_VIEW_IDS.put(R.id.input_layout, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout constraintLayout;

    @NonNull
    private final TextView headTextView;

    /**
     * The constructor of the Binding.
     *
     * @param bindingComponent The binding component, may be null.
     * @param root             The root view of the Binding.
     */
    public UrgentMsgDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, BINDING_INCLUDES, BINDING_VIEW_IDS));
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowHeadView(ObservableInt ViewModelShowHeadView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                result = onChangeViewModelShowHeadView((ObservableInt) object, fieldId);
                break;
            case 1 :
                result = onChangeToolbar((ToolbarBinding) object, fieldId);
                break;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits still reports pending work when the included toolbar has
        // its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit.
            dirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableInt viewModelShowHeadView = null;
        int viewModelShowHeadViewIntGet = 0;
        ToolbarViewModel javaLangObjectRoot = null;
        UrgentMsgDescViewModel viewModel = mViewModel;

        // 13 covers bits 1, 4 and 8, and 12 covers only 4 and 8. A change to just the integer
        // gives flags 1: 1 & 13 is nonzero, so the header updates, but 1 & 12 is zero, so the
        // toolbar is left alone.
        if ((dirtyFlags & 13L) != 0) {
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    javaLangObjectRoot = viewModel.self;
                }
            }
            if (viewModel != null) {
                viewModelShowHeadView = viewModel.replyVisibility;
            }
            // Re-registers local field 0, so the integer of a replaced view model is observed in
            // place of the old one.
            updateRegistration(0, viewModelShowHeadView);

            if (viewModelShowHeadView != null) {
                viewModelShowHeadViewIntGet = viewModelShowHeadView.get();
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            // The integer goes straight to setVisibility; a null view model or integer leaves it
            // at 0.
            headTextView.setVisibility(viewModelShowHeadViewIntGet);
        }
        if ((dirtyFlags & 12L) != 0) {
            toolbar.setToolbarViewModel(javaLangObjectRoot);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((UrgentMsgDescViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrgentMsgDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private UrgentMsgDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (InputLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (ToolbarBinding) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        this.headTextView = (TextView) bindings[1];
        this.headTextView.setTag(null);

        // The toolbar is registered as a child binding before invalidateAll, which then also
        // invalidates the toolbar.
        setContainedBinding(toolbar);
        setRootTag(root);

        invalidateAll();
    }
}
