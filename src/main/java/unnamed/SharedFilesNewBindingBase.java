/*
 * Abstract binding base exposing six located members of its layout and a nullable
 * sharedFileViewModel. The members are a FrameLayout, a list, a refresh layout, an included
 * toolbar binding and two text views. The views are fixed at construction. A subclass's
 * setSharedFileViewModel stores the model, and getSharedFileViewModel returns it unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SharedFilesNewViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_shared_files_new that its screen reads, and its
 * sharedFileViewModel.
 */
public abstract class SharedFilesNewBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Unlike in the sibling bases, this toolbar field is named toolbarBinding, and it holds an
     * included layout's binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView titleSelectText;

    @Bindable
    protected SharedFilesNewViewModel sharedFileViewModel;

    /**
     * tvOk and titleSelectText are both TextViews and sit next to each other, so passing them in
     * the wrong order still compiles and silently swaps the two fields.
     */
    protected SharedFilesNewBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout stateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToolbarBinding toolbarBinding, TextView tvOk, TextView titleSelectText) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.tvOk = tvOk;
        this.titleSelectText = titleSelectText;
    }

    public abstract void setSharedFileViewModel(@Nullable SharedFilesNewViewModel sharedFileViewModel);

    @Nullable
    public SharedFilesNewViewModel getSharedFileViewModel() {
        return sharedFileViewModel;
    }
}
