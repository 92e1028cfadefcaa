/*
 * Does its work directly in setVariable instead of through dirty flags. It wires each input to a
 * view model field with a TextWatcher and attaches the three click commands in one go. A static
 * weak map remembers the watcher for each EditText, so setting a new view model replaces the old
 * watcher instead of stacking another. invalidateAll, executeBindings and the other overrides do
 * nothing, so nothing here refreshes the inputs when the view model's fields change later.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renraren.investmentmanager.viewmodel.LoginViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_login to its LoginViewModel: user name and password both ways, the login,
 * register and forget-password commands.
 */
public class LoginBindingImpl extends LoginBinding {
    private static final SparseIntArray VIEW_IDS;
    /**
     * Weak keys let an EditText and its watcher be collected once the view is unreachable.
     */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.userNameInput, 1);
        VIEW_IDS.put(R.id.userPwdInput, 2);
        VIEW_IDS.put(R.id.loginBtn, 3);
        VIEW_IDS.put(R.id.tvRegister, 4);
        VIEW_IDS.put(R.id.tvForgetPassword, 5);
    }

    /**
     * Mapped by id but not declared in the base class, so kept here for the register and
     * forget-password commands.
     */
    private final TextView register;
    private final TextView forgetPassword;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so no field change ever reaches this binding.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (Button) bindings[3]);
        register = (TextView) bindings[4];
        forgetPassword = (TextView) bindings[5];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the id this binding accepts; any other id is ignored and returns false.
        if (variableId != 32) {
            return false;
        }
        // Requires a non-null LoginViewModel, because the field reads below dereference it.
        LoginViewModel viewModel = (LoginViewModel) variable;
        watch(userNameInput, viewModel.username);
        watch(userPwdInput, viewModel.password);
        ViewAdapter.onClickCommand(loginBtn, viewModel.loginCommand, false);
        ViewAdapter.onClickCommand(register, viewModel.registerCommand, false);
        ViewAdapter.onClickCommand(forgetPassword, viewModel.forgetPasswordCommand, false);
        return true;
    }

    /** The field shows the value and keeps it as the user types. */
    static void watch(EditText edit, ObservableField<String> field) {
        // Removing the previous watcher first keeps one watcher per EditText, so a second
        // setVariable stops writing into the old view model's field.
        TextWatcher old = WATCHERS.remove(edit);
        if (old != null) {
            edit.removeTextChangedListener(old);
        }
        // Set before the new watcher is attached, so showing the current value is not written
        // straight back into the field.
        edit.setText(field.get());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every later edit, typed or set in code, writes the whole text into the field.
                field.set(s.toString());
            }
        };
        edit.addTextChangedListener(watcher);
        // Recorded so that the next watch call on the same EditText can remove it.
        WATCHERS.put(edit, watcher);
    }

    /**
     * Empty because all wiring happens in setVariable; there is never anything pending to refresh.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
