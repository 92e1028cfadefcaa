/*
 * Holds final handles to the views of its layout and a bindable CreateProjectGroupViewModel.
 * CreateProjectGroupBindingImpl builds it: mapBindings collects the views into a 44-entry array,
 * and the private constructor casts entries by index into this constructor's parameters.
 * executeBindings then pushes the model's observable text, visibility values and click commands
 * onto these views. Inverse watchers copy text changes in etProjectName, etOrgName,
 * tvFinancingType, tvOrgName and tvOrgTypeName back into the model.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CreateProjectGroupViewModel;

/**
 * The views of R.layout.activity_create_project_group that its screen reads, and its viewModel.
 */
public abstract class CreateProjectGroupBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSelectOrg;
    @NonNull
    public final ConstraintLayout clView1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView btnCreate;
    @NonNull
    public final EditText etProjectName;
    /**
     * Shares viewModel.orgName with tvOrgName in both directions: the Impl writes orgName into
     * both, and a text change in either writes it back, so the latest change wins. Its visibility
     * follows orgSelectVisible.
     */
    @NonNull
    public final EditText etOrgName;
    /**
     * Despite the ll prefix this is a ConstraintLayout Group, so the visibility the Impl sets from
     * viewModel.orgTypeSelectVisible applies to every view the group references.
     */
    @NonNull
    public final Group llProjectState;
    /**
     * Visibility follows viewModel.orgTypeInfoVisible.
     */
    @NonNull
    public final Group groupOrgTypeInfo;
    /**
     * Visibility follows viewModel.orgInfoVisible.
     */
    @NonNull
    public final Group groupOrgInfo;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivSecuritiesSelect;
    @NonNull
    public final ImageView ivEnterpriseSelect;
    @NonNull
    public final ImageView ivSelectOrgType;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final ImageView ivSelectOrg;
    @NonNull
    public final LinearLayout llProjectStateEmpty;
    @NonNull
    public final LinearLayout llOrg;
    @NonNull
    public final LinearLayout llOrgType;
    /**
     * Shows viewModel.financingTypeName and writes edits back to it; like ivSubmit and clSubmit,
     * it runs submitCommand on click.
     */
    @NonNull
    public final TextView tvFinancingType;
    @NonNull
    public final ConstraintLayout clSubmit;
    @NonNull
    public final ConstraintLayout projectName;
    @NonNull
    public final RecyclerView rvMembers;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView81;
    @NonNull
    public final TextView textView82;
    @NonNull
    public final TextView textView83;
    /**
     * Unlike the toolbar field of the other bindings, this one is named toolbarBinding. The Impl
     * makes it a contained binding, gives it viewModel.self as its view model and executes it last
     * in each pass.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView tvSecuritiesDealer;
    @NonNull
    public final TextView tvEnterprise;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvOrgTypeName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvMemberTitle;
    @NonNull
    public final View view107;
    @NonNull
    public final View view88;
    @NonNull
    public final View view89;
    @NonNull
    public final View view90;
    @NonNull
    public final View view91;
    @NonNull
    public final ImageView ivCreateBanner;
    /**
     * Filled from bindings[18], the same view the Impl keeps as userCountView, which shows and
     * writes back viewModel.selectNumText.
     */
    @NonNull
    public final TextView tvMembers;

    /**
     * The Impl's setViewModel assigns this and sets bit 0x400, so the next pass re-reads every
     * field and command of the new model.
     */
    @Bindable
    protected CreateProjectGroupViewModel viewModel;

    /**
     * The parameter order must match the casts in the Impl's private constructor, which reads the
     * array out of index order: clSelectOrg is bindings[3] and clView1 is bindings[29]. Many
     * parameters share a type, so a swap still compiles but binds the wrong view.
     */
    protected CreateProjectGroupBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clSelectOrg, ConstraintLayout clView1, ConstraintLayout constraintLayout2, TextView btnCreate, EditText etProjectName, EditText etOrgName, Group llProjectState, Group groupOrgTypeInfo, Group groupOrgInfo, ImageView ivHead, ImageView ivSecuritiesSelect, ImageView ivEnterpriseSelect, ImageView ivSelectOrgType, ImageView ivSubmit, ImageView ivSelectOrg, LinearLayout llProjectStateEmpty, LinearLayout llOrg, LinearLayout llOrgType, TextView tvFinancingType, ConstraintLayout clSubmit, ConstraintLayout projectName, RecyclerView rvMembers, TextView textView77, TextView textView81, TextView textView82, TextView textView83, ToolbarBinding toolbarBinding, TextView tvSecuritiesDealer, TextView tvEnterprise, TextView tvMore, TextView tvOrgName, TextView tvOrgTypeName, TextView tvTitle, TextView tvNameTitle, TextView tvTitle2, TextView tvMemberTitle, View view107, View view88, View view89, View view90, View view91, ImageView ivCreateBanner, TextView tvMembers) {
        super(bindingComponent, root, localFieldCount);
        this.clSelectOrg = clSelectOrg;
        this.clView1 = clView1;
        this.constraintLayout2 = constraintLayout2;
        this.btnCreate = btnCreate;
        this.etProjectName = etProjectName;
        this.etOrgName = etOrgName;
        this.llProjectState = llProjectState;
        this.groupOrgTypeInfo = groupOrgTypeInfo;
        this.groupOrgInfo = groupOrgInfo;
        this.ivHead = ivHead;
        this.ivSecuritiesSelect = ivSecuritiesSelect;
        this.ivEnterpriseSelect = ivEnterpriseSelect;
        this.ivSelectOrgType = ivSelectOrgType;
        this.ivSubmit = ivSubmit;
        this.ivSelectOrg = ivSelectOrg;
        this.llProjectStateEmpty = llProjectStateEmpty;
        this.llOrg = llOrg;
        this.llOrgType = llOrgType;
        this.tvFinancingType = tvFinancingType;
        this.clSubmit = clSubmit;
        this.projectName = projectName;
        this.rvMembers = rvMembers;
        this.textView77 = textView77;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.textView83 = textView83;
        this.toolbarBinding = toolbarBinding;
        this.tvSecuritiesDealer = tvSecuritiesDealer;
        this.tvEnterprise = tvEnterprise;
        this.tvMore = tvMore;
        this.tvOrgName = tvOrgName;
        this.tvOrgTypeName = tvOrgTypeName;
        this.tvTitle = tvTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvTitle2 = tvTitle2;
        this.tvMemberTitle = tvMemberTitle;
        this.view107 = view107;
        this.view88 = view88;
        this.view89 = view89;
        this.view90 = view90;
        this.view91 = view91;
        this.ivCreateBanner = ivCreateBanner;
        this.tvMembers = tvMembers;
    }

    public abstract void setViewModel(@Nullable CreateProjectGroupViewModel viewModel);

    @Nullable
    public CreateProjectGroupViewModel getViewModel() {
        return viewModel;
    }
}
