/*
 * Keeps the schedule detail views and a ScheduleDescViewModel in step in both directions. Changes
 * arrive through setViewModel, invalidateAll or observable callbacks; onFieldChange sends each
 * callback to a handler that sets one dirty bit and asks for a rebind. executeBindings then takes
 * the bits, re-registers the observables it reads and writes only the views whose masks match.
 * Edits made in the views flow back through the inverse listeners, which the full-invalidation
 * pass installs. The included toolbar binding shares invalidation, lifecycle owner and pending
 * state, and it is rebound at the end of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.ScheduleDescViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a ScheduleDescViewModel to the schedule detail layout and an included toolbar binding.
 * mDirtyFlags holds one bit per observed source. Bits 0 to 14 match the local field ids used in
 * onFieldChange and updateRegistration, bit 15 (32768) means the view model was replaced, and bit
 * 16 (65536) means a full invalidation. Most bind masks in executeBindings include 98304 (65536 +
 * 32768), so either event refreshes those views. The member count rows, which the screen fills,
 * are bound only on their own field bit.
 */
public class ScheduleDescBinding extends  ActivityScheduleDescBinding {

    /**
     * Thirty-six slots, indices 0 to 35, one per view that the layout mapping yields; the static
     * block makes slot 20 the included toolbar and slots 21 to 35 views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
    /**
     * Maps view ids to their slots in the array that mapBindings returns; these views have no
     * binding expressions and are only handed to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * When the text watcher on startTimeView reports an edit, this listener reads the text back
     * and stores it in startDateText. The field's callback then sets bit 256 and a rebind follows.
     * TextViewBindingAdapter.setText leaves a view alone when its text already matches, which ends
     * the round trip.
     */
    private InverseBindingListener startTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(startTimeView);
            // The view model is read when the edit happens, not when the listener is created, so a
            // listener installed once writes to whichever model setViewModel stored last.
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            // With no view model, or with a null field, the edit is dropped and nothing is stored.
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.startDateText;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back as the start listener, from endTimeView into endDateText; the field's
     * callback marks bit 16384.
     */
    private InverseBindingListener endTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(endTimeView);
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.endDateText;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * contentView is read through the plain TextView adapter, and its text goes into content,
     * whose callback marks bit 2048.
     */
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(contentView);
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.content;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Driven by the switch's checked-change listener rather than a text watcher; the boolean is
     * boxed into allDay, whose callback marks bit 8192.
     */
    private InverseBindingListener allDayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = allDaySwitch.isChecked();
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<Boolean> observableField = scheduleDescViewModel.allDay;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(checked);
                }
            }
        }
    };
    /**
     * projectNameView text goes into projectName, bit 64.
     */
    private InverseBindingListener projectNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(projectNameView);
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.projectName;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * remindTextView text goes into remindText, bit 32.
     */
    private InverseBindingListener remindListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(remindTextView);
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.remindText;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * repeatTextView text goes into repeatText, bit 128.
     */
    private InverseBindingListener repetionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(repeatTextView);
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.repeatText;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * nameView text goes into name, bit 16.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameView);
            ScheduleDescViewModel scheduleDescViewModel = viewModel;
            boolean hasField = false;
            boolean hasViewModel = scheduleDescViewModel != null;
            if (hasViewModel) {
                ObservableField<String> observableField = scheduleDescViewModel.name;
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(textString);
                }
            }
        }
    };
    /**
     * Changed only inside synchronized(this), except for the constructor's first assignment;
     * executeBindings takes a copy and resets it to 0 in one locked step.
     */
    private long mDirtyFlags;
    /**
     * The root and the start, end and content text views are held here rather than in the
     * superclass; the private constructor sets each of them once.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView startTimeView;
    @NonNull
    private final TextView endTimeView;
    @NonNull
    private final MoreLinesTextView contentView;

    static {
        ViewDataBinding.IncludedLayouts jVar = sIncludes;
        // The view in slot 0 includes the toolbar layout under the tag "toolbar", and its binding
        // lands in slot 20; the three arrays line up index by index.
        jVar.setIncludes(0, new String[]{"toolbar"}, new int[]{20}, new int[]{R.layout.toolbar});

        // Slots 21 to 35 continue straight after the toolbar slot, so no two entries share an
        // index.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sv_layout, 21);
        sViewsWithIds.put(R.id.llTitle, 22);
        sViewsWithIds.put(R.id.llProject, 23);
        sViewsWithIds.put(R.id.view6, 24);
        sViewsWithIds.put(R.id.llNembers, 25);
        sViewsWithIds.put(R.id.view16, 26);
        sViewsWithIds.put(R.id.llCopys, 27);
        sViewsWithIds.put(R.id.rl, 28);
        sViewsWithIds.put(R.id.ivTime, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.ll1, 31);
        sViewsWithIds.put(R.id.tvPompt, 32);
        sViewsWithIds.put(R.id.view77, 33);
        sViewsWithIds.put(R.id.view8, 34);
        sViewsWithIds.put(R.id.view3, 35);
    }

    public ScheduleDescBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills the 36-slot array from layout tags, the
        // include table and the id map, then the private constructor takes that array apart.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler reacts only to property id 0, the id that ObservableField and
     * ObservableInt report when their whole value changes. It sets its single bit under the lock
     * and returns true, so ViewDataBinding schedules a rebind; any other id returns false. The
     * toolbar's bit 1024 is left out of mask 130047, so a toolbar-only change skips every
     * view-model read.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, so its bit is 1 << 11 = 2048; mask 100352 = 98304 + 2048 drives both the read
     * and setText on contentView.
     */
    private boolean onChangeViewModelContent(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4096 = 1 << 12. Mask 102400 (98304 + 4096) re-registers and reads copyPersonNum, and the
     * view step then tests 4096 alone.
     */
    private boolean onChangeViewModelCopyPersonNum(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16384 = 1 << 14; mask 114688 = 98304 + 16384 covers the read of endDateText and setText
     * on endTimeView.
     */
    private boolean onChangeViewModelEndTime(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 = 1 << 9; mask 98816 = 98304 + 512 gates the read and the visibility of change.
     */
    private boolean onChangeViewModelIsAddCopyUser(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 = 1 << 2; mask 98308 gates the read and the visibility of changePerson.
     */
    private boolean onChangeViewModelIsAddUser(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * allDay uses local id 13, so bit 8192; mask 106496 = 98304 + 8192 drives setChecked on the
     * switch.
     */
    private boolean onChangeViewModelIsDay(ObservableField<Boolean> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is tested alone when scheduling copyCountText visibility, and together with 98304 only
     * for the read (mask 98305).
     */
    private boolean onChangeViewModelIsShowCopyPensonNun(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is tested alone for scheduleCountText visibility; the read uses mask 98306.
     */
    private boolean onChangeViewModelIsShowPensonNun(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is tested alone for scheduleCountText text; the read uses mask 98312.
     */
    private boolean onChangeViewModelPersonNum(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 = 1 << 6; mask 98368 gates reading projectName and setting projectNameView.
     */
    private boolean onChangeViewModelProjectName(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 = 1 << 5; mask 98336 gates reading remindText and setting remindTextView.
     */
    private boolean onChangeViewModelRemind(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 = 1 << 7; mask 98432 gates reading repeatText and setting repeatTextView.
     */
    private boolean onChangeViewModelRepetion(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 = 1 << 8; mask 98560 gates reading startDateText and setting startTimeView.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 = 1 << 4; mask 98320 gates reading name and setting nameView.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelIsShowCopyPensonNun((ObservableInt) obj, i2);
            case 1:
                return onChangeViewModelIsShowPensonNun((ObservableInt) obj, i2);
            case 2:
                return onChangeViewModelIsAddUser((ObservableInt) obj, i2);
            case 3:
                return onChangeViewModelPersonNum((ObservableField) obj, i2);
            case 4:
                return onChangeViewModelTitle((ObservableField) obj, i2);
            case 5:
                return onChangeViewModelRemind((ObservableField) obj, i2);
            case 6:
                return onChangeViewModelProjectName((ObservableField) obj, i2);
            case 7:
                return onChangeViewModelRepetion((ObservableField) obj, i2);
            case 8:
                return onChangeViewModelStartTime((ObservableField) obj, i2);
            case 9:
                return onChangeViewModelIsAddCopyUser((ObservableInt) obj, i2);
            case 10:
                // Id 10 is the included toolbar binding, and a change to it only sets bit 1024.
                return onChangeToolbar((ToolbarBinding) obj, i2);
            case 11:
                return onChangeViewModelContent((ObservableField) obj, i2);
            case 12:
                return onChangeViewModelCopyPersonNum((ObservableField) obj, i2);
            case 13:
                return onChangeViewModelIsDay((ObservableField) obj, i2);
            case 14:
                return onChangeViewModelEndTime((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so earlier bits are dropped. 65536 matches every mask built on
            // 98304 and the listener step, but not the masks 1, 2, 8 and 4096.
            this.mDirtyFlags = 65536;
        }
        // The toolbar is invalidated too, so its next executeBindingsOn redraws everything it
        // owns.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and reset in one locked step, so a change that arrives during this pass sets a
        // fresh bit and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null view model is allowed; every read below then falls back to null, 0 or false.
        ScheduleDescViewModel scheduleDescViewModel = this.viewModel;
        int isShowCopyPersonNum = 0;
        int isShowPersonNum = 0;
        int isAddUser = 0;
        int isAddCopyUser = 0;
        String personNum = null;
        String title = null;
        String remind = null;
        String projectName = null;
        String repetion = null;
        String startTime = null;
        String content = null;
        String copyPersonNum = null;
        String endTime = null;
        boolean isDay = false;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand usersClickCommand = null;
        BindingCommand copyUsersClickCommand = null;
        BindingCommand remindClickCommand = null;
        BindingCommand repeatClickCommand = null;
        BindingCommand startTimeClickCommand = null;
        BindingCommand endTimeClickCommand = null;
        BindingCommand contentClickCommand = null;
        // 130047 = 131071 − 1024, every bit from 0 to 16 except the toolbar's. Flags of exactly
        // 1024 give 1024 & 130047 = 0, so no values are read and only the toolbar is rebound.
        if ((dirtyFlags & 130047) != 0) {
            if ((dirtyFlags & 98305) != 0) {
                ObservableInt observableInt = null; // ScheduleDescViewModel has no isShowCopyPensonNun: the screen fills these views
                // updateRegistration with null removes whatever observable id 0 was watching, and
                // the value falls back to 0.
                updateRegistration(0, observableInt);
                isShowCopyPersonNum = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 98306) != 0) {
                ObservableInt observableInt = null; // ScheduleDescViewModel has no isShowPensonNun: the screen fills these views
                updateRegistration(1, observableInt);
                isShowPersonNum = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 98308) != 0) {
                ObservableInt observableInt = null; // ScheduleDescViewModel has no isAddUser: the screen fills these views
                updateRegistration(2, observableInt);
                isAddUser = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 98312) != 0) {
                ObservableField<String> observableField = null; // ScheduleDescViewModel has no personNum: the screen fills these views
                updateRegistration(3, observableField);
                personNum = observableField != null ? observableField.get() : null;
            }
            // These commands and the toolbar model are plain fields and are never registered, so
            // they are refreshed only on model replacement or full invalidation, not when the view
            // model reassigns them.
            if ((dirtyFlags & 98304) != 0 && scheduleDescViewModel != null) {
                copyUsersClickCommand = scheduleDescViewModel.showCopyUsersCommand;
                toolbarViewModel = scheduleDescViewModel.self;
                endTimeClickCommand = scheduleDescViewModel.endTimeCommand;
                contentClickCommand = scheduleDescViewModel.contentCommand;
                repeatClickCommand = scheduleDescViewModel.repeatCommand;
                startTimeClickCommand = scheduleDescViewModel.startTimeCommand;
                usersClickCommand = scheduleDescViewModel.showUsersCommand;
                remindClickCommand = scheduleDescViewModel.remindCommand;
            }
            if ((dirtyFlags & 98320) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.name : null;
                // Re-registering moves the id 4 listener to the current model's name field, so a
                // field from a replaced model stops marking bits.
                updateRegistration(4, observableField);
                title = observableField != null ? observableField.get() : null;
            }
            if ((dirtyFlags & 98336) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.remindText : null;
                updateRegistration(5, observableField);
                remind = observableField != null ? observableField.get() : null;
            }
            if ((dirtyFlags & 98368) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.projectName : null;
                updateRegistration(6, observableField);
                projectName = observableField != null ? observableField.get() : null;
            }
            if ((dirtyFlags & 98432) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.repeatText : null;
                updateRegistration(7, observableField);
                repetion = observableField != null ? observableField.get() : null;
            }
            // Example: startDateText changes, so onFieldChange(8, …, 0) sets 256. Then 256 &
            // 130047 and 256 & 98560 are nonzero, so startDateText is read and startTimeView set,
            // while 256 & 98304 = 0 skips the commands.
            if ((dirtyFlags & 98560) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.startDateText : null;
                updateRegistration(8, observableField);
                startTime = observableField != null ? observableField.get() : null;
            }
            if ((dirtyFlags & 98816) != 0) {
                ObservableInt observableInt = null; // ScheduleDescViewModel has no isAddCopyUser: the screen fills these views
                updateRegistration(9, observableInt);
                isAddCopyUser = observableInt != null ? observableInt.get() : 0;
            }
            if ((dirtyFlags & 100352) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.content : null;
                updateRegistration(11, observableField);
                content = observableField != null ? observableField.get() : null;
            }
            if ((dirtyFlags & 102400) != 0) {
                ObservableField<String> observableField = null; // ScheduleDescViewModel has no copyPersonNum: the screen fills these views
                updateRegistration(12, observableField);
                copyPersonNum = observableField != null ? observableField.get() : null;
            }
            if ((dirtyFlags & 106496) != 0) {
                ObservableField<Boolean> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.allDay : null;
                updateRegistration(13, observableField);
                // safeUnbox turns a null Boolean into false, so a missing value leaves the switch
                // unchecked.
                isDay = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            }
            if ((dirtyFlags & 114688) != 0) {
                ObservableField<String> observableField = scheduleDescViewModel != null ? scheduleDescViewModel.endDateText : null;
                updateRegistration(14, observableField);
                endTime = observableField != null ? observableField.get() : null;
            }
        }
        // The int goes straight to setVisibility as a View visibility constant; the fallback 0 is
        // View.VISIBLE.
        if ((dirtyFlags & 98816) != 0) {
            this.change.setVisibility(isAddCopyUser);
        }
        if ((dirtyFlags & 98308) != 0) {
            this.changePerson.setVisibility(isAddUser);
        }
        // The toolbar model is set here and applied when executeBindingsOn runs at the end of the
        // pass.
        if ((dirtyFlags & 98304) != 0) {
            ViewAdapter.onClickCommand(this.startTimeClickView, startTimeClickCommand, false);
            ViewAdapter.onClickCommand(this.endTimeClickView, endTimeClickCommand, false);
            ViewAdapter.onClickCommand(this.remindClickView, remindClickCommand, false);
            ViewAdapter.onClickCommand(this.repeatClickView, repeatClickCommand, false);
            ViewAdapter.onClickCommand(this.contentClickView, contentClickCommand, false);
            ViewAdapter.onClickCommand(this.copyUsersClickView, copyUsersClickCommand, false);
            ViewAdapter.onClickCommand(this.usersClickView, usersClickCommand, false);
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 98560) != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, startTime);
        }
        // Only on full invalidation, not on model replacement: the listeners read viewModel each
        // time they fire, so installing them once is enough.
        if ((dirtyFlags & 65536) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.startTimeView, null, null, null, startTimeListener);
            TextViewBindingAdapter.setTextWatcher(this.endTimeView, null, null, null, endTimeListener);
            TextViewBindingAdapter.setTextWatcher(this.contentView, null, null, null, contentListener);
            // The first argument is null, so only the inverse listener is attached for checked
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.allDaySwitch, null, allDayListener);
            TextViewBindingAdapter.setTextWatcher(this.projectNameView, null, null, null, projectNameListener);
            TextViewBindingAdapter.setTextWatcher(this.remindTextView, null, null, null, remindListener);
            TextViewBindingAdapter.setTextWatcher(this.repeatTextView, null, null, null, repetionListener);
            TextViewBindingAdapter.setTextWatcher(this.nameView, null, null, null, titleListener);
        }
        if ((dirtyFlags & 114688) != 0) {
            TextViewBindingAdapter.setText(this.endTimeView, endTime);
        }
        if ((dirtyFlags & 100352) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 106496) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, isDay);
        }
        // The count rows are written from bits 4096, 1, 8 and 2 alone, so a pass caused only by
        // 65536 or 32768 leaves them as they are.
        if ((dirtyFlags & 4096) != 0) {
            TextViewBindingAdapter.setText(this.copyCountText, copyPersonNum);
        }
        if ((dirtyFlags & 1) != 0) {
            this.copyCountText.setVisibility(isShowCopyPersonNum);
        }
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setText(this.scheduleCountText, personNum);
        }
        if ((dirtyFlags & 2) != 0) {
            this.scheduleCountText.setVisibility(isShowPersonNum);
        }
        if ((dirtyFlags & 98368) != 0) {
            TextViewBindingAdapter.setText(this.projectNameView, projectName);
        }
        if ((dirtyFlags & 98336) != 0) {
            TextViewBindingAdapter.setText(this.remindTextView, remind);
        }
        if ((dirtyFlags & 98432) != 0) {
            TextViewBindingAdapter.setText(this.repeatTextView, repetion);
        }
        if ((dirtyFlags & 98320) != 0) {
            TextViewBindingAdapter.setText(this.nameView, title);
        }
        // Runs on every pass so the toolbar applies its own pending changes, including a model
        // just set above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner, so anything it observes follows this screen's
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 32 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (32 != i) {
            return false;
        }
        setViewModel((ScheduleDescViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ScheduleDescViewModel scheduleDescViewModel) {
        // Stored before the lock is taken; executeBindings reads the field when it runs and does
        // not rely on this call.
        this.viewModel = scheduleDescViewModel;
        synchronized (this) {
            // Bit 32768 marks the model as replaced, which matches every mask built on 98304 but
            // not 65536, so the listeners are not installed again.
            this.mDirtyFlags |= 32768;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private ScheduleDescBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot views go to the superclass in its parameter order; 15 is the number of local field
        // ids, 0 to 14, that onFieldChange handles.
        super(dataBindingComponent, view, 15, (ImageView) objArr[7], (ImageView) objArr[4], (ImageView) objArr[29], (LinearLayout) objArr[10], (LinearLayout) objArr[12], (ConstraintLayout) objArr[31], (LinearLayout) objArr[14], (LinearLayout) objArr[16], (LinearLayout) objArr[18], (LinearLayout) objArr[6], (LinearLayout) objArr[27], (LinearLayout) objArr[3], (LinearLayout) objArr[25], (LinearLayout) objArr[23], (LinearLayout) objArr[22], (RelativeLayout) objArr[28], (ScrollView) objArr[21], (Switch) objArr[9], (ToolbarBinding) objArr[20], (TextView) objArr[8], (TextView) objArr[5], (TextView) objArr[32], (TextView) objArr[2], (TextView) objArr[15], (TextView) objArr[17], (TextView) objArr[1], (View) objArr[26], (View) objArr[30], (View) objArr[35], (View) objArr[24], (View) objArr[33], (View) objArr[34]);
        // -1 marks every bit until invalidateAll, at the end of this constructor, replaces it with
        // 65536.
        this.mDirtyFlags = -1;

        // mapBindings found these views by their layout tags; the tags are cleared now that
        // references are held.
        this.change.setTag(null);
        this.changePerson.setTag(null);
        this.startTimeClickView.setTag(null);
        this.endTimeClickView.setTag(null);
        this.remindClickView.setTag(null);
        this.repeatClickView.setTag(null);
        this.contentClickView.setTag(null);
        this.copyUsersClickView.setTag(null);
        this.usersClickView.setTag(null);
        // Slot 0 is the layout root, the same view whose include table places the toolbar in slot
        // 20.
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.startTimeView = (TextView) objArr[11];
        this.startTimeView.setTag(null);
        this.endTimeView = (TextView) objArr[13];
        this.endTimeView.setTag(null);
        // Slot 19 is the MoreLinesTextView; the content listener and setText treat it as a
        // TextView.
        this.contentView = (MoreLinesTextView) objArr[19];
        this.contentView.setTag(null);
        this.allDaySwitch.setTag(null);
        // Makes the toolbar binding a child of this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.toolbarBinding);
        this.copyCountText.setTag(null);
        this.scheduleCountText.setTag(null);
        this.projectNameView.setTag(null);
        this.remindTextView.setTag(null);
        this.repeatTextView.setTag(null);
        this.nameView.setTag(null);
        // Tags the root with this binding so the library can find the binding from the view later.
        setRootTag(view);
        // Sets the full-invalidation bit and schedules the first pass, which also installs the
        // inverse listeners.
        invalidateAll();
    }
}
