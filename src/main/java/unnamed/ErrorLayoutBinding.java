/*
 * Inflates or binds the error layout and exposes its FrameLayout root and the TextView with id
 * base_text_view. Both inflate overloads end in bind, which is the only place an instance is built
 * and which throws if the TextView is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.angcyo.dsladapter.R;

public final class ErrorLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final TextView baseTextView;

    private ErrorLayoutBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull TextView baseTextView) {
        this.rootView = rootView;
        this.baseTextView = baseTextView;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ErrorLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ErrorLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root as the
        // layout's own FrameLayout; with true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.base_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ErrorLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // When the view is missing, the break leaves the block, and the id's resource name is put
        // into the exception message.
        missingId: {
            id = R.id.base_text_view;
            TextView baseTextView = rootView.findViewById(id);
            if (baseTextView == null) {
                break missingId;
            }

            // This cast requires the view passed to bind to be a FrameLayout; any other root type
            // throws ClassCastException.
            return new ErrorLayoutBinding((FrameLayout) rootView, baseTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
