/*
 * One row of a sectioned picture list: either a header with its title text or an item wrapping one
 * ChatMessageBean, as the two SectionEntity constructors choose.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renraren.investmentmanager.db.ChatMessageBean;

public class ChatPicSection extends SectionEntity<ChatMessageBean> {
    public ChatPicSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ChatPicSection(ChatMessageBean picUrlBean) {
        super(picUrlBean);
    }
}
