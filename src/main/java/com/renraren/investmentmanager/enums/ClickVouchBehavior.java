/*
 * Enumerates user actions on the voucher camera screens: the camera itself, single- and multi-page
 * photo editing, filters, the album page, sync and storage-path settings. Each constant pairs an
 * integer index with a Chinese label describing the action. The constructor copies both values
 * into public fields that callers read directly. This enum declares no method to look up a
 * constant by its index.
 */
package com.renraren.investmentmanager.enums;

/**
 * 拍凭相机行为
 */
public enum ClickVouchBehavior {

    /**
     * Indices start at 1 while ordinal() starts at 0, and unassigned values (4, 14, 62 to 71, 73)
     * widen that difference, so code must treat index as an identifier and never as a position.
     */
    CLICK_CAMERA_SHARE(1, "点击拍凭相机-分享"),
    CLICK_CAMERA_GRID_LINES(2, "点击拍凭相机-网格线"),
    CLICK_CAMERA(3, "点击拍凭相机-拍照"),
    CLICK_CAMERA_DOCUMENT(5, "点击拍凭相机-文档"),
    CLICK_CAMERA_MORE_PAGES(6, "点击拍凭相机-多页模式"),
    CLICK_CAMERA_BACK(7, "点击拍凭相机-退回"),
    CLICK_CAMERA_FILTER(8, "点击拍凭相机-多页模式——滤镜"),
    CLICK_SINGLE_MAKE_LEFT(9, "点击-单张照片处理页-左转"),
    CLICK_SINGLE_MAKE_RIGHT(10, "点击-单张照片处理页-右转"),
    CLICK_SINGLE_MAKE_ADD(11, "点击-单张照片处理页-再拍一张"),
    CLICK_SINGLE_MAKE_ALL(12, "点击-单张照片处理页-裁切范围定为全部"),
    CLICK_SINGLE_MAKE_AUTOMATIC(13, "点击-单张照片处理页-将裁切范围定为自动裁切"),
    CLICK_SINGLE_MAKE_NEXT(15, "点击-单张照片处理页-下一步"),
    CLICK_SINGLE_MAKE_BACK(16, "点击-单张照片处理页-返回"),
    CLICK_SINGLE_MAKE_CANCEL(17, "点击-单张照片处理页-返回-提示退出-取消"),
    CLICK_SINGLE_MAKE_GIVEUP(18, "点击-单张照片处理页-返回-提示退出-放弃"),
    CLICK_ADD_TAKING_PICTURE(20, "点击-多页模式拍照页-拍照"),
    CLICK_ADD_BACK(21, "点击-再拍一张页-返回"),
    CLICK_ADD_BACK_GIVEUP_CONFIRM(22, "点击-再拍一张页-返回-放弃照片弹窗-确认"),
    CLICK_ADD_BACK_GIVEUP_GIVEUP(23, "点击-再拍一张页-返回-放弃照片弹窗-放弃"),
    CLICK_ADD_GRID_LINES(24, "点击-再拍一张页-网格线"),
    CLICK_ADD_FLASH(25, "点击-再拍一张页-闪光灯"),
    CLICK_ADD_SHARE(26, "点击-再拍一张页-分享"),
    /**
     * Index 19 is declared between 26 and 27, so values() order is not sorted by index. Nothing
     * here checks that indices are unique, so a new constant needs a manual search of all indices
     * for a collision.
     */
    CLICK_ADD_MAKE_PICTURE(19, "点击-再拍一张页-图片"),
    CLICK_MORE_MAKE_REPLACE(27, "点击-多张照片处理页-拍照替换"),
    CLICK_MORE_MAKE_LEFT(28, "点击-多张照片处理页-左转"),
    CLICK_MORE_MAKE_FILTER(29, "点击-多张照片处理页-滤镜"),
    CLICK_MORE_MAKE_TAILORING(30, "点击-多张照片处理页-裁剪"),
    CLICK_MORE_MAKE_COMPLETE(31, "点击-多张照片处理页-完成"),
    CLICK_MORE_MAKE_DEL(32, "点击-多张照片处理页-删除照片"),
    CLICK_MORE_MAKE_ADD(33, "点击-多张照片处理页-添加照片"),
    CLICK_MORE_MAKE_RENAME(34, "点击-多张照片处理页-重命名"),
    CLICK_MORE_ORIGINAL(35, "点击-多张照片滤镜页-原图"),
    CLICK_MORE_SHARPEN_ENHANCEMENT(36, "点击-多张照片滤镜页-锐化增强"),
    CLICK_MORE_APPLICATION_ALL_ORIGINAL(37, "点击-多张照片滤镜页-应用至全部页（原图）"),
    CLICK_MORE_APPLICATION_ALL_SHARPEN_ENHANCEMENT(38, "点击-多张照片滤镜页-应用至全部页（锐化增强）"),
    CLICK_MORE_APPLICATION_ALL_COMPLETE(39, "点击-多张照片滤镜页-应用至全部页（完成）"),
    CLICK_PHOTO_MAKE_DOC_NAME(40, "点击-照片处理页-文件名"),
    CLICK_PHOTO_MAKE_DOC_PICTURE(41, "点击-照片处理页-重命名"),
    CLICK_PHOTO_MAKE_DOC_COMPLETE(42, "点击-照片处理页-完成"),
    CLICK_PHOTOS_BACK(43, "点击-拍凭相机图集页-返回"),
    CLICK_PHOTOS_PDF(44, "点击-拍凭相机图集页-PDF"),
    CLICK_PHOTOS_DOC_NAME(45, "点击-拍凭相机图集页-文件名"),
    CLICK_PHOTOS_PIC(46, "点击-拍凭相机图集页-图片"),
    CLICK_PHOTOS_DOWN(47, "点击-拍凭相机图集页-下载"),
    CLICK_PHOTOS_MORE(48, "点击-拍凭相机图集页-更多"),
    CLICK_PHOTOS_PDF_TO_SESSION(49, "点击-拍凭相机图集页-更多-以PDF发送至会话"),
    CLICK_PHOTOS_PDF_TO_DOC(50, "点击-拍凭相机图集页-更多-以PDF上传至项目文档"),
    CLICK_PHOTOS_MORE_DEL(51, "点击-拍凭相机图集页-更多-删除"),
    CLICK_PHOTOS_MORE_MAKE(52, "点击-拍凭相机图集页-更多-处理图片"),
    CLICK_PHOTOS_MORE_SAVE(53, "点击-拍凭相机图集页-更多-保存至相册"),
    CLICK_PHOTOS_MORE_RENAME(54, "点击-拍凭相机图集页-更多-重命名"),
    CLICK_VOUCH_SET_SYNC(55, "点击-拍凭相机-设置同步"),
    CLICK_VOUCH_LOCATION(56, "点击-拍凭相机-路径"),
    CLICK_VOUCH_POSITION(57, "点击-拍凭相机-定位"),
    CLICK_VOUCH_SYNC_OPEN(58, "点击-拍凭相机同步页-自动同步开启"),
    CLICK_VOUCH_SYNC_CLOSE(59, "点击-拍凭相机同步页-自动同步关闭"),
    CLICK_VOUCH_SYNC_POSTION(60, "点击-拍凭相机同步页-定位"),
    CLICK_VOUCH_SYNC_LOCATION(61, "点击-拍凭相机同步页-路径"),
    /**
     * Indices jump from 61 to 72 here. The entries from this one on drop the CLICK_ prefix. This
     * one labels AI recognition of a voucher name, and index 76 labels a swipe rather than a
     * click.
     */
    VOUCH_AI_RECOGNITION(72, "AI凭证名称识别"),
    VOUCH_SET_SAVE_PATH(74, "点击-拍凭相机-设置存储路径（无路径时）"),
    VOUCH_UPDATE_SAVE_PATH(75, "点击-拍凭相机-修改存储路径（有路径时）"),
    VOUCH_SLIDE_VIEW_ALBUM(76, "滑动-拍凭相机-查看相册"),
    VOUCH_PATH_EXCEPTIONAL(77, "点击-拍凭相机-存储路径异常（点查看）"),
    VOUCH_CAMERA_SET(78, "点击-拍凭相机-相机设置"),
    VOUCH_CREATE_NEW_GROUP(79, "点击-拍凭相机-创建新图集"),
    VOUCH_VIEW_USE_HELP(80, "点击-拍凭相机-查看使用帮助"),
    /**
     * The lone semicolon after the trailing comma ends the constant list, so new constants go
     * above it.
     */
    ;

    /**
     * Boxed from the int constructor argument, so it is never null for a declared constant.
     * Compare values with equals() or by unboxing, because == on two Integer objects compares
     * references outside the small cached range.
     */
    public Integer index;
    /**
     * Label built as action-page-control segments joined by hyphens.
     */
    public String msg;

    ClickVouchBehavior(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }
}
