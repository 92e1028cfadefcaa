/*
 * Keeps the add-schedule screen's views and an AddScheduleViewModel in step in both directions.
 * Change callbacks from the view model's observable fields set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits, re-registers the observed fields,
 * copies their strings into text views, wires click commands and finally runs the included toolbar
 * binding. Text watchers attached on the first pass copy each edited view's text back into its
 * field. invalidateAll, called at the end of construction, forces a pass that does everything
 * including attaching the watchers; setViewModel forces one that refreshes fields and commands but
 * keeps the watchers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.AddScheduleViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The bound views such as etTitle, and the viewModel field used throughout, are inherited from
 * AddScheduleBinding.
 */
public class AddScheduleBindingImpl extends AddScheduleBinding {

    /**
     * Describes the toolbar layout included inside the root view; it is built in the static block
     * for a layout of 36 views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 35 of the bindings array so mapBindings can place those views;
     * executeBindings never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 11; despite its name it shows and edits the view model's endTime field.
     */
    @NonNull
    private final TextView contentTextView;
    /**
     * Slot 17; two-way bound to the view model's content field.
     */
    @NonNull
    private final MoreLinesTextView moreLinesTextView;
    /**
     * Slot 0, the layout root that also hosts the included toolbar.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 9; despite its name it shows and edits the view model's startTime field.
     */
    @NonNull
    private final TextView endTimeTextView;

    /**
     * Called after each text change in etTitle once the watcher is attached on the first
     * executeBindings pass; it pushes the text into viewModel.title, whose change comes back
     * through slot 3 and requests a rebind.
     */
    private InverseBindingListener scheduleContentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String scheduleContent = TextViewBindingAdapter.getTextString(etTitle);
            // If the view model or its field is null, the edit is dropped and stays only in the
            // view; every watcher below follows the same rule.
            if (viewModel != null) {
                SingleLiveEvent<String> singleLiveEvent = viewModel.title;
                // title is a SingleLiveEvent, so it is written with LiveData's setValue rather
                // than ObservableField.set.
                if (singleLiveEvent != null) singleLiveEvent.setValue(scheduleContent);
            }
        }
    };
    /**
     * Copies tvRemind's text into viewModel.remindText; that set fires the slot 0 callback, which
     * marks bit 0x1 for the next pass.
     */
    private InverseBindingListener remindWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String remind = TextViewBindingAdapter.getTextString(tvRemind);
            if (viewModel != null) {
                ObservableField<String> remindField = viewModel.remindText;
                if (remindField != null) remindField.set(remind);
            }
        }
    };

    /**
     * Despite its name, this copies contentTextView's text into viewModel.endTime, the same field
     * that executeBindings writes into contentTextView.
     */
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String endTime = TextViewBindingAdapter.getTextString(contentTextView);
            if (viewModel != null) {
                ObservableField<String> endTimeField = viewModel.endTime;
                if (endTimeField != null) endTimeField.set(endTime);
            }
        }
    };

    /**
     * Copies tvRepetition's text into viewModel.repetitionText, the slot 7 field.
     */
    private InverseBindingListener repetitionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String repetition = TextViewBindingAdapter.getTextString(tvRepetition);
            if (viewModel != null) {
                ObservableField<String> repetitionField = viewModel.repetitionText;
                if (repetitionField != null) repetitionField.set(repetition);
            }
        }
    };

    /**
     * Copies tvProjectName's text into viewModel.projectName (slot 1); despite its name it does
     * nothing with the toolbar.
     */
    private InverseBindingListener toolbarTitleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String projectNameText = TextViewBindingAdapter.getTextString(tvProjectName);
            if (viewModel != null) {
                ObservableField<String> projectName = viewModel.projectName;
                if (projectName != null) projectName.set(projectNameText);
            }
        }
    };

    /**
     * Copies endTimeTextView's text into viewModel.startTime (slot 4), mirroring the read in
     * executeBindings.
     */
    private InverseBindingListener endTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String startTime = TextViewBindingAdapter.getTextString(endTimeTextView);
            if (viewModel != null) {
                ObservableField<String> startTimeField = viewModel.startTime;
                if (startTimeField != null) startTimeField.set(startTime);
            }
        }
    };

    /**
     * Copies moreLinesTextView's text into viewModel.content (slot 5).
     */
    private InverseBindingListener moreLinesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Get the latest text value
            String content = TextViewBindingAdapter.getTextString(moreLinesTextView);
            if (viewModel != null) {
                ObservableField<String> contentField = viewModel.content;
                if (contentField != null) contentField.set(content);
            }
        }
    };

    static {
        // 36 is the total number of views in the layout and the length of the array that
        // mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The root view at index 0 includes the toolbar layout; its binding lands at index 18 and
        // is passed to the superclass as toolbar.
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar"},
                new int[]{18},
                new int[]{R.layout.toolbar});
        // Views at 19 to 35 are located by id; the constructor hands them to the superclass
        // without binding any values to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.llContent, 21);
        sViewsWithIds.put(R.id.llNembers, 22);
        sViewsWithIds.put(R.id.tvPersonNum, 23);
        sViewsWithIds.put(R.id.view7, 24);
        sViewsWithIds.put(R.id.llCopyNembers, 25);
        sViewsWithIds.put(R.id.tvCopyPersonNum, 26);
        sViewsWithIds.put(R.id.rl, 27);
        sViewsWithIds.put(R.id.ivTime, 28);
        sViewsWithIds.put(R.id.swDay, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.ll1, 31);
        sViewsWithIds.put(R.id.tvPompt, 32);
        sViewsWithIds.put(R.id.view77, 33);
        sViewsWithIds.put(R.id.view8, 34);
        sViewsWithIds.put(R.id.view3, 35);
    }

    // bits 0-7: observed view model fields and toolbar, bit 8: view model, bit 9: initial binding
    private long mDirtyFlags = -1L;

    public AddScheduleBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root once and fills a 36-slot array with the tagged views, the
        // included toolbar binding and the id-mapped views, which the private constructor then
        // unpacks.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private AddScheduleBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 8 is the number of local observable slots, ids 0 to 7, which onFieldChange and
        // updateRegistration use.
        super(
                bindingComponent,
                root,
                8,
                (EditText) bindings[3],
                (ImageView) bindings[5],
                (ImageView) bindings[7],
                (ImageView) bindings[28],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[31],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[27],
                (ScrollView) bindings[19],
                (Switch) bindings[29],
                (ToolbarBinding) bindings[18],
                (TextView) bindings[26],
                (TextView) bindings[23],
                (TextView) bindings[32],
                (TextView) bindings[2],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (View) bindings[20],
                (View) bindings[30],
                (View) bindings[35],
                (View) bindings[24],
                (View) bindings[33],
                (View) bindings[34]);
        // Once each view is held in a field, the binding tag that mapBindings used to find it is
        // no longer needed, so it is cleared.
        this.etTitle.setTag(null);
        this.ivAddUser.setTag(null);
        this.ivCopyUser.setTag(null);
        this.llRow1.setTag(null);
        this.llRow2.setTag(null);
        this.llRow3.setTag(null);
        this.llRow4.setTag(null);
        this.llRow5.setTag(null);
        this.llCopyPerson.setTag(null);
        this.llJoinPerson.setTag(null);
        this.llProject.setTag(null);
        // These four views are fields of this class, so they are assigned here after the super
        // call.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentTextView = (TextView) bindings[11];
        this.contentTextView.setTag(null);
        this.moreLinesTextView = (MoreLinesTextView) bindings[17];
        this.moreLinesTextView.setTag(null);
        this.endTimeTextView = (TextView) bindings[9];
        this.endTimeTextView.setTag(null);
        // Makes the toolbar binding route its rebind requests through this binding.
        setContainedBinding(toolbar);
        this.tvProjectName.setTag(null);
        this.tvRemind.setTag(null);
        this.tvRepetition.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Schedules the first full pass; without it no text, watchers or click commands would be
        // set until something else marked a bit.
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit is set here or the toolbar binding has its own pending
     * changes; the lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            // This is an assignment, not an OR: it replaces any pending bits with the
            // initial-binding bit 0x200. Every mask in executeBindings includes that bit, so the
            // next pass redoes every section and reattaches the text watchers.
            mDirtyFlags = 512L;
        }
        // The toolbar is invalidated too, so its own bindings are redone along with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a change callback by the slot number passed to updateRegistration or
     * updateLiveDataRegistration; slot 2 holds the toolbar binding. Returning true asks the
     * framework to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRemind((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelScheduleContent((SingleLiveEvent<String>) object, fieldId);
            case 4:
                return onChangeViewModelMSelectStartTime((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelMSelectEndTime((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelRepetition((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id sent when the whole observable changes, as ObservableField.set and
     * LiveData updates report, marks the bit; any other id leaves the flags alone and returns
     * false. The handlers below each set their own bit, from 0x1 for remind to 0x80 for
     * repetition.
     */
    private boolean onChangeViewModelRemind(
            ObservableField<String> ViewModelRemind,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(
            ObservableField<String> ViewModelProjectName,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is left out of the 0x3fb mask in executeBindings, so a toolbar change on its own
     * reads no view model fields; the toolbar is rebound by executeBindingsOn at the end of each
     * pass.
     */
    private boolean onChangeToolbar(
            ToolbarBinding Toolbar,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScheduleContent(
            SingleLiveEvent<String> ViewModelScheduleContent,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSelectStartTime(
            ObservableField<String> ViewModelMSelectStartTime,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(
            ObservableField<String> ViewModelContent,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSelectEndTime(
            ObservableField<String> ViewModelMSelectEndTime,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepetition(
            ObservableField<String> ViewModelRepetition,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded to the toolbar so both bindings use the same owner; the title LiveData in slot 3
     * needs an owner before its updates reach etTitle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each block runs when its mask meets a dirty bit, and every mask includes 0x300, so a new
     * view model or a full invalidate refreshes everything. For example, after only
     * viewModel.content changes, the flags are 0x20: only the content block (0x320) re-registers
     * and reads its field, and only moreLinesTextView's text is set, while commands and watchers
     * are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every block in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        AddScheduleViewModel viewModel = this.viewModel;
        BindingCommand belongToProjectCommand = null;
        BindingCommand chooseCopyUsersCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand endTimeCommand = null;
        BindingCommand contentCommand = null;
        BindingCommand repetitionCommand = null;
        BindingCommand startTimeCommand = null;
        BindingCommand chooseParticipantsCommand = null;
        BindingCommand remindCommand = null;
        String remindText = null;
        String projectNameText = null;
        String scheduleContentText = null;
        String startTimeText = null;
        String contentText = null;
        String endTimeText = null;
        String repetitionText = null;

        // 0x3fb is every tracked bit except the toolbar's 0x4; for example, flags of 0x4 skip all
        // view model reads.
        if ((dirtyFlags & 0x3fbL) != 0L) {
            // Commands are fetched only when the view model itself changed or on a full pass; with
            // a null view model they stay null and are still passed to the click adapters below.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                belongToProjectCommand = viewModel.belongToProjectCommand;
                chooseCopyUsersCommand = viewModel.chooseCopyUsersCommand;
                toolbarViewModel = viewModel.self;
                endTimeCommand = viewModel.endTimeCommand;
                contentCommand = viewModel.contentCommand;
                repetitionCommand = viewModel.repetitionCommand;
                startTimeCommand = viewModel.startTimeCommand;
                chooseParticipantsCommand = viewModel.chooseParticipantsCommand;
                remindCommand = viewModel.remindCommand;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField<String> remind = null;
                if (viewModel != null) {
                    remind = viewModel.remindText;
                }
                // Re-attaches the slot 0 listener to the current remindText field; passing null
                // when there is no view model drops any listener left over from an earlier one.
                updateRegistration(0, remind);
                if (remind != null) {
                    remindText = remind.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField<String> projectName = null;
                if (viewModel != null) {
                    projectName = viewModel.projectName;
                }
                updateRegistration(1, projectName);
                if (projectName != null) {
                    projectNameText = projectName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                SingleLiveEvent<String> scheduleContent = null;
                if (viewModel != null) {
                    scheduleContent = viewModel.title;
                }
                // title is LiveData, so slot 3 uses the LiveData registration, which observes
                // through the lifecycle owner rather than through an observable callback.
                updateLiveDataRegistration(3, scheduleContent);
                if (scheduleContent != null) {
                    scheduleContentText = scheduleContent.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<String> startTime = null;
                if (viewModel != null) {
                    startTime = viewModel.startTime;
                }
                updateRegistration(4, startTime);
                if (startTime != null) {
                    startTimeText = startTime.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField<String> content = null;
                if (viewModel != null) {
                    content = viewModel.content;
                }
                updateRegistration(5, content);
                if (content != null) {
                    contentText = content.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField<String> endTime = null;
                if (viewModel != null) {
                    endTime = viewModel.endTime;
                }
                updateRegistration(6, endTime);
                if (endTime != null) {
                    endTimeText = endTime.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<String> repetition = null;
                if (viewModel != null) {
                    repetition = viewModel.repetitionText;
                }
                updateRegistration(7, repetition);
                if (repetition != null) {
                    repetitionText = repetition.get();
                }
            }
        }
        // setText leaves the view alone when its text already matches, so a value that came from a
        // watcher does not loop back into it.
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.etTitle, scheduleContentText);
        }
        // Runs only on the initial-binding bit, so watchers are attached once per invalidateAll,
        // not on every field change or view model swap. Note the pairings: contentTextView goes
        // with endTime and endTimeTextView with startTime.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, scheduleContentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contentTextView, null, null, null, contentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.moreLinesTextView, null, null, null, moreLinesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endTimeTextView, null, null, null, endTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvProjectName, null, null, null, toolbarTitleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvRemind, null, null, null, remindWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvRepetition, null, null, null, repetitionWatcher);
        }
        // Rewired whenever the view model changes. llCopyPerson and ivCopyUser share one command,
        // and so do llJoinPerson and ivAddUser.
        if ((dirtyFlags & 0x300L) != 0L) {
            ViewAdapter.onClickCommand(this.ivAddUser, chooseParticipantsCommand, false);
            ViewAdapter.onClickCommand(this.ivCopyUser, chooseCopyUsersCommand, false);
            ViewAdapter.onClickCommand(this.llRow1, startTimeCommand, false);
            ViewAdapter.onClickCommand(this.llRow2, endTimeCommand, false);
            ViewAdapter.onClickCommand(this.llRow3, remindCommand, false);
            ViewAdapter.onClickCommand(this.llRow4, repetitionCommand, false);
            ViewAdapter.onClickCommand(this.llRow5, contentCommand, false);
            ViewAdapter.onClickCommand(this.llCopyPerson, chooseCopyUsersCommand, false);
            ViewAdapter.onClickCommand(this.llJoinPerson, chooseParticipantsCommand, false);
            ViewAdapter.onClickCommand(this.llProject, belongToProjectCommand, false);
            // Hands the view model's self field, typed as ToolbarViewModel, to the included
            // toolbar.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // contentTextView shows endTime, matching contentWatcher, which writes back to the same
        // field.
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.contentTextView, endTimeText);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.moreLinesTextView, contentText);
        }
        // endTimeTextView shows startTime, matching endTimeWatcher.
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.endTimeTextView, startTimeText);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProjectName, projectNameText);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRemind, remindText);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRepetition, repetitionText);
        }
        // Runs the toolbar's own pending bindings last on each pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    /**
     * Stores the view model, marks bit 0x100 so the next pass re-reads every field and command,
     * reports property 32 and schedules that pass. It does not set bit 0x200, so the watchers from
     * the earlier pass are kept.
     */
    @Override
    public void setViewModel(@Nullable AddScheduleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Generic setter used by the framework. 32 is the variable id that setViewModel also reports;
     * any other id returns false and changes nothing, and a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((AddScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
