/*
 * Abstract binding for the project settings layout. The constructor copies nineteen view
 * references into final fields, taking them in parameter order. A subclass implements setViewModel
 * to store the ProjectSetViewModel that layout expressions read.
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

import com.renraren.investmentmanager.ui.SimpleProgressBar;
import com.renraren.investmentmanager.viewmodel.ProjectSetViewModel;

/**
 * The views of R.layout.activity_project_set_new that its screen and binding read, and its viewModel.
 */
public abstract class BaseProjectSetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clView6;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView projectInfoImage;
    @NonNull
    public final LinearLayout customerInfoLayout;
    @NonNull
    public final LinearLayout intermediaryLayout;
    @NonNull
    public final LinearLayout llProjectRemark;
    @NonNull
    public final LinearLayout llView9;
    /**
     * SimpleProgressBar is a custom view from the app's ui package; the binding only keeps the
     * reference.
     */
    @NonNull
    public final SimpleProgressBar taskProgressBar;
    @NonNull
    public final TextView copyCodeText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView editVerifyText;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView projectInfoText;
    /**
     * Here the toolbar is an IncludeToolbarBinding rather than the ToolbarBinding used by several
     * other bindings, so its inner views are reached through that binding's own fields.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final TextView projectStateText;
    @NonNull
    public final TextView projectTimeText;
    @NonNull
    public final TextView verifyPasswordText;

    @Bindable
    protected ProjectSetViewModel viewModel;

    /**
     * Many parameters share a type, so swapping two TextView or LinearLayout arguments still
     * compiles but binds the wrong views; the argument order must match the assignments below.
     */
    protected BaseProjectSetBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clView6,
                ImageView imageView10, ImageView projectInfoImage, LinearLayout customerInfoLayout,
                LinearLayout intermediaryLayout, LinearLayout llProjectRemark, LinearLayout llView9,
                SimpleProgressBar taskProgressBar, TextView copyCodeText, TextView deleteText, TextView textView12,
                TextView editVerifyText, TextView textView14, TextView projectInfoText, IncludeToolbarBinding toolbar,
                TextView projectNameText, TextView projectStateText, TextView projectTimeText,
                TextView verifyPasswordText) {
        // ViewDataBinding receives bindingComponent, root and localFieldCount unchanged; after
        // that, each field is set once from its parameter.
        super(bindingComponent, root, localFieldCount);
        this.clView6 = clView6;
        this.imageView10 = imageView10;
        this.projectInfoImage = projectInfoImage;
        this.customerInfoLayout = customerInfoLayout;
        this.intermediaryLayout = intermediaryLayout;
        this.llProjectRemark = llProjectRemark;
        this.llView9 = llView9;
        this.taskProgressBar = taskProgressBar;
        this.copyCodeText = copyCodeText;
        this.deleteText = deleteText;
        this.textView12 = textView12;
        this.editVerifyText = editVerifyText;
        this.textView14 = textView14;
        this.projectInfoText = projectInfoText;
        this.toolbar = toolbar;
        this.projectNameText = projectNameText;
        this.projectStateText = projectStateText;
        this.projectTimeText = projectTimeText;
        this.verifyPasswordText = verifyPasswordText;
    }

    public abstract void setViewModel(@Nullable ProjectSetViewModel viewModel);

    @Nullable
    public ProjectSetViewModel getViewModel() {
        return viewModel;
    }
}
