/*
 * Binds a log-filter screen's views to a LogFilterViewModel through Android data binding. The
 * constructor maps the inflated view tree into fields, and each change is recorded as bits in
 * dirtyFlags before a rebind is requested. executeBindings takes and clears those bits under the
 * lock, reads the view model fields whose bits are set, and pushes them into the views: filter
 * texts into two edit boxes, commands onto the reset and confirm buttons, click handlers onto six
 * row layouts, and a toolbar view model into the included toolbar binding. Two inverse listeners
 * carry typed text back into the view model's titleFilter and contentFilter. The included toolbar
 * binding is kept in step for invalidation, pending checks, lifecycle owner and execution.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.LogFilterViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LogFilterBinding extends ActivityLogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idViews;

    static {
        // The layout has 19 bound slots. Slot 0, the root, includes the toolbar layout, and that
        // binding lands in slot 11.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{11},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Views that have ids but no binding expressions get slots 12 to 18, so the constructor
        // can hand them to the superclass as fields.
        idViews = new android.util.SparseIntArray();
        idViews.put(com.renraren.saas_cloud.R.id.filterItemLayout, 12);
        idViews.put(com.renraren.saas_cloud.R.id.filterSendUser, 13);
        idViews.put(com.renraren.saas_cloud.R.id.filterProject, 14);
        idViews.put(com.renraren.saas_cloud.R.id.filterLogState, 15);
        idViews.put(com.renraren.saas_cloud.R.id.filterDepartment, 16);
        idViews.put(com.renraren.saas_cloud.R.id.filterLogCommenter, 17);
        idViews.put(com.renraren.saas_cloud.R.id.filterLogReceiver, 18);
    }

    @NonNull
    private final android.widget.LinearLayout senderLayout;
    @NonNull
    private final android.widget.LinearLayout projectLayout;
    @NonNull
    private final android.widget.LinearLayout stateLayout;
    @NonNull
    private final android.widget.LinearLayout departmentLayout;
    @NonNull
    private final android.widget.LinearLayout commenterLayout;
    @NonNull
    private final android.widget.LinearLayout receiverLayout;
    // one bit per observed field; 0x200 marks the view model, 0x400 a full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 19-element array indexed by the slot numbers
     * above, which the private constructor then unpacks.
     */
    public LogFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, idViews));
    }

    private LogFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange. The
        // array entries are cast to the view and binding types the superclass takes.
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (ToolbarBinding) bindings[11]
        );
        // Clearing the tags removes the binding markers that mapBindings read from these views.
        this.rootLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.resetButton.setTag(null);
        this.confirmButton.setTag(null);
        this.senderLayout = (android.widget.LinearLayout) bindings[3];
        this.senderLayout.setTag(null);
        this.projectLayout = (android.widget.LinearLayout) bindings[4];
        this.projectLayout.setTag(null);
        this.stateLayout = (android.widget.LinearLayout) bindings[5];
        this.stateLayout.setTag(null);
        this.departmentLayout = (android.widget.LinearLayout) bindings[6];
        this.departmentLayout.setTag(null);
        this.commenterLayout = (android.widget.LinearLayout) bindings[7];
        this.commenterLayout.setTag(null);
        this.receiverLayout = (android.widget.LinearLayout) bindings[8];
        this.receiverLayout.setTag(null);
        // Registering the toolbar binding as contained links it to this binding as its parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings set every view and
        // attach the two text watchers.
        invalidateAll();
    }

    /**
     * Runs when contentEdit's text changes and copies the current text into
     * viewModel.contentFilter. With no view model, or no such field, the text is dropped. Setting
     * the field reports through slot 7 as bit 0x80, so the value is written back to contentEdit on
     * the next pass.
     */
    private InverseBindingListener contentTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contentEditLiveDataInt = TextViewBindingAdapter.getTextString(contentEdit);
            // viewModel
            com.renraren.investmentmanager.viewmodel.LogFilterViewModel viewModel = LogFilterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contentFilter != null
            boolean viewModelContentFilterJavaLangObjectNull = false;
            // viewModel.contentFilter
            ObservableField<String> viewModelContentFilter = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContentFilter = viewModel.contentFilter;

                viewModelContentFilterJavaLangObjectNull = (viewModelContentFilter) != (null);
                if (viewModelContentFilterJavaLangObjectNull) {
                    viewModelContentFilter.set(contentEditLiveDataInt);
                }
            }
        }
    };
    /**
     * Works like contentTextWatcher for titleEdit and viewModel.titleFilter, whose change comes
     * back through slot 6 as bit 0x40.
     */
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleEditLiveDataInt = TextViewBindingAdapter.getTextString(titleEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.LogFilterViewModel viewModel = LogFilterBinding.this.viewModel;
            // viewModel.titleFilter != null
            boolean viewModelTitleFilterJavaLangObjectNull = false;
            // viewModel.titleFilter
            ObservableField<String> viewModelTitleFilter = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitleFilter = viewModel.titleFilter;

                viewModelTitleFilterJavaLangObjectNull = (viewModelTitleFilter) != (null);
                if (viewModelTitleFilterJavaLangObjectNull) {
                    viewModelTitleFilter.set(titleEditLiveDataInt);
                }
            }
        }
    };

    /**
     * A fieldId of 0 means the whole observed object changed. Any other property id is ignored and
     * returns false, so no rebind is requested. Bit 0x2 is left out of the 0x7fd mask in
     * executeBindings, so a toolbar change alone updates none of this binding's views.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 makes executeBindings reassign the commenter row's click handler.
     */
    private boolean onChangeViewModelSelectCommenter(SelectViewModel viewModelSelectCommenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds contentFilter, registered in executeBindings. Bit 0x80 re-reads it and runs
     * setText on contentEdit.
     */
    private boolean onChangeViewModelSelectContentResult(ObservableField<String> viewModelSelectContentResult,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 makes executeBindings reassign the department row's click handler.
     */
    private boolean onChangeViewModelSelectDepartment(SelectViewModel viewModelSelectDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 makes executeBindings reassign the project row's click handler.
     */
    private boolean onChangeViewModelSelectProject(SelectViewModel viewModelSelectProject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 makes executeBindings reassign the receiver row's click handler.
     */
    private boolean onChangeViewModelSelectReceiver(SelectViewModel viewModelSelectReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 makes executeBindings reassign the sender row's click handler.
     */
    private boolean onChangeViewModelSelectSender(SelectViewModel viewModelSelectSender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 makes executeBindings reassign the state row's click handler.
     */
    private boolean onChangeViewModelSelectState(SelectViewModel viewModelSelectState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds titleFilter, registered in executeBindings. Bit 0x40 re-reads it and updates
     * titleEdit.
     */
    private boolean onChangeViewModelSelectTitleResult(ObservableField<String> viewModelSelectTitleResult,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * The framework passes the slot a change came from, and each slot is routed to the handler
     * that sets that slot's bit. Unknown slots return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectState((SelectViewModel) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelSelectCommenter((SelectViewModel) object, fieldId);
            case 3:
                return onChangeViewModelSelectReceiver((SelectViewModel) object, fieldId);
            case 4:
                return onChangeViewModelSelectDepartment((SelectViewModel) object, fieldId);
            case 5:
                return onChangeViewModelSelectSender((SelectViewModel) object, fieldId);
            case 6:
                return onChangeViewModelSelectTitleResult((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelSelectContentResult((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelSelectProject((SelectViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reports pending work if any bit is set here or if the toolbar binding has its own pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 rather than OR-ing it in is enough, because 0x400 is part of every
            // mask in executeBindings and so makes all branches run.
            dirtyFlags = 1024L;
        }
        // The toolbar is invalidated in the same call so its views are refreshed in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and zeroing the flags together under the lock means a change arriving during the
        // pass sets fresh bits for a later rebind rather than being cleared unseen.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LogFilterViewModel viewModel = this.viewModel;
        SelectViewModel viewModelSelectState;
        SelectViewModel viewModelSelectCommenter;
        SelectViewModel viewModelSelectReceiver;
        SelectViewModel viewModelSelectDepartment;
        SelectViewModel viewModelSelectSender;
        String viewModelTitleFilterValue;
        ToolbarViewModel viewModelToolbarViewModel;
        BindingCommand<Void> viewModelResetCommand;
        BindingCommand<Void> viewModelConfirmCommand;
        String viewModelContentFilterValue;
        SelectViewModel viewModelSelectProject;
        // The mask 0x7fd covers every bit except 0x2. Example: setViewModel leaves dirty at 0x200,
        // which matches every 0x6xx mask below, so every value is read. A toolbar-only dirty of
        // 0x2 skips all reads and matches none of the view updates.
        if ((0x7fdL & dirty) != 0L) {
            // Each mask is 0x600 plus one field bit. The value is re-read when the view model is
            // replaced, on a full rebind, or when its own slot reports a change.
            if ((dirty & 0x601L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectState = viewModel.stateClick;
                } else {
                    viewModelSelectState = null;
                }
                // Pointing slot 0 at the current object replaces the listener on any earlier one.
                // A null view model leaves the slot with nothing observed.
                // viewModelSelectState is a plain handler of the view model: nothing to observe.
            } else {
                viewModelSelectState = null;
            }
            if ((dirty & 0x604L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectCommenter = viewModel.commenterClick;
                } else {
                    viewModelSelectCommenter = null;
                }
                // viewModelSelectCommenter is a plain handler of the view model: nothing to observe.
            } else {
                viewModelSelectCommenter = null;
            }
            if ((dirty & 0x608L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectReceiver = viewModel.recipientClick;
                } else {
                    viewModelSelectReceiver = null;
                }
                // viewModelSelectReceiver is a plain handler of the view model: nothing to observe.
            } else {
                viewModelSelectReceiver = null;
            }
            if ((dirty & 0x610L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectDepartment = viewModel.departmentClick;
                } else {
                    viewModelSelectDepartment = null;
                }
                // viewModelSelectDepartment is a plain handler of the view model: nothing to observe.
            } else {
                viewModelSelectDepartment = null;
            }
            if ((dirty & 0x620L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectSender = viewModel.senderClick;
                } else {
                    viewModelSelectSender = null;
                }
                // viewModelSelectSender is a plain handler of the view model: nothing to observe.
            } else {
                viewModelSelectSender = null;
            }
            if ((dirty & 0x640L) != 0L) {
                ObservableField<String> viewModelTitleFilter;
                if (viewModel != null) {
                    viewModelTitleFilter = viewModel.titleFilter;
                } else {
                    viewModelTitleFilter = null;
                }
                // Pointing slot 6 at the current titleFilter moves the listener off any earlier
                // field, so later set calls on this one report here. A null field leaves the slot
                // observing nothing.
                updateRegistration(6, viewModelTitleFilter);
                if (viewModelTitleFilter != null) {
                    viewModelTitleFilterValue = viewModelTitleFilter.get();
                } else {
                    viewModelTitleFilterValue = null;
                }
            } else {
                viewModelTitleFilterValue = null;
            }
            // The toolbar view model and both commands have no bit of their own, so they are
            // refreshed only with a new view model or a full rebind.
            if ((dirty & 0x600L) != 0L && viewModel != null) {
                viewModelToolbarViewModel = viewModel.self;
                viewModelResetCommand = viewModel.resetCommand;
                viewModelConfirmCommand = viewModel.confirmCommand;
            } else {
                viewModelToolbarViewModel = null;
                viewModelResetCommand = null;
                viewModelConfirmCommand = null;
            }
            if ((dirty & 0x680L) != 0L) {
                ObservableField<String> viewModelContentFilter;
                if (viewModel != null) {
                    viewModelContentFilter = viewModel.contentFilter;
                } else {
                    viewModelContentFilter = null;
                }
                // Slot 7 is pointed at the current contentFilter in the same way slot 6 follows
                // titleFilter.
                updateRegistration(7, viewModelContentFilter);
                if (viewModelContentFilter != null) {
                    viewModelContentFilterValue = viewModelContentFilter.get();
                } else {
                    viewModelContentFilterValue = null;
                }
            } else {
                viewModelContentFilterValue = null;
            }
            if ((dirty & 0x700L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectProject = viewModel.projectClick;
                } else {
                    viewModelSelectProject = null;
                }
                // viewModelSelectProject is a plain handler of the view model: nothing to observe.
            } else {
                viewModelSelectProject = null;
            }
        } else {
            viewModelSelectProject = null;
            viewModelContentFilterValue = null;
            viewModelSelectState = null;
            viewModelSelectCommenter = null;
            viewModelSelectReceiver = null;
            viewModelSelectDepartment = null;
            viewModelTitleFilterValue = null;
            viewModelToolbarViewModel = null;
            viewModelSelectSender = null;
            viewModelResetCommand = null;
            viewModelConfirmCommand = null;
        }
        // Example: typing in contentEdit sets contentFilter, which sets 0x80, so on that pass only
        // this setText matches among the view updates.
        if ((dirty & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(contentEdit, viewModelContentFilterValue);
        }
        // Watchers are attached only on a full rebind, not on a view model swap. They read
        // viewModel when the text changes, so they follow a replaced view model without being
        // reattached.
        if ((0x400L & dirty) != 0L) {
            TextViewBindingAdapter.setTextWatcher(contentEdit, null, null, null, contentTextWatcher);
            TextViewBindingAdapter.setTextWatcher(titleEdit, null, null, null, titleTextWatcher);
        }
        if ((dirty & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(titleEdit, viewModelTitleFilterValue);
        }
        // With a null view model, null commands and a null toolbar view model are passed here.
        if ((0x600L & dirty) != 0L) {
            ViewAdapter.onClickCommand(resetButton, viewModelResetCommand, false);
            ViewAdapter.onClickCommand(confirmButton, viewModelConfirmCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Each row layout gets its handler again only when its own bit, the view model bit or the
        // full-rebind bit is set.
        if ((0x620L & dirty) != 0L) {
            ClickEventAdapter.onClickEvent(senderLayout, viewModelSelectSender, false);
        }
        if ((0x700L & dirty) != 0L) {
            ClickEventAdapter.onClickEvent(projectLayout, viewModelSelectProject, false);
        }
        if ((dirty & 0x601L) != 0L) {
            ClickEventAdapter.onClickEvent(stateLayout, viewModelSelectState, false);
        }
        if ((0x610L & dirty) != 0L) {
            ClickEventAdapter.onClickEvent(departmentLayout, viewModelSelectDepartment, false);
        }
        if ((dirty & 0x604L) != 0L) {
            ClickEventAdapter.onClickEvent(commenterLayout, viewModelSelectCommenter, false);
        }
        if ((dirty & 0x608L) != 0L) {
            ClickEventAdapter.onClickEvent(receiverLayout, viewModelSelectReceiver, false);
        }
        // The toolbar's pending bindings run after this binding's, so the toolbar view model set
        // above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Id 32 selects the view model variable. Any other id is not handled and returns false.
        if (32 == variableId) {
            setViewModel((LogFilterViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable LogFilterViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x200 makes the next pass re-read every view model value. notifyPropertyChanged(32)
        // reports the variable change to observers of this binding, and requestRebind schedules
        // the pass.
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
