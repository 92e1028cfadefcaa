/*
 * Binds the main screen layout to a MainViewModel: it shows the model's date text, attaches the
 * model's close-menu command to the close button and hands the model's toolbar view model to the
 * included toolbar binding. Setters and observable callbacks record what changed as bits in
 * dirtyFlags, and invalidateAll sets the invalidate-all bit. executeBindings takes and clears
 * those bits under the object lock, then updates only the views the set bits affect. The toolbar's
 * own pending work always runs last through executeBindingsOn.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.viewmodel.MainViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MainLayoutBinding extends MainLayoutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // There are fourteen binding slots; slot 0, the root, includes the toolbar layout at slot
        // 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {3},
                new int[] {R.layout.toolbar});
        // The slot numbers here must match the indexes the private constructor casts, so changing
        // the layout means changing both.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_view, 4);
        viewsWithIds.put(R.id.cl_view4, 5);
        viewsWithIds.put(R.id.bg_view, 6);
        viewsWithIds.put(R.id.setTab, 7);
        viewsWithIds.put(R.id.rvList, 8);
        viewsWithIds.put(R.id.view3, 9);
        viewsWithIds.put(R.id.tl_1, 10);
        viewsWithIds.put(R.id.gp_menu, 11);
        viewsWithIds.put(R.id.view7, 12);
        viewsWithIds.put(R.id.rv_menu_list, 13);
    }

    /**
     * All bits start set; the constructor's call to invalidateAll then replaces them with 0x8.
     */
    private long dirtyFlags = -1L;

    public MainLayoutBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 (toolbar) and 1
        // (dateText) handled in onFieldChange.
        super(bindingComponent, root,
                2,(View) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[4]
                , (Group) bindings[11]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[7]
                , (NavigationTabLayout) bindings[10]
                , (ToolbarBinding) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[9]
                , (View) bindings[12]

                );
        this.mainLayout.setTag(null);
        this.closeMenuButton.setTag(null);
        // Registering the included binding lets changes in the toolbar reach this binding as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.currentDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks tested in executeBindings, 0xc and 0xe, so the next pass
            // refreshes every view.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and leaves the model
        // untouched.
        if (9 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xc and 0xe, so a new model refreshes the command, the toolbar
            // model and the date text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModelCurrentDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies outside both masks, so a toolbar change only marks the binding pending
                // and is handled by executeBindingsOn.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCurrentDate(ObservableField<String> MainViewModelCurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 lies in 0xe but not in 0xc, so a date change re-reads and sets only the date
                // text.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mainViewModel;
        BindingCommand closeMenuCommandMainViewModel = null;
        ToolbarViewModel selfToolbarViewModel = null;
        String mainViewModelCurrentDateGet = null;
        ObservableField<String> MainViewModelCurrentDate = null;

        // For example, flags of 0x2 pass this test (0x2 & 0xe is nonzero) but fail the 0xc test
        // below, so only dateText is re-read.
        if ((dirtyFlags & 0xeL) != 0) {

                if (mainViewModel != null) {
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read MainViewModel.closeMenuCommand
                        closeMenuCommandMainViewModel = mainViewModel.closeMenuCommand;
                        // read MainViewModel.self
                        selfToolbarViewModel = mainViewModel.self;
                    }
                    // read MainViewModel.dateText
                    MainViewModelCurrentDate = mainViewModel.dateText;
                }
                // Re-points local field 1 at the current dateText, or at nothing when the model is
                // null, so later changes to it arrive through onChangeMainViewModelCurrentDate.
                updateRegistration(1, MainViewModelCurrentDate);


                if (MainViewModelCurrentDate != null) {
                    // read MainViewModel.dateText.get()
                    mainViewModelCurrentDateGet = MainViewModelCurrentDate.get();
                }
        }
        // With a null model both values stay null, which clears the click command and the toolbar
        // model.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.closeMenuButton, closeMenuCommandMainViewModel, false);

            this.toolbar.setToolbarViewModel(selfToolbarViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.currentDateText, mainViewModelCurrentDateGet);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /** flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): MainViewModel.dateText
        flag 2 (0x4L): MainViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
