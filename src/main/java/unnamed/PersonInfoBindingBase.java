/*
 * Base binding of the person-info fragment layout, holding only its PersonInfoViewModel. The
 * concrete subclass implements setViewModel, and getViewModel returns the stored model, which is
 * null until one is set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.PersonInfoViewModel;

/**
 * The views of R.layout.fragment_person_info that its screen reads, and its mViewModel.
 */
public abstract class PersonInfoBindingBase extends ViewDataBinding {
    @Bindable
    protected PersonInfoViewModel mViewModel;

    protected PersonInfoBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PersonInfoViewModel mViewModel);

    @Nullable
    public PersonInfoViewModel getViewModel() {
        return mViewModel;
    }
}
