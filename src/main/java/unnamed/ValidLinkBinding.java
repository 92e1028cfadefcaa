/*
 * Keeps the valid-link screen's views, a nested toolbar binding and the ValidLinkViewModel for
 * ValidLinkBindingImpl. That subclass looks the views up into binding slots and passes them to
 * this constructor by position. Its setViewModel stores into viewModel, marks dirty bit 0x40 and
 * requests a rebind, and it binds texts, visibility and click commands from the model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ValidLinkViewModel;

/**
 * The views of R.layout.activity_valid_link that its screen reads, and its viewModel.
 */
public abstract class ValidLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyCodeView;
    @NonNull
    public final LinearLayout btnLoginLayout;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView linkView;
    /**
     * ValidLinkBindingImpl forwards invalidation, the lifecycle owner and pending-binding checks
     * to this nested binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView copyLinkView;
    @NonNull
    public final LinearLayout tvSaveLayout;
    @NonNull
    public final TextView shareLinkView;
    @NonNull
    public final TextView shareTextView;

    @Bindable
    protected ValidLinkViewModel viewModel;

    /**
     * Arguments are stored by position. ValidLinkBindingImpl passes slot 6 as copyCodeView, slot
     * 10 as the toolbar, and slots 7 and 9 as shareLinkView and shareTextView, so reordering these
     * parameters swaps views silently.
     */
    protected ValidLinkBinding(Object bindingComponent, View root, int localFieldCount, TextView copyCodeView, LinearLayout btnLoginLayout, ImageView ivQrCode, ImageView ivHead, TextView tvTitle, TextView tvProjectName, TextView linkView, ToolbarBinding toolbarBinding, TextView copyLinkView, LinearLayout tvSaveLayout, TextView shareLinkView, TextView shareTextView) {
        super(bindingComponent, root, localFieldCount);
        this.copyCodeView = copyCodeView;
        this.btnLoginLayout = btnLoginLayout;
        this.ivQrCode = ivQrCode;
        this.ivHead = ivHead;
        this.tvTitle = tvTitle;
        this.tvProjectName = tvProjectName;
        this.linkView = linkView;
        this.toolbarBinding = toolbarBinding;
        this.copyLinkView = copyLinkView;
        this.tvSaveLayout = tvSaveLayout;
        this.shareLinkView = shareLinkView;
        this.shareTextView = shareTextView;
    }

    public abstract void setViewModel(@Nullable ValidLinkViewModel viewModel);

    @Nullable
    public ValidLinkViewModel getViewModel() {
        return viewModel;
    }
}
