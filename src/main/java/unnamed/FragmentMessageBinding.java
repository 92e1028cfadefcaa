/*
 * Declares the public view handles of a message screen layout and its bindable MessageViewModel,
 * leaving the setter to a concrete binding. A subclass finds the five views and passes them to the
 * protected constructor, which stores each once in a final field. getMessageViewModel returns
 * whatever the subclass setter last stored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_message that its screen reads, and its messageViewModel.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout netErrorLayout;
    @NonNull
    public final LinearLayout pcOnlineLayout;
    @NonNull
    public final LinearLayout fastEntranceLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected MessageViewModel messageViewModel;

    protected FragmentMessageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout netErrorLayout, LinearLayout pcOnlineLayout, LinearLayout fastEntranceLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.netErrorLayout = netErrorLayout;
        this.pcOnlineLayout = pcOnlineLayout;
        this.fastEntranceLayout = fastEntranceLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * FragmentMessageBindingImpl stores the value, flags it dirty and requests a rebind.
     */
    public abstract void setMessageViewModel(@Nullable MessageViewModel messageViewModel);

    @Nullable
    public MessageViewModel getMessageViewModel() {
        return messageViewModel;
    }
}
