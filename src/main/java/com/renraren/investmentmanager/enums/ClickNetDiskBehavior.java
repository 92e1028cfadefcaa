/*
 * Enumerates click events for the personal net disk. Guide-page clicks use codes 1 to 8, the entry
 * and enable-now clicks use 9 and 10, and sync-settings-page clicks use 11 and 13 to 18. Both
 * pages have open/close pairs for WeChat, WeChat documents and WeChat pictures.
 */
package com.renraren.investmentmanager.enums;

/**
 * 个人网盘
 */
public enum ClickNetDiskBehavior {

    CLICK_DISK_OPEN_AUTO_COPY(1,"点击-个人网盘-一键开启自动备份【引导页】"),
    CLICK_DISK_SKIP(2,"点击-个人网盘-跳过【引导页】"),
    CLICK_DISK_WECHAT_AUTO_COPY_OPEN_GUIDE(3,"点击-个人网盘-微信自动备份（开启）【引导页】"),
    CLICK_DISK_WECHAT_AUTO_COPY_CLOSE_GUIDE(4,"点击-个人网盘-微信自动备份（关闭）【引导页】"),
    CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPEN_GUIDE(5,"点击-个人网盘-微信文档备份（开启）【引导页】"),
    CLICK_DISK_WECHAT_DOC_AUTO_COPY_CLOSE_GUIDE(6,"点击-个人网盘-微信文档备份（关闭）【引导页】"),
    CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_OPEN_GUIDE(7,"点击-个人网盘-微信图片备份（开启）【引导页】"),
    CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_CLOSEN_GUIDE(8,"点击-个人网盘-微信图片备份（关闭）【引导页】"),
    CLICK_DISK(9,"点击-文档模块应用入口-个人网盘"),
    CLICK_DISK_OPEN(10,"点击-个人网盘-立即开启"),
    CLICK_DISK_AUTO_COPY_OPEN_SET(11,"点击-个人网盘-一键开启自动备份【同步设置页】"),
    CLICK_DISK_WECHAT_AUTO_COPY_OPEN_SET(13,"点击-个人网盘-微信自动备份（开启）【同步设置页】"),
    CLICK_DISK_WECHAT_AUTO_COPY_CLOSE_SET(14,"点击-个人网盘-微信自动备份（关闭）【同步设置页】"),
    CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPENE_SET(15,"点击-个人网盘-微信文档备份（开启）【同步设置页】"),
    CLICK_DISK_WECHAT_DOC_AUTO_COPY_CLOSE_SET(16,"点击-个人网盘-微信文档备份（关闭）【同步设置页】"),
    CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_OPEN_SET(17,"点击-个人网盘-微信图片备份（开启）【同步设置页】"),
    CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_CLOSE_SET(18,"点击-个人网盘-微信图片备份（关闭）【同步设置页】");

    /**
     * This is a boxed Integer, filled by autoboxing the int constructor argument.
     */
    public Integer index;
    public String msg;


    ClickNetDiskBehavior(int index, String msg) {
        this.index=index;
        this.msg=msg;
    }

}
