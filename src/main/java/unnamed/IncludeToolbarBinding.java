package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

/**
 * The views of R.layout.include_toolbar that its screen reads, and its toolbarViewModel.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;

    @Bindable
    protected ToolbarViewModel toolbarViewModel;

    protected IncludeToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, TextView titleText, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.rightText = rightText;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return toolbarViewModel;
    }
}
