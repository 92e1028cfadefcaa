/*
 * Keeps the new-log screen's views in step with a NewLogViewModel and its included toolbar
 * binding. Field listeners and setViewModel only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The project-name text is two-way: the view model's value is written into
 * tvProjectName, and titleTextWatcher copies user edits back. Every pass ends by running the
 * toolbar's own bindings, and invalidation and the lifecycle owner are also forwarded to it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.NewLogViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NewLogBindingImpl extends NewLogBinding  {

    /**
     * Layout slot 0 includes the toolbar layout, whose binding lands at index 6 of the bindings
     * array passed to the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Maps plain view ids to bindings-array slots 7 to 11, for views that carry no expression
        // but are still handed to the superclass constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.svLayout, 7);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.ll_root, 8);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.view1, 9);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.ll_custom_view, 10);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.rv_template_list, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // writes the text of tvProjectName back to viewModel.projectName
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of tvProjectName once executeBindings has installed the
            // watcher. If the view model or its projectName field is null, the edit is dropped.
            // Setting the field fires onChangeViewModelProjectName, because executeBindings
            // registered it under local id 2. That marks 0x4, so the next pass writes the text
            // back to the view.
            String InverseSetTextPojoviewModelToolbarTitle = TextViewBindingAdapter.getTextString(tvProjectName);
            ToolbarViewModel viewModelToolbar = NewLogBindingImpl.this.viewModel;
            // viewModel is not null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelProjectName is not null
            boolean viewModelProjectNameJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelToolbar) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelProjectNameJavaLangObjectNull = (viewModelToolbar.projectName) != (null);
                if (viewModelProjectNameJavaLangObjectNull) {

                    viewModelToolbar.projectName.set(((String) InverseSetTextPojoviewModelToolbarTitle));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 0x20. Bit meanings are listed in the flag mapping
     * after executeBindings.
     */
    private long dirtyFlags = -1L;

    public NewLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array. Slot 0 is the root
        // layout, 1 to 5 are views that take expressions, 6 is the toolbar binding, and 7 to 11
        // are the ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private NewLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local field ids, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[5]
            , (NestedScrollView) bindings[7]
            , (ToolbarBinding) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[9]
            );
        this.llProject.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightArrow.setTag(null);
        this.srlLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvCreate.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Seeds dirtyFlags with 0x20, so the first pass reads every view-model field and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, and the toolbar is asked outside it, so
        // pending work in the included binding also counts.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone triggers every read block in executeBindings,
            // since each of their masks contains it.
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration. Each helper marks its own bit only
        // when fieldId is 0 and reports whether it did; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRight((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCreate((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRight(ObservableInt ViewModelShowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside the 0x3d mask, so a toolbar change only leads to
        // executeBindingsOn(toolbar) at the end of the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCreate(ObservableInt ViewModelShowCreate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: visibility 0, which is
        // View.VISIBLE, and null text and commands.
        int viewModelShowRightViewVISIBLEViewGONE = 0;
        ObservableInt viewModelShowRight = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelShowCreateViewVISIBLEViewGONE = 0;
        String viewModelProjectNameGet = null;
        ObservableInt viewModelShowCreate = null;
        NewLogViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelProjectName = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelBelongToProjectCommand = null;

        // 0x3d is every bit except the toolbar's 0x2. Each inner block adds its own field bit to
        // 0x30, which covers a replaced view model or a full invalidation. For example, a
        // projectName change alone gives 0x4, which enters only the 0x34 block.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.inProjectVisibility
                    viewModelShowRight = viewModel != null ? viewModel.inProjectVisibility : null;
                    // Points listener slot 0 at the current view model's field, so later changes
                    // to it reach onChangeViewModelShowRight.
                    updateRegistration(0, viewModelShowRight);


                    // The int is passed straight to setVisibility on rightArrow, and a null field
                    // yields 0.
                    viewModelShowRightViewVISIBLEViewGONE = viewModelShowRight != null ? viewModelShowRight.get() : 0;
                }
            // Commands and the toolbar view model change only with the view model itself, so only
            // bits 0x10 and 0x20 select this block.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel != null ? viewModel.submitCommand : null;
                    // read viewModel.belongToProjectCommand
                    viewModelBelongToProjectCommand = viewModel != null ? viewModel.belongToProjectCommand : null;
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel != null ? viewModel.self : null;
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.projectName
                    viewModelProjectName = viewModel != null ? viewModel.projectName : null;
                    updateRegistration(2, viewModelProjectName);


                    viewModelProjectNameGet = viewModelProjectName != null ? viewModelProjectName.get() : null;
                }
            if ((dirtyFlags & 0x38L) != 0) {

                    // A null view model leaves viewModelShowCreate null, so slot 3 is registered
                    // with null and srlLayout gets visibility 0.
                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelShowCreate = viewModel.listVisibility;
                    }
                    updateRegistration(3, viewModelShowCreate);


                    if (viewModelShowCreate != null) {
                        viewModelShowCreateViewVISIBLEViewGONE = viewModelShowCreate.get();
                    }
                }
        }
        // Writes follow all reads, and each write block reuses the mask of its read block, so a
        // view is touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.llProject, viewModelBelongToProjectCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.tvCreate, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.rightArrow.setVisibility(viewModelShowRightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.srlLayout.setVisibility(viewModelShowCreateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on full invalidation, so the listener is attached once rather than on
            // every projectName change.
            TextViewBindingAdapter.setTextWatcher(this.tvProjectName, null, null, null, titleTextWatcher);
        }
        // Runs the included toolbar's pending bindings, including any view model just set on it
        // above.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inProjectVisibility
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.projectName
        flag 3 (0x8L): viewModel.listVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts, and the same id is announced by
        // notifyPropertyChanged in setViewModel. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((NewLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewLogViewModel ViewModel) {
        // Bit 0x10 selects every read block, so all view-model fields are re-read and
        // re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
