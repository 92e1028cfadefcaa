package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

/**
 * Binds R.layout.include_toolbar to its ToolbarViewModel. Dirty bits: 0 backIconVisible, 1
 * titleText, 2 titleColor, 3 rightText, 4 rightTextVisible, 5 toolbarViewModel, 6 full rebind.
 */
public class IncludeToolbarBinding2 extends IncludeToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    private long dirtyFlags = -1L;

    public IncludeToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private IncludeToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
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
        if (28 == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 5) {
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
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        BindingCommand backIconCommandValue = null;
        BindingCommand rightTextCommandValue = null;
        int backIconVisibleValue = 0;
        String titleTextValue = null;
        int titleColorValue = 0;
        String rightTextValue = null;
        int rightTextVisibleValue = 0;
        if ((dirty & 0x60L) != 0L && toolbarViewModel != null) {
            backIconCommandValue = toolbarViewModel.backIconCommand;
            rightTextCommandValue = toolbarViewModel.rightTextCommand;
        }
        if ((dirty & 0x61L) != 0L) {
            ObservableInt backIconVisible = toolbarViewModel != null ? toolbarViewModel.backIconVisible : null;
            updateRegistration(0, backIconVisible);
            if (backIconVisible != null) {
                backIconVisibleValue = backIconVisible.get();
            }
        }
        if ((dirty & 0x62L) != 0L) {
            ObservableField<String> titleText = toolbarViewModel != null ? toolbarViewModel.titleText : null;
            updateRegistration(1, titleText);
            if (titleText != null) {
                titleTextValue = titleText.get();
            }
        }
        if ((dirty & 0x64L) != 0L) {
            ObservableInt titleColor = toolbarViewModel != null ? toolbarViewModel.titleColor : null;
            updateRegistration(2, titleColor);
            if (titleColor != null) {
                titleColorValue = titleColor.get();
            }
        }
        if ((dirty & 0x68L) != 0L) {
            ObservableField<String> rightText = toolbarViewModel != null ? toolbarViewModel.rightText : null;
            updateRegistration(3, rightText);
            if (rightText != null) {
                rightTextValue = rightText.get();
            }
        }
        if ((dirty & 0x70L) != 0L) {
            ObservableInt rightTextVisible = toolbarViewModel != null ? toolbarViewModel.rightTextVisible : null;
            updateRegistration(4, rightTextVisible);
            if (rightTextVisible != null) {
                rightTextVisibleValue = rightTextVisible.get();
            }
        }
        if ((dirty & 0x61L) != 0L) {
            this.backIcon.setVisibility(backIconVisibleValue);
        }
        if ((dirty & 0x60L) != 0L) {
            ViewBindingAdapter.onClickCommand(this.backIcon, backIconCommandValue, false);
            ViewBindingAdapter.onClickCommand(this.rightText, rightTextCommandValue, false);
        }
        if ((dirty & 0x62L) != 0L) {
            TextBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirty & 0x64L) != 0L) {
            this.titleText.setTextColor(titleColorValue);
        }
        if ((dirty & 0x68L) != 0L) {
            TextBindingAdapter.setText(this.rightText, rightTextValue);
        }
        if ((dirty & 0x70L) != 0L) {
            this.rightText.setVisibility(rightTextVisibleValue);
        }
    }
}
