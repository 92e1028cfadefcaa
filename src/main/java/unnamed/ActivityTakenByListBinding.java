/*
 * Data binding for the activity_taken_by_list layout: the abstract class exposes each view the
 * layout declares as a final field, keeps a bindable TakenByListViewModel, and offers static bind
 * and inflate factories. The non-deprecated factories only fill in DataBindingUtil's default
 * component. The deprecated ones call ViewDataBinding with R.layout.activity_taken_by_list and
 * cast the result. Fields are set once in the constructor, so adding or removing a view means
 * changing the field list, the constructor parameters and the assignments together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.TakenByListViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because setViewModel has no body here; the layout-specific subclass supplies it.
 */
public abstract class ActivityTakenByListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout clView11;

    /**
     * Typed as the app's ClearEditText subclass rather than a platform widget.
     */
    @androidx.annotation.NonNull
    public final ClearEditText etSearchKey;

    @androidx.annotation.NonNull
    public final ConstraintLayout headLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView3;

    @androidx.annotation.NonNull
    public final ImageView imageView7;

    @androidx.annotation.NonNull
    public final ImageView imgAddPic;

    /**
     * Typed as a ConstraintLayout container despite the img prefix, so callers treat it as a view
     * group, not an image.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout imgDataNull;

    @androidx.annotation.NonNull
    public final ImageView imgDelete;

    @androidx.annotation.NonNull
    public final ImageView imgMerge;

    @androidx.annotation.NonNull
    public final ImageView imgReName;

    @androidx.annotation.NonNull
    public final ImageView imgSendSession;

    @androidx.annotation.NonNull
    public final ImageView imgUpload;

    @androidx.annotation.NonNull
    public final ImageView ivNetworkHintClose;

    @androidx.annotation.NonNull
    public final ImageView ivToTop;

    @androidx.annotation.NonNull
    public final LinearLayout llView4;

    @androidx.annotation.NonNull
    public final TextView repairVoucherGroup;

    /**
     * A plain androidx RecyclerView, unlike the swipe-menu list in the set-tab binding.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvList;

    /**
     * SmartRefreshLayout comes from the scwang refresh library, not from the platform.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout srlLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout stateCl;

    @androidx.annotation.NonNull
    public final TextView textView;
    @androidx.annotation.NonNull
    public final TextView textView130;

    /**
     * Binding of an included layout, not a View; the views inside that include are reached through
     * its own fields.
     */
    @androidx.annotation.NonNull
    public final CameraToolbarBinding toolbar;
    @androidx.annotation.NonNull
    public final TextView tvNetworkSet;
    @androidx.annotation.NonNull
    public final TextView tvTakePic;
    /**
     * view108, view13 and view98 are typed only as View, so no widget-specific methods are
     * available on them.
     */
    @androidx.annotation.NonNull
    public final View view108;
    @androidx.annotation.NonNull
    public final View view13;
    @androidx.annotation.NonNull
    public final View view98;
    @androidx.annotation.NonNull
    public final ConstraintLayout vouchAddPic;

    @androidx.annotation.NonNull
    public final ConstraintLayout vouchDelete;

    @androidx.annotation.NonNull
    public final ConstraintLayout vouchMerge;

    @androidx.annotation.NonNull
    public final ConstraintLayout vouchReName;

    @androidx.annotation.NonNull
    public final ConstraintLayout vouchSendDoc;

    @androidx.annotation.NonNull
    public final ConstraintLayout vouchSendSession;
    /**
     * Read by getViewModel; assignment and rebinding are done by the concrete setViewModel.
     */
    @androidx.databinding.Bindable
    protected TakenByListViewModel viewModel;

    /**
     * Arguments must come in exactly this order, since each is matched to a field by position;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityTakenByListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clView11
        , ClearEditText etSearchKey
        , ConstraintLayout headLayout
        , ImageView imageView3
        , ImageView imageView7
        , ImageView imgAddPic
        , ConstraintLayout imgDataNull
        , ImageView imgDelete
        , ImageView imgMerge
        , ImageView imgReName
        , ImageView imgSendSession
        , ImageView imgUpload
        , ImageView ivNetworkSetClose
        , ImageView ivToTop
        , LinearLayout llView4
        , TextView repairVoucherGroup
        , RecyclerView rvList
        , SmartRefreshLayout srlLayout
        , RelativeLayout stateCl
        , TextView textView
        , TextView textView130
        , CameraToolbarBinding toolbar
        , TextView tvNetworkSet
        , TextView tvTakePic
        , View view108
        , View view13
        , View view98
        , ConstraintLayout vouchAddPic
        , ConstraintLayout vouchDelete
        , ConstraintLayout vouchMerge
        , ConstraintLayout vouchReName
        , ConstraintLayout vouchSendDoc
        , ConstraintLayout vouchSendSession
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clView11 = clView11;
        this.etSearchKey = etSearchKey;
        this.headLayout = headLayout;
        this.imageView3 = imageView3;
        this.imageView7 = imageView7;
        this.imgAddPic = imgAddPic;
        this.imgDataNull = imgDataNull;
        this.imgDelete = imgDelete;
        this.imgMerge = imgMerge;
        this.imgReName = imgReName;
        this.imgSendSession = imgSendSession;
        this.imgUpload = imgUpload;
        // The parameter and field names differ here, so a rename on either side must keep this
        // pairing.
        this.ivNetworkHintClose = ivNetworkSetClose;
        this.ivToTop = ivToTop;
        this.llView4 = llView4;
        this.repairVoucherGroup = repairVoucherGroup;
        this.rvList = rvList;
        this.srlLayout = srlLayout;
        this.stateCl = stateCl;
        this.textView = textView;
        this.textView130 = textView130;
        this.toolbar = toolbar;
        this.tvNetworkSet = tvNetworkSet;
        this.tvTakePic = tvTakePic;
        this.view108 = view108;
        this.view13 = view13;
        this.view98 = view98;
        this.vouchAddPic = vouchAddPic;
        this.vouchDelete = vouchDelete;
        this.vouchMerge = vouchMerge;
        this.vouchReName = vouchReName;
        this.vouchSendDoc = vouchSendDoc;
        this.vouchSendSession = vouchSendSession;
    }

    /**
     * Uses the default component and the deprecated overload below, which does the lookup.
     */
    public static ActivityTakenByListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityTakenByListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TakenByListViewModel viewModel);

    @androidx.annotation.Nullable
    public TakenByListViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static ActivityTakenByListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding for a view from activity_taken_by_list; a binding of any other type
        // fails this cast with ClassCastException.
        return (ActivityTakenByListBinding) ViewDataBinding.bind(component, view, R.layout.activity_taken_by_list);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTakenByListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and adds it to root only when attachToRoot is true; root may be
        // null.
        return (ActivityTakenByListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_taken_by_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityTakenByListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment, via the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTakenByListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent nothing is attached, so the caller adds getRoot() to its container.
        return (ActivityTakenByListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_taken_by_list, null, false, component);
    }
}
