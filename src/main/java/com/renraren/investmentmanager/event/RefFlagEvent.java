/*
 * Stores the given RefEnum in refType, inherited from RefEnumHolder, without any null check.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.base.RefEnumHolder;
import com.renraren.investmentmanager.bean.RefEnum;

public class RefFlagEvent extends RefEnumHolder {
    public RefFlagEvent(RefEnum refFlag) {
        refType =refFlag;
    }
}
