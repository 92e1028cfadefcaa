/*
 * Binds the views of a meeting-creation screen to a NewMeetingViewModel through AndroidX data
 * binding. The constructor pulls 44 views out of the inflated layout, hands most to the superclass
 * and schedules a first pass. Observable fields report changes through onFieldChange, which sets
 * one bit per source in dirtyFlags. executeBindings later takes and clears those bits under the
 * lock, then pushes only the affected texts, visibility, click commands and toolbar view model
 * into the views. Eight text views also write back: their InverseBindingListener fields copy
 * edited text into the matching observable field.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.NewMeetingViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NewMeetingBinding extends MeetingNewBinding {

    /**
     * Describes the one included layout: the include in slot 0, the root, is the toolbar layout,
     * and its binding lands at index 21 of the 44-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that take part in no binding expression to their slots, 22
     * through 43, so mapBindings can still place them in the array for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per source, as listed in the flag mapping at the end of the class. The initial -1
     * marks everything pending until the constructor's invalidateAll replaces it with 0x800.
     */
    private long dirtyFlags = -1L;
    /**
     * rootLayout (slot 0) and the views in slots 10, 12, 19 and 3 are held here rather than in the
     * superclass; the latter four get text or visibility in executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView startTimeText;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final MoreLinesTextView contentText;
    @NonNull
    private final ImageView hintIcon;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The arrays are parallel: the include named toolbar inside slot 0 goes to binding slot 21
        // and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{21}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.llContent, 24);
        sViewsWithIds.put(R.id.view55, 25);
        sViewsWithIds.put(R.id.ll1, 26);
        sViewsWithIds.put(R.id.tvPompt, 27);
        sViewsWithIds.put(R.id.view77, 28);
        sViewsWithIds.put(R.id.view8, 29);
        sViewsWithIds.put(R.id.llNembers, 30);
        sViewsWithIds.put(R.id.ivAddUser, 31);
        sViewsWithIds.put(R.id.tvPersonNum, 32);
        sViewsWithIds.put(R.id.view33, 33);
        sViewsWithIds.put(R.id.llPresentNembers, 34);
        sViewsWithIds.put(R.id.ivAddPresentUser, 35);
        sViewsWithIds.put(R.id.tvPresentPersonNum, 36);
        sViewsWithIds.put(R.id.view44, 37);
        sViewsWithIds.put(R.id.llCopyNembers, 38);
        sViewsWithIds.put(R.id.ivAddCopyUser, 39);
        sViewsWithIds.put(R.id.tvCopyPersonNum, 40);
        sViewsWithIds.put(R.id.ll6, 41);
        sViewsWithIds.put(R.id.view100, 42);
        sViewsWithIds.put(R.id.rvList, 43);
    }

    public NewMeetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 44-entry array: slots 0 to 20 found by
        // their binding tags, 21 the toolbar binding, and 22 to 43 by view id through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private NewMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, matching onFieldChange cases 0 to 9.
        // Each cast must match the view type found at that slot, otherwise construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (ToolbarBinding) bindings[21]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
        );
        // Slots 0 to 20 have their tags reset to null once stored; the toolbar binding and the
        // id-mapped views in slots 22 to 43 are left as they are.
        ivAddFile.setTag(null);
        llFirst.setTag(null);
        llSecond.setTag(null);
        llFifth.setTag(null);
        llSixth.setTag(null);
        llCopyPerson.setTag(null);
        llJoinPerson.setTag(null);
        llMeetingLocation.setTag(null);
        llMeetingType.setTag(null);
        llPresentPerson.setTag(null);
        llProject.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeText = (TextView) bindings[10];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[12];
        this.endTimeText.setTag(null);
        this.contentText = (MoreLinesTextView) bindings[19];
        this.contentText.setTag(null);
        this.hintIcon = (ImageView) bindings[3];
        this.hintIcon.setTag(null);
        etMeetingName.setTag(null);
        // Makes the included toolbar binding a contained child of this binding; its own pending
        // work is checked in hasPendingBindings and run at the end of executeBindings.
        setContainedBinding(toolbar);
        tvMeetingLocation.setTag(null);
        tvMeetingType.setTag(null);
        tvProjectName.setTag(null);
        tvRemind.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last because it
        // calls into toolbar, which the superclass constructor has set by then, and it schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true while any bit is set, including the toolbar bit 0x40 that no mask in
     * executeBindings tests; otherwise it defers to the toolbar binding. The lock is released
     * before the toolbar is asked.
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
     * Assigns rather than ORs, so any bits already set are replaced by 0x800 alone. That one bit
     * is enough, since every mask in executeBindings includes 0x800: the pass rereads all fields
     * and also installs the text watchers, which only 0x800 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Local slot 6. Sets 0x40, which lies outside 0xfbf and every other mask in executeBindings,
     * so it changes no view here; the toolbar's own bindings run through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local slot 0, bit 0x1. Like each onChange method below, only fieldId 0, a change to the
     * whole observable, sets the bit; any other fieldId leaves dirtyFlags alone and returns false.
     */
    private boolean onChangeViewModelMeetingLocation(ObservableField<String> viewModelMeetingLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local slot 3, bit 0x8, shown in etMeetingName.
     */
    private boolean onChangeViewModelMTitle(ObservableField<String> viewModelMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeetingType(ObservableField<String> viewModelMeetingType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(ObservableField<String> viewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemind(ObservableField<String> viewModelRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local slot 8, bit 0x100. Example: after meetingContent.set, this sets 0x100; in
     * executeBindings 0x100 & 0xd00 is nonzero, so only meetingContent is reread and contentText
     * updated, while 0x100 & 0xc01, 0xe00, 0xc80 and the other value masks are 0.
     */
    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSelectStartTime(ObservableField<String> viewModelMSelectStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSelectEndTime(ObservableField<String> viewModelMSelectEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local slot 4, bit 0x10, the only ObservableInt; its value feeds the visibility of hintIcon.
     */
    private boolean onChangeViewModelIsShowRight(ObservableInt viewModelIsShowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local slot localFieldId to its handler; slots 0 to 5 and 7 to 9 are the
     * indices passed to updateRegistration in executeBindings, and 6 is the toolbar. The casts
     * assume each slot holds the type registered for it; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMeetingLocation((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRemind((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelMTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowRight((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelMeetingType((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 7:
                return onChangeViewModelMSelectStartTime((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelMSelectEndTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the owner on to the included toolbar as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each block is guarded by a mask of the bits that can change its value: the field's own bit
     * plus 0x400 (new view model) and 0x800 (full pass). All reads happen first, then the views
     * are written.
     */
    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step; a change that arrives while
        // views are being written sets fresh bits and is handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMSelectStartTimeGet = null;
        BindingCommand viewModelFileCommand = null;
        androidx.databinding.ObservableInt viewModelIsShowRight = null;
        BindingCommand viewModelLayoutFourth = null;
        int viewModelIsShowRight1 = 0;
        BindingCommand viewModelShowOptionsCommand = null;
        BindingCommand viewModelLayoutFifth = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
        BindingCommand viewModelLayoutSixth = null;
        BindingCommand viewModelLocationCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelProjectNameGet = null;
        java.lang.String viewModelMeetingLocationGet = null;
        BindingCommand viewModelLayoutFirst = null;
        java.lang.String viewModelContentGet = null;
        BindingCommand viewModelChooseProjectCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
        java.lang.String viewModelRemindGet = null;
        com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = this.viewModel;
        BindingCommand viewModelMeetingStartTimeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemind = null;
        java.lang.String viewModelMTitleGet = null;
        BindingCommand viewModelLayoutJoinPerson = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSelectStartTime = null;
        BindingCommand viewModelLayoutPresentPerson = null;
        java.lang.String viewModelMSelectEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingLocation = null;
        java.lang.String viewModelMeetingTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingType = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xfbf is every bit from 0x1 to 0x800 except 0x40, so a toolbar-only change skips all
        // reads.
        if ((dirtyFlags & 0xfbfL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meetingLocation
                    viewModelMeetingLocation = viewModel.meetingLocation;
                }
                // Registering slot 0 against whatever field object is current moves the listener
                // when the view model or its field is replaced; with a null view model the slot is
                // given null.
                updateRegistration(0, viewModelMeetingLocation);


                if (viewModelMeetingLocation != null) {
                    // read viewModel.meetingLocation.get()
                    viewModelMeetingLocationGet = viewModelMeetingLocation.get();
                }
            }
            // Commands and the toolbar view model are plain fields, not observables, so they are
            // reread only when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationCommand
                    viewModelLocationCommand = viewModel.locationCommand;
                    // read viewModel.showOptionsCommand
                    viewModelShowOptionsCommand = viewModel.showOptionsCommand;
                    // read viewModel.chooseProjectCommand
                    viewModelChooseProjectCommand = viewModel.chooseProjectCommand;
                    // read viewModel.meetingContentCommand
                    viewModelLayoutSixth = viewModel.meetingContentCommand;
                    // read viewModel.selectCopyersCommand
                    viewModelLayoutPresentPerson = viewModel.selectCopyersCommand;
                    // read viewModel.selectAttendeesCommand
                    viewModelLayoutJoinPerson = viewModel.selectAttendeesCommand;
                    // read viewModel.startTimeCommand
                    viewModelMeetingStartTimeCommand = viewModel.startTimeCommand;
                    // read viewModel.remindCommand
                    viewModelLayoutFifth = viewModel.remindCommand;
                    // read viewModel.selectFilesCommand
                    viewModelFileCommand = viewModel.selectFilesCommand;
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel.self;
                    // read viewModel.endTimeCommand
                    viewModelLayoutFourth = viewModel.endTimeCommand;
                    // read viewModel.selectUsersCommand
                    viewModelLayoutFirst = viewModel.selectUsersCommand;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remindText
                    viewModelRemind = viewModel.remindText;
                }
                updateRegistration(1, viewModelRemind);


                if (viewModelRemind != null) {
                    // read viewModel.remindText.get()
                    viewModelRemindGet = viewModelRemind.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.projectName;
                }
                updateRegistration(2, viewModelProjectName);


                if (viewModelProjectName != null) {
                    // read viewModel.projectName.get()
                    viewModelProjectNameGet = viewModelProjectName.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meetingTheme
                    viewModelMTitle = viewModel.meetingTheme;
                }
                updateRegistration(3, viewModelMTitle);


                if (viewModelMTitle != null) {
                    // read viewModel.meetingTheme.get()
                    viewModelMTitleGet = viewModelMTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.normalVisibility
                    viewModelIsShowRight = viewModel.normalVisibility;
                }
                updateRegistration(4, viewModelIsShowRight);


                // Stays 0 if the view model or normalVisibility is null; 0 is View.VISIBLE, so
                // hintIcon is then shown.
                if (viewModelIsShowRight != null) {
                    // read viewModel.normalVisibility.get()
                    viewModelIsShowRight1 = viewModelIsShowRight.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meetingTypeName
                    viewModelMeetingType = viewModel.meetingTypeName;
                }
                updateRegistration(5, viewModelMeetingType);


                if (viewModelMeetingType != null) {
                    // read viewModel.meetingTypeName.get()
                    viewModelMeetingTypeGet = viewModelMeetingType.get();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the endTime bit; 0xd00 and 0xc80 below do the same
            // for bits 0x100 and 0x80.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelMSelectEndTime = viewModel.endTime;
                }
                updateRegistration(9, viewModelMSelectEndTime);


                if (viewModelMSelectEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelMSelectEndTimeGet = viewModelMSelectEndTime.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meetingContent
                    viewModelContent = viewModel.meetingContent;
                }
                updateRegistration(8, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.meetingContent.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelMSelectStartTime = viewModel.startTime;
                }
                updateRegistration(7, viewModelMSelectStartTime);


                if (viewModelMSelectStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelMSelectStartTimeGet = viewModelMSelectStartTime.get();
                }
            }
        }
        // The local names do not follow the views. llFirst gets startTimeCommand, llSecond gets
        // endTimeCommand, llCopyPerson gets selectAttendeesCommand, llJoinPerson gets selectUsersCommand,
        // llFifth gets remindCommand and llSixth gets meetingContentCommand. With a null view model
        // every command passed here is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onClickCommand(this.ivAddFile, viewModelFileCommand, false);
            ViewAdapter.onClickCommand(this.llFirst, viewModelMeetingStartTimeCommand, false);
            ViewAdapter.onClickCommand(this.llSecond, viewModelLayoutFourth, false);
            ViewAdapter.onClickCommand(this.llFifth, viewModelLayoutFifth, false);
            ViewAdapter.onClickCommand(this.llSixth, viewModelLayoutSixth, false);
            ViewAdapter.onClickCommand(this.llCopyPerson, viewModelLayoutJoinPerson, false);
            ViewAdapter.onClickCommand(this.llJoinPerson, viewModelLayoutFirst, false);
            ViewAdapter.onClickCommand(this.llMeetingLocation, viewModelLocationCommand, false);
            ViewAdapter.onClickCommand(this.llMeetingType, viewModelShowOptionsCommand, false);
            ViewAdapter.onClickCommand(this.llPresentPerson, viewModelLayoutPresentPerson, false);
            ViewAdapter.onClickCommand(this.llProject, viewModelChooseProjectCommand, false);
            // The toolbar receives viewModel.self, which is null when no view model is set.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeText, viewModelMSelectStartTimeGet);
        }
        // Only a full pass (0x800) attaches the after-text-changed listeners. setViewModel sets
        // 0x400 alone, so the listeners installed on the first pass stay and read the current view
        // model at call time.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.startTimeText, null, null, null, startTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.endTimeText, null, null, null, endTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contentText, null, null, null, contentandroidTextAttrChanged);
            // Listener names don't follow their targets here: locationandroidTextAttrChanged
            // writes meetingTheme, meetingTypeandroidTextAttrChanged writes meetingLocation and
            // remarkandroidTextAttrChanged writes meetingTypeName, each from the view it is
            // attached to.
            TextViewBindingAdapter.setTextWatcher(this.etMeetingName, null, null, null, locationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMeetingLocation, null, null, null, meetingTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMeetingType, null, null, null, remarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProjectName, null, null, null, projectNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRemind, null, null, null, remindandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText, viewModelMSelectEndTimeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes the int straight through, so normalVisibility must hold a View visibility
            // constant such as VISIBLE, INVISIBLE or GONE.
            this.hintIcon.setVisibility(viewModelIsShowRight1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // When the text came from the user, the watcher has already stored it in meetingTheme;
            // the adapter's setText then finds the view's text unchanged and leaves it, so the
            // round trip stops here.
            TextViewBindingAdapter.setText(this.etMeetingName, viewModelMTitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvMeetingLocation, viewModelMeetingLocationGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.tvMeetingType, viewModelMeetingTypeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemind, viewModelRemindGet);
        }
        // Runs the toolbar's pending bindings last, after it may have been given a new view model
        // above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Accepts only variable id 32, the same id that setViewModel notifies; any other id is left
     * unset and reported with false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((NewMeetingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x400, which every value mask includes, so the next pass rereads every field,
     * re-registers all observable slots and rebinds the commands, but leaves the text watchers in
     * place.
     */
    @Override
    public void setViewModel(@Nullable NewMeetingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Attached to startTimeText on the first pass; after each edit it copies the view's text into
     * viewModel.startTime. Both the view model and the field are read fresh on each call and the
     * write is skipped if either is null, so edits made while no view model is set are not stored.
     */
    private InverseBindingListener startTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startTimeText);
            // localize variables for thread safety
            // viewModel.startTime != null
            boolean viewModelMSelectStartTime2 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel.startTime
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectStartTime = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSelectStartTime = viewModel.startTime;

                viewModelMSelectStartTime2 = (viewModelMSelectStartTime) != (null);
                if (viewModelMSelectStartTime2) {





                    // This set notifies slot 7, sets bit 0x80 and leads to a pass that writes the
                    // same text back to startTimeText.
                    viewModelMSelectStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for endTimeText and viewModel.endTime, slot 9.
     */
    private InverseBindingListener endTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endTimeText);
            // localize variables for thread safety
            // viewModel.endTime != null
            boolean viewModelMSelectEndTime2 = false;
            // viewModel.endTime
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.endTime;

                viewModelMSelectEndTime2 = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTime2) {





                    viewModelMSelectEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contentText, a MoreLinesTextView, and viewModel.meetingContent, slot 8.
     */
    private InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingContent.get()
            //         is viewModel.meetingContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentText);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingContent != null
            boolean viewModelContent2 = false;
            // viewModel.meetingContent
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.meetingContent;

                viewModelContent2 = (viewModelContent) != (null);
                if (viewModelContent2) {





                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads etMeetingName and stores into meetingTheme, slot 3, the field that executeBindings
     * shows in that same view.
     */
    private InverseBindingListener locationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingTheme.get()
            //         is viewModel.meetingTheme.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMeetingName);
            // localize variables for thread safety
            // viewModel.meetingTheme
            androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
            // viewModel.meetingTheme != null
            boolean viewModelMTitle2 = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMTitle = viewModel.meetingTheme;

                viewModelMTitle2 = (viewModelMTitle) != (null);
                if (viewModelMTitle2) {





                    viewModelMTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvMeetingLocation and stores into meetingLocation, slot 0, the field that
     * executeBindings shows there.
     */
    private InverseBindingListener meetingTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingLocation.get()
            //         is viewModel.meetingLocation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMeetingLocation);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingLocation != null
            boolean viewModelMeetingLocation2 = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel.meetingLocation
            androidx.databinding.ObservableField<java.lang.String> viewModelMeetingLocation = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingLocation = viewModel.meetingLocation;

                viewModelMeetingLocation2 = (viewModelMeetingLocation) != (null);
                if (viewModelMeetingLocation2) {





                    viewModelMeetingLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvMeetingType and stores into meetingTypeName, slot 5.
     */
    private InverseBindingListener remarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingTypeName.get()
            //         is viewModel.meetingTypeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMeetingType);
            // localize variables for thread safety
            // viewModel.meetingTypeName != null
            boolean viewModelMeetingType2 = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel.meetingTypeName
            androidx.databinding.ObservableField<java.lang.String> viewModelMeetingType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingType = viewModel.meetingTypeName;

                viewModelMeetingType2 = (viewModelMeetingType) != (null);
                if (viewModelMeetingType2) {





                    viewModelMeetingType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvProjectName and stores into projectName, slot 2.
     */
    private InverseBindingListener projectNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.projectName.get()
            //         is viewModel.projectName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProjectName);
            // localize variables for thread safety
            // viewModel.projectName != null
            boolean viewModelProjectName2 = false;
            // viewModel.projectName
            androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectName = viewModel.projectName;

                viewModelProjectName2 = (viewModelProjectName) != (null);
                if (viewModelProjectName2) {





                    viewModelProjectName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads tvRemind and stores into remindText, slot 1.
     */
    private InverseBindingListener remindandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remindText.get()
            //         is viewModel.remindText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvRemind);
            // localize variables for thread safety
            // viewModel.remindText
            androidx.databinding.ObservableField<java.lang.String> viewModelRemind = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewMeetingViewModel viewModel = NewMeetingBinding.this.viewModel;
            // viewModel.remindText != null
            boolean viewModelRemind2 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemind = viewModel.remindText;

                viewModelRemind2 = (viewModelRemind) != (null);
                if (viewModelRemind2) {





                    // A null view model or a null remindText drops the edit without any error.
                    viewModelRemind.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.meetingLocation
        flag 1 (0x2L): viewModel.remindText
        flag 2 (0x4L): viewModel.projectName
        flag 3 (0x8L): viewModel.meetingTheme
        flag 4 (0x10L): viewModel.normalVisibility
        flag 5 (0x20L): viewModel.meetingTypeName
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.startTime
        flag 8 (0x100L): viewModel.meetingContent
        flag 9 (0x200L): viewModel.endTime
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): first binding, set by invalidateAll
    flag mapping end*/
}
