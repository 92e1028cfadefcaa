/*
 * Data-binding class for a watermark settings screen with an included toolbar, a no-location
 * button, and watermark preview, tab and pager views. Setting a view model marks bit 0x2 dirty and
 * requests a rebind. executeBindings then attaches the view model's back command as the button's
 * click handler and passes its toolbar view model to the included toolbar binding. Toolbar changes
 * set bit 0x1 and invalidateAll sets 0x4, and every read and write of the flags happens under the
 * instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.viewmodel.MarkSettingViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.module_ui.text.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WaterMarkSettingBinding extends MaskSettingBinding {

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);

        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: /* mToolbarBinding */
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them: a full invalidation replaces finer bits,
            // and 0x4 alone passes the 0x6 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Bits: 0x1 means the toolbar changed, 0x2 the view model changed, and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: index 0 is the root, 1 a TextView with no id mapping, 2 the included
        // toolbar, and 3 to 17 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // 多布局引入
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}
                , new int[]{2}
                , new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.no_water, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.no_water_img, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.no_water_tv, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.noWaterGp, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.bg1, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_water_mask1, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_address, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_desc, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_lat, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_time, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.gp, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tabLayout, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.viewPager, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.location_address2, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.go_set_loca, 17);
    }

    private final ConstraintLayout mRootLayout;

    public WaterMarkSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 18-entry array indexed as sIncludes and sViewsWithIds define, and
        // the private constructor casts it into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WaterMarkSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the array order, and the
        // trailing comments name the id each index came from. The 1 is the count of observed local
        // fields, where the toolbar is field 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]       //bg1=
                , (Group) bindings[17]                 //go_set_loca=
                , (LinearLayout) bindings[13]          //gp=
                , (StrokeTextView) bindings[8]         //iv_water_mask1=
                , (TextView) bindings[16]              //location_address2=
                , (TextView) bindings[1]
                , (View) bindings[3]                   //no_water=
                , (Group) bindings[6]                  //noWaterGp=
                , (ImageView) bindings[4]              //no_water_img=
                , (TextView) bindings[5]               //no_water_tv=
                , (TabLayout) bindings[14]             //tabLayout=
                , (ToolbarBinding) bindings[2]         //toolbar=
                , (TextView) bindings[9]               //tv_address=
                , (TextView) bindings[10]              //tv_desc=
                , (TextView) bindings[11]              //tv_lat=
                , (TextView) bindings[12]              //tv_time=
                , (ViewPager) bindings[15]             //viewPager=
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mRootLayout.setTag(null);
        this.noLocationButton.setTag(null);
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the toolbar dirty; any other id returns false and schedules no rebind.
     */
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MarkSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 32 is the same id that setVariable routes to setViewModel.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((MarkSettingViewModel) variable);

        } else {
            // Any id other than 32 returns false, which signals that this binding does not own
            // that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarkSettingViewModel viewModel = this.viewModel;

        BindingCommand viewModelBackCommandAlias = null;
        ToolbarViewModel viewModelToolbar = null;

        // Runs after a full invalidation (0x4) or a new view model (0x2). With a null view model
        // both values stay null, so the click command and the toolbar model are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelBackCommandAlias = viewModel.backCommand;
                viewModelToolbar = viewModel.self;
            }


        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.noLocationButton, viewModelBackCommandAlias, false);

            toolbar.setToolbarViewModel(viewModelToolbar);

        }
        // The toolbar's pending bindings run on every pass, including toolbar-only changes (0x1)
        // that skip the block above.
        executeBindingsOn(this.toolbar);
    }
}
