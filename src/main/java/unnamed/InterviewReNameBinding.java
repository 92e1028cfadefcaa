/*
 * Binding holder for the interview rename layout: a toolbar binding, the name EditText, a clear
 * icon, a preview TextView and a label RecyclerView, each set once in the constructor. The
 * InterviewReNameViewmodel field is written only by a subclass's setViewModel and read back by
 * getViewModel, null until then.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.InterviewReNameViewmodel;

/**
 * The views of R.layout.activity_interview_rename that its screen reads, and its viewModel.
 */
public abstract class InterviewReNameBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final RecyclerView labelRecycler;

    /**
     * Protected so the concrete subclass can assign it in setViewModel; this class has no other
     * writer, and getViewModel simply returns it.
     */
    @Bindable
    protected InterviewReNameViewmodel viewModel;

    protected InterviewReNameBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, EditText nameEdit, ImageView clearView, TextView previewText, RecyclerView labelRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.nameEdit = nameEdit;
        this.clearView = clearView;
        this.previewText = previewText;
        this.labelRecycler = labelRecycler;
    }

    public abstract void setViewModel(@Nullable InterviewReNameViewmodel viewModel);

    @Nullable
    public InterviewReNameViewmodel getViewModel() {
        return viewModel;
    }
}
