/*
 * Keeps the watermark settings screen in step with a WaterMarkSetViewModel. A change to one of
 * eight observable fields, or a new view model, sets bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values to the
 * views. Five Boolean fields drive Switch checked states, three String fields drive TextViews, and
 * the view model's click commands are attached to the switches and rows. Three inverse listeners
 * copy edited text back into the matching String fields, closing the loop.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.WaterMarkSetViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WaterMarkSetBinding extends WaterMarkSetBindingBase {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 15 to 34 have ids but no binding expressions. Mapping their resource ids to these
        // slots lets mapBindings place them in the bindings array, where the constructor casts
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_address, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view2, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_setlatlng, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view1, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view3, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_desc, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view4, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_watermark, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view5, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_text_color, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view6, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textSize, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.seek_bg, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.seek_circle, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageSeek, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.small, 31);
        sViewsWithIds.put(com.wang.avi.R.id.middle, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view8, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textSet, 34);
    }
    // 0x200 = rebind everything, 0x100 = view model replaced, 0x1..0x80 = observed fields changed
    private long dirtyFlags = -1L;
    /**
     * Root view in slot 0; its tag is cleared, but executeBindings never writes to it.
     */
    @androidx.annotation.NonNull
    private final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    private final android.widget.Switch addressSwitch;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDesc;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDescText;
    @androidx.annotation.NonNull
    private final android.widget.Switch watermarkSwitch;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvWatermark;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvWatermarkText;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvAddress;
    @androidx.annotation.NonNull
    private final android.widget.Switch latlngSwitch;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvLatlng;
    @androidx.annotation.NonNull
    private final android.widget.Switch timeSwitch;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvTimeText;

    public WaterMarkSetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 35-slot array: slots 0 to 14 hold views with binding expressions,
        // and slots 15 to 34 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private WaterMarkSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 agrees with the eight local field ids 0 to 7 dispatched in onFieldChange. The
        // remaining arguments hand the id-only views, plus descSwitch (slot 9) and llTime (slot
        // 5), to the base class.
        super(bindingComponent, root, 8
                , (android.widget.Switch) bindings[9]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[30]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.Group) bindings[34]
                , (android.widget.TextView) bindings[27]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[26]
                , (android.widget.TextView) bindings[33]
        );
        // Clears the layout tag each bound view carried once mapBindings has located it.
        this.descSwitch.setTag(null);
        this.llTime.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.addressSwitch = (android.widget.Switch) bindings[1];
        this.addressSwitch.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[10];
        this.tvDesc.setTag(null);
        this.tvDescText = (android.widget.TextView) bindings[11];
        this.tvDescText.setTag(null);
        this.watermarkSwitch = (android.widget.Switch) bindings[12];
        this.watermarkSwitch.setTag(null);
        this.tvWatermark = (android.widget.TextView) bindings[13];
        this.tvWatermark.setTag(null);
        this.tvWatermarkText = (android.widget.TextView) bindings[14];
        this.tvWatermarkText.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.latlngSwitch = (android.widget.Switch) bindings[3];
        this.latlngSwitch.setTag(null);
        this.tvLatlng = (android.widget.TextView) bindings[4];
        this.tvLatlng.setTag(null);
        this.timeSwitch = (android.widget.Switch) bindings[6];
        this.timeSwitch.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvTimeText = (android.widget.TextView) bindings[8];
        this.tvTimeText.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings pass covers every view and installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every mask tested in executeBindings, so a full pass runs every
            // block, including the text-watcher block that tests 0x200 alone. Plain assignment
            // suffices because this bit already implies all the others.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is recognised and routed to setViewModel; any other id returns false
        // and leaves the binding untouched.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.WaterMarkSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.WaterMarkSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every view-model mask (0x3xx). A new view model therefore re-reads all
            // eight fields, moves their listeners and re-attaches click commands, but does not
            // touch the text watchers.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // maps one view-model field to its own dirty bit, e.g. slot 2 (timeTip) to 0x4. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelWatermarkSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTimeSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelAddressSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelDescSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDescSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelWatermarkSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelLatlngSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows this pattern, differing only in its bit: 0x1 timeOn, 0x2
     * waterMarkOn, 0x4 timeTip, 0x8 addressOn, 0x10 descText, 0x20 descOn, 0x40 waterMarkText,
     * 0x80 latLngOn.
     */
    private boolean onChangeViewModelTimeSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTimeSwitch, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other property
        // id returns false without marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatermarkSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWatermarkSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeSwitchText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeSwitchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAddressSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescSwitchText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescSwitchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDescSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatermarkSwitchText(androidx.databinding.ObservableField<java.lang.String> ViewModelWatermarkSwitchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatlngSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLatlngSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading mViewModel once keeps this whole pass on a single view model, even if
        // setViewModel runs concurrently.
        WaterMarkSetViewModel viewModel = this.mViewModel;
        // Defaults used when the view model or a field is null: false for switch states, null for
        // texts and commands.
        boolean viewModelTimeSwitch2 = false;
        boolean viewModelWatermarkSwitch2 = false;
        BindingCommand viewModelLatLngClick = null;
        BindingCommand viewModelAddressClick = null;
        BindingCommand viewModelWaterMarkClick = null;
        BindingCommand viewModelDescClick = null;
        BindingCommand viewModelDescTextClick = null;
        BindingCommand viewModelWaterMarkTextClick = null;
        BindingCommand viewModelTimeClick = null;
        String viewModelTimeSwitchText1 = null;
        boolean viewModelAddressSwitch1 = false;
        String viewModelDescSwitchText = null;
        boolean viewModelDescSwitch2 = false;
        String viewModelWatermarkSwitchText2 = null;
        boolean viewModelLatlngSwitch2 = false;

        // 0x3ff covers all ten bits, so reads happen only if something is dirty; each inner block
        // then reads only what its own mask allows.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: timeOn.set(true) reaches onFieldChange(0, …), which sets 0x1. Here 0x1 &
            // 0x301 is non-zero, so timeOn is re-read, while 0x1 & 0x302 is zero and the watermark
            // block is skipped. Later, only the 0x301 setter updates timeSwitch.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> viewModelTimeSwitch = null;
                if (viewModel != null) {
                    viewModelTimeSwitch = viewModel.timeOn;
                }
                // Points listener slot 0 at whichever timeOn field the current view model holds,
                // so later sets on it reach onFieldChange. This runs even when the view model is
                // null.
                updateRegistration(0, viewModelTimeSwitch);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field leaves the switch unchecked.
                viewModelTimeSwitch2 = ViewDataBinding.safeUnbox(viewModelTimeSwitch != null ? viewModelTimeSwitch.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Boolean> viewModelWatermarkSwitch = null;
                if (viewModel != null) {
                    viewModelWatermarkSwitch = viewModel.waterMarkOn;
                }
                updateRegistration(1, viewModelWatermarkSwitch);
                viewModelWatermarkSwitch2 = ViewDataBinding.safeUnbox(viewModelWatermarkSwitch != null ? viewModelWatermarkSwitch.get() : null);
            }
            // Click commands are plain fields with no listener. They are re-read only on a full
            // pass or a view-model change (0x300), not when an observed field changes.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelLatLngClick = viewModel.latLngClick;
                viewModelAddressClick = viewModel.addressClick;
                viewModelWaterMarkClick = viewModel.waterMarkClick;
                viewModelDescClick = viewModel.descClick;
                // descSaveClick and clearClick are kept under the names descTextClick and
                // waterMarkTextClick, and each is bound to two text views below.
                viewModelDescTextClick = viewModel.descSaveClick;
                viewModelWaterMarkTextClick = viewModel.clearClick;
                viewModelTimeClick = viewModel.timeClick;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelTimeSwitchText = null;
                if (viewModel != null) {
                    viewModelTimeSwitchText = viewModel.timeTip;
                }
                updateRegistration(2, viewModelTimeSwitchText);
                // A null timeTip field leaves the text null instead of throwing.
                if (viewModelTimeSwitchText != null) {
                    viewModelTimeSwitchText1 = viewModelTimeSwitchText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Boolean> viewModelAddressSwitch = null;
                if (viewModel != null) {
                    viewModelAddressSwitch = viewModel.addressOn;
                }
                updateRegistration(3, viewModelAddressSwitch);
                viewModelAddressSwitch1 = ViewDataBinding.safeUnbox(viewModelAddressSwitch != null ? viewModelAddressSwitch.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelDescSwitchText1 = null;
                if (viewModel != null) {
                    viewModelDescSwitchText1 = viewModel.descText;
                }
                updateRegistration(4, viewModelDescSwitchText1);
                if (viewModelDescSwitchText1 != null) {
                    viewModelDescSwitchText = viewModelDescSwitchText1.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Boolean> viewModelDescSwitch = null;
                if (viewModel != null) {
                    viewModelDescSwitch = viewModel.descOn;
                }
                updateRegistration(5, viewModelDescSwitch);
                viewModelDescSwitch2 = ViewDataBinding.safeUnbox(viewModelDescSwitch != null ? viewModelDescSwitch.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelWatermarkSwitchText1 = null;
                if (viewModel != null) {
                    viewModelWatermarkSwitchText1 = viewModel.waterMarkText;
                }
                updateRegistration(6, viewModelWatermarkSwitchText1);
                if (viewModelWatermarkSwitchText1 != null) {
                    viewModelWatermarkSwitchText2 = viewModelWatermarkSwitchText1.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Boolean> viewModelLatlngSwitch = null;
                if (viewModel != null) {
                    viewModelLatlngSwitch = viewModel.latLngOn;
                }
                updateRegistration(7, viewModelLatlngSwitch);
                viewModelLatlngSwitch2 = ViewDataBinding.safeUnbox(viewModelLatlngSwitch != null ? viewModelLatlngSwitch.get() : null);
            }
        }
        // Each setter tests the same mask as the read that filled its value, so it pushes either a
        // value read in this pass or the null-view-model default.
        if ((dirtyFlags & 0x320L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.descSwitch, viewModelDescSwitch2);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each switch shares one command with its label rows. Switches pass true as the third
            // argument and text views pass false. tvDesc and tvDescText both run descSaveClick.
            ViewAdapter.onClickCommand(this.descSwitch, viewModelDescClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.llTime, viewModelTimeClick, false);
            ViewAdapter.onClickCommand(this.addressSwitch, viewModelAddressClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.tvDesc, viewModelDescTextClick, false);
            ViewAdapter.onClickCommand(this.tvDescText, viewModelDescTextClick, false);
            ViewAdapter.onClickCommand(this.watermarkSwitch, viewModelWaterMarkClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.tvWatermark, viewModelWaterMarkTextClick, false);
            ViewAdapter.onClickCommand(this.tvWatermarkText, viewModelWaterMarkTextClick, false);
            ViewAdapter.onClickCommand(this.tvAddress, viewModelAddressClick, false);
            ViewAdapter.onClickCommand(this.latlngSwitch, viewModelLatLngClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.tvLatlng, viewModelLatLngClick, false);
            ViewAdapter.onClickCommand(this.timeSwitch, viewModelTimeClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.tvTime, viewModelTimeClick, false);
            ViewAdapter.onClickCommand(this.tvTimeText, viewModelTimeClick, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.addressSwitch, viewModelAddressSwitch1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescText, viewModelDescSwitchText);
        }
        // The watcher fields are never reassigned, so they are attached only on a full pass and
        // not re-attached when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvDescText, null, null, null, descTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvWatermarkText, null, null, null, watermarkTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvTimeText, null, null, null, timeTextWatcher);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.watermarkSwitch, viewModelWatermarkSwitch2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvWatermarkText, viewModelWatermarkSwitchText2);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.latlngSwitch, viewModelLatlngSwitch2);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.timeSwitch, viewModelTimeSwitch2);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeText, viewModelTimeSwitchText1);
        }
    }

    // Inverse bindings: push edited text back into the view model
    private androidx.databinding.InverseBindingListener descTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing the current text into descText fires onFieldChange with slot 4, setting 0x10
            // and a rebind that writes the same text back to tvDescText.
            String temp = TextViewBindingAdapter.getTextString(tvDescText);
            // With no view model or no descText field, the edit is silently dropped.
            WaterMarkSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDescText = viewModel.descText;
                if (viewModelDescText != null) {
                    viewModelDescText.set(temp);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener watermarkTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for waterMarkText, through listener slot 6 and bit 0x40.
            String temp = TextViewBindingAdapter.getTextString(tvWatermarkText);
            WaterMarkSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWaterMarkText = viewModel.waterMarkText;
                if (viewModelWaterMarkText != null) {
                    viewModelWaterMarkText.set(temp);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener timeTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits to tvTimeText go into timeTip, the same field that supplies its displayed text
            // (slot 2, bit 0x4).
            String temp = TextViewBindingAdapter.getTextString(tvTimeText);
            WaterMarkSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTimeTip = viewModel.timeTip;
                if (viewModelTimeTip != null) {
                    viewModelTimeTip.set(temp);
                }
            }
        }
    };
}
