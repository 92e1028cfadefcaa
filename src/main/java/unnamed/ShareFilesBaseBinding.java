/*
 * Abstract binding base that exposes one FrameLayout and a view model, and
 * ShareFilesBaseBindingImpl is the subclass that fills both.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SharedFilesBaseViewModel;

/**
 * The views of R.layout.activity_shared_file_base that its screen and binding read, and its viewModel.
 */
public abstract class ShareFilesBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    protected SharedFilesBaseViewModel viewModel;

    /**
     * ShareFilesBaseBindingImpl passes a localFieldCount of 0 and the FrameLayout found at index 0
     * of its bindings array.
     */
    protected ShareFilesBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * In ShareFilesBaseBindingImpl this only stores the field, with no rebind and no property
     * notification, and setVariable reaches it for variable id 32.
     */
    public abstract void setViewModel(@Nullable SharedFilesBaseViewModel viewModel);

    @Nullable
    public SharedFilesBaseViewModel getViewModel() {
        return viewModel;
    }
}
