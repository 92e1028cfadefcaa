/*
 * Holds the arrow, calendar, recycler view, month label and left image of a recent-items screen as
 * final public fields, plus a bindable RecentViewModel slot. A concrete subclass supplies the
 * views through the constructor and implements setRecentViewModel; getRecentViewModel returns what
 * that setter last stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;
import com.renraren.investmentmanager.viewmodel.RecentViewModel;

/**
 * The views of R.layout.recent_fragment that its screen reads, and its mRecentViewModel.
 */
public abstract class RecentBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    /**
     * Calendar widget from an outside library; it is held here only as a reference.
     */
    @NonNull
    public final Miui10Calendar calendar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final ImageView mboundLeftImg;

    /**
     * Stays null until setRecentViewModel runs, and getRecentViewModel returns null until then.
     */
    @Bindable
    protected RecentViewModel mRecentViewModel;

    protected RecentBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView ivArrow, Miui10Calendar calendar, RecyclerView recyclerView, TextView tvMonth, ImageView mboundLeftImg) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.calendar = calendar;
        this.recyclerView = recyclerView;
        this.tvMonth = tvMonth;
        this.mboundLeftImg = mboundLeftImg;
    }

    public abstract void setRecentViewModel(@Nullable RecentViewModel mRecentViewModel);

    @Nullable
    public RecentViewModel getRecentViewModel() {
        return mRecentViewModel;
    }
}
