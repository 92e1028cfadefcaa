/*
 * Holds the views of the search-group-user layout as final fields, together with the
 * GroupUserViewModel bound to them. The constructor only stores view references that
 * ActivitySearchGroupUserBindingImpl looks up and passes in. That subclass implements setViewModel
 * to store the model and schedule a rebind, while getViewModel returns whatever was stored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.GroupUserViewModel;

/**
 * The views of R.layout.activity_search_group_user that its screen and binding read, and its
 * viewModel.
 */
public abstract class ActivitySearchGroupUserBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final FrameLayout stateContainer;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView selectedUsersText;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final LinearLayout selectLayout;

    @Bindable
    protected GroupUserViewModel viewModel;

    protected ActivitySearchGroupUserBinding(Object bindingComponent, View root, int localFieldCount,
                ClearEditText etSearch, FrameLayout stateContainer, ImageView imageView7, RecyclerView recyclerView,
                TextView backButton, TextView btnOk, TextView selectedUsersText, View view13, View view14,
                LinearLayout selectLayout) {
        // localFieldCount sizes the slots for observed fields. The subclass passes 5, one for each
        // updateRegistration index from 0 to 4.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.stateContainer = stateContainer;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.btnOk = btnOk;
        this.selectedUsersText = selectedUsersText;
        this.view13 = view13;
        this.view14 = view14;
        this.selectLayout = selectLayout;
    }

    public abstract void setViewModel(@Nullable GroupUserViewModel viewModel);

    @Nullable
    public GroupUserViewModel getViewModel() {
        // Null until setViewModel has been called with a model, since the constructor never sets
        // this field.
        return viewModel;
    }
}
