/*
 * Puts the given RefEnum into the inherited refType field; a null argument is stored as null.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.base.RefEnumHolder;
import com.renraren.investmentmanager.bean.RefEnum;

public class RefFlagNotifyEvent extends RefEnumHolder {
    public RefFlagNotifyEvent(RefEnum refFlag) {
        refType = refFlag;
    }
}
