/*
 * Abstract binding base that holds three already-located members of its layout and a nullable view
 * model. A subclass constructor passes the views in. The subclass's setViewModel decides how the
 * model is stored, and getViewModel returns the protected field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.RemindView;
import com.renraren.investmentmanager.viewmodel.SetRepetitionRemindViewModel;

/**
 * The views of R.layout.activity_set_repetition_remind that its screen reads, and its viewModel.
 */
public abstract class SetRepetitionRemindBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RemindView remindWayView;
    /**
     * This is not a plain view but the binding of an included toolbar layout, and it carries
     * bindings of its own.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SetRepetitionRemindViewModel viewModel;

    protected SetRepetitionRemindBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, RemindView remindWayView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.remindWayView = remindWayView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SetRepetitionRemindViewModel viewModel);

    /**
     * Returns null until something stores a model.
     */
    @Nullable
    public SetRepetitionRemindViewModel getViewModel() {
        return viewModel;
    }
}
