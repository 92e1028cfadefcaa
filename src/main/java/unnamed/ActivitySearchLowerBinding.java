/*
 * Typed data-binding base for the layout activity_search_lower1. It exposes that layout's views as
 * final fields and holds a nullable view model. The static bind overloads attach to an already
 * inflated view. The inflate overloads build a new view tree and return its binding. Every
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so both paths end in one ViewDataBinding call. A concrete subclass supplies
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchLowerAllActViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchLowerBinding extends ViewDataBinding {
    /**
     * Marked bindable so layout expressions can track it. It stays null until setViewModel is
     * called on a concrete subclass.
     */
    @androidx.databinding.Bindable
    protected SearchLowerAllActViewModel viewModel;
    @androidx.annotation.NonNull
    public final ConstraintLayout menuLayout;
    @androidx.annotation.NonNull
    public final ClearEditText searchKeyInput;
    @androidx.annotation.NonNull
    public final ImageView firstImage;
    @androidx.annotation.NonNull
    public final ImageView secondImage;
    @androidx.annotation.NonNull
    public final ImageView thirdImage;
    @androidx.annotation.NonNull
    public final ImageView backImage;
    @androidx.annotation.NonNull
    public final RecyclerView listView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final RecyclerView switchList;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final TextView cleanText;
    @androidx.annotation.NonNull
    public final TextView okText;
    @androidx.annotation.NonNull
    public final TextView projectNameText;
    @androidx.annotation.NonNull
    public final TextView switchText;
    @androidx.annotation.NonNull
    public final View divider1;
    @androidx.annotation.NonNull
    public final View divider2;
    @androidx.annotation.NonNull
    public final View divider3;
    @androidx.annotation.NonNull
    public final View divider4;
    @androidx.annotation.NonNull
    public final View divider5;
    @androidx.annotation.NonNull
    public final View divider6;
    @androidx.annotation.NonNull
    public final View divider7;

    /**
     * Views are assigned to fields strictly by argument position, so the caller's argument order
     * must match this list. For example, the seventh view argument becomes thirdImage and the
     * nineteenth becomes divider4.
     */
    protected ActivitySearchLowerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMenu, ClearEditText etSearchKey, ImageView imageView22, ImageView imageView23, ImageView imageView7, ImageView ivBack, RecyclerView rvList, SmartRefreshLayout srlLayout, RecyclerView switchList, TextView textView30, TextView textView8, TextView tvClean, TextView tvOk, TextView tvProjectName, TextView tvSwitchText, View view, View view13, View view14, View view4, View view40, View view41, View view46) {
        // Must run before any field assignment. The base class receives the root view and the
        // count of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuLayout = clMenu;
        this.searchKeyInput = etSearchKey;
        this.firstImage = imageView22;
        this.secondImage = imageView23;
        this.thirdImage = imageView7;
        this.backImage = ivBack;
        this.listView = rvList;
        this.refreshLayout = srlLayout;
        this.switchList = switchList;
        this.titleText = textView30;
        this.hintText = textView8;
        this.cleanText = tvClean;
        this.okText = tvOk;
        this.projectNameText = tvProjectName;
        this.switchText = tvSwitchText;
        // Divider fields are numbered in parameter order (view, view13, view14, view4, view40,
        // view41, view46), not by the digits in the parameter names.
        this.divider1 = view;
        this.divider2 = view13;
        this.divider3 = view14;
        this.divider4 = view4;
        this.divider5 = view40;
        this.divider6 = view41;
        this.divider7 = view46;
    }

    /**
     * Returns null before any view model has been set.
     */
    @androidx.annotation.Nullable
    public SearchLowerAllActViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Use this for a view inflated elsewhere, such as by an activity's setContentView, that is the
     * root of activity_search_lower1.
     */
    public static ActivitySearchLowerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchLowerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the base class resolves the binding from this layout's resource
        // id.
        return (ActivitySearchLowerBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_lower1);
    }

    @androidx.annotation.NonNull
    public static ActivitySearchLowerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySearchLowerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here with the same layout id, so all overloads produce the same
        // view tree.
        return (ActivitySearchLowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_lower1, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivitySearchLowerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySearchLowerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null with false is what makes the one-argument overload parentless.
        return (ActivitySearchLowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_lower1, null, false, component);
    }

    /**
     * Abstract here, so the binding's concrete class decides how a new view model is stored and
     * propagated to the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SearchLowerAllActViewModel viewModel);
}
