/*
 * Keeps the views of its selection screen and the SelectBaseViewModel bound to it. The views
 * include a HorizontalScrollView, a FrameLayout, an included ToolbarBinding and several text and
 * plain views. A subclass passes every view in through the constructor and implements
 * setViewModel, and getViewModel reads the stored field back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.SelectBaseViewModel;

/**
 * The views of R.layout.activity_new_select that its screen reads, and its viewModel.
 */
public abstract class SelectBaseActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout deptContent;
    @NonNull
    public final HorizontalScrollView hsvNav;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final LinearLayout llDeptNav;
    /**
     * The included toolbar is its own binding object rather than a View, so its views and model
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView chosenHintView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final View selectView;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected SelectBaseViewModel viewModel;

    /**
     * The ten views come in a fixed order. The TextViews share a type, as do the three plain
     * Views, so a swapped argument would compile yet bind the wrong widget.
     */
    protected SelectBaseActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout deptContent, HorizontalScrollView hsvNav, ImageView selectIcon, LinearLayout llDeptNav, ToolbarBinding toolbar, TextView chosenHintView, TextView confirmView, View selectView, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.deptContent = deptContent;
        this.hsvNav = hsvNav;
        this.selectIcon = selectIcon;
        this.llDeptNav = llDeptNav;
        this.toolbar = toolbar;
        this.chosenHintView = chosenHintView;
        this.confirmView = confirmView;
        this.selectView = selectView;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setViewModel(@Nullable SelectBaseViewModel viewModel);

    @Nullable
    public SelectBaseViewModel getViewModel() {
        return viewModel;
    }
}
