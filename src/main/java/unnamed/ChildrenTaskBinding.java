/*
 * Binds the children-task layout to a view model. The edit text shows the content field and writes
 * edits back to it, the cancel button runs the cancel command, and the included toolbar gets the
 * self toolbar model. Setters and field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose masks
 * match. Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * nested toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ChildrenTaskViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ChildrenTaskBinding extends ChildrenTaskBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under root index 0, and its binding fills slot 3; 4 is
        // the slot count, matching the value given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {3}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two-way path from the edit text back to ViewModel.content. It is skipped while
     * the view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener(){
            @Override
            public void onChange() {
                // Inverse of ViewModel.content.get()
                //         is ViewModel.content.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
                // localize variables for thread safety
                ChildrenTaskViewModel ViewModel = viewModel;
                // A null view model or field drops the edit without throwing, since typing can
                // happen before a view model is set.
                if (ViewModel != null) {
                    ObservableField<String> ViewModelInputTxtObservable = ViewModel.content;
                    if (ViewModelInputTxtObservable != null) {
                        ViewModelInputTxtObservable.set(callbackArg_0);
                    }
                }
            }
        };

    public ChildrenTaskBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChildrenTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the toolbar and 1 for the content field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (ToolbarBinding) bindings[3]
            );
        this.inputText.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar in the same pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone still refreshes the text and click bindings, because the masks 0xe
                // and 0xc both include 0x8.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInputTxtObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit. No mask in executeBindings tests 0x1, so a toolbar change
        // is applied only through the unconditional executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTxtObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTxtObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so a content change re-reads the text
                    // without touching the command or the toolbar model.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes made during this pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel.content
        androidx.databinding.ObservableField<java.lang.String> ViewModelInputTxtObservable = null;
        // ViewModel.cancelCommand
        BindingCommand ViewModelCancelCommand = null;
        // ViewModel
        com.renraren.investmentmanager.viewmodel.ChildrenTaskViewModel ViewModel = viewModel;
        // ViewModel.content.get()
        java.lang.String ViewModelInputTxtObservableGet = null;
        // ViewModel.self
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel ViewModelToolbarViewModel = null;


        // Mask 0xe covers content (0x2), view model (0x4) and the initial bit (0x8). For example,
        // setViewModel sets 0x4, and 0x4 & 0xe = 0x4 is non-zero, so the field is re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                // ViewModel.content
                ViewModelInputTxtObservable = null;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModelInputTxtObservable = ViewModel.content;
                }

                // Re-registering slot 1 each pass moves the listener from an old content field to
                // the current one, or drops it when the field is null.
                updateRegistration(1, ViewModelInputTxtObservable);


                if (ViewModelInputTxtObservable != null) {
                    // read ViewModel.content.get()
                    ViewModelInputTxtObservableGet = ViewModelInputTxtObservable.get();
                }
        }




        // Mask 0xc skips content-only changes (0x2), since the command and the toolbar model
        // depend only on the view model reference.
        if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.cancelCommand
                    ViewModelCancelCommand = ViewModel.cancelCommand;
                    // read ViewModel.self
                    ViewModelToolbarViewModel = ViewModel.self;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null string is passed on when the view model or its field is null.
            TextViewBindingAdapter.setText(this.inputText, ViewModelInputTxtObservableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, which happens through invalidateAll or the all-ones
            // starting value.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command may be null when no view model is set.
            ViewAdapter.onClickCommand(this.cancelButton, ViewModelCancelCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            this.toolbar.setToolbarViewModel(ViewModelToolbarViewModel);
        }
        // Runs whatever the flags are, so the toolbar's own pending changes are applied in this
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): ViewModel.content
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.ChildrenTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ChildrenTaskViewModel ViewModel) {
        // Bit 0x4 falls in every value mask, so a new view model refreshes the text, the command
        // and the toolbar model on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
