/*
 * Carries a list of VouchDocBean entries, holding the very list object the caller supplied.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.bean.VouchDocBean;

import java.util.List;

public class VouchDocListBroadcastEvent {
    public List<VouchDocBean> vouchDocs;

    public VouchDocListBroadcastEvent(List<VouchDocBean> vouchDocBeans) {
        vouchDocs = vouchDocBeans;
    }
}
