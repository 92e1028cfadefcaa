/*
 * Gives typed access to the views of the activity_new_log layout and to a NewLogViewModel, built
 * on ViewDataBinding. The static bind and inflate overloads pass that layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor stores the given views, and
 * setViewModel is left abstract for a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.NewLogViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewLogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCustomView;
    @NonNull
    public final LinearLayout llProject;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final RecyclerView rvTemplateList;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final NestedScrollView svLayout;
    /**
     * Null until a subclass sets it through setViewModel. getViewModel returns it as it is.
     */
    @Bindable
    protected NewLogViewModel viewModel;
    /**
     * This is a nested binding for the included toolbar, not a View.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final View viewFirst;

    /**
     * Views are matched by position. The view1 argument becomes viewFirst, so keep the order when
     * changing the signature.
     */
    protected NewLogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCustomView, LinearLayout llProject, LinearLayout llRoot, ImageView rightArrow, RecyclerView rvTemplateList, SmartRefreshLayout srlLayout, NestedScrollView svLayout, ToolbarBinding toolbar, TextView tvCreate, TextView tvProjectName, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCustomView = llCustomView;
        this.llProject = llProject;
        this.llRoot = llRoot;
        this.rightArrow = rightArrow;
        this.rvTemplateList = rvTemplateList;
        this.srlLayout = srlLayout;
        this.svLayout = svLayout;
        this.toolbar = toolbar;
        this.tvCreate = tvCreate;
        this.tvProjectName = tvProjectName;
        this.viewFirst = view1;
    }

    public static NewLogBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from activity_new_log, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NewLogViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static NewLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for activity_new_log being this class.
        return (NewLogBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_log);
    }

    @Deprecated
    @NonNull
    public static NewLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_log, root, attachToRoot, component);
    }

    @NonNull
    public static NewLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root is not attached and its layout params are
        // not resolved against a parent.
        return (NewLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_log, null, false, component);
    }

    /**
     * Subclasses implement this, and a null view model is accepted.
     */
    public abstract void setViewModel(@Nullable NewLogViewModel newLogViewModel);
}
