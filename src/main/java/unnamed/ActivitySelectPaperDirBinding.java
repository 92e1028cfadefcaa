/*
 * Declares every view of the select-paper-dir layout that its screen or subclass uses, including
 * two Groups, a Guideline and the included toolbar binding, plus a SelectPaperDirViewModel. All
 * references are fixed through the constructor, and a subclass's setViewModel decides how the
 * model reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SelectPaperDirViewModel;

/**
 * The views of R.layout.activity_select_paper_dir that its screen and binding read, and its viewModel.
 */
public abstract class ActivitySelectPaperDirBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout deptContent;
    @NonNull
    public final Group gpInPaper;
    @NonNull
    public final Group gpSelectPaper;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final HorizontalScrollView hsvNav;
    @NonNull
    public final ImageView newDirView;
    @NonNull
    public final LinearLayout llDeptNav;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView financingView;
    @NonNull
    public final TextView firstSureView;
    @NonNull
    public final TextView secondSureView;
    @NonNull
    public final View selectView;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    /**
     * Holds the model last given to setViewModel; getViewModel returns it.
     */
    @Bindable
    protected SelectPaperDirViewModel viewModel;

    /**
     * Parameters map one-to-one onto the final fields in declaration order. localFieldCount goes
     * to ViewDataBinding and sets how many observables the subclass can register.
     */
    protected ActivitySelectPaperDirBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout deptContent,
                Group gpInPaper, Group gpSelectPaper, Guideline guideline2, HorizontalScrollView hsvNav,
                ImageView newDirView, LinearLayout llDeptNav, ToolbarBinding toolbarBinding, TextView confirmView,
                TextView financingView, TextView firstSureView, TextView secondSureView, View selectView, View view30,
                View view31) {
        super(bindingComponent, root, localFieldCount);
        this.deptContent = deptContent;
        this.gpInPaper = gpInPaper;
        this.gpSelectPaper = gpSelectPaper;
        this.guideline2 = guideline2;
        this.hsvNav = hsvNav;
        this.newDirView = newDirView;
        this.llDeptNav = llDeptNav;
        this.toolbarBinding = toolbarBinding;
        this.confirmView = confirmView;
        this.financingView = financingView;
        this.firstSureView = firstSureView;
        this.secondSureView = secondSureView;
        this.selectView = selectView;
        this.view30 = view30;
        this.view31 = view31;
    }

    /**
     * Left to the subclass, which owns the dirty-flag handling and view updates.
     */
    public abstract void setViewModel(@Nullable SelectPaperDirViewModel viewModel);

    /**
     * null until a subclass's setViewModel stores a model.
     */
    @Nullable
    public SelectPaperDirViewModel getViewModel() {
        return viewModel;
    }
}
