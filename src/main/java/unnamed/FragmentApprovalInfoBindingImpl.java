/*
 * Keeps an approval-history screen and its ApprovalHistoryViewModel in step. Three things OR a bit
 * into dirtyFlags and ask for a rebind: setting the view model, a full invalidation, or a set on
 * any of the ten observed ObservableFields. executeBindings then snapshots and clears those bits
 * and re-reads only the fields whose bits are set, moving its listeners onto them. It pushes their
 * texts, a visibility and a click command onto the views. On a full rebind it also attaches one
 * inverse listener per text view, and every access to dirtyFlags is guarded by synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ApprovalHistoryViewModel fields to the approval-history layout in both directions. Field
 * values reach the text views through TextViewBindingAdapter.setText, and edits return through the
 * inverse listeners below.
 */
public class FragmentApprovalInfoBindingImpl extends GeneratedBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 11 to 14 of the bindings array; these views carry no bound
        // expression and are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.rv_approval_list, 13);
        sViewsWithIds.put(R.id.view4, 14);
    }
    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // Each watcher writes the edited text of its view back into the matching view-model field
    private InverseBindingListener projectNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the view's current text; the write is dropped when mViewModel or
            // its projectName2 field is null, so an edit made before a view model is bound is
            // lost.
            String projectNameGetterResult = TextViewBindingAdapter.getTextString(mboundView1);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelProjectName = viewModel.projectName2;
                if (viewModelProjectName != null) {
                    viewModelProjectName.set(projectNameGetterResult);
                }
            }
        }
    };
    /**
     * Setting projectCode fires onFieldChange with local id 9, which marks 0x200 and queues a
     * rebind; that pass pushes the same text back, which setText then ignores as unchanged.
     */
    private InverseBindingListener projectCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String projectCodeGetterResult = TextViewBindingAdapter.getTextString(mboundView2);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelProjectCode = viewModel.projectCode;
                if (viewModelProjectCode != null) {
                    viewModelProjectCode.set(projectCodeGetterResult);
                }
            }
        }
    };
    /**
     * mboundView3 feeds projectStage, the field observed as local id 3 with bit 0x8.
     */
    private InverseBindingListener projectStageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String projectStageGetterResult = TextViewBindingAdapter.getTextString(mboundView3);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelProjectStage = viewModel.projectStage;
                if (viewModelProjectStage != null) {
                    viewModelProjectStage.set(projectStageGetterResult);
                }
            }
        }
    };
    /**
     * mboundView4 feeds approvalProcess, observed as local id 1 with bit 0x2.
     */
    private InverseBindingListener categoryNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String categoryNameGetterResult = TextViewBindingAdapter.getTextString(mboundView4);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCategoryName = viewModel.approvalProcess;
                if (viewModelCategoryName != null) {
                    viewModelCategoryName.set(categoryNameGetterResult);
                }
            }
        }
    };
    /**
     * mboundView5 feeds approvalStatus, observed as local id 6 with bit 0x40.
     */
    private InverseBindingListener auditStatusWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String auditStatusGetterResult = TextViewBindingAdapter.getTextString(mboundView5);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAuditStatus = viewModel.approvalStatus;
                if (viewModelAuditStatus != null) {
                    viewModelAuditStatus.set(auditStatusGetterResult);
                }
            }
        }
    };
    /**
     * mboundView6 feeds submitter, observed as local id 2 with bit 0x4.
     */
    private InverseBindingListener userNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userNameGetterResult = TextViewBindingAdapter.getTextString(mboundView6);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.submitter;
                if (viewModelUserName != null) {
                    viewModelUserName.set(userNameGetterResult);
                }
            }
        }
    };
    /**
     * mboundView7 feeds submissionTime, observed as local id 4 with bit 0x10.
     */
    private InverseBindingListener createTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String createTimeGetterResult = TextViewBindingAdapter.getTextString(mboundView7);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCreateTime = viewModel.submissionTime;
                if (viewModelCreateTime != null) {
                    viewModelCreateTime.set(createTimeGetterResult);
                }
            }
        }
    };
    /**
     * mboundView8 feeds remarks, observed as local id 7 with bit 0x80.
     */
    private InverseBindingListener remarksWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String remarksGetterResult = TextViewBindingAdapter.getTextString(mboundView8);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRemarks = viewModel.remarks;
                if (viewModelRemarks != null) {
                    viewModelRemarks.set(remarksGetterResult);
                }
            }
        }
    };
    /**
     * mboundView9 feeds annexTitle, observed as local id 0 with bit 0x1.
     */
    private InverseBindingListener auditSumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String auditSumGetterResult = TextViewBindingAdapter.getTextString(mboundView9);
            ApprovalHistoryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAuditSum = viewModel.annexTitle;
                if (viewModelAuditSum != null) {
                    viewModelAuditSum.set(auditSumGetterResult);
                }
            }
        }
    };
    // One bit per observed view-model field, 0x400 for the view model itself, 0x800 for a full rebind
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, indices 0 to 14,
     * placing the views listed in sViewsWithIds at 11 to 14.
     */
    public FragmentApprovalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * 10 is the number of observed local fields, ids 0 to 9 as dispatched in onFieldChange. The
     * superclass receives slots 12, 13, 9, 10, 11 and 14 in that order, and mboundView9 and
     * mboundView10, used below, are not assigned in this constructor.
     */
    private FragmentApprovalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[14]
            );
        // Each setTag(null) clears the tag a view carried from the layout once it has been placed
        // in its slot.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Sets 0x800 and requests a rebind, so the first executeBindings reads every field and
        // attaches the watchers.
        invalidateAll();
    }
    /**
     * Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings, so any bits
     * it overwrites are still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }
    /**
     * True while any bit is set, including the initial -1 that the constructor's invalidateAll
     * replaces with 0x800.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuditSum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelProjectStage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAuditStatus((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRemarks((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowAll((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelProjectCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports on set, counts. For
     * example, annexTitle.set(...) arrives as local id 0 and ORs 0x1, and the next pass refreshes
     * mboundView9 alone.
     */
    private boolean onChangeViewModelAuditSum(ObservableField<String> ViewModelAuditSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(ObservableField<String> ViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectStage(ObservableField<String> ViewModelProjectStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(ObservableField<String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuditStatus(ObservableField<String> ViewModelAuditStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(ObservableField<String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * annexVisibility is the only Integer field; its bit 0x100 drives the visibility of
     * mboundView10 rather than a text.
     */
    private boolean onChangeViewModelIsShowAll(ObservableField<Integer> ViewModelIsShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectCode(ObservableField<String> ViewModelProjectCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at null or 0; with a null view model each field stays null, so the setters
        // below clear the texts and pass a null command.
        java.lang.String viewModelAuditStatusGet = null;
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelAuditSumGet = null;
        java.lang.String viewModelUserNameGet = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        int viewModelIsShowAllSafeUnbox = 0;
        java.lang.String viewModelRemarksGet = null;
        ObservableField<java.lang.String> viewModelAuditStatus = null;
        BindingCommand viewModelExpandFilesCommandGetViewModelJavaLangObjectJavaLangObject = null;
        java.lang.String viewModelProjectStageGet = null;
        ObservableField<java.lang.String> viewModelProjectStage = null;
        ObservableField<java.lang.Integer> viewModelIsShowAll = null;
        ApprovalHistoryViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryNameGet = null;
        java.lang.String viewModelProjectCodeGet = null;
        java.lang.String viewModelProjectNameGet = null;
        ObservableField<java.lang.String> viewModelAuditSum = null;
        ObservableField<java.lang.String> viewModelProjectName = null;
        ObservableField<java.lang.String> viewModelProjectCode = null;
        ObservableField<java.lang.String> viewModelCategoryName = null;
        ObservableField<java.lang.String> viewModelCreateTime = null;
        ObservableField<java.lang.String> viewModelRemarks = null;

        // Inner masks are a field's own bit plus 0xc00, for example 0xc01 = annexTitle 0x1 | view
        // model 0x400 | full rebind 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.auditSum
                            viewModelAuditSum = viewModel.annexTitle;
                        }
                        // updateRegistration points the listener for local id 0 at the current
                        // annexTitle object, or drops it when null, so fields of a replaced view
                        // model stop triggering rebinds.
                        updateRegistration(0, viewModelAuditSum);


                        if (viewModelAuditSum != null) {
                            // read viewModel.auditSum.get()
                            viewModelAuditSumGet = viewModelAuditSum.get();
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.categoryName
                            viewModelCategoryName = viewModel.approvalProcess;
                        }
                        updateRegistration(1, viewModelCategoryName);


                        if (viewModelCategoryName != null) {
                            // read viewModel.categoryName.get()
                            viewModelCategoryNameGet = viewModelCategoryName.get();
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.submitter;
                        }
                        updateRegistration(2, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectStage
                            viewModelProjectStage = viewModel.projectStage;
                        }
                        updateRegistration(3, viewModelProjectStage);


                        if (viewModelProjectStage != null) {
                            // read viewModel.projectStage.get()
                            viewModelProjectStageGet = viewModelProjectStage.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.createTime
                            viewModelCreateTime = viewModel.submissionTime;
                        }
                        updateRegistration(4, viewModelCreateTime);


                        if (viewModelCreateTime != null) {
                            // read viewModel.createTime.get()
                            viewModelCreateTimeGet = viewModelCreateTime.get();
                        }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectName
                            viewModelProjectName = viewModel.projectName2;
                        }
                        updateRegistration(5, viewModelProjectName);


                        if (viewModelProjectName != null) {
                            // read viewModel.projectName.get()
                            viewModelProjectNameGet = viewModelProjectName.get();
                        }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.auditStatus
                            viewModelAuditStatus = viewModel.approvalStatus;
                        }
                        updateRegistration(6, viewModelAuditStatus);


                        if (viewModelAuditStatus != null) {
                            // read viewModel.auditStatus.get()
                            viewModelAuditStatusGet = viewModelAuditStatus.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remarks
                            viewModelRemarks = viewModel.remarks;
                        }
                        updateRegistration(7, viewModelRemarks);


                        if (viewModelRemarks != null) {
                            // read viewModel.remarks.get()
                            viewModelRemarksGet = viewModelRemarks.get();
                        }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800; safeUnbox turns a null field or null value into 0,
            // which as a view visibility is VISIBLE.
            if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowAll
                            viewModelIsShowAll = viewModel.annexVisibility;
                        }
                        updateRegistration(8, viewModelIsShowAll);


                        // read viewModel.isShowAll.get(), unboxed for use as a visibility
                        viewModelIsShowAllSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowAll != null ? viewModelIsShowAll.get() : null);
            }
            // 0xe00 is 0x200 | 0x400 | 0x800. With dirtyFlags 0x200 only this block and the
            // mboundView2 setter run, since 0x200 & 0xc20 and every other mask give 0.
            if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.projectCode
                            viewModelProjectCode = viewModel.projectCode;
                        }
                        updateRegistration(9, viewModelProjectCode);


                        if (viewModelProjectCode != null) {
                            // read viewModel.projectCode.get()
                            viewModelProjectCodeGet = viewModelProjectCode.get();
                        }
            }
            // expandFilesCommand is read without any registration, so a new value in that field is
            // only seen after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.expandFilesCommand
                            viewModelExpandFilesCommandGetViewModelJavaLangObjectJavaLangObject = viewModel.expandFilesCommand;
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // what it shows, so a value just written back by a watcher does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectNameGet);
        }
        // Watchers are attached only on a full rebind, not when just 0x400 is set; they read
        // mViewModel at edit time, so they follow a newly set model without being reattached.
        if ((dirtyFlags & 0x800L) != 0) {

                    TextViewBindingAdapter.setTextWatcher(this.mboundView1, null
                        , null
                        , null
                        , projectNameWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView2, null
                        , null
                        , null
                        , projectCodeWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView3, null
                        , null
                        , null
                        , projectStageWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView4, null
                        , null
                        , null
                        , categoryNameWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView5, null
                        , null
                        , null
                        , auditStatusWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView6, null
                        , null
                        , null
                        , userNameWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView7, null
                        , null
                        , null
                        , createTimeWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView8, null
                        , null
                        , null
                        , remarksWatcher);
                    TextViewBindingAdapter.setTextWatcher(this.mboundView9, null
                        , null
                        , null
                        , auditSumWatcher);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelProjectCodeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelProjectStageGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAuditStatusGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRemarksGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelAuditSumGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The integer is passed straight to setVisibility, so annexVisibility has to hold one
            // of the View visibility constants.
            this.mboundView10.setVisibility(viewModelIsShowAllSafeUnbox);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The click command is rebound only when the view model changes or on a full rebind.
            ViewAdapter.onClickCommand(this.mboundView10, viewModelExpandFilesCommandGetViewModelJavaLangObjectJavaLangObject, false);
        }
    }
    /**
     * Any id other than 32 returns false, reporting that the variable is not set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32 is the id of the viewModel variable
            if (32 == variableId) {
                setViewModel((ApprovalHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    /**
     * ORs 0x400, which lies in every 0xc00-based mask, so the next pass re-reads all fields from
     * the new model, moves registrations to them and rebinds the click command.
     * notifyPropertyChanged(32) tells observers of this binding that the variable changed, and
     * null is accepted.
     */
    @Override
    public void setViewModel(@Nullable ApprovalHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
