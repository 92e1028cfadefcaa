/*
 * Abstract binding for the meeting info screen. Its only view field is the included toolbar
 * binding, and it also keeps the MeetingInfoViewModel. The subclass implements setViewModel and
 * must assign viewModel for getViewModel to return it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.MeetingInfoViewModel;

/**
 * The views of R.layout.activity_meeting_info that its screen reads, and its viewModel.
 */
public abstract class MeetingInfoActivityBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the toolbar's own views live behind it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected MeetingInfoViewModel viewModel;

    protected MeetingInfoActivityBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MeetingInfoViewModel viewModel);

    @Nullable
    public MeetingInfoViewModel getViewModel() {
        return viewModel;
    }
}
