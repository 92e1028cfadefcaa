/*
 * Data binding for a list screen that shows or hides an empty-data layout from the view model's
 * emptyViewVisibility ObservableInt. mDirtyFlags carries three bits: 1 when that observable
 * changes, 2 when a new view model is set, and 4 after invalidateAll. executeBindings copies and
 * clears them under the lock; if any is set, it re-reads the observable, re-registers its listener
 * at local field 0, and applies the value as the layout's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SpeedinessVisitViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpeedinessVisitBinding extends SpeedinessVisitBindingBase {
    @Nullable 
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlLayout, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        // Slots 2 to 5 map to ids; slot 1, the empty-data layout, has no id here and is mapped
        // through its tag.
        sViewsWithIds.put(com.renraren.module_ui.R.id.imageView3, 4);
        sViewsWithIds.put(com.ess.filepicker.R.id.textView, 5);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final ConstraintLayout mDataNullShowLayout;
    private long mDirtyFlags;

    public SpeedinessVisitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SpeedinessVisitBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 passed here is the number of observable fields this binding can listen to, used by
        // its single local field 0.
        super(bindingComponent,
                root,
                1,
                (ImageView) bindings[4],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[2],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag((Object) null);
        this.mDataNullShowLayout = (ConstraintLayout) bindings[1];
        this.mDataNullShowLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelIsDataNullShow(
            ObservableInt viewModelIsDataNullShow,
            int fieldId
    ) {
        // 0 is the id ObservableInt.set reports for a whole-value change, and only that marks the
        // binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsDataNullShow((ObservableInt) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int viewModelIsDataNullShowGet = 0;
        ObservableInt viewModelIsDataNullShow = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpeedinessVisitViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isDataNullShow
                viewModelIsDataNullShow = viewModel.emptyViewVisibility;
            }
            // Also runs with null, which drops the listener on a previous view model's observable
            // so it stops triggering rebinds.
            updateRegistration(0, viewModelIsDataNullShow);
            if (viewModelIsDataNullShow != null) {
                // With no view model or field the value stays 0, which is View.VISIBLE, so the
                // empty-data layout shows.
                viewModelIsDataNullShowGet = viewModelIsDataNullShow.get();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            this.mDataNullShowLayout.setVisibility(viewModelIsDataNullShowGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the view model's variable id; any other id returns false.
        if (32 == variableId) {
            setViewModel((SpeedinessVisitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpeedinessVisitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read the new model's observable;
            // notifyPropertyChanged and requestRebind then tell listeners and schedule that pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
