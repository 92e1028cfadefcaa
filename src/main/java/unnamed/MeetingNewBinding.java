/*
 * Gives typed access to the views of the activity_meeting_new layout and to a NewMeetingViewModel,
 * built on the data binding library's ViewDataBinding. Each static bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed. setViewModel is abstract, so a subclass decides
 * how the bindable viewModel field is filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.NewMeetingViewModel;
import com.renraren.saas_cloud.R;

public abstract class MeetingNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddCopyUser;
    @NonNull
    public final ImageView ivAddFile;
    @NonNull
    public final ImageView ivAddPresentUser;
    @NonNull
    public final ImageView ivAddUser;
    @NonNull
    public final ConstraintLayout llConstraint;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llCopyMembers;
    @NonNull
    public final LinearLayout llCopyPerson;
    @NonNull
    public final LinearLayout llFifth;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llJoinPerson;
    @NonNull
    public final LinearLayout llMeetingLocation;
    @NonNull
    public final LinearLayout llMeetingType;
    @NonNull
    public final LinearLayout llMembers;
    @NonNull
    public final LinearLayout llPresentMembers;
    @NonNull
    public final LinearLayout llPresentPerson;
    @NonNull
    public final LinearLayout llProject;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llSeventh;
    @NonNull
    public final LinearLayout llSixth;
    @NonNull
    public final EditText etMeetingName;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NestedScrollView svLayout;
    @Bindable
    protected NewMeetingViewModel viewModel;
    /**
     * This is a nested binding for an included toolbar layout, not a plain View.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCopyPersonNum;
    @NonNull
    public final TextView tvMeetingLocation;
    @NonNull
    public final TextView tvMeetingType;
    @NonNull
    public final TextView tvPersonNum;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final TextView tvPresentPersonNum;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final View viewFifth;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewFourth;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewSeventh;
    @NonNull
    public final View viewSixth;
    @NonNull
    public final View viewThird;

    /**
     * Arguments are matched by position, so callers must pass the views in exactly this order.
     * Several views share a type, so swapping two of them would compile but bind the wrong widget.
     */
    protected MeetingNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddCopyUser, ImageView ivAddFile, ImageView ivAddPresentUser, ImageView ivAddUser, LinearLayout linearlayout, LinearLayout linearlayout2, ConstraintLayout ll1, LinearLayout ll2, LinearLayout ll5, LinearLayout ll6, LinearLayout llContent, LinearLayout llCopyNembers, LinearLayout llCopyPerson, LinearLayout llJoinPerson, LinearLayout llMettingLocation, LinearLayout llMettingType, LinearLayout llNembers, LinearLayout llPresentNembers, LinearLayout llPresentPerson, LinearLayout llProject, EditText meetingName, RecyclerView rvList, NestedScrollView svLayout, ToolbarBinding toolbar, TextView tvCopyPersonNum, TextView tvMeetingLocation, TextView tvMeetingType, TextView tvPersonNum, TextView tvPompt, TextView tvPresentPersonNum, TextView tvProjectName, TextView tvRemind, View view1, View view100, View view33, View view44, View view55, View view77, View view8) {
        // The component, root view and local field count go to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddCopyUser = ivAddCopyUser;
        this.ivAddFile = ivAddFile;
        this.ivAddPresentUser = ivAddPresentUser;
        this.ivAddUser = ivAddUser;
        // The parameters linearlayout and linearlayout2 fill llFirst and llSecond.
        this.llFirst = linearlayout;
        this.llSecond = linearlayout2;
        // ll1 is the only ConstraintLayout among the ll parameters. ll2, ll5 and ll6 then fill
        // llFifth, llSixth and llSeventh.
        this.llConstraint = ll1;
        this.llFifth = ll2;
        this.llSixth = ll5;
        this.llSeventh = ll6;
        this.llContent = llContent;
        // Parameters spelled llCopyNembers, llMettingLocation, llMettingType, llNembers and
        // llPresentNembers map to the fields with the corrected names.
        this.llCopyMembers = llCopyNembers;
        this.llCopyPerson = llCopyPerson;
        this.llJoinPerson = llJoinPerson;
        this.llMeetingLocation = llMettingLocation;
        this.llMeetingType = llMettingType;
        this.llMembers = llNembers;
        this.llPresentMembers = llPresentNembers;
        this.llPresentPerson = llPresentPerson;
        this.llProject = llProject;
        // The parameter meetingName fills the field etMeetingName.
        this.etMeetingName = meetingName;
        this.rvList = rvList;
        this.svLayout = svLayout;
        this.toolbar = toolbar;
        this.tvCopyPersonNum = tvCopyPersonNum;
        this.tvMeetingLocation = tvMeetingLocation;
        this.tvMeetingType = tvMeetingType;
        this.tvPersonNum = tvPersonNum;
        // The parameter tvPompt fills tvPrompt.
        this.tvPrompt = tvPompt;
        this.tvPresentPersonNum = tvPresentPersonNum;
        this.tvProjectName = tvProjectName;
        this.tvRemind = tvRemind;
        // The view fields are filled from view1, view100, view33, view44, view55, view77 and view8
        // in that order. The number in a parameter name therefore does not give its position; for
        // example, view100 becomes viewSecond.
        this.viewFirst = view1;
        this.viewSecond = view100;
        this.viewThird = view33;
        this.viewFourth = view44;
        this.viewFifth = view55;
        this.viewSixth = view77;
        this.viewSeventh = view8;
    }

    public static MeetingNewBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public NewMeetingViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static MeetingNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for activity_meeting_new is of this class.
        return (MeetingNewBinding) ViewDataBinding.bind(component, view, R.layout.activity_meeting_new);
    }

    @Deprecated
    @NonNull
    public static MeetingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MeetingNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_new, root, attachToRoot, component);
    }

    @NonNull
    public static MeetingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-taking overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the layout's root view is not attached, and its layout
        // params are not resolved against any parent.
        return (MeetingNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_new, null, false, component);
    }

    /**
     * Subclasses implement this. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable NewMeetingViewModel newMeetingViewModel);
}
