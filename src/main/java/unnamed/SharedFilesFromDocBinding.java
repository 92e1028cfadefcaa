/*
 * Abstract binding base with the same shape as the disk variant but typed to
 * SharedFilesFromDocViewModel. It holds four final members, including an included toolbar binding,
 * and a nullable sharedFileViewModel that is filled through the abstract setter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SharedFilesFromDocViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_shared_files_from_doc that its screen reads, and its
 * sharedFileViewModel.
 */
public abstract class SharedFilesFromDocBinding extends ViewDataBinding {
    /**
     * This holds the binding of an included toolbar layout rather than a view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvOk;

    @Bindable
    protected SharedFilesFromDocViewModel sharedFileViewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and each view is stored once and stays
     * final.
     */
    protected SharedFilesFromDocBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvOk) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvOk = tvOk;
    }

    public abstract void setSharedFileViewModel(@Nullable SharedFilesFromDocViewModel sharedFileViewModel);

    /**
     * Returns the stored model as is, or null if none was set.
     */
    @Nullable
    public SharedFilesFromDocViewModel getSharedFileViewModel() {
        return sharedFileViewModel;
    }
}
