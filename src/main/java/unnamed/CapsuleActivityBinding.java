/*
 * Holds the views of the activity_capsule layout, a FrameLayout and an included toolbar, together
 * with the MeetingActivityViewModel bound to it. The inflate and bind overloads mirror each other.
 * Each forwards to ViewDataBinding's inflateInternal or bind with the layout id and the default
 * component, unless the caller passes a component. The generated subclass implements setViewModel
 * and calls the protected constructor with views already found in the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.MeetingActivityViewModel;
import com.renraren.saas_cloud.R;

public abstract class CapsuleActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    /**
     * Nested binding of the included toolbar; its views are reached through that binding's own
     * fields, not through this class.
     */
    @androidx.annotation.NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until setViewModel runs; Bindable lets the library notify observers when it changes.
     */
    @Bindable
    protected MeetingActivityViewModel viewModel;

    protected CapsuleActivityBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frameLayout,
            ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the generated subclass, which stores the model and schedules the layout's
     * binding expressions to be evaluated again.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable MeetingActivityViewModel viewModel);

    @androidx.annotation.Nullable
    public MeetingActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller must add the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static CapsuleActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CapsuleActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CapsuleActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (CapsuleActivityBinding) inflateInternal(inflater, R.layout.activity_capsule, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CapsuleActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CapsuleActivityBinding) inflateInternal(inflater, R.layout.activity_capsule, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_capsule instead of creating a new one.
     */
    public static CapsuleActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CapsuleActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (CapsuleActivityBinding) bind(component, view, R.layout.activity_capsule);
    }
}
