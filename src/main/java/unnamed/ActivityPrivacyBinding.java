/*
 * Declares the data-binding class for the privacy screen layout, exposing its toolbar binding, a
 * Tencent WebView and a bindable PrivacyViewModel. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.actiivty_privacy.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setViewModel, which is expected to store the model in the protected field that
 * getViewModel returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.PrivacyViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @androidx.databinding.Bindable
    protected PrivacyViewModel viewModel;

    @androidx.annotation.NonNull
    public final ToolbarBinding toolbar;
    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * The subclass passes in the toolbar and webView it found in the layout, so both final fields
     * are set once at construction.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PrivacyViewModel viewModel);

    @androidx.annotation.Nullable
    public PrivacyViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityPrivacyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view's layout is R.layout.actiivty_privacy.
        return (ActivityPrivacyBinding) ViewDataBinding.bind(component, view, R.layout.actiivty_privacy);
    }

    @androidx.annotation.NonNull
    public static ActivityPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // This overload passes a null parent and attachToRoot false, so the returned root view is
        // not attached to any parent.
        return (ActivityPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_privacy, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ActivityPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actiivty_privacy, root, attachToRoot, component);
    }
}
