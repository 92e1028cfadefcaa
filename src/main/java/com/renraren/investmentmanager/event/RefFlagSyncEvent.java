/*
 * Copies the RefEnum argument into refType from RefEnumHolder, the same shape as the other RefFlag
 * events.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.base.RefEnumHolder;
import com.renraren.investmentmanager.bean.RefEnum;

public class RefFlagSyncEvent extends RefEnumHolder {
    public RefFlagSyncEvent(RefEnum refFlag) {
        refType =refFlag;
    }
}
