/*
 * Binds a vote-relation screen to a RelevanceAditVoteViewModel. One visibility field shows or
 * hides three layouts, another shows or hides the empty-state layout and its hint, two commands
 * become click handlers, and an included toolbar receives the view model's toolbar model. Change
 * callbacks and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the affected views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class RelevanceAditVoteBinding extends ActivityRelevanceVoteBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root in slot 0 includes the toolbar layout into slot 6. The ids mapped
        // below fill slots 7 to 11 for views without binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_stage, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvProjectName, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view2, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 11);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Pending-work bits: 0x1 addVoteButtonVisible, 0x2 toolbar, 0x4 emptyViewVisible, 0x8 view
     * model, 0x10 full refresh. The constructor's invalidateAll replaces the all-ones start value
     * with 0x10.
     */
    private long mDirtyFlags = -1L;
    public RelevanceAditVoteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RelevanceAditVoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots handled in onFieldChange. Each cast index follows the
        // slot table in the static block.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[7]
            , (ToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.associatedPollLayout.setTag(null);
        this.addPollLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.emptyViewLayout.setTag(null);
        this.addVoteLayout.setTag(null);
        this.emptyViewHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 selects the view model. Any other id returns false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.RelevanceAditVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.RelevanceAditVoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of each mask in executeBindings (0x19, 0x18, 0x1c), so a new view model
            // rereads both visibility fields, both commands and the toolbar model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is addVoteButtonVisible, slot 1 the toolbar and slot 2 emptyViewVisible. The
        // dirty bits follow the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReVisivlity((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReVisivlity(androidx.databinding.ObservableInt ViewModelIsReVisivlity, int fieldId) {
        // Only a whole-object change (fieldId 0) marks a bit. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableInt ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // queue up for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelAddPollCommand = null;
        androidx.databinding.ObservableInt viewModelIsReVisivlity = null;
        BindingCommand viewModelRelatedCommand = null;
        int viewModelIsReVisivlityGet = 0;
        com.renraren.investmentmanager.viewmodel.RelevanceAditVoteViewModel viewModel = RelevanceAditVoteBinding.this.viewModel;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelIsShow = null;
        int viewModelIsShowGet = 0;

        // 0x1d leaves out 0x2, so a toolbar-only change reads nothing from the view model and only
        // reruns the toolbar's bindings at the end.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addVoteButtonVisible
                        viewModelIsReVisivlity = viewModel.addVoteButtonVisible;
                    }
                    // With slot 0 registered on the current field, a later set on it marks 0x1 and
                    // refreshes only the three layouts that use it.
                    updateRegistration(0, viewModelIsReVisivlity);


                    if (viewModelIsReVisivlity != null) {
                        // read viewModel.addVoteButtonVisible.get()
                        viewModelIsReVisivlityGet = viewModelIsReVisivlity.get();
                    }
            }
            // The commands and the toolbar model are plain fields with no registration. They are
            // reread only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.associatedPollCommand
                        viewModelAddPollCommand = viewModel.associatedPollCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.addPollCommand
                        viewModelRelatedCommand = viewModel.addPollCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelIsShow = viewModel.emptyViewVisible;
                    }
                    updateRegistration(2, viewModelIsShow);


                    // With no view model or field, the value stays 0, which is View.VISIBLE, so
                    // the empty view shows by default.
                    if (viewModelIsShow != null) {
                        // read viewModel.emptyViewVisible.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The layout and the hint get the same int, so they show and hide together.
            this.emptyViewLayout.setVisibility(viewModelIsShowGet);
            this.emptyViewHint.setVisibility(viewModelIsShowGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // associatedPollLayout receives viewModel.associatedPollCommand and addPollLayout
            // receives viewModel.addPollCommand, even though the local variable names are swapped.
            ViewAdapter.onClickCommand(this.associatedPollLayout, viewModelAddPollCommand, false);
            ViewAdapter.onClickCommand(this.addPollLayout, viewModelRelatedCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: setting addVoteButtonVisible to 8 (View.GONE) hides all three layouts at
            // once.
            this.associatedPollLayout.setVisibility(viewModelIsReVisivlityGet);
            this.addPollLayout.setVisibility(viewModelIsReVisivlityGet);
            this.addVoteLayout.setVisibility(viewModelIsReVisivlityGet);
        }
        // Runs the toolbar's own pending bindings after its toolbar model has been set above.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
