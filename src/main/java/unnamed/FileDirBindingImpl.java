/*
 * Binds a DirAttributeViewModel to a screen of text views plus an included toolbar, in both
 * directions. Observable fields of the view model are registered under local ids 1 to 8, and the
 * toolbar under id 0. Each change sets one bit in dirtyFlags and requests a rebind, and
 * executeBindings then copies only the affected values into the views. Six inverse listeners go
 * the other way, writing edited text back into matching observable fields. setViewModel,
 * invalidateAll and the change callbacks all share dirtyFlags under the object lock, and the
 * nested toolbar binding is invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.DirAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

@SuppressWarnings("unchecked")
public class FileDirBindingImpl extends FileDirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Inverse listeners that push edited view text back into the view model. They are attached
     * only when executeBindings sees the full-invalidation bit.
     */
    private InverseBindingListener fileDirNumWatcher;
    private InverseBindingListener fileNameWatcher;
    private InverseBindingListener fileSizeWatcher;
    private InverseBindingListener fileStateWatcher;
    private InverseBindingListener fileUserWatcher;
    private InverseBindingListener fileVersionWatcher;
    /**
     * One bit per pending change: 0x1 toolbar, 0x2 sumText, 0x4 emptyVisibility, 0x8 docNameText,
     * 0x10 docSizeText, 0x20 createUserText, 0x40 remarkText, 0x80 createTimeText, 0x100
     * contentVisibility, 0x200 new view model, 0x400 full invalidation. It is read and written
     * only inside synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(14);
        FileDirBindingImpl.includes.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        FileDirBindingImpl.viewsWithIds.put(R.id.iv_file_type, 10);
        FileDirBindingImpl.viewsWithIds.put(R.id.tv_file_size_hint, 11);
        FileDirBindingImpl.viewsWithIds.put(R.id.tv_file_user_hint, 12);
        FileDirBindingImpl.viewsWithIds.put(R.id.tv_file_state_hint, 13);
    }

    public FileDirBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view once and returns the 14-slot array whose indices the
        // private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, FileDirBindingImpl.includes, FileDirBindingImpl.viewsWithIds));
    }

    private FileDirBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The value 9 is the number of local observable ids, 0 to 8, that onFieldChange dispatches
        // on. Each array index must match a slot declared in the static block; for example,
        // bindings[9] is the included toolbar binding and bindings[10] is the view with id
        // iv_file_type.
        super(bindingComponent, root, 9, (ImageView) bindings[10], (ToolbarBinding) bindings[9], (TextView) bindings[3],
                (TextView) bindings[2], (EllipsizeTextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[5]);
        // Reads the current text of tvFileDirNum and stores it in sumText. When the view model or
        // the field is null, the edit is not stored anywhere.
        this.fileDirNumWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(FileDirBindingImpl.this.tvFileDirNum);
                final DirAttributeViewModel viewModel = FileDirBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> sumText = viewModel.sumText;
                    if (sumText != null) {
                        sumText.set(textString);
                    }
                }
            }
        };
        // Same pattern as above: tvFileName text goes into docNameText.
        this.fileNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(FileDirBindingImpl.this.tvFileName);
                final DirAttributeViewModel viewModel = FileDirBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> docNameText = viewModel.docNameText;
                    if (docNameText != null) {
                        docNameText.set(textString);
                    }
                }
            }
        };
        // tvFileSize text goes into docSizeText.
        this.fileSizeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(FileDirBindingImpl.this.tvFileSize);
                final DirAttributeViewModel viewModel = FileDirBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> docSizeText = viewModel.docSizeText;
                    if (docSizeText != null) {
                        docSizeText.set(textString);
                    }
                }
            }
        };
        // tvFileState text goes into createTimeText, the same field executeBindings shows in
        // tvFileState.
        this.fileStateWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(FileDirBindingImpl.this.tvFileState);
                final DirAttributeViewModel viewModel = FileDirBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> createTimeText = viewModel.createTimeText;
                    if (createTimeText != null) {
                        createTimeText.set(textString);
                    }
                }
            }
        };
        // tvFileUser text goes into createUserText.
        this.fileUserWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(FileDirBindingImpl.this.tvFileUser);
                final DirAttributeViewModel viewModel = FileDirBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> createUserText = viewModel.createUserText;
                    if (createUserText != null) {
                        createUserText.set(textString);
                    }
                }
            }
        };
        // tvFileVersion text goes into remarkText.
        this.fileVersionWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(FileDirBindingImpl.this.tvFileVersion);
                final DirAttributeViewModel viewModel = FileDirBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final ObservableField<String> remarkText = viewModel.remarkText;
                    if (remarkText != null) {
                        remarkText.set(textString);
                    }
                }
            }
        };
        // Starts with every bit set. invalidateAll below then replaces the whole mask with 0x400,
        // so the first executeBindings does a full bind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        // Links the included toolbar binding to this binding as its container.
        this.setContainedBinding(super.toolbar);
        super.tvFileDirNum.setTag((Object)null);
        super.tvFileDirNumHint.setTag((Object)null);
        super.tvFileName.setTag((Object)null);
        super.tvFileSize.setTag((Object)null);
        super.tvFileState.setTag((Object)null);
        super.tvFileUser.setTag((Object)null);
        super.tvFileVersion.setTag((Object)null);
        super.tvFileVersionHint.setTag((Object)null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handles local id 0. Only a whole-object change (property id 0) marks the toolbar bit; any
     * other property id returns false and requests no rebind.
     */
    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1 with bit 0x2. For ObservableField and ObservableInt every set reports
     * property id 0, so each new value marks the bit.
     */
    private boolean onChangeViewModelFileDirNum(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3 (docNameText) with bit 0x8.
     */
    private boolean onChangeViewModelFileName(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 4 (docSizeText) with bit 0x10.
     */
    private boolean onChangeViewModelFileSize(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 7, the id under which executeBindings registers createTimeText, and sets
     * bit 0x80.
     */
    private boolean onChangeViewModelFileState(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 5 (createUserText) with bit 0x20.
     */
    private boolean onChangeViewModelFileUser(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 6, the remarkText registration, and sets bit 0x40.
     */
    private boolean onChangeViewModelFileVersion(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 8, the contentVisibility registration, and sets bit 0x100.
     */
    private boolean onChangeViewModelShowFileDir(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, the emptyVisibility registration, and sets bit 0x4.
     */
    private boolean onChangeViewModelShowFileVersion(final ObservableInt observableInt, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0:
                return this.onChangeToolbar((ToolbarBinding)o, n2);
            case 1:
                return this.onChangeViewModelFileDirNum((ObservableField<String>) o, n2);
            case 2:
                return this.onChangeViewModelShowFileVersion((ObservableInt)o, n2);
            case 3:
                return this.onChangeViewModelFileName((ObservableField<String>) o, n2);
            case 4:
                return this.onChangeViewModelFileSize((ObservableField<String>) o, n2);
            case 5:
                return this.onChangeViewModelFileUser((ObservableField<String>) o, n2);
            case 6:
                return this.onChangeViewModelFileVersion((ObservableField<String>) o, n2);
            case 7:
                return this.onChangeViewModelFileState((ObservableField<String>) o, n2);
            case 8:
                return this.onChangeViewModelShowFileDir((ObservableInt)o, n2);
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DirAttributeViewModel viewModel = this.viewModel;
        String sumTextValue;
        int emptyVisibilityValue;
        ToolbarViewModel toolbarViewModel;
        String docNameTextValue;
        String docSizeTextValue;
        String createUserTextValue;
        String remarkTextValue;
        String createTimeTextValue;
        int contentVisibilityValue;
        // 0x7fe covers every bit except the toolbar's. When only 0x1 is set, nothing is read from
        // the view model and only the toolbar binding runs at the end.
        if ((dirtyFlags & 0x7feL) != 0x0L) {
            // Each value is fetched only if its own bit, 0x200 or 0x400 is set; for example, 0x602
            // is 0x400, 0x200 and 0x2 together. With flags 0x2 alone, only this branch runs; the
            // other values stay null or 0, and their setters below are skipped by the same masks.
            if ((dirtyFlags & 0x602L) != 0x0L) {
                ObservableField<String> sumText;
                if (viewModel != null) {
                    sumText = viewModel.sumText;
                } else {
                    sumText = null;
                }
                // Re-registering id 1 with the current field, or with null, moves the listener to
                // whatever the present view model holds. Changes in a replaced model's field then
                // no longer mark bits here.
                this.updateRegistration(1, sumText);
                if (sumText != null) {
                    sumTextValue = sumText.get();
                } else {
                    sumTextValue = null;
                }
            } else {
                sumTextValue = null;
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                ObservableInt emptyVisibility;
                if (viewModel != null) {
                    emptyVisibility = viewModel.emptyVisibility;
                } else {
                    emptyVisibility = null;
                }
                this.updateRegistration(2, emptyVisibility);
                if (emptyVisibility != null) {
                    emptyVisibilityValue = emptyVisibility.get();
                } else {
                    // A missing model or field yields 0, which is View.VISIBLE.
                    emptyVisibilityValue = 0;
                }
            } else {
                emptyVisibilityValue = 0;
            }
            // The toolbar view model is read only on a new view model or a full invalidation,
            // since it has no observable bit of its own.
            toolbarViewModel = (dirtyFlags & 0x600L) != 0x0L && viewModel != null ? viewModel.self : null;
            if ((dirtyFlags & 0x608L) != 0x0L) {
                ObservableField<String> docNameText;
                if (viewModel != null) {
                    docNameText = viewModel.docNameText;
                } else {
                    docNameText = null;
                }
                this.updateRegistration(3, docNameText);
                if (docNameText != null) {
                    docNameTextValue = docNameText.get();
                } else {
                    docNameTextValue = null;
                }
            } else {
                docNameTextValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0x0L) {
                ObservableField<String> docSizeText;
                if (viewModel != null) {
                    docSizeText = viewModel.docSizeText;
                } else {
                    docSizeText = null;
                }
                this.updateRegistration(4, docSizeText);
                if (docSizeText != null) {
                    docSizeTextValue = docSizeText.get();
                } else {
                    docSizeTextValue = null;
                }
            } else {
                docSizeTextValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0x0L) {
                ObservableField<String> createUserText;
                if (viewModel != null) {
                    createUserText = viewModel.createUserText;
                } else {
                    createUserText = null;
                }
                this.updateRegistration(5, createUserText);
                if (createUserText != null) {
                    createUserTextValue = createUserText.get();
                } else {
                    createUserTextValue = null;
                }
            } else {
                createUserTextValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0x0L) {
                ObservableField<String> remarkText;
                if (viewModel != null) {
                    remarkText = viewModel.remarkText;
                } else {
                    remarkText = null;
                }
                this.updateRegistration(6, remarkText);
                if (remarkText != null) {
                    remarkTextValue = remarkText.get();
                } else {
                    remarkTextValue = null;
                }
            } else {
                remarkTextValue = null;
            }
            if ((dirtyFlags & 0x680L) != 0x0L) {
                ObservableField<String> createTimeText;
                if (viewModel != null) {
                    createTimeText = viewModel.createTimeText;
                } else {
                    createTimeText = null;
                }
                this.updateRegistration(7, createTimeText);
                if (createTimeText != null) {
                    createTimeTextValue = createTimeText.get();
                } else {
                    createTimeTextValue = null;
                }
            } else {
                createTimeTextValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0x0L) {
                ObservableInt contentVisibility;
                if (viewModel != null) {
                    contentVisibility = viewModel.contentVisibility;
                } else {
                    contentVisibility = null;
                }
                this.updateRegistration(8, contentVisibility);
                if (contentVisibility != null) {
                    contentVisibilityValue = contentVisibility.get();
                } else {
                    contentVisibilityValue = 0;
                }
            } else {
                contentVisibilityValue = 0;
            }
        } else {
            // No view-model bit is set, so these placeholders are never written to views; every
            // setter below uses a mask inside 0x7fe.
            contentVisibilityValue = 0;
            sumTextValue = null;
            emptyVisibilityValue = 0;
            docNameTextValue = null;
            docSizeTextValue = null;
            createUserTextValue = null;
            toolbarViewModel = null;
            remarkTextValue = null;
            createTimeTextValue = null;
        }
        if ((dirtyFlags & 0x600L) != 0x0L) {
            // Passes the toolbar view model into the nested binding, including null when there is
            // no view model.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x700L) != 0x0L) {
            // contentVisibility drives tvFileDirNum and its hint together, so both show or hide at
            // once.
            this.tvFileDirNum.setVisibility(contentVisibilityValue);
            this.tvFileDirNumHint.setVisibility(contentVisibilityValue);
        }
        if ((dirtyFlags & 0x602L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFileDirNum, sumTextValue);
        }
        if ((dirtyFlags & 0x400L) != 0x0L) {
            // Watchers are attached only on a full bind, not on each value change. The three nulls
            // leave the before, on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.tvFileDirNum, null, null, null, this.fileDirNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFileName, null, null, null, this.fileNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFileSize, null, null, null, this.fileSizeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFileState, null, null, null, this.fileStateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFileUser, null, null, null, this.fileUserWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvFileVersion, null, null, null, this.fileVersionWatcher);
        }
        if ((dirtyFlags & 0x608L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFileName, docNameTextValue);
        }
        if ((dirtyFlags & 0x610L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFileSize, docSizeTextValue);
        }
        if ((dirtyFlags & 0x680L) != 0x0L) {
            // tvFileState shows createTimeText.
            TextViewBindingAdapter.setText(this.tvFileState, createTimeTextValue);
        }
        if ((dirtyFlags & 0x620L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFileUser, createUserTextValue);
        }
        if ((dirtyFlags & 0x604L) != 0x0L) {
            // emptyVisibility toggles tvFileVersion and its hint together.
            this.tvFileVersion.setVisibility(emptyVisibilityValue);
            this.tvFileVersionHint.setVisibility(emptyVisibilityValue);
        }
        if ((dirtyFlags & 0x640L) != 0x0L) {
            // tvFileVersion shows remarkText.
            TextViewBindingAdapter.setText(this.tvFileVersion, remarkTextValue);
        }
        // Runs the toolbar's pending bindings on every pass, including passes set off only by the
        // toolbar bit.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The owner is also forwarded to the included toolbar binding so it observes with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (32 == n) {
            this.setViewModel((DirAttributeViewModel)o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final DirAttributeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
}
