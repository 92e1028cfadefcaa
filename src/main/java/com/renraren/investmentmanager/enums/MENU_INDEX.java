/*
 * Pairs each entry of a creation menu with a string resource for its label and a mipmap resource
 * for its icon; values() lists them in declaration order, so moving a constant changes the order
 * of anything that iterates them.
 */
package com.renraren.investmentmanager.enums;

import androidx.annotation.StringRes;

import com.renraren.investmentmanager.R;

public enum MENU_INDEX {
    NEW_PROJECT(R.string.new_project, R.mipmap.img_new_project),
    NEW_TASK(R.string.new_task, R.mipmap.img_new_task),
    NEW_VOTE(R.string.new_poll, R.mipmap.img_new_vote),
    NEW_MEETING(R.string.new_meeting, R.mipmap.img_new_meeting),
    NEW_SCHEDULE(R.string.new_calendar, R.mipmap.img_new_schedule),
    NEW_LOG(R.string.new_log, R.mipmap.img_new_log),
    NEW_FINANCING(R.string.adding_new_corporate_client, R.mipmap.img_new_financing),
    NEW_PERSION(R.string.adding_new_natural_person_client, R.mipmap.img_new_person),
    NEW_INTERMEDIARY(R.string.adding_new_intermediary_agency, R.mipmap.img_new_intermediary),
    JOIN_PROJECT(R.string.join_the_project, R.mipmap.img_new_join);

    public final int menuTxtId;
    public final int resourceId;

    MENU_INDEX(@StringRes int menuTxtId, int resourceId) {
        this.menuTxtId = menuTxtId;
        this.resourceId = resourceId;
    }
}
