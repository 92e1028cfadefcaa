/*
 * Describes the bottom navigation tabs: each constant carries a position index, a label, its
 * string resource id and icons for the selected and unselected states. Tabs are found by position
 * through getByIndex, which throws when no tab has that index. Declaration order differs from
 * index order: PROJECT is declared first but has index 5, while MESSAGE has index 0.
 */
package com.renraren.investmentmanager.enums;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

/**
 * 底部Tab的下标
 */
public enum TAB_INDEX {
    /**
     * Each desc is computed once, when the enum class is first initialized, and stored in a final
     * field, so later resource changes do not update it.
     */
    PROJECT(5, ResourceUtils.getStringById(R.string.navi_project),R.string.navi_project, R.mipmap.icon_navi_project_s, R.mipmap.icon_navi_project_ns),
    UPCOMING(6, ResourceUtils.getStringById(R.string.navi_upcoming),R.string.navi_upcoming, R.mipmap.icon_navi_upcoming_s, R.mipmap.icon_navi_upcoming_ns),
    WOKE(7, ResourceUtils.getStringById(R.string.navi_work),R.string.navi_work, R.mipmap.icon_navi_work_s, R.mipmap.icon_navi_work_ns),
    MESSAGE(0, ResourceUtils.getStringById(R.string.navi_message),R.string.navi_message, R.mipmap.icon_navi_message_s, R.mipmap.icon_navi_message_ns),
    MY(3, ResourceUtils.getStringById(R.string.navi_mine),R.string.navi_mine, R.mipmap.icon_navi_mine_s, R.mipmap.icon_navi_mine_ns),
    DOCUMENTS(1, ResourceUtils.getStringById(R.string.navi_documentation),R.string.navi_documentation, R.mipmap.icon_navi_document_s, R.mipmap.icon_navi_document_ns),
    CAMERA(2, ResourceUtils.getStringById(R.string.navi_application),R.string.navi_application, R.mipmap.icon_navi_application_s, R.mipmap.icon_navi_application_ns),
    MORE(4, ResourceUtils.getStringById(R.string.navi_more),R.string.navi_more, R.mipmap.icon_navi_more_s, R.mipmap.icon_navi_more_ns),
    ;

    public final int index;
    public final String desc;
    @StringRes
    public final int descId;
    @DrawableRes
    public final int selectIconId;
    @DrawableRes
    public final int unselectIconId;

    TAB_INDEX(int index, String desc, @StringRes int descId, @DrawableRes int selectIconId,
              @DrawableRes int unselectIconId) {
        this.index = index;
        this.desc = desc;
        this.descId = descId;
        this.selectIconId = selectIconId;
        this.unselectIconId = unselectIconId;
    }

    /**
     * Looks the label up from descId on every call instead of returning the stored desc field.
     */
    public String getDesc() {
        return ResourceUtils.getStringById(descId);
    }

    /**
     * Linear scan over the eight constants; getByIndex(0) returns MESSAGE, while getByIndex(8)
     * finds nothing and throws a RuntimeException.
     */
    public static TAB_INDEX getByIndex(int index) {
        for (TAB_INDEX o : TAB_INDEX.values()) {
            if (o.index == index) {
                return o;
            }
        }
        throw new RuntimeException("寻找不存在的 按钮 " + index);
    }
}
