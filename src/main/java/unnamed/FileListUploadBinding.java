/*
 * Binds a file-upload screen layout to its view model. Two text views show the directory and
 * project names in both directions, three click targets run view model commands, and an included
 * toolbar receives the toolbar view model. Changes are tracked as bits in dirtyFlags: 0x1
 * directory name, 0x2 toolbar, 0x4 project name, 0x8 view model replaced, 0x10 full invalidation.
 * Setters and observable callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits under a lock, reads only what those bits require, and pushes the values to the
 * views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileListUploadViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FileListUploadBinding extends ActivityFilelistUploadBinding{
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // There are 11 binding slots; the root layout at index 0 includes the toolbar layout, which
    // lands in slot 6.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
    viewIdMap = new SparseIntArray();
    // Views that have ids but no binding expressions get slots 7 to 10, which the private
    // constructor casts and hands to the superclass.
    viewIdMap.put(com.renraren.saas_cloud.R.id.rv_file_list, 7);
    viewIdMap.put(com.renraren.saas_cloud.R.id.rl_upload_path, 8);
    viewIdMap.put(com.renraren.saas_cloud.R.id.tv_file_upload_project, 9);
    viewIdMap.put(com.renraren.saas_cloud.R.id.tv_file_upload_path, 10);
  }

  @androidx.annotation.NonNull
  private final LinearLayout projectSelectLayout;
  @androidx.annotation.NonNull
  private final LinearLayout projectLayout;



  public FileListUploadBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings fills an array of 11 views indexed as in the static tables, and the private
    // constructor reads views from it by those indices.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  /**
   * Runs when the path text view's text changes and copies the text back into viewModel.dirName.
   */
  private androidx.databinding.InverseBindingListener uploadPathListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Write the text of this TextView back into viewModel.dirName
      String uploadPathCallback = TextViewBindingAdapter.getTextString(FileListUploadBinding.this.uploadPathView);
      // localize variables for thread safety
      FileListUploadViewModel viewModel = FileListUploadBinding.this.viewModel;

      // If no view model or no dirName field is set, the edit is dropped without error.
      if (viewModel != null) {
        ObservableField<String> viewModelUploadPath = viewModel.dirName;
        if (viewModelUploadPath != null) {
          viewModelUploadPath.set(uploadPathCallback);
        }
      }
    }
  };
  /**
   * Mirrors the path listener for the project text view and viewModel.projectName.
   */
  private androidx.databinding.InverseBindingListener uploadProjectListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Write the text of this TextView back into viewModel.projectName
      String uploadProjectCallback = TextViewBindingAdapter.getTextString(FileListUploadBinding.this.uploadProjectView);
      // localize variables for thread safety
      FileListUploadViewModel viewModel = FileListUploadBinding.this.viewModel;

      if (viewModel != null) {
        ObservableField<String> viewModelUploadProject = viewModel.projectName;
        if (viewModelUploadProject != null) {
          viewModelUploadProject.set(uploadProjectCallback);
        }
      }
    }
  };

  /**
   * Starts with every bit set, so any check before the first invalidation sees pending work; the
   * constructor's invalidateAll then replaces it with 0x10.
   */
  private long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  private final ConstraintLayout constraintLayout;

  private FileListUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, slots 0 to 2, which match the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
            , (LinearLayout) bindings[8], (RecyclerView) bindings[7], (ToolbarBinding) bindings[6], (TextView) bindings[10]
            , (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.projectSelectLayout = (LinearLayout) bindings[1];
    this.projectSelectLayout.setTag(null);
    this.projectLayout = (LinearLayout) bindings[3];
    this.projectLayout.setTag(null);
    setContainedBinding(toolbar);
    this.uploadView.setTag(null);
    this.uploadPathView.setTag(null);
    this.uploadProjectView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, with bit 0x10 set.
    invalidateAll();
  }

  /**
   * Only fieldId 0, a change of the whole observable value, marks the field dirty; any other id
   * returns false and triggers nothing.
   */
  private boolean onChangeViewModelUploadPath(ObservableField<String> viewModelUploadPath, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUploadProject(ObservableField<String> viewModelUploadProject, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * localFieldId is the slot given to updateRegistration: 0 is dirName, 1 is the toolbar and 2 is
   * projectName.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUploadPath((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelUploadProject((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if local bits are set or the included toolbar has its own unbound changes.
    synchronized (this) {
      if (dirtyFlags != 0) {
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
      // Bit 0x10 is part of every mask in executeBindings(), so a full invalidation rereads and rebinds
      // everything and also reattaches the text watchers.
      dirtyFlags = 0x10L;
    }
    // The toolbar is invalidated too, so its bindings are fully redone along with this one.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during the bind set
    // fresh bits for the next pass and are not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<String> viewModelUploadPath = null;
    ObservableField<String> viewModelUploadProject = null;
    BindingCommand viewModelUploadCommand = null;
    java.lang.String viewModelUploadProjectGet = null;
    ToolbarViewModel viewModelToolbarViewModel = null;
    BindingCommand viewModelSelectProjectCommand = null;
    FileListUploadViewModel viewModel = FileListUploadBinding.this.viewModel;
    java.lang.String viewModelUploadPathGet = null;
    BindingCommand viewModelSelectDirCommand = null;
    // 0x1d is 0x1, 0x4, 0x8 and 0x10 together, which covers every bit that needs a view model
    // read; a toolbar-only change (0x2) skips all reads.
    if ((dirtyFlags & 0x1dL) != 0) {
      // For example, a dirName change sets 0x1, and 0x1 & 0x19 is nonzero, so the path is reread
      // and set at the text step; 0x1 & 0x1c is zero, so the project name is left alone.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.dirName
          viewModelUploadPath = viewModel.dirName;
        }
        // Observation moves to the current dirName field, or is dropped when it is null, so later
        // changes to it reach onFieldChange in slot 0.
        updateRegistration(0, viewModelUploadPath);

        if (viewModelUploadPath != null) {
          // read viewModel.dirName.get()
          viewModelUploadPathGet = viewModelUploadPath.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.projectName
          viewModelUploadProject = viewModel.projectName;
        }
        updateRegistration(2, viewModelUploadProject);

        if (viewModelUploadProject != null) {
          // read viewModel.projectName.get()
          viewModelUploadProjectGet = viewModelUploadProject.get();
        }
      }
      // The commands and toolbar view model are plain reads and are not observed, so they refresh
      // only when the view model is replaced or everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.uploadCommand
          viewModelUploadCommand = viewModel.uploadCommand;
        }


        if (viewModel != null) {
          // read viewModel.self
          viewModelToolbarViewModel = viewModel.self;
        }


        if (viewModel != null) {
          // read viewModel.selectProjectCommand
          viewModelSelectProjectCommand = viewModel.selectProjectCommand;
        }


        if (viewModel != null) {
          // read viewModel.selectDirCommand
          viewModelSelectDirCommand = viewModel.selectDirCommand;
        }
      }
    }
    // When there is no view model, null commands and a null toolbar view model are passed.
    if ((dirtyFlags & 0x18L) != 0) {

      ViewAdapter.onClickCommand(this.projectSelectLayout, viewModelSelectProjectCommand, false);
      ViewAdapter.onClickCommand(this.projectLayout, viewModelSelectDirCommand, false);
      toolbar.setToolbarViewModel(viewModelToolbarViewModel);
      ViewAdapter.onClickCommand(this.uploadView, viewModelUploadCommand, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.uploadPathView, viewModelUploadPathGet);
    }
    // The text watchers are attached only on a full invalidation, since the listener fields never
    // change after construction.
    if ((dirtyFlags & 0x10L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.uploadPathView, null, null, null, uploadPathListener);
      TextViewBindingAdapter.setTextWatcher(this.uploadProjectView, null, null, null, uploadProjectListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.uploadProjectView, viewModelUploadProjectGet);
    }
    // The toolbar's pending bindings run in the same pass.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the variable id for viewModel; any other id returns false so the caller knows it was
    // not handled.
    if (32 == variableId) {
      setViewModel((FileListUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable FileListUploadViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    // Observers of this binding are told that variable 32 changed, and then a rebind is scheduled
    // with bit 0x8 set.
    notifyPropertyChanged(32);
    super.requestRebind();
  }
}
