/*
 * Abstract binding for a registration screen that exposes only the agreement text view. Its
 * constructor stores that view for the concrete binding to use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_register: the agreement line under the form.
 */
public abstract class RegisterBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView agreementText;

    protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
    }
}
