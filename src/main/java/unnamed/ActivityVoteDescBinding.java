/*
 * Gives typed access to the views of the vote-description screen layout and to the
 * VoteDescViewModel bound to it. Every static bind and inflate overload ends in ViewDataBinding
 * with R.layout.activity_vote_desc and a binding component, which defaults to DataBindingUtil's
 * default component. Each returns the result cast to this abstract type. The view references are
 * fixed once, at construction. Only the view model changes later, through the abstract
 * setViewModel, while getViewModel reads the shared protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VoteDescViewModel;
import com.renraren.saas_cloud.R;

public abstract class ActivityVoteDescBinding extends ViewDataBinding {
    @Bindable
    protected VoteDescViewModel mViewModel;
    @NonNull
    public final ConstraintLayout cvTitle;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivAddCopyUser;
    @NonNull
    public final ImageView ivAddFile;
    @NonNull
    public final ImageView ivAddUser;
    @NonNull
    public final LinearLayout linearlayout;
    @NonNull
    public final LinearLayout linearlayout2;
    @NonNull
    public final ConstraintLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout llCopyMembers;
    @NonNull
    public final LinearLayout llCopyPerson;
    @NonNull
    public final LinearLayout llJoinPerson;
    @NonNull
    public final LinearLayout llMeeting;
    @NonNull
    public final LinearLayout llMembers;
    @NonNull
    public final LinearLayout llProject;
    @NonNull
    public final LinearLayout llProjectInfo;
    @NonNull
    public final RecyclerView rlList;
    @NonNull
    public final RelativeLayout rlPrompt;
    @NonNull
    public final RecyclerView rvListFile;
    @NonNull
    public final NestedScrollView svLayout;
    /**
     * The included toolbar layout is held as its own binding object rather than a plain View, so
     * its inner views are reached through that binding's fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCopyPersonNum;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPompt;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvRepetition;
    @NonNull
    public final TextView tvVote;
    @NonNull
    public final TextView tvVoteState;
    @NonNull
    public final TextView tvVoteTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view39;
    @NonNull
    public final View view40;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view66;
    @NonNull
    public final View view77;
    @NonNull
    public final View view8;
    @NonNull
    public final View view84;
    @NonNull
    public final View view88;
    @NonNull
    public final View view99;
    @NonNull
    public final View viewLine;

    /**
     * Each parameter is stored unchanged in the matching final field, and this constructor is the
     * only place those fields are assigned. Adding a view reference therefore means adding both a
     * parameter and a field here.
     */
    protected ActivityVoteDescBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cvTitle, FrameLayout fl, ImageView ivAddCopyUser, ImageView ivAddFile, ImageView ivAddUser, LinearLayout linearlayout, LinearLayout linearlayout2, ConstraintLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll5, LinearLayout llCopyMembers, LinearLayout llCopyPerson, LinearLayout llJoinPerson, LinearLayout llMeeting, LinearLayout llMembers, LinearLayout llProject, LinearLayout llProjectInfo, RecyclerView rlList, RelativeLayout rlPrompt, RecyclerView rvListFile, NestedScrollView svLayout, ToolbarBinding toolbar, TextView tvCopyPersonNum, TextView tvPersonNum, TextView tvPompt, TextView tvProjectName, TextView tvRemind, TextView tvRepetition, TextView tvVote, TextView tvVoteState, TextView tvVoteTitle, View view1, View view2, View view39, View view40, View view5, View view6, View view66, View view77, View view8, View view84, View view88, View view99, View viewLine) {
        // _localFieldCount tells ViewDataBinding how many observable local fields it must track
        // for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTitle = cvTitle;
        this.fl = fl;
        this.ivAddCopyUser = ivAddCopyUser;
        this.ivAddFile = ivAddFile;
        this.ivAddUser = ivAddUser;
        this.linearlayout = linearlayout;
        this.linearlayout2 = linearlayout2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll5 = ll5;
        this.llCopyMembers = llCopyMembers;
        this.llCopyPerson = llCopyPerson;
        this.llJoinPerson = llJoinPerson;
        this.llMeeting = llMeeting;
        this.llMembers = llMembers;
        this.llProject = llProject;
        this.llProjectInfo = llProjectInfo;
        this.rlList = rlList;
        this.rlPrompt = rlPrompt;
        this.rvListFile = rvListFile;
        this.svLayout = svLayout;
        this.toolbar = toolbar;
        this.tvCopyPersonNum = tvCopyPersonNum;
        this.tvPersonNum = tvPersonNum;
        this.tvPompt = tvPompt;
        this.tvProjectName = tvProjectName;
        this.tvRemind = tvRemind;
        this.tvRepetition = tvRepetition;
        this.tvVote = tvVote;
        this.tvVoteState = tvVoteState;
        this.tvVoteTitle = tvVoteTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view39 = view39;
        this.view40 = view40;
        this.view5 = view5;
        this.view6 = view6;
        this.view66 = view66;
        this.view77 = view77;
        this.view8 = view8;
        this.view84 = view84;
        this.view88 = view88;
        this.view99 = view99;
        this.viewLine = viewLine;
    }

    /**
     * Attaches to a root view that was already inflated from activity_vote_desc, using the default
     * binding component.
     */
    public static ActivityVoteDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityVoteDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VoteDescViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract here, so the concrete subclass decides how the value is stored and how the bound
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable VoteDescViewModel viewModel);

    /**
     * Resolves the binding through ViewDataBinding.bind with this layout id and casts it to this
     * type. The component argument is passed through, so a caller can use a custom binding
     * component instead of the default.
     */
    @Deprecated
    public static ActivityVoteDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVoteDescBinding) ViewDataBinding.bind(component, view, R.layout.activity_vote_desc);
    }

    /**
     * Follows the same inflate path as the three-argument overload, but takes an explicit binding
     * component.
     */
    @Deprecated
    @NonNull
    public static ActivityVoteDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVoteDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote_desc, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view has no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ActivityVoteDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false, so the inflated hierarchy comes back detached.
     */
    @Deprecated
    @NonNull
    public static ActivityVoteDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVoteDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vote_desc, null, false, component);
    }
}
