/*
 * Abstract binding that exposes one RecyclerView from its layout; a subclass supplies the view,
 * the root and its count of observed fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for relevance_log_fragment: the list of the task's related files.
 */
public abstract class RelevanceLogFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected RelevanceLogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
