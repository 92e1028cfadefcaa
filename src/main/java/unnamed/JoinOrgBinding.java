/*
 * Keeps a join-organization screen in step with its view model in both directions. Changes to
 * seven view-model observables arrive through onFieldChange, which sets one bit per observable in
 * dirtyFlags. executeBindings later copies only the flagged values into views and re-registers the
 * observables it read. Edits to five text views flow back through inverse listeners into matching
 * view-model fields. setViewModel and invalidateAll set high bits that every mask includes,
 * forcing a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.JoinOrgViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class JoinOrgBinding extends ActivityJoinOrgBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final TextView projectNameView;
    @NonNull
    private final TextView projectSimpleNameView;
    @NonNull
    private final TextView projectOwnUserView;
    @NonNull
    private final TextView actionView;
    /**
     * Inverse listeners for two-way binding. Each reads the current text of one view and writes it
     * into one view-model field, and each is attached only during a full rebind in
     * executeBindings.
     */
    private InverseBindingListener projectCodeWatcher;
    private InverseBindingListener projectNameWatcher;
    private InverseBindingListener projectSimpleNameWatcher;
    private InverseBindingListener projectOwnUserWatcher;
    private InverseBindingListener projectFinTypeWatcher;
    // bits 0x1-0x40: view-model observables, 0x80: view model replaced, 0x100: initial binding
    private long dirtyFlags;
    
    static {
        // Layout views without binding expressions are stored in slots 10-19 of the bindings
        // array. The casts in the private constructor read these same slots, so both lists must
        // change together. There are no included layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.view13, 10);
        JoinOrgBinding.sViewsWithIds.put(R.id.imageView6, 11);
        JoinOrgBinding.sViewsWithIds.put(R.id.view14, 12);
        JoinOrgBinding.sViewsWithIds.put(R.id.imageView16, 13);
        JoinOrgBinding.sViewsWithIds.put(R.id.textView7, 14);
        JoinOrgBinding.sViewsWithIds.put(R.id.textView17, 15);
        JoinOrgBinding.sViewsWithIds.put(R.id.textView18, 16);
        JoinOrgBinding.sViewsWithIds.put(R.id.textView19, 17);
        JoinOrgBinding.sViewsWithIds.put(R.id.textView20, 18);
        JoinOrgBinding.sViewsWithIds.put(R.id.list_container, 19);
    }
    
    public JoinOrgBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 20 is the total slot count: root 0, bound views 1-9, and the id-mapped views 10-19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, JoinOrgBinding.sIncludes, JoinOrgBinding.sViewsWithIds));
    }
    
    /**
     * Builds the listeners before any binding runs, takes the bound views from their slots, and
     * ends with invalidateAll, so the first executeBindings pass fills every view and attaches the
     * watchers.
     */
    private JoinOrgBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 7 is the number of observable registration slots, ids 0 to 6. It must match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7, (ClearEditText)bindings[1], (ConstraintLayout)bindings[4], (Group)bindings[3], (ImageView)bindings[13], (ImageView)bindings[11], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[2], (TextView)bindings[18], (TextView)bindings[14], (TextView)bindings[7], (View)bindings[10], (View)bindings[12], (ConstraintLayout)bindings[0], (FrameLayout)bindings[19]);
        // Copies the text of orgCodeEdit into orgCodeInput. The view model is looked up at the
        // moment of each edit, and nothing is written when it or the field is null.
        this.projectCodeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String projectCodeTextString = TextViewBindingAdapter.getTextString(JoinOrgBinding.this.orgCodeEdit);
                final JoinOrgViewModel viewModel = JoinOrgBinding.this.viewModel;
                // n is fixed at 1, so both ternaries below are only null checks on the view model
                // and on the field.
                final int n = 1;
                if ((viewModel != null ? 1 : 0) != 0) {
                    final ObservableField<String> projectCode = viewModel.orgCodeInput;
                    if ((projectCode == null ? 0 : n) != 0) {
                        projectCode.set(projectCodeTextString);
                    }
                }
            }
        };
        // Same pattern: the text of projectNameView goes into orgName.
        this.projectNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String projectNameViewTextString = TextViewBindingAdapter.getTextString(JoinOrgBinding.this.projectNameView);
                final JoinOrgViewModel viewModel = JoinOrgBinding.this.viewModel;
                final int n = 1;
                if ((viewModel != null ? 1 : 0) != 0) {
                    final ObservableField<String> projectName = viewModel.orgName;
                    if ((projectName == null ? 0 : n) != 0) {
                        projectName.set(projectNameViewTextString);
                    }
                }
            }
        };
        // The text of projectSimpleNameView goes into orgCode.
        this.projectSimpleNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String projectSimpleNameViewTextString = TextViewBindingAdapter.getTextString(JoinOrgBinding.this.projectSimpleNameView);
                final JoinOrgViewModel viewModel = JoinOrgBinding.this.viewModel;
                final int n = 1;
                if ((viewModel != null ? 1 : 0) != 0) {
                    final ObservableField<String> projectSimpleName = viewModel.orgCode;
                    if ((projectSimpleName == null ? 0 : n) != 0) {
                        projectSimpleName.set(projectSimpleNameViewTextString);
                    }
                }
            }
        };
        // The text of projectOwnUserView goes into ownerName.
        this.projectOwnUserWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String projectOwnUserViewTextString = TextViewBindingAdapter.getTextString(JoinOrgBinding.this.projectOwnUserView);
                final JoinOrgViewModel viewModel = JoinOrgBinding.this.viewModel;
                final int n = 1;
                if ((viewModel != null ? 1 : 0) != 0) {
                    final ObservableField<String> projectOwnUser = viewModel.ownerName;
                    if ((projectOwnUser == null ? 0 : n) != 0) {
                        projectOwnUser.set(projectOwnUserViewTextString);
                    }
                }
            }
        };
        // The text of projectFinTypeView goes into orgTypeName.
        this.projectFinTypeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String projectFinTypeTextString = TextViewBindingAdapter.getTextString(JoinOrgBinding.this.projectFinTypeView);
                final JoinOrgViewModel viewModel = JoinOrgBinding.this.viewModel;
                final int n = 1;
                if ((viewModel != null ? 1 : 0) != 0) {
                    final ObservableField<String> projectFinType = viewModel.orgTypeName;
                    if ((projectFinType == null ? 0 : n) != 0) {
                        projectFinType.set(projectFinTypeTextString);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this value with the full-rebind bit
        // alone.
        this.dirtyFlags = -1L;
        // Clearing each bound view's tag removes the marker the layout used so mapBindings could
        // find that view.
        this.orgCodeEdit.setTag(null);
        this.projectInfoLayout.setTag(null);
        this.msgTipGroup.setTag(null);
        this.rootView = (ConstraintLayout)bindings[0];
        this.rootView.setTag(null);
        this.projectNameView = (TextView)bindings[5];
        this.projectNameView.setTag(null);
        this.projectSimpleNameView = (TextView)bindings[6];
        this.projectSimpleNameView.setTag(null);
        this.projectOwnUserView = (TextView)bindings[8];
        this.projectOwnUserView.setTag(null);
        this.actionView = (TextView)bindings[9];
        this.actionView.setTag(null);
        this.finishView.setTag(null);
        this.projectFinTypeView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from its root later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Each onChangeViewModel method handles only fieldId 0, which data binding sends when the
     * whole observable changed. It sets its own dirty bit and returns true so the base class
     * schedules a rebind. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelIsNull(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelProjectCode(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelProjectFinType(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelProjectName(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelProjectOwnUser(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelProjectSimpleName(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelShowMsgTip(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * n is the slot that updateRegistration used, o the observable and n2 its fieldId. The slots
     * and bits are: 0 orgTypeName 0x1, 1 orgCode 0x2, 2 orgCodeInput 0x4, 3 infoVisibility 0x8, 4
     * ownerName 0x10, 5 orgName 0x20 and 6 hintVisibility 0x40. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeViewModelShowMsgTip((ObservableInt)o, n2);
            }
            case 5: {
                return this.onChangeViewModelProjectName((ObservableField<String>)o, n2);
            }
            case 4: {
                return this.onChangeViewModelProjectOwnUser((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onChangeViewModelIsNull((ObservableInt)o, n2);
            }
            case 2: {
                return this.onChangeViewModelProjectCode((ObservableField<String>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelProjectSimpleName((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onChangeViewModelProjectFinType((ObservableField<String>)o, n2);
            }
        }
    }
    
    /**
     * Returns true while any bit is set, including the full-rebind bit from the constructor, until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Assigns 0x100 instead of adding it. Every mask in executeBindings includes 0x100, so all
     * views are rebound and the watchers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    /**
     * Works in two phases. First it reads each flagged view-model value and re-registers that
     * observable in its slot, so later changes reach onFieldChange; then it writes the values to
     * views. Each observable's mask is its own bit plus 0x180, so it is reread on its own change,
     * a view-model swap or a full rebind. For example, an orgName change sets 0x20, and 0x20 &
     * 0x1A0 is nonzero, so only projectNameView gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits, which stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final JoinOrgViewModel viewModel = this.viewModel;
        // These defaults are what views receive when the view model or a field is null: null text,
        // and visibility 0, which is View.VISIBLE.
        int isNullValue = 0;
        int showMsgTipValue = 0;
        BindingCommand applyJoinCommand = null;
        BindingCommand finishCommand = null;
        String projectFinType = null;
        String projectSimpleName = null;
        String projectCode = null;
        String projectOwnUser = null;
        String projectName = null;
        // 0x1FF covers every bit defined here; when none is set, the whole read phase is skipped.
        if ((0x1FFL & dirtyFlags) != 0x0L) {
            // The commands are plain fields, not observables, so they are read again only when the
            // view model changes or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0x0L && viewModel != null) {
                applyJoinCommand = viewModel.applyJoinCommand;
                finishCommand = viewModel.finishCommand;
            }
            if ((dirtyFlags & 0x181L) != 0x0L) {
                ObservableField<String> projectFinTypeField;
                if (viewModel != null) {
                    projectFinTypeField = viewModel.orgTypeName;
                }
                else {
                    projectFinTypeField = null;
                }
                // Registering null when the view model or field is missing drops slot 0's listener
                // on any earlier observable, so an old view model's changes no longer reach this
                // binding.
                this.updateRegistration(0, projectFinTypeField);
                if (projectFinTypeField != null) {
                    projectFinType = projectFinTypeField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                ObservableField<String> projectSimpleNameField;
                if (viewModel != null) {
                    projectSimpleNameField = viewModel.orgCode;
                }
                else {
                    projectSimpleNameField = null;
                }
                this.updateRegistration(1, projectSimpleNameField);
                if (projectSimpleNameField != null) {
                    projectSimpleName = projectSimpleNameField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                ObservableField<String> projectCodeField;
                if (viewModel != null) {
                    projectCodeField = viewModel.orgCodeInput;
                }
                else {
                    projectCodeField = null;
                }
                this.updateRegistration(2, projectCodeField);
                if (projectCodeField != null) {
                    projectCode = projectCodeField.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                ObservableInt isNullField;
                if (viewModel != null) {
                    isNullField = viewModel.infoVisibility;
                }
                else {
                    isNullField = null;
                }
                this.updateRegistration(3, isNullField);
                if (isNullField != null) {
                    isNullValue = isNullField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                ObservableField<String> projectOwnUserField;
                if (viewModel != null) {
                    projectOwnUserField = viewModel.ownerName;
                }
                else {
                    projectOwnUserField = null;
                }
                this.updateRegistration(4, projectOwnUserField);
                if (projectOwnUserField != null) {
                    projectOwnUser = projectOwnUserField.get();
                }
            }
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                ObservableField<String> projectNameField;
                if (viewModel != null) {
                    projectNameField = viewModel.orgName;
                }
                else {
                    projectNameField = null;
                }
                this.updateRegistration(5, projectNameField);
                if (projectNameField != null) {
                    projectName = projectNameField.get();
                }
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                ObservableInt showMsgTipField;
                if (viewModel != null) {
                    showMsgTipField = viewModel.hintVisibility;
                }
                else {
                    showMsgTipField = null;
                }
                this.updateRegistration(6, showMsgTipField);
                if (showMsgTipField != null) {
                    showMsgTipValue = showMsgTipField.get();
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            // setText leaves the view alone when its text already matches, so writing back what
            // the watcher just stored does not loop or move the cursor.
            TextViewBindingAdapter.setText(this.orgCodeEdit, projectCode);
        }
        // Watchers are attached only on the initial or full rebind. Replacing the view model keeps
        // the same listeners, because they read viewModel at the time of each edit.
        if ((0x100L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.orgCodeEdit, null, null, null, this.projectCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameView, null, null, null, this.projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectSimpleNameView, null, null, null, this.projectSimpleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectOwnUserView, null, null, null, this.projectOwnUserWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectFinTypeView, null, null, null, this.projectFinTypeWatcher);
        }
        // With no view model, isNullValue stays 0, so projectInfoLayout is made visible.
        if ((dirtyFlags & 0x188L) != 0x0L) {
            this.projectInfoLayout.setVisibility(isNullValue);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            // As with projectInfoLayout, a missing view model or field leaves msgTipGroup visible.
            this.msgTipGroup.setVisibility(showMsgTipValue);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.projectNameView, projectName);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            TextViewBindingAdapter.setText(this.projectSimpleNameView, projectSimpleName);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            TextViewBindingAdapter.setText(this.projectOwnUserView, projectOwnUser);
        }
        // Both click handlers are rebound together; with no view model, both commands are null.
        if ((dirtyFlags & 0x180L) != 0x0L) {
            ViewAdapter.onClickCommand(this.actionView, applyJoinCommand, false);
            ViewAdapter.onClickCommand(this.finishView, finishCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.projectFinTypeView, projectFinType);
        }
    }
    
    /**
     * Id 32 is the only variable this binding accepts, and it maps to the view model. setViewModel
     * reports changes under the same id, and any other id returns false.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (32 == n) {
            this.setViewModel((JoinOrgViewModel)o);
            return true;
        }
        return false;
    }
    
    /**
     * The reference is stored before 0x80 is set, so the pass started by requestRebind reads the
     * new model. Bit 0x80 makes every field branch run again and register against the new model's
     * observables.
     */
    @Override
    public void setViewModel(@Nullable final JoinOrgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
}
