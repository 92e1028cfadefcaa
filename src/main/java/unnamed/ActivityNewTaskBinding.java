/*
 * Holds final references to the task layout's views, a child toolbar binding and a bindable
 * NewTaskViewModel slot. Every view is passed in once through the protected constructor, which
 * forwards localFieldCount to ViewDataBinding. setViewModel is abstract, so storing the model and
 * rebinding are left to the subclass. getViewModel returns the protected field, which is null
 * until it is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.ShowAllTextView;
import com.renraren.investmentmanager.viewmodel.NewTaskViewModel;

/**
 * The views of R.layout.activity_new_task that its screen and binding read, and its viewModel.
 */
public abstract class ActivityNewTaskBinding extends ViewDataBinding {
    /**
     * A ShowAllTextView from the app's ui package rather than a platform widget type, so its own
     * methods can be called directly.
     */
    @NonNull
    public final ShowAllTextView tvDraftContent;
    @NonNull
    public final TextView hintContent;
    @NonNull
    public final ImageView ivAddCopyUser;
    @NonNull
    public final ImageView ivAddUser;
    @NonNull
    public final ImageView contentActionView;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView remindHintView;
    @NonNull
    public final ImageView ivImg;
    /**
     * ivImg, ivImg1 and ivImg2 are three separate ImageViews of the same type, so callers must
     * pick the right one by field.
     */
    @NonNull
    public final ImageView ivImg1;
    @NonNull
    public final ImageView ivImg2;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final LinearLayout startTimeLayout;
    @NonNull
    public final LinearLayout endTimeLayout;
    /**
     * ll1 is a ConstraintLayout despite its prefix, as are remindLayout, priorityLayout,
     * contentLayout, llContent and projectLayout.
     */
    @NonNull
    public final ConstraintLayout ll1;
    @NonNull
    public final ConstraintLayout remindLayout;
    @NonNull
    public final ConstraintLayout priorityLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final LinearLayout llCopiers;
    @NonNull
    public final LinearLayout copyMemberLayout;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final LinearLayout llExecutors;
    @NonNull
    public final ConstraintLayout projectLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The only EditText among these fields.
     */
    @NonNull
    public final EditText etTaskContent;
    /**
     * A child binding rather than a view; the included toolbar's views and model are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView priorityText;
    /**
     * view3 and view7 are LinearLayouts and view77 is an ImageView, whatever their names.
     */
    @NonNull
    public final LinearLayout view3;
    @NonNull
    public final LinearLayout view7;
    @NonNull
    public final ImageView view77;

    @Bindable
    protected NewTaskViewModel viewModel;

    /**
     * Arguments are positional, and many share a type: eleven ImageViews, eight TextViews, eight
     * LinearLayouts and six ConstraintLayouts. Swapping a pair would still compile and then bind
     * the wrong widget to a field.
     */
    protected ActivityNewTaskBinding(Object bindingComponent, View root, int localFieldCount,
                ShowAllTextView tvDraftContent, TextView hintContent, ImageView ivAddCopyUser, ImageView ivAddUser,
                ImageView contentActionView, ImageView ivContent, ImageView remindHintView, ImageView ivImg,
                ImageView ivImg1, ImageView ivImg2, ImageView ivLevel, ImageView ivTime, LinearLayout startTimeLayout,
                LinearLayout endTimeLayout, ConstraintLayout ll1, ConstraintLayout remindLayout,
                ConstraintLayout priorityLayout, ConstraintLayout contentLayout, ConstraintLayout llContent,
                LinearLayout llCopiers, LinearLayout copyMemberLayout, LinearLayout memberLayout,
                LinearLayout llExecutors, ConstraintLayout projectLayout, ScrollView scrollView,
                EditText etTaskContent, ToolbarBinding toolbar, TextView tv1, TextView tv2, TextView tvContent,
                TextView tvLevel, TextView projectNameText, TextView tvRemind, TextView priorityText,
                LinearLayout view3, LinearLayout view7, ImageView view77) {
        super(bindingComponent, root, localFieldCount);
        this.tvDraftContent = tvDraftContent;
        this.hintContent = hintContent;
        this.ivAddCopyUser = ivAddCopyUser;
        this.ivAddUser = ivAddUser;
        this.contentActionView = contentActionView;
        this.ivContent = ivContent;
        this.remindHintView = remindHintView;
        this.ivImg = ivImg;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivLevel = ivLevel;
        this.ivTime = ivTime;
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.ll1 = ll1;
        this.remindLayout = remindLayout;
        this.priorityLayout = priorityLayout;
        this.contentLayout = contentLayout;
        this.llContent = llContent;
        this.llCopiers = llCopiers;
        this.copyMemberLayout = copyMemberLayout;
        this.memberLayout = memberLayout;
        this.llExecutors = llExecutors;
        this.projectLayout = projectLayout;
        this.scrollView = scrollView;
        this.etTaskContent = etTaskContent;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.projectNameText = projectNameText;
        this.tvRemind = tvRemind;
        this.priorityText = priorityText;
        this.view3 = view3;
        this.view7 = view7;
        this.view77 = view77;
    }

    public abstract void setViewModel(@Nullable NewTaskViewModel viewModel);

    /**
     * Returns the model last stored in the protected field, or null if none was assigned.
     */
    @Nullable
    public NewTaskViewModel getViewModel() {
        return viewModel;
    }
}
