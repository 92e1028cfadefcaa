/*
 * Binds an urgent-message screen where eight observable values on the view model drive visibility,
 * text colors, image tints and a count text, and the view model's self object goes to an included
 * toolbar binding. Each observable is registered under a local field id from 0 to 8, with 1
 * reserved for the toolbar. A change to id n sets bit 1 << n in mDirtyFlags, while 0x200 marks a
 * new view model and 0x400 marks invalidate-all. executeBindings takes and clears the bits, then
 * re-reads and re-registers only the observables whose own bit or 0x600 is set, and writes only
 * those views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.saas_cloud.R;

public class UrgentMessageBindingImpl extends UrgentMessageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root in slot 0 includes the toolbar layout, whose binding goes into
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        // Views located by id take slots 9 to 19; slots 1 to 7 do not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_urgent_app, 9);
        sViewsWithIds.put(R.id.cl_urgent_msg, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.cl_urgent_content, 13);
        sViewsWithIds.put(R.id.iv_urgent_content, 14);
        sViewsWithIds.put(R.id.iv_urgent_content_group, 15);
        sViewsWithIds.put(R.id.tv_urgent_content, 16);
        sViewsWithIds.put(R.id.iv_urgent_info, 17);
        sViewsWithIds.put(R.id.tv_info, 18);
        sViewsWithIds.put(R.id.rvList, 19);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    public UrgentMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UrgentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the local field ids 0 to 8 that onFieldChange dispatches; the slot casts
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[19]
            , (ToolbarBinding) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (EditText) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            );
        // Tags are cleared on exactly the views that executeBindings writes to, and on the root.
        this.clUrgentInfo.setTag(null);
        this.ivUrgentApp.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included toolbar binding so that it is rebound along with this one.
        setContainedBinding(toolbar);
        this.tvInfoHint.setTag(null);
        this.tvUrgentApp.setTag(null);
        this.tvUrgentMsg.setTag(null);
        this.tvUrgentMsgNum.setTag(null);
        this.ivUrgentMsg.setTag(null);
        setRootTag(root);
        // Sets 0x400 so the first executeBindings reads every observable and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 lies in every mask tested in
                // executeBindings; the toolbar is invalidated separately just below.
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any of this binding's own bits is set or the included toolbar still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 32, the view model, is accepted; a non-null object of another type
            // makes the cast throw ClassCastException.
            if (32 == variableId) {
                setViewModel((com.renraren.investmentmanager.viewmodel.UrgentMessageViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.UrgentMessageViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask, so a new view model re-reads and re-registers all
            // eight observables on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id given to updateRegistration onto its dirty bit; ids not listed
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInfoHint(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
            case 2 :
                return onChangeViewModelSetUrgentMsgColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 3 :
                return onChangeViewModelSetUrgentMsgNumColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 4 :
                return onChangeViewModelSetTintMsgColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 5 :
                return onChangeViewModelSetUrgentAppColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 6 :
                return onChangeViewModelSetTintAppColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 7 :
                return onChangeViewModelSetTvUrgentMsgNum(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 8 :
                return onChangeViewModelShowUrgentInfo(((androidx.databinding.ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInfoHint(androidx.databinding.ObservableInt ViewModelShowInfoHint, int fieldId) {
        // Only fieldId 0 counts as a change here; any other field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x2, which the 0x7fd mask in executeBindings excludes, so a toolbar-only change
        // skips every read and view write here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetUrgentMsgColor(androidx.databinding.ObservableInt ViewModelSetUrgentMsgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetUrgentMsgNumColor(androidx.databinding.ObservableInt ViewModelSetUrgentMsgNumColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTintMsgColor(androidx.databinding.ObservableInt ViewModelSetTintMsgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetUrgentAppColor(androidx.databinding.ObservableInt ViewModelSetUrgentAppColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTintAppColor(androidx.databinding.ObservableInt ViewModelSetTintAppColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTvUrgentMsgNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetTvUrgentMsgNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUrgentInfo(androidx.databinding.ObservableInt ViewModelShowUrgentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Values stay at 0 or null when the view model or an observable is null, so a null view
        // model sets visibility 0 (View.VISIBLE) and every color to 0.
        long dirtyFlags = 0;
        int viewModelSetUrgentAppColor = 0;
        int viewModelSetTintMsgColor = 0;
        int viewModelSetTintAppColor = 0;
        int viewModelSetUrgentMsgNumColor = 0;
        int viewModelShowUrgentInfoGetValue = 0;
        java.lang.String viewModelSetTvUrgentMsgNumGet = null;
        int viewModelSetUrgentMsgColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetTvUrgentMsgNum = null;
        int viewModelShowInfoHintGetValue = 0;
        androidx.databinding.ObservableInt viewModelSetUrgentAppColor1 = null;
        androidx.databinding.ObservableInt viewModelSetTintAppColor1 = null;
        androidx.databinding.ObservableInt viewModelSetTintMsgColor1 = null;
        androidx.databinding.ObservableInt viewModelSetUrgentMsgNumColor1 = null;
        androidx.databinding.ObservableInt viewModelShowInfoHint = null;
        androidx.databinding.ObservableInt viewModelSetUrgentMsgColor1 = null;
        androidx.databinding.ObservableInt viewModelShowUrgentInfo = null;

        synchronized(this) {
            // Snapshot and clear under the lock so that a change arriving during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renraren.investmentmanager.viewmodel.UrgentMessageViewModel viewModel = mViewModel;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelSelf = null;
        // 0x7fd is every bit except the toolbar's 0x2.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each block tests its own bit together with 0x600, meaning a new view model or
            // invalidate-all.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInfoHint
                        viewModelShowInfoHint = viewModel.noticeVisible;
                    }
                    // Registering before reading keeps the listener on the current observable, so
                    // a later set() on it reaches onFieldChange as id 0.
                    updateRegistration(0, viewModelShowInfoHint);


                    if (viewModelShowInfoHint != null) {
                        // read viewModel.showInfoHint.get()
                        viewModelShowInfoHintGetValue = viewModelShowInfoHint.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setUrgentMsgColor
                        viewModelSetUrgentMsgColor1 = viewModel.rightTextColor;
                    }
                    updateRegistration(2, viewModelSetUrgentMsgColor1);


                    if (viewModelSetUrgentMsgColor1 != null) {
                        // read viewModel.setUrgentMsgColor.get()
                        viewModelSetUrgentMsgColor = viewModelSetUrgentMsgColor1.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setUrgentMsgNumColor
                        viewModelSetUrgentMsgNumColor1 = viewModel.hintColor;
                    }
                    updateRegistration(3, viewModelSetUrgentMsgNumColor1);


                    if (viewModelSetUrgentMsgNumColor1 != null) {
                        // read viewModel.setUrgentMsgNumColor.get()
                        viewModelSetUrgentMsgNumColor = viewModelSetUrgentMsgNumColor1.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setTintMsgColor
                        viewModelSetTintMsgColor1 = viewModel.rightTextBgColor;
                    }
                    updateRegistration(4, viewModelSetTintMsgColor1);


                    if (viewModelSetTintMsgColor1 != null) {
                        // read viewModel.setTintMsgColor.get()
                        viewModelSetTintMsgColor = viewModelSetTintMsgColor1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setUrgentAppColor
                        viewModelSetUrgentAppColor1 = viewModel.textColor;
                    }
                    updateRegistration(5, viewModelSetUrgentAppColor1);


                    if (viewModelSetUrgentAppColor1 != null) {
                        // read viewModel.setUrgentAppColor.get()
                        viewModelSetUrgentAppColor = viewModelSetUrgentAppColor1.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setTintAppColor
                        viewModelSetTintAppColor1 = viewModel.bgColor;
                    }
                    updateRegistration(6, viewModelSetTintAppColor1);


                    if (viewModelSetTintAppColor1 != null) {
                        // read viewModel.setTintAppColor.get()
                        viewModelSetTintAppColor = viewModelSetTintAppColor1.get();
                    }
            }
            // Example: a new count text sets 0x80. Both 0x80 & 0x7fd and 0x80 & 0x680 are nonzero,
            // so only this block re-registers id 7 and reads the string, and only the setText on
            // tvUrgentMsgNum runs among the view writes.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setTvUrgentMsgNum
                        viewModelSetTvUrgentMsgNum = viewModel.todayCountText;
                    }
                    updateRegistration(7, viewModelSetTvUrgentMsgNum);


                    if (viewModelSetTvUrgentMsgNum != null) {
                        // read viewModel.setTvUrgentMsgNum.get()
                        viewModelSetTvUrgentMsgNumGet = viewModelSetTvUrgentMsgNum.get();
                    }
            }
            // self is read as a plain field with no registration, so it is refreshed only on a new
            // view model or invalidate-all.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUrgentInfo
                        viewModelShowUrgentInfo = viewModel.beyondLimitVisible;
                    }
                    updateRegistration(8, viewModelShowUrgentInfo);


                    if (viewModelShowUrgentInfo != null) {
                        // read viewModel.showUrgentInfo.get()
                        viewModelShowUrgentInfoGetValue = viewModelShowUrgentInfo.get();
                    }
            }
        }
        // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x700L) != 0) {

            this.clUrgentInfo.setVisibility(viewModelShowUrgentInfoGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Image tints need API 21; on older builds the tint color is read but never applied.
            if (getBuildSdkInt() >= 21) {
                this.ivUrgentApp.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintAppColor));
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The toolbar receives null when the view model is null.
            toolbar.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvInfoHint.setVisibility(viewModelShowInfoHintGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tvUrgentApp.setTextColor(viewModelSetUrgentAppColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tvUrgentMsg.setTextColor(viewModelSetUrgentMsgColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A null string reaches here when the view model, todayCountText or its value is null.
            TextViewBindingAdapter.setText(this.tvUrgentMsgNum, viewModelSetTvUrgentMsgNumGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Text and color of tvUrgentMsgNum have separate bits, so either one can change
            // without rewriting the other.
            this.tvUrgentMsgNum.setTextColor(viewModelSetUrgentMsgNumColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.ivUrgentMsg.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintMsgColor));
            }
        }
        // Runs whatever the flags, so toolbar-only changes (bit 0x2) are still applied through the
        // toolbar's own bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
