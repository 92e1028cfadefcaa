/*
 * Keeps the save-code screen's views, a nested toolbar binding and a ValidLinkViewModel for a
 * data-binding subclass, which supplies the views once and implements setViewModel. The model type
 * is the same one the valid-link screen binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ValidLinkViewModel;

/**
 * The views of R.layout.activity_save_code that its screen and binding read, and its viewModel.
 */
public abstract class ValidLinkBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clView2;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final TextView createNameText;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final TextView textView94;
    /**
     * A binding for the included toolbar rather than a view; reach the toolbar's views through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ImageView v95;

    @Bindable
    protected ValidLinkViewModel viewModel;

    /**
     * Seven view arguments after localFieldCount are kept by position; localFieldCount goes to
     * ViewDataBinding to size its observed-field table.
     */
    protected ValidLinkBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clView2,
                ImageView ivCode, TextView createNameText, TextView projectNameText, TextView textView94,
                ToolbarBinding toolbarBinding, ImageView v95) {
        super(bindingComponent, root, localFieldCount);
        this.clView2 = clView2;
        this.ivCode = ivCode;
        this.createNameText = createNameText;
        this.projectNameText = projectNameText;
        this.textView94 = textView94;
        this.toolbarBinding = toolbarBinding;
        this.v95 = v95;
    }

    /**
     * getViewModel returns only this field, which is null until set.
     */
    public abstract void setViewModel(@Nullable ValidLinkViewModel viewModel);

    @Nullable
    public ValidLinkViewModel getViewModel() {
        return viewModel;
    }
}
