/*
 * Binds a selection screen's views to a view model: a confirm text, a hint text that is also
 * copied back into the model, several clickable views and an included toolbar. Change
 * notifications and setViewModel only set bits in dirtyFlags under a lock and request a rebind.
 * executeBindings then rereads just the values whose bits are set and writes just the matching
 * views. Bit 0x1 stands for confirmText, 0x2 the toolbar, 0x4 chosenHint, 0x8 a new view model and
 * 0x10 a full refresh. The toolbar binding runs its own pending pass after this binding's views
 * are written.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectBaseBinding extends SelectBaseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdMap;
    static {
        // Slot 6 of the 12 holds the toolbar included from layout 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[] {"toolbar"}
                , new int[] {6}
                , new int[] {R.layout.toolbar});
        // Views with ids but no expressions go to slots 7 to 11; slot 0 is the root and slots 1 to
        // 5 hold the bound views.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.hsv_nav, 7);
        sViewIdMap.put(R.id.ll_dept_nav, 8);
        sViewIdMap.put(R.id.dept_content, 9);
        sViewIdMap.put(R.id.view31, 10);
        sViewIdMap.put(R.id.view30, 11);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView okText;
    /**
     * Each edit of chosenHintView is written into viewModel.chosenHint, unless the view model or
     * that field is null.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into the view model
            String textValue = TextViewBindingAdapter.getTextString(chosenHintView);
            com.renraren.investmentmanager.base.SelectBaseViewModel viewModel = SelectBaseBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> chosenHint = viewModel.chosenHint;
                if (chosenHint != null) {
                    chosenHint.set(textValue);
                }
            }
        }
    };
    private long dirtyFlags = -1L;
    public SelectBaseBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 12 slots from root; the private constructor casts them into the
        // superclass's view fields in the order it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap));
    }
    private SelectBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (ToolbarBinding) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                );
        // Clearing each tag removes the marker mapBindings located the view by; selectIcon,
        // confirmView, chosenHintView and selectView were set by the superclass constructor above.
        this.selectIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okText = (android.widget.TextView) bindings[3];
        this.okText.setTag(null);
        setContainedBinding(toolbar);
        this.confirmView.setTag(null);
        this.chosenHintView.setTag(null);
        this.selectView.setTag(null);
        setRootTag(root);
        // Starts the first pass with every value reread, even before a view model arrives.
        invalidateAll();

    }

    /**
     * True while any bit here is set; otherwise a pending toolbar pass decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    /**
     * Assigns rather than ORs 0x10, which every mask below contains, so the next pass rereads
     * everything and attaches the text watcher again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 is confirmText, 1 the toolbar, 2 chosenHint; true means the change needs a rebind,
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOkSelectText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectFinancing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other property ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelOkSelectText(androidx.databinding.ObservableField<java.lang.String> ViewModelOkSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests; the toolbar refreshes through
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread chosenHint and rewrite only chosenHintView's text.
     */
    private boolean onChangeViewModelIsSelectFinancing(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSelectFinancing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    /**
     * Example: setViewModel sets 0x8, which lies in 0x19, 0x18 and 0x1c, so confirmText,
     * chosenHint, the toolbar model and all commands are reread and every view is rewritten; the
     * text watcher is skipped because it needs 0x10.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change arriving mid-pass set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOkSelectTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsSelectFinancing = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand viewModelConfirmCommand2 = null;
        BindingCommand viewModelSelectCommand = null;
        java.lang.String viewModelIsSelectFinancingGet = null;
        BindingCommand viewModelCancelCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOkSelectText = null;
        com.renraren.investmentmanager.base.SelectBaseViewModel viewModel = SelectBaseBinding.this.viewModel;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmText
                    viewModelOkSelectText = viewModel.confirmText;
                }
                // Moves the slot 0 listener to the current confirmText, or drops it when null, so
                // a replaced field stops triggering rebinds.
                updateRegistration(0, viewModelOkSelectText);


                if (viewModelOkSelectText != null) {
                    // read viewModel.confirmText.get()
                    viewModelOkSelectTextGet = viewModelOkSelectText.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // The toolbar model and the three commands are plain fields, so they are
                    // reread only for a new view model or a full refresh.
                    if (viewModel != null) {
                        // read viewModel.self
                        toolbarViewModel = viewModel.self;
                        // read viewModel.confirmCommand2
                        viewModelConfirmCommand2 = viewModel.confirmCommand2;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chosenHint
                        viewModelIsSelectFinancing = viewModel.chosenHint;
                    }
                // Same re-registration for slot 2, tracking whichever chosenHint the current view
                // model holds.
                updateRegistration(2, viewModelIsSelectFinancing);


                if (viewModelIsSelectFinancing != null) {
                    // read viewModel.chosenHint.get()
                    viewModelIsSelectFinancingGet = viewModelIsSelectFinancing.get();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so an unread default
        // is never written.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.confirmView, viewModelOkSelectTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.chosenHintView, viewModelIsSelectFinancingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // selectCommand is shared by selectIcon, okText and selectView, so a tap on any of the
            // three runs the same command.
            ViewAdapter.onClickCommand(this.selectIcon, viewModelSelectCommand, false);
            ViewAdapter.onClickCommand(this.okText, viewModelSelectCommand, false);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            // confirmView runs confirmCommand2 while chosenHintView runs cancelCommand.
            ViewAdapter.onClickCommand(this.confirmView, viewModelConfirmCommand2, false);
            ViewAdapter.onClickCommand(this.chosenHintView, viewModelCancelCommand, false);
            ViewAdapter.onClickCommand(this.selectView, viewModelSelectCommand, false);
        }
        // Attached only on a full refresh and after chosenHintView's text was set above, so the
        // model's first value is not copied back into chosenHint.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.chosenHintView, null, null, null, textWatcher);
        }
        // Runs the toolbar's pending pass after its view model was handed over above.
        executeBindingsOn(toolbar);
    }

    /**
     * Forwards the owner to the toolbar so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts only variable id 32, as the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.base.SelectBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8 so the next pass rereads every field from it, notifies
     * property 32 and schedules that pass.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.base.SelectBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }


}
