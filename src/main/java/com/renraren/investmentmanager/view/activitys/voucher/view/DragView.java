/*
 * Declares only the drag callback type, with nothing of its own added; the private constructor
 * blocks instances.
 */
package com.renraren.investmentmanager.view.activitys.voucher.view;

/**
 * 拖动删除：被拖动的条目进出删除区、开始与结束时的回调
 */
public class DragView {

    public interface DragCallback extends DragScaleCallback.DragListener {
    }

    private DragView() {
    }
}
