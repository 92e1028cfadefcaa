/*
 * Keeps the filter-image screen's views in step with a FilterImageViewModel through the
 * data-binding runtime. The constructor unpacks 36 looked-up views, one of them the included
 * toolbar binding, and the view model supplies three ObservableInt visibility values, five click
 * commands and the toolbar's view model. Changes only set bits in dirtyFlags: 0x1, 0x4 and 0x8
 * from the observables, 0x2 from the toolbar, 0x10 from setViewModel and 0x20 from invalidateAll.
 * executeBindings takes and clears those bits under the lock, rereads just the parts a set bit
 * covers, re-registers the observables, applies visibilities and click handlers, then runs the
 * toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.view.circularprogressbar.CircularProgressBar;
import com.renraren.investmentmanager.viewmodel.FilterImageViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.warkiz.widget.IndicatorSeekBar;

import org.wysaid.view.ImageGLSurfaceView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FilterImageBinding extends ImageFilterBinding  {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;
    @androidx.annotation.NonNull
    private final ConstraintLayout filterLayout;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot 0, the root, includes the toolbar layout; its child binding is stored at index 22
        // of the 36-entry bindings array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {22}, new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Views without binding tags are found by id and stored at indexes 23 to 35; indexes 0 to
        // 21 hold the tagged views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.mainImageView, 23);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.frameLayout2, 24);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.linearLayout24, 25);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_delete, 26);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_cancal, 27);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_ok, 28);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.rv_filter_list, 29);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_bao, 30);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_liang, 31);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_dui, 32);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_gao, 33);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_yin, 34);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.imageSeek, 35);
    }

    public FilterImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 36-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, INCLUDES, VIEW_IDS));
    }
    private FilterImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange; each cast
        // has to match the view type at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (TextView) bindings[12], (CircularProgressBar) bindings[11], (CheckBox) bindings[2]
            , (CheckBox) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[15]
            , (CircularProgressBar) bindings[14], (ConstraintLayout) bindings[24], (TextView) bindings[18]
            , (CircularProgressBar) bindings[17], (IndicatorSeekBar) bindings[35], (ImageView) bindings[7]
            , (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[16]
            , (ImageView) bindings[19], (LinearLayout) bindings[25], (ImageGLSurfaceView) bindings[23]
            , (RecyclerView) bindings[29], (TextView) bindings[9], (CircularProgressBar) bindings[8]
            , (TextView) bindings[21], (CircularProgressBar) bindings[20], (ToolbarBinding) bindings[22]
            , (TextView) bindings[30], (TextView) bindings[27], (TextView) bindings[4]
            , (TextView) bindings[26], (TextView) bindings[32], (TextView) bindings[33]
            , (TextView) bindings[31], (TextView) bindings[28], (TextView) bindings[34]
            , (View) bindings[5]);
        // The -1 set here is replaced with 0x20 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Each view found by tag, indexes 0 to 21, has that tag cleared after lookup.
        this.brightnessText.setTag(null);
        this.brightnessProgress.setTag(null);
        this.filterAllCheck.setTag(null);
        this.saveFilterCheck.setTag(null);
        this.menuLayout.setTag(null);
        this.contrastText.setTag(null);
        this.contrastProgress.setTag(null);
        this.highlightText.setTag(null);
        this.highlightProgress.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.resetImage.setTag(null);
        // rootLayout and filterLayout are fields of this class; filterLayout's visibility follows
        // customVisible in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLayout = (ConstraintLayout) bindings[6];
        this.filterLayout.setTag(null);
        this.saturationText.setTag(null);
        this.saturationProgress.setTag(null);
        this.shadowText.setTag(null);
        this.shadowProgress.setTag(null);
        // Registers the toolbar as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.contrastLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot ids match the numbers used in updateRegistration and the bit each handler sets; a true
     * result asks the runtime for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSaveFilter((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowMoreMenu((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowFilterAll((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x2; no mask in executeBindings contains
     * 0x2, so a toolbar-only change leads just to executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 watches customVisible; its set() reports fieldId 0 and sets bit 0x1, which masks 0x3d
     * and 0x31 pick up.
     */
    private boolean onChangeViewModelShowSaveFilter(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches defaultVisible and sets bit 0x4, read through mask 0x34.
     */
    private boolean onChangeViewModelShowMoreMenu(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches templateVisible and sets bit 0x8, read through mask 0x38.
     */
    private boolean onChangeViewModelShowFilterAll(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x20 instead of OR-ing it; every mask in executeBindings contains 0x20, so the next
     * pass rereads all values, and the toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These results default to 0, which is View.VISIBLE, when the view model or its observable
        // is null.
        int viewModelShowFilterAllGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFilterAllGet = 0;
        BindingCommand viewModelEditCommand = null;
        BindingCommand viewModelCustomCommand = null;
        BindingCommand viewModelTemplateCommand = null;
        BindingCommand viewModelDefaultCommand = null;
        int viewModelShowMoreMenuGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreMenuGet = 0;
        FilterImageViewModel viewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        ObservableInt viewModelShowFilterAll = null;
        int viewModelShowSaveFilterGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveFilterGet = 0;
        BindingCommand viewModelDeleteCommand = null;
        ObservableInt viewModelShowMoreMenu = null;
        ObservableInt viewModelShowSaveFilter = null;

        // 0x3d is 0x20, 0x10, 0x8, 0x4 and 0x1 together: every bit except the toolbar's 0x2 leads
        // into the reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers invalidateAll, a new view model and a customVisible change.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customVisible
                        viewModelShowSaveFilter = viewModel.customVisible;
                    }
                // Re-registering slot 0 moves the listener to the current customVisible, so a
                // later set() on it reaches onFieldChange; with a null view model, null is
                // registered.
                updateRegistration(0, viewModelShowSaveFilter);
                if (viewModelShowSaveFilter != null) {
                    // read viewModel.customVisible.get()
                    viewModelShowSaveFilterGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveFilterGet = viewModelShowSaveFilter.get();
                }
            }
            // The commands and the toolbar view model are plain fields with no listener, so only
            // 0x20 and 0x10 cause them to be reread.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                        // read viewModel.self
                        toolbarViewModel = viewModel.self;
                        // read viewModel.customCommand
                        viewModelCustomCommand = viewModel.customCommand;
                        // read viewModel.templateCommand
                        viewModelTemplateCommand = viewModel.templateCommand;
                        // read viewModel.defaultCommand
                        viewModelDefaultCommand = viewModel.defaultCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                    }
            }
            // Same pattern for defaultVisible in slot 2, keyed on bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultVisible
                        viewModelShowMoreMenu = viewModel.defaultVisible;
                }
                updateRegistration(2, viewModelShowMoreMenu);

                if (viewModelShowMoreMenu != null) {
                    // read viewModel.defaultVisible.get()
                    viewModelShowMoreMenuGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreMenuGet = viewModelShowMoreMenu.get();
                }
            }
            // Same pattern for templateVisible in slot 3, keyed on bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.templateVisible
                        viewModelShowFilterAll = viewModel.templateVisible;
                    }
                updateRegistration(3, viewModelShowFilterAll);
                if (viewModelShowFilterAll != null) {
                    // read viewModel.templateVisible.get()
                    viewModelShowFilterAllGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFilterAllGet = viewModelShowFilterAll.get();
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Commands are bound in groups: editCommand to the brightness pair and rightImage,
            // templateCommand to the contrast pair and topImage, customCommand to the highlight
            // pair and bottomImage, defaultCommand to leftImage and the saturation pair,
            // deleteCommand to resetImage and the shadow pair. For example, a new view model sets
            // 0x10, so all five commands are rebound, and each gets null when the view model is
            // null.
            ViewAdapter.onClickCommand(this.brightnessText, viewModelEditCommand, false);
            ViewAdapter.onClickCommand(this.brightnessProgress, viewModelEditCommand, false);

            ViewAdapter.onClickCommand(this.contrastText, viewModelTemplateCommand, false);
            ViewAdapter.onClickCommand(this.contrastProgress, viewModelTemplateCommand, false);
            ViewAdapter.onClickCommand(this.highlightText, viewModelCustomCommand, false);
            ViewAdapter.onClickCommand(this.highlightProgress, viewModelCustomCommand, false);
            ViewAdapter.onClickCommand(this.leftImage, viewModelDefaultCommand, false);

            ViewAdapter.onClickCommand(this.rightImage, viewModelEditCommand, false);

            ViewAdapter.onClickCommand(this.topImage, viewModelTemplateCommand, false);

            ViewAdapter.onClickCommand(this.bottomImage, viewModelCustomCommand, false);

            ViewAdapter.onClickCommand(this.resetImage, viewModelDeleteCommand, false);

            ViewAdapter.onClickCommand(this.saturationText, viewModelDefaultCommand, false);
            ViewAdapter.onClickCommand(this.saturationProgress, viewModelDefaultCommand, false);
            ViewAdapter.onClickCommand(this.shadowText, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.shadowProgress, viewModelDeleteCommand, false);
                // The toolbar gets the object stored in viewModel.self, or null when there is no
                // view model.
                this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The templateVisible value goes straight to setVisibility, so it must be one of the
            // View visibility constants.
            this.filterAllCheck.setVisibility(viewModelShowFilterAllGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFilterAllGet);
            this.contrastLabel.setVisibility(viewModelShowFilterAllGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFilterAllGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, customVisible.set(View.GONE) fires slot 0 and sets 0x1, and this pass
            // hides saveFilterCheck and filterLayout while the other views keep their state.
            this.saveFilterCheck.setVisibility(viewModelShowSaveFilterGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveFilterGet);
            this.filterLayout.setVisibility(viewModelShowSaveFilterGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveFilterGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // defaultVisible drives menuLayout and divider together.
            this.menuLayout.setVisibility(viewModelShowMoreMenuGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreMenuGet);
            this.divider.setVisibility(viewModelShowMoreMenuGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowMoreMenuGet);
        }
        // Runs outside every mask check, so the toolbar's own pending bindings are executed on
        // each pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the toolbar so the included layout observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setViewModel((FilterImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable FilterImageViewModel ViewModel) {

        // Marks bit 0x10, notifies property id 32, the same id setVariable accepts, then schedules
        // a pass that rereads every view-model value.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
