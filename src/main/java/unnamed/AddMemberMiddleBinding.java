package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_addmember_middle: the screen reads no view of it.
 */
public abstract class AddMemberMiddleBinding extends ViewDataBinding {

    protected AddMemberMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
