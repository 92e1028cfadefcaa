/*
 * Carries a VouchDocBean list; the constructor parameter named path is that list, stored without
 * copying.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.bean.VouchDocBean;

import java.util.List;

public class VouchDocListEvent {
    public List<VouchDocBean> vouchDocs;

    public VouchDocListEvent(List<VouchDocBean> path) {
        vouchDocs = path;
    }
}
