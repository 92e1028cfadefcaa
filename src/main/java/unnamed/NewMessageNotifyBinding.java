/*
 * Abstract binding for the new-message notification screen. It holds the all-messages switch, a
 * text view, a plain view, the included toolbar binding and the view model; a subclass supplies
 * the views through the constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel;

/**
 * The views of R.layout.activity_new_message_notify that its screen reads, and its viewModel.
 */
public abstract class NewMessageNotifyBinding extends ViewDataBinding {
    @NonNull
    public final Switch newMessageAllSwitch;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final View view68;

    /**
     * Written only by setViewModel in a subclass; getViewModel returns null until then.
     */
    @Bindable
    protected NewMessageNotifyViewModel viewModel;

    /**
     * localFieldCount is how many observable fields the subclass tracks; the views are fixed here
     * for the binding's life.
     */
    protected NewMessageNotifyBinding(Object bindingComponent, View root, int localFieldCount, Switch newMessageAllSwitch, TextView textView73, ToolbarBinding toolbarBinding, View view68) {
        super(bindingComponent, root, localFieldCount);
        this.newMessageAllSwitch = newMessageAllSwitch;
        this.textView73 = textView73;
        this.toolbarBinding = toolbarBinding;
        this.view68 = view68;
    }

    /**
     * Accepts null; the implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable NewMessageNotifyViewModel viewModel);

    @Nullable
    public NewMessageNotifyViewModel getViewModel() {
        return viewModel;
    }
}
