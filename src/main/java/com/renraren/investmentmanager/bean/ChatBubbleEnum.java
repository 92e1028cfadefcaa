/*
 * Lists the chat bubble menu actions, each pairing a numeric type 0 to 9 with the string resource
 * id for its label.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.R;

public enum ChatBubbleEnum {
    MENU_AUDIO_OUTPUT(0, R.string.speaker),
    MENU_URGENT(1, R.string.urgent),
    MENU_COPY(2, R.string.copy),
    MENU_FORWARD(3, R.string.forward),
    MENU_REPLAY(4, R.string.reply),
    MENU_LOCATION(5, R.string.positioning),
    MENU_WATCH(6, R.string.check),
    MENU_RECALL(7, R.string.withdraw),
    MENU_SAVE_AS(8, R.string.save_as_),
    MENU_MULTIPLE_CHOICE(9, R.string.multi_select);

    /**
     * The constants pass types 0 to 9 in declaration order, so type equals ordinal() for every
     * entry.
     */
    ChatBubbleEnum(int type, int  resId) {
        this.resId = resId;
        this.type = type;
    }

    /**
     * Changes the label on the shared enum constant, so every user of that constant sees the new
     * value for the rest of the process.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }

    public int type;
    public int resId;
}
