/*
 * Declares the views of the schedule detail layout that other code reads, plus the schedule view
 * model, as final public fields filled once by the constructor. A subclass supplies setViewModel
 * and the actual binding work. This class only stores the view model, which getViewModel hands
 * back. The views arrive already located, and the local field count is passed straight to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ScheduleDescViewModel;

/**
 * The views of R.layout.activity_schedule_desc that its screen and binding read, and its viewModel.
 */
public abstract class ActivityScheduleDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView change;
    @NonNull
    public final ImageView changePerson;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final LinearLayout startTimeClickView;
    @NonNull
    public final LinearLayout endTimeClickView;
    @NonNull
    public final ConstraintLayout ll1;
    @NonNull
    public final LinearLayout remindClickView;
    @NonNull
    public final LinearLayout repeatClickView;
    @NonNull
    public final LinearLayout contentClickView;
    @NonNull
    public final LinearLayout copyUsersClickView;
    @NonNull
    public final LinearLayout copyHeadsLayout;
    @NonNull
    public final LinearLayout usersClickView;
    @NonNull
    public final LinearLayout scheduleHeadsLayout;
    @NonNull
    public final LinearLayout llProject;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RelativeLayout dayStateView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Switch allDaySwitch;
    /**
     * This is the binding of an included layout, not a view. It is held here so callers can reach
     * that layout's own fields.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView copyCountText;
    @NonNull
    public final TextView scheduleCountText;
    @NonNull
    public final TextView scheduleEmptyText;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView remindTextView;
    @NonNull
    public final TextView repeatTextView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View view16;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view6;
    @NonNull
    public final View view77;
    @NonNull
    public final View copyEmptyText;

    /**
     * It is protected so the subclass's setViewModel can store into it. It stays null until
     * setViewModel is called.
     */
    @Bindable
    protected ScheduleDescViewModel viewModel;

    /**
     * The arguments are stored one to one into the fields of the same name, so adding, removing or
     * reordering a view means changing this parameter list and every caller together.
     * localFieldCount tells ViewDataBinding how many observable slots to keep for
     * updateRegistration.
     */
    protected ActivityScheduleDescBinding(Object bindingComponent, View root, int localFieldCount, ImageView change,
                ImageView changePerson, ImageView ivTime, LinearLayout startTimeClickView,
                LinearLayout endTimeClickView, ConstraintLayout ll1, LinearLayout remindClickView,
                LinearLayout repeatClickView, LinearLayout contentClickView, LinearLayout copyUsersClickView,
                LinearLayout copyHeadsLayout, LinearLayout usersClickView, LinearLayout scheduleHeadsLayout,
                LinearLayout llProject, LinearLayout llTitle, RelativeLayout dayStateView, ScrollView scrollView,
                Switch allDaySwitch, ToolbarBinding toolbarBinding, TextView copyCountText, TextView scheduleCountText,
                TextView scheduleEmptyText, TextView projectNameView, TextView remindTextView, TextView repeatTextView,
                TextView nameView, View view16, View view2, View view3, View view6, View view77, View copyEmptyText) {
        super(bindingComponent, root, localFieldCount);
        this.change = change;
        this.changePerson = changePerson;
        this.ivTime = ivTime;
        this.startTimeClickView = startTimeClickView;
        this.endTimeClickView = endTimeClickView;
        this.ll1 = ll1;
        this.remindClickView = remindClickView;
        this.repeatClickView = repeatClickView;
        this.contentClickView = contentClickView;
        this.copyUsersClickView = copyUsersClickView;
        this.copyHeadsLayout = copyHeadsLayout;
        this.usersClickView = usersClickView;
        this.scheduleHeadsLayout = scheduleHeadsLayout;
        this.llProject = llProject;
        this.llTitle = llTitle;
        this.dayStateView = dayStateView;
        this.scrollView = scrollView;
        this.allDaySwitch = allDaySwitch;
        this.toolbarBinding = toolbarBinding;
        this.copyCountText = copyCountText;
        this.scheduleCountText = scheduleCountText;
        this.scheduleEmptyText = scheduleEmptyText;
        this.projectNameView = projectNameView;
        this.remindTextView = remindTextView;
        this.repeatTextView = repeatTextView;
        this.nameView = nameView;
        this.view16 = view16;
        this.view2 = view2;
        this.view3 = view3;
        this.view6 = view6;
        this.view77 = view77;
        this.copyEmptyText = copyEmptyText;
    }

    public abstract void setViewModel(@Nullable ScheduleDescViewModel viewModel);

    /**
     * Returns whatever was last stored, or null before any view model is set.
     */
    @Nullable
    public ScheduleDescViewModel getViewModel() {
        return viewModel;
    }
}
