/*
 * Keeps the user-info screen's views, a nested toolbar binding and the view model for a
 * data-binding subclass, which supplies each of them once through the constructor and implements
 * setViewModel. The email, mobile and department containers and the head view are exposed as
 * public finals. Only viewModel changes after construction.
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

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.UserInfoViewModel;

/**
 * The views of R.layout.activity_user_info that its screen reads, and its viewModel.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emailContainer;
    @NonNull
    public final ConstraintLayout mobileContainer;
    /**
     * A custom view type, so the head picture's API is the one HeadPortraitView defines, not
     * ImageView's.
     */
    @NonNull
    public final HeadPortraitView headView;
    @NonNull
    public final ImageView ivMore1;
    @NonNull
    public final ImageView callMobileImage;
    @NonNull
    public final LinearLayout linearLayout18;
    @NonNull
    public final LinearLayout companyLayout;
    @NonNull
    public final ConstraintLayout deptContainer;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView65;
    /**
     * Nested binding for the included toolbar, reached as a binding rather than a view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final View view60;

    @Bindable
    protected UserInfoViewModel viewModel;

    /**
     * Fourteen arguments after localFieldCount are stored by position. Swapping two of one type,
     * such as the three ConstraintLayouts, compiles but binds the wrong views.
     */
    protected UserInfoBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout emailContainer, ConstraintLayout mobileContainer, HeadPortraitView headView, ImageView ivMore1, ImageView callMobileImage, LinearLayout linearLayout18, LinearLayout companyLayout, ConstraintLayout deptContainer, LinearLayout nameLayout, TextView textView64, TextView textView65, ToolbarBinding toolbar, TextView actionButton, View view60) {
        super(bindingComponent, root, localFieldCount);
        this.emailContainer = emailContainer;
        this.mobileContainer = mobileContainer;
        this.headView = headView;
        this.ivMore1 = ivMore1;
        this.callMobileImage = callMobileImage;
        this.linearLayout18 = linearLayout18;
        this.companyLayout = companyLayout;
        this.deptContainer = deptContainer;
        this.nameLayout = nameLayout;
        this.textView64 = textView64;
        this.textView65 = textView65;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.view60 = view60;
    }

    /**
     * Abstract so the subclass handles storing and rebinding; getViewModel returns the protected
     * field, which is null until assigned.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return viewModel;
    }
}
