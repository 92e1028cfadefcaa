/*
 * Holds the eight views that include_toolbar binds as final fields (a back icon, three TextViews
 * and four icons) and keeps the ToolbarViewModel in a @Bindable field. IncludeToolbarBindingImpl
 * passes the views in through its constructor. It implements setToolbarViewModel by marking the
 * view model dirty and requesting a rebind, and reads the views back from these fields while
 * binding.
 */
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
 * The views of R.layout.include_toolbar that its screen reads, and its toolbarViewModel. The project
 * name and the new, search, settings and more icons carry the main toolbar's names for them.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView searchAllIcon;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final ImageView fifthIcon;

    /**
     * Stays null until setToolbarViewModel runs; while it is null, each visibility binds as 0
     * (View.VISIBLE) and each text as null.
     */
    @Bindable
    protected ToolbarViewModel toolbarViewModel;

    /**
     * The parameter order matches bindings[1] to bindings[8] in the Impl's constructor.
     */
    protected IncludeToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, TextView titleText, TextView rightText,
            TextView itemText, ImageView firstIcon, ImageView searchAllIcon, ImageView sixthIcon, ImageView fifthIcon) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.rightText = rightText;
        this.itemText = itemText;
        this.firstIcon = firstIcon;
        this.searchAllIcon = searchAllIcon;
        this.sixthIcon = sixthIcon;
        this.fifthIcon = fifthIcon;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return toolbarViewModel;
    }
}
