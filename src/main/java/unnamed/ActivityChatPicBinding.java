/*
 * Declares the chat picture screen's list and included toolbar binding, plus a bindable viewModel
 * that getViewModel returns as last stored. Setting it is left to the subclass:
 * ActivityChatPicBindingImpl stores the model, sets its dirty bit and requests a rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ChatFileViewModel;

/**
 * The views of R.layout.activity_chat_pic that its screen reads, and its viewModel.
 */
public abstract class ActivityChatPicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected ChatFileViewModel viewModel;

    /**
     * The list comes before the toolbar here, and both are stored as given.
     */
    protected ActivityChatPicBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChatFileViewModel viewModel);

    @Nullable
    public ChatFileViewModel getViewModel() {
        return viewModel;
    }
}
