/*
 * Holds the urgent-approval screen's views and its view model for ApprovalUrgentBindingImpl, which
 * maps the layout, passes each view to the constructor and implements setViewModel. The Impl
 * two-way binds etMessage to the view model's reminderContent and hands the view model's self to
 * the included toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.RemindView;
import com.renraren.investmentmanager.viewmodel.ApprovalUrgentViewModel;

/**
 * The views of R.layout.activity_approval_urgent that its screen reads, and its viewModel.
 */
public abstract class ApprovalUrgentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final RelativeLayout rlSentType;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final RemindView remindView;
    @NonNull
    public final TextView textView37;
    /**
     * This is the binding of an included layout, not a view; the Impl forwards invalidation, the
     * lifecycle owner and execution to it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view7;

    /**
     * Changed only through setViewModel, which in the Impl also sets dirty bit 0x4 and requests a
     * rebind.
     */
    @Bindable
    protected ApprovalUrgentViewModel viewModel;

    /**
     * The Impl passes 2 as localFieldCount, for reminder content and toolbar, and takes etMessage
     * from mapped slot 1 and toolbar from slot 3.
     */
    protected ApprovalUrgentBinding(Object bindingComponent, View root, int localFieldCount, EditText etMessage, LinearLayout linearLayout6, RelativeLayout rlSentType, RecyclerView rvUser, RemindView remindView, TextView textView37, ToolbarBinding toolbar, View view7) {
        super(bindingComponent, root, localFieldCount);
        this.etMessage = etMessage;
        this.linearLayout6 = linearLayout6;
        this.rlSentType = rlSentType;
        this.rvUser = rvUser;
        this.remindView = remindView;
        this.textView37 = textView37;
        this.toolbar = toolbar;
        this.view7 = view7;
    }

    public abstract void setViewModel(@Nullable ApprovalUrgentViewModel viewModel);

    @Nullable
    public ApprovalUrgentViewModel getViewModel() {
        return viewModel;
    }
}
