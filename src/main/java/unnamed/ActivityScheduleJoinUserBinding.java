/*
 * Keeps a schedule-join screen in step with its view model. The content text flows both ways
 * between an ObservableField and the EditText, the confirm view gets the click command, and the
 * included toolbar gets the view model's self object. Changes set bits in mDirtyFlags under a
 * lock. executeBindings reads and clears those bits and updates only the matching views, then runs
 * the toolbar's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ScheduleJoinUserViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ScheduleJoinUserViewModel (viewModel) into R.layout.activity_schedule_join_user: two-way text,
 * click commands; the included toolbar gets its toolbar model.
 */
public class ActivityScheduleJoinUserBinding extends ViewDataBinding {
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ToolbarBinding toolbar;

    @Nullable
    protected ScheduleJoinUserViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root at 0, contentEdit at 1, confirmView at 2 and the toolbar
        // include at 3. sViewsWithIds is null because every bound view is found through its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView confirmView;
    // Writes contentEdit's text back into viewModel.content.
    private final InverseBindingListener contentEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(contentEdit);
            // The view model is read at change time, so a watcher attached once keeps working
            // after setViewModel. With no view model or no content field, the edit is dropped.
            ScheduleJoinUserViewModel model = viewModel;
            if (model != null && model.content != null) {
                model.content.set(value);
            }
        }
    };
    // dirty flags: 0x1 viewModel.content, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityScheduleJoinUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityScheduleJoinUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.contentEdit = (EditText) bindings[1];
        this.toolbar = (ToolbarBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentEdit.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged. 32 must match the id passed
        // to notifyPropertyChanged in setViewModel.
        if (32 == variableId) {
            setViewModel((ScheduleJoinUserViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ScheduleJoinUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding observes with the same lifecycle as
        // this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleJoinUserViewModel viewModel = this.viewModel;
        String content = null;
        // 0x7 = 0x1|0x2|0x4, so a content change, a new view model or a full rebind all re-read
        // the text. updateRegistration moves slot 0 to the current field, or to null when there is
        // no view model, so a replaced field stops triggering this binding.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.content : null;
            updateRegistration(0, observable);
            if (observable != null) {
                content = observable.get();
            }
        }
        BindingCommand clickCommand = null;
        // 0x6 = 0x2|0x4, so the command and the toolbar model are refreshed only for a new view
        // model or a full rebind. For example, typing sets only 0x1, so these branches are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            clickCommand = viewModel.clickCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the two-way loop with the watcher from repeating.
            TextViewBindingAdapter.setText(this.contentEdit, content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.confirmView, clickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Runs the toolbar's pending bindings in the same pass, after its model was set just
        // above.
        executeBindingsOn(toolbar);
    }
}
