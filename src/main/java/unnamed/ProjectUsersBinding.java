/*
 * Binds a ProjectUsersViewModel to an included toolbar, a selection text, a submit button and a
 * Group of views. Four observable slots set bits in dirtyFlags when they change: button color,
 * toolbar, chosen text and bottom visibility. setViewModel and invalidateAll set bits of their
 * own. executeBindings takes a snapshot of those bits and refreshes only the affected views. Text
 * edited in selectNumText is copied back into chosenText by nameWatcher. The toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.SideIndexBar;
import com.renraren.investmentmanager.viewmodel.ProjectUsersViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class ProjectUsersBinding extends ActivityProjectUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ten slots: 0 is the root, 1 is the Group, 2 and 3 are text views not listed in
        // viewIdMap, 4 holds the toolbar include, and 5 to 9 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(
            0, new String[]{"toolbar"}, new int[]{4},
            new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_state, 5);
        viewIdMap.put(R.id.smr_user_list, 6);
        viewIdMap.put(R.id.sib_bar, 7);
        viewIdMap.put(R.id.view31, 8);
        viewIdMap.put(R.id.view30, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group stateGroup;
    /**
     * Writes selectNumText's current text as a String into the raw chosenText field. It does
     * nothing while no view model or no field is set.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(selectNumText);
            ProjectUsersViewModel vm = viewModel;

            if (vm != null) {
                ObservableField field = vm.chosenText;
                if (field != null) {
                    field.set(name);
                }
            }
        }
    };
    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1;

    public ProjectUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts,
            viewIdMap));
    }

    private ProjectUsersBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 4 is the local observable slot count, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[5]
            , (SideIndexBar) bindings[7]
            , (SwipeMenuRecyclerView) bindings[6]
            , (ToolbarBinding) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[8]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        stateGroup = (Group) bindings[1];
        stateGroup.setTag(null);
        setContainedBinding(toolbarBinding);
        submitButton.setTag(null);
        selectNumText.setTag(null);
        // initialize
        setRootTag(root);
        // Replaces the initial -1 with bit 0x20, so the first pass binds everything and installs
        // nameWatcher.
        invalidateAll();
    }

    private boolean onChangeViewModelButtonColor(ObservableInt ViewModelButtonColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsSelectNum(ObservableField ViewModelIsSelectNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelShowBottomBar(ObservableInt ViewModelShowBottomBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: slot 0 (submitButtonColor) to 1, slot 1 (toolbar) to 2,
        // slot 2 (chosenText) to 4, and slot 3 (bottomVisibility) to 8. Each handler sets its bit
        // only for fieldId 0 and returns false otherwise.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsSelectNum((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelShowBottomBar((ObservableInt) object, fieldId);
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
            // Bit 0x20 is in every mask executeBindings tests (61, 48, 49, 52, 56 and 32), so
            // assigning it alone refreshes all views.
            dirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes arriving during the update set new bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorUtilsColorDrawable = 0;
        int showBottomBarViewVISIBLEViewGONE = 0;
        ObservableField chosenText = null;
        Object chosenTextGet = null;
        BindingCommand submitClick = null;
        ToolbarViewModel toolbar = null;
        ObservableInt buttonColor = null;
        ProjectUsersViewModel ViewModel = viewModel;
        ObservableInt showBottomBar = null;
        if ((61 & dirtyFlags) != 0) {
            // Example: a chosenText change sets bit 4. 4 & 52 is nonzero, while 4 & 48, 4 & 49 and
            // 4 & 56 are zero, so only the text is re-read and set. The command and the toolbar
            // model are plain fields, read only when bit 16 or bit 32 is present.
            if ((dirtyFlags & 48) != 0 && ViewModel != null) {
                submitClick = ViewModel.submitCommand;
                toolbar = ViewModel.self;
            }
            if ((dirtyFlags & 49) != 0) {
                if (ViewModel != null) {
                    buttonColor = ViewModel.submitButtonColor;
                } else {
                    buttonColor = null;
                }
                // Moves slot 0's listener to the current field; a null field drops it. With no
                // view model or field the color stays 0, which is fully transparent.
                updateRegistration(0, buttonColor);
                if (buttonColor != null) {
                    colorUtilsColorDrawable = buttonColor.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (ViewModel != null) {
                    chosenText = ViewModel.chosenText;
                } else {
                    chosenText = null;
                }
                updateRegistration(2, chosenText);
                if (chosenText != null) {
                    chosenTextGet = chosenText.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (ViewModel != null) {
                    showBottomBar = ViewModel.bottomVisibility;
                } else {
                    showBottomBar = null;
                }
                // With no view model or field the value stays 0, which is View.VISIBLE, so the
                // Group is shown.
                updateRegistration(3, showBottomBar);
                if (showBottomBar != null) {
                    showBottomBarViewVISIBLEViewGONE = showBottomBar.get();
                }
            }
        }
        if ((dirtyFlags & 56) != 0) {
            // The int goes straight to setVisibility, so bottomVisibility must hold VISIBLE,
            // INVISIBLE or GONE. The Group applies it to the views it references.
            this.stateGroup.setVisibility(showBottomBarViewVISIBLEViewGONE);
        }
        if ((48 & dirtyFlags) != 0) {
            toolbarBinding.setToolbarViewModel(toolbar);
            // Binds submitCommand to clicks on submitButton. This runs only under mask 48 because
            // the command is not observable.
            ViewAdapter.onClickCommand(submitButton, submitClick, false);
        }
        if ((49 & dirtyFlags) != 0) {
            // Wraps the int color in a ColorDrawable and uses it as the button background.
            ViewBindingAdapter.setBackground(submitButton, Converters.convertColorToDrawable(colorUtilsColorDrawable));
        }
        if ((dirtyFlags & 52) != 0) {
            // The raw field's value is cast to CharSequence, so chosenText must hold a
            // CharSequence or null.
            TextViewBindingAdapter.setText(selectNumText, (CharSequence) chosenTextGet);
        }
        if ((32 & dirtyFlags) != 0) {
            // The watcher is attached only on full invalidation.
            TextViewBindingAdapter.setTextWatcher(selectNumText, null, null, null, nameWatcher);
        }
        // Lets the toolbar binding run its own pending work on every pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding as well.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean changeVariable = true;
        // Here 32 is a variable id, not the dirty bit 0x20. Other ids return false.
        if (32 == variableId) {
            setViewModel((ProjectUsersViewModel) variable);
        } else changeVariable = false;
        return changeVariable;
    }

    @Override
    public void setViewModel(@Nullable ProjectUsersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 48, 49, 52, 56 and 61, so the next pass re-reads every field
            // and moves all three listeners to the new model's fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
