/*
 * Abstract binding base for a layout whose only exposed member is an included toolbar binding. A
 * subclass's setViewModel stores the view model, and getViewModel reads it back unchanged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SettingViewModel;

/**
 * The views of R.layout.activity_settings that its screen reads, and its viewModel.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SettingViewModel viewModel;

    protected SettingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }
}
