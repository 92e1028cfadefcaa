/*
 * Binding holder for the interview explanation layout: a nested toolbar binding and a
 * RecyclerView, both fixed by the constructor, plus an InterviewExplainViewmodel that only a
 * subclass's setViewModel assigns.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.InterviewExplainViewmodel;

/**
 * The views of R.layout.activity_interview_explain that its screen reads, and its viewModel.
 */
public abstract class InterviewExplainBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected InterviewExplainViewmodel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected InterviewExplainBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable InterviewExplainViewmodel viewModel);

    @Nullable
    public InterviewExplainViewmodel getViewModel() {
        return viewModel;
    }
}
