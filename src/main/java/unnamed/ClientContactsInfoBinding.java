/*
 * Abstract data binding for the client contact info screen that exposes the scroll view and the
 * included toolbar, while ClientContactsInfoBindingImpl holds the text views.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ClientContactsInfoViewModel;

/**
 * The views of R.layout.activity_client_contant_info that its screen reads, and its viewModel.
 */
public abstract class ClientContactsInfoBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView svLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected ClientContactsInfoViewModel viewModel;

    /**
     * ClientContactsInfoBindingImpl calls this with 8 observed local fields and the views from
     * binding slots 9 and 8.
     */
    protected ClientContactsInfoBinding(Object bindingComponent, View root, int localFieldCount, ScrollView svLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.svLayout = svLayout;
        this.toolbar = toolbar;
    }

    /**
     * In ClientContactsInfoBindingImpl this also sets the new-view-model flag, notifies id 32 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable ClientContactsInfoViewModel viewModel);

    @Nullable
    public ClientContactsInfoViewModel getViewModel() {
        return viewModel;
    }
}
