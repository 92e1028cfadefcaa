/*
 * Binds the urgent-approval layout to an ApprovalUrgentViewModel. The message EditText shows
 * reminderContent and writes edits back to it, the send TextView runs sendCommand on click, and
 * the included toolbar receives the view model's self field. setViewModel, changes to the observed
 * content field and invalidateAll each mark a bit in mDirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits, refreshes only the views whose mask
 * matches, and finally runs the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.ApprovalUrgentViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ApprovalUrgentBindingImpl extends ApprovalUrgentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // 紧急审批的发送按钮
    @androidx.annotation.NonNull
    private final TextView sendView;
    // 紧急审批的提醒内容
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etMessage);
            ApprovalUrgentViewModel viewModel = ApprovalUrgentBindingImpl.this.viewModel;
            if ((viewModel != null) ? true : false) {
                androidx.databinding.ObservableField<String> content = viewModel.reminderContent;
                if ((content != null) ? true : false) {
                    content.set(textString);
                }
            }
        }
    };

    static {
        // There are ten binding slots: 0 is the root, 1 and 2 are the tagged EditText and send
        // view, 3 is the included toolbar layout attached to the root, and 4 to 9 come from the id
        // map below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView37, 4);
        VIEW_IDS.put(R.id.linearLayout6, 5);
        VIEW_IDS.put(R.id.rvNembers, 6);
        VIEW_IDS.put(R.id.view7, 7);
        VIEW_IDS.put(R.id.rlSentType, 8);
        VIEW_IDS.put(R.id.rv_remind, 9);
    }

    // 位标记：0x1 内容，0x2 toolbar，0x4 viewModel，0x8 全部重新绑定
    private long mDirtyFlags = -1L;

    public ApprovalUrgentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and fills a ten-element array indexed by the slot
        // numbers from INCLUDES and VIEW_IDS, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ApprovalUrgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindingInfo) {
        // The 2 is the count of locally observed fields, matching onFieldChange: 0 for
        // reminderContent and 1 for the toolbar.
        super(bindingComponent, root, 2,
                (android.widget.EditText) bindingInfo[1],
                (android.widget.LinearLayout) bindingInfo[5],
                (android.widget.RelativeLayout) bindingInfo[8],
                (androidx.recyclerview.widget.RecyclerView) bindingInfo[6],
                (com.renraren.investmentmanager.ui.RemindView) bindingInfo[9],
                (TextView) bindingInfo[4],
                (ToolbarBinding) bindingInfo[3],
                (android.view.View) bindingInfo[7]);
        etMessage.setTag(null);
        rootLayout = (ConstraintLayout) bindingInfo[0];
        rootLayout.setTag(null);
        sendView = (TextView) bindingInfo[2];
        sendView.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets the text, the watcher, the
        // click command and the toolbar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone matches every mask in executeBindings, so
            // all views are refreshed and the text watcher is installed.
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if this binding has any dirty bit, or if the included toolbar
        // still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled, and it goes to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (32 == variableId) {
            setViewModel((ApprovalUrgentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwards the owner so the included toolbar uses the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ApprovalUrgentViewModel vm) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        this.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is reminderContent, registered in executeBindings, and 1 is the toolbar.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ob, int fieldId) {
        // Only fieldId 0, reported when the observable's whole value changes, sets the content
        // bit. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared inside the lock. A change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;

        BindingCommand viewModelSendCommand = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel toolbarViewModel = null;
        ApprovalUrgentViewModel viewModel = this.viewModel;

        // 0xd covers content, view model or full rebind. For example, flags of 0x1 after the user
        // types re-read only the text, while the 0xc test below stays false.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // With no view model the field stays null, and slot 0 is then registered with null
            // instead of the previous model's field.
            if (viewModel != null) {
                viewModelContent = viewModel.reminderContent;

            }
            // 监听该属性的内容变化
            updateRegistration(0, viewModelContent);

            // 我们在这里拿到紧急审批文本框里面的值
            if (viewModelContent != null) {
                viewModelContentGet = viewModelContent.get();
            }
        }

        // 0xc covers a new view model or a full rebind. The toolbar model and send command are
        // plain fields, so content changes alone never refresh them.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.self;
                viewModelSendCommand = viewModel.sendCommand;

            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etMessage, viewModelContentGet);
        }
        // The watcher is attached only on a full rebind, not on each view model change. It looks
        // up the current view model at edit time.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etMessage,
                    null,
                    null,
                    null,
                    textAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 设置紧急审批的发布按钮的点击
            ViewAdapter.onClickCommand(this.sendView, viewModelSendCommand, false);
            // With no view model, both the command and the toolbar model passed here are null.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }

        // Runs the included toolbar's pending bindings after this layout's own, on every pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
