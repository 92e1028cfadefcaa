/*
 * Base binding of a password-verify screen. It keeps the password field, the unlock, deliver-to,
 * hand-over and exit areas, two plain text views, the current-user text, the included toolbar's
 * binding and the PasswordVerifyViewModel field. A concrete subclass finds each view in the
 * inflated layout, passes them to the constructor in the order of its parameters, and implements
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.PasswordVerifyViewModel;

/**
 * The views of R.layout.activity_project_out that its screen and binding read, and its viewModel.
 */
public abstract class PasswordVerifyActivityBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final ImageView ivDeliverTo;
    @NonNull
    public final ImageView ivUnlock;
    @NonNull
    public final LinearLayout exitLayout;
    @NonNull
    public final LinearLayout deliverToLayout;
    @NonNull
    public final LinearLayout handoverLayout;
    @NonNull
    public final LinearLayout llUnlock;
    @NonNull
    public final LinearLayout unlockLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    /**
     * This is the binding of the included toolbar layout, not a View; the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView currentUserTextView;

    @Bindable
    protected PasswordVerifyViewModel viewModel;

    /**
     * The arguments are assigned to the fields by position, so a subclass must pass each view in
     * its parameter's place.
     */
    protected PasswordVerifyActivityBinding(Object bindingComponent, View root, int localFieldCount,
                ClearEditText etPassword, ImageView ivDeliverTo, ImageView ivUnlock, LinearLayout exitLayout,
                LinearLayout deliverToLayout, LinearLayout handoverLayout, LinearLayout llUnlock,
                LinearLayout unlockLayout, TextView textView1, TextView textView2, ToolbarBinding toolbar,
                TextView currentUserTextView) {
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.ivDeliverTo = ivDeliverTo;
        this.ivUnlock = ivUnlock;
        this.exitLayout = exitLayout;
        this.deliverToLayout = deliverToLayout;
        this.handoverLayout = handoverLayout;
        this.llUnlock = llUnlock;
        this.unlockLayout = unlockLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.currentUserTextView = currentUserTextView;
    }

    public abstract void setViewModel(@Nullable PasswordVerifyViewModel viewModel);

    /**
     * Returns the last stored model, or null before setViewModel.
     */
    @Nullable
    public PasswordVerifyViewModel getViewModel() {
        return viewModel;
    }
}
