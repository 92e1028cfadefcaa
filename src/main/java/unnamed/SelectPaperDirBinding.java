/*
 * Binds a SelectPaperDirViewModel to a layout of 17 mapped views and an included toolbar binding.
 * Observable changes reach onFieldChange, which sets bits in dirtyFlags. setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings takes and clears the bits
 * under a lock, then pushes only the affected values: click commands, background colour and texts.
 * Three inverse listeners carry user edits of the sure and financing views back into the view
 * model's observable fields. Lifecycle and pending-work checks are forwarded to the toolbar
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.SelectPaperDirViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectPaperDirBinding extends ActivitySelectPaperDirBinding {

    /**
     * Pushes edits of the first sure view back into viewModel.confirmText. With no view model, or a
     * null sureText, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener firstTextChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmText
            String str = TextViewBindingAdapter.getTextString(firstSureView);
            SelectPaperDirViewModel vm = SelectPaperDirBinding.this.viewModel;
            boolean vmNotnull = (vm!=null) ;
            boolean selfieldNotnull = vmNotnull && (vm.confirmText!=null);
            if( vmNotnull && selfieldNotnull) {
                vm.confirmText.set(str);
            }
        }

    };
    /**
     * Same write-back as the first listener but for the second sure view. Both views feed
     * confirmText, so an edit in one reaches the other on the next rebind through bit 8.
     */
    private androidx.databinding.InverseBindingListener secondTextChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmText
            String str = TextViewBindingAdapter.getTextString(secondSureView);
            SelectPaperDirViewModel vm = SelectPaperDirBinding.this.viewModel;
            boolean vmNotnull = (vm!=null) ;
            boolean selfieldNotnull = vmNotnull && (vm.confirmText!=null);
            if( vmNotnull && selfieldNotnull) {
                vm.confirmText.set(str);
            }
        }

    };
    /**
     * Writes edits of financingView into chosenText, the same field that supplies that view's text
     * under bit 4.
     */
    private androidx.databinding.InverseBindingListener financingTextChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chosenText
            String str = TextViewBindingAdapter.getTextString(financingView);
            SelectPaperDirViewModel vm = SelectPaperDirBinding.this.viewModel;
            boolean vmNotnull = (vm!=null) ;
            boolean selfieldNotnull = vmNotnull && (vm.chosenText!=null);
            if( vmNotnull && selfieldNotnull) {
                vm.chosenText.set(str);
            }
        }

    };

    /**
     * Records that the root, slot 0, includes the toolbar layout, bound at slot 8. It is filled
     * once in the static block.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that have no binding expressions to slots 9 to 16, so mapBindings can place
     * them.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * The -1 start value is replaced by 32 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView hintTextView;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[] { "toolbar" },
                new int[] { 8},
                new int[] { com.renraren.saas_cloud.R.layout.toolbar});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.renraren.saas_cloud.R.id.hsv_nav, 9);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.ll_dept_nav, 10);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.dept_content, 11);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.view31, 12);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.view30, 13);
        viewsWithIds.put(com.renraren.module_ui.R.id.guideline2, 14);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.gp_select_paper, 15);
        viewsWithIds.put(com.renraren.saas_cloud.R.id.gp_in_paper, 16);

    }

    public SelectPaperDirBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                includedLayouts,viewsWithIds));

    }
    private SelectPaperDirBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local field ids, matching cases 0 to 3 in onFieldChange.
        // Each slot is cast to a fixed type, so the layout must put those views at these indices.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[11], (Group) bindings[16], (Group) bindings[15], (Guideline) bindings[14],
                (HorizontalScrollView) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[10],
                (ToolbarBinding) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4], (View) bindings[1], (View) bindings[13], (View) bindings[12]
                );

        newDirView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintTextView=(TextView) bindings[3];
        this.hintTextView.setTag(null);

        setContainedBinding(this.toolbarBinding);

        firstSureView.setTag(null);
        secondSureView.setTag(null);
        confirmView.setTag(null);
        financingView.setTag(null);
        selectView.setTag(null);

        this.setRootTag(root);
        // Leaves only bit 32 set, so the first pass sets every value and attaches the text
        // watchers.
        invalidateAll();

    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        this.toolbarBinding.setLifecycleOwner(owner);

    }

    /**
     * Bit 1 never matches a mask in executeBindings. It only makes hasPendingBindings true; the
     * toolbar's own values are rebound by executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, is tracked. Returning false means no
        // rebind is triggered.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    /**
     * Bits 2, 4 and 8 each select one branch of executeBindings: the colour of the sure views,
     * financingView's text, or the sure views' text.
     */
    private boolean onChangeViewModelIsCanClick(ObservableInt ViewModelIsCanClick, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsSelectFinancing(ObservableField<String> ViewModelIsSelectFinancing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelSureText(ObservableField<String> ViewModelSureText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 match the updateRegistration calls in executeBindings. Unknown slots report
        // no change.
        switch (localFieldId) {
        case 0:
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        case 1:
            return onChangeViewModelIsCanClick((ObservableInt) object, fieldId);
        case 2:
            return onChangeViewModelIsSelectFinancing((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeViewModelSureText((ObservableField<String>) object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every mask tested in executeBindings includes
            // 32, so bit 32 alone redoes everything.
            this.dirtyFlags = 32L;
        }

        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        BindingCommand closeCommandField = null;
        BindingCommand cancelCommandField = null;
        BindingCommand selectDirCommandField = null;
        BindingCommand sureCommandField = null;
        ToolbarViewModel toolbarViewModelField = null;
        int bgColorField = 0;
        String sureTextField=null;
        String isSelectFinancingField=null;

        // Reading and clearing under the same lock as the change handlers means a change arriving
        // during this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectPaperDirViewModel vm = this.viewModel;

        // Flag bits: 1 toolbar, 2 isCanClick, 4 isSelectFinancing, 8 sureText, 16 viewModel, 32 all
        if ((flags & 62L) != 0L) {
            // Mask 50 is bits 2, 16 and 32: the colour is re-read when chosenColor changes, when
            // the view model is replaced, or on a full invalidation.
            if ((flags & 50L) != 0L) {
                // With no view model, null is registered, which drops the old listener. The colour
                // stays 0, and convertColorToDrawable turns 0 into a transparent drawable.
                ObservableInt isCanClick = (vm != null) ? vm.chosenColor : null;
                updateRegistration(1, isCanClick);
                if (isCanClick != null) {
                    bgColorField = isCanClick.get();
                }
            }

            // Commands and the toolbar view model are plain fields, re-read only under bits 16 or
            // 32. With a null view model they stay null, so the click commands below are set to
            // null.
            if ((flags & 48L) != 0L && vm != null) {
                toolbarViewModelField = vm.self;
                cancelCommandField = vm.cancelCommand;
                sureCommandField = vm.confirmCommand2;
                selectDirCommandField = vm.selectCommand;
                closeCommandField = vm.closeCommand;
            }

            if ((flags & 52L) != 0L) {
                ObservableField<String> isSelectFinancing = (vm != null) ? vm.chosenText : null;
                updateRegistration(2, isSelectFinancing);
                isSelectFinancingField = (isSelectFinancing != null) ? isSelectFinancing.get() : null;
            }

            // Example: a confirmText change sets only bit 8, so flags is 8. Masks 50, 48 and 52
            // give 0, and only this branch and the matching setText block run.
            if ((flags & 56L) != 0L) {
                ObservableField<String> sureText = (vm != null) ? vm.confirmText : null;
                updateRegistration(3, sureText);
                sureTextField = (sureText != null) ? sureText.get() : null;
            }
        }

        // Same mask as the command reads above. financingView gets cancelCommand, and confirmView
        // gets closeCommand.
        if((flags & 48L) != 0L) {
            ViewAdapter.onClickCommand(newDirView, selectDirCommandField, false);
            ViewAdapter.onClickCommand(hintTextView, selectDirCommandField, false);

            this.toolbarBinding.setToolbarViewModel(toolbarViewModelField);

            ViewAdapter.onClickCommand(firstSureView, sureCommandField, false);
            ViewAdapter.onClickCommand(secondSureView, sureCommandField, false);

            ViewAdapter.onClickCommand(confirmView, closeCommandField, false);
            ViewAdapter.onClickCommand(financingView, cancelCommandField, false);

            ViewAdapter.onClickCommand(selectView, selectDirCommandField, false);
        }

        if ((flags & 50L) != 0L) {
            ViewBindingAdapter.setBackground(firstSureView,
                    Converters.convertColorToDrawable(bgColorField));
            ViewBindingAdapter.setBackground(secondSureView,
                    Converters.convertColorToDrawable(bgColorField));
        }

        if ((flags & 56L) != 0L) {
            TextViewBindingAdapter.setText(firstSureView, sureTextField);
            TextViewBindingAdapter.setText(secondSureView, sureTextField);
        }

        // Watchers are attached only on a full invalidation. setViewModel sets bit 16 alone, but
        // the listeners read the current viewModel at each edit, so they need no re-attaching.
        if ((flags & 32L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstSureView, null, null, null, this.firstTextChangeListener);
            TextViewBindingAdapter.setTextWatcher(secondSureView, null, null, null, this.secondTextChangeListener);
            TextViewBindingAdapter.setTextWatcher(financingView, null, null, null, this.financingTextChangeListener);
        }

        if ((flags & 52L) != 0L) {
            TextViewBindingAdapter.setText(financingView, isSelectFinancingField);
        }

        // Runs the toolbar binding's pending work after this binding's, so the toolbar view model
        // set above is applied.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 32 is accepted; any other id returns false. A value that is not a
        // SelectPaperDirViewModel throws ClassCastException on the cast.
        boolean variableSet = true;
        switch (variableId) {
        case 32:
            setViewModel((SelectPaperDirViewModel) variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

@Override
public void setViewModel(@androidx.annotation.Nullable SelectPaperDirViewModel ViewModel) {
	this.viewModel = ViewModel;
	synchronized (this) {
		// Bit 16 makes the next pass re-register all three observables and re-read the commands
		// from the new model.
		this.dirtyFlags |= 16L;
	}
	// Property 32 is the same id that setVariable accepts.
	this.notifyPropertyChanged(32);
	super.requestRebind();
}

}
