/*
 * Holds the two views of the add-log layout that callers reach directly, fileIcon and remarkInput.
 * A concrete subclass finds them in the inflated layout and passes them to the constructor, which
 * keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_paper_add_log: the file's icon and the remark input.
 */
public abstract class PaperAddLogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView fileIcon;

    @androidx.annotation.NonNull
    public final EditText remarkInput;

    protected PaperAddLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView fileIcon, EditText remarkInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIcon = fileIcon;
        this.remarkInput = remarkInput;
    }
}
