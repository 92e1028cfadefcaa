/*
 * Keeps the views of a create-group form in step with a CreateProjectGroupViewModel and an
 * included toolbar binding, in both directions. The view model's observable fields are registered
 * under local ids 0–9. When one of them changes, onFieldChange sets that field's bit in the shared
 * dirtyFlags. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. Text in the bound text views flows back through the InverseBindingListener fields
 * into the same observable fields, while setViewModel and invalidateAll set the high bits 0x400
 * and 0x800 that make the blocks rerun.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.CreateProjectGroupViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Bits of dirtyFlags: 0x1 selectNumText, 0x2 orgName, 0x4 orgTypeSelectVisible, 0x8
 * orgInfoVisible, 0x10 orgSelectVisible, 0x20 groupName, 0x40 the toolbar, 0x80 businessTypeName,
 * 0x100 financingTypeName, 0x200 orgTypeInfoVisible, 0x400 a newly set view model and 0x800 a full
 * invalidation. The starting value -1 has every bit set until the constructor's invalidateAll
 * replaces it with 0x800.
 */
public class CreateProjectGroupBindingImpl extends CreateProjectGroupBinding {

    /**
     * Describes the toolbar layout included under the root, so that mapBindings creates the nested
     * binding stored in slot 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 21–43 for views that are found by id only; these views get
     * references but receive no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding that copies the text of etProjectName into viewModel.groupName. It does
     * nothing while the viewModel or that field is null.
     */
    private androidx.databinding.InverseBindingListener groupNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set字符转化为String
            String groupName = TextViewBindingAdapter.getTextString(etProjectName);
            //判断viewModel是否存在
            CreateProjectGroupViewModel viewModel = CreateProjectGroupBindingImpl.this.viewModel;
            boolean viewModelDataNotNull = viewModel != null;
            if (viewModelDataNotNull) {
                //判断groupName是否存在
                ObservableField<String> groupNameDataNotNull = viewModel.groupName;
                if (groupNameDataNotNull != null) {
                    // Setting the field notifies its registered callback, which reaches
                    // onFieldChange with local id 5, marks bit 0x20 and schedules a pass that
                    // writes the text back into etProjectName.
                    groupNameDataNotNull.set(groupName);
                }
            }
        }
    };
    /**
     * Copies the text of etOrgName into viewModel.orgName, and does nothing while the view model
     * or that field is null.
     */
    private androidx.databinding.InverseBindingListener orgNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set字符转化为String
            String orgName = TextViewBindingAdapter.getTextString(etOrgName);
            //判断viewModel是否存在
            CreateProjectGroupViewModel viewModel = CreateProjectGroupBindingImpl.this.viewModel;
            boolean viewModelDataNotNull = viewModel != null;
            if (viewModelDataNotNull) {
                //判断orgName是否存在
                ObservableField<String> orgNameDataNotNull = viewModel.orgName;
                if (orgNameDataNotNull != null) {
                    orgNameDataNotNull.set(orgName);
                }
            }
        }
    };
    /**
     * Copies the text of userCountView back into viewModel.selectNumText, the same field that sets
     * this view's text under bit 0x1.
     */
    private androidx.databinding.InverseBindingListener userCountWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set字符转化为String
            String userCount = TextViewBindingAdapter.getTextString(userCountView);
            //判断viewModel是否存在
            CreateProjectGroupViewModel viewModel = CreateProjectGroupBindingImpl.this.viewModel;
            boolean viewModelDataNotNull = viewModel != null;
            if (viewModelDataNotNull) {
                //判断userCount是否存在
                ObservableField<String> userCountDataNotNull = viewModel.selectNumText;
                if (userCountDataNotNull != null) {
                    userCountDataNotNull.set(userCount);
                }
            }
        }
    };
    /**
     * Copies the text of tvFinancingType into viewModel.financingTypeName.
     */
    private androidx.databinding.InverseBindingListener professionNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set字符转化为String
            String professionName = TextViewBindingAdapter.getTextString(tvFinancingType);
            //判断viewModel是否存在
            CreateProjectGroupViewModel viewModel = CreateProjectGroupBindingImpl.this.viewModel;
            boolean viewModelDataNotNull = viewModel != null;
            if (viewModelDataNotNull) {
                //判断financingTypeName是否存在
                ObservableField<String> professionNameDataNotNull = viewModel.financingTypeName;
                if (professionNameDataNotNull != null) {
                    professionNameDataNotNull.set(professionName);
                }
            }
        }
    };
    /**
     * Copies tvOrgName into viewModel.orgName, the same field orgNameWatcher writes. Because
     * executeBindings sets both etOrgName and tvOrgName from orgName, a change in either view ends
     * up shown in both.
     */
    private androidx.databinding.InverseBindingListener orgTypeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set字符转化为String
            String orgName = TextViewBindingAdapter.getTextString(tvOrgName);
            //判断viewModel是否存在
            CreateProjectGroupViewModel viewModel = CreateProjectGroupBindingImpl.this.viewModel;
            boolean viewModelDataNotNull = viewModel != null;
            if (viewModelDataNotNull) {
                //判断orgName是否存在
                ObservableField<String> orgNameDataNotNull = viewModel.orgName;
                if (orgNameDataNotNull != null) {
                    orgNameDataNotNull.set(orgName);
                }
            }
        }
    };
    /**
     * Copies tvOrgTypeName into viewModel.businessTypeName, the field that in turn sets
     * tvOrgTypeName's text under bit 0x80.
     */
    private androidx.databinding.InverseBindingListener dealerWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //Set字符转化为String
            String dealer = TextViewBindingAdapter.getTextString(tvOrgTypeName);
            //判断viewModel是否存在
            CreateProjectGroupViewModel viewModel = CreateProjectGroupBindingImpl.this.viewModel;
            boolean viewModelDataNotNull = viewModel != null;
            if (viewModelDataNotNull) {
                //判断businessTypeName是否存在
                ObservableField<String> dealerDataNotNull = viewModel.businessTypeName;
                if (dealerDataNotNull != null) {
                    dealerDataNotNull.set(dealer);
                }
            }
        }
    };
    // 设置默认值为-1
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds the TextView in slot 18, which is also the last view handed to the superclass
     * constructor.
     */
    @NonNull
    private final TextView userCountView;

    static {
        // The 44 slots are laid out as follows: 0 is the root layout, 1–19 are views the bindings
        // touch, 20 is the included toolbar and 21–43 are the id-only views listed below. This
        // count must match the 44 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Registers the layout included under the root view in slot 0, with the tag name
        // "toolbar", so that it is bound into slot 20.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {20}, new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view107, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view93, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.project_name, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView82, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_title1, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view88, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_title2, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view89, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_view1, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView81, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_title, 31);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_enterprise, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_enterprise, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_dealer, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_dealer, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_more, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view90, 37);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView83, 38);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_title3, 39);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view91, 40);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView77, 41);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 42);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.constraintLayout2, 43);
    }


    public CreateProjectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a 44-element array with the views and the nested
        // toolbar binding, then hands that array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private CreateProjectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 10 is the number of observable local ids, 0–9, matching the cases in onFieldChange;
        // the other arguments pass the mapped views to the superclass in its parameter order.
        super(bindingComponent, root0, 10
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[38]
                , (ToolbarBinding) bindings[20]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[40]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[18]);
        // Clears the tag that mapBindings read to locate this view; the same is done for each
        // bound view below.
        this.clSelectOrg.setTag(null);
        this.btnCreate.setTag(null);
        this.etProjectName.setTag(null);
        this.etOrgName.setTag(null);
        this.llProjectState.setTag(null);
        this.groupOrgTypeInfo.setTag(null);
        this.groupOrgInfo.setTag(null);
        this.ivHead.setTag(null);
        this.ivSelectOrgType.setTag(null);
        this.ivSubmit.setTag(null);
        this.ivSelectOrg.setTag(null);

        this.llProjectStateEmpty.setTag(null);
        this.llOrg.setTag(null);
        this.llOrgType.setTag(null);
        // The root layout in slot 0 is not among the views given to the superclass, so it is kept
        // here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userCountView = (android.widget.TextView) bindings[18];
        this.userCountView.setTag(null);
        this.tvFinancingType.setTag(null);
        this.clSubmit.setTag(null);

        // Makes the toolbar binding a child of this one, so that the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.tvOrgName.setTag(null);
        this.tvOrgTypeName.setTag(null);

        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root0);
        // Schedules the first full pass, in which executeBindings attaches the text watchers and
        // reads every field.
        invalidateAll();
    }

    /**
     * Each of these helpers marks one dirty bit when its observable reports fieldId 0, meaning the
     * whole value changed, and returns true so a rebind is requested. Any other fieldId is ignored
     * and gives false. For example, a change to selectNumText sets 0x1.
     */
    private boolean onChangeViewModelUserCount(ObservableField<String> ViewModelUserCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgName(ObservableField<String> ViewModelOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowUnGroup(ObservableInt ViewModelIsShowUnGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTvOrgName(ObservableInt ViewModelIsShowTvOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEtOrgName(ObservableInt ViewModelIsShowEtOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectGroupName(ObservableField<String> ViewModelProjectGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgTypeName(ObservableField<String> ViewModelOrgTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionName(ObservableField<String> ViewModelProfessionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGroup(ObservableInt ViewModelIsShowGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrgName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowUnGroup((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowTvOrgName((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowEtOrgName((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProjectGroupName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelOrgTypeName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelProfessionName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowGroup((ObservableInt) object, fieldId);
        }
        return false;
    }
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
    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them, because 0x800 alone is enough: every test in
        // executeBindings includes 0x800 in its mask.
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        ObservableInt viewModelIsShowTvOrgName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserCount = null;
        androidx.databinding.ObservableInt viewModelIsShowEtOrgName = null;
        androidx.databinding.ObservableInt viewModelIsShowUnGroup = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectGroupName = null;
        BindingCommand selectOrgTypeCommand = null;
        CreateProjectGroupViewModel viewModel = this.viewModel;
        BindingCommand selectOrgCommand = null;
        BindingCommand createGroupCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfessionName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrgName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrgTypeName = null;
        String orgName = null;
        BindingCommand submitCommand = null;
        int viewModelOrgTypeSelectVisible = 0;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand orgClickCommand = null;
        BindingCommand orgTypeClickCommand = null;
        ObservableInt viewModelIsShowGroup = null;
        int viewModelOrgInfoVisible = 0;
        int viewModelOrgTypeInfoVisible = 0;
        int viewModelOrgSelectVisible = 0;
        BindingCommand selectUserCommand = null;
        String groupName = null;
        String orgTypeName = null;
        String professionName2 = null;
        String userCountText = null;

        // The commands and the toolbar view model have no field bit of their own, so they are read
        // again only after setViewModel or invalidateAll.
        if((dirtyFlag & 0xc00) != 0) {

            if ((dirtyFlag & 0xc00) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectOrgCommand
                    selectOrgCommand = viewModel.selectOrgCommand;
                    // read viewModel.self
                    toolbarViewModel = viewModel.self;
                    // read viewModel.orgTypeClickCommand
                    orgTypeClickCommand = viewModel.orgTypeClickCommand;
                    // read viewModel.selectOrgTypeCommand
                    selectOrgTypeCommand = viewModel.selectOrgTypeCommand;
                    // read viewModel.submitCommand
                    submitCommand = viewModel.submitCommand;
                    // read viewModel.selectUserCommand
                    selectUserCommand = viewModel.selectUserCommand;
                    // read viewModel.createGroupCommand
                    createGroupCommand = viewModel.createGroupCommand;
                    // read viewModel.orgClickCommand
                    orgClickCommand = viewModel.orgClickCommand;
                }
            }
        }
        // With a null view model the observable stays null, so updateRegistration drops the
        // earlier listener for id 0 and userCountText stays null.
        if((dirtyFlag & 0xc01) != 0) {


            if (viewModel != null) {
                // read viewModel.selectNumText
                viewModelUserCount = viewModel.selectNumText;
            }
            updateRegistration(0, viewModelUserCount);


            if (viewModelUserCount != null) {
                // read viewModel.selectNumText.get()
                userCountText = viewModelUserCount.get();
            }
        }
        if((dirtyFlag & 0xc02) != 0) {

            if ((dirtyFlag & 0xc02) != 0) {
                if (viewModel != null) {
                    // read viewModel.orgName
                    viewModelOrgName = viewModel.orgName;
                }
            }
            updateRegistration(1, viewModelOrgName);


            if (viewModelOrgName != null) {
                // read viewModel.orgName.get()
                orgName = viewModelOrgName.get();
            }


        }
        // orgTypeSelectVisible sets llProjectState's visibility; with a null view model the value
        // stays 0, which is View.VISIBLE.
        if((dirtyFlag & 0xc04) != 0) {


            if ((dirtyFlag & 0xc04) != 0) {
                if (viewModel != null) {
                    // read viewModel.orgTypeSelectVisible
                    viewModelIsShowUnGroup = viewModel.orgTypeSelectVisible;
                }

            }
            updateRegistration(2, viewModelIsShowUnGroup);

            if (viewModelIsShowUnGroup != null) {
                // read viewModel.orgTypeSelectVisible.get()
                viewModelOrgTypeSelectVisible = viewModelIsShowUnGroup.get();
            }
        }
        if((dirtyFlag & 0xc08) != 0) {


            if ((dirtyFlag & 0xc08) != 0) {
                if (viewModel != null) {
                    // read viewModel.orgInfoVisible
                    viewModelIsShowTvOrgName = viewModel.orgInfoVisible;
                }

            }
            updateRegistration(3, viewModelIsShowTvOrgName);

            if (viewModelIsShowTvOrgName != null) {
                // read viewModel.orgInfoVisible.get()
                viewModelOrgInfoVisible = viewModelIsShowTvOrgName.get();
            }
        }
        if((dirtyFlag & 0xc10) != 0) {


            if ((dirtyFlag & 0xc10) != 0) {
                if (viewModel != null) {
                    // read viewModel.orgSelectVisible
                    viewModelIsShowEtOrgName = viewModel.orgSelectVisible;
                }

            }
            updateRegistration(4, viewModelIsShowEtOrgName);

            if (viewModelIsShowEtOrgName != null) {
                // read viewModel.orgSelectVisible.get()
                viewModelOrgSelectVisible = viewModelIsShowEtOrgName.get();
            }
        }
        if((dirtyFlag & 0xc20) != 0) {


            if ((dirtyFlag & 0xc20) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelProjectGroupName = viewModel.groupName;
                }

            }
            updateRegistration(5, viewModelProjectGroupName);

            if (viewModelProjectGroupName != null) {
                // read viewModel.groupName.get()
                groupName = viewModelProjectGroupName.get();
            }
        }
        // businessTypeName uses bit 0x80, giving the mask 0xc80.
        if((dirtyFlag & 0xc80) != 0) {


            if ((dirtyFlag & 0xc80) != 0) {
                if (viewModel != null) {
                    // read viewModel.businessTypeName
                    viewModelOrgTypeName = viewModel.businessTypeName;
                }

            }
            updateRegistration(7, viewModelOrgTypeName);

            if (viewModelOrgTypeName != null) {
                // read viewModel.businessTypeName.get()
                orgTypeName = viewModelOrgTypeName.get();
            }
        }
        // financingTypeName uses bit 0x100, so its mask is 0xd00 = 0x100 | 0x400 | 0x800.
        if((dirtyFlag & 0xd00) != 0) {

            if ((dirtyFlag & 0xd00) != 0) {
                if (viewModel != null) {
                    // read viewModel.financingTypeName
                    viewModelProfessionName = viewModel.financingTypeName;
                }

            }
            updateRegistration(8, viewModelProfessionName);

            if (viewModelProfessionName != null) {
                // read viewModel.financingTypeName.get()
                professionName2 = viewModelProfessionName.get();
            }
        }
        // orgTypeInfoVisible uses bit 0x200, giving the mask 0xe00.
        if((dirtyFlag & 0xe00) != 0) {


            if ((dirtyFlag & 0xe00) != 0) {
                if (viewModel != null) {
                    // read viewModel.orgTypeInfoVisible
                    viewModelIsShowGroup = viewModel.orgTypeInfoVisible;
                }

            }
            updateRegistration(9, viewModelIsShowGroup);

            if (viewModelIsShowGroup != null) {
                // read viewModel.orgTypeInfoVisible.get()
                viewModelOrgTypeInfoVisible = viewModelIsShowGroup.get();
            }
        }

        // Several views share one command. selectOrgCommand is on clSelectOrg, ivSelectOrg and
        // tvOrgName. submitCommand is on ivSubmit, clSubmit and tvFinancingType.
        // selectOrgTypeCommand is on ivSelectOrgType, llProjectStateEmpty and tvOrgTypeName.
        if ((dirtyFlag & 0xc00) != 0) {

            ViewAdapter.onClickCommand(clSelectOrg, selectOrgCommand, false);
            ViewAdapter.onClickCommand(btnCreate, createGroupCommand, false);
            ViewAdapter.onClickCommand(ivHead, selectUserCommand, false);
            ViewAdapter.onClickCommand(ivSelectOrgType, selectOrgTypeCommand, false);
            ViewAdapter.onClickCommand(ivSubmit, submitCommand, false);
            ViewAdapter.onClickCommand(ivSelectOrg, selectOrgCommand, false);
            ViewAdapter.onClickCommand(llProjectStateEmpty, selectOrgTypeCommand, false);
            ViewAdapter.onClickCommand(llOrg, orgClickCommand, false);
            ViewAdapter.onClickCommand(llOrgType, orgTypeClickCommand, false);
            ViewAdapter.onClickCommand(tvFinancingType, submitCommand, false);
            ViewAdapter.onClickCommand(clSubmit, submitCommand, false);
            // Passes the view model's self field to the toolbar binding, which applies it when
            // executeBindingsOn runs at the end of this pass.
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(tvOrgName, selectOrgCommand, false);
            ViewAdapter.onClickCommand(tvOrgTypeName, selectOrgTypeCommand, false);
        }
        // On the first pass, etProjectName gets its text before the watchers below are attached.
        if ((dirtyFlag & 0xc20) != 0) {

            TextViewBindingAdapter.setText(this.etProjectName, groupName);
        }
        if ((dirtyFlag & 0x800) != 0) {
            // The watchers are attached only on a full invalidation, so each is set once per
            // invalidateAll rather than on every field change. The three nulls give no before, on
            // or after text callbacks, only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etProjectName, null, null, null, groupNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etOrgName, null, null, null, orgNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.userCountView, null, null, null, userCountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFinancingType, null, null, null, professionNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvOrgName, null, null, null, orgTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvOrgTypeName, null, null, null, dealerWatcher);
        }
        if ((dirtyFlag & 0xc02) != 0) {

            // One orgName value drives both the editable etOrgName and the tvOrgName label.
            TextViewBindingAdapter.setText(this.etOrgName, orgName);
            TextViewBindingAdapter.setText(this.tvOrgName, orgName);
        }
        if ((dirtyFlag & 0xc10) != 0) {

            // Visibility values come straight from the ObservableInt fields and must be View
            // constants such as View.VISIBLE or View.GONE.
            this.etOrgName.setVisibility(viewModelOrgSelectVisible);
        }
        if ((dirtyFlag & 0xc04) != 0) {

            this.llProjectState.setVisibility(viewModelOrgTypeSelectVisible);
        }
        if ((dirtyFlag & 0xe00) != 0) {

            // groupOrgTypeInfo is a constraint Group, so its visibility applies to every view it
            // references.
            this.groupOrgTypeInfo.setVisibility(viewModelOrgTypeInfoVisible);
        }
        if ((dirtyFlag & 0xc08) != 0) {

            this.groupOrgInfo.setVisibility(viewModelOrgInfoVisible);
        }
        if ((dirtyFlag & 0xc01) != 0) {

            TextViewBindingAdapter.setText(this.userCountView, userCountText);
        }
        if ((dirtyFlag & 0xd00) != 0) {

            TextViewBindingAdapter.setText(this.tvFinancingType, professionName2);
        }
        if ((dirtyFlag & 0xc80) != 0) {

            TextViewBindingAdapter.setText(this.tvOrgTypeName, orgTypeName);
        }
        // Runs the toolbar's own pending bindings after its view model was set above, so the
        // toolbar shows the new value in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding as well, so its observed values follow the
        // same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for the view model, the same id that setViewModel announces. Any
        // other id is not handled, and returning false tells the caller so.
        if (32 == variableId) {
            setViewModel((CreateProjectGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable CreateProjectGroupViewModel ViewModel) {
        // Bit 0x400 is in every field mask, so the next pass re-reads and re-registers all
        // observables of the new view model and rebinds the commands. The watcher block needs
        // 0x800 and does not run again.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }


}
