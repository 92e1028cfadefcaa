/*
 * Drives an ItemTouchHelper over the filter list so that a long press lifts a FilterImageDB item,
 * which can then be dropped on a delete area. onSelectedChanged records the data position and
 * applies the lift scale and alpha. onChildDraw checks, on each active drag frame, whether the
 * item's center lies over deleteArea and reports only changes. clearView restores the item and
 * reports the final state with the position. Positions subtract the adapter's header count so they
 * index adapter.getData(), and items are never reordered or swiped.
 */
package com.renraren.investmentmanager.view.activitys.voucher.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.db.FilterImageDB;

/**
 * 滤镜列表的拖动删除：长按自定义滤镜拖起（放大、半透明），拖到删除区松手即删除。默认滤镜不能拖动
 */
public class DragScaleCallback extends ItemTouchHelper.Callback {

    public interface DragListener {
        /**
         * 拖动的条目进入（true）或离开（false）删除区
         */
        void onDragAreaChange(boolean isInside);

        /**
         * 松手，isInside 为是否落在删除区
         */
        void onDragFinish(boolean isInside, int position);

        void onDragStart();
    }

    private final BaseQuickAdapter adapter;
    private final View deleteArea;
    private DragListener dragListener;
    /**
     * Scale and alpha for a lifted item; a change takes effect at the next drag start.
     */
    private float scale = 1f;
    private float alpha = 1f;
    /**
     * When false, long-press drag is off and every item gets empty movement flags.
     */
    private boolean canMove = true;
    /**
     * Whether the dragged item's center was over deleteArea on the last active frame.
     */
    private boolean inside;
    /**
     * Data position of the lifted item, or NO_POSITION outside a drag; guards onDragFinish.
     */
    private int dragPosition = RecyclerView.NO_POSITION;

    public DragScaleCallback(BaseQuickAdapter adapter, View deleteArea) {
        this.adapter = adapter;
        this.deleteArea = deleteArea;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return canMove;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Header views shift adapter positions, so the header count is removed before indexing the
        // data; headers and positions past the data count as no item.
        int position = viewHolder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        Object item = position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
        // Anything that is not a FilterImageDB, a default filter, and every item while canMove is
        // false get no drag or swipe directions.
        if (!canMove || !(item instanceof FilterImageDB) || ((FilterImageDB) item).isDefault) {
            return makeMovementFlags(0, 0);
        }
        // Dragging in all four directions lets the item follow the finger anywhere; swipe stays
        // off.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // 只用于拖到删除区，不调整顺序
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag is handled here; the idle state after release arrives with a
        // null holder and is left to clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragPosition = viewHolder.getAdapterPosition() - adapter.getHeaderLayoutCount();
            inside = false;
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
            viewHolder.itemView.setAlpha(alpha);
            if (dragListener != null) dragListener.onDragStart();
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Frames of the settle animation after release are skipped, so inside keeps the value from
        // the last frame under the finger.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) {
            return;
        }
        boolean nowInside = isOverDeleteArea(viewHolder.itemView);
        // Only changes reach the listener, not every frame.
        if (nowInside != inside) {
            inside = nowInside;
            if (dragListener != null) dragListener.onDragAreaChange(inside);
        }
    }

    /**
     * 条目中心是否落在删除区内（屏幕坐标）
     */
    private boolean isOverDeleteArea(View itemView) {
        if (deleteArea == null) return false;
        int[] item = new int[2];
        itemView.getLocationOnScreen(item);
        // Example: an item at screen (100, 1500) sized 200 x 200 has center (200, 1600); a delete
        // area at (0, 1550) sized 1080 x 150 covers x 0 to 1079 and y 1550 to 1699, so the center
        // is inside.
        int centerX = item[0] + itemView.getWidth() / 2;
        int centerY = item[1] + itemView.getHeight() / 2;
        int[] area = new int[2];
        deleteArea.getLocationOnScreen(area);
        Rect rect = new Rect(area[0], area[1], area[0] + deleteArea.getWidth(), area[1] + deleteArea.getHeight());
        return rect.contains(centerX, centerY);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Scale and alpha go back to 1 whether or not the item was dropped on the delete area.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setAlpha(1f);
        // Reported only for a drag that onSelectedChanged started; position and inside are then
        // reset for the next drag.
        if (dragPosition != RecyclerView.NO_POSITION && dragListener != null) {
            dragListener.onDragFinish(inside, dragPosition);
        }
        dragPosition = RecyclerView.NO_POSITION;
        inside = false;
    }
}
