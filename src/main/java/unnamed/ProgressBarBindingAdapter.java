package unnamed;

import android.widget.ProgressBar;

import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Maps the three tint attributes to ProgressBar's tint-list setters. The annotations carry all the
 * behaviour.
 */
@RestrictTo({ RestrictTo.Scope.LIBRARY })
@BindingMethods({ @BindingMethod(attribute = "android:indeterminateTint", method = "setIndeterminateTintList", type = ProgressBar.class), @BindingMethod(attribute = "android:progressTint", method = "setProgressTintList", type = ProgressBar.class), @BindingMethod(attribute = "android:secondaryProgressTint", method = "setSecondaryProgressTintList", type = ProgressBar.class) })
public class ProgressBarBindingAdapter
{
    /**
     * Swaps the bar's drawable for the resource drawableRes (the disk-space bar turns to its
     * "max" look near the limit). The bar is determinate, so the drawable set is its progress
     * drawable; the progress shown is kept.
     */
    public static void indeterminateDrawable(ProgressBar progressBar, int drawableRes) {
        progressBar.setProgressDrawable(ContextCompat.getDrawable(progressBar.getContext(), drawableRes));
    }
}
