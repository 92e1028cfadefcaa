/*
 * Binds a ValidLinkViewModel to two text views and an included toolbar layout, in both directions.
 * Changes to the view model's observable fields set bits in dirtyFlags through onFieldChange, and
 * setViewModel and invalidateAll set bits of their own. executeBindings then takes those bits and
 * refreshes only the views whose mask they touch. Text typed into either view flows back into the
 * matching view model field through the two InverseBindingListener fields. The nested toolbar
 * binding is invalidated, given the lifecycle owner and executed along with this one.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.ValidLinkViewModel;
import com.renraren.saas_cloud.R;

@SuppressWarnings("unchecked")
public class ActivitySaveCodeBindingImpl extends ValidLinkBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Eight binding slots: slot 0 is the root, slots 1 and 2 are text views not listed in
        // viewIdMap, slot 3 receives the toolbar include, and slots 4 to 7 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
            0, new String[]{"toolbar"}, new int[]{3},
            new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v95, 4);
        viewIdMap.put(R.id.cl_view2, 5);
        viewIdMap.put(R.id.iv_code, 6);
        viewIdMap.put(R.id.textView94, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Copies createNameText's current text into the view model's inviteTitle field. It does
     * nothing while no view model or no field is set.
     */
    private InverseBindingListener projectNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String syxmmc = TextViewBindingAdapter.getTextString(createNameText);
            ValidLinkViewModel vm = viewModel;

            if (vm != null) {
                ObservableField<String> field = vm.inviteTitle;
                if (field != null) {
                    field.set(syxmmc);
                }
            }
        }
    };
    /**
     * Does the same for projectNameText, writing into the view model's projectNameText field.
     */
    private InverseBindingListener projectNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String syxmmc = TextViewBindingAdapter.getTextString(projectNameText);
            ValidLinkViewModel vm = viewModel;

            if (vm != null) {
                ObservableField<String> field = vm.projectNameText;
                if (field != null) {
                    field.set(syxmmc);
                }
            }
        }
    };
    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ActivitySaveCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
            viewIdMap));
    }

    private ActivitySaveCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ToolbarBinding) bindings[3]
            , (ImageView) bindings[4]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        createNameText.setTag(null);
        projectNameText.setTag(null);
        setContainedBinding(toolbarBinding);
        // initialize
        setRootTag(root);
        // Replaces the initial -1 with the full-invalidation bit, so the first pass reads every
        // field and installs both text watchers.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1, the projectNameText field. Only fieldId 0 sets bit 2; any other fieldId returns
     * false and marks nothing.
     */
    private boolean onChangeViewModelLinkProjectName(ObservableField<String> ViewModelLinkProjectName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 2, the inviteTitle field, sets bit 4, which masks 28 and 30 test.
     */
    private boolean onChangeViewModelLinkCreateName(ObservableField<String> ViewModelLinkCreateName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelLinkProjectName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLinkCreateName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 is inside every mask executeBindings tests (30, 24,
            // 26, 28 and 16), so on its own it refreshes every view and makes the other bits
            // redundant.
            dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are updating
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel toolbar = null;
        String linkProjectNameGet = null;
        String linkCreateNameGet = null;
        ObservableField<String> linkProjectName = null;
        ValidLinkViewModel ViewModel = viewModel;
        ObservableField<String> linkCreateName = null;
        if ((30 & dirtyFlags) != 0) {
            // Example: after setViewModel the flags are 8. 8 & 24, 8 & 26 and 8 & 28 are all
            // nonzero, so the toolbar model and both text fields are read. A lone projectNameText
            // change (bit 2) passes only mask 26.
            if ((dirtyFlags & 24) != 0 && ViewModel != null) {
                toolbar = ViewModel.self;
            }
            if ((dirtyFlags & 26) != 0) {
                if (ViewModel != null) {
                    linkProjectName = ViewModel.projectNameText;
                } else {
                    linkProjectName = null;
                }
                // Moves slot 1's listener to the current field, so a replaced view model stops
                // notifying this binding. A null field just drops the listener.
                updateRegistration(1, linkProjectName);
                if (linkProjectName != null) {
                    linkProjectNameGet = linkProjectName.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (ViewModel != null) {
                    linkCreateName = ViewModel.inviteTitle;
                } else {
                    linkCreateName = null;
                }
                updateRegistration(2, linkCreateName);
                if (linkCreateName != null) {
                    linkCreateNameGet = linkCreateName.get();
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(createNameText, linkCreateNameGet);
        }
        if ((dirtyFlags & 16) != 0) {
            // Watchers are attached only when bit 16 is set, that is, after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(createNameText, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(projectNameText, null, null, null, projectNameTextWatcher);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(projectNameText, linkProjectNameGet);
        }
        if ((dirtyFlags & 24) != 0) {
            // The toolbar model is a plain field, not an observable one, so it is pushed only when
            // the view model is replaced or everything is invalidated.
            toolbarBinding.setToolbarViewModel(toolbar);
        }
        // Runs the toolbar binding's own pending work on every pass, whether or not any bit here
        // was set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean changeVariable = true;
        // Only variable id 32 is accepted. Any other id returns false.
        if (32 == variableId) {
            setViewModel((ValidLinkViewModel) variable);
        } else changeVariable = false;
        return changeVariable;
    }

    @Override
    public void setViewModel(@Nullable ValidLinkViewModel ViewModel) {
        // Bit 8 is part of masks 24, 26 and 28, so the next pass re-reads every field from the new
        // model and re-registers the listeners on its fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
