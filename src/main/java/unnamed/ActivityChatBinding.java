/*
 * Holds the views of a chat screen as public final fields and a ChatViewModel, leaving
 * setViewModel to a subclass. The constructor only stores the views it is handed after passing the
 * local observable count to ViewDataBinding. Callers read the views through the fields and read
 * the view model through getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.AutoSwipeRefreshLayout;
import com.renraren.investmentmanager.viewmodel.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * The views of R.layout.activity_chat that its screen reads, and its viewModel.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout specialMsgLayout;
    @NonNull
    public final HorizontalScrollView hsvProject;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView albumMoreButton;
    @NonNull
    public final ImageView chatImageView;
    @NonNull
    public final ImageView deleteMessageButton;
    @NonNull
    public final ImageView forwardButton;
    @NonNull
    public final InputLayout inputLayout;
    @NonNull
    public final ConstraintLayout inputLayoutParent;
    @NonNull
    public final ImageView moreActionButton;
    @NonNull
    public final View knifeLine;
    @NonNull
    public final FrameLayout llProject;
    @NonNull
    public final MessageLayout messageLayout;
    @NonNull
    public final AutoSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView otherMsgTextView;
    @NonNull
    public final TextView replayNameText;
    @NonNull
    public final LinearLayout toolbarTitle;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final TextView unReadNumText;
    @NonNull
    public final ImageView serviceView;
    @NonNull
    public final View view2;

    @Bindable
    protected ChatViewModel viewModel;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observables the subclass
     * tracks; each view argument is stored unchanged in the field of the same name.
     */
    protected ActivityChatBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout specialMsgLayout, HorizontalScrollView hsvProject, ImageView actionButton, ImageView albumMoreButton, ImageView chatImageView, ImageView deleteMessageButton, ImageView forwardButton, InputLayout inputLayout, ConstraintLayout inputLayoutParent, ImageView moreActionButton, View knifeLine, FrameLayout llProject, MessageLayout messageLayout, AutoSwipeRefreshLayout swipeRefresh, TextView otherMsgTextView, TextView replayNameText, LinearLayout toolbarTitle, Toolbar toolbarView, TextView unReadNumText, ImageView serviceView, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.specialMsgLayout = specialMsgLayout;
        this.hsvProject = hsvProject;
        this.actionButton = actionButton;
        this.albumMoreButton = albumMoreButton;
        this.chatImageView = chatImageView;
        this.deleteMessageButton = deleteMessageButton;
        this.forwardButton = forwardButton;
        this.inputLayout = inputLayout;
        this.inputLayoutParent = inputLayoutParent;
        this.moreActionButton = moreActionButton;
        this.knifeLine = knifeLine;
        this.llProject = llProject;
        this.messageLayout = messageLayout;
        this.swipeRefresh = swipeRefresh;
        this.otherMsgTextView = otherMsgTextView;
        this.replayNameText = replayNameText;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
        this.unReadNumText = unReadNumText;
        this.serviceView = serviceView;
        this.view2 = view2;
    }

    /**
     * Implemented by a subclass, which decides how storing the model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, null before any call.
     */
    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }
}
