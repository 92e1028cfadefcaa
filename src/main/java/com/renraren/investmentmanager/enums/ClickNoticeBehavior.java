/*
 * Lists official-notice click events, coded 1 to 3: viewing a notice's details, and opening or
 * closing the home-page activity image.
 */
package com.renraren.investmentmanager.enums;

/**
 *官方通知相关
 */
public enum ClickNoticeBehavior {

    CLICK_NOTICE_CHECK(1,"点击-官方通知-查看详情"),
    CLICK_FIRST_ACTIVITY(2,"点击-首页（官方活动图片）"),
    CLICK_FIRST_ACTIVITY_CLOSE(3,"点击-首页（官方活动图片）-关闭");

    public Integer index;
    public String msg;

    ClickNoticeBehavior(int index, String msg) {
        this.index=index;
        this.msg=msg;
    }


}
