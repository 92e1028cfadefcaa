/*
 * Abstract binding for a voucher PDF settings layout, holding an included camera toolbar and three
 * separate RecyclerViews for direction, page numbering and page size, plus a viewModel variable
 * set by the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VouchPdfSetViewModel;

/**
 * The views of R.layout.activity_vouch_pdf_set that its screen reads, and its viewModel.
 */
public abstract class VouchPdfSetBinding extends ViewDataBinding {
    @NonNull
    public final CameraToolbarBinding toolbar;
    /**
     * Each of the three lists is its own RecyclerView and needs its own adapter to show items.
     */
    @NonNull
    public final RecyclerView rvDirection;
    @NonNull
    public final RecyclerView rvPageNumber;
    @NonNull
    public final RecyclerView rvPageSize;

    @Bindable
    protected VouchPdfSetViewModel viewModel;

    /**
     * The three RecyclerView arguments share a type, so swapping them still compiles but mixes up
     * which list is which.
     */
    protected VouchPdfSetBinding(Object bindingComponent, View root, int localFieldCount, CameraToolbarBinding toolbar, RecyclerView rvDirection, RecyclerView rvPageNumber, RecyclerView rvPageSize) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rvDirection = rvDirection;
        this.rvPageNumber = rvPageNumber;
        this.rvPageSize = rvPageSize;
    }

    public abstract void setViewModel(@Nullable VouchPdfSetViewModel viewModel);

    @Nullable
    public VouchPdfSetViewModel getViewModel() {
        return viewModel;
    }
}
