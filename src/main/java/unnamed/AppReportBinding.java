/*
 * Holds the report screen's bound views and its view model for a generated subclass. The subclass
 * passes each view to the constructor, which stores it once in a final field, and it supplies
 * setViewModel, while getViewModel reads the shared field back.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AppReportViewModel;

/**
 * The views of R.layout.activity_app_report that its screen reads, and its viewModel.
 */
public abstract class AppReportBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RadioGroup rgReportType;
    @NonNull
    public final LinearLayout layoutDetail;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final ImageView ivAddPicture;
    @NonNull
    public final RecyclerView rvPicture;

    @Bindable
    protected AppReportViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers and goes straight
     * to ViewDataBinding; the views are assigned in parameter order.
     */
    protected AppReportBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RadioGroup rgReportType, LinearLayout layoutDetail, EditText etDescription, ImageView ivAddPicture, RecyclerView rvPicture) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rgReportType = rgReportType;
        this.layoutDetail = layoutDetail;
        this.etDescription = etDescription;
        this.ivAddPicture = ivAddPicture;
        this.rvPicture = rvPicture;
    }

    public abstract void setViewModel(@Nullable AppReportViewModel viewModel);

    @Nullable
    public AppReportViewModel getViewModel() {
        return viewModel;
    }
}
