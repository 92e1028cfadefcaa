/*
 * Declares typed references to the chat settings screen's views and a bindable ChatSetViewModel.
 * The views are rows, switches, head portraits, text views, the user list and the included toolbar
 * binding. The constructor only stores what it is given and does no binding work. Because
 * setViewModel is abstract, a concrete subclass decides how a model reaches these views, while
 * getViewModel returns the stored field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.ChatSetViewModel;

/**
 * The views of R.layout.activity_chat_set that its screen reads, and its viewModel.
 */
public abstract class ActivityChatSetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ownerRow;
    @NonNull
    public final ConstraintLayout transferOwnerRow;
    @NonNull
    public final ConstraintLayout searchRow;
    @NonNull
    public final ConstraintLayout clSearchChat;
    @NonNull
    public final ConstraintLayout fileSearchView;
    @NonNull
    public final TextView groupTipView;
    @NonNull
    public final HeadPortraitView groupHead;
    @NonNull
    public final ImageView groupTypeEntryIcon;
    @NonNull
    public final ImageView groupSumEntryIcon;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final LinearLayout groupRemark;
    @NonNull
    public final LinearLayout groupOptionLayout;
    @NonNull
    public final Switch disturbSwitch;
    @NonNull
    public final Switch topSwitch;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView memberCountView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView groupLabelIcon;
    @NonNull
    public final HeadPortraitView userHead;
    @NonNull
    public final View view118;
    @NonNull
    public final View view22;
    @NonNull
    public final TextView tvCacheSize;

    /**
     * Protected, so a subclass's setViewModel can assign it; it is null until something does.
     */
    @Bindable
    protected ChatSetViewModel viewModel;

    /**
     * Arguments are matched by position only. Several neighbours share a type: the five
     * ConstraintLayouts at the start, the two Switches and the two HeadPortraitViews. Swapping two
     * of them still compiles but points the fields at the wrong views.
     */
    protected ActivityChatSetBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout ownerRow, ConstraintLayout transferOwnerRow, ConstraintLayout searchRow, ConstraintLayout clSearchChat, ConstraintLayout fileSearchView, TextView groupTipView, HeadPortraitView groupHead, ImageView groupTypeEntryIcon, ImageView groupSumEntryIcon, RecyclerView rvUsers, LinearLayout groupRemark, LinearLayout groupOptionLayout, Switch disturbSwitch, Switch topSwitch, TextView tvGroupName, TextView memberCountView, ToolbarBinding toolbar, ImageView groupLabelIcon, HeadPortraitView userHead, View view118, View view22, TextView tvCacheSize) {
        // The base class keeps one observer slot per local field, as counted by localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.ownerRow = ownerRow;
        this.transferOwnerRow = transferOwnerRow;
        this.searchRow = searchRow;
        this.clSearchChat = clSearchChat;
        this.fileSearchView = fileSearchView;
        this.groupTipView = groupTipView;
        this.groupHead = groupHead;
        this.groupTypeEntryIcon = groupTypeEntryIcon;
        this.groupSumEntryIcon = groupSumEntryIcon;
        this.rvUsers = rvUsers;
        this.groupRemark = groupRemark;
        this.groupOptionLayout = groupOptionLayout;
        this.disturbSwitch = disturbSwitch;
        this.topSwitch = topSwitch;
        this.tvGroupName = tvGroupName;
        this.memberCountView = memberCountView;
        // The toolbar is an included binding rather than a view, but it is stored like the others.
        this.toolbar = toolbar;
        this.groupLabelIcon = groupLabelIcon;
        this.userHead = userHead;
        this.view118 = view118;
        this.view22 = view22;
        this.tvCacheSize = tvCacheSize;
    }

    public abstract void setViewModel(@Nullable ChatSetViewModel viewModel);

    /**
     * Returns the field as it stands, with no check; null before any model is set.
     */
    @Nullable
    public ChatSetViewModel getViewModel() {
        return viewModel;
    }
}
