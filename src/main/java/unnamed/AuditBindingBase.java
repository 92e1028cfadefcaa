/*
 * Abstract binding for the related-audit layout that keeps a sliding tab strip, a toolbar binding
 * and a view pager. The constructor fills the three final fields, and subclasses implement
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.RelecanceAditAuditViewModel;

/**
 * The views of R.layout.activity_relecance_all_audit that its screen and binding read, and its
 * viewModel.
 */
public abstract class AuditBindingBase extends ViewDataBinding {
    /**
     * tabLayout and viewPager are separate fields, and this class does not link them, so any
     * pairing happens in code that uses the binding.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until setViewModel stores a model; getViewModel only returns this field.
     */
    @Bindable
    protected RelecanceAditAuditViewModel viewModel;

    protected AuditBindingBase(Object bindingComponent, View root, int localFieldCount, SlidingTabLayout tabLayout,
                ToolbarBinding toolbarBinding, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable RelecanceAditAuditViewModel viewModel);

    @Nullable
    public RelecanceAditAuditViewModel getViewModel() {
        return viewModel;
    }
}
