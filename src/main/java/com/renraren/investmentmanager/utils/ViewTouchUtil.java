/*
 * Tests only the vertical position of a touch. It returns true when the raw Y is at or below one
 * view-height above the view's top on screen. With top 500 and height 100, Y 450 returns true and
 * Y 390 returns false.
 */
package com.renraren.investmentmanager.utils;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchUtil {
    public static boolean isEventInSide(View view, MotionEvent event) {
        float yInView = event.getRawY();
        float yHigthScreen = view.getHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float yWithoutView = location[1];
        //点击的y坐标不高于View顶部往上一个View高度的位置
        return yInView >= yWithoutView - yHigthScreen;
    }

}
