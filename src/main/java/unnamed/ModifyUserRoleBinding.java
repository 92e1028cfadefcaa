/*
 * Keeps a role-editing screen's counter text, confirm button and included toolbar in step with a
 * view model. Change notifications and setViewModel only set bits in dirtyFlags under a lock and
 * request a rebind. executeBindings later reads those bits once, rereads just the view-model
 * values whose bits are set, and writes just the matching views. Bit 0x1 stands for selectedColor,
 * 0x2 the toolbar, 0x4 selectedCountText, 0x8 a new view model and 0x10 a full refresh. Text typed
 * into the counter view flows back into selectedCountText through textWatcher, so that field is
 * bound both ways.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * <p>
 * 修改用户角色
 */
public class ModifyUserRoleBinding extends ModifyUserRoleActivityBinding  {

    /**
     * Layout 0 includes the toolbar layout as slot 3 of 8, which mapBindings turns into the
     * ToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIdMap;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[] {"toolbar"}
                , new int[] {3}
                , new int[] {R.layout.toolbar});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.fl_state, 4);
        sViewIdMap.put(R.id.rv_role_list, 5);
        sViewIdMap.put(R.id.view31, 6);
        sViewIdMap.put(R.id.view30, 7);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView selectNumText;
    @androidx.annotation.NonNull
    private final TextView confirmText;
    /**
     * On each text change it writes the counter view's text into viewModel.selectedCountText,
     * skipping the write when the view model or the field is null.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into the view model
            String textValue = TextViewBindingAdapter.getTextString(selectNumText);
            ModifyUserRoleViewModel viewModel = ModifyUserRoleBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> selectedCountText = viewModel.selectedCountText;
                if (selectedCountText != null) {
                    selectedCountText.set(textValue);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x10
     * before any pass runs.
     */
    private long dirtyFlags = -1L;
    public ModifyUserRoleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns 8 slots: 0 the root, 1 the counter text, 2 the confirm text, 3 the
        // toolbar binding, 4 to 7 the views from sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }
    private ModifyUserRoleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ToolbarBinding) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[6]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectNumText = (android.widget.TextView) bindings[1];
        this.selectNumText.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[2];
        this.confirmText.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();

    }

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
     * Assigns 0x10, a bit every mask in executeBindings contains, so the next pass rereads all
     * values and attaches the text watcher again; the toolbar is invalidated as well.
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
     * Routes a notification by the slot it was registered under (0 selectedColor, 1 toolbar, 2
     * selectedCountText); true means a rebind is needed, unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which none of the masks in executeBindings tests; the toolbar's own views are
     * refreshed by executeBindingsOn(toolbar) at the end of each pass.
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
    private boolean onChangeViewModelIsSelectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSelectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    /**
     * Each mask is the union of bits a step depends on: 0x19 color, new model or full refresh;
     * 0x18 new model or full refresh; 0x1c counter text, new model or full refresh. Example: a
     * selectedCountText change sets 0x4; 0x4 & 0x19 and 0x4 & 0x18 are 0, so only the 0x1c block
     * rereads the text and only setText on the counter runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelIsSelectNumGet = null;
        int viewModelButtonColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsSelectNum = null;
        BindingCommand viewModelConfirmCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelButtonColor = null;
        com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedColor
                    viewModelButtonColor = viewModel.selectedColor;
                }
                // Moves the slot 0 listener to the current selectedColor, or drops it when null,
                // so a replaced field stops triggering rebinds.
                updateRegistration(0, viewModelButtonColor);


                if (viewModelButtonColor != null) {
                    // read viewModel.selectedColor.get()
                    viewModelButtonColorGet = viewModelButtonColor.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.self
                        toolbarViewModel = viewModel.self;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedCountText
                        viewModelIsSelectNum = viewModel.selectedCountText;
                    }
                updateRegistration(2, viewModelIsSelectNum);


                if (viewModelIsSelectNum != null) {
                    // read viewModel.selectedCountText.get()
                    viewModelIsSelectNumGet = viewModelIsSelectNum.get();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a default that was
        // not reread is never written.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.selectNumText, viewModelIsSelectNumGet);
        }
        // The watcher is attached only on a full refresh and after the counter text was set above,
        // so the model's first value is not copied back into it.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.selectNumText, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.confirmText, Converters.convertColorToDrawable(viewModelButtonColorGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.confirmText, viewModelConfirmCommand, false);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Accepts only variable id 32, as the view model; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel) variable);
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
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }


}
