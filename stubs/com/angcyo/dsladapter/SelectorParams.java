// Stand-in for DslAdapter (com.angcyo.dsladapter): SelectorParams, how a selection change is made.
package com.angcyo.dsladapter;

public class SelectorParams {
    /** Selects. */
    public static final int SELECT = 1;
    /** Deselects. */
    public static final int UNSELECT = 2;

    private int selector = SELECT;
    private boolean notifySelectListener;

    public int getSelector() {
        return selector;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }

    public boolean getNotifySelectListener() {
        return notifySelectListener;
    }

    /** Whether the OnItemSelectorListener hears of this change. */
    public void setNotifySelectListener(boolean notifySelectListener) {
        this.notifySelectListener = notifySelectListener;
    }
}
