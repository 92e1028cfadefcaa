/*
 * Keeps two layouts' visibility in step with two ObservableBoolean fields of a
 * TaskDynamicViewModel, using bit flags. Setting the view model, a change on either observed
 * field, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and reads only the fields whose bits are set.
 * Each layout is shown when its field is true and set to GONE otherwise. The other views are only
 * handed to the superclass constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.view.activitys.web.TaskDynamicEditText;
import com.renraren.investmentmanager.viewmodel.TaskDynamicViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskDynamicBindingImpl extends FragmentTaskDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srlLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.view20, 5);
        sViewsWithIds.put(R.id.task_dynamic_input, 6);
        sViewsWithIds.put(R.id.iv_showFullEdit, 7);
        sViewsWithIds.put(R.id.at_user, 8);
        sViewsWithIds.put(R.id.sendMsg, 9);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public TaskDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering the slots 0 through 9 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TaskDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can watch, matching the registration
        // ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[9]
                , (SmartRefreshLayout) bindings[3]
                , (TaskDynamicEditText) bindings[6]
                , (View) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.replyLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings pass sets both layouts' visibility, even
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because both masks 0xd and 0xe include it, so assigning rather
            // than OR-ing still yields a full pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 for the field read into
        // replyLayout, 1 for the one read into loadingLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReplyShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelAtAndSureShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReplyShow(ObservableBoolean ViewModelReplyShow, int fieldId) {
        // Only fieldId 0 marks the layout dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAtAndSureShow(ObservableBoolean ViewModelAtAndSureShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that lands while
            // bindings run sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReplyShowGet = false;
        int viewModelReplyShowViewVISIBLEViewGONE = 0;
        boolean viewModelAtAndSureShowGet = false;
        int viewModelAtAndSureShowViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelReplyShow = null;
        ObservableBoolean viewModelAtAndSureShow = null;
        TaskDynamicViewModel viewModel = this.viewModel;


        // 0xf covers all four input bits; with none set, neither layout is touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8, so replyLayout is recomputed when its field changed, the
                // view model was replaced, or everything was invalidated. For example, a change on
                // the other field alone gives 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.replyShow
                                viewModelReplyShow = viewModel.replyVisible;
                        }
                        // Registering slot 0 with the current field, or with null when there is no
                        // view model, points the change listener at the field now in use.
                        updateRegistration(0, viewModelReplyShow);


                        // With no view model or a null field, the value stays false and the layout
                        // becomes GONE.
                        if (viewModelReplyShow != null) {
                                // read ViewModel.replyShow.get()
                                viewModelReplyShowGet = viewModelReplyShow.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if (viewModelReplyShowGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                            // read ViewModel.replyShow.get() ? View.VISIBLE : View.GONE
                            viewModelReplyShowViewVISIBLEViewGONE = ((viewModelReplyShowGet) ? (View.VISIBLE) : (View.GONE));
                }

                // 0xe is 0x2|0x4|0x8, the same rule applied to the field behind loadingLayout
                // under flag 0x2.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.atAndSureShow
                                viewModelAtAndSureShow = viewModel.loadingVisible;
                        }
                        updateRegistration(1, viewModelAtAndSureShow);


                        if (viewModelAtAndSureShow != null) {
                                // read ViewModel.atAndSureShow.get()
                                viewModelAtAndSureShowGet = viewModelAtAndSureShow.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if (viewModelAtAndSureShowGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                            // read ViewModel.atAndSureShow.get() ? View.VISIBLE : View.GONE
                            viewModelAtAndSureShowViewVISIBLEViewGONE = ((viewModelAtAndSureShowGet) ? (View.VISIBLE) : (View.GONE));
                }
        }


            // A view is written only when its mask matched, so a change on one field leaves the
            // other layout's visibility as it is.
            if ((dirtyFlags & 0xeL) != 0) {
                loadingLayout.setVisibility(viewModelAtAndSureShowViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                replyLayout.setVisibility(viewModelReplyShowViewVISIBLEViewGONE);
            }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id accepted here, the same id announced by setViewModel; any
        // other id returns false.
        if (32 == variableId) {

            setViewModel((TaskDynamicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskDynamicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls under both 0xd and 0xe, so a new view model refreshes both layouts and
            // re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.replyShow
        flag 1 (0x2L): viewModel.atAndSureShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
