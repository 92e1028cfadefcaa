/*
 * Keeps the urgent-message screen's eighteen views, a nested toolbar binding and the view model
 * for a data-binding subclass. The subclass supplies each of them once through the constructor and
 * implements setViewModel. All view fields are public finals, and only mViewModel can change after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.UrgentMessageViewModel;

/**
 * The views of R.layout.activity_urgent_message that its screen reads, and its mViewModel.
 */
public abstract class UrgentMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout inAppOption;
    @NonNull
    public final ConstraintLayout hintLayout;
    @NonNull
    public final ConstraintLayout clUrgentInfo;
    @NonNull
    public final ConstraintLayout smsOption;
    @NonNull
    public final ImageView ivUrgentApp;
    @NonNull
    public final ImageView singleChatView;
    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final ImageView ivUrgentInfo;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding, not a view; its own views and model are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvInfoHint;
    @NonNull
    public final TextView tvUrgentApp;
    /**
     * The only editable field here; it is typed EditText so callers can read and change the
     * entered text.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvUrgentMsg;
    @NonNull
    public final TextView tvUrgentMsgNum;
    @NonNull
    public final ImageView ivUrgentMsg;
    @NonNull
    public final ImageView inAppTip;
    @NonNull
    public final ImageView smsTip;

    /**
     * Named mViewModel, unlike the viewModel field of the sibling bindings; getViewModel and the
     * abstract setter still use the plain name.
     */
    @Bindable
    protected UrgentMessageViewModel mViewModel;

    /**
     * Arguments are stored by position, so the caller's order must match this list. Swapping two
     * of the same type, such as inAppTip and smsTip, compiles but mixes up the views.
     */
    protected UrgentMessageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout inAppOption, ConstraintLayout hintLayout, ConstraintLayout clUrgentInfo, ConstraintLayout smsOption, ImageView ivUrgentApp, ImageView singleChatView, ImageView groupIcon, ImageView ivUrgentInfo, RecyclerView recyclerView, ToolbarBinding toolbar, TextView tvInfo, TextView tvInfoHint, TextView tvUrgentApp, EditText etContent, TextView tvUrgentMsg, TextView tvUrgentMsgNum, ImageView ivUrgentMsg, ImageView inAppTip, ImageView smsTip) {
        super(bindingComponent, root, localFieldCount);
        this.inAppOption = inAppOption;
        this.hintLayout = hintLayout;
        this.clUrgentInfo = clUrgentInfo;
        this.smsOption = smsOption;
        this.ivUrgentApp = ivUrgentApp;
        this.singleChatView = singleChatView;
        this.groupIcon = groupIcon;
        this.ivUrgentInfo = ivUrgentInfo;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
        this.tvInfoHint = tvInfoHint;
        this.tvUrgentApp = tvUrgentApp;
        this.etContent = etContent;
        this.tvUrgentMsg = tvUrgentMsg;
        this.tvUrgentMsgNum = tvUrgentMsgNum;
        this.ivUrgentMsg = ivUrgentMsg;
        this.inAppTip = inAppTip;
        this.smsTip = smsTip;
    }

    /**
     * Abstract so the subclass decides how a new model is stored and rebound; getViewModel only
     * reads mViewModel.
     */
    public abstract void setViewModel(@Nullable UrgentMessageViewModel mViewModel);

    @Nullable
    public UrgentMessageViewModel getViewModel() {
        return mViewModel;
    }
}
