/*
 * Keeps seven views and the included toolbar binding of the session-forward layout in public final
 * fields. They are filled once by the constructor from views a subclass located, so screen code
 * reaches them without lookups. The @Bindable viewModel is written only through a subclass's
 * setViewModel, and getViewModel returns whatever was last stored, which may be null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectSessionForwardViewModel;

/**
 * The views of R.layout.activity_select_session_forward that its screen and binding read, and its
 * viewModel.
 */
public abstract class ActivitySelectSessionForwardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mSearchIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView mInputText;
    @NonNull
    public final View mSearchLayout;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected SelectSessionForwardViewModel viewModel;

    /**
     * localFieldCount is passed to the superclass as the number of observed fields; each view
     * argument is stored unchanged.
     */
    protected ActivitySelectSessionForwardBinding(Object bindingComponent, View root, int localFieldCount, ImageView mSearchIcon,
                RecyclerView recyclerView, ToolbarBinding toolbar, TextView confirmButton, TextView mInputText,
                View mSearchLayout, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.mSearchIcon = mSearchIcon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.mInputText = mInputText;
        this.mSearchLayout = mSearchLayout;
        this.view30 = view30;
        this.view31 = view31;
    }

    /**
     * The subclass decides how storing the model turns into view updates.
     */
    public abstract void setViewModel(@Nullable SelectSessionForwardViewModel viewModel);

    @Nullable
    public SelectSessionForwardViewModel getViewModel() {
        return viewModel;
    }
}
