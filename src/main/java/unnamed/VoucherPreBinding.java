/*
 * Holds the two views of a voucher preview layout, an image and a save text, plus the bindable
 * view model. A subclass finds the views, passes them to the constructor and implements
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseViewModel;

/**
 * The views of R.layout.activity_voucher_pre that its screen reads, and its viewModel.
 */
public abstract class VoucherPreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView saveButton;

    @Bindable
    protected XBaseViewModel viewModel;

    /**
     * Each view is stored once in a final field and never reassigned, and the annotations require
     * the subclass to pass both non-null.
     */
    protected VoucherPreBinding(Object bindingComponent, View root, int localFieldCount, ImageView previewImage, TextView saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.previewImage = previewImage;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(@Nullable XBaseViewModel viewModel);

    @Nullable
    public XBaseViewModel getViewModel() {
        return viewModel;
    }
}
