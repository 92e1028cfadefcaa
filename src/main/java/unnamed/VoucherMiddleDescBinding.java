/*
 * Holds typed references to the views of one inflated voucher description layout, plus a bindable
 * view model. All static inflate and bind methods end in ViewDataBinding with the same layout
 * resource, passing either a given binding component or DataBindingUtil's default one. The
 * constructor stores each view once in a final field. A concrete subclass must implement
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.VoucherMiddleDescViewModel;

public abstract class VoucherMiddleDescBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked non-null, and each is assigned exactly once in the
     * constructor from its argument position.
     */
    @NonNull
    public final ConstraintLayout backgroundLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView clearWatermarkText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView closeTipsImage;
    @NonNull
    public final ImageView docImage;
    @NonNull
    public final TextView docNameText;
    @NonNull
    public final ImageView topArrowImage;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView newGroupButton;
    @NonNull
    public final ImageView picDocImage;
    @NonNull
    public final TextView reNameText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final Group tipsGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView title1Text;
    @NonNull
    public final TextView title2Text;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final TextView vouchDeleteText;
    @NonNull
    public final TextView vouchPdfSetText;
    @NonNull
    public final TextView vouchPicText;
    @NonNull
    public final TextView vouchSendSessionText;
    /**
     * The constructor never assigns this field, so it stays null until a subclass stores a model.
     */
    @Bindable
    protected VoucherMiddleDescViewModel viewModel;

    /**
     * Views are stored by argument position, not by name: for example overFinish becomes
     * newGroupButton, and view112, view115 and view117 become the first, second and third
     * dividers. A caller must pass the views in this exact order.
     */
    protected VoucherMiddleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout bg, NestedScrollView bg2, ConstraintLayout bg3,
                                       ConstraintLayout bg4, TextView clearWatermark, ImageView close,
                                       ImageView closetips, ImageView docImg, TextView docName, ImageView ivTopArrow,
                                       TextView location, TextView more, TextView overFinish, ImageView picDocImg,
                                       TextView reName, TextView rightTxt, TextView size, Group tips, TextView title,
                                       TextView title1, TextView title2, TextView tvPath, View view112,
                                       View view115, View view117, TextView vouchDelete, TextView vouchPdfSet,
                                       TextView vouchPic, TextView vouchSendSession) {
        // The superclass records the binding component, the root view and the count of observed
        // local fields, and Java requires this call to come before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = bg;
        this.scrollView = bg2;
        this.headerLayout = bg3;
        this.footerLayout = bg4;
        this.clearWatermarkText = clearWatermark;
        this.closeButton = close;
        this.closeTipsImage = closetips;
        this.docImage = docImg;
        this.docNameText = docName;
        this.topArrowImage = ivTopArrow;
        this.locationText = location;
        this.moreText = more;
        // The field name differs from its argument, so the field is tied to this position rather
        // than to the argument's name.
        this.newGroupButton = overFinish;
        this.picDocImage = picDocImg;
        this.reNameText = reName;
        this.rightText = rightTxt;
        this.sizeText = size;
        this.tipsGroup = tips;
        this.titleText = title;
        this.title1Text = title1;
        this.title2Text = title2;
        this.pathText = tvPath;
        // The dividers are numbered by their order here, not by the numbers in their argument
        // names.
        this.firstDivider = view112;
        this.secondDivider = view115;
        this.thirdDivider = view117;
        this.vouchDeleteText = vouchDelete;
        this.vouchPdfSetText = vouchPdfSet;
        this.vouchPicText = vouchPic;
        this.vouchSendSessionText = vouchSendSession;
    }

    /**
     * The parameter is nullable, so passing null is allowed and clears the model.
     */
    public abstract void setViewModel(@Nullable VoucherMiddleDescViewModel viewModel);

    @Nullable
    public VoucherMiddleDescViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static VoucherMiddleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with DataBindingUtil's default
        // component, so every inflation path shares one layout id and one cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoucherMiddleDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the overload that inflates with no parent and with attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VoucherMiddleDescBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default binding component, instead of
        // creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherMiddleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast relies on that
        // layout resource being the one this binding class describes.
        return (VoucherMiddleDescBinding) ViewDataBinding.inflateInternal(inflater,
                com.renraren.saas_cloud.R.layout.activity_voucher_middle_desc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VoucherMiddleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, but with a null root and attachToRoot false, so the new
        // views are not added to any parent.
        return (VoucherMiddleDescBinding) ViewDataBinding.inflateInternal(inflater,
                com.renraren.saas_cloud.R.layout.activity_voucher_middle_desc, null, false, component);
    }

    @Deprecated
    public static VoucherMiddleDescBinding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order: the component comes first, then the view, then the layout id
        // whose binding the view must match.
        return (VoucherMiddleDescBinding) ViewDataBinding.bind(component, view,
                com.renraren.saas_cloud.R.layout.activity_voucher_middle_desc);
    }
}
