/*
 * Binds an OrgInfoViewModel to an organization info screen in both directions: view-model fields
 * fill text views, visibilities, a text color and click commands, and seven text watchers copy
 * edited text back into the view model's observable strings. Pending work is kept as bits in
 * dirtyFlags: each observed field, registered under a local id 0–12 in executeBindings, sets its
 * own bit through onFieldChange, setViewModel sets 0x2000 and invalidateAll sets 0x4000.
 * executeBindings takes and clears the bits under the lock and refreshes only views whose masks
 * match. An included toolbar binding receives viewModel.self and is invalidated, rebound and given
 * the lifecycle owner together with this binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.OrgInfoViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class OrgInfoBinding extends OrgInfoActivityBinding {

    /**
     * Describes a 37-slot layout whose root (slot 0) includes the toolbar layout at slot 16;
     * mapBindings uses it, with sViewsWithIds, to place each view in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{16}, new int[]{R.layout.toolbar});
        // Views with ids but no binding expressions get slots 17–36, which the private constructor
        // reads back; for example cl_base_info lands in bindings[18], the first view handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headProjectView, 17);
        sViewsWithIds.put(R.id.cl_base_info, 18);
        sViewsWithIds.put(R.id.textView43, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.textView44_1, 21);
        sViewsWithIds.put(R.id.textView45_1, 22);
        sViewsWithIds.put(R.id.textview147_1, 23);
        sViewsWithIds.put(R.id.textView51_1, 24);
        sViewsWithIds.put(R.id.textView46, 25);
        sViewsWithIds.put(R.id.textView47, 26);
        sViewsWithIds.put(R.id.cl_pay_info, 27);
        sViewsWithIds.put(R.id.textView48, 28);
        sViewsWithIds.put(R.id.view1, 29);
        sViewsWithIds.put(R.id.cl_user_num, 30);
        sViewsWithIds.put(R.id.imageView13, 31);
        sViewsWithIds.put(R.id.tv_user_num, 32);
        sViewsWithIds.put(R.id.textView15, 33);
        sViewsWithIds.put(R.id.imageView14, 34);
        sViewsWithIds.put(R.id.tv_org_space, 35);
        sViewsWithIds.put(R.id.tv_15, 36);
    }

    /**
     * Reverse half of the two-way binding for ownerInput: after each text change it copies the
     * view's text into viewModel.ownerName, and does nothing while no view model or no field is
     * set; the other watchers follow the same pattern, one input to one field.
     */
    private androidx.databinding.InverseBindingListener nameTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputName = TextViewBindingAdapter.getTextString(ownerInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> name = model.ownerName;
                if (name != null) {
                    name.set(inputName);
                }
            }
        }
    };
    /**
     * typeInput to orgTypeName; like every watcher here it reads this.viewModel when it fires, so
     * after setViewModel swaps the model, edits reach the new one without reinstalling the
     * watcher.
     */
    private androidx.databinding.InverseBindingListener versionTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputVersion = TextViewBindingAdapter.getTextString(typeInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> version = model.orgTypeName;
                if (version != null) {
                    version.set(inputVersion);
                }
            }
        }
    };
    /**
     * versionInput to versionText, the same field executeBindings writes back into versionInput
     * under bit 0x100, so a typed value returns as an equal string.
     */
    private androidx.databinding.InverseBindingListener endTimeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEndTime = TextViewBindingAdapter.getTextString(versionInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> endTime = model.versionText;
                if (endTime != null) {
                    endTime.set(inputEndTime);
                }
            }
        }
    };
    /**
     * idCodeInput to orgIdText, whose bit is 0x80.
     */
    private androidx.databinding.InverseBindingListener ownerTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputCode = TextViewBindingAdapter.getTextString(idCodeInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> code = model.orgIdText;
                if (code != null) {
                    code.set(inputCode);
                }
            }
        }
    };
    /**
     * expireInput to expireLabel, whose bit 0x1000 is checked with mask 0x7000.
     */
    private androidx.databinding.InverseBindingListener idCodeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputVersion = TextViewBindingAdapter.getTextString(expireInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> adminVersion = model.expireLabel;
                if (adminVersion != null) {
                    adminVersion.set(inputVersion);
                }
            }
        }
    };
    /**
     * statusInput to orgStatusField, whose bit is 0x800.
     */
    private androidx.databinding.InverseBindingListener remarkTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputVersion = TextViewBindingAdapter.getTextString(statusInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> orgInfo = model.orgStatusField;
                if (orgInfo != null) {
                    orgInfo.set(inputVersion);
                }
            }
        }
    };
    /**
     * nameInput to orgName. Trace: typing sets orgName, onFieldChange(1, …, 0) sets 0x2, the next
     * pass matches 0x6002 and calls setText with the identical string, which
     * TextViewBindingAdapter.setText skips when contents are unchanged, so no feedback loop
     * arises.
     */
    private androidx.databinding.InverseBindingListener typeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputVersion = TextViewBindingAdapter.getTextString(nameInput);
            OrgInfoViewModel model = OrgInfoBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> orgInfo = model.orgName;
                if (orgInfo != null) {
                    orgInfo.set(inputVersion);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    /**
     * Pending-work bits, guarded by synchronized(this): local field id n maps to bit 1<<n (id 4
     * gives 0x10, id 12 gives 0x1000), 0x2000 marks a new view model and 0x4000 a full
     * invalidation. The -1 start value is replaced by 0x4000 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 37-slot array
     * using the two static tables, which the private constructor then unpacks.
     */
    public OrgInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private OrgInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots the superclass reserves, matching local ids 0–12
        // used by updateRegistration and onFieldChange; the remaining arguments are bindings slots
        // in the superclass's parameter order.
        super(bindingComponent, root, 13
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (com.renraren.investmentmanager.ui.HeadProjectView) bindings[17]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (ToolbarBinding) bindings[16]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[32]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[29]
        );
        // Tags on expression-bound views served only to locate them while mapping; they are reset
        // to null once the views are held in fields.
        this.peopleLabel.setTag(null);
        this.expireView.setTag(null);
        this.spaceLabel.setTag(null);
        // The root layout and backButton are kept in this class's own fields rather than passed to
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[3];
        this.backButton.setTag(null);
        this.ownerInput.setTag(null);
        this.typeInput.setTag(null);
        this.versionInput.setTag(null);
        this.idCodeInput.setTag(null);
        this.createTimeView.setTag(null);
        this.expireInput.setTag(null);
        this.statusInput.setTag(null);
        // Links the included toolbar binding to this one so its rebinds are scheduled through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.peopleValue.setTag(null);
        this.nameInput.setTag(null);
        this.closeButton.setTag(null);
        this.spaceValue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass with 0x4000 set, the only pass kind that installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Bit 0x200 is left out of executeBindings' 0x7dff mask, so a toolbar change only makes
     * hasPendingBindings true and triggers a pass whose sole effect here is the trailing
     * executeBindingsOn for the toolbar.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each of these helpers ORs its field's bit under the lock and returns true only for fieldId
     * 0, the id an ObservableInt or ObservableField reports when its value is set; the true result
     * lets the framework request a rebind.
     */
    private boolean onChangeViewModelIsPayOrg(androidx.databinding.ObservableInt ViewModelIsPayOrg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgEndTime(androidx.databinding.ObservableField<String> ViewModelOrgEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgIdCode(androidx.databinding.ObservableField<String> ViewModelOrgIdCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgName(androidx.databinding.ObservableField<String> ViewModelOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgOwer(androidx.databinding.ObservableField<String> ViewModelOrgOwer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgRemark(androidx.databinding.ObservableField<String> ViewModelOrgRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgTime(androidx.databinding.ObservableField<String> ViewModelOrgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgType(androidx.databinding.ObservableField<String> ViewModelOrgType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrgVersion(androidx.databinding.ObservableField<String> ViewModelOrgVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSpaceExceed(androidx.databinding.ObservableInt ViewModelShowSpaceExceed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowUserExceed(androidx.databinding.ObservableInt ViewModelShowUserExceed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersionTextColor(androidx.databinding.ObservableInt ViewModelVersionTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the local id each observable was registered under in executeBindings; for
     * example a versionColor change (id 6) reaches onChangeViewModelVersionTextColor and sets
     * 0x40. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowUserExceed((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOrgName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelOrgTime((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelOrgOwer((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsPayOrg((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelOrgType((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelVersionTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelOrgIdCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelOrgVersion((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 10:
                return onChangeViewModelShowSpaceExceed((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelOrgRemark((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelOrgEndTime((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Pending if any own bit is set, including 0x200 from the toolbar, or if the toolbar binding
     * itself has work queued.
     */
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

    /**
     * Assigns rather than ORs: earlier bits are not needed because 0x4000 is part of every refresh
     * mask, so the next pass rewrites every view and reinstalls the watchers; the toolbar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means changes arriving while views are being
        // bound set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults kept when the view model or a field is null: 0 for ints, null for strings,
        // observables and commands.
        int ViewModelShowUserExceedGet = 0;
        java.lang.String ViewModelOrgNameGet = null;
        OrgInfoViewModel viewModel = this.viewModel;
        int ViewModelVersionTextColorGet = 0;
        int ViewModelIsPayOrgGet = 0;
        int ViewModelShowSpaceExceedGet = 0;
        ObservableField<String> ViewModelOrgName = null;
        java.lang.String ViewModelOrgTypeInstance = null;
        java.lang.String ViewModelOrgTimeInstance = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgVersion = null;
        BindingCommand ViewModelCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgTime = null;
        java.lang.String ViewModelOrgOwerGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgOwer = null;
        java.lang.String ViewModelOrgEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgRemark = null;
        ToolbarViewModel ViewModelSelf = null;
        java.lang.String ViewModelOrgIdCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgIdCode = null;
        androidx.databinding.ObservableInt ViewModelShowUserExceed = null;
        androidx.databinding.ObservableInt ViewModelIsPayOrg = null;
        androidx.databinding.ObservableInt ViewModelShowSpaceExceed = null;
        androidx.databinding.ObservableInt ViewModelVersionTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrgType = null;
        java.lang.String ViewModelOrgVersionGet = null;
        java.lang.String ViewModelOrgRemarkGet = null;
        BindingCommand ViewModelCopyOrgCodeCommand = null;

        // 0x7dff is every bit except the toolbar's 0x200, so the view-model reads below are
        // skipped when only the toolbar changed.
        if ((dirtyFlags & 0x7dffL) != 0) {
            // Every block's mask is its field bit plus 0x6000, so a new view model or full
            // invalidation refreshes all fields. updateRegistration also runs with a null
            // observable, dropping the listener on the old field; the value then stays 0.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    ViewModelShowUserExceed = viewModel.peopleVisible;
                }
                updateRegistration(0, ViewModelShowUserExceed);

                if (ViewModelShowUserExceed != null) {
                    ViewModelShowUserExceedGet = ViewModelShowUserExceed.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgName = viewModel.orgName;
                }
                updateRegistration(1, ViewModelOrgName);

                if (ViewModelOrgName != null) {
                    ViewModelOrgNameGet = ViewModelOrgName.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgTime = viewModel.createTimeText;
                }
                updateRegistration(2, ViewModelOrgTime);

                if (ViewModelOrgTime != null) {
                    ViewModelOrgTimeInstance = ViewModelOrgTime.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgOwer = viewModel.ownerName;
                }
                updateRegistration(3, ViewModelOrgOwer);

                if (ViewModelOrgOwer != null) {
                    ViewModelOrgOwerGet = ViewModelOrgOwer.get();
                }
            }
            // self and both commands are plain fields rather than observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    ViewModelSelf = viewModel.self;
                }
                if (viewModel != null) {
                    ViewModelCopyOrgCodeCommand = viewModel.copyOrgCodeCommand;
                    ViewModelCloseCommand = viewModel.closeCommand;
                }
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    ViewModelIsPayOrg = viewModel.expireVisible;
                }
                updateRegistration(4, ViewModelIsPayOrg);

                if (ViewModelIsPayOrg != null) {
                    ViewModelIsPayOrgGet = ViewModelIsPayOrg.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgType = viewModel.orgTypeName;
                }
                updateRegistration(5, ViewModelOrgType);

                if (ViewModelOrgType != null) {
                    ViewModelOrgTypeInstance = ViewModelOrgType.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    ViewModelVersionTextColor = viewModel.versionColor;
                }
                updateRegistration(6, ViewModelVersionTextColor);

                if (ViewModelVersionTextColor != null) {
                    ViewModelVersionTextColorGet = ViewModelVersionTextColor.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgIdCode = viewModel.orgIdText;
                }
                updateRegistration(7, ViewModelOrgIdCode);

                if (ViewModelOrgIdCode != null) {
                    ViewModelOrgIdCodeGet = ViewModelOrgIdCode.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgVersion = viewModel.versionText;
                }
                updateRegistration(8, ViewModelOrgVersion);

                if (ViewModelOrgVersion != null) {
                    ViewModelOrgVersionGet = ViewModelOrgVersion.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    ViewModelShowSpaceExceed = viewModel.spaceVisible;
                }
                updateRegistration(10, ViewModelShowSpaceExceed);

                if (ViewModelShowSpaceExceed != null) {
                    ViewModelShowSpaceExceedGet = ViewModelShowSpaceExceed.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgRemark = viewModel.orgStatusField;
                }
                updateRegistration(11, ViewModelOrgRemark);

                if (ViewModelOrgRemark != null) {
                    ViewModelOrgRemarkGet = ViewModelOrgRemark.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    ViewModelOrgEndTime = viewModel.expireLabel;
                }
                updateRegistration(12, ViewModelOrgEndTime);

                if (ViewModelOrgEndTime != null) {
                    ViewModelOrgEndTimeGet = ViewModelOrgEndTime.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6001L) != 0) {
            // The view model's ints are used directly as View visibility values, so a missing view
            // model or field gives 0, which is View.VISIBLE; both people views always share the
            // one value.
            this.peopleLabel.setVisibility(ViewModelShowUserExceedGet);
            this.peopleValue.setVisibility(ViewModelShowUserExceedGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.expireView.setVisibility(ViewModelIsPayOrgGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // spaceLabel and spaceValue share spaceVisible in the same way.
            this.spaceLabel.setVisibility(ViewModelShowSpaceExceedGet);
            this.spaceValue.setVisibility(ViewModelShowSpaceExceedGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // backButton (bindings[3]) is wired to copyOrgCodeCommand and closeButton to
            // closeCommand; the toolbar receives viewModel.self, which is null when no view model
            // is set.
            ViewAdapter.onClickCommand(this.backButton, ViewModelCopyOrgCodeCommand, false);
            this.toolbarBinding.setToolbarViewModel(ViewModelSelf);
            ViewAdapter.onClickCommand(this.closeButton, ViewModelCloseCommand, false);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.ownerInput, ViewModelOrgOwerGet);
        }
        // Only the full-invalidation bit installs the watchers; setViewModel's 0x2000 does not
        // match here and needs no reinstall because each watcher reads the current view model when
        // it fires.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.ownerInput, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.typeInput, null, null, null, versionTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.versionInput, null, null, null, endTimeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCodeInput, null, null, null, ownerTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.expireInput, null, null, null, idCodeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.statusInput, null, null, null, remarkTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, typeTextWatcher);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.typeInput, ViewModelOrgTypeInstance);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.versionInput, ViewModelOrgVersionGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // With no view model or no versionColor the value is 0, which as an ARGB color int is
            // fully transparent.
            this.versionInput.setTextColor(ViewModelVersionTextColorGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.idCodeInput, ViewModelOrgIdCodeGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeView, ViewModelOrgTimeInstance);
        }
        // The mask is 0x7000 because expireLabel's bit 0x1000 plus 0x6000 gives 0x7000.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.expireInput, ViewModelOrgEndTimeGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.statusInput, ViewModelOrgRemarkGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, ViewModelOrgNameGet);
        }
        // Runs the toolbar's own pending bindings on every pass, after setToolbarViewModel above,
        // so the toolbar picks up a new view model in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Forwards the owner so the included toolbar binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only id 32, the same id setViewModel notifies; any other id changes nothing and
     * returns false. A non-null value of another type for 32 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((OrgInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2000, which every field mask includes, so the next pass re-reads and
     * re-registers all view-model fields against the new model but does not reinstall the
     * watchers.
     */
    @Override
    public void setViewModel(@Nullable OrgInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // 通知视图刷新
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
