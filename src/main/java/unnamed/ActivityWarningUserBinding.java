/*
 * Abstract base for the warning-user screen's binding. It holds the layout's state frame, image,
 * list, included toolbar binding and content view, plus the @Bindable viewModel. The static bind
 * and inflate overloads pass R.layout.activity_warning_user to ViewDataBinding, which builds the
 * concrete binding, such as ActivityWarningUserBindingImpl, which implements setViewModel and
 * drives these fields. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;
import com.renraren.saas_cloud.R;

public abstract class ActivityWarningUserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected WarningUserViewModel viewModel;
    @NonNull
    public final View content;

    /**
     * Views arrive by position. content is a plain View, so swapping it with another view argument
     * still compiles but wires the wrong field.
     */
    protected ActivityWarningUserBinding(Object object, View view, int n, FrameLayout frameLayout, ImageView imageView,
                                  RecyclerView recyclerView, ToolbarBinding toolbarBinding, View view2) {
        super(object, view, n);
        this.stateLayout = frameLayout;
        this.image = imageView;
        this.list = recyclerView;
        this.toolbar = toolbarBinding;
        this.content = view2;
    }

    public static ActivityWarningUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWarningUserBinding bind(@NonNull View view, @Nullable Object object) {
        // The cast assumes the view is the root of an activity_warning_user layout.
        return (ActivityWarningUserBinding) ViewDataBinding.bind(object, view, R.layout.activity_warning_user);
    }

    @NonNull
    public static ActivityWarningUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // bl is attachToParent: when true, the inflated root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWarningUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (ActivityWarningUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_warning_user, viewGroup, bl, object);
    }

    @NonNull
    public static ActivityWarningUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWarningUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent and false, so the root is inflated unattached to any container.
        return (ActivityWarningUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_warning_user, null, false, object);
    }

    @Nullable
    public WarningUserViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable WarningUserViewModel var1);
}
