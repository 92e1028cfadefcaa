/*
 * Abstract binding for the status hint layout: an image, a hint text, ignore and retry texts, and
 * its root ConstraintLayout. It declares no bindable variable, so a screen works with these views
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of R.layout.view_water_status_hint that its screen reads.
 */
public abstract class BaseHintRetryViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hintImg;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView ignore;
    /**
     * rootLayout is kept as its own typed field, in addition to the root View passed to super.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView retry;

    protected BaseHintRetryViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView hintImg, TextView hintText, TextView ignore, ConstraintLayout rootLayout, TextView retry) {
        super(bindingComponent, root, localFieldCount);
        this.hintImg = hintImg;
        this.hintText = hintText;
        this.ignore = ignore;
        this.rootLayout = rootLayout;
        this.retry = retry;
    }
}
