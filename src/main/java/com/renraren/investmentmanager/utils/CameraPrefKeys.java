/*
 * Declares five constant key strings for camera options (grid lines, flashlight, filter, picture
 * size) and a long-click hint.
 */
package com.renraren.investmentmanager.utils;

public interface CameraPrefKeys {
    String GRID_LINE_OPEN = "camera_is_open_grid_line";
    String FLASHLIGHT = "camera_flashlight";
    String CURRENT_FILTER = "camera_current_filter";
    String PICTURE_SIZE = "camera_picture_size";
    String LONG_CLICK_HINT = "long_click_hint";
}
