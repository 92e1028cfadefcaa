/*
 * Holds typed references to the log filter layout's views and the LogFilterViewModel last set. The
 * views are the filter text views for department, commenter, receiver, state, project and sender,
 * the title and content edits, the reset and confirm buttons and the included toolbar. A concrete
 * subclass supplies every view through the constructor and stores the model through setViewModel,
 * and screen code reads the fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LogFilterViewModel;

/**
 * The views of R.layout.activity_project_log_filter that its screen and binding read, and its
 * viewModel.
 */
public abstract class ActivityLogFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView filterDepartment;
    @NonNull
    public final LinearLayout filterItemLayout;
    @NonNull
    public final TextView filterLogCommenter;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView filterLogReceiver;
    @NonNull
    public final TextView filterLogState;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final TextView filterProject;
    @NonNull
    public final TextView filterSendUser;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * This is the included toolbar's own binding rather than a plain view, so the toolbar can be
     * bound separately.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected LogFilterViewModel viewModel;

    protected ActivityLogFilterBinding(Object bindingComponent, View root, int localFieldCount,
                ConstraintLayout rootLayout, TextView filterDepartment, LinearLayout filterItemLayout,
                TextView filterLogCommenter, EditText contentEdit, TextView filterLogReceiver, TextView filterLogState,
                EditText titleEdit, TextView filterProject, TextView filterSendUser, TextView resetButton,
                TextView confirmButton, ToolbarBinding toolbar) {
        // Views are assigned in parameter order with no checks, so a subclass that passes them in
        // the wrong order fills the wrong fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.filterDepartment = filterDepartment;
        this.filterItemLayout = filterItemLayout;
        this.filterLogCommenter = filterLogCommenter;
        this.contentEdit = contentEdit;
        this.filterLogReceiver = filterLogReceiver;
        this.filterLogState = filterLogState;
        this.titleEdit = titleEdit;
        this.filterProject = filterProject;
        this.filterSendUser = filterSendUser;
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LogFilterViewModel viewModel);

    @Nullable
    public LogFilterViewModel getViewModel() {
        return viewModel;
    }
}
