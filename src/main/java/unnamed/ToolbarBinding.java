/*
 * Holds typed references to the views of the toolbar layout plus a bindable ToolbarViewModel, and
 * offers static factories that inflate the layout or bind a view already inflated from it. The
 * constructor stores each view once. The view model is read through getToolbarViewModel and set
 * through the abstract setToolbarViewModel. Convenience factories add DataBindingUtil's default
 * component and delegate to deprecated overloads, which call ViewDataBinding with R.layout.toolbar
 * and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * Abstract, so instances come from the bind and inflate factories below, which obtain the concrete
 * subclass through ViewDataBinding.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView fifthIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView filterIcon;

    @androidx.annotation.NonNull
    public final ImageView firstIcon;

    @androidx.annotation.NonNull
    public final TextView headerText;

    @androidx.annotation.NonNull
    public final TextView itemText;

    @androidx.annotation.NonNull
    public final ImageView menuIcon;

    @androidx.annotation.NonNull
    public final ImageView newDirIcon;

    @androidx.annotation.NonNull
    public final ImageView newProjectIcon;

    @androidx.annotation.NonNull
    public final TextView noteText;

    @androidx.annotation.NonNull
    public final TextView orgNameText;

    @androidx.annotation.NonNull
    public final TextView orgRemarkText;

    @androidx.annotation.NonNull
    public final ConstraintLayout orgNameLayout;

    @androidx.annotation.NonNull
    public final TextView orgText;

    /**
     * Separate from the binding's own root passed as _root; each is set from its own constructor
     * argument.
     */
    @androidx.annotation.NonNull
    public final View rootView;

    @androidx.annotation.NonNull
    public final ImageView searchAllIcon;

    @androidx.annotation.NonNull
    public final ImageView searchIcon;

    @androidx.annotation.NonNull
    public final ImageView secondIcon;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ImageView seventhIcon;

    @androidx.annotation.NonNull
    public final ImageView shareCodeIcon;

    @androidx.annotation.NonNull
    public final ImageView shareLinkIcon;

    @androidx.annotation.NonNull
    public final ConstraintLayout toolbarTitleLayout;

    @androidx.annotation.NonNull
    public final ImageView sharedAllIcon;

    @androidx.annotation.NonNull
    public final ImageView sixthIcon;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final ImageView thirdIcon;

    @androidx.annotation.NonNull
    public final TextView remarkTitleText;

    @androidx.annotation.NonNull
    public final ImageView fourthIcon;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView countText;

    @androidx.annotation.NonNull
    public final TextView toolbarTitleText;

    @Bindable
    protected ToolbarViewModel toolbarViewModel;

    /**
     * The views arrive in a fixed positional order that differs from the field declaration order,
     * so callers must match this parameter list exactly. Swapping two arguments of the same type,
     * such as firstIcon and secondIcon, would still compile but store the wrong views.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout orgNameLayout, ConstraintLayout toolbarTitleLayout, ConstraintLayout contentLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView searchAllIcon, ImageView sharedAllIcon, ImageView filterIcon, ImageView menuIcon, ImageView newDirIcon, ImageView newProjectIcon, ImageView searchIcon, ImageView shareCodeIcon, ImageView shareLinkIcon, View divider, TextView headerText, TextView subtitleText, TextView orgText, TextView orgNameText, TextView countText, TextView itemText, TextView noteText, TextView toolbarTitleText, Toolbar toolbar, TextView orgRemarkText, TextView remarkTitleText, View rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orgNameLayout = orgNameLayout;
        this.toolbarTitleLayout = toolbarTitleLayout;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.searchAllIcon = searchAllIcon;
        this.sharedAllIcon = sharedAllIcon;
        this.filterIcon = filterIcon;
        this.menuIcon = menuIcon;
        this.newDirIcon = newDirIcon;
        this.newProjectIcon = newProjectIcon;
        this.searchIcon = searchIcon;
        this.shareCodeIcon = shareCodeIcon;
        this.shareLinkIcon = shareLinkIcon;
        this.divider = divider;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.orgText = orgText;
        this.orgNameText = orgNameText;
        this.countText = countText;
        this.itemText = itemText;
        this.noteText = noteText;
        this.toolbarTitleText = toolbarTitleText;
        this.toolbar = toolbar;
        this.orgRemarkText = orgRemarkText;
        this.remarkTitleText = remarkTitleText;
        this.rootView = rootView;
    }

    /**
     * Binds a view already inflated from R.layout.toolbar, using the default component.
     */
    public static ToolbarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the toolbarViewModel field, which is null before anything assigns it.
     */
    @androidx.annotation.Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return toolbarViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated views
     * are added to root.
     */
    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so storing the model and any view updates belong to the concrete subclass; the
     * argument may be null.
     */
    public abstract void setToolbarViewModel(@androidx.annotation.Nullable ToolbarViewModel toolbarViewModel);

    @Deprecated
    public static ToolbarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes ViewDataBinding returns a ToolbarBinding for this layout; a null
        // component is allowed.
        return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.toolbar);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false means no parent supplies layout parameters, and
        // the root view is returned detached.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }
}
