/*
 * Abstract binding that holds the login screen's user name input, password input and login button
 * as final fields, set once by the subclass constructor; it declares no view model variable.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login: the user name and password inputs and the login button.
 */
public abstract class LoginBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText userNameInput;

    @androidx.annotation.NonNull
    public final EditText userPwdInput;

    @androidx.annotation.NonNull
    public final Button loginBtn;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText userNameInput, EditText userPwdInput, Button loginBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameInput = userNameInput;
        this.userPwdInput = userPwdInput;
        this.loginBtn = loginBtn;
    }
}
