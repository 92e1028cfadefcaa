/*
 * Exposes twenty-three views from an inflated layout: four ImageViews, two LinearLayouts, a
 * ConstraintLayout, an EllipsizeTextView and fifteen TextViews, plus a bindable viewModel. Unlike
 * most layouts here, it holds no toolbar binding. A concrete subclass passes every view to the
 * constructor once and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.ProjectSetViewModel;

/**
 * The views of R.layout.activity_project_setting that its screen and binding read, and its viewModel.
 */
public abstract class ActivityProjectSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView annulIcon;
    @NonNull
    public final ImageView copyCodeIcon;
    /**
     * Declared as an ImageView whatever its name says, so code that uses it gets ImageView
     * methods.
     */
    @NonNull
    public final ImageView remarkNameItem;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final LinearLayout intermediaryLayout;
    @NonNull
    public final LinearLayout seeUserLayout;
    @NonNull
    public final TextView annulText;
    @NonNull
    public final TextView copyCodeText;
    @NonNull
    public final ConstraintLayout companyModuleItem;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView projectCodeText;
    @NonNull
    public final TextView textView1;
    /**
     * Typed as EllipsizeTextView rather than TextView, so that class's own methods are reachable
     * without a cast.
     */
    @NonNull
    public final EllipsizeTextView projectNameText;
    @NonNull
    public final TextView editVerifyText;
    @NonNull
    public final TextView projectInfoText;
    @NonNull
    public final TextView projectStateText;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView companyModuleLine;
    @NonNull
    public final TextView projectTimeText;
    @NonNull
    public final TextView remarkLabelText;
    @NonNull
    public final TextView remarkNameText;
    @NonNull
    public final TextView verifyPasswordText;

    @Bindable
    protected ProjectSetViewModel viewModel;

    /**
     * The twenty-three views must come in exactly this order. Fifteen share the TextView type and
     * four the ImageView type, so a misordered subclass call still compiles but wires the wrong
     * views.
     */
    protected ActivityProjectSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView annulIcon,
                ImageView copyCodeIcon, ImageView remarkNameItem, ImageView ivTime, LinearLayout intermediaryLayout,
                LinearLayout seeUserLayout, TextView annulText, TextView copyCodeText,
                ConstraintLayout companyModuleItem, TextView deleteText, TextView projectCodeText, TextView textView1,
                EllipsizeTextView projectNameText, TextView editVerifyText, TextView projectInfoText,
                TextView projectStateText, TextView titleTv, TextView tv1, TextView companyModuleLine,
                TextView projectTimeText, TextView remarkLabelText, TextView remarkNameText,
                TextView verifyPasswordText) {
        // Fields are set only after super returns. None is read during construction, so the order
        // of the assignments below does not matter.
        super(bindingComponent, root, localFieldCount);
        this.annulIcon = annulIcon;
        this.copyCodeIcon = copyCodeIcon;
        this.remarkNameItem = remarkNameItem;
        this.ivTime = ivTime;
        this.intermediaryLayout = intermediaryLayout;
        this.seeUserLayout = seeUserLayout;
        this.annulText = annulText;
        this.copyCodeText = copyCodeText;
        this.companyModuleItem = companyModuleItem;
        this.deleteText = deleteText;
        this.projectCodeText = projectCodeText;
        this.textView1 = textView1;
        this.projectNameText = projectNameText;
        this.editVerifyText = editVerifyText;
        this.projectInfoText = projectInfoText;
        this.projectStateText = projectStateText;
        this.titleTv = titleTv;
        this.tv1 = tv1;
        this.companyModuleLine = companyModuleLine;
        this.projectTimeText = projectTimeText;
        this.remarkLabelText = remarkLabelText;
        this.remarkNameText = remarkNameText;
        this.verifyPasswordText = verifyPasswordText;
    }

    public abstract void setViewModel(@Nullable ProjectSetViewModel viewModel);

    @Nullable
    public ProjectSetViewModel getViewModel() {
        // Returns the last stored model without synchronization, or null before one is stored.
        return viewModel;
    }
}
