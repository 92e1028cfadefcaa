/*
 * Binds the related-files screen to a RelevantFilesViewModel through a nested toolbar binding and
 * makes no direct view updates of its own. The constructor maps a 5-slot array, keeps the root
 * layout from slot 0 itself and passes the other views to the superclass. setViewModel,
 * invalidateAll and toolbar field changes set bits in dirtyFlags. executeBindings consumes those
 * bits to give the toolbar its view model, then flushes the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevantFilesViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @DESC: 相关文档页-View层
 */
public class RelevantFilesBinding extends ActivityRelevantFilesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the toolbar include at 1 and the three views located by id at
        // 2 to 4, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // 将Toolbar填充
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.fl_state, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public RelevantFilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RelevantFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass updates everything.
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only toolbar field id 0 marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a view model set and 0x4 a full invalidation. Starting
     * with all ones reports pending work until the first executeBindings.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 alone passes the 0x6 mask in executeBindings.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so bits set during the pass trigger a
            // later pass rather than vanish.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        //流程一：获取ViewModel对象
        RelevantFilesViewModel viewModel = this.viewModel;
        //流程二：获取ViewModel对应的ToolbarViewModel对象self，用于给toolbarBinding绑定的Toolbar.xml设置数据
        ToolbarViewModel viewModelToolbarViewModelSelf = null;
        // 流程三：判断脏标记，如果流程一ViewModel不为空，则执行流程四
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers 0x2 and 0x4. Flags of 0x2 give 0x2 & 0x6 = 2, so the view model is read.
            // Flags of 0x1 alone give 0, so the toolbar view model is left untouched.
            if (viewModel != null) {
                // 流程四：将viewModel的属性值self赋值给viewModelToolbarViewModelSelf
                viewModelToolbarViewModelSelf = viewModel.self;
            }
        }
        // 流程五：给toolbarBinding绑定的toolbar.xml设置数据
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model still pushes null into the toolbar binding.
            toolbarBinding.setToolbarViewModel(viewModelToolbarViewModelSelf);
        }
        //流程六：执行toolbarBinding的绑定
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /*
    需要设置生命周期限制
    */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        //重写基类ViewDataBinding方法
        super.setLifecycleOwner(lifecycleOwner);
        //给toolbarBinding绑定的toolbar.xml设置生命周期
        toolbarBinding.setLifecycleOwner(lifecycleOwner);

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        //流程一：判断如果是给viewModel变量属性赋值就执行流程二
        boolean variableSet = true;
        if (32 == variableId) {
            //流程二：调用setViewModel将属性值赋值成员变量，并刷新
            setViewModel((RelevantFilesViewModel) variable);
        } else {
            //其他变量返回false
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    // 流程三：更新内部成员变量this.viewModel属性值
    public void setViewModel(@Nullable RelevantFilesViewModel viewModel) {
        //更新内部成员变量this.viewModel属性值
        this.viewModel = viewModel;
        //对dirtyFlags进行或操作，并赋值给自己(dirtyFlags相当于标识位，所有变更属性值都是对这个变量进行操作)
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        //流程四：像使用notifyChange一样，模型改变之后通知界面进行修改显示
        //也就是说，每次调用setVariable的时候也会同时触发一次notifyPropertyChanged
        notifyPropertyChanged(32);
        //流程五：请求重新绑定
        super.requestRebind();
    }
}
