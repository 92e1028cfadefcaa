/*
 * Abstract data-binding class for the activity_new_financing_client layout, which exposes a scroll
 * view, an included toolbar binding and a divider view, plus a bindable
 * NewFinancingClientViewModel. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout. When no component is
 * given, DataBindingUtil's default component is used, and the result is cast to this type.
 * setViewModel is left abstract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.NewFinancingClientViewModel;
import com.renraren.saas_cloud.R;

public abstract class NewFinancingClientBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected NewFinancingClientViewModel viewModel;

    /**
     * Parameters run scrollView, toolbar, divider, which differs from the field declaration order,
     * so positional calls must follow this signature.
     */
    protected NewFinancingClientBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, ToolbarBinding toolbar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;

        this.toolbar = toolbar;

        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable NewFinancingClientViewModel viewModel);

    @Nullable
    public NewFinancingClientViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static NewFinancingClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewFinancingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return (NewFinancingClientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_financing_client, null, false, component);
    }

    @NonNull
    public static NewFinancingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewFinancingClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewFinancingClientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_financing_client, root, attachToRoot, component);
    }

    public static NewFinancingClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewFinancingClientBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists from this layout instead of inflating a new one, and
        // casts the result to this type.
        return (NewFinancingClientBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_financing_client);
    }
}
