/*
 * Binds the electronic-signature screen to an ElectronicSignatureViewModel. The phone text goes
 * into tvPhone, and signatureOpen sets the selected state of tvOpen. Two observable fields are
 * watched: phone at local field 0 (bit 0x1) and signatureOpen at local field 1 (bit 0x2). Bit 0x4
 * is the view model and 0x8 is invalidate-all, so each view is redone only when its own field, the
 * view model or everything changes. setViewModel, onFieldChange and invalidateAll raise bits and
 * request a rebind, and executeBindings copies and clears them under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ElectronicSignatureViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds ElectronicSignatureViewModel (viewModel) into R.layout.activity_signature: text, selected
 * state.
 */
public class ActivitySignatureBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout layoutIntro;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final View clickBlocker;

    @Nullable
    protected ElectronicSignatureViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five views are found by id into slots 3 to 7. Slot 0 is the root, and slots 1 and 2 are
        // tvPhone and tvOpen, so mapBindings is given 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.webView, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.layoutIntro, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivBack, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvPhoneLabel, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.clickBlocker, 7);
    }

    @NonNull
    private final FrameLayout mboundView0;
    // dirty flags: 0x1 viewModel.phone, 0x2 viewModel.signatureOpen, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySignatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched observable fields, phone and signatureOpen.
        super(bindingComponent, root, 2);
        this.webView = (WebView) bindings[3];
        this.layoutIntro = (LinearLayout) bindings[4];
        this.ivBack = (ImageView) bindings[5];
        this.tvPhoneLabel = (TextView) bindings[6];
        this.tvPhone = (TextView) bindings[1];
        this.tvOpen = (TextView) bindings[2];
        this.clickBlocker = (View) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0xd and 0xe masks, so the first bind sets both the text and the
            // selected state.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no contained bindings here, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is taken. Other ids return false, and a value of another type fails
        // the cast.
        if (32 == variableId) {
            setViewModel((ElectronicSignatureViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ElectronicSignatureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model redoes the phone text and the selected
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 (phone) sets 0x1, and local field 1 (signatureOpen) sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen in one locked step, so changes arriving mid-bind are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ElectronicSignatureViewModel viewModel = this.viewModel;
        String phone = null;
        // 0xd is 0x8 | 0x4 | 0x1. For example, a signatureOpen change leaves flags at 0x2, and 0x2
        // & 0xd = 0, so phone is neither reread nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.phone : null;
            // This points local field 0's watch at the current view model's phone and drops the
            // old one.
            updateRegistration(0, observable);
            if (observable != null) {
                phone = observable.get();
            }
        }
        boolean signatureOpen = false;
        // 0xe is 0x8 | 0x4 | 0x2, so a phone-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean observable = viewModel != null ? viewModel.signatureOpen : null;
            // This points local field 1's watch at the current signatureOpen; with null, nothing
            // is watched.
            updateRegistration(1, observable);
            if (observable != null) {
                signatureOpen = observable.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tvPhone gets null text when there is no view model or phone field.
            TextViewBindingAdapter.setText(this.tvPhone, phone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Without a view model, signatureOpen stays false, so tvOpen ends up not selected.
            this.tvOpen.setSelected(signatureOpen);
        }
    }
}
