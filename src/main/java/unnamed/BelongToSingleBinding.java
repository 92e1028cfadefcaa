/*
 * Binds the confirm button, selection text and included toolbar to a view model and keeps them
 * current. Observable changes reach onFieldChange, which sets one dirty bit per source.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask overlaps them. The inverse listener is the only path from the views back to the
 * model. Invalidation, pending checks, execution and the lifecycle owner are all passed on to the
 * toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the single-select layout. It keeps the button colour, the selection text and the
 * toolbar in sync with the view model, and writes edits in tvSelect back to viewModel.chosenLabel.
 */
public class BelongToSingleBinding extends ActivityBelongSingleToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are used: the root at 0, two TextViews at 1 and 2, the included
        // toolbar layout at 3 and the id-mapped views at 4 to 7. The constructor reads bindings[]
        // by these same indices, so the two must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view30, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.gp_is_more, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout
            rootLayout;
    // listeners
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: when tvSelect's text changes, it is copied into
            // viewModel.chosenLabel. Nothing happens while the view model or that field is null.
            String id =  TextViewBindingAdapter.getTextString(tvSelect);
            // localize variables for thread safety
            // viewModel
            BelongToSingleViewModle viewModel = BelongToSingleBinding.this.viewModel;
            // viewModel.chosenLabel
            androidx.databinding.ObservableField<java.lang.String> viewModelIsSelectNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSelectNum = viewModel.chosenLabel;

                if (viewModelIsSelectNum != null) {
                    viewModelIsSelectNum.set(id);
                }
            }
            }
    };

    public BelongToSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array by the indices set
        // up above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelongToSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        this.tvOk.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x10 is part of every mask tested in
                // executeBindings, so on its own it forces every block to run, including the text
                // watcher install that no other flag triggers.
                dirtyFlags = 0x10L;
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
        // Pending work in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 32 is accepted, the same id setViewModel announces; any other id
            // returns false and leaves the binding unchanged.
            if (32 == variableId) {
                setViewModel((com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in the masks 0x18, 0x19 and 0x1c, so a new view model rebinds colour,
            // label, toolbar and click command, but not the text watcher, which needs 0x10.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 for chosenColor, 2 for
        // chosenLabel), and case 1 receives the ToolbarBinding; a true result marks the binding
        // for another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonColor(androidx.databinding.ObservableInt ViewModelButtonColor, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no flag. The two
        // handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSelectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelButtonColorGet = 0;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsSelectNum = null;
        java.lang.String viewModelIsSelectNumGet = null;
        com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelButtonColor = null;
        BindingCommand viewModelOkOnClickCommand = null;

        // 0x1d is every flag except the toolbar's 0x2, so a toolbar-only change (0x2) skips all
        // view model reads and reaches only executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chosenColor
                        viewModelButtonColor = viewModel.chosenColor;
                    }
                    // This runs even when there is no view model, so the observation of a previous
                    // chosenColor is replaced or dropped.
                    updateRegistration(0, viewModelButtonColor);


                    // With no view model or no chosenColor the colour stays 0 and is still applied
                    // as the background.
                    if (viewModelButtonColor != null) {
                        // read viewModel.chosenColor.get()
                        viewModelButtonColorGet = viewModelButtonColor.get();
                    }
            }
            // self and confirmCommand are not observed, so they are read again only when the view
            // model is set or after invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                        // read viewModel.confirmCommand
                        viewModelOkOnClickCommand = viewModel.confirmCommand;
                    }
            }
            // Example: if only chosenLabel changed, dirtyFlags is 0x4. Both 0x1d & 0x4 and 0x1c &
            // 0x4 are non-zero, while 0x19 & 0x4 and 0x18 & 0x4 are zero, so only this block and
            // the setText below run.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chosenLabel
                        viewModelIsSelectNum = viewModel.chosenLabel;
                    }
                    updateRegistration(2, viewModelIsSelectNum);


                    if (viewModelIsSelectNum != null) {
                        // read viewModel.chosenLabel.get()
                        viewModelIsSelectNumGet = viewModelIsSelectNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.tvOk, viewModelOkOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.tvOk, Converters.convertColorToDrawable(viewModelButtonColorGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvSelect, viewModelIsSelectNumGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only on passes carrying 0x10, so a new view model keeps the
            // existing listener, which reads the current viewModel field each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.tvSelect, null, null, null, textChangeListener);
        }
        // This runs at the end of every pass, whatever the flags, so the included toolbar applies
        // its own pending changes, such as the view model just set on it.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chosenColor
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.chosenLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
