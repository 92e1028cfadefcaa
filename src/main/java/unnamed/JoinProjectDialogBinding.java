/*
 * Abstract binding base for the join-project dialog layout, holding its invite and project name
 * text views and a nullable bindable view model that a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.JoinProjectDialogViewModel;

/**
 * The views of R.layout.activity_dialog_join_project that its screen reads, and its viewModel.
 */
public abstract class JoinProjectDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView projectNameText;

    @Bindable
    protected JoinProjectDialogViewModel viewModel;

    /**
     * The views come from the subclass; localFieldCount is passed through for the observable
     * fields it tracks.
     */
    protected JoinProjectDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView inviteText, TextView projectNameText) {
        super(bindingComponent, root, localFieldCount);
        this.inviteText = inviteText;
        this.projectNameText = projectNameText;
    }

    public abstract void setViewModel(@Nullable JoinProjectDialogViewModel viewModel);

    /**
     * Returns null until a subclass stores a model.
     */
    @Nullable
    public JoinProjectDialogViewModel getViewModel() {
        return viewModel;
    }
}
