/*
 * Base class for the organization info screen's binding: it holds the screen's views as public
 * final fields and a bindable OrgInfoViewModel. The generated subclass passes every view through
 * the constructor once, and screens then use the fields directly instead of looking views up.
 * setViewModel is left abstract, so storing the model and scheduling a rebind belong to the
 * subclass, while getViewModel reads the shared protected field. Among the fields, toolbarBinding
 * is a nested binding rather than a view, so it has variables and pending bindings of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.renraren.investmentmanager.ui.HeadProjectView;
import com.renraren.investmentmanager.viewmodel.OrgInfoViewModel;

/**
 * The views of R.layout.activity_orginfo that its screen and binding read, and its viewModel.
 */
public abstract class OrgInfoActivityBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor; the NonNull annotation tells callers
     * not to null-check it.
     */
    @NonNull
    public final ConstraintLayout clBaseInfo;
    @NonNull
    public final ConstraintLayout clPayInfo;
    @NonNull
    public final ConstraintLayout clUserNum;
    @NonNull
    public final HeadProjectView headView;
    @NonNull
    public final ImageView ivVersion;
    @NonNull
    public final ImageView versionInfoButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView peopleLabel;
    @NonNull
    public final ImageView spaceLabel;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView nameInput;
    @NonNull
    public final TextView textView441;
    @NonNull
    public final TextView ownerInput;
    @NonNull
    public final TextView textView451;
    @NonNull
    public final TextView textView46;
    /**
     * Typed as the library's ExpandableTextView, not a plain TextView, so code that drives it
     * needs that class's API.
     */
    @NonNull
    public final ExpandableTextView descriptionView;
    @NonNull
    public final TextView tvRemarkName;
    @NonNull
    public final TextView typeInput;
    @NonNull
    public final TextView versionInput;
    @NonNull
    public final TextView idCodeInput;
    @NonNull
    public final TextView textView511;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView expireInput;
    @NonNull
    public final TextView textview1471;
    /**
     * Holds the included toolbar layout's binding object; its root view and variables are reached
     * through it, not through a View field.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView statusInput;
    @NonNull
    public final TextView tvSpaceSummary;
    @NonNull
    public final TextView peopleValue;
    @NonNull
    public final TextView spaceValue;
    @NonNull
    public final TextView expireView;
    @NonNull
    public final TextView tvPeopleSummary;
    /**
     * Typed only as View, so callers must cast before using anything beyond the base View API.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;

    /**
     * Marked Bindable so the data binding compiler generates a property id for it; subclasses
     * write this field and read it when binding.
     */
    @Bindable
    protected OrgInfoViewModel viewModel;

    /**
     * Parameters are assigned to fields in the same order; many share the TextView or ImageView
     * type, so a subclass passing two of them in swapped order still compiles but binds the wrong
     * views.
     */
    protected OrgInfoActivityBinding(Object bindingComponent, View root, int localFieldCount,
                ConstraintLayout clBaseInfo, ConstraintLayout clPayInfo, ConstraintLayout clUserNum,
                HeadProjectView headView, ImageView ivVersion, ImageView versionInfoButton, ImageView closeButton,
                ImageView peopleLabel, ImageView spaceLabel, TextView textView15, TextView textView43,
                TextView nameInput, TextView textView441, TextView ownerInput, TextView textView451,
                TextView textView46, ExpandableTextView descriptionView, TextView tvRemarkName, TextView typeInput,
                TextView versionInput, TextView idCodeInput, TextView textView511, TextView createTimeView,
                TextView expireInput, TextView textview1471, ToolbarBinding toolbarBinding, TextView tv15,
                TextView statusInput, TextView tvSpaceSummary, TextView peopleValue, TextView spaceValue,
                TextView expireView, TextView tvPeopleSummary, View view, View view1) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass tracks,
        // which sizes its listener storage.
        super(bindingComponent, root, localFieldCount);
        this.clBaseInfo = clBaseInfo;
        this.clPayInfo = clPayInfo;
        this.clUserNum = clUserNum;
        this.headView = headView;
        this.ivVersion = ivVersion;
        this.versionInfoButton = versionInfoButton;
        this.closeButton = closeButton;
        this.peopleLabel = peopleLabel;
        this.spaceLabel = spaceLabel;
        this.textView15 = textView15;
        this.textView43 = textView43;
        this.nameInput = nameInput;
        this.textView441 = textView441;
        this.ownerInput = ownerInput;
        this.textView451 = textView451;
        this.textView46 = textView46;
        this.descriptionView = descriptionView;
        this.tvRemarkName = tvRemarkName;
        this.typeInput = typeInput;
        this.versionInput = versionInput;
        this.idCodeInput = idCodeInput;
        this.textView511 = textView511;
        this.createTimeView = createTimeView;
        this.expireInput = expireInput;
        this.textview1471 = textview1471;
        this.toolbarBinding = toolbarBinding;
        this.tv15 = tv15;
        this.statusInput = statusInput;
        this.tvSpaceSummary = tvSpaceSummary;
        this.peopleValue = peopleValue;
        this.spaceValue = spaceValue;
        this.expireView = expireView;
        this.tvPeopleSummary = tvPeopleSummary;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * Abstract so the subclass can store the model, mark its own dirty state and request a rebind.
     */
    public abstract void setViewModel(@Nullable OrgInfoViewModel viewModel);

    @Nullable
    public OrgInfoViewModel getViewModel() {
        // May return null before a view model is set or after null is set.
        return viewModel;
    }
}
