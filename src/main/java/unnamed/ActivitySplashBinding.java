/*
 * Connects the splash screen's skip button text to an observable string on the splash view model,
 * and redraws it whenever either changes. Setting the model or changing the observed string ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * registers a listener on the current string, and writes its value into the button. Views with ids
 * 2 and 3 in the bindings array are only handed to the base class and are never written here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.SplashViewModel;

/**
 * Binds SplashViewModel (spViewModel) into R.layout.activity_splash: text.
 */
public class ActivitySplashBinding extends SplashActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id; slot 0 is the root and slot 1 is the skip button,
        // which is located through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.adImage, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.adVideo, 3);
    }

    @NonNull
    private final FrameLayout mboundView0;
    // dirty flags: 0x1 spViewModel.skipText, 0x2 spViewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, skip button and the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable watched here, the skip text registered
        // as field 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (VideoView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tag keeps the view from being matched again as a tagged view.
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because every update below tests the mask 0x7,
            // which includes 0x4.
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is declined with false, so a caller can tell the variable does not belong
        // to this layout.
        if (24 == variableId) {
            setSpViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSpViewModel(@Nullable SplashViewModel spViewModel) {
        this.spViewModel = spViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notification comes before requestRebind, so listeners learn of the new model while the
        // view still shows the old text.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a skip text change arrives as local field 0 and sets bit 0x1, which is
            // inside the 0x7 mask tested in executeBindings.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel spViewModel = this.spViewModel;
        String skipText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> observable = spViewModel != null ? spViewModel.skipText : null;
            // Re-registering on every pass moves the listener to the new model's field, and
            // passing null when there is no model drops the old listener.
            updateRegistration(0, observable);
            if (observable != null) {
                skipText = observable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, skipText stays null, so the button's text is cleared.
            TextViewBindingAdapter.setText(this.skipButton, skipText);
        }
    }
}
