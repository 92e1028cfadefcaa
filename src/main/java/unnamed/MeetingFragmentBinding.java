/*
 * Abstract binding for the meeting fragment. It keeps the menu bar and menu layouts, the menu text
 * and arrow, the refresh layout and the list as final fields, along with the
 * UpcomingMeetingViewModel. The subclass supplies the views from the inflated layout and
 * implements setMeetingViewModel, which must store the value for getMeetingViewModel to return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.UpcomingMeetingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.meeting_fragment that its screen reads, and its meetingViewModel.
 */
public abstract class MeetingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout menuBar;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView tvMenuText;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected UpcomingMeetingViewModel meetingViewModel;

    /**
     * Views are assigned once here and never replaced, so the fields stay valid for the binding's
     * whole life.
     */
    protected MeetingFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout menuBar, LinearLayout menuLayout, TextView tvMenuText, ImageView ivArrow, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.menuBar = menuBar;
        this.menuLayout = menuLayout;
        this.tvMenuText = tvMenuText;
        this.ivArrow = ivArrow;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setMeetingViewModel(@Nullable UpcomingMeetingViewModel meetingViewModel);

    @Nullable
    public UpcomingMeetingViewModel getMeetingViewModel() {
        return meetingViewModel;
    }
}
