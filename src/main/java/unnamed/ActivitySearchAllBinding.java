/*
 * Keeps the search screen in step with its view model. The keyword flows both ways between an
 * ObservableField and the search input. The sort layout, title text and delete-all text get the
 * view model's commands, and an ObservableInt sets the visibility of the delete-all and history
 * texts. Views and the view model field live in the superclass. This class maps the layout, tracks
 * dirty bits under a lock and applies only the parts whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchAllViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SearchAllViewModel (viewModel) into R.layout.activity_search_all: two-way text, click
 * commands, visibility.
 */
public class ActivitySearchAllBinding extends SearchAllBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id into slots 6 to 19. Slots 0 to 5 hold
        // the root and the bound views, which are found through their tags. mapBindings is given
        // 20 slots, so every index here must stay under 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.historyGroup, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchResultGroup, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sortImage, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.parentView, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.resultList, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchView, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchTabLayout, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.headerDivider, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.resultDivider, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tabDivider, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.topDivider, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.bottomDivider, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.emptyDivider, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.searchPager, 19);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes searchKeyInput's text back into viewModel.keyWord.
    private final InverseBindingListener searchKeyInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(searchKeyInput);
            // The view model is read when the text changes, so a new view model needs no new
            // watcher. With no view model or no keyword field, the edit is dropped.
            SearchAllViewModel model = viewModel;
            if (model != null && model.keyWord != null) {
                model.keyWord.set(value);
            }
        }
    };
    // dirty flags: 0x1 viewModel.keyWord, 0x2 viewModel.historyVisibility, 0x4 viewModel, 0x8
    // invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivitySearchAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: 0 for keyWord and 1 for historyVisibility,
        // matching the ids given to updateRegistration.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (ClearEditText) bindings[1],
                (Group) bindings[6], (Group) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[2],
                (View) bindings[9], (RecyclerView) bindings[10], (View) bindings[11], (SlidingTabLayout) bindings[12],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[13],
                (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17],
                (View) bindings[18], (ViewPager) bindings[19]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchKeyInput.setTag(null);
        this.sortLayout.setTag(null);
        this.titleText.setTag(null);
        this.deleteAllText.setTag(null);
        this.historyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding here, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. 32 must match the id notified in setViewModel.
        if (32 == variableId) {
            setViewModel((SearchAllViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchAllViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 marks a new view model. It reaches every branch of executeBindings because each
            // mask there includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a keyWord change arrives with local id 0 and sets 0x1, and a
            // historyVisibility change arrives with id 1 and sets 0x2.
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
        SearchAllViewModel viewModel = this.viewModel;
        String keyWord = null;
        // 0xd = 0x8|0x4|0x1, so the keyword is re-read on its own change, on a new view model or
        // on a full rebind. Slot 0 is re-registered to the current field, or to null.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> observable = viewModel != null ? viewModel.keyWord : null;
            updateRegistration(0, observable);
            if (observable != null) {
                keyWord = observable.get();
            }
        }
        BindingCommand loadTabsCommand = null;
        // 0xc = 0x8|0x4, and commands change only with the view model. A keyword edit (0x1) or a
        // visibility change (0x2) therefore skips them.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            loadTabsCommand = viewModel.loadTabsCommand;
        }
        BindingCommand backCommand = null;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            backCommand = viewModel.backCommand;
        }
        // The default is 0, which is View.VISIBLE, so with no view model both history texts are
        // shown.
        int historyVisibility = 0;
        // 0xe = 0x8|0x4|0x2. For example, a visibility change alone gives dirtyFlags 0x2, which
        // passes this mask but not 0xd or 0xc, so only the two setVisibility calls run.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.historyVisibility : null;
            updateRegistration(1, observable);
            if (observable != null) {
                historyVisibility = observable.get();
            }
        }
        BindingCommand clearHistoryCommand = null;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            clearHistoryCommand = viewModel.clearHistoryCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchKeyInput, keyWord);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.sortLayout, loadTabsCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.titleText, backCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.deleteAllText.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.deleteAllText, clearHistoryCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.historyText.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only under the full-rebind bit, which the constructor sets,
            // so the input gets its watcher once.
            TextViewBindingAdapter.setTextWatcher(this.searchKeyInput, null, null, null, searchKeyInputTextAttrChanged);
        }
    }
}
