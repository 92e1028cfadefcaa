/*
 * Gives typed access to the activity_paper_pick layout's content frame, horizontally scrolling
 * navigation strip, its LinearLayout and the toolbar, together with a PaperPickViewModel. Every
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id
 * and casts the result. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The view model setter is abstract, so subclasses decide
 * how viewModel is filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.PaperPickViewModel;
import com.renraren.saas_cloud.R;

public abstract class PaperPickBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    /**
     * The scroll container around llDeptNav.
     */
    @NonNull
    public final HorizontalScrollView hsvNav;
    @NonNull
    public final LinearLayout llDeptNav;
    @Bindable
    protected PaperPickViewModel viewModel;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Views are assigned by position, in the same order as the layout's binding supplies them.
     */
    protected PaperPickBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, HorizontalScrollView hsvNav, LinearLayout llDeptNav, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.hsvNav = hsvNav;
        this.llDeptNav = llDeptNav;
        this.toolbar = toolbar;
    }

    public static PaperPickBinding bind(@NonNull View view) {
        // Binds an already inflated activity_paper_pick view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaperPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PaperPickViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static PaperPickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for activity_paper_pick is this class.
        return (PaperPickBinding) ViewDataBinding.bind(component, view, R.layout.activity_paper_pick);
    }

    @Deprecated
    @NonNull
    public static PaperPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PaperPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_pick, root, attachToRoot, component);
    }

    @NonNull
    public static PaperPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaperPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated root is detached, and its layout params are not
        // resolved against a parent.
        return (PaperPickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_paper_pick, null, false, component);
    }

    public abstract void setViewModel(@Nullable PaperPickViewModel paperPickViewModel);
}
