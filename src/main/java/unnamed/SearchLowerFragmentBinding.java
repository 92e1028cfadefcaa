/*
 * Gives a search screen typed handles to twenty-four views, plus a SearchLowerAllActViewModel
 * slot. The views include a search box, a state frame, a refreshable result list, a second
 * RecyclerView named switchList, image and text controls, a ConstraintLayout Group and several
 * plain views. A subclass maps the layout, passes all views to the constructor in order and
 * implements setViewModel. The screen reads the final fields afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchLowerAllActViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_lower that its screen and binding read, and its viewModel.
 */
public abstract class SearchLowerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final ClearEditText searchKeyInput;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final ImageView cleanSearchImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView tintImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * switchList is a RecyclerView like listView, so passing one in place of the other still
     * compiles.
     */
    @NonNull
    public final RecyclerView switchList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView projectNameText;
    /**
     * titleView is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references and hides or shows them together.
     */
    @NonNull
    public final Group titleView;
    @NonNull
    public final TextView cleanText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final TextView clickText;
    @NonNull
    public final TextView switchText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View hideSearchView;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;

    /**
     * This field is null until the subclass's setViewModel stores a model, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected SearchLowerAllActViewModel viewModel;

    /**
     * All twenty-four views come in by position. Four are ImageViews, two are RecyclerViews, six
     * are TextViews and seven are plain Views. A caller that swaps two views of the same type
     * compiles but binds each field to the wrong view.
     */
    protected SearchLowerFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                ConstraintLayout menuLayout, ClearEditText searchKeyInput, FrameLayout stateLayout,
                ImageView cleanSearchImage, ImageView secondImage, ImageView firstImage, ImageView tintImage,
                RecyclerView listView, SmartRefreshLayout refreshLayout, RecyclerView switchList, TextView titleText,
                TextView projectNameText, Group titleView, TextView cleanText, TextView okText, TextView clickText,
                TextView switchText, View divider1, View divider2, View divider3, View divider4, View hideSearchView,
                View divider6, View divider7) {
        // localFieldCount goes to ViewDataBinding and sizes its table of observables that the
        // subclass registers. It must be at least one more than the highest local field id the
        // subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.menuLayout = menuLayout;
        this.searchKeyInput = searchKeyInput;
        this.stateLayout = stateLayout;
        this.cleanSearchImage = cleanSearchImage;
        this.secondImage = secondImage;
        this.firstImage = firstImage;
        this.tintImage = tintImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.switchList = switchList;
        this.titleText = titleText;
        this.projectNameText = projectNameText;
        this.titleView = titleView;
        this.cleanText = cleanText;
        this.okText = okText;
        this.clickText = clickText;
        this.switchText = switchText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.hideSearchView = hideSearchView;
        this.divider6 = divider6;
        this.divider7 = divider7;
    }

    public abstract void setViewModel(@Nullable SearchLowerAllActViewModel viewModel);

    @Nullable
    public SearchLowerAllActViewModel getViewModel() {
        return viewModel;
    }
}
