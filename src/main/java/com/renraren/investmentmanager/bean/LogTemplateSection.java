/*
 * Wraps a template as a list item whose itemType is reported through getItemType for a multi-type
 * list adapter; the four constants are the values defined for that type.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

public class LogTemplateSection extends SectionEntity<TemplateListBean.TemplateBean>implements MultiItemEntity {
    public int itemType;
    public static final int TOP_LIST = 0;
    public static final int ALL_LIST = 1;
    public static final int NEW_LOG = 2;
    public static final int LOG_TEMPLATE = 3;

    @Override
    public int getItemType() {
        return itemType;
    }

    public LogTemplateSection(TemplateListBean.TemplateBean templateBean, int itemType) {
        super(templateBean);
        this.itemType = itemType;
    }

}
