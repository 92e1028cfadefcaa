/*
 * Binds a work-screen layout to a WorkViewModel through AndroidX data binding. The constructor
 * locates 35 views, and each pass of executeBindings pushes the model's three
 * ObservableField<String> texts, four ObservableInt visibilities and eleven BindingCommand click
 * handlers onto them. A bit in dirtyFlags records each change source: onFieldChange sets bits 0 to
 * 6 when a registered observable changes, setWorkViewModel sets bit 7, and invalidateAll sets bit
 * 8. A rebind then runs executeBindings, which clears the flags and updates only views whose bits
 * are set. Three InverseBindingListeners carry edits of the count texts back into the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.renraren.investmentmanager.viewmodel.WorkViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkFragmentBinding extends WorkBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-only views, which carry no binding expressions, each get a fixed slot from 17 to 34 in
     * the array that mapBindings fills. Slot 0 is the root, and slots 1 to 16 hold the views the
     * constructor binds or hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Inverse half of the two-way text binding on projectingNumText: when the text changes, it
     * reads the text and stores it in conductProjectLabel. It looks up mWorkViewModel at call
     * time, so it follows a replaced view model without being reattached. With no view model or a
     * null field, the edit is dropped.
     */
    private InverseBindingListener projectingNumWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String conductProjectLabelJava = TextViewBindingAdapter.getTextString(projectingNumText);
                    WorkViewModel workViewModel = mWorkViewModel;

                    boolean workViewModelNotNull = (workViewModel != null);
                    if (workViewModelNotNull) {
                        ObservableField<String> conductProjectLabel = workViewModel.conductProjectLabel;

                        boolean conductProjectLabelNotNull = (conductProjectLabel != null);
                        if (conductProjectLabelNotNull) {

                            // This set notifies the registration at local id 4, which marks flag
                            // 0x10 and rebinds projectingNumText with the same string.
                            // TextViewBindingAdapter.setText leaves a view alone when its text is
                            // unchanged, so the round trip does not loop.
                            conductProjectLabel.set(conductProjectLabelJava);
                        }
                    }
                }
            };
    /**
     * Same pattern as projectingNumWatcher, copying endProjectNumText into completeProjectLabel,
     * which is registered at local id 2 (flag 0x4).
     */
    private InverseBindingListener endProjectNumWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String completeProjectLabelJava = TextViewBindingAdapter.getTextString(endProjectNumText);
                    WorkViewModel workViewModel = mWorkViewModel;

                    boolean workViewModelNotNull = (workViewModel != null);
                    if (workViewModelNotNull) {
                        ObservableField<String> completeProjectLabel = workViewModel.completeProjectLabel;

                        boolean completeProjectLabelNotNull = (completeProjectLabel != null);
                        if (completeProjectLabelNotNull) {

                            completeProjectLabel.set(completeProjectLabelJava);
                        }
                    }
                }
            };
    /**
     * Same pattern, copying projectNumText into allProjectCount, which is registered at local id 0
     * (flag 0x1).
     */
    private InverseBindingListener projectNumWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String allProjectCountJava = TextViewBindingAdapter.getTextString(projectNumText);
                    WorkViewModel workViewModel = mWorkViewModel;

                    boolean workViewModelNotNull = (workViewModel != null);
                    if (workViewModelNotNull) {
                        ObservableField<String> allProjectCount = workViewModel.allProjectCount;

                        boolean allProjectCountNotNull = (allProjectCount != null);
                        if (allProjectCountNotNull) {

                            allProjectCount.set(allProjectCountJava);
                        }
                    }
                }
            };
    /**
     * Holds one bit per change source, named in the flag mapping at the end of the class. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces the value with 0x100.
     * Every later access holds the binding's own lock.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView projectingNumText;
    @NonNull
    private final ConstraintLayout layoutPremiumOne;
    @NonNull
    private final ConstraintLayout layoutPremiumTwo;
    @NonNull
    private final ConstraintLayout layoutPremiumThree;
    @NonNull
    private final ConstraintLayout layoutPremiumFour;
    @NonNull
    private final ConstraintLayout layoutPremiumFive;
    @NonNull
    private final ConstraintLayout layoutPremiumSix;
    @NonNull
    private final TextView endProjectNumText;
    @NonNull
    private final TextView projectNumText;
    @NonNull
    private final ConstraintLayout layoutCommandOne;
    @NonNull
    private final ConstraintLayout layoutCommandTwo;
    @NonNull
    private final ConstraintLayout layoutCommandThree;
    @NonNull
    private final ConstraintLayout layoutCommandFour;
    @NonNull
    private final ConstraintLayout layoutCommandFive;
    static {
        sViewsWithIds.put(R.id.linearLayout5, 17);
        sViewsWithIds.put(R.id.linearLayout26, 18);
        sViewsWithIds.put(R.id.linearLayout25, 19);
        sViewsWithIds.put(R.id.view19, 20);
        sViewsWithIds.put(R.id.linearLayout27, 21);
        sViewsWithIds.put(R.id.cl_work_list, 22);
        sViewsWithIds.put(R.id.imageView25, 23);
        sViewsWithIds.put(R.id.imageView26, 24);
        sViewsWithIds.put(R.id.imageView27, 25);
        sViewsWithIds.put(R.id.imageView28, 26);
        sViewsWithIds.put(R.id.imageView29, 27);
        sViewsWithIds.put(R.id.imageView30, 28);
        sViewsWithIds.put(R.id.imageView31, 29);
        sViewsWithIds.put(R.id.textView32, 30);
        sViewsWithIds.put(R.id.imageView32, 31);
        sViewsWithIds.put(R.id.imageView33, 32);
        sViewsWithIds.put(R.id.imageView34, 33);
        sViewsWithIds.put(R.id.imageView35, 34);
    }

    public WorkFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 35-slot array, placing tagged
        // views by their tag number and id-only views by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WorkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable slots, matching ids 0 to 6, which executeBindings
        // passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 7
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (ImageView) bindings[26]
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (ImageView) bindings[29]
                , (ImageView) bindings[31]
                , (ImageView) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[34]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (ConstraintLayout) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[30]
                , (TextView) bindings[13]
                , (View) bindings[20]
        );
        // Each bound view's layout tag, needed only to find the view during mapBindings, is
        // cleared once the view is captured.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectingNumText = (TextView) bindings[1];
        this.projectingNumText.setTag(null);
        this.layoutPremiumOne = (ConstraintLayout) bindings[10];
        this.layoutPremiumOne.setTag(null);
        this.layoutPremiumTwo = (ConstraintLayout) bindings[11];
        this.layoutPremiumTwo.setTag(null);
        this.layoutPremiumThree = (ConstraintLayout) bindings[12];
        this.layoutPremiumThree.setTag(null);
        this.layoutPremiumFour = (ConstraintLayout) bindings[14];
        this.layoutPremiumFour.setTag(null);
        this.layoutPremiumFive = (ConstraintLayout) bindings[15];
        this.layoutPremiumFive.setTag(null);
        this.layoutPremiumSix = (ConstraintLayout) bindings[16];
        this.layoutPremiumSix.setTag(null);
        this.endProjectNumText = (TextView) bindings[2];
        this.endProjectNumText.setTag(null);
        this.projectNumText = (TextView) bindings[3];
        this.projectNumText.setTag(null);
        this.layoutCommandOne = (ConstraintLayout) bindings[5];
        this.layoutCommandOne.setTag(null);
        this.layoutCommandTwo = (ConstraintLayout) bindings[6];
        this.layoutCommandTwo.setTag(null);
        this.layoutCommandThree = (ConstraintLayout) bindings[7];
        this.layoutCommandThree.setTag(null);
        this.layoutCommandFour = (ConstraintLayout) bindings[8];
        this.layoutCommandFour.setTag(null);
        this.layoutCommandFive = (ConstraintLayout) bindings[9];
        this.layoutCommandFive.setTag(null);
        // titleView and logView are inherited fields bound below, so their tags are cleared here
        // as well.
        this.titleView.setTag(null);
        this.logView.setTag(null);
        // Stores this binding as the root's tag so the data binding library can return it for the
        // root view later.
        setRootTag(root);

        // Sets flag 0x100, which every mask in executeBindings includes, so the first pass writes
        // every bound view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from construction or a change until
            // executeBindings takes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because 0x100 alone satisfies every mask in
            // executeBindings, so any pending bits are covered.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets the flag bit of the same number; for example, id 3 (defaultViewVisibility) sets
        // 0x8. Unknown ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkViewModelProjectNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeWorkViewModelShowTitlePrem((ObservableInt) object, fieldId);
            case 2 :
                return onChangeWorkViewModelEndprojectNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeWorkViewModelHasLogPrem((ObservableInt) object, fieldId);
            case 4 :
                return onChangeWorkViewModelProjectingNum((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeWorkViewModelHasRDPrem((ObservableInt) object, fieldId);
            case 6 :
                return onChangeWorkViewModelHasCompanyPrem((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkViewModelProjectNum(ObservableField<String> WorkViewModelObj, int fieldId) {
        // ObservableField and ObservableInt report a set() with field id 0, so only that id marks
        // the value dirty. A true return makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkViewModelShowTitlePrem(ObservableInt WorkViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkViewModelEndprojectNum(ObservableField<String> WorkViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkViewModelHasLogPrem(ObservableInt WorkViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkViewModelProjectingNum(ObservableField<String> WorkViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkViewModelHasRDPrem(ObservableInt WorkViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkViewModelHasCompanyPrem(ObservableInt WorkViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while this pass runs sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the view model or one of its fields is null: texts become null
        // and visibilities 0, which is View.VISIBLE. With no view model, every visibility-bound
        // view is therefore shown.
        java.lang.String workViewModelProjectingNumGet = null;
        ObservableField<String> workViewModelProjectingNum = null;
        int workViewModelHasLogPremGet = 0;
        ObservableInt workViewModelHasLogPrem = null;
        BindingCommand workViewModelMeetingClick = null;
        BindingCommand workViewModelClientSearchClick = null;
        BindingCommand workViewModelIntermediarySearchClick = null;
        int workViewModelHasCompanyPremGet = 0;
        ObservableInt workViewModelHasCompanyPrem = null;
        int workViewModelHasRDPremGet = 0;
        ObservableInt workViewModelHasRDPrem = null;
        com.renraren.investmentmanager.viewmodel.WorkViewModel workViewModel = mWorkViewModel;
        BindingCommand workViewModelVoteClick = null;
        BindingCommand workViewModelFinancingSearchClick = null;
        BindingCommand workViewModelLogClick = null;
        BindingCommand workViewModelApprovalClick = null;
        BindingCommand workViewModelMyContactsClick = null;
        java.lang.String workViewModelProjectNumGet = null;
        ObservableField<String> workViewModelProjectNum = null;
        BindingCommand workViewModelVisitSearchClick = null;
        BindingCommand workViewModelMyClientClick = null;
        BindingCommand workViewModelCustomerSearchClick = null;
        int workViewModelShowTitlePremGet = 0;
        ObservableInt workViewModelShowTitlePrem = null;
        java.lang.String workViewModelEndprojectNumGet = null;
        ObservableField<String> workViewModelEndprojectNum = null;

        // 0x1ff covers all nine flags, so the model is read whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click commands are plain fields, not observables, so they are reread only when
            // the view model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (workViewModel != null) {
                        workViewModelMeetingClick = workViewModel.meetingClick;
                        workViewModelVoteClick = workViewModel.voteClick;
                        workViewModelMyContactsClick = workViewModel.myContactsClick;
                        workViewModelClientSearchClick = workViewModel.clientSearchClick;
                        workViewModelVisitSearchClick = workViewModel.visitSearchClick;
                        workViewModelIntermediarySearchClick = workViewModel.intermediarySearchClick;
                        workViewModelFinancingSearchClick = workViewModel.financingSearchClick;
                        workViewModelApprovalClick = workViewModel.approvalClick;
                        workViewModelLogClick = workViewModel.logClick;
                        workViewModelMyClientClick = workViewModel.myClientClick;
                        workViewModelCustomerSearchClick = workViewModel.customerSearchClick;
                    }
                }
            // Example: after allProjectCount.set(...) only flag 0x1 is set. Because 0x1 & 0x181 is
            // non-zero, this block rereads the field and the block near the end sets
            // projectNumText, while every other block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (workViewModel != null) {
                        workViewModelProjectNum = workViewModel.allProjectCount;
                    }
                    // Re-registers local id 0 on the current field, dropping the listener on any
                    // previous one; with a null model this only unregisters.
                    updateRegistration(0, workViewModelProjectNum);
                    if (workViewModelProjectNum != null) {
                        workViewModelProjectNumGet = workViewModelProjectNum.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (workViewModel != null) {
                        // Flag 0x2, named showTitlePrem in the mapping, tracks
                        // nonPremiumViewVisibility, which drives titleView.
                        workViewModelShowTitlePrem = workViewModel.nonPremiumViewVisibility;
                    }
                    updateRegistration(1, workViewModelShowTitlePrem);
                    if (workViewModelShowTitlePrem != null) {
                        workViewModelShowTitlePremGet = workViewModelShowTitlePrem.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (workViewModel != null) {
                        workViewModelEndprojectNum = workViewModel.completeProjectLabel;
                    }
                    updateRegistration(2, workViewModelEndprojectNum);
                    if (workViewModelEndprojectNum != null) {
                        workViewModelEndprojectNumGet = workViewModelEndprojectNum.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (workViewModel != null) {
                        // defaultViewVisibility, flag 0x8, drives both layoutPremiumSix and
                        // logView.
                        workViewModelHasLogPrem = workViewModel.defaultViewVisibility;
                    }
                    updateRegistration(3, workViewModelHasLogPrem);
                    if (workViewModelHasLogPrem != null) {
                        workViewModelHasLogPremGet = workViewModelHasLogPrem.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (workViewModel != null) {
                        workViewModelProjectingNum = workViewModel.conductProjectLabel;
                    }
                    updateRegistration(4, workViewModelProjectingNum);
                    if (workViewModelProjectingNum != null) {
                        workViewModelProjectingNumGet = workViewModelProjectingNum.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (workViewModel != null) {
                        // hiddenViewVisibility, flag 0x20, drives layoutPremiumOne and
                        // layoutPremiumTwo.
                        workViewModelHasRDPrem = workViewModel.hiddenViewVisibility;
                    }
                    updateRegistration(5, workViewModelHasRDPrem);
                    if (workViewModelHasRDPrem != null) {
                        workViewModelHasRDPremGet = workViewModelHasRDPrem.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (workViewModel != null) {
                        // premiumViewVisibility, flag 0x40, drives all five layoutCommand views.
                        workViewModelHasCompanyPrem = workViewModel.premiumViewVisibility;
                    }
                    updateRegistration(6, workViewModelHasCompanyPrem);
                    if (workViewModelHasCompanyPrem != null) {
                        workViewModelHasCompanyPremGet = workViewModelHasCompanyPrem.get();
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.projectingNumText, workViewModelProjectingNumGet);
        }
        // Watchers are attached only on a full invalidate (0x100), not when the view model
        // changes, because they look up mWorkViewModel when they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three null arguments leave the before, on and after text-changed callbacks
            // unset; only the inverse listener is notified.
            TextViewBindingAdapter.setTextWatcher(this.projectingNumText, null, null, null, projectingNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endProjectNumText, null, null, null, endProjectNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNumText, null, null, null, projectNumWatcher);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The ObservableInt values go straight to setVisibility, so they act as View
            // visibility constants.
            this.layoutPremiumOne.setVisibility(workViewModelHasRDPremGet);
            this.layoutPremiumTwo.setVisibility(workViewModelHasRDPremGet);
        }
        // Each layout's clicks go to one command; for example, layoutCommandFive goes to logClick.
        // layoutPremiumThree to layoutPremiumFive get commands but no visibility binding.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.layoutPremiumOne, workViewModelMyClientClick, false);
            ViewAdapter.onClickCommand(this.layoutPremiumTwo, workViewModelMyContactsClick, false);
            ViewAdapter.onClickCommand(this.layoutPremiumThree, workViewModelApprovalClick, false);
            ViewAdapter.onClickCommand(this.layoutPremiumFour, workViewModelMeetingClick, false);
            ViewAdapter.onClickCommand(this.layoutPremiumFive, workViewModelVoteClick, false);
            ViewAdapter.onClickCommand(this.layoutPremiumSix, workViewModelFinancingSearchClick, false);
            ViewAdapter.onClickCommand(this.layoutCommandOne, workViewModelIntermediarySearchClick, false);
            ViewAdapter.onClickCommand(this.layoutCommandTwo, workViewModelCustomerSearchClick, false);
            ViewAdapter.onClickCommand(this.layoutCommandThree, workViewModelVisitSearchClick, false);
            ViewAdapter.onClickCommand(this.layoutCommandFour, workViewModelClientSearchClick, false);
            ViewAdapter.onClickCommand(this.layoutCommandFive, workViewModelLogClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.layoutPremiumSix.setVisibility(workViewModelHasLogPremGet);
            this.logView.setVisibility(workViewModelHasLogPremGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.endProjectNumText, workViewModelEndprojectNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.projectNumText, workViewModelProjectNumGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.layoutCommandOne.setVisibility(workViewModelHasCompanyPremGet);
            this.layoutCommandTwo.setVisibility(workViewModelHasCompanyPremGet);
            this.layoutCommandThree.setVisibility(workViewModelHasCompanyPremGet);
            this.layoutCommandFour.setVisibility(workViewModelHasCompanyPremGet);
            this.layoutCommandFive.setVisibility(workViewModelHasCompanyPremGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.titleView.setVisibility(workViewModelShowTitlePremGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts; any other id is ignored and reported
        // with false.
        if (34 == variableId) {
            setWorkViewModel((com.renraren.investmentmanager.viewmodel.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkViewModel(@Nullable com.renraren.investmentmanager.viewmodel.WorkViewModel WorkViewModel) {

        // Flag 0x80 appears in every mask in executeBindings except the watcher block, so a new
        // model rereads all fields, re-registers all seven observables and rebinds every click.
        this.mWorkViewModel = WorkViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 34 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /*flag mapping
        flag 0 (0x1L): workViewModel.projectNum
        flag 1 (0x2L): workViewModel.showTitlePrem
        flag 2 (0x4L): workViewModel.endprojectNum
        flag 3 (0x8L): workViewModel.hasLogPrem
        flag 4 (0x10L): workViewModel.projectingNum
        flag 5 (0x20L): workViewModel.hasRDPrem
        flag 6 (0x40L): workViewModel.hasCompanyPrem
        flag 7 (0x80L): workViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
