/*
 * Holds the three views of the remark-list layout that callers use directly: the file icon, the
 * RecyclerView of remarks and the SmartRefreshLayout wrapping it. A concrete subclass finds them
 * in the inflated layout and hands them to the constructor, which keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_paper_log_list: the file icon, the remark list and the refresh layout
 * around it.
 */
public abstract class PaperLogListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView fileIcon;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    protected PaperLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView fileIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIcon = fileIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
