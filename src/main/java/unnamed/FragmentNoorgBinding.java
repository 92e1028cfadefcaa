/*
 * Holds two TextView handles, createOrgView and joinOrgView, of a fragment layout, plus a bindable
 * XBaseViewModel whose setter a subclass supplies. The protected constructor stores the views a
 * subclass has already located, and getViewModel returns the last value that setter stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseViewModel;

/**
 * The views of R.layout.fragment_noorg that its screen reads, and its viewModel.
 */
public abstract class FragmentNoorgBinding extends ViewDataBinding {
    @NonNull
    public final TextView createOrgView;
    @NonNull
    public final TextView joinOrgView;

    @Bindable
    protected XBaseViewModel viewModel;

    protected FragmentNoorgBinding(Object bindingComponent, View root, int localFieldCount, TextView createOrgView, TextView joinOrgView) {
        super(bindingComponent, root, localFieldCount);
        this.createOrgView = createOrgView;
        this.joinOrgView = joinOrgView;
    }

    public abstract void setViewModel(@Nullable XBaseViewModel viewModel);

    @Nullable
    public XBaseViewModel getViewModel() {
        return viewModel;
    }
}
