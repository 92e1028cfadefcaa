/*
 * Holds thirteen views of the voucher preview screen plus the included camera toolbar's own
 * binding and the bindable view model; the views include a list, an add-picture button and a
 * long-press hint overlay. VoucherPreviewBindingImpl locates the views and passes them to the
 * constructor in a fixed order. Its setViewModel stores the model, marks it dirty and requests a
 * rebind, and the rebind pushes the model's observable values onto the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VoucherPreviewModel;

/**
 * The views of R.layout.activity_voucher_preview that its screen reads, and its viewModel.
 */
public abstract class VoucherPreviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPicButton;
    @NonNull
    public final ConstraintLayout longClickHintLayout;
    @NonNull
    public final LinearLayout selectDocsLayout;
    @NonNull
    public final TextView fabAddText;
    @NonNull
    public final ImageView ivCircle;
    @NonNull
    public final ImageView longClickHintImage;
    @NonNull
    public final LinearLayout llView5;
    @NonNull
    public final ConstraintLayout actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * This is a nested binding, not a view. The subclass registers it as a contained binding, so
     * its pending changes and rebinds run along with this one.
     */
    @NonNull
    public final CameraToolbarBinding toolbar;
    @NonNull
    public final View view109;
    @NonNull
    public final View longClickHintMask;
    @NonNull
    public final TextView againPicButton;

    @Bindable
    protected VoucherPreviewModel viewModel;

    /**
     * Several parameters share a type: three LinearLayouts, three ConstraintLayouts, two
     * ImageViews, two TextViews and two Views. Swapping two of them in a call still compiles but
     * binds the wrong view, so keep the argument order in step with the subclass's casts.
     */
    protected VoucherPreviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout addPicButton, ConstraintLayout longClickHintLayout, LinearLayout selectDocsLayout, TextView fabAddText, ImageView ivCircle, ImageView longClickHintImage, LinearLayout llView5, ConstraintLayout actionButton, RecyclerView recyclerView, ConstraintLayout rootLayout, CameraToolbarBinding toolbar, View view109, View longClickHintMask, TextView againPicButton) {
        super(bindingComponent, root, localFieldCount);
        this.addPicButton = addPicButton;
        this.longClickHintLayout = longClickHintLayout;
        this.selectDocsLayout = selectDocsLayout;
        this.fabAddText = fabAddText;
        this.ivCircle = ivCircle;
        this.longClickHintImage = longClickHintImage;
        this.llView5 = llView5;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.view109 = view109;
        this.longClickHintMask = longClickHintMask;
        this.againPicButton = againPicButton;
    }

    public abstract void setViewModel(@Nullable VoucherPreviewModel viewModel);

    @Nullable
    public VoucherPreviewModel getViewModel() {
        return viewModel;
    }
}
