/*
 * Wraps the root view of the library's empty-item layout in a view-binding object. Each inflate
 * overload loads the layout and passes the view to bind, which rejects null and stores the view;
 * getRoot returns that same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.angcyo.dsladapter.R;

/**
 * 默认的, 空布局
 */
public final class BaseEmptyItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;

    private BaseEmptyItemBinding(@androidx.annotation.NonNull View rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    public static BaseEmptyItemBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BaseEmptyItemBinding(rootView);
    }

    @androidx.annotation.NonNull
    public static BaseEmptyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static BaseEmptyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout parameters, and the
        // call returns the new view itself. When attaching is requested, the view is added below,
        // so parent must then be non-null.
        final View view = inflater.inflate(R.layout.base_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
