/*
 * Defines the fixed set of camera-related user actions and metrics, each paired with an integer
 * code and a Chinese description. Each constant passes its code and text to the constructor, which
 * stores them in two public fields that callers read directly, for instance to record or report a
 * behavior by its number. Codes run from 1 to 85 in declaration order but skip 32 to 34, so a
 * constant's code and its ordinal do not stay in step.
 */
package com.renraren.investmentmanager.enums;

/**
 * 点击相机行为
 */
public enum ClickCameraBehavior {
    /**
     * The first constant carries code 1 while its ordinal is 0; the code, not the ordinal, is the
     * value that identifies a behavior.
     */
    HOME_PAGE_CAMERA(1, "点击首页相机"),
    CLOSE_CAMERA_PAGE(2, "关闭相机页"),
    SHARE_CAMERA_PAGE(3, "分享相机页"),
    CLICK_CAMERA(4, "拍照"),
    CLICK_CAMERA_WATER_MARK(5, "点击相机水印"),
    CHOOSE_ORG_PROJECT(6, "选择组织、项目"),
    LOCAL_ALBUM(7, "本地相册"),
    LONG_PRESS_NOTE(8, "长按备注"),
    CONVERSION_CAMERA(9, "转置相机"),
    THE_FALSH(10, "闪光灯"),
    FONT_COLOR(11, "字体颜色"),
    CLOSE_OPEN_LATITUDE_AND_LONGITUDE(12, "关闭/开启经纬度"),
    CLOSE_OPEN_ADDRESS(13, "关闭/开启地址"),
    CLOSE_OPEN_TIME(14, "关闭/开启时间"),
    CLOSE_OPEN_REMARK(15, "关闭/开启备注"),
    /**
     * Shares its description with LONG_PRESS_NOTE (code 8) but has its own code 16, so the text
     * alone cannot tell the two apart; match on index instead.
     */
    LONG_PRESS_THE_REMARK(16, "长按备注"),
    CLOSE_OPEN_LOCAL_WATER_MARK(17, "关闭/开启现场水印"),
    CLICK_CAMERA_SHARE(18, "点击-相机分享页-立即体验【linkme】"),
    INTERVIEW_POSITIONING(19, "点击-走访相机-定位"),
    INTERVIEW_DOWNLOAD(20, "点击-走访相机-文件下载"),
    INTERVIEW_CONFIRM_POSITIONING(21, "点击-走访相机-确认定位位置信息（点好的）"),
    INTERVIEW_UPDATE_POSITIONING(22, "点击-走访相机-修改定位信息"),
    INTERVIEW_POSITIONING_NOT_DISPLAY(23, "点击-走访相机-定位位置信息不再提示"),
    INTERVIEW_SET_SAVE_PATH(24, "点击-走访相机-设置存储路径（无路径时）"),
    INTERVIEW_UPDATE_SAVE_PATH(25, "点击-走访相机-修改存储路径（有路径时）"),
    INTERVIEW_SLIDE_VIEW_ALBUM(26, "滑动-走访相机-查看相册"),
    INTERVIEW_PATH_EXCEPTIONAL(27, "点击-走访相机-存储路径异常（查看）"),
    INTERVIEW_POSITIONING_SET(28, "点击-走访相机-设置（定位设置）"),
    INTERVIEW_POSITIONING_SET_REFRESH_ADDR(29, "点击-走访相机-设置（定位设置）-地址刷新"),
    INTERVIEW_POSITIONING_SET_SERACH(30, "点击-走访相机-设置（定位设置）-搜索"),
    INTERVIEW_POSITIONING_SET_SELECT_RECOMMED(31, "点击-走访相机-设置（定位设置）-选择推荐"),
    /**
     * The code jumps from 31 to 35 here: this constant has ordinal 31, so ordinal plus one gives
     * 32, not its code 35, and every later constant is offset the same way (the last, ordinal 81,
     * has code 85).
     */
    INTERVIEW_POSITIONING_SET_SERACH_CREATE(35, "点击-走访相机-设置（定位设置）-搜索-创建"),
    INTERVIEW_POSITIONING_SET_RENAME(36, "点击-走访相机-设置（重命名）"),
    INTERVIEW_POSITIONING_SET_RENAME_REMARK(37, "点击-走访相机-设置（重命名）-备注内容"),
    INTERVIEW_POSITIONING_SET_RENAME_WATERMARK_ADDRESS(38, "点击-走访相机-设置（重命名）-水印地址"),
    INTERVIEW_POSITIONING_SET_RENAME_PRINTBANKSTATEMENT(39, "点击-走访相机-设置（重命名）-打印银行流水"),
    INTERVIEW_POSITIONING_SET_RENAME_INTERVIEW(40, "点击-走访相机-设置（重命名）-走访"),
    INTERVIEW_POSITIONING_SET_RENAME_INVENTORY(41, "点击-走访相机-设置（重命名）-盘点"),
    INTERVIEW_POSITIONING_SET_RENAME_FILETEMP(42, "点击-走访相机-设置（重命名）-设置文档名模板-保存"),
    INTERVIEW_POSITIONING_ALBUM_RENAME(43, "点击-走访相机-图册-重命名"),
    INTERVIEW_POSITIONING_ALBUM_RENAME_SET(44, "点击-走访相机-图册-重命名-设置"),
    INTERVIEW_POSITIONING_ALBUM_REMARK_SET(45, "点击-走访相机-图册-重命名-设置-备注内容"),
    INTERVIEW_POSITIONING_ALBUM_WATERMARK_ADDRESS_SET(46, "点击-走访相机-图册-重命名-设置-水印地址"),
    INTERVIEW_POSITIONING_ALBUM_PRINTBANKSTATEMENT_SET(47, "点击-走访相机-图册-重命名-设置-打印银行流水"),
    INTERVIEW_POSITIONING_ALBUM_INTERVIEW_SET(48, "点击-走访相机-图册-重命名-设置-走访"),
    INTERVIEW_POSITIONING_ALBUM_INVENTORY_SET(49, "点击-走访相机-图册-重命名-设置-盘点"),
    INTERVIEW_POSITIONING_ALBUM_FILETEMP_SET(50, "点击-走访相机-图册-重命名-设置文档名模板"),
    INTERVIEW_POSITIONING_EDIT_WATERMARK(51, "点击-走访相机-编辑水印"),
    INTERVIEW_POSITIONING_LONG_PRESS_AUTOFOCUS_LOCK(52, "点击-走访相机-长按自动对焦锁定"),
    /**
     * From here on most descriptions name what is counted, such as the number of users who
     * clicked, rather than only the action.
     */
    INTERVIEW_INFO_CONFIRMATION_BOX_CLICK_CONFIRM(53, "走访相机信息确认框点击确定的用户数量"),
    INTERVIEW_INFO_CONFIRMATION_BOX_CLICK_ADDR_ENTRY(54, "走访相机信息确认框点击地址入口的用户数量"),
    INTERVIEW_INFO_CONFIRMATION_BOX_CLICK_ADD_REMARK(55, "走访相机信息确认框点击添加备注的用户数量"),
    INTERVIEW_SETTING_POSITIONING_SET_SEARCH_ADDR(56, "走访相机设置-定位设置-搜索地址点击的用户数量"),
    INTERVIEW_CAMERA_PAGE_FILE_NAME_SETTING(57, "相机页-文件命名设置点击的用户数量"),
    INTERVIEW_ALBUM_LIST_SEARCH_PHOTO(58, "图册列表-搜索图片点击的用户数量"),
    INTERVIEW_ALBUM_LIST_REGION_FILTERING(59, "图册列表-区域筛选点击的用户数量"),
    INTERVIEW_ALBUM_LIST_SELECT_FILE_UPLOAD(60, "图册列表-选中文件-上传到点击的用户数量"),
    INTERVIEW_ALBUM_LIST_SELECT_FILE_SAVE(61, "图册列表-选中文件-保存至相册点击的用户数量"),
    INTERVIEW_ALBUM_LIST_VIEW_PHOTO_ADDORUPDATE_REMARK(62, "图册列表-查看图片-添加/修改备注点击的用户数量"),
    INTERVIEW_ALBUM_LIST_VIEW_PHOTO_SAVE(63, "图册列表-查看图片-保存至相册点击的用户数量"),
    INTERVIEW_ALBUM_LIST_VIEW_PHOTO_RENAME(64, "图册列表-查看图片-重命名点击的用户数量"),
    INTERVIEW_PHOTO_SECURITY_ENTRANCE_CLICK(65, "走访相机防伪水印设置点击的用户数量"),

    INTERVIEW_SECURITY_WATERMARK_LOGO_SWITCH(66, "走访相机防伪水印设置-远帆品牌LOGO点击开关的用户数量（开关状态变更后记录）"),
    INTERVIEW_SECURITY_WATERMARK_PHOTO_SWITCH(67, "走访相机防伪水印设置-照片防伪点击开关的用户数量（开关状态变更后记录）"),
    INTERVIEW_SECURITY_WATERMARK_CLICK_PICTURE_VERIFICATION_CLICK(68, "走访相机防伪水印设置-图片验真点击的用户数量"),
    INTERVIEW_SECURITY_WATERMARK_CLICK_PICTURE_VERIFICATION_CALL_PHONE(69, "走访相机防伪水印设置-图片验真-拨打电话点击的用户数量"),

    /**
     * These two codes count photos uploaded to the cloud that carry a mark, not user clicks.
     */
    INTERVIEW_HAVE_LOGO(70, "走访照片上传云端后带有远帆品牌LOGO的图片数量"),
    INTERVIEW_HAVE_SECURITY(71, "走访照片上传云端后带有照片防伪的图片数量"),
    INTERVIEW_VIDEO_RECORDING(72, "走访相机-视频-录制（开始、结束）按钮点击的用户数量"),
    INTERVIEW_UPDATE_SYNC_PATH(73, "走访相机-同步路径-修改点击的用户数量"),
    INTERVIEW_ALBUM_LIST_LIST_VIEW_USER(74, "走访相机-图册列表-列表视图点击的用户数量"),
    /**
     * Pairs with code 74: the same list-view click is tracked once as a user count and once as a
     * click count under separate codes, and 76 and 77 do the same for the map view.
     */
    INTERVIEW_ALBUM_LIST_LIST_VIEW_CLICK(75, "走访相机-图册列表-列表视图点击的次数"),
    INTERVIEW_ALBUM_LIST_MAP_VIEW_USER(76, "走访相机-图册列表-地图视图点击的用户数量"),
    INTERVIEW_ALBUM_LIST_MAP_VIEW_CLICK(77, "走访相机-图册列表-地图视图点击的次数"),
    INTERVIEW_CAMERA_PAGE_REFRESH(78, "走访相机-相机页-刷新点击的用户数量"),
    INTERVIEW_POSITIONING_SET_PAGE_REFRESH(79, "走访相机-定位设置页-刷新点击的用户数量"),
    INTERVIEW_PHOTOGRAPH_SWITCH_CAMERA(80, "走访相机-拍照-摄像头切换点击的用户数量"),
    INTERVIEW_VIDEO_SWITCH_CAMERA(81, "走访相机-视频-摄像头切换点击的用户数量"),
    INTERVIEW_FILE_NAME_TEMPLATE_CONFIGURATION(82, "走访相机-文件名称模板配置点击的用户数量"),
    /**
     * Unlike its neighbours, this code records the configured file name template itself, including
     * the labels and custom text it uses, rather than a count.
     */
    INTERVIEW_FILE_NAME_TEMPLATE_CONFIGURATION_LOG(83, "走访相机-文件名称模板记录（配置的模板，包含使用了标签、自定义文案）"),
    INTERVIEW_SET_RECOMMEND_LABLE(84, "走访相机-设置-推荐/公司/写字楼/道路点击的用户数量"),
    INTERVIEW_POSITIONING_SET_LABLE_SELECT(85, "走访相机-走访相机设置-定位设置-标签选中点击的用户数量"),
    ;

    /**
     * Numeric code, set once per constant by the constructor. It is boxed from the int parameter,
     * so it is never null for a declared constant. It is public and not final, and it is read
     * directly because there is no getter.
     */
    public Integer index;
    /**
     * Chinese description stored alongside the code for display or reporting.
     */
    public String msg;

    /**
     * Enum constructors are implicitly private, so only the constants above create instances; the
     * int argument is autoboxed into the Integer field.
     */
    ClickCameraBehavior(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }
}
