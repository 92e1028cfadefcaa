/*
 * Binds a layout's text views, edit fields, switch and click targets to the observable fields and
 * commands of a TaskDescViewModel, and copies text edits back into the model. Each of 28
 * observable slots owns one flag in dirtyFlags, and two more flags stand for a new view model and
 * for full invalidation. The onChange handlers only set flags; executeBindings swaps the flags
 * out, reads just the fields whose flags are set and writes the matching views. Seventeen inverse
 * listeners read a view's text into a model field, and that field's slot then feeds the text back.
 * The included toolbar binding is invalidated, configured and executed alongside.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Views this binding writes are taken from the bindings array and handed to the TaskDescBinding
 * constructor, then reached as inherited fields such as endInput and parentLayout; viewModel and
 * toolbarBinding are inherited the same way. The ten private finals below hold slots 0, 9, 11, 15,
 * 17, 37, 38, 43, 45 and 47, none of which is passed to the superclass.
 */
public class TaskDescBindingImpl extends TaskDescBinding {
    
    /**
     * Describes the one included layout: the root view at slot 0 includes the toolbar layout, and
     * mapBindings stores that layout's binding in slot 50.
     */
    @Nullable 
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    /**
     * Maps view ids to slots 51 to 86 for views that have an id but no binding expression, so
     * mapBindings can still place them in the bindings array.
     */
    @Nullable 
    private static final SparseIntArray viewIdMap;
    
    private InverseBindingListener nameWatcher;
    
    private InverseBindingListener projectWatcher;
    
    /**
     * Attached to tvStartTimeDay; writes viewModel.startDayType, the same field that fills that
     * view.
     */
    private InverseBindingListener startTimeWatcher;
    
    /**
     * Attached to tvEndTimeDay; writes viewModel.endDayType.
     */
    private InverseBindingListener endTimeWatcher;
    
    /**
     * Attached to priorityHintView; writes viewModel.priorityHint.
     */
    private InverseBindingListener copyPersonWatcher;
    
    /**
     * Attached to endTimeText; writes viewModel.endTime.
     */
    private InverseBindingListener executePersonWatcher;
    
    /**
     * Attached to contactEmptyTextView; writes viewModel.contactEmptyText.
     */
    private InverseBindingListener issuerWatcher;
    
    /**
     * Attached to parentTaskTextView; writes viewModel.parentTaskText.
     */
    private InverseBindingListener stageWatcher;
    
    /**
     * Attached to contactNamesView; writes viewModel.contactNames.
     */
    private InverseBindingListener parentTaskWatcher;
    
    /**
     * Attached to accessHintView; writes viewModel.accessHint.
     */
    private InverseBindingListener contentNumberWatcher;
    
    private InverseBindingListener toolNumberWatcher;
    
    /**
     * Attached to stageNameView; writes viewModel.stageName.
     */
    private InverseBindingListener remindWatcher;
    
    /**
     * Attached to remindSummaryView; writes viewModel.remindSummary.
     */
    private InverseBindingListener priorityWatcher;
    
    /**
     * Attached to repeatSummaryView; writes viewModel.repeatSummary.
     */
    private InverseBindingListener variableNameWatcher;
    
    /**
     * Attached to prioritySummaryView; writes viewModel.prioritySummary.
     */
    private InverseBindingListener repeatWatcher;
    
    /**
     * Attached to startTimeView; writes viewModel.startTime.
     */
    private InverseBindingListener chiderSizeWatcher;
    
    /**
     * Attached to variableNameView; writes viewModel.variableName. That view also carries a click
     * command.
     */
    private InverseBindingListener variableNameTextWatcher;
    
    /**
     * One flag per reason to rebind. Slot n sets flag 2^n for n from 0 to 27, and slot 15 is the
     * toolbar. setViewModel sets 268435456 and invalidateAll sets 536870912. Every access happens
     * under synchronized(this). Example: a change to viewModel.startTime fires slot 6 and ORs in
     * 64. The next pass tests 64 | 268435456 | 536870912 = 805306432 and rewrites only
     * startTimeView.
     */
    private long dirtyFlags;
    
    /**
     * Slot 0, the root of the mapped layout. Only its tag is cleared; nothing is bound to it.
     */
    @NonNull 
    private final ConstraintLayout rootLayout;
    
    /**
     * One-way: shows viewModel.endSign, slot 0, flag 1.
     */
    @NonNull 
    private final TextView tvTitle;
    
    /**
     * Shows viewModel.startDayType (slot 5, flag 32) and writes edits back through
     * startTimeWatcher.
     */
    @NonNull 
    private final TextView tvStartTimeDay;
    
    /**
     * Shows viewModel.endDayType (slot 18, flag 262144); edits go back through endTimeWatcher.
     */
    @NonNull 
    private final TextView tvEndTimeDay;
    
    /**
     * One-way: shows viewModel.subtaskTitle, held in slot 19 (flag 524288).
     */
    @NonNull 
    private final TextView tvProjectName;
    
    /**
     * Has no text. A click runs addChildCommand, the same command bound to addChildView.
     */
    @NonNull 
    private final ImageView ivStage;
    
    /**
     * One-way: shows viewModel.fileCount, slot 1, flag 2.
     */
    @NonNull 
    private final TextView tvTaskFileNumber;
    
    /**
     * One-way: shows viewModel.toolCount, slot 3, flag 8.
     */
    @NonNull 
    private final TextView tvTaskToolNumber;
    
    /**
     * One-way: shows viewModel.contentCount, slot 17, flag 131072.
     */
    @NonNull 
    private final TextView tvTaskContentNumber;
    
    /**
     * One-way: shows viewModel.startSign, slot 20, flag 1048576.
     */
    @NonNull 
    private final TextView tvIssuer;
    
    static {
        // Sized to 87, the same slot count passed to mapBindings; only index 0 has an include.
        includeBindings = new ViewDataBinding.IncludedLayouts(87);
        includeBindings.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {50},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.renraren.saas_cloud.R.id.view9, 51);
        viewIdMap.put(com.renraren.saas_cloud.R.id.sv_layout, 52);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view15, 53);
        viewIdMap.put(com.renraren.saas_cloud.R.id.llTitle, 54);
        viewIdMap.put(com.renraren.saas_cloud.R.id.llProject, 55);
        viewIdMap.put(com.renraren.saas_cloud.R.id.ll_custom_time, 56);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view10, 57);
        viewIdMap.put(com.renraren.saas_cloud.R.id.ll_ver_name, 58);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view12, 59);
        viewIdMap.put(com.renraren.saas_cloud.R.id.ll_ver_time, 60);
        viewIdMap.put(com.renraren.saas_cloud.R.id.imageView12, 61);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view13, 62);
        viewIdMap.put(com.renraren.saas_cloud.R.id.ll1, 63);
        viewIdMap.put(com.renraren.saas_cloud.R.id.tvPompt, 64);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view77, 65);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view8, 66);
        viewIdMap.put(com.renraren.saas_cloud.R.id.ll_2, 67);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view14, 68);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view3, 69);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view11, 70);
        viewIdMap.put(com.renraren.saas_cloud.R.id.tagsLayout, 71);
        viewIdMap.put(com.renraren.saas_cloud.R.id.showAllow, 72);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view5, 73);
        viewIdMap.put(com.renraren.saas_cloud.R.id.llNembers, 74);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view7, 75);
        viewIdMap.put(com.renraren.saas_cloud.R.id.llCopyNembers, 76);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view17, 77);
        viewIdMap.put(com.renraren.saas_cloud.R.id.llFaxing, 78);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view39, 79);
        viewIdMap.put(com.renraren.saas_cloud.R.id.rv, 80);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view4, 81);
        viewIdMap.put(com.renraren.saas_cloud.R.id.showAll, 82);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view61, 83);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view62, 84);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view63, 85);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view64, 86);
    }
    
    /**
     * mapBindings walks root once and fills an 87-slot array. Bound views are placed by their
     * layout tags, the included toolbar goes into slot 50 as its binding, and id-only views are
     * placed through viewIdMap. The private constructor then takes the views out of that array.
     */
    public TaskDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, includeBindings, viewIdMap));
    }
    
    /**
     * Slot 15, flag 32768. The outer read mask in executeBindings leaves this flag out, so a
     * toolbar change alone rereads no model field. That pass reaches only
     * executeBindingsOn(toolbarBinding) at its end.
     */
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, counts. Every handler in this class ignores
        // other property ids and returns false without touching the flags.
        if (fieldId == 0) {
            // This lock pairs with the one in executeBindings that swaps dirtyFlags out. A flag
            // set during a pass is kept for the next pass rather than lost.
            synchronized(this) {
                dirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 8, flag 256. Drives the visibility of moreChildrenView.
     */
    private boolean onChangeChildListVisibility(ObservableInt childListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 19, flag 524288. Drives tvProjectName; the slot holds viewModel.subtaskTitle.
     */
    private boolean onChangeChiderSize(ObservableField<String> chiderSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 20, flag 1048576. Drives tvIssuer.
     */
    private boolean onChangeStartSign(ObservableField<String> startSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 0, flag 1. Drives tvTitle.
     */
    private boolean onChangeEndSign(ObservableField<String> endSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 1, flag 2. Drives tvTaskFileNumber.
     */
    private boolean onChangeFileCount(ObservableField<String> fileCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 2, bit 4. Drives taskNameText.
     */
    private boolean onChangeTaskName(ObservableField<String> taskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 3, flag 8. Drives tvTaskToolNumber.
     */
    private boolean onChangeToolCount(ObservableField<String> toolCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 4, flag 16. Drives projectNameView; the slot holds viewModel.projectName.
     */
    private boolean onChangeProjectName17(ObservableField<String> projectName17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 6, flag 64. Drives startTimeView.
     */
    private boolean onChangeStartTime(ObservableField<String> startTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 5, flag 32. Drives tvStartTimeDay.
     */
    private boolean onChangeStartDayType(ObservableField<String> startDayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 7, flag 128. Drives repeatSummaryView.
     */
    private boolean onChangeRepeatSummary(ObservableField<String> repeatSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 9, flag 512. Drives the text of variableNameView.
     */
    private boolean onChangeVariableName(ObservableField<String> variableName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 10, flag 1024. Drives priorityHintView.
     */
    private boolean onChangePriorityHint(ObservableField<String> priorityHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 11, bit 2048. Drives endInput.
     */
    private boolean onChangeEndDayOffset(ObservableField<String> endDayOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 12, flag 4096. Drives the visibility of contactNamesView, separately from its text on
     * slot 23.
     */
    private boolean onChangeContactNamesVisibility(ObservableField<Integer> contactNamesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 13, bit 8192. Drives startInput.
     */
    private boolean onChangeStartDayOffset(ObservableField<String> startDayOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 14, flag 16384. Drives stageNameView.
     */
    private boolean onChangeStageName(ObservableField<String> stageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 16, flag 65536. Drives parentTaskTextView.
     */
    private boolean onChangeParentTaskText(ObservableField<String> parentTaskText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 17, flag 131072. Drives tvTaskContentNumber.
     */
    private boolean onChangeContentCount(ObservableField<String> contentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 18, flag 262144. Drives tvEndTimeDay.
     */
    private boolean onChangeEndDayType(ObservableField<String> endDayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 21, flag 2097152. Drives endTimeText.
     */
    private boolean onChangeEndTime(ObservableField<String> endTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 22, flag 4194304. Drives contactEmptyTextView.
     */
    private boolean onChangeContactEmptyText(ObservableField<String> contactEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 23, flag 8388608. Drives the text of contactNamesView.
     */
    private boolean onChangeContactNames(ObservableField<String> contactNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 24, flag 16777216. Drives accessHintView.
     */
    private boolean onChangeAccessHint(ObservableField<String> accessHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 16777216L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 25, flag 33554432. Drives the visibility of parentLayout.
     */
    private boolean onChangeParentVisibility(ObservableField<Integer> parentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 33554432L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 26, flag 67108864. Drives prioritySummaryView.
     */
    private boolean onChangePrioritySummary(ObservableField<String> prioritySummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 67108864L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Slot 27, flag 134217728, the highest slot flag. The two flags above it, 268435456 and
     * 536870912, are kept for setViewModel and invalidateAll.
     */
    private boolean onChangeRemindSummary(ObservableField<String> remindSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 134217728L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * The library calls this with the slot number that updateRegistration gave an observable. Each
     * case casts to the type registered for that slot in executeBindings, so a slot's number and
     * type must change together in both places. Slots outside 0 to 27 return false. A true result
     * makes the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEndSign(((ObservableField<String>) object), fieldId);
            case 1 :
                return onChangeFileCount(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeTaskName(((ObservableField<String>) object), fieldId);
            case 3 :
                return onChangeToolCount(((ObservableField<String>) object), fieldId);
            case 4 :
                return onChangeProjectName17(((ObservableField<String>) object), fieldId);
            case 5 :
                return onChangeStartDayType(((ObservableField<String>) object), fieldId);
            case 6 :
                return onChangeStartTime(((ObservableField<String>) object), fieldId);
            case 7 :
                return onChangeRepeatSummary(((ObservableField<String>) object), fieldId);
            case 8 :
                return onChangeChildListVisibility(((ObservableInt) object), fieldId);
            case 9 :
                return onChangeVariableName(((ObservableField<String>) object), fieldId);
            case 10 :
                return onChangePriorityHint(((ObservableField<String>) object), fieldId);
            case 11 :
                return onChangeEndDayOffset(((ObservableField<String>) object), fieldId);
            case 12 :
                return onChangeContactNamesVisibility(((ObservableField<Integer>) object), fieldId);
            case 13 :
                return onChangeStartDayOffset(((ObservableField<String>) object), fieldId);
            case 14 :
                return onChangeStageName(((ObservableField<String>) object), fieldId);
            case 15 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            case 16 :
                return onChangeParentTaskText(((ObservableField<String>) object), fieldId);
            case 17 :
                return onChangeContentCount(((ObservableField<String>) object), fieldId);
            case 18 :
                return onChangeEndDayType(((ObservableField<String>) object), fieldId);
            case 19 :
                return onChangeChiderSize(((ObservableField<String>) object), fieldId);
            case 20 :
                return onChangeStartSign(((ObservableField<String>) object), fieldId);
            case 21 :
                return onChangeEndTime(((ObservableField<String>) object), fieldId);
            case 22 :
                return onChangeContactEmptyText(((ObservableField<String>) object), fieldId);
            case 23 :
                return onChangeContactNames(((ObservableField<String>) object), fieldId);
            case 24 :
                return onChangeAccessHint(((ObservableField<String>) object), fieldId);
            case 25 :
                return onChangeParentVisibility(((ObservableField<Integer>) object), fieldId);
            case 26 :
                return onChangePrioritySummary(((ObservableField<String>) object), fieldId);
            case 27 :
                return onChangeRemindSummary(((ObservableField<String>) object), fieldId);
            default:
                return false;
        }
    }
    
    /**
     * Reports work still to do: any flag left in dirtyFlags, or pending work in the toolbar
     * binding. The toolbar is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Assigns rather than ORs, so any earlier flags, including the -1 set by the constructor, are
     * replaced by 536870912 alone. That one flag is part of every mask in executeBindings. The
     * next pass therefore rereads every field, reattaches every watcher and command and redoes the
     * toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 536870912L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately for its
        // part to be redone.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    /**
     * All text, visibility, click and switch values reach the views only here, never in the
     * onChange handlers.
     */
    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes the field in one locked step. A model change that lands
        // mid-pass sets a flag on the zeroed field, which triggers another pass instead of being
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once; every block below uses this local. A null view model leaves each local at its
        // default.
        TaskDescViewModel viewModel = this.viewModel;
        // The defaults apply when the view model or a field is null. Texts become null,
        // visibilities 0 (which Android treats as VISIBLE), the switch unchecked and every command
        // null.
        ObservableField<String> endSign = null;
        String endSignString = null;
        ObservableField<String> fileCount = null;
        String fileCountString = null;
        ObservableField<String> taskName = null;
        String taskNameString = null;
        ObservableField<String> toolCount = null;
        String toolCountString = null;
        ObservableField<String> projectName17 = null;
        String projectName17String = null;
        ObservableField<String> startDayType = null;
        String startDayTypeString = null;
        ObservableField<String> startTime = null;
        String startTimeString = null;
        ObservableField<String> repeatSummary = null;
        String repeatSummaryString = null;
        ObservableInt childListVisibility = null;
        int childListVisibilityObservableGet = 0;
        ObservableField<String> variableName = null;
        String variableNameString = null;
        ObservableField<String> priorityHint = null;
        String priorityHintString = null;
        ObservableField<String> endDayOffset = null;
        String endDayOffsetString = null;
        ObservableField<Integer> contactNamesVisibility = null;
        Integer contactNamesVisibilityObservableGet = null;
        int contactNamesVisibilityObservableGetInt = 0;
        ObservableField<String> startDayOffset = null;
        String startDayOffsetString = null;
        ObservableField<String> stageName = null;
        String stageNameString = null;
        ObservableField<String> parentTaskText = null;
        String parentTaskTextString = null;
        ObservableField<String> contentCount = null;
        String contentCountString = null;
        ObservableField<String> endDayType = null;
        String endDayTypeString = null;
        ObservableField<String> chiderSize = null;
        String chiderSizeString = null;
        ObservableField<String> startSign = null;
        String startSignString = null;
        ObservableField<String> endTime = null;
        String endTimeString = null;
        ObservableField<String> contactEmptyText = null;
        String contactEmptyTextString = null;
        ObservableField<String> contactNames = null;
        String contactNamesString = null;
        ObservableField<String> accessHint = null;
        String accessHintString = null;
        ObservableField<Integer> parentVisibility = null;
        Integer parentVisibilityObservableGet = null;
        int parentVisibilityObservableGetInt = 0;
        ObservableField<String> prioritySummary = null;
        String prioritySummaryString = null;
        ObservableField<String> remindSummary = null;
        String remindSummaryString = null;
        BindingCommand editCommand = null;
        BindingCommand<Void> copierCommand = null;
        BindingCommand variableTimeCommand = null;
        BindingCommand<Void> timeCommand = null;
        BindingCommand<Void> contentCommand = null;
        BindingCommand endNaturalCommand = null;
        BindingCommand startWorkingCommand = null;
        BindingCommand<Void> moreChildrenCommand = null;
        BindingCommand relatedContentCommand = null;
        BindingCommand startNaturalCommand = null;
        BindingCommand<Void> checkProjectCommand = null;
        BindingCommand<Void> surveyCommand = null;
        BindingCommand<Void> attentionCommand = null;
        BindingCommand<Void> priorityCommand = null;
        BindingCommand<Void> addChildCommand = null;
        BindingCommand<Void> labelCommand = null;
        BindingCommand<Void> remindCommand = null;
        boolean closed = false;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<Void> endTimeCommand = null;
        BindingCommand<Void> dynamicCommand = null;
        BindingCommand endWorkingCommand = null;
        BindingCommand referenceFileCommand = null;
        BindingCommand<Void> executorCommand = null;

        // Mask 1073709055 covers flags 2^0 to 2^29 except 32768, the toolbar flag. With only that
        // flag set, no model field is read.
        if ((dirtyFlags & 1073709055L) != 0) {


            // Pattern for each observable block: the mask is the slot's flag plus 268435456 and
            // 536870912. Here 1 | 268435456 | 536870912 = 805306369, so endSign is reread when it
            // fires, when a new view model is set, or on full invalidation.
            if ((dirtyFlags & 805306369L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endSign
                        endSign = viewModel.endSign;
                    }
                    // Registers endSign under slot 0, so its set() comes back to onFieldChange as
                    // case 0. With a null view model, null is passed and the slot is left watching
                    // nothing.
                    updateRegistration(0, endSign);


                    if (endSign != null) {
                        // read viewModel.endSign.get()
                        endSignString = endSign.get();
                    }
            }
            // Every observable block follows the endSign pattern. The field is read only if
            // viewModel is non-null, registered under its slot even when null, and its value read
            // only if the field is non-null.
            if ((dirtyFlags & 805306370L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileCount
                        fileCount = viewModel.fileCount;
                    }
                    updateRegistration(1, fileCount);


                    if (fileCount != null) {
                        // read viewModel.fileCount.get()
                        fileCountString = fileCount.get();
                    }
            }
            if ((dirtyFlags & 805306372L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskName
                        taskName = viewModel.taskName;
                    }
                    updateRegistration(2, taskName);


                    if (taskName != null) {
                        // read viewModel.taskName.get()
                        taskNameString = taskName.get();
                    }
            }
            if ((dirtyFlags & 805306376L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolCount
                        toolCount = viewModel.toolCount;
                    }
                    updateRegistration(3, toolCount);


                    if (toolCount != null) {
                        // read viewModel.toolCount.get()
                        toolCountString = toolCount.get();
                    }
            }
            if ((dirtyFlags & 805306384L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        projectName17 = viewModel.projectName;
                    }
                    updateRegistration(4, projectName17);


                    if (projectName17 != null) {
                        // read viewModel.projectName.get()
                        projectName17String = projectName17.get();
                    }
            }
            // Mask 805306368 holds only the view-model and invalidate flags. Commands, closed and
            // self are read when the model is replaced or everything is invalidated, never on a
            // single field's change.
            if ((dirtyFlags & 805306368L) != 0) {
                if (viewModel != null) {
                    // read the click commands, switch state and toolbar model of viewModel
                    editCommand = viewModel.editTaskCommand;
                    copierCommand = viewModel.copierCommand;
                    variableTimeCommand = viewModel.selectVarCommand;
                    timeCommand = viewModel.startTimeCommand;
                    contentCommand = viewModel.taskContentCommand;
                    endNaturalCommand = viewModel.endNaturalDayCommand;
                    startWorkingCommand = viewModel.startWorkDayCommand;
                    moreChildrenCommand = viewModel.showAllChildrenCommand;
                    relatedContentCommand = viewModel.relevanceContentCommand;
                    startNaturalCommand = viewModel.startNaturalDayCommand;
                    checkProjectCommand = viewModel.checkEditPermissionCommand;
                    surveyCommand = viewModel.surveyToolCommand;
                    attentionCommand = viewModel.attentionMatterCommand;
                    priorityCommand = viewModel.priorityCommand;
                    addChildCommand = viewModel.addChildTaskCommand;
                    labelCommand = viewModel.tagCommand;
                    remindCommand = viewModel.remindCommand;
                    // closed gets no updateRegistration, so a later change to it alone sets no
                    // flag. It reaches customTimeSwitch only on the next setViewModel or
                    // invalidateAll.
                    closed = viewModel.closed.get();
                    // viewModel.self is handed on to the toolbar binding later in this pass.
                    toolbarViewModel = viewModel.self;
                    endTimeCommand = viewModel.endTimeCommand;
                    dynamicCommand = viewModel.taskDynamicCommand;
                    endWorkingCommand = viewModel.endWorkDayCommand;
                    referenceFileCommand = viewModel.relevantFilesCommand;
                    executorCommand = viewModel.executorCommand;
                }
            }
            if ((dirtyFlags & 805306400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDayType
                        startDayType = viewModel.startDayType;
                    }
                    updateRegistration(5, startDayType);


                    if (startDayType != null) {
                        // read viewModel.startDayType.get()
                        startDayTypeString = startDayType.get();
                    }
            }
            if ((dirtyFlags & 805306432L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        startTime = viewModel.startTime;
                    }
                    updateRegistration(6, startTime);


                    if (startTime != null) {
                        // read viewModel.startTime.get()
                        startTimeString = startTime.get();
                    }
            }
            if ((dirtyFlags & 805306496L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatSummary
                        repeatSummary = viewModel.repeatSummary;
                    }
                    updateRegistration(7, repeatSummary);


                    if (repeatSummary != null) {
                        // read viewModel.repeatSummary.get()
                        repeatSummaryString = repeatSummary.get();
                    }
            }
            // ObservableInt.get() returns an int directly, so no unboxing step follows. With a
            // null field the value stays 0.
            if ((dirtyFlags & 805306624L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childListVisibility
                        childListVisibility = viewModel.childListVisibility;
                    }
                    updateRegistration(8, childListVisibility);


                    if (childListVisibility != null) {
                        // read viewModel.childListVisibility.get()
                        childListVisibilityObservableGet = childListVisibility.get();
                    }
            }
            if ((dirtyFlags & 805306880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variableName
                        variableName = viewModel.variableName;
                    }
                    updateRegistration(9, variableName);


                    if (variableName != null) {
                        // read viewModel.variableName.get()
                        variableNameString = variableName.get();
                    }
            }
            if ((dirtyFlags & 805307392L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priorityHint
                        priorityHint = viewModel.priorityHint;
                    }
                    updateRegistration(10, priorityHint);


                    if (priorityHint != null) {
                        // read viewModel.priorityHint.get()
                        priorityHintString = priorityHint.get();
                    }
            }
            if ((dirtyFlags & 805308416L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDayOffset
                        endDayOffset = viewModel.endDayOffset;
                    }
                    updateRegistration(11, endDayOffset);


                    if (endDayOffset != null) {
                        // read viewModel.endDayOffset.get()
                        endDayOffsetString = endDayOffset.get();
                    }
            }
            if ((dirtyFlags & 805310464L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactNamesVisibility
                        contactNamesVisibility = viewModel.contactNamesVisibility;
                    }
                    updateRegistration(12, contactNamesVisibility);



                    // An Integer field may hold null. safeUnbox below turns null into 0, so a null
                    // or unset value shows contactNamesView rather than hiding it.
                    if (contactNamesVisibility != null) {
                        // read viewModel.contactNamesVisibility.get()
                        contactNamesVisibilityObservableGet = contactNamesVisibility.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.contactNamesVisibility.get())
                    contactNamesVisibilityObservableGetInt = ViewDataBinding.safeUnbox(contactNamesVisibilityObservableGet);
            }
            if ((dirtyFlags & 805314560L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDayOffset
                        startDayOffset = viewModel.startDayOffset;
                    }
                    updateRegistration(13, startDayOffset);


                    if (startDayOffset != null) {
                        // read viewModel.startDayOffset.get()
                        startDayOffsetString = startDayOffset.get();
                    }
            }
            if ((dirtyFlags & 805322752L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stageName
                        stageName = viewModel.stageName;
                    }
                    updateRegistration(14, stageName);


                    if (stageName != null) {
                        // read viewModel.stageName.get()
                        stageNameString = stageName.get();
                    }
            }
            if ((dirtyFlags & 805371904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parentTaskText
                        parentTaskText = viewModel.parentTaskText;
                    }
                    updateRegistration(16, parentTaskText);


                    if (parentTaskText != null) {
                        // read viewModel.parentTaskText.get()
                        parentTaskTextString = parentTaskText.get();
                    }
            }
            if ((dirtyFlags & 805437440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentCount
                        contentCount = viewModel.contentCount;
                    }
                    updateRegistration(17, contentCount);


                    if (contentCount != null) {
                        // read viewModel.contentCount.get()
                        contentCountString = contentCount.get();
                    }
            }
            if ((dirtyFlags & 805568512L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDayType
                        endDayType = viewModel.endDayType;
                    }
                    updateRegistration(18, endDayType);


                    if (endDayType != null) {
                        // read viewModel.endDayType.get()
                        endDayTypeString = endDayType.get();
                    }
            }
            // The slot-19 local is named chiderSize but holds viewModel.subtaskTitle; its text
            // goes to tvProjectName.
            if ((dirtyFlags & 805830656L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtaskTitle
                        chiderSize = viewModel.subtaskTitle;
                    }
                    updateRegistration(19, chiderSize);


                    if (chiderSize != null) {
                        // read viewModel.subtaskTitle.get()
                        chiderSizeString = chiderSize.get();
                    }
            }
            if ((dirtyFlags & 806354944L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startSign
                        startSign = viewModel.startSign;
                    }
                    updateRegistration(20, startSign);


                    if (startSign != null) {
                        // read viewModel.startSign.get()
                        startSignString = startSign.get();
                    }
            }
            if ((dirtyFlags & 807403520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        endTime = viewModel.endTime;
                    }
                    updateRegistration(21, endTime);


                    if (endTime != null) {
                        // read viewModel.endTime.get()
                        endTimeString = endTime.get();
                    }
            }
            if ((dirtyFlags & 809500672L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactEmptyText
                        contactEmptyText = viewModel.contactEmptyText;
                    }
                    updateRegistration(22, contactEmptyText);


                    if (contactEmptyText != null) {
                        // read viewModel.contactEmptyText.get()
                        contactEmptyTextString = contactEmptyText.get();
                    }
            }
            if ((dirtyFlags & 813694976L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactNames
                        contactNames = viewModel.contactNames;
                    }
                    updateRegistration(23, contactNames);


                    if (contactNames != null) {
                        // read viewModel.contactNames.get()
                        contactNamesString = contactNames.get();
                    }
            }
            if ((dirtyFlags & 822083584L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessHint
                        accessHint = viewModel.accessHint;
                    }
                    updateRegistration(24, accessHint);


                    if (accessHint != null) {
                        // read viewModel.accessHint.get()
                        accessHintString = accessHint.get();
                    }
            }
            if ((dirtyFlags & 838860800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parentVisibility
                        parentVisibility = viewModel.parentVisibility;
                    }
                    updateRegistration(25, parentVisibility);



                    // Same unboxing as slot 12: a null parentVisibility becomes 0 and leaves
                    // parentLayout visible.
                    if (parentVisibility != null) {
                        // read viewModel.parentVisibility.get()
                        parentVisibilityObservableGet = parentVisibility.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.parentVisibility.get())
                    parentVisibilityObservableGetInt = ViewDataBinding.safeUnbox(parentVisibilityObservableGet);
            }
            if ((dirtyFlags & 872415232L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prioritySummary
                        prioritySummary = viewModel.prioritySummary;
                    }
                    updateRegistration(26, prioritySummary);


                    if (prioritySummary != null) {
                        // read viewModel.prioritySummary.get()
                        prioritySummaryString = prioritySummary.get();
                    }
            }
            if ((dirtyFlags & 939524096L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remindSummary
                        remindSummary = viewModel.remindSummary;
                    }
                    updateRegistration(27, remindSummary);


                    if (remindSummary != null) {
                        // read viewModel.remindSummary.get()
                        remindSummaryString = remindSummary.get();
                    }
            }
        }
        // endInput is two-way. Text flows in from viewModel.endDayOffset here and back out
        // through nameWatcher. TextViewBindingAdapter.setText skips the write when the text is
        // unchanged, so the round trip does not loop.
        if ((dirtyFlags & 805308416L) != 0) {

            TextViewBindingAdapter.setText(this.endInput, endDayOffsetString);
        }
        // Watchers are attached only on full invalidation (flag 536870912), which the constructor
        // triggers once. setViewModel does not reattach them and need not, because each watcher
        // reads the current viewModel when it fires.
        if ((dirtyFlags & 536870912L) != 0) {

            // The null arguments leave the before, on and after text callbacks unset, so only the
            // inverse listener is installed. The adapter replaces any watcher it installed earlier
            // on the same view.
            TextViewBindingAdapter.setTextWatcher(this.endInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.startInput, null, null, null, projectWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvStartTimeDay, null, null, null, startTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvEndTimeDay, null, null, null, endTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priorityHintView, null, null, null, copyPersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endTimeText, null, null, null, executePersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contactEmptyTextView, null, null, null, issuerWatcher);
            TextViewBindingAdapter.setTextWatcher(this.parentTaskTextView, null, null, null, stageWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contactNamesView, null, null, null, parentTaskWatcher);
            TextViewBindingAdapter.setTextWatcher(this.accessHintView, null, null, null, contentNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameView, null, null, null, toolNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.stageNameView, null, null, null, remindWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remindSummaryView, null, null, null, priorityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.repeatSummaryView, null, null, null, variableNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.prioritySummaryView, null, null, null, repeatWatcher);
            TextViewBindingAdapter.setTextWatcher(this.startTimeView, null, null, null, chiderSizeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.variableNameView, null, null, null, variableNameTextWatcher);
        }
        // startInput makes the same two-way round trip as endInput, through projectWatcher and
        // slot 13.
        if ((dirtyFlags & 805314560L) != 0) {

            TextViewBindingAdapter.setText(this.startInput, startDayOffsetString);
        }
        // Click commands, the switch and the toolbar model use only the view-model and invalidate
        // flags, the same mask that guarded their reads.
        if ((dirtyFlags & 805306368L) != 0) {

            // copierCommand is bound to both copierIcon and copierTextView, and executorCommand to
            // both executorIcon and executorTextView, so either view of a pair runs the same
            // command. A null command is passed on when the view model is null.
            ViewAdapter.onClickCommand(this.copierIcon, copierCommand, false);
            ViewAdapter.onClickCommand(this.executorIcon, executorCommand, false);
            ViewAdapter.onClickCommand(this.endWorkingView, endWorkingCommand, false);
            ViewAdapter.onClickCommand(this.startNaturalView, startNaturalCommand, false);
            ViewAdapter.onClickCommand(this.startWorkingView, startWorkingCommand, false);
            ViewAdapter.onClickCommand(this.endNaturalView, endNaturalCommand, false);
            ViewAdapter.onClickCommand(this.timeView, timeCommand, false);
            ViewAdapter.onClickCommand(this.endTimeView, endTimeCommand, false);
            ViewAdapter.onClickCommand(this.parentLayout, editCommand, false);
            ViewAdapter.onClickCommand(this.remindView, remindCommand, false);
            ViewAdapter.onClickCommand(this.priorityView, priorityCommand, false);
            ViewAdapter.onClickCommand(this.labelView, labelCommand, false);
            ViewAdapter.onClickCommand(this.contentView, contentCommand, false);
            ViewAdapter.onClickCommand(this.addChildView, addChildCommand, false);
            ViewAdapter.onClickCommand(this.copierTextView, copierCommand, false);
            ViewAdapter.onClickCommand(this.dynamicView, dynamicCommand, false);
            ViewAdapter.onClickCommand(this.referenceFileView, referenceFileCommand, false);
            ViewAdapter.onClickCommand(this.executorTextView, executorCommand, false);
            ViewAdapter.onClickCommand(this.attentionView, attentionCommand, false);
            ViewAdapter.onClickCommand(this.moreChildrenView, moreChildrenCommand, false);
            ViewAdapter.onClickCommand(this.surveyView, surveyCommand, false);
            ViewAdapter.onClickCommand(this.relatedContentView, relatedContentCommand, false);
            // ivStage shares addChildCommand with addChildView.
            ViewAdapter.onClickCommand(this.ivStage, addChildCommand, false);
            // The adapter skips the call when the switch already has that checked state.
            CompoundButtonBindingAdapter.setChecked(this.customTimeSwitch, closed);
            ViewAdapter.onClickCommand(this.checkProjectView, checkProjectCommand, false);
            // Passes viewModel.self, or null, to the toolbar binding, whose own pass runs at the
            // end of this method.
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            // variableNameView gets a click command here, besides its text from slot 9 and its
            // variableNameTextWatcher.
            ViewAdapter.onClickCommand(this.variableNameView, variableTimeCommand, false);
        }
        if ((dirtyFlags & 838860800L) != 0) {

            // Visibility comes from the unboxed int, so parentLayout gets 0 when the field or its
            // value is null.
            this.parentLayout.setVisibility(parentVisibilityObservableGetInt);
        }
        if ((dirtyFlags & 805306624L) != 0) {

            // moreChildrenView takes the int from childListVisibility directly; a null field
            // leaves 0.
            this.moreChildrenView.setVisibility(childListVisibilityObservableGet);
        }
        // Each text write is guarded by the same mask that read its value, so a view is written
        // exactly when its string was reread. A guard that differed from its read guard would push
        // the null default into the view.
        if ((dirtyFlags & 805306369L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, endSignString);
        }
        if ((dirtyFlags & 805306400L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartTimeDay, startDayTypeString);
        }
        if ((dirtyFlags & 805568512L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndTimeDay, endDayTypeString);
        }
        if ((dirtyFlags & 805830656L) != 0) {

            TextViewBindingAdapter.setText(this.tvProjectName, chiderSizeString);
        }
        if ((dirtyFlags & 805306370L) != 0) {

            TextViewBindingAdapter.setText(this.tvTaskFileNumber, fileCountString);
        }
        if ((dirtyFlags & 805306376L) != 0) {

            TextViewBindingAdapter.setText(this.tvTaskToolNumber, toolCountString);
        }
        if ((dirtyFlags & 805437440L) != 0) {

            TextViewBindingAdapter.setText(this.tvTaskContentNumber, contentCountString);
        }
        if ((dirtyFlags & 806354944L) != 0) {

            TextViewBindingAdapter.setText(this.tvIssuer, startSignString);
        }
        if ((dirtyFlags & 805307392L) != 0) {

            TextViewBindingAdapter.setText(this.priorityHintView, priorityHintString);
        }
        if ((dirtyFlags & 807403520L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText, endTimeString);
        }
        if ((dirtyFlags & 809500672L) != 0) {

            TextViewBindingAdapter.setText(this.contactEmptyTextView, contactEmptyTextString);
        }
        if ((dirtyFlags & 805371904L) != 0) {

            TextViewBindingAdapter.setText(this.parentTaskTextView, parentTaskTextString);
        }
        if ((dirtyFlags & 813694976L) != 0) {

            // contactNamesView's text (slot 23) and its visibility just below (slot 12) update
            // independently; a change to the names leaves visibility alone.
            TextViewBindingAdapter.setText(this.contactNamesView, contactNamesString);
        }
        if ((dirtyFlags & 805310464L) != 0) {

            this.contactNamesView.setVisibility(contactNamesVisibilityObservableGetInt);
        }
        if ((dirtyFlags & 822083584L) != 0) {

            TextViewBindingAdapter.setText(this.accessHintView, accessHintString);
        }
        if ((dirtyFlags & 805306384L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameView, projectName17String);
        }
        if ((dirtyFlags & 805322752L) != 0) {

            TextViewBindingAdapter.setText(this.stageNameView, stageNameString);
        }
        if ((dirtyFlags & 939524096L) != 0) {

            TextViewBindingAdapter.setText(this.remindSummaryView, remindSummaryString);
        }
        if ((dirtyFlags & 805306496L) != 0) {

            TextViewBindingAdapter.setText(this.repeatSummaryView, repeatSummaryString);
        }
        if ((dirtyFlags & 872415232L) != 0) {

            TextViewBindingAdapter.setText(this.prioritySummaryView, prioritySummaryString);
        }
        if ((dirtyFlags & 805306432L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeView, startTimeString);
        }
        if ((dirtyFlags & 805306372L) != 0) {

            // taskNameText has no watcher attached, so its text never flows back to taskName.
            TextViewBindingAdapter.setText(this.taskNameText, taskNameString);
        }
        if ((dirtyFlags & 805306880L) != 0) {

            TextViewBindingAdapter.setText(this.variableNameView, variableNameString);
        }
        // Runs the toolbar binding's pending work on every pass, whatever flags were set. A
        // toolbar-only change (slot 15) is applied here.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Accepts only variable id 32, the same id setViewModel reports through notifyPropertyChanged.
     * Any other id returns false and sets nothing. The cast throws ClassCastException for a
     * non-null object that is not a TaskDescViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((TaskDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * The toolbar binding gets the same owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Stores the model before setting flag 268435456. That flag is in every read mask except the
     * watcher one, so the next pass rereads every field, re-registers every slot against the new
     * model's observables and rebinds all commands. Passing null leaves views with null text,
     * visibility 0 and null commands.
     */
    @Override
    public void setViewModel(@Nullable TaskDescViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 268435456L;
        }
        // Lets observers of this binding see the property change under id 32 before the rebind is
        // requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    
    /**
     * The 28 passed to the superclass is the number of observable slots, matching cases 0 to 27 in
     * onFieldChange and flags 1 to 134217728. Views come out of the bindings array by slot. Slot
     * 50 holds the included toolbar's binding object rather than a view.
     */
    private TaskDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (com.renraren.investmentmanager.ui.ShowAllTextView) bindings[82]
            , (android.widget.TextView) bindings[72]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (android.widget.Switch) bindings[6]
            , (com.renraren.investmentmanager.ui.tag.FlowLayout) bindings[71]
            , (android.widget.TextView) bindings[49]
            , (unnamed.ToolbarBinding) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.view.View) bindings[73]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[51]
            );
        // each watcher writes the edited text back into its view model field
        this.nameWatcher = new InverseBindingListener() {
            // Reads endInput and stores the text in viewModel.endDayOffset. A null view
            // model or a null field drops the edit.
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(endInput);
                // viewModel is read through the outer instance on every call rather than captured,
                // so edits made after a later setViewModel reach the current model.
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelEndDayOffset = viewModel.endDayOffset;
                    if (viewModelEndDayOffset != null) {
                        // The set() fires slot 11, which marks bit 11 and sends the same text back
                        // to endInput on the next pass.
                        viewModelEndDayOffset.set(callbackArg_0);
                    }
                }
            }
        };
        // Reads startInput into viewModel.startDayOffset.
        this.projectWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(startInput);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelStartDayOffset = viewModel.startDayOffset;
                    if (viewModelStartDayOffset != null) {
                        viewModelStartDayOffset.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 5 (flag 32), and the next pass writes the same text back to
        // tvStartTimeDay, the view read here.
        this.startTimeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTimeDay);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelStartDayType = viewModel.startDayType;
                    if (viewModelStartDayType != null) {
                        viewModelStartDayType.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 18 (flag 262144) and refreshes tvEndTimeDay, the view read here.
        this.endTimeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEndTimeDay);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelEndDayType = viewModel.endDayType;
                    if (viewModelEndDayType != null) {
                        viewModelEndDayType.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 10 (flag 1024), which refreshes priorityHintView.
        this.copyPersonWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(priorityHintView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelPriorityHint = viewModel.priorityHint;
                    if (viewModelPriorityHint != null) {
                        viewModelPriorityHint.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 21 (flag 2097152), which refreshes endTimeText.
        this.executePersonWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(endTimeText);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelEndTime = viewModel.endTime;
                    if (viewModelEndTime != null) {
                        viewModelEndTime.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 22 (flag 4194304), which refreshes contactEmptyTextView.
        this.issuerWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEmptyTextView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelContactEmptyText = viewModel.contactEmptyText;
                    if (viewModelContactEmptyText != null) {
                        viewModelContactEmptyText.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 16 (flag 65536), which refreshes parentTaskTextView.
        this.stageWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(parentTaskTextView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelParentTaskText = viewModel.parentTaskText;
                    if (viewModelParentTaskText != null) {
                        viewModelParentTaskText.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 23 (flag 8388608), which refreshes the text of contactNamesView only;
        // its visibility on slot 12 is untouched.
        this.parentTaskWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(contactNamesView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelContactNames = viewModel.contactNames;
                    if (viewModelContactNames != null) {
                        viewModelContactNames.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 24 (flag 16777216), which refreshes accessHintView.
        this.contentNumberWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(accessHintView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelAccessHint = viewModel.accessHint;
                    if (viewModelAccessHint != null) {
                        viewModelAccessHint.set(callbackArg_0);
                    }
                }
            }
        };
        // Reads projectNameView into viewModel.projectName.
        this.toolNumberWatcher = new InverseBindingListener() {
            // The set fires slot 4 (flag 16), whose local is projectName17, and refreshes
            // projectNameView.
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(projectNameView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelProjectName17 = viewModel.projectName;
                    if (viewModelProjectName17 != null) {
                        viewModelProjectName17.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 14 (flag 16384), which refreshes stageNameView.
        this.remindWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(stageNameView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelStageName = viewModel.stageName;
                    if (viewModelStageName != null) {
                        viewModelStageName.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 27 (flag 134217728), which refreshes remindSummaryView.
        this.priorityWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(remindSummaryView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelRemindSummary = viewModel.remindSummary;
                    if (viewModelRemindSummary != null) {
                        viewModelRemindSummary.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 7 (flag 128), which refreshes repeatSummaryView.
        this.variableNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(repeatSummaryView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelRepeatSummary = viewModel.repeatSummary;
                    if (viewModelRepeatSummary != null) {
                        viewModelRepeatSummary.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 26 (flag 67108864), which refreshes prioritySummaryView.
        this.repeatWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(prioritySummaryView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelPrioritySummary = viewModel.prioritySummary;
                    if (viewModelPrioritySummary != null) {
                        viewModelPrioritySummary.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 6 (flag 64), which refreshes startTimeView.
        this.chiderSizeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(startTimeView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelStartTime = viewModel.startTime;
                    if (viewModelStartTime != null) {
                        viewModelStartTime.set(callbackArg_0);
                    }
                }
            }
        };
        // The set fires slot 9 (flag 512) and refreshes variableNameView's text. The click command
        // bound to the same view is separate from this listener.
        this.variableNameTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(variableNameView);
                TaskDescViewModel viewModel = TaskDescBindingImpl.this.viewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelVariableName = viewModel.variableName;
                    if (viewModelVariableName != null) {
                        viewModelVariableName.set(callbackArg_0);
                    }
                }
            }
        };
        // Every flag is set here, but invalidateAll at the end of the constructor assigns
        // 536870912 over it, so the first pass runs with that flag alone.
        this.dirtyFlags = -1L;
        // Clears each bound view's tag, which the layout used to mark the view for mapBindings,
        // now that the views are held in fields.
        this.endInput.setTag(null);
        this.startInput.setTag(null);
        this.copierIcon.setTag(null);
        this.executorIcon.setTag(null);
        this.endWorkingView.setTag(null);
        this.startNaturalView.setTag(null);
        this.startWorkingView.setTag(null);
        this.endNaturalView.setTag(null);
        this.timeView.setTag(null);
        this.endTimeView.setTag(null);
        this.parentLayout.setTag(null);
        this.remindView.setTag(null);
        this.priorityView.setTag(null);
        this.labelView.setTag(null);
        this.contentView.setTag(null);
        this.addChildView.setTag(null);
        this.copierTextView.setTag(null);
        this.dynamicView.setTag(null);
        this.referenceFileView.setTag(null);
        this.executorTextView.setTag(null);
        this.attentionView.setTag(null);
        this.moreChildrenView.setTag(null);
        this.surveyView.setTag(null);
        this.relatedContentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[11];
        this.tvTitle.setTag(null);
        this.tvStartTimeDay = (android.widget.TextView) bindings[15];
        this.tvStartTimeDay.setTag(null);
        this.tvEndTimeDay = (android.widget.TextView) bindings[17];
        this.tvEndTimeDay.setTag(null);
        this.tvProjectName = (android.widget.TextView) bindings[37];
        this.tvProjectName.setTag(null);
        this.ivStage = (android.widget.ImageView) bindings[38];
        this.ivStage.setTag(null);
        this.tvTaskFileNumber = (android.widget.TextView) bindings[43];
        this.tvTaskFileNumber.setTag(null);
        this.tvTaskToolNumber = (android.widget.TextView) bindings[45];
        this.tvTaskToolNumber.setTag(null);
        this.tvTaskContentNumber = (android.widget.TextView) bindings[47];
        this.tvTaskContentNumber.setTag(null);
        this.tvIssuer = (android.widget.TextView) bindings[9];
        this.tvIssuer.setTag(null);
        this.customTimeSwitch.setTag(null);
        this.checkProjectView.setTag(null);
        // Links the included toolbar binding to this one as its container.
        this.setContainedBinding(toolbarBinding);
        this.priorityHintView.setTag(null);
        this.endTimeText.setTag(null);
        this.contactEmptyTextView.setTag(null);
        this.parentTaskTextView.setTag(null);
        this.contactNamesView.setTag(null);
        this.accessHintView.setTag(null);
        this.projectNameView.setTag(null);
        this.stageNameView.setTag(null);
        this.remindSummaryView.setTag(null);
        this.repeatSummaryView.setTag(null);
        this.prioritySummaryView.setTag(null);
        this.startTimeView.setTag(null);
        this.taskNameText.setTag(null);
        this.variableNameView.setTag(null);
        // Stores this binding on root so the library can find it from the view later.
        setRootTag(root);
        // Runs last, after every view field and watcher is assigned, to schedule the first full
        // pass.
        invalidateAll();
    }

}
