/*
 * Data-binding holder for the phone-or-email input layout: the constructor passes root and
 * localFieldCount up to ViewDataBinding and fixes four view references that never change
 * afterwards. The InputPhoneOrEmailViewModel is written only by a subclass's setViewModel and read
 * back by getViewModel, which returns null until then.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.InputPhoneOrEmailViewModel;

/**
 * The views of R.layout.activity_input_phoneandemail that its screen reads, and its viewModel.
 */
public abstract class InputPhoneOrEmailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View focusView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Protected so the concrete subclass can assign it inside setViewModel; nothing else in this
     * class writes it.
     */
    @Bindable
    protected InputPhoneOrEmailViewModel viewModel;

    protected InputPhoneOrEmailActivityBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, View focusView, ScrollView scrollView, LinearLayout llContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.focusView = focusView;
        this.scrollView = scrollView;
        this.llContainer = llContainer;
    }

    public abstract void setViewModel(@Nullable InputPhoneOrEmailViewModel viewModel);

    @Nullable
    public InputPhoneOrEmailViewModel getViewModel() {
        return viewModel;
    }
}
