/*
 * Gives the indexes 0, 1 and 2 shared constant names.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

public interface VouchIndexConstants {
    int firstIndex = 0;
    int secondIndex = 1;
    int thirdIndex = 2;
}
