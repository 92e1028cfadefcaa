/*
 * Holds the views of the urgent message editing screen: app and SMS option layouts with their
 * check icons, the user list, the chat icons, the info and hint labels, the message input, the
 * message labels and the toolbar binding. A concrete subclass passes all nineteen into the
 * constructor once. It also implements setViewModel for the EditUrgentMessageViewModel stored
 * here. The screen reads the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.EditUrgentMessageViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMUrgentEditText;

/**
 * The views of R.layout.activity_edit_urgent_message that its screen reads, and its viewModel.
 */
public abstract class EditUrgentMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutAppUrgent;
    @NonNull
    public final ConstraintLayout clUrgentContent;
    @NonNull
    public final ConstraintLayout hiddenLayout;
    @NonNull
    public final ConstraintLayout layoutSmsUrgent;
    @NonNull
    public final ImageView ivUrgentApp;
    @NonNull
    public final ImageView ivSingleChat;
    @NonNull
    public final ImageView ivGroupChat;
    @NonNull
    public final ImageView ivUrgentInfo;
    @NonNull
    public final RecyclerView rvUrgentUsers;
    /**
     * Binding of the included toolbar layout rather than a view; the toolbar's views are reached
     * through it.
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
     * Typed as TIMUrgentEditText from the imported chat UI kit, so its own API is available here
     * without a cast.
     */
    @NonNull
    public final TIMUrgentEditText etContent;
    @NonNull
    public final TextView tvUrgentMsg;
    @NonNull
    public final TextView tvUrgentMsgNum;
    @NonNull
    public final ImageView ivUrgentMsg;
    @NonNull
    public final ImageView ivAppChecked;
    @NonNull
    public final ImageView ivSmsChecked;

    /**
     * getViewModel returns this field, which is null until something writes it.
     */
    @Bindable
    protected EditUrgentMessageViewModel viewModel;

    /**
     * The nineteen views arrive by position. Many share ConstraintLayout, ImageView or TextView,
     * so a swapped pair of the same type compiles and silently binds the wrong view.
     */
    protected EditUrgentMessageBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutAppUrgent, ConstraintLayout clUrgentContent, ConstraintLayout hiddenLayout, ConstraintLayout layoutSmsUrgent, ImageView ivUrgentApp, ImageView ivSingleChat, ImageView ivGroupChat, ImageView ivUrgentInfo, RecyclerView rvUrgentUsers, ToolbarBinding toolbar, TextView tvInfo, TextView tvInfoHint, TextView tvUrgentApp, TIMUrgentEditText etContent, TextView tvUrgentMsg, TextView tvUrgentMsgNum, ImageView ivUrgentMsg, ImageView ivAppChecked, ImageView ivSmsChecked) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAppUrgent = layoutAppUrgent;
        this.clUrgentContent = clUrgentContent;
        this.hiddenLayout = hiddenLayout;
        this.layoutSmsUrgent = layoutSmsUrgent;
        this.ivUrgentApp = ivUrgentApp;
        this.ivSingleChat = ivSingleChat;
        this.ivGroupChat = ivGroupChat;
        this.ivUrgentInfo = ivUrgentInfo;
        this.rvUrgentUsers = rvUrgentUsers;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
        this.tvInfoHint = tvInfoHint;
        this.tvUrgentApp = tvUrgentApp;
        this.etContent = etContent;
        this.tvUrgentMsg = tvUrgentMsg;
        this.tvUrgentMsgNum = tvUrgentMsgNum;
        this.ivUrgentMsg = ivUrgentMsg;
        this.ivAppChecked = ivAppChecked;
        this.ivSmsChecked = ivSmsChecked;
    }

    public abstract void setViewModel(@Nullable EditUrgentMessageViewModel viewModel);

    @Nullable
    public EditUrgentMessageViewModel getViewModel() {
        return viewModel;
    }
}
