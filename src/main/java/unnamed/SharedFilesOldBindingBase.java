/*
 * Abstract binding base with the same six members as the new variant, but the toolbar field is
 * named toolbar and the second text view is named selectTitleText. It also keeps a nullable model
 * in mSharedFileViewModel. A subclass's setSharedFileViewModel stores the model, and
 * getSharedFileViewModel returns that field as is.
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

import com.renraren.investmentmanager.viewmodel.SharedFilesOldViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_shared_files_old that its screen reads, and its
 * mSharedFileViewModel.
 */
public abstract class SharedFilesOldBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * This holds the binding of an included toolbar layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView selectTitleText;

    @Bindable
    protected SharedFilesOldViewModel mSharedFileViewModel;

    /**
     * The last two parameters are both TextViews. A subclass must pass tvOk before
     * selectTitleText, because a swap compiles without error.
     */
    protected SharedFilesOldBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout stateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToolbarBinding toolbar, TextView tvOk, TextView selectTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvOk = tvOk;
        this.selectTitleText = selectTitleText;
    }

    public abstract void setSharedFileViewModel(@Nullable SharedFilesOldViewModel mSharedFileViewModel);

    /**
     * Reads mSharedFileViewModel, which is null before any model is set.
     */
    @Nullable
    public SharedFilesOldViewModel getSharedFileViewModel() {
        return mSharedFileViewModel;
    }
}
