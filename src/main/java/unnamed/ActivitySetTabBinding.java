/*
 * Data binding for the activity_set_tab layout: it holds the views the layout exposes plus a
 * bindable view model. Its static bind and inflate factories all end in ViewDataBinding calls
 * keyed by R.layout.activity_set_tab. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the actual
 * lookup or inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SetTabViewModel;
import com.renraren.saas_cloud.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class ActivitySetTabBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView bottomTab;
    @androidx.annotation.NonNull
    public final TextView finish;

    @androidx.annotation.NonNull
    public final TextView preTab;

    @androidx.annotation.NonNull
    public final SwipeMenuRecyclerView rvList;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final LinearLayout tl1Layout;
    @androidx.annotation.NonNull
    public final View dividerView;
    /**
     * Read by getViewModel; setViewModel is abstract, so storing a new model and triggering
     * rebinding belong to the concrete subclass.
     */
    @androidx.databinding.Bindable
    protected SetTabViewModel viewModel;

    /**
     * The views arrive already found in the inflated layout and are stored as they are;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ActivitySetTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomTab
        , TextView finish
        , TextView preTab
        , SwipeMenuRecyclerView rvList
        , TextView title
        , LinearLayout tl1Layout
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTab = bottomTab;
        this.finish = finish;
        this.preTab = preTab;
        this.rvList = rvList;
        this.title = title;
        this.tl1Layout = tl1Layout;
        this.dividerView = dividerView;
    }

    public static ActivitySetTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivitySetTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@androidx.annotation.Nullable SetTabViewModel viewModel);

    @androidx.annotation.Nullable
    public SetTabViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ActivitySetTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Fetches or creates the binding for a view inflated from activity_set_tab; a binding of
        // another type would fail this cast with ClassCastException.
        return (ActivitySetTabBinding) ViewDataBinding.bind(component, view, R.layout.activity_set_tab);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySetTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The inflated root is added to root only when attachToRoot is true, and root may be null.
        return (ActivitySetTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_tab, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivitySetTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySetTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ActivitySetTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_tab, null, false, component);
    }
}
