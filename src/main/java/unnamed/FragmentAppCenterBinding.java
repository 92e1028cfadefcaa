/*
 * Concrete binding that shows the AppCentreViewModel's hintIcon as an image resource and its
 * hintText as the text of a TextView. Setting the view model, or a change in either observable,
 * marks a dirty bit and requests a rebind. executeBindings then clears the flags and refreshes
 * only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AppCentreViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.fragment_app_center to its AppCentreViewModel. Dirty bits: 0 hintIcon, 1 hintText,
 * 2 viewModel, 3 full rebind.
 */
public class FragmentAppCenterBinding extends AppCenterFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Views that have ids but no binding expression take slots 3 to 5 of the mapped array;
        // slots 0 to 2 are the root, the image and the hint text.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.clDrag, 3);
        VIEW_IDS.put(R.id.flRoot, 4);
        VIEW_IDS.put(R.id.rvList, 5);
    }

    @NonNull
    private final TextView boundView2;
    private long dirtyFlags = -1L;

    public FragmentAppCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count of the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentAppCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding may register, the slots that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x8 is in both masks of executeBindings
            // and everything is refreshed anyway.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the id of the viewModel variable; any other id returns false as not taken.
        if (32 == variableId) {
            setViewModel((AppCentreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppCentreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppCentreViewModel viewModel = this.viewModel;
        int hintIconValue = 0;
        String hintTextValue = null;
        // The mask 0xd is full rebind 0x8, view model 0x4 and hintIcon 0x1. For example, a
        // hintText change sets only 0x2, so this block is skipped and the image is left as it is.
        if ((dirty & 0xdL) != 0L) {
            ObservableInt hintIcon = viewModel != null ? viewModel.hintIcon : null;
            // This runs even with null, so slot 0 stops observing the field of a view model that
            // has been replaced.
            updateRegistration(0, hintIcon);
            if (hintIcon != null) {
                hintIconValue = hintIcon.get();
            }
        }
        if ((dirty & 0xeL) != 0L) {
            ObservableField<String> hintText = viewModel != null ? viewModel.hintText : null;
            updateRegistration(1, hintText);
            if (hintText != null) {
                hintTextValue = hintText.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            // With no view model or no field the value stays 0, and setImageResource(0) leaves the
            // ImageView without a drawable.
            this.imageView.setImageResource(hintIconValue);
        }
        if ((dirty & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, hintTextValue);
        }
    }
}
