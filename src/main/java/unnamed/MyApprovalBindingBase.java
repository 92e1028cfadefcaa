/*
 * Abstract data-binding base for a layout with a title row (LinearLayout, TextView, ImageView), a
 * SlidingTabLayout and a ViewPager, plus a MyApprovalViewModel variable. A subclass hands the five
 * views to the constructor, which keeps them in public final fields, and implements setViewModel.
 * getViewModel only reads the protected viewModel field, which stays null until something writes
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.MyApprovalViewModel;

/**
 * The views of R.layout.activity_my_approval that its screen reads, and its viewModel.
 */
public abstract class MyApprovalBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected MyApprovalViewModel viewModel;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, where
     * localFieldCount sets how many observable slots the subclass may register.
     */
    protected MyApprovalBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout titleLayout, TextView tvTitle, ImageView ivArrow, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.ivArrow = ivArrow;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyApprovalViewModel viewModel);

    @Nullable
    public MyApprovalViewModel getViewModel() {
        return viewModel;
    }
}
