/*
 * Binds a search-and-pick-members screen to its view model through Android data binding. Views are
 * looked up once into a bindings array and handed to the base class. Changes to five view-model
 * observables, a new view model, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * values whose bits are set. It re-registers listeners on the current observables and pushes
 * visibility, text, enabled state and click commands to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.SearchGroupMemberViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchGroupMemberBindingImpl extends SearchGroupMemberBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.search_ready, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.search_loading, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.search_empty, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.et_search_key, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView7, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 15);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SearchGroupMemberBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SearchGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observables, local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (com.renraren.investmentmanager.ui.ClearEditText) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views by the tags the layout gives them; each tag is reset to
        // null once the view is stored here.
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[6];
        this.imageView.setTag(null);
        this.tvShowAllMember.setTag(null);
        this.tvSure.setTag(null);
        this.tvPickedMember.setTag(null);
        this.llSelectMore.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x40 and schedules the first full bind.
        invalidateAll();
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

    /**
     * Bit 0x40 is part of every mask executeBindings tests (0x61, 0x60, 0x62, 0x64, 0x68, 0x70),
     * so setting it alone makes the next pass recompute and apply everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the variable id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged; any other id is declined by returning false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.SearchGroupMemberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.SearchGroupMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 marks the view model as replaced; it is also part of every mask, so all values,
            // commands and listeners are refreshed on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 confirmText, 1
        // hasSelection, 2 loadState, 3 multiSelectMode, 4 chosenLabel, each owning dirty bit 1 <<
        // id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectResultBt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEnableClickSure((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSearchState((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelIsSelectMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSelectResultTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectResultBt(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectResultBt, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only that case marks the bit dirty
        // and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableClickSure(androidx.databinding.ObservableBoolean ViewModelEnableClickSure, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchState(androidx.databinding.ObservableInt ViewModelSearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectMore(androidx.databinding.ObservableBoolean ViewModelIsSelectMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectResultTv(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectResultTv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change arriving while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchGroupMemberViewModel viewModel = this.viewModel;
        String selectResultTvText = null;
        String selectResultBtText;
        BindingCommand<Void> onShowPickedMember;
        BindingCommand<Void> onShowAllMember;
        BindingCommand<Void> onSureClick;
        boolean enableClickSure;
        int sureIconVisibility;
        int searchEmptyVisibility;
        int searchReadyVisibility;
        int searchLoadingVisibility;
        int selectMoreVisibility;
        int frameVisibility;
        // 0x7f covers the five observable bits, the view-model bit and the full-invalidate bit;
        // with none of them set, no view is written below.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> selectResultBt = viewModel != null ? viewModel.confirmText : null;
                // Re-registering on each recompute moves the listener to the current view model's
                // field, or drops it when the view model or field is null.
                updateRegistration(0, selectResultBt);
                selectResultBtText = selectResultBt != null ? selectResultBt.get() : null;
            } else {
                selectResultBtText = null;
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                onShowPickedMember = viewModel.openResultCommand;
                onShowAllMember = viewModel.selectedMembersCommand;
                onSureClick = viewModel.confirmCommand;
            } else {
                onShowPickedMember = null;
                onSureClick = null;
                onShowAllMember = null;
            }
            long enableFlags = dirtyFlags & 0x62L;
            if (enableFlags != 0L) {
                ObservableBoolean enableClickSureField = viewModel != null ? viewModel.hasSelection : null;
                updateRegistration(1, enableClickSureField);
                // A null view model or field counts as false, which hides the check icon and
                // disables tvSure.
                enableClickSure = enableClickSureField != null && enableClickSureField.get();
                if (enableFlags != 0L) {
                    dirtyFlags |= enableClickSure ? 256L : 128L;
                }
                sureIconVisibility = enableClickSure ? View.VISIBLE : View.GONE;
            } else {
                sureIconVisibility = 0;
                enableClickSure = false;
            }
            long stateFlags = dirtyFlags & 0x64L;
            if (stateFlags != 0L) {
                ObservableInt searchStateField = viewModel != null ? viewModel.loadState : null;
                updateRegistration(2, searchStateField);
                // loadState picks one panel: 0 ready, 1 loading, 2 empty, and 3 hides the whole
                // frame. For 2, searchEmpty is VISIBLE, the other two panels GONE and the frame
                // VISIBLE; for 3 all four are GONE. A missing view model reads as 0 and shows the
                // ready panel.
                int searchState = searchStateField != null ? searchStateField.get() : 0;
                boolean isEmpty = searchState == 2;
                boolean isReady = searchState == 0;
                boolean showFrame = searchState != 3;
                boolean isLoading = searchState == 1;
                if (stateFlags != 0L) {
                    dirtyFlags |= isEmpty ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= isReady ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= showFrame ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= isLoading ? 65536L : 32768L;
                }
                searchEmptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
                searchReadyVisibility = isReady ? View.VISIBLE : View.GONE;
                frameVisibility = showFrame ? View.VISIBLE : View.GONE;
                searchLoadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros (View.VISIBLE) are never applied, because the matching setter block
                // below tests the same mask that was found clear here.
                searchEmptyVisibility = 0;
                searchReadyVisibility = 0;
                searchLoadingVisibility = 0;
                frameVisibility = 0;
            }
            long selectMoreFlags = dirtyFlags & 0x68L;
            if (selectMoreFlags != 0L) {
                ObservableBoolean isSelectMoreField = viewModel != null ? viewModel.multiSelectMode : null;
                updateRegistration(3, isSelectMoreField);
                boolean isSelectMore = isSelectMoreField != null && isSelectMoreField.get();
                if (selectMoreFlags != 0L) {
                    dirtyFlags |= isSelectMore ? 4096L : 2048L;
                }
                selectMoreVisibility = isSelectMore ? View.VISIBLE : View.GONE;
            } else {
                selectMoreVisibility = 0;
            }
            // chosenLabel text stays null when the view model or field is null, so tvPickedMember
            // is then cleared.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> selectResultTv = viewModel != null ? viewModel.chosenLabel : null;
                updateRegistration(4, selectResultTv);
                if (selectResultTv != null) {
                    selectResultTvText = selectResultTv.get();
                }
            }
        } else {
            selectResultTvText = null;
            selectResultBtText = null;
            onShowPickedMember = null;
            onSureClick = null;
            onShowAllMember = null;
            selectMoreVisibility = 0;
            frameVisibility = 0;
            searchEmptyVisibility = 0;
            searchReadyVisibility = 0;
            searchLoadingVisibility = 0;
            sureIconVisibility = 0;
            enableClickSure = false;
        }
        // Each apply block tests the same mask its values were computed under, so a view is only
        // written when one of its inputs changed.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.frameLayout.setVisibility(frameVisibility);
            this.searchEmpty.setVisibility(searchEmptyVisibility);
            this.searchLoading.setVisibility(searchLoadingVisibility);
            this.searchReady.setVisibility(searchReadyVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // The content layout and tvPickedMember share openResultCommand, so tapping either one
            // runs the same action.
            ViewAdapter.onClickCommand(this.contentLayout, onShowPickedMember, false);
            ViewAdapter.onClickCommand(this.tvShowAllMember, onShowAllMember, false);
            ViewAdapter.onClickCommand(this.tvSure, onSureClick, false);
            ViewAdapter.onClickCommand(this.tvPickedMember, onShowPickedMember, false);
        }
        // The check icon and tvSure's enabled state both follow the single hasSelection value.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.imageView.setVisibility(sureIconVisibility);
            this.tvSure.setEnabled(enableClickSure);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSure, selectResultBtText);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPickedMember, selectResultTvText);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.llSelectMore.setVisibility(selectMoreVisibility);
        }
    }
}
