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
    @NonNull
    public final LinearLayout bottomButtons;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView laterButton;
    @NonNull
    public final TextView locationHint;
    @NonNull
    public final TextView noPromptButton;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final Switch toggleSwitch;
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
    public final Group settingsGroup;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView clearIcon;


    @NonNull
    public final TextView title;

    protected VoucherNameDialogBinding(Object object, View view, int n, LinearLayout linearLayout, EditText editText, TextView fileName, Group settingsGroup,
                                       TextView hintText, ImageView leadingIcon, ImageView clearIcon, TextView laterButton,
                                       TextView locationHint, TextView noPromptButton, RecyclerView list, ScrollView scrollView,
                                       TextView confirmButton, Switch toggleSwitch, TextView tagText, ImageView tagIcon,
                                       TextView subtitleText, TextView descriptionText, TextView noteText, TextView title
    ) {
        super(object, view, n);
        this.bottomButtons = linearLayout;
        this.editText = editText;
        this.laterButton = laterButton;
        this.locationHint = locationHint;
        this.noPromptButton = noPromptButton;
        this.fileName=fileName;
        this.list = list;
        this.scrollView = scrollView;
        this.confirmButton = confirmButton;
        this.toggleSwitch = toggleSwitch;
        this.tagText = tagText;
        this.tagIcon = tagIcon;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.title = title;
        this.settingsGroup=settingsGroup;
        this.hintText=hintText;
        this.leadingIcon=leadingIcon;
        this.clearIcon=clearIcon;
    }

    public static VoucherNameDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherNameDialogBinding bind(@NonNull View view, @Nullable Object object) {
        return (VoucherNameDialogBinding) ViewDataBinding.bind(object, view, R.layout.dialog_voucher_name_temp);
    }

    @Deprecated
    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (VoucherNameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_voucher_name_temp, viewGroup, bl, object);
    }

    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoucherNameDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (VoucherNameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_voucher_name_temp, null, false, object);
    }
}
