/*
 * Drives the file preview screen from a FileDescViewModel. Ten ObservableFields set the visibility
 * of the web view, a default panel and three text views, and the text of the file name,
 * no-preview, download button, progress and floating hint views. Plain view model values supply
 * two click commands and the toolbar's view model. Observable field n is local field n and dirty
 * bit n (0 to 9); bit 10 is a new view model and bit 11 a full rebind, and every mask includes
 * both. executeBindings snapshots the bits, re-reads and re-registers the dirty fields, writes the
 * matching views, then runs the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.FileDescViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.sdk.WebView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_file_desc to its FileDescViewModel. Dirty bits: 0 previewVisible, 1
 * defaultVisibility, 2 fileName, 3 noPreviewText, 4 downLoadButtonText, 5 progressText, 6
 * downLoading, 7 floatHint, 8 floatHintVisible, 9 wpsHintVisible, 10 viewModel, 11 full rebind.
 */
public class ActivityFileDescBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root, slots 1 to 9 are the bound views, slot 10 is the included toolbar
        // and slots 11 to 14 are the id-only views, 15 in all.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fileIcon, 11);
        VIEW_IDS.put(R.id.editButton, 12);
        VIEW_IDS.put(R.id.openOtherButton, 13);
        VIEW_IDS.put(R.id.errorContainer, 14);
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final TextView downloadButton;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView openOtherButton;
    @NonNull
    public final FrameLayout errorContainer;
    @Nullable
    private FileDescViewModel viewModel;
    @NonNull
    private final LinearLayout boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    @NonNull
    private final TextView boundView9;
    private long dirtyFlags = -1L;

    public ActivityFileDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ActivityFileDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are ten local observable fields, matching dirty bits 0 to 9.
        super(bindingComponent, root, 10);
        this.toolbar = (ToolbarBinding) bindings[10];
        this.webView = (WebView) bindings[1];
        this.fileIcon = (ImageView) bindings[11];
        // downloadButton is bound (slot 5) and public, so executeBindings writes it and callers
        // can reach it. editButton, openOtherButton, fileIcon and errorContainer are only located
        // by id.
        this.downloadButton = (TextView) bindings[5];
        this.editButton = (TextView) bindings[12];
        this.openOtherButton = (TextView) bindings[13];
        this.errorContainer = (FrameLayout) bindings[14];
        ((View) bindings[0]).setTag(null);
        this.webView.setTag(null);
        this.boundView2 = (LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.downloadButton.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (TextView) bindings[9];
        this.boundView9.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is bit 11, the full-rebind bit, included in every mask below.
            dirtyFlags = 0x800L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the included toolbar still has unapplied
        // changes.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((FileDescViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FileDescViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 10 (0x400) forces every field to be re-read from the new view model and its
            // observer moved to it.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public FileDescViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 10) {
            return false;
        }
        synchronized (this) {
            // Example: floatHintVisible is local field 8, so a change sets 0x100. Only mask 0xd00
            // contains bit 8, so only boundView7's visibility is rewritten.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        FileDescViewModel viewModel = this.viewModel;
        BindingCommand hideHintCommandValue = null;
        BindingCommand reloadCommandValue = null;
        ToolbarViewModel selfValue = null;
        Boolean previewVisibleValue = null;
        Integer defaultVisibilityValue = null;
        String fileNameValue = null;
        String noPreviewTextValue = null;
        String downLoadButtonTextValue = null;
        String progressTextValue = null;
        Boolean downLoadingValue = null;
        String floatHintValue = null;
        Boolean floatHintVisibleValue = null;
        Boolean wpsHintVisibleValue = null;
        // The commands and the toolbar value are plain fields, not observables, so they are
        // refreshed only on a new view model or a full rebind (0xc00). A null view model clears
        // the click handlers and the toolbar view model.
        if ((dirty & 0xc00L) != 0L && viewModel != null) {
            hideHintCommandValue = viewModel.hideHintCommand;
            reloadCommandValue = viewModel.reloadCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0xc01L) != 0L) {
            ObservableField<Boolean> previewVisible = viewModel != null ? viewModel.previewVisible : null;
            // Moves the observer for local field 0 to the current previewVisible field, or removes
            // it when there is none, so stale fields stop marking this binding dirty.
            updateRegistration(0, previewVisible);
            if (previewVisible != null) {
                previewVisibleValue = previewVisible.get();
            }
        }
        if ((dirty & 0xc02L) != 0L) {
            // defaultVisibility holds a raw View visibility constant that is passed straight to
            // setVisibility below.
            ObservableField<Integer> defaultVisibility = viewModel != null ? viewModel.defaultVisibility : null;
            updateRegistration(1, defaultVisibility);
            if (defaultVisibility != null) {
                defaultVisibilityValue = defaultVisibility.get();
            }
        }
        if ((dirty & 0xc04L) != 0L) {
            ObservableField<String> fileName = viewModel != null ? viewModel.fileName : null;
            updateRegistration(2, fileName);
            if (fileName != null) {
                fileNameValue = fileName.get();
            }
        }
        if ((dirty & 0xc08L) != 0L) {
            ObservableField<String> noPreviewText = viewModel != null ? viewModel.noPreviewText : null;
            updateRegistration(3, noPreviewText);
            if (noPreviewText != null) {
                noPreviewTextValue = noPreviewText.get();
            }
        }
        if ((dirty & 0xc10L) != 0L) {
            ObservableField<String> downLoadButtonText = viewModel != null ? viewModel.downLoadButtonText : null;
            updateRegistration(4, downLoadButtonText);
            if (downLoadButtonText != null) {
                downLoadButtonTextValue = downLoadButtonText.get();
            }
        }
        if ((dirty & 0xc20L) != 0L) {
            ObservableField<String> progressText = viewModel != null ? viewModel.progressText : null;
            updateRegistration(5, progressText);
            if (progressText != null) {
                progressTextValue = progressText.get();
            }
        }
        // downLoading is bit 6 (0x40). A true value shows the progress text view; false or null
        // hides it.
        if ((dirty & 0xc40L) != 0L) {
            ObservableField<Boolean> downLoading = viewModel != null ? viewModel.downLoading : null;
            updateRegistration(6, downLoading);
            if (downLoading != null) {
                downLoadingValue = downLoading.get();
            }
        }
        if ((dirty & 0xc80L) != 0L) {
            ObservableField<String> floatHint = viewModel != null ? viewModel.floatHint : null;
            updateRegistration(7, floatHint);
            if (floatHint != null) {
                floatHintValue = floatHint.get();
            }
        }
        if ((dirty & 0xd00L) != 0L) {
            ObservableField<Boolean> floatHintVisible = viewModel != null ? viewModel.floatHintVisible : null;
            updateRegistration(8, floatHintVisible);
            if (floatHintVisible != null) {
                floatHintVisibleValue = floatHintVisible.get();
            }
        }
        if ((dirty & 0xe00L) != 0L) {
            ObservableField<Boolean> wpsHintVisible = viewModel != null ? viewModel.wpsHintVisible : null;
            updateRegistration(9, wpsHintVisible);
            if (wpsHintVisible != null) {
                wpsHintVisibleValue = wpsHintVisible.get();
            }
        }
        if ((dirty & 0xc01L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a missing view model or field hides
            // the web view (GONE).
            this.webView.setVisibility(safeUnbox(previewVisibleValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xc02L) != 0L) {
            // A null Integer unboxes to 0, which is View.VISIBLE, so the panel shows when the
            // value is missing.
            this.boundView2.setVisibility(safeUnbox(defaultVisibilityValue));
        }
        if ((dirty & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView3, fileNameValue);
        }
        if ((dirty & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView4, noPreviewTextValue);
        }
        if ((dirty & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.downloadButton, downLoadButtonTextValue);
        }
        if ((dirty & 0xc20L) != 0L) {
            // boundView6 takes both progressText and downLoading visibility under separate masks,
            // so a progress update does not re-evaluate its visibility.
            TextViewBindingAdapter.setText(this.boundView6, progressTextValue);
        }
        if ((dirty & 0xc40L) != 0L) {
            this.boundView6.setVisibility(safeUnbox(downLoadingValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView7, floatHintValue);
        }
        if ((dirty & 0xd00L) != 0L) {
            // boundView7 shows the floatHint text and is visible only while floatHintVisible is
            // true. Its click runs hideHintCommand, set in the 0xc00 block below.
            this.boundView7.setVisibility(safeUnbox(floatHintVisibleValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xc00L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView7, hideHintCommandValue, false);
            // boundView9 has no bound text or visibility; only its click is bound, to
            // reloadCommand.
            ViewAdapter.onClickCommand(this.boundView9, reloadCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0xe00L) != 0L) {
            // wpsHintVisible (bit 9, mask 0xe00) controls boundView8's visibility, which is hidden
            // when the value is null or false.
            this.boundView8.setVisibility(safeUnbox(wpsHintVisibleValue) ? View.VISIBLE : View.GONE);
        }
        // Runs after setToolbarViewModel so the toolbar binds its new view model in this same
        // pass. It runs even when no bit here is set, which lets the toolbar flush its own pending
        // changes.
        executeBindingsOn(this.toolbar);
    }
}
