/*
 * Concrete binding for the vote type screen that feeds a VoteTypeViewModel to an included toolbar
 * binding. The constructor maps the layout into four slots; setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and, when the view model bit or the full-refresh bit is set, hands viewModel.self to
 * the toolbar before running the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VoteTypeViewModel;
import com.renraren.saas_cloud.R;

public class VoteTypeBinding extends ActivityVoteTypeBinding  {

  private long mDirtyFlags;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  public VoteTypeBinding(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 the root ConstraintLayout, 1 the included toolbar, 2 the
    // fl_state view and 3 the rv_list view, as registered in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VoteTypeBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding) bindings[1]
    );
    // invalidateAll at the end replaces this with 0x4, so the first binding pass refreshes the
    // toolbar model.
    mDirtyFlags = -1L;
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // 0 is the id for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit: 0x4 & 0x6 is nonzero, so the next executeBindings reassigns
      // the toolbar model even if setViewModel was never called.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing together under the lock means a change made during binding sets a
      // fresh bit for the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel toolbarViewModel = null;
    com.renraren.investmentmanager.viewmodel.VoteTypeViewModel viewModel = this.viewModel;

    // 0x6 covers the view model and full-refresh bits; a toolbar-only change gives 0x1 & 0x6 = 0
    // and skips the reassignment.
    if ((dirtyFlags & 0x6L) != 0) {


      // With no view model the toolbar receives null.
      if (viewModel != null) {
        // read viewModel.self
        toolbarViewModel = viewModel.self;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.toolbar.setToolbarViewModel(toolbarViewModel);
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the id of the viewModel variable
    if (32 == variableId) {
      setViewModel((com.renraren.investmentmanager.viewmodel.VoteTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.VoteTypeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
      flag mapping end*/
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"toolbar"}
        , new int[] {1}
        , new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_state, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }
}
