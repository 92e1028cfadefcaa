/*
 * Binds a project-settings screen to a ProjectSetViewModel: the constructor collects the inflated
 * views, and executeBindings copies observable view-model values into text, visibility, alpha and
 * color, and hooks up click commands. Each of the twelve registered observables owns one bit of
 * mDirtyFlags; its change handler sets that bit, and executeBindings takes and clears all bits
 * under a lock, then refreshes only the views those bits cover. Setting the view model sets one
 * shared bit and invalidateAll sets another, and either one refreshes everything. Four inverse
 * listeners work the other way, writing edited TextView text back into the matching view-model
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.ProjectSetViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ProjectSetItemBinding extends ActivityProjectSettingBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array: the views found by id take slots 21 to
     * 28, while slots 0 to 20 hold the views found by binding tag, whose tags the constructor
     * later clears.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.titleTv, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.project_state_view, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_time, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView1, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_remark, 25);
        // Unlike the other entries, slot 26 is keyed by an id from a different R class; the
        // constructor still casts that slot to TextView.
        sViewsWithIds.put(com.ess.filepicker.R.id.textView, 26);

        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv1, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv2, 28);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 11 of the bindings array; a click on it runs the view model's customerInfoCommand.
     */
    @androidx.annotation.NonNull
    private final LinearLayout stateContainer;
    /**
     * Slot 12; it shows memberCountText, and stateTextWatcher writes its edits back into that same
     * field.
     */
    @androidx.annotation.NonNull
    private final TextView projectStateTv;
    /**
     * Slot 15; a click on it runs orgInfoCommand.
     */
    @androidx.annotation.NonNull
    private final LinearLayout remarkContainer;
    /**
     * Slot 17; it is visible only while isProjectCreator is true.
     */
    @androidx.annotation.NonNull
    private final View stateDivider;
    /**
     * Slot 19; it follows the same creator-only visibility rule as stateDivider.
     */
    @androidx.annotation.NonNull
    private final View timeDivider;

    /**
     * Keeps the text of projectStateTv and viewModel.memberCountText in step: on each text change
     * it copies the current text into that field, and it does nothing when either the view model
     * or the field is null.
     */
    private androidx.databinding.InverseBindingListener stateTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String stateTextStringValue = TextViewBindingAdapter.getTextString(projectStateTv);
            ProjectSetViewModel viewmodelObservableViewModel = viewModel;
            // The boolean named String only guards against a null view model; in the type argument
            // below, String still means the class, because Java keeps variable names and type
            // names apart.
            boolean String = viewmodelObservableViewModel != null;
            boolean ObservableFieldSetBoolean = false;
            if (String) {
                ObservableField<String> stateTextMemberCountTextObservableField = viewmodelObservableViewModel.memberCountText;
                ObservableFieldSetBoolean = stateTextMemberCountTextObservableField != null;
                if (ObservableFieldSetBoolean) {

                    // A change reported by the field arrives on slot 8 and marks bit 0x100, which
                    // schedules projectStateTv to be set from the field again.
                    stateTextMemberCountTextObservableField.set(stateTextStringValue);
                }
            }
        }
    };
    /**
     * Mirrors stateTextWatcher for projectNameText and writes its text into
     * viewModel.projectName12, the same field that executeBindings shows in that view.
     */
    private androidx.databinding.InverseBindingListener remarkNameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String remarkNameTextStringValue = TextViewBindingAdapter.getTextString(projectNameText);
            ProjectSetViewModel viewmodelObservableViewModel = viewModel;
            boolean String = viewmodelObservableViewModel != null;
            boolean ObservableFieldSetBoolean = false;
            if (String) {
                ObservableField<String> remarkNameTextProjectName12ObservableField = viewmodelObservableViewModel.projectName12;
                ObservableFieldSetBoolean = remarkNameTextProjectName12ObservableField != null;
                if (ObservableFieldSetBoolean) {

                    remarkNameTextProjectName12ObservableField.set(remarkNameTextStringValue);
                }
            }
        }
    };
    /**
     * Writes the text of projectStateText back into viewModel.projectStatus, which is the field
     * executeBindings shows there.
     */
    private androidx.databinding.InverseBindingListener nameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String nameTextStringValue = TextViewBindingAdapter.getTextString(projectStateText);
            ProjectSetViewModel viewmodelObservableViewModel = viewModel;
            boolean String = viewmodelObservableViewModel != null;
            boolean ObservableFieldSetBoolean = false;
            if (String) {
                ObservableField<String> nameTextProjectStatusObservableField = viewmodelObservableViewModel.projectStatus;
                ObservableFieldSetBoolean = nameTextProjectStatusObservableField != null;
                if (ObservableFieldSetBoolean) {

                    nameTextProjectStatusObservableField.set(nameTextStringValue);
                }
            }
        }
    };
    /**
     * Writes the text of projectTimeText back into viewModel.timeRange, which executeBindings
     * shows in that view.
     */
    private androidx.databinding.InverseBindingListener timeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String timeTextStringValue = TextViewBindingAdapter.getTextString(projectTimeText);
            ProjectSetViewModel viewmodelObservableViewModel = viewModel;
            boolean String = viewmodelObservableViewModel != null;
            boolean ObservableFieldSetBoolean = false;
            if (String) {
                ObservableField<String> timeTextProjectTimeObservableField = viewmodelObservableViewModel.timeRange;
                ObservableFieldSetBoolean = timeTextProjectTimeObservableField != null;
                if (ObservableFieldSetBoolean) {

                    timeTextProjectTimeObservableField.set(timeTextStringValue);
                }
            }
        }
    };
    /**
     * Holds the pending refreshes: bits 0x1 to 0x800 belong to observable slots 0 to 11, bit
     * 0x1000 to the view-model variable and bit 0x2000 to invalidateAll. It starts at -1, with
     * every bit set, but the constructor's invalidateAll replaces it with 0x2000 before any bind
     * runs.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 29-slot array, one slot for each view index used
     * below, and the private constructor then casts each slot to its view type.
     */
    public ProjectSetItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ProjectSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots that updateRegistration and onFieldChange use
        // (0 to 11). The other arguments hand views to the superclass in its field order,
        // including the id-found views in slots 21 to 28.
        super(bindingComponent, root, 12
                , (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[25]
                , (ImageView) bindings[23], (LinearLayout) bindings[13], (LinearLayout) bindings[14]
                , (TextView) bindings[8], (TextView) bindings[5], (ConstraintLayout) bindings[22]
                , (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[24]
                , (EllipsizeTextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]
                , (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[27]
                , (TextView) bindings[28], (TextView) bindings[9], (TextView) bindings[18]
                , (TextView) bindings[20], (TextView) bindings[16]
        );
        // Each tag-found view drops the binding tag that mapBindings used to locate it.
        this.copyCodeIcon.setTag(null);
        this.annulIcon.setTag(null);
        this.seeUserLayout.setTag(null);
        this.intermediaryLayout.setTag(null);
        this.remarkLabelText.setTag(null);
        // The root and these five views are not passed to the superclass, so this class keeps them
        // in its own final fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateContainer = (LinearLayout) bindings[11];
        this.stateContainer.setTag(null);
        this.projectStateTv = (TextView) bindings[12];
        this.projectStateTv.setTag(null);
        this.remarkContainer = (LinearLayout) bindings[15];
        this.remarkContainer.setTag(null);
        this.stateDivider = (View) bindings[17];
        this.stateDivider.setTag(null);
        this.timeDivider = (View) bindings[19];
        this.timeDivider.setTag(null);
        this.projectInfoText.setTag(null);
        this.remarkNameText.setTag(null);
        this.projectNameText.setTag(null);
        this.projectStateText.setTag(null);
        this.projectTimeText.setTag(null);
        this.annulText.setTag(null);
        this.copyCodeText.setTag(null);
        this.deleteText.setTag(null);
        this.verifyPasswordText.setTag(null);
        this.editVerifyText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last because it
        // schedules the first bind, and every view field must already be assigned by then.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, including right after construction and after
     * setViewModel until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are replaced with 0x2000 rather than OR-ed. Pending slot bits are lost, but 0x2000
     * alone passes every mask in executeBindings and also installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * Sends a change from registration slot localFieldId to its handler. The slot numbers match
     * the updateRegistration calls in executeBindings; for example, slot 3 is timeRange and sets
     * bit 0x8. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProjectState((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProjectRemarkName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsEnd((ObservableFloat) object, fieldId);
            case 3:
                return onChangeViewModelProjectTime((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelProjectRemarkll((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsShow((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelIsProjectCreator((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelProjectPersonSum((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelProjectTextColor((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelProjectStateColor((ObservableField<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelProjectRemarkNameShow((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks only its own bit and returns true when fieldId is 0, the
     * all-properties id that ObservableField, ObservableInt and the like send on set. Any other
     * fieldId is ignored and returns false, so no rebind follows. Slot 0 is
     * viewModel.projectStatus, and its bit 0x1 refreshes the text of projectStateText.
     */
    private boolean onChangeViewModelProjectState(ObservableField<String> ViewModelProjectState
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered to viewModel.projectNameNote; bit 0x2 refreshes the text of
     * remarkNameText.
     */
    private boolean onChangeViewModelProjectRemarkName(ObservableField<String> ViewModelProjectRemarkName
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is statusAlpha; bit 0x4 reapplies alpha to deleteText, verifyPasswordText and
     * editVerifyText.
     */
    private boolean onChangeViewModelIsEnd(ObservableFloat ViewModelIsEnd
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is timeRange; bit 0x8 refreshes projectTimeText.
     */
    private boolean onChangeViewModelProjectTime(ObservableField<String> ViewModelProjectTime
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is remarkLabel; bit 0x10 refreshes remarkLabelText.
     */
    private boolean onChangeViewModelProjectRemarkll(ObservableField<String> ViewModelProjectRemarkll
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is statusVisible; bit 0x20 sets the visibility of projectStateText.
     */
    private boolean onChangeViewModelIsShow(ObservableInt ViewModelIsShow
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is isProjectCreator; bit 0x40 reapplies the five creator-dependent visibilities.
     */
    private boolean onChangeViewModelIsProjectCreator(ObservableBoolean ViewModelIsProjectCreator
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is projectName12; bit 0x80 refreshes the text of projectNameText.
     */
    private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is memberCountText; bit 0x100 refreshes projectStateTv.
     */
    private boolean onChangeViewModelProjectPersonSum(ObservableField<String> ViewModelProjectPersonSum
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is statusTextColor; bit 0x200 sets the text color of projectStateText.
     */
    private boolean onChangeViewModelProjectTextColor(ObservableField<Integer> ViewModelProjectTextColor
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is statusBackgroundRes; bit 0x400 passes its value to ColorFilterBinder for
     * projectStateText.
     */
    private boolean onChangeViewModelProjectStateColor(ObservableField<Integer> ViewModelProjectStateColor
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is remarkVisible; bit 0x800 sets the visibility of remarkNameText.
     */
    private boolean onChangeViewModelProjectRemarkNameShow(ObservableInt ViewModelProjectRemarkNameShow
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: first it reads the value behind each set bit and re-registers that
     * observable slot, then it pushes the values into the views. Every mask is the slot bit OR
     * 0x3000, so a new view model or invalidateAll refreshes everything. For example, when only
     * timeRange changes the flags are 0x8, so only the timeRange read and the projectTimeText
     * update run; after setViewModel the flags are 0x1000, so every block runs except the watcher
     * installation, which needs 0x2000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelProjectStateGet = null;
        // The field is read once so the whole bind uses one view model; when it is null, every
        // value keeps its default of null, 0 or false.
        ProjectSetViewModel viewModel = ProjectSetItemBinding.this.viewModel;
        boolean viewModelIsProjectCreator = false;
        float viewModelIsEndFloat = 0;
        int viewModelProjectRemarkNameShowShow = 0;
        String viewModelProjectREMarkllGet = null;
        String viewModelProjectRemarkNameGet = null;
        int viewModelIsShowShow = 0;
        String viewModelProjectNameGet = null;

        BindingCommand viewModelorgInfoCommand = null;
        String viewModelProjectTimeGet = null;
        BindingCommand viewModelcopyCodeCommand = null;
        BindingCommand viewModelintermediaryCommand = null;
        BindingCommand viewModelcustomerInfoCommand = null;
        BindingCommand viewModelseeUserCommand = null;
        BindingCommand viewModelverifyPasswordCommand = null;
        BindingCommand viewModeleditVerifyCommand = null;
        BindingCommand viewModelannulCommand = null;
        BindingCommand viewModeldeleteCommand = null;
        BindingCommand viewModelProjectInfoCommand = null;
        String viewModelProjectPerSonSumGet = null;
        int viewModelProjectTextColorGetColor = 0;
        int viewModelProjectStateColorGetColor = 0;
        ObservableField<String> viewModelProjectState = null;
        ObservableFloat viewModelIsEnd = null;
        ObservableField<String> viewModelProjectTime = null;
        ObservableField<String> viewModelProjectRemarkll = null;
        ObservableInt viewModelIsShow = null;
        ObservableBoolean viewModelIsProjectCreatorField = null;
        ObservableField<Integer> viewModelProjectTextColor = null;
        ObservableField<String> viewModelProjectPerSonSum = null;
        ObservableField<Integer> viewModelProjectStateColor = null;
        ObservableField<String> viewModelProjectName = null;
        ObservableInt viewModelProjectRemarkNameShow = null;

        // Taking and clearing the flags under the lock means a change that arrives during the bind
        // sets a fresh bit and leads to a later bind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3fff) != 0) {
            if ((dirtyFlags & 0x3001) != 0) {
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the field is null, so changes to an old view model's field stop marking
                // bits.
                viewModelProjectState = viewModel != null ? viewModel.projectStatus : null;
                updateRegistration(0, viewModelProjectState);

                if (viewModelProjectState == null) {
                    viewModelProjectStateGet = null;
                } else {
                    viewModelProjectStateGet = viewModelProjectState.get();
                }

            }
            // The commands are not registered in any slot, so they are reread only on bit 0x1000
            // or 0x2000.
            if ((dirtyFlags & 0x3000) != 0) {

                if (viewModel != null) {
                    // read viewModel.seeUserCommand
                    viewModelseeUserCommand = viewModel.seeUserCommand;
                    // read viewModel.deleteCommand
                    viewModeldeleteCommand = viewModel.deleteCommand;
                    // read viewModel.copyCodeCommand
                    viewModelcopyCodeCommand = viewModel.copyCodeCommand;
                    // read viewModel.orgInfoCommand
                    viewModelorgInfoCommand = viewModel.orgInfoCommand;
                    // read viewModel.verifyPasswordCommand
                    viewModelverifyPasswordCommand = viewModel.verifyPasswordCommand;
                    // ProjectSetViewModel has no annul command; the annul views stay without one.
                    viewModelannulCommand = null;
                    // read viewModel.intermediaryCommand
                    viewModelintermediaryCommand = viewModel.intermediaryCommand;
                    // read viewModel.projectInfoCommand
                    viewModelProjectInfoCommand = viewModel.projectInfoCommand;
                    // read viewModel.editVerifyCommand
                    viewModeleditVerifyCommand = viewModel.editVerifyCommand;
                    // read viewModel.customerInfoCommand
                    viewModelcustomerInfoCommand = viewModel.customerInfoCommand;
                }
            }
            if ((dirtyFlags & 0x3002) != 0) {
                // Slot 1 reuses the local viewModelProjectName, which slot 7 later overwrites with
                // projectName12; each text is first copied into its own Get local, so the reuse
                // does not mix the two values.
                viewModelProjectName = viewModel != null ? viewModel.projectNameNote : null;
                updateRegistration(1, viewModelProjectName);

                if (viewModelProjectName != null) {
                    // read viewModel.projectNameNote.get()
                    viewModelProjectNameGet = viewModelProjectName.get();
                }
            }
            if ((dirtyFlags & 0x3004) != 0) {
                // With a null view model or field the float stays 0, so the alpha step at the end
                // sets 0 on all three views.
                viewModelIsEnd = viewModel != null ? viewModel.statusAlpha : null;
                updateRegistration(2, viewModelIsEnd);

                if (viewModelIsEnd != null) {
                    // read viewModel.statusAlpha.get()
                    viewModelIsEndFloat = viewModelIsEnd.get();
                }
            }
            if ((dirtyFlags & 0x3008) != 0) {
                viewModelProjectTime = viewModel != null ? viewModel.timeRange : null;
                updateRegistration(3, viewModelProjectTime);

                if (viewModelProjectTime != null) {
                    // read viewModel.timeRange.get()
                    viewModelProjectTimeGet = viewModelProjectTime.get();
                }
            }
            if ((dirtyFlags & 0x3010) != 0) {
                viewModelProjectRemarkll = viewModel != null ? viewModel.remarkLabel : null;
                updateRegistration(4, viewModelProjectRemarkll);

                if (viewModelProjectRemarkll != null) {
                    // read viewModel.remarkLabel.get()
                    viewModelProjectREMarkllGet = viewModelProjectRemarkll.get();
                }
            }
            if ((dirtyFlags & 0x3020) != 0) {
                viewModelIsShow = viewModel != null ? viewModel.statusVisible : null;
                updateRegistration(5, viewModelIsShow);

                // The int is used directly as a visibility value; when the field is null it stays
                // 0, which is View.VISIBLE.
                if (viewModelIsShow != null) {
                    // read viewModel.statusVisible.get()
                    viewModelIsShowShow = viewModelIsShow.get();
                }
            }
            if ((dirtyFlags & 0x3040) != 0) {
                viewModelIsProjectCreatorField = viewModel != null ? viewModel.isProjectCreator : null;
                updateRegistration(6, viewModelIsProjectCreatorField);
                if (viewModelIsProjectCreatorField != null) {
                    // read viewModel.isProjectCreator.get()
                    viewModelIsProjectCreator = viewModelIsProjectCreatorField.get();
                }
                if ((dirtyFlags & 0x3040) != 0) {
                    if (viewModelIsProjectCreator) {
                        dirtyFlags |= 0x8000;
                        dirtyFlags |= 0x20000;
                    } else {
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x10000;
                    }
                }


            }
            if ((dirtyFlags & 0x3080) != 0) {
                viewModelProjectName = viewModel != null ? viewModel.projectName12 : null;
                updateRegistration(7, viewModelProjectName);

                if (viewModelProjectName != null) {
                    // read viewModel.projectName12.get()
                    viewModelProjectRemarkNameGet = viewModelProjectName.get();
                }
            }
            if ((dirtyFlags & 0x3100) != 0) {
                viewModelProjectPerSonSum = viewModel != null ? viewModel.memberCountText : null;
                updateRegistration(8, viewModelProjectPerSonSum);

                if (viewModelProjectPerSonSum != null) {
                    // read viewModel.memberCountText.get()
                    viewModelProjectPerSonSumGet = viewModelProjectPerSonSum.get();
                }
            }
            if ((dirtyFlags & 0x3200) != 0) {
                viewModelProjectTextColor = viewModel != null ? viewModel.statusTextColor : null;
                updateRegistration(9, viewModelProjectTextColor);

                // read viewModel.statusTextColor.get(), null unboxes to 0
                viewModelProjectTextColorGetColor = ViewDataBinding.safeUnbox(viewModelProjectTextColor != null ? viewModelProjectTextColor.get() : null);
            }
            if ((dirtyFlags & 0x3400) != 0) {
                viewModelProjectStateColor = viewModel != null ? viewModel.statusBackgroundRes : null;
                updateRegistration(10, viewModelProjectStateColor);

                // read viewModel.statusBackgroundRes.get(), null unboxes to 0
                viewModelProjectStateColorGetColor = ViewDataBinding.safeUnbox(viewModelProjectStateColor != null ? viewModelProjectStateColor.get() : null);
            }
            if ((dirtyFlags & 0x3800) != 0) {
                viewModelProjectRemarkNameShow = viewModel != null ? viewModel.remarkVisible : null;
                updateRegistration(11, viewModelProjectRemarkNameShow);

                // When remarkVisible is null the value stays 0, so remarkNameText is shown.
                if (viewModelProjectRemarkNameShow != null) {
                    // read viewModel.remarkVisible.get()
                    viewModelProjectRemarkNameShowShow = viewModelProjectRemarkNameShow.get();
                }
            }
        }
        // annulIcon and annulText get a null command with the flag set to true, while all the
        // other views pass false. projectInfoText and projectNameText both run projectInfoCommand.
        if ((dirtyFlags & 0x3000) != 0) {
            ViewAdapter.onClickCommand(copyCodeIcon, viewModelcopyCodeCommand, false);
            ViewAdapter.onClickCommand(annulIcon, viewModelannulCommand, ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(seeUserLayout, viewModelseeUserCommand, false);
            ViewAdapter.onClickCommand(intermediaryLayout, viewModelintermediaryCommand, false);
            ViewAdapter.onClickCommand(stateContainer, viewModelcustomerInfoCommand, false);
            ViewAdapter.onClickCommand(remarkContainer, viewModelorgInfoCommand, false);
            ViewAdapter.onClickCommand(projectInfoText, viewModelProjectInfoCommand, false);
            ViewAdapter.onClickCommand(projectNameText, viewModelProjectInfoCommand, false);
            ViewAdapter.onClickCommand(annulText, viewModelannulCommand, ViewDataBinding.safeUnbox(true));
            ViewAdapter.onClickCommand(copyCodeText, viewModelcopyCodeCommand, false);
            ViewAdapter.onClickCommand(deleteText, viewModeldeleteCommand, false);
            ViewAdapter.onClickCommand(verifyPasswordText, viewModelverifyPasswordCommand, false);
            ViewAdapter.onClickCommand(editVerifyText, viewModeleditVerifyCommand, false);
        }
        if ((dirtyFlags & 0x3010) != 0) {
            TextViewBindingAdapter.setText(remarkLabelText, viewModelProjectREMarkllGet);
        }
        // projectStateTv shows memberCountText, which is the field its watcher writes back to.
        if ((dirtyFlags & 0x3100) != 0) {
            TextViewBindingAdapter.setText(projectStateTv, viewModelProjectPerSonSumGet);
        }
        if ((dirtyFlags & 0x2000) != 0) {
            // two-way text bindings are installed only on the full bind after invalidateAll()
            TextViewBindingAdapter.setTextWatcher(projectStateTv, null, null, null, stateTextWatcher);
            TextViewBindingAdapter.setTextWatcher(projectNameText, null, null, null, remarkNameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(projectStateText, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(projectTimeText, null, null, null, timeTextWatcher);
        }

        // 0 is View.VISIBLE and 8 is View.GONE. For a creator, both dividers, deleteText and
        // editVerifyText are shown and verifyPasswordText is hidden; for a non-creator, including
        // a null view model where the flag stays false, it is the reverse.
        if ((dirtyFlags & 0x3040) != 0) {
            this.stateDivider.setVisibility(viewModelIsProjectCreator ? 0 : 8);
            this.timeDivider.setVisibility(viewModelIsProjectCreator ? 0 : 8);
            this.deleteText.setVisibility(viewModelIsProjectCreator ? 0 : 8);
            this.verifyPasswordText.setVisibility(viewModelIsProjectCreator ? 8 : 0);
            this.editVerifyText.setVisibility(viewModelIsProjectCreator ? 0 : 8);
        }
        // remarkNameText shows projectNameNote, not projectName12.
        if ((dirtyFlags & 0x3002) != 0) {
            TextViewBindingAdapter.setText(this.remarkNameText, viewModelProjectNameGet);
        }

        if ((dirtyFlags & 0x3800) != 0) {
            this.remarkNameText.setVisibility(viewModelProjectRemarkNameShowShow);
        }
        if ((dirtyFlags & 0x3080) != 0) {
            TextViewBindingAdapter.setText(this.projectNameText, viewModelProjectRemarkNameGet);
        }
        // projectStateText shows projectStatus, takes its color from statusTextColor (0 when null)
        // and is shown or hidden by statusVisible.
        if ((dirtyFlags & 0x3001) != 0) {
            TextViewBindingAdapter.setText(this.projectStateText, viewModelProjectStateGet);
        }
        if ((dirtyFlags & 0x3200) != 0) {
            this.projectStateText.setTextColor(viewModelProjectTextColorGetColor);
        }
        if ((dirtyFlags & 0x3020) != 0) {
            this.projectStateText.setVisibility(viewModelIsShowShow);
        }
        // ColorFilterBinder receives the statusBackgroundRes value, or 0 when it is null.
        if ((dirtyFlags & 0x3400) != 0) {
            ColorFilterBinder.setColorFilterToDrawable(this.projectStateText, viewModelProjectStateColorGetColor);
        }
        if ((dirtyFlags & 0x3008) != 0) {
            TextViewBindingAdapter.setText(this.projectTimeText, viewModelProjectTimeGet);
        }
        if ((dirtyFlags & 0x3004) != 0) {
            // setAlpha exists from SDK level 11 on, so builds below that keep the layout's own
            // alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.deleteText.setAlpha(viewModelIsEndFloat);
                this.verifyPasswordText.setAlpha(viewModelIsEndFloat);
                this.editVerifyText.setAlpha(viewModelIsEndFloat);
            }
        }
    }

    /**
     * Only variable id 32 is accepted, the same id that setViewModel notifies. The cast throws
     * ClassCastException if the value is not a ProjectSetViewModel, and any other id returns false
     * without touching state.
     */
    @Override
    public boolean setVariable(int fieldId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (32 == fieldId) {
            setViewModel(((ProjectSetViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1000 so the next bind rereads every view-model field and re-registers all twelve
     * slots against the new object, or clears them when it is null; it then notifies id 32 and
     * schedules the bind.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable ProjectSetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
