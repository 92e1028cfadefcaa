/*
 * Stores the given RefEnum in the inherited refType field; its class alone tells it apart from
 * RefFlagEvent.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.base.RefEnumHolder;
import com.renraren.investmentmanager.bean.RefEnum;

public class RefFlagDispatchEvent extends RefEnumHolder {
    public RefFlagDispatchEvent(RefEnum refFlag) {
        refType =refFlag;
    }
}
