/*
 * Base binding that exposes a content LinearLayout, a plain View named popupAnchor, an arrow
 * ImageView, an indicator LinearLayout, a ViewPager, a TextView named addTaskButton and a second
 * LinearLayout. It keeps a bindable TaskViewModel under the name taskViewModel, so its accessors
 * are setTaskViewModel and getTaskViewModel rather than setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.viewmodel.TaskViewModel;

/**
 * The views of R.layout.fragment_task that its screen reads, and its taskViewModel.
 */
public abstract class TaskFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * popupAnchor is typed as plain View, so only View methods such as position and size queries
     * are available on it without a cast.
     */
    @NonNull
    public final View popupAnchor;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * addTaskButton is typed as TextView, not Button; a click listener is set on it as on any
     * view.
     */
    @NonNull
    public final TextView addTaskButton;
    @NonNull
    public final LinearLayout noPermissionLayout;

    @Bindable
    protected TaskViewModel taskViewModel;

    /**
     * Arguments are copied in order. contentLayout, indicatorLayout and noPermissionLayout are all
     * LinearLayout, so swapping them compiles but binds the wrong view.
     */
    protected TaskFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, View popupAnchor, ImageView arrowView, LinearLayout indicatorLayout, ViewPager viewPager, TextView addTaskButton, LinearLayout noPermissionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.popupAnchor = popupAnchor;
        this.arrowView = arrowView;
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
        this.addTaskButton = addTaskButton;
        this.noPermissionLayout = noPermissionLayout;
    }

    public abstract void setTaskViewModel(@Nullable TaskViewModel taskViewModel);

    @Nullable
    public TaskViewModel getTaskViewModel() {
        return taskViewModel;
    }
}
