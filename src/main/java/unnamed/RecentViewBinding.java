/*
 * Binds a RecentViewModel to a calendar header layout: dateText is shown in a text view,
 * monthSelectCommand runs on clicks of a LinearLayout, and expandCommand runs on clicks of the
 * left image. Setting the view model, a change to dateText, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they call for. While bound, dateText is observed under local field id
 * 0, and its changes arrive through onFieldChange.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.RecentViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class RecentViewBinding extends RecentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the calendar, arrow, month text and list views to binding slots 4 to 7; slots 0 to
        // 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.miui10Calendar, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.rv_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0: currentDay changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1;

    public RecentViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the indices 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecentViewBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.necer.calendar.Miui10Calendar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundLeftImg.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; because the flags start at -1, this is true
        // even before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setRecentViewModel((RecentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecentViewModel(@Nullable RecentViewModel RecentViewModel) {
        this.mRecentViewModel = RecentViewModel;
        synchronized(this) {
            // The click commands depend on this bit, so replacing the view model rebinds them as
            // well as the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed dateText, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentViewModelCurrentDay((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentViewModelCurrentDay(ObservableField<String> RecentViewModelCurrentDay, int fieldId) {
        // Only fieldId 0 marks the text dirty, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentViewModelCurrentDayGet = null;
        com.renraren.investmentmanager.viewmodel.RecentViewModel recentViewModel = mRecentViewModel;
        BindingCommand recentViewModelOnShowLastYearClickedAndroidViewViewOnClick = null;
        BindingCommand recentViewModelOnShowFeatureYearClickedAndroidViewViewOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> recentViewModelCurrentDay = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only when the view model changed or a full rebind is due; a
                // null view model leaves them null, and they are passed to the click adapter that
                // way.
                if ((dirtyFlags & 0x6L) != 0 && recentViewModel != null) {
                    recentViewModelOnShowLastYearClickedAndroidViewViewOnClick = recentViewModel.monthSelectCommand;
                    recentViewModelOnShowFeatureYearClickedAndroidViewViewOnClick = recentViewModel.expandCommand;
                }

                if (recentViewModel != null) {
                    recentViewModelCurrentDay = recentViewModel.dateText;
                }

            // Registering again on each pass moves the observer to the current view model's
            // dateText, or drops it when there is none.
            updateRegistration(0, recentViewModelCurrentDay);


            if (recentViewModelCurrentDay != null) {
                recentViewModelCurrentDayGet = recentViewModelCurrentDay.get();
            }
        }
        // Example: a dateText change sets only bit 0, so the 0x6 mask is zero and the click
        // handlers are left alone, while the 0x7 branch below updates the text.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, recentViewModelOnShowLastYearClickedAndroidViewViewOnClick, false);
            ViewAdapter.onClickCommand(this.mboundLeftImg, recentViewModelOnShowFeatureYearClickedAndroidViewViewOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, recentViewModelCurrentDayGet);
        }
    }
}
