package unnamed;

import com.google.android.material.expandable.ExpandableWidget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {

    // The expandable view using this helper
    @androidx.annotation.NonNull
    private final View view;
    // Whether the expandable view is expanded
    private boolean expanded = false;
    // Id hint of the expanded component
    @androidx.annotation.IdRes
    private int expandedComponentIdHint = 0;

    /** @param expandable The expandable widget this helper will assist */
    public ExpandableHelper(ExpandableWidget expandable) {
        this.view = (View) expandable;
    }

    /** Dispatches the expanded state change to any needed views. */
    private void dispatchExpandedStateChanged() {
        // Trigger the dependency change so any view listening to expanded state change can get
        // changed also.
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            final CoordinatorLayout parentCoordinator = (CoordinatorLayout) parent;
            parentCoordinator.dispatchDependentViewsChanged(view);
        }
    }

    @androidx.annotation.IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    /** Returns whether the expandable view is expanded or not. */
    public boolean isExpanded() {
        return expanded;
    }

    /** Restores the state from the given bundle. */
    public void onRestoreInstanceState(@androidx.annotation.NonNull Bundle bundle) {
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            dispatchExpandedStateChanged();
        }
    }

    /** Returns a saved bundle. */
    @androidx.annotation.NonNull
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    /** Sets the expanded state; returns whether it changed. */
    public boolean setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            dispatchExpandedStateChanged();
            return true;
        }
        return false;
    }

    public void setExpandedComponentIdHint(@androidx.annotation.IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
