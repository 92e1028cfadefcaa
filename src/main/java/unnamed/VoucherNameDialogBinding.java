/*
 * Abstract data binding that exposes the views of the dialog_voucher_name_temp layout as final
 * fields, filled once by the constructor. Static bind and inflate factories delegate to
 * ViewDataBinding with that layout id and cast the result, the shorter overloads supplying
 * DataBindingUtil's default component. A concrete subclass supplies the views in the constructor's
 * parameter order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.saas_cloud.R;

public abstract class VoucherNameDialogBinding extends ViewDataBinding {
    /**
     * Filled from the constructor parameter named linearLayout.
     */
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final EditText etTemplateName;
    @NonNull
    public final TextView later;
    @NonNull
    public final TextView locationHint;
    @NonNull
    public final TextView notPrompting;

    @NonNull
    public final RecyclerView rvLabels;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView sure;
    @NonNull
    public final Switch cbShowSetting;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final Group llShowSetting;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView ivClear;


    @NonNull
    public final TextView title;

    /**
     * Parameter order differs from field declaration order, so a subclass must pass each view in
     * this exact position; swapping two views of the same type, such as two TextViews, compiles
     * but binds the wrong view. The int n is forwarded to ViewDataBinding as its local field
     * count.
     */
    protected VoucherNameDialogBinding(Object object, View view, int n, LinearLayout linearLayout, EditText etTemplateName, TextView fileName, Group llShowSetting,
                                       TextView tvTip, ImageView leadingIcon, ImageView ivClear, TextView later,
                                       TextView locationHint, TextView notPrompting, RecyclerView rvLabels, ScrollView scrollView,
                                       TextView sure, Switch cbShowSetting, TextView tagText, ImageView tagIcon,
                                       TextView subtitleText, TextView descriptionText, TextView noteText, TextView title
    ) {
        super(object, view, n);
        this.bottomButtons = linearLayout;
        this.etTemplateName = etTemplateName;
        this.later = later;
        this.locationHint = locationHint;
        this.notPrompting = notPrompting;
        this.fileName=fileName;
        this.rvLabels = rvLabels;
        this.scrollView = scrollView;
        this.sure = sure;
        this.cbShowSetting = cbShowSetting;
        this.tagText = tagText;
        this.tagIcon = tagIcon;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.title = title;
        this.llShowSetting=llShowSetting;
        this.tvTip=tvTip;
        this.leadingIcon=leadingIcon;
        this.ivClear=ivClear;
    }

    public static VoucherNameDialogBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // bl is forwarded as the attach-to-parent flag of the inflation.
        return inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherNameDialogBinding bind(@NonNull View view, @Nullable Object object) {
        // The cast relies on the binding produced for this layout id being a
        // VoucherNameDialogBinding subclass.
        return (VoucherNameDialogBinding) ViewDataBinding.bind(object, view, R.layout.dialog_voucher_name_temp);
    }

    @Deprecated
    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        // Works like bind but inflates a new view hierarchy first; object is the binding
        // component, default or explicit.
        return (VoucherNameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_voucher_name_temp, viewGroup, bl, object);
    }

    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent is given and attach is false, so the inflated root is returned detached and
        // its XML layout params are not resolved against a parent.
        return (VoucherNameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_voucher_name_temp, null, false, object);
    }
}
