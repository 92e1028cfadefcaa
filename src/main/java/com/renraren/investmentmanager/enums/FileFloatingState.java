/*
 * States of a floating file element: on the left, on the right, or being dragged.
 */
package com.renraren.investmentmanager.enums;

public enum FileFloatingState {
    LEFT,
    RIGHT,
    DRAG
}
