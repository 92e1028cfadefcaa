/*
 * Abstract binding for the urgent message detail layout. It keeps a chat input layout, a list and
 * a toolbar binding, which the constructor stores. mViewModel is set through the abstract
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.UrgentMsgDescViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

/**
 * The views of R.layout.activity_urgent_msg_desc that its screen reads, and its mViewModel.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * InputLayout comes from the chat UI library imported above; the binding only keeps the
     * reference.
     */
    @NonNull
    public final InputLayout inputLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The m prefix is part of the field name, and setViewModel's parameter repeats it;
     * getViewModel returns null until a model is set.
     */
    @Bindable
    protected UrgentMsgDescViewModel mViewModel;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, InputLayout inputLayout, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable UrgentMsgDescViewModel mViewModel);

    @Nullable
    public UrgentMsgDescViewModel getViewModel() {
        return mViewModel;
    }
}
