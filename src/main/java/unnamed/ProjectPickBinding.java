/*
 * Binds the project-pick screen's views to a ProjectPickViewModel and a nested toolbar binding.
 * The constructor maps the layout into a 14-slot array and passes the typed views to the
 * superclass. setViewModel, invalidateAll and toolbar field changes each set a bit in dirtyFlags
 * and request a rebind. executeBindings then consumes those bits, pushes the search command and
 * toolbar view model when needed, and always flushes the toolbar binding last.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ProjectPickViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ProjectPickBinding extends ActivityProjectPickBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots, one per entry of bindings. The toolbar include sits at slot 3
        // inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {3},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 hold views located by id, and these slot numbers are the indices the
        // private constructor casts.
        sViewsWithIds.put(R.id.project_layout, 4);
        sViewsWithIds.put(R.id.orgName, 5);
        sViewsWithIds.put(R.id.sort_iv, 6);
        sViewsWithIds.put(R.id.srl_layout, 7);
        sViewsWithIds.put(R.id.fl_state, 8);
        sViewsWithIds.put(R.id.smr_project_list, 9);
        sViewsWithIds.put(R.id.cl_sort, 10);
        sViewsWithIds.put(R.id.sort_list, 11);
        sViewsWithIds.put(R.id.sort46, 12);
        sViewsWithIds.put(R.id.sort_text, 13);
    }

    public ProjectPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array whose indices the private constructor casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProjectPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0, the one
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (SwipeMenuRecyclerView) bindings[9]
                , (View) bindings[12]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (SmartRefreshLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ToolbarBinding) bindings[3]
                , (TextView) bindings[13]
        );
        this.searchText.setTag(null);
        this.searchIcon.setTag(null);
        this.sortMask.setTag(null);
        // Makes the toolbar a child binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by just
        // the 0x4 bit before the first pass.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new view model and 0x4 a full invalidation. Starting
     * with all bits set keeps hasPendingBindings true until the first pass clears them.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough because 0x4 alone selects every update in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * 实际绑定数据的地方
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProjectPickViewModel viewModel = this.viewModel;
        BindingCommand searchCommand = null;
        // viewModel里面的Toolbar
        ToolbarViewModel toolbarViewModel = null;

        // Mask 6 is 0x2 | 0x4. After setViewModel the flags are 0x2, and 0x2 & 6 = 2 selects the
        // update; after only a toolbar change, 0x1 & 6 = 0 skips it. A null view model still
        // pushes null values.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                searchCommand = viewModel.searchCommand;
                // viewModel里面的Toolbar
                toolbarViewModel = viewModel.self;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // 设置点击命令
            ViewAdapter.onClickCommand(this.searchText, searchCommand, false);
            ViewAdapter.onClickCommand(this.searchIcon, searchCommand, false);
            toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        // Runs on every pass, so a toolbar-only change (bit 0x1) still reaches the child.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /*
    需要设置生命周期限制
    */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((ProjectPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ProjectPickViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
