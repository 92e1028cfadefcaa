/*
 * Enumerates the options on the voucher camera's picture preview and settings screens: rotation
 * mode, PDF page-number position, orientation and paper size, auto-crop and image definition. Each
 * option pairs an integer index with a Chinese label.
 */
package com.renraren.investmentmanager.enums;

/**
 * 拍凭图片预览页面行为
 */
public enum ClickVouchPreviewBehavior {
    /**
     * Index 7 and indices 22 to 25 are unassigned, so values run 1 to 6, 8 to 21 and 26 to 30.
     * Match constants on index, not on ordinal().
     */
    CLICK_HAND_ROTATE_SET(1, "点击-自动旋转设置-手动"),
    CLICK_AUTO_ROTATE_SET(2, "点击-自动旋转设置-自动"),
    CLICK_AUTO_ROTATE_SET_LOCK(3, "点击-自动旋转设置-横屏锁定"),
    /**
     * Index 4 is the portrait-lock choice of the rotation setting. Indices 5 to 12 cover the PDF
     * attribute options: page numbers, their left, center or right position at the bottom, and
     * landscape or portrait orientation.
     */
    CLICK_DISK_WECHAT_AUTO_COPY_CLOSE_GUIDE(4, "点击-自动旋转设置-竖屏锁定"),
    CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPEN_GUIDE(5, "点击-拍凭相机图片预览-pdf属性"),
    CLICK_DISK_WECHAT_DOC_AUTO_COPY_CLOSE_GUIDE(6, "点击-拍凭相机图片预览-pdf属性-页码"),
    CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_CLOSEN_GUIDE(8, "点击-拍凭相机图片预览-pdf属性-底部靠左"),
    CLICK_DISK(9, "点击-拍凭相机图片预览-pdf属性-底部居中"),
    CLICK_DISK_OPEN(10, "点击-拍凭相机图片预览-pdf属性-底部靠右"),
    CLICK_DISK_AUTO_COPY_OPEN_SET(11, "点击-拍凭相机图片预览-pdf属性-方向-横向"),
    CLICK_DISK_AUTO_COPY_OPEN_SET_SKIP(12, "点击-拍凭相机图片预览-pdf属性-方向-纵向"),
    CLICK_VOUCH_PDF_PROPERTY_ADAPT(13, "点击-拍凭相机图片预览-pdf属性-尺寸-自动适应页面"),
    CLICK_VOUCH_PDF_A3(14, "点击-拍凭相机图片预览-pdf属性-尺寸-A3"),
    CLICK_VOUCH_PDF_A4(15, "点击-拍凭相机图片预览-pdf属性-尺寸-A4"),
    CLICK_VOUCH_PDF_A5(16, "点击-拍凭相机图片预览-pdf属性-尺寸-A5"),
    CLICK_VOUCH_PDF_B4(17, "点击-拍凭相机图片预览-pdf属性-尺寸-B4"),
    CLICK_VOUCH_PDF_B5(18, "点击-拍凭相机图片预览-pdf属性-尺寸-B5】"),
    CLICK_VOUCH_PICTURE_PDF_ADAPT(19, "点击-拍凭相机图片预览-PDF属性-方向-自适应"),
    CLICK_VOUCH_AUTO_CUT_OPEN(20, "点击-拍凭相机-自动裁切（开启）"),
    CLICK_VOUCH_AUTO_CUT_CLOSE(21, "点击-拍凭相机-自动裁切（关闭）"),
    CLICK_VOUCH_DEFINITION_HIGH(26, "点击-拍凭相机-清晰度（高清）"),
    CLICK_VOUCH_DEFINITION_BIG(27, "点击-拍凭相机-清晰度（大图）"),
    CLICK_VOUCH_DEFINITION_STANDARD(28, "点击-拍凭相机-清晰度（标准）"),
    CLICK_VOUCH_DEFINITION_SMALL(29, "点击-拍凭相机-清晰度（小图）"),
    CLICK_VOUCH_PICTURE_PDF(30, "点击-拍凭相机-图片转pdf设置"),
    ;
    /**
     * Same public index and msg pair as the other behavior enums, assigned only in the
     * constructor.
     */
    public Integer index;
    public String msg;

    ClickVouchPreviewBehavior(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }
}
