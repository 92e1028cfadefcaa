/*
 * Declares the views of the select-contacts layout as public final fields, plus the
 * SelectContactsViewModel they show. A concrete subclass passes the mapped views up through the
 * constructor, and only that subclass decides how setViewModel updates the views.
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

import com.renraren.investmentmanager.viewmodel.SelectContactsViewModel;

/**
 * The views of R.layout.activity_select_contacts that its screen and binding read, and its viewModel.
 */
public abstract class ActivitySelectContactsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView forwardImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView forwardText;
    @NonNull
    public final View searchView;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    /**
     * viewModel is held here so getViewModel can return it, but only a subclass's setViewModel
     * writes it.
     */
    @Bindable
    protected SelectContactsViewModel viewModel;

    /**
     * Every view reference is fixed once here and never changes afterwards. localFieldCount goes
     * straight to ViewDataBinding and sets how many observable fields the subclass may register.
     */
    protected ActivitySelectContactsBinding(Object bindingComponent, View root, int localFieldCount,
                ImageView imageView6, ImageView forwardImage, RecyclerView recyclerView, TextView selectText,
                ToolbarBinding toolbar, TextView confirmButton, TextView forwardText, View searchView, View view30,
                View view31) {
        super(bindingComponent, root, localFieldCount);
        this.imageView6 = imageView6;
        this.forwardImage = forwardImage;
        this.recyclerView = recyclerView;
        this.selectText = selectText;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.forwardText = forwardText;
        this.searchView = searchView;
        this.view30 = view30;
        this.view31 = view31;
    }

    /**
     * Abstract, so the subclass decides which views a new model, or null, rebinds.
     */
    public abstract void setViewModel(@Nullable SelectContactsViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if no model has been set.
     */
    @Nullable
    public SelectContactsViewModel getViewModel() {
        return viewModel;
    }
}
