/*
 * Abstract binding for the super box layout, holding ten buttons and a viewModel. The constructor
 * stores each button, and a subclass implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SuperBoxViewModel;

/**
 * The views of R.layout.activity_super_box that its screen reads, and its viewModel.
 */
public abstract class BaseSuperBoxBinding extends ViewDataBinding {
    @NonNull
    public final Button btnShowInfo;
    @NonNull
    public final Button btnGroupNotice;
    @NonNull
    public final Button btnWatermarkCamera;
    @NonNull
    public final Button btnVoucherCamera;
    @NonNull
    public final Button btnResetOrg;
    /**
     * Each create-image button is its own field, one per button in the layout, so each one is
     * reached separately.
     */
    @NonNull
    public final Button btnCreateImage50;
    @NonNull
    public final Button btnCreateImage100;
    @NonNull
    public final Button btnCreateImage250;
    @NonNull
    public final Button btnCreateImage1000;
    @NonNull
    public final Button btnCreateImage4000;

    @Bindable
    protected SuperBoxViewModel viewModel;

    /**
     * All ten view parameters are Buttons, so the compiler cannot catch a swapped pair; the order
     * must match the assignments below.
     */
    protected BaseSuperBoxBinding(Object bindingComponent, View root, int localFieldCount, Button btnShowInfo,
                Button btnGroupNotice, Button btnWatermarkCamera, Button btnVoucherCamera, Button btnResetOrg,
                Button btnCreateImage50, Button btnCreateImage100, Button btnCreateImage250, Button btnCreateImage1000,
                Button btnCreateImage4000) {
        super(bindingComponent, root, localFieldCount);
        this.btnShowInfo = btnShowInfo;
        this.btnGroupNotice = btnGroupNotice;
        this.btnWatermarkCamera = btnWatermarkCamera;
        this.btnVoucherCamera = btnVoucherCamera;
        this.btnResetOrg = btnResetOrg;
        this.btnCreateImage50 = btnCreateImage50;
        this.btnCreateImage100 = btnCreateImage100;
        this.btnCreateImage250 = btnCreateImage250;
        this.btnCreateImage1000 = btnCreateImage1000;
        this.btnCreateImage4000 = btnCreateImage4000;
    }

    public abstract void setViewModel(@Nullable SuperBoxViewModel viewModel);

    @Nullable
    public SuperBoxViewModel getViewModel() {
        return viewModel;
    }
}
