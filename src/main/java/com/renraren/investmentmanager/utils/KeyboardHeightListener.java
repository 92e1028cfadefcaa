/*
 * Callback that receives a keyboard height together with a keyboard-state code.
 */
package com.renraren.investmentmanager.utils;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int keyboardHeight, int keyboardState);
}
