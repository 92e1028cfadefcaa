/*
 * Abstract data-binding class for the audit layout. The constructor stores each view reference it
 * is given in a final field. viewModel is set only through the abstract setViewModel, which a
 * concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AuditViewModel;

/**
 * The views of R.layout.activity_audit that its screen reads, and its viewModel.
 */
public abstract class AuditBinding extends ViewDataBinding {
    /**
     * These fields are final and marked non-null, so a binding keeps the same views for its whole
     * life.
     */
    @NonNull
    public final LinearLayout annexLoadMoreView;
    @NonNull
    public final LinearLayout attachmentLoadMoreView;
    @NonNull
    public final RecyclerView rvAnnex;
    @NonNull
    public final RecyclerView rvAttachment;
    @NonNull
    public final RecyclerView rvForm;
    @NonNull
    public final RecyclerView rvRecord;
    /**
     * The included toolbar layout is exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view4;

    @Bindable
    protected AuditViewModel viewModel;

    protected AuditBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout annexLoadMoreView, LinearLayout attachmentLoadMoreView, RecyclerView rvAnnex, RecyclerView rvAttachment, RecyclerView rvForm, RecyclerView rvRecord, ToolbarBinding toolbar, View view4) {
        // ViewDataBinding receives bindingComponent, root and localFieldCount unchanged before any
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.annexLoadMoreView = annexLoadMoreView;
        this.attachmentLoadMoreView = attachmentLoadMoreView;
        this.rvAnnex = rvAnnex;
        this.rvAttachment = rvAttachment;
        this.rvForm = rvForm;
        this.rvRecord = rvRecord;
        this.toolbar = toolbar;
        this.view4 = view4;
    }

    public abstract void setViewModel(@Nullable AuditViewModel viewModel);

    @Nullable
    public AuditViewModel getViewModel() {
        return viewModel;
    }
}
