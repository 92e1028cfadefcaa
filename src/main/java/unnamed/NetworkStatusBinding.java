/*
 * Binds the network status layout to a SettingViewModel, whose only bound value is the toolbar
 * view model passed to the included toolbar binding. Setting the model or invalidating raises bits
 * in dirtyFlags. executeBindings takes and clears those bits under the lock, forwards the toolbar
 * model when bit 0x2 or 0x4 is set, and always runs the toolbar's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.SettingViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class NetworkStatusBinding extends NetworkStatusBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are nine slots: slot 0 is the root layout, which includes the toolbar at slot 1,
        // and the ids below fill slots 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.noUseNetwork, 2);
        viewsWithIds.put(R.id.textview131, 3);
        viewsWithIds.put(R.id.imageNoNetwork, 4);
        viewsWithIds.put(R.id.view130, 5);
        viewsWithIds.put(R.id.useNetwork, 6);
        viewsWithIds.put(R.id.textview132, 7);
        viewsWithIds.put(R.id.imageNetwork, 8);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public NetworkStatusBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private NetworkStatusBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 is the number of local observable fields: only the toolbar, local field 0 in
        // onFieldChange, is watched.
        super(bindingComponent, root,
                1,(ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (ToolbarBinding) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[5]

                );
        // The root is not passed to the base constructor, so it is kept here and its tag is
        // cleared like the other mapped views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x6 mask, so the next executeBindings forwards the toolbar
            // model even if none was ever set.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (32 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls inside 0x6, so a new model, or null, is passed to the toolbar on the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is outside 0x6, so a toolbar change only marks this binding pending; the
                // toolbar's own work runs through executeBindingsOn.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel viewModelSelfToolbarViewModel = null;
        com.renraren.investmentmanager.viewmodel.SettingViewModel viewModel = this.viewModel;
        // For example, flags of 0x1 alone skip this block, while 0x2 or 0x4 enter it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.self
                viewModelSelfToolbarViewModel = viewModel.self;
            }

            // With a null model the toolbar receives null.
            this.toolbar.setToolbarViewModel(viewModelSelfToolbarViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /** flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
