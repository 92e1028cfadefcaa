/*
 * Holds seven views of the warning-user search layout plus the bindable view model. The views are
 * a search field, a result list, a state container, an image, a back text and two plain views. A
 * subclass locates the views, passes them to the constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;

/**
 * The views of R.layout.activity_search_warning_user that its screen and binding read, and its
 * viewModel.
 */
public abstract class WarningUserBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final FrameLayout stateContainer;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;

    @Bindable
    protected WarningUserViewModel viewModel;

    /**
     * Each view is stored once in a final field. view13 and view14 share a type, so swapping them
     * in a call still compiles but binds the wrong view.
     */
    protected WarningUserBindingBase(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearch,
                FrameLayout stateContainer, ImageView imageView7, RecyclerView rvSearch, TextView tvBack, View view13,
                View view14) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.stateContainer = stateContainer;
        this.imageView7 = imageView7;
        this.rvSearch = rvSearch;
        this.tvBack = tvBack;
        this.view13 = view13;
        this.view14 = view14;
    }

    public abstract void setViewModel(@Nullable WarningUserViewModel viewModel);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    @Nullable
    public WarningUserViewModel getViewModel() {
        return viewModel;
    }
}
