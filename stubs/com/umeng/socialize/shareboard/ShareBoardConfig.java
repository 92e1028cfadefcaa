// Stand-in for Umeng U-Share (com.umeng.socialize): the look of the share board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_CENTER = 1;
    public static final int SHAREBOARD_POSITION_BOTTOM = 2;
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    /**
     * The settings are only stored: ShareAction.open in these stubs shows a plain list dialog
     * without reading them, unlike U-Share, whose board applies them.
     */
    int backgroundColor;
    boolean titleVisible = true;
    int position = SHAREBOARD_POSITION_BOTTOM;
    int menuItemBackgroundColor;
    int menuItemBackgroundShape = BG_SHAPE_NONE;
    boolean indicatorVisible = true;
    int cancelButtonBackground;

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        titleVisible = visible;
        return this;
    }

    public ShareBoardConfig setShareboardPostion(int position) {
        this.position = position;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundColor(int color) {
        menuItemBackgroundColor = color;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setCancelButtonBackground(int color) {
        cancelButtonBackground = color;
        return this;
    }
}
