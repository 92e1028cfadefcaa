/*
 * Binds the launch guide layout to a LaunchViewModel. The skip and enter TextViews take their
 * visibility from two ObservableInt fields of the model, and both run the model's finishCommand
 * when clicked. Field changes and setViewModel set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then copies and clears the flags, and updates only the views
 * whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.renraren.investmentmanager.viewmodel.LaunchViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LaunchGuideBinding extends LaunchGuideBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView skipTextView;
    // 定义本类中所有的 dirty flag 变量
    private long mDirtyFlags = -1L;

    static {
        // The ViewPager and the indicator are found by id into slots 3 and 4, while the root, skip
        // and enter views fill slots 0, 1 and 2 of the five-slot array.
        sViewsWithIds.put(R.id.vp_guide, 3);
        sViewsWithIds.put(R.id.pageIndicatorView, 4);
    }

    /**
     * @param bindingComponent The binding component.
     * @param root             The root.
     */
    public LaunchGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LaunchGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields, local ids 0 and 1, that updateRegistration
        // uses.
        super(bindingComponent, root, 2
                , (PageIndicatorView) bindings[4]
                , (TextView) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipTextView = (TextView) bindings[1];
        this.skipTextView.setTag(null);
        this.enterTextView.setTag(null);
        // 为根节点设置 tag
        setRootTag(root);
        // 标记所有绑定为 dirty 并请求重新绑定
        invalidateAll();
    }

    // 这个方法是为了监听对应可绑定属性改变后，给mDirtyFlags赋值，根据字段个数从0开始标记flag
    private boolean onChangeViewModelIsSkipShow(ObservableInt ViewModelIsSkipShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The flag bits are 0x1 for footerVisibility, 0x2 for contentVisibility, 0x4 for a
                // new view model and 0x8 for invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // 这个方法是为了监听对应可绑定属性改变后，给mDirtyFlags赋值，根据字段个数从0开始标记flag
    private boolean onChangeViewModelIsShow(ObservableInt ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // onFieldChange 的switch分支（若无可绑定项则直接返回false 即可）
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings, and any other id is not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSkipShow((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Returns whether any dirty flag is set.
     *
     * @return True if any dirty flag is set, false otherwise.
     */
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
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask in executeBindings, so a full invalidation refreshes all
            // three bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Changes that arrive during binding set fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = this.viewModel;
        ObservableInt viewModelIsShow = null;

        int viewModelIsSkipShowAll = 0;

        int viewModelIsShowAll = 0;
        BindingCommand viewModelFinish = null;
        // 判断是否需要更新
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x1, 0x4 and 0x8 combined, so skip visibility is reread on a field
            // change, a new model or invalidation. Mask 0xc covers only the last two, and 0xe adds
            // 0x2.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt viewModelIsSkipShow = null;
                if (viewModel != null) {
                    // read viewModel.isSkipShow
                    viewModelIsSkipShow = viewModel.footerVisibility;
                }
                // 注册可观察字段
                updateRegistration(0, viewModelIsSkipShow);
                // With no model or field the value stays 0, which is View.VISIBLE, so the view is
                // shown.
                if (viewModelIsSkipShow != null) {
                    // 获取数据源属性具体值
                    viewModelIsSkipShowAll = viewModelIsSkipShow.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // 读取数据源方法
                    viewModelFinish = viewModel.finishCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.contentVisibility;
                }
                // 注册可观察字段
                updateRegistration(1, viewModelIsShow);
                if (viewModelIsShow != null) {
                    // 获取数据源属性具体值
                    viewModelIsShowAll = viewModelIsShow.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Only views whose bits were set are touched, so a change to one field leaves the
            // other view alone.
            this.skipTextView.setVisibility(viewModelIsSkipShowAll);
        }
            if ((dirtyFlags & 0xcL) != 0) {
                // binding
                ViewAdapter.onClickCommand(this.skipTextView, viewModelFinish, false);
                // Both TextViews share finishCommand, and with no model a null command is passed
                // to the adapter.
                ViewAdapter.onClickCommand(this.enterTextView, viewModelFinish, false);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // binding
                this.enterTextView.setVisibility(viewModelIsShowAll);
            }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and any other id returns false.
        if (32 == variableId) {
            setViewModel((LaunchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x4 is in every mask, so a new model refreshes all three bindings.
        synchronized (this) {
            // 标志位更新
            mDirtyFlags |= 0x4L;
        }
        // 通知属性变化
        notifyPropertyChanged(32);
        // 请求重新绑定
        super.requestRebind();
    }


}
