/*
 * Base binding for a large detail form. It exposes the form's text inputs, containers, text views,
 * plain views and the included toolbar binding as public final fields, and keeps a bindable
 * TaskDescViewModel. A generated subclass maps the layout and hands every view to the constructor,
 * which copies each one into its field, and screen code then reads the fields directly. The view
 * model is stored only through the abstract setViewModel and read back with getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ShowAllTextView;
import com.renraren.investmentmanager.ui.tag.FlowLayout;
import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

/**
 * The views of R.layout.activity_task_desc that its screen and binding read, and its viewModel.
 */
public abstract class TaskDescBinding extends ViewDataBinding {
    /**
     * These are the only EditText fields. endInput is passed before startInput in the constructor,
     * so callers must keep that order.
     */
    @NonNull
    public final EditText endInput;
    @NonNull
    public final EditText startInput;
    /**
     * Three ImageView fields follow; imageView12 keeps its numeric name and is passed before
     * copierIcon and executorIcon.
     */
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView copierIcon;
    @NonNull
    public final ImageView executorIcon;
    /**
     * Most containers below are LinearLayout, but ll1 and llVerTime are ConstraintLayout and
     * llTitle is a RelativeLayout. Code that adds children or sets layout params on them must use
     * the matching LayoutParams class.
     */
    @NonNull
    public final LinearLayout addChildView;
    @NonNull
    public final LinearLayout attentionView;
    @NonNull
    public final LinearLayout checkProjectView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LinearLayout dynamicView;
    @NonNull
    public final LinearLayout endNaturalView;
    @NonNull
    public final LinearLayout endTimeView;
    /**
     * ll1 sits between endTimeView and endWorkingView in both the field list and the constructor,
     * so a caller passing views by position must put a ConstraintLayout there.
     */
    @NonNull
    public final ConstraintLayout ll1;
    @NonNull
    public final LinearLayout endWorkingView;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout labelView;
    @NonNull
    public final LinearLayout moreChildrenView;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final LinearLayout priorityView;
    @NonNull
    public final LinearLayout copierContainer;
    @NonNull
    public final LinearLayout referenceFileView;
    @NonNull
    public final LinearLayout llCustomTime;
    @NonNull
    public final LinearLayout relatedContentView;
    @NonNull
    public final LinearLayout llFaxing;
    @NonNull
    public final LinearLayout remindView;
    @NonNull
    public final LinearLayout startNaturalView;
    @NonNull
    public final LinearLayout startWorkingView;
    @NonNull
    public final LinearLayout executorContainer;
    @NonNull
    public final LinearLayout llProject;
    @NonNull
    public final LinearLayout surveyView;
    /**
     * llTitle is the only RelativeLayout held here.
     */
    @NonNull
    public final RelativeLayout llTitle;
    @NonNull
    public final LinearLayout timeView;
    @NonNull
    public final LinearLayout llVerName;
    @NonNull
    public final ConstraintLayout llVerTime;
    @NonNull
    public final LinearLayout executorTextView;
    /**
     * taskRecycler is the only RecyclerView held. This class sets neither an adapter nor a layout
     * manager on it, so the code using it must supply both before items appear.
     */
    @NonNull
    public final RecyclerView taskRecycler;
    /**
     * descView is typed as ShowAllTextView and tagLayout as FlowLayout, so callers can reach those
     * types' own methods without a cast.
     */
    @NonNull
    public final ShowAllTextView descView;
    @NonNull
    public final TextView viewAllTagsText;
    /**
     * scrollView is a NestedScrollView, which takes part in nested scrolling with scrolling
     * children such as a RecyclerView.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * customTimeSwitch is the platform android.widget.Switch type.
     */
    @NonNull
    public final Switch customTimeSwitch;
    @NonNull
    public final FlowLayout tagLayout;
    @NonNull
    public final TextView accessHintView;
    /**
     * toolbarBinding is a binding object, not a view. As TestBinding shows for the same type, it
     * has its own invalidateAll, hasPendingBindings and setLifecycleOwner, which a parent binding
     * forwards to it there.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView contactEmptyTextView;
    @NonNull
    public final TextView contactNamesView;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView parentTaskTextView;
    @NonNull
    public final TextView priorityHintView;
    @NonNull
    public final TextView prioritySummaryView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final TextView remindSummaryView;
    @NonNull
    public final TextView repeatSummaryView;
    @NonNull
    public final TextView stageNameView;
    @NonNull
    public final TextView startTimeView;
    @NonNull
    public final TextView taskNameText;
    @NonNull
    public final TextView variableNameView;
    @NonNull
    public final TextView copierTextView;
    /**
     * These fields are typed as plain View, so only View methods are available without a cast;
     * view14, view15, view17, view3, view5, view7, view77, view8 and view9 keep their numeric
     * names.
     */
    @NonNull
    public final View startDayView;
    @NonNull
    public final View endDayView;
    @NonNull
    public final View startSignView;
    @NonNull
    public final View endSignView;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view17;
    @NonNull
    public final View view3;
    /**
     * startDayText and endDayText are TextViews placed among the plain View fields, between view3
     * and view5; keep that position when passing arguments.
     */
    @NonNull
    public final TextView startDayText;
    @NonNull
    public final TextView endDayText;
    @NonNull
    public final View view5;
    /**
     * The executor and copier groups each have a count text and an empty text. The executor pair
     * is passed first, then the copier pair.
     */
    @NonNull
    public final TextView executorCountText;
    @NonNull
    public final TextView executorEmptyText;
    @NonNull
    public final TextView copierCountText;
    @NonNull
    public final TextView copierEmptyText;
    @NonNull
    public final View view7;
    @NonNull
    public final View view77;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;

    @Bindable
    protected TaskDescViewModel viewModel;

    /**
     * Many neighbouring parameters share a type, with long runs of LinearLayout, TextView and
     * View. A swapped argument therefore still compiles but wires the wrong view to a field, so
     * the caller's order must match the assignments below exactly.
     */
    protected TaskDescBinding(Object bindingComponent, View root, int localFieldCount, EditText endInput,
                EditText startInput, ImageView imageView12, ImageView copierIcon, ImageView executorIcon,
                LinearLayout addChildView, LinearLayout attentionView, LinearLayout checkProjectView,
                LinearLayout contentView, LinearLayout dynamicView, LinearLayout endNaturalView,
                LinearLayout endTimeView, ConstraintLayout ll1, LinearLayout endWorkingView, LinearLayout ll2,
                LinearLayout labelView, LinearLayout moreChildrenView, LinearLayout parentLayout,
                LinearLayout priorityView, LinearLayout copierContainer, LinearLayout referenceFileView,
                LinearLayout llCustomTime, LinearLayout relatedContentView, LinearLayout llFaxing,
                LinearLayout remindView, LinearLayout startNaturalView, LinearLayout startWorkingView,
                LinearLayout executorContainer, LinearLayout llProject, LinearLayout surveyView,
                RelativeLayout llTitle, LinearLayout timeView, LinearLayout llVerName, ConstraintLayout llVerTime,
                LinearLayout executorTextView, RecyclerView taskRecycler, ShowAllTextView descView,
                TextView viewAllTagsText, NestedScrollView scrollView, Switch customTimeSwitch, FlowLayout tagLayout,
                TextView accessHintView, ToolbarBinding toolbarBinding, TextView contactEmptyTextView,
                TextView contactNamesView, TextView endTimeText, TextView parentTaskTextView,
                TextView priorityHintView, TextView prioritySummaryView, TextView statusText, TextView projectNameView,
                TextView remindSummaryView, TextView repeatSummaryView, TextView stageNameView, TextView startTimeView,
                TextView taskNameText, TextView variableNameView, TextView copierTextView, View startDayView,
                View endDayView, View startSignView, View endSignView, View view14, View view15, View view17,
                View view3, TextView startDayText, TextView endDayText, View view5, TextView executorCountText,
                TextView executorEmptyText, TextView copierCountText, TextView copierEmptyText, View view7,
                View view77, View view8, View view9) {
        // localFieldCount reaches ViewDataBinding before any field is set. The @NonNull marks are
        // annotations only: nothing here checks the values, and each argument is stored as given.
        super(bindingComponent, root, localFieldCount);
        this.endInput = endInput;
        this.startInput = startInput;
        this.imageView12 = imageView12;
        this.copierIcon = copierIcon;
        this.executorIcon = executorIcon;
        this.addChildView = addChildView;
        this.attentionView = attentionView;
        this.checkProjectView = checkProjectView;
        this.contentView = contentView;
        this.dynamicView = dynamicView;
        this.endNaturalView = endNaturalView;
        this.endTimeView = endTimeView;
        this.ll1 = ll1;
        this.endWorkingView = endWorkingView;
        this.ll2 = ll2;
        this.labelView = labelView;
        this.moreChildrenView = moreChildrenView;
        this.parentLayout = parentLayout;
        this.priorityView = priorityView;
        this.copierContainer = copierContainer;
        this.referenceFileView = referenceFileView;
        this.llCustomTime = llCustomTime;
        this.relatedContentView = relatedContentView;
        this.llFaxing = llFaxing;
        this.remindView = remindView;
        this.startNaturalView = startNaturalView;
        this.startWorkingView = startWorkingView;
        this.executorContainer = executorContainer;
        this.llProject = llProject;
        this.surveyView = surveyView;
        this.llTitle = llTitle;
        this.timeView = timeView;
        this.llVerName = llVerName;
        this.llVerTime = llVerTime;
        this.executorTextView = executorTextView;
        this.taskRecycler = taskRecycler;
        this.descView = descView;
        this.viewAllTagsText = viewAllTagsText;
        this.scrollView = scrollView;
        this.customTimeSwitch = customTimeSwitch;
        this.tagLayout = tagLayout;
        this.accessHintView = accessHintView;
        this.toolbarBinding = toolbarBinding;
        this.contactEmptyTextView = contactEmptyTextView;
        this.contactNamesView = contactNamesView;
        this.endTimeText = endTimeText;
        this.parentTaskTextView = parentTaskTextView;
        this.priorityHintView = priorityHintView;
        this.prioritySummaryView = prioritySummaryView;
        this.statusText = statusText;
        this.projectNameView = projectNameView;
        this.remindSummaryView = remindSummaryView;
        this.repeatSummaryView = repeatSummaryView;
        this.stageNameView = stageNameView;
        this.startTimeView = startTimeView;
        this.taskNameText = taskNameText;
        this.variableNameView = variableNameView;
        this.copierTextView = copierTextView;
        this.startDayView = startDayView;
        this.endDayView = endDayView;
        this.startSignView = startSignView;
        this.endSignView = endSignView;
        this.view14 = view14;
        this.view15 = view15;
        this.view17 = view17;
        this.view3 = view3;
        this.startDayText = startDayText;
        this.endDayText = endDayText;
        this.view5 = view5;
        this.executorCountText = executorCountText;
        this.executorEmptyText = executorEmptyText;
        this.copierCountText = copierCountText;
        this.copierEmptyText = copierEmptyText;
        this.view7 = view7;
        this.view77 = view77;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * Abstract, so the concrete binding decides how storing a model schedules a rebind. In
     * SuperBoxBindingImpl and TestBinding, which bind other view models, the setter stores the
     * field, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TaskDescViewModel viewModel);

    /**
     * Returns the last stored view model, or null if none has been set.
     */
    @Nullable
    public TaskDescViewModel getViewModel() {
        return viewModel;
    }
}
