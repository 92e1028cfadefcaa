/*
 * Holds typed references to the views of the item_individual_user layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each
 * convenience overload fills in DataBindingUtil's default binding component and delegates to a
 * deprecated overload that takes an explicit component. That overload calls ViewDataBinding and
 * casts the result to this type. The five view fields are set once in the constructor and never
 * reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.saas_cloud.R;

public abstract class IndividualUserItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final HeadPortraitView headPortrait;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ImageView onIcon;

    @androidx.annotation.NonNull
    public final TextView projectName;

    @androidx.annotation.NonNull
    public final TextView projectType;

    /**
     * Stores the views found in the layout; the component, the root and _localFieldCount are
     * passed straight to ViewDataBinding.
     */
    protected IndividualUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadPortraitView headPortrait, ImageView onIcon, TextView projectName, TextView projectType, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headPortrait = headPortrait;
        this.onIcon = onIcon;
        this.projectName = projectName;
        this.projectType = projectType;
        this.divider = divider;
    }

    /**
     * Binds a view already inflated from item_individual_user rather than inflating a new one.
     */
    public static IndividualUserItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated views are not
     * added to it; with true they are added to root.
     */
    @androidx.annotation.NonNull
    public static IndividualUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndividualUserItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (IndividualUserItemBinding) ViewDataBinding.bind(component, view, R.layout.item_individual_user);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IndividualUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (IndividualUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_individual_user, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static IndividualUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IndividualUserItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent and the
        // caller must add it to a hierarchy.
        return (IndividualUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_individual_user, null, false, component);
    }
}
