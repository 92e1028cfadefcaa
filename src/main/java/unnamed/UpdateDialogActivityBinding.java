/*
 * Keeps the update dialog's description, progress bar, update and close buttons, plus its view
 * model, for a data-binding subclass. That subclass supplies the views once and implements
 * setViewModel. getViewModel returns only what the protected field holds, which is null until
 * something is stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.UpdateDialogViewModel;

/**
 * The views of R.layout.activity_update_dialog that its screen reads, and its viewModel.
 */
public abstract class UpdateDialogActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView updateButton;
    @NonNull
    public final ImageView closeButton;

    @Bindable
    protected UpdateDialogViewModel viewModel;

    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes its observed-field table
     * by it; the views are kept exactly as given.
     */
    protected UpdateDialogActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionText, ProgressBar progressBar, TextView updateButton, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable UpdateDialogViewModel viewModel);

    @Nullable
    public UpdateDialogViewModel getViewModel() {
        return viewModel;
    }
}
