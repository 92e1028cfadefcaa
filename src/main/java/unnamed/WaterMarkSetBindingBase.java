/*
 * Holds the twenty-two views of the watermark settings layout plus the bindable view model, here
 * named mViewModel. The views include a description switch, a size seek bar, a color list, a
 * constraint Group for text settings, and several rows and plain views. A subclass locates the
 * views, passes them to the constructor and implements setViewModel, and getViewModel simply
 * returns the field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.WaterMarkSetViewModel;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * The views of R.layout.activity_watermark_set that its screen reads, and its mViewModel.
 */
public abstract class WaterMarkSetBindingBase extends ViewDataBinding {
    @NonNull
    public final Switch descSwitch;
    /**
     * IndicatorSeekBar comes from the com.warkiz widget library, not the platform SeekBar.
     */
    @NonNull
    public final IndicatorSeekBar sizeSeekBar;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final LinearLayout llSetlatlng;
    @NonNull
    public final TextView llTextColor;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final LinearLayout waterMarkLayout;
    @NonNull
    public final TextView middle;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final View seekBg;
    @NonNull
    public final View seekCircle;
    @NonNull
    public final TextView small;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references together.
     */
    @NonNull
    public final Group textSet;
    @NonNull
    public final TextView textSize;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final TextView view8;

    /**
     * Named mViewModel here, unlike viewModel in the other binding bases, so subclasses must write
     * this field.
     */
    @Bindable
    protected WaterMarkSetViewModel mViewModel;

    /**
     * Many parameters share a type: eight plain Views, five LinearLayouts and five TextViews.
     * Swapping two of them in a call still compiles but binds the wrong view, so the order must
     * match the subclass's.
     */
    protected WaterMarkSetBindingBase(Object bindingComponent, View root, int localFieldCount, Switch descSwitch, IndicatorSeekBar sizeSeekBar, LinearLayout llAddress, LinearLayout llDesc, LinearLayout llSetlatlng, TextView llTextColor, LinearLayout llTime, LinearLayout waterMarkLayout, TextView middle, RecyclerView colorList, View seekBg, View seekCircle, TextView small, Group textSet, TextView textSize, View view1, View view2, View view3, View view4, View view5, View view6, TextView view8) {
        super(bindingComponent, root, localFieldCount);
        this.descSwitch = descSwitch;
        this.sizeSeekBar = sizeSeekBar;
        this.llAddress = llAddress;
        this.llDesc = llDesc;
        this.llSetlatlng = llSetlatlng;
        this.llTextColor = llTextColor;
        this.llTime = llTime;
        this.waterMarkLayout = waterMarkLayout;
        this.middle = middle;
        this.colorList = colorList;
        this.seekBg = seekBg;
        this.seekCircle = seekCircle;
        this.small = small;
        this.textSet = textSet;
        this.textSize = textSize;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view8 = view8;
    }

    /**
     * Abstract, so the subclass decides how a new model is stored and pushed to the views.
     */
    public abstract void setViewModel(@Nullable WaterMarkSetViewModel mViewModel);

    @Nullable
    public WaterMarkSetViewModel getViewModel() {
        return mViewModel;
    }
}
