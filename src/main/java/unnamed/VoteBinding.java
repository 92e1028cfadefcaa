/*
 * Binds a vote-list screen's views, passing them to the base class by slot, and wires one click
 * handler: the view model's retryCommand onto the retry view. Setting the model or a full
 * invalidate marks dirty bits. executeBindings snapshots and clears them and binds the command
 * again when either bit is set. No observable fields are watched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VoteViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class VoteBinding extends VoteBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slots 2 to 7 come from these ids; slot 0 is the root and slot 1 is filled by mapBindings
        // without an id entry, eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_txt, 2);
        sViewsWithIds.put(R.id.tv_select_arrow, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.srl_layout, 5);
        sViewsWithIds.put(R.id.fl_state, 6);
        sViewsWithIds.put(R.id.rv_vote_list, 7);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public VoteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private VoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand bindingCommand3 = null;
        VoteViewModel viewModel = this.viewModel;

        // 0x3 covers both bits; with a null model the command stays null and null is what the
        // retry view gets.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.retryCommand
                bindingCommand3 = viewModel.retryCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(m) sets 0x1, and the pass reads m.retryCommand and binds it to
            // retryView. A later setViewModel(null) binds null.
            ViewAdapter.onClickCommand(this.retryView, bindingCommand3, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setViewModel; other ids return false.
        if (32 == variableId) {
            setViewModel((VoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the model bit and requests a rebind, so the retry view gets the new model's
            // command on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
