/*
 * Carries a list of VouchDocGroupBean entries; the constructor keeps the caller's list reference
 * instead of copying.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.bean.VouchDocGroupBean;

import java.util.List;

public class VouchDocGroupListEvent {
    public List<VouchDocGroupBean> vouchDocGroups;

    public VouchDocGroupListEvent(List<VouchDocGroupBean> vouchDocGroupBeans) {
        vouchDocGroups = vouchDocGroupBeans;
    }
}
