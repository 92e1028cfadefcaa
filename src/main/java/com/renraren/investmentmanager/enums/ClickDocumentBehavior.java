/*
 * Enumerates click events in the document module. Each constant pairs a numeric code with a
 * Chinese label whose hyphen-separated parts name the action, the page and the element clicked.
 * Codes run from 1 to 34 in declaration order with no gaps. The constructor only stores the two
 * values, so any reporting of an event reads the public fields directly.
 */
package com.renraren.investmentmanager.enums;

/**
 * 文档模块
 */
public enum ClickDocumentBehavior {

    /**
     * Each argument list is (index, msg) and goes to the constructor below. A new constant would
     * take the next free code, 35, to keep the sequence unbroken.
     */
    CLICK_HOME_PAGE_DOCUMENT(1,"点击-首页-文档"),
    CLICK_DOCPAGE_SWITCH_ORG(2,"点击-文档页-切组织"),
    CLICK_DOCPAGE_PROJECTDOC(3,"点击-文档页-项目文档"),
    CLICK_DOCPAGE_PAPER(4,"点击-文档页-底稿管理"),
    CLICK_INTERVIEWFILE(5,"点击-项目文档-走访文件"),
    CLICK_INTERVIEWFILE_SWITCH(6,"走访文件-切换视图"),
    CLICK_DOCPAGE_RECENTLY(7,"点击-文档页-最近"),
    CLICK_DOCPAGE_RECENTLY_DOC(8,"点击-文档页-最近-文件"),
    CLICK_DOCPAGE_QUICKACCESS(9,"点击-文档页-快速访问"),
    CLICK_DOCPAGE_SCREEN(10,"点击-文档页-筛选"),
    CLICK_DOCPAGE_RECENTLY_SWITCHVIEW(11,"点击-文档页-最近-切换视图"),
    CLICK_DOCPAGE_QUICK_SWITCHVIEW(12,"点击-文档页-快速访问-切换视图"),
    CLICK_DOCPREVIEW_QUICKACCESS_DOC_DRI_PRO(13,"点击-文档页-快速访问-文件/文件夹/项目"),
    CLICK_DOCPAGE_CONTENTS(14,"点击-项目文档页-目录"),
    CLICK_DOCPAGE_ADD_QUICKACCESS(15,"点击-项目页-添加至快速访问"),
    CLICK_DOCPAGE_CANCEL_QUICKACCESS(16,"点击-项目页-取消快速访问"),
    CLICK_DOCPAGE_MORE_ADD_QUICKACCESS(17,"点击-文件列表-更多-添加至快速访问"),
    CLICK_DOCPAGE_MORE_CANCEL_QUICKACCESS(18,"点击-文件列表-更多-取消快速访问"),
    CLICK_DOCPREVIEW_MORE_ADD_QUICKACCESS(19,"点击-文件预览页-更多-添加至快速访问"),
    CLICK_DOCPREVIEW_MORE_CANCEL_QUICKACCESS(20,"点击-文件预览页-更多-取消快速访问"),
    CLICK_DOCPAGE_VOUCH_DOCUMENT(21,"点击-文档页-拍凭相机文档页"),
    CLICK_DOCPAGE_VOUCH_SINGLE_PDF_TO_SESSION(22,"点击-拍凭相机文档页-单选-以PDF发送至会话"),
    CLICK_DOCPAGE_VOUCH_SINGLE_PDF_TO_DOC(23,"点击-拍凭相机文档页-单选-以PDF上传至项目文档"),
    CLICK_DOCPAGE_VOUCH_SINGLE_DEL(24,"点击-拍凭相机文档页-单选-删除"),
    CLICK_DOCPAGE_VOUCH_SINGLE_SAVE_PHOTOS(25,"点击-拍凭相机文档页-单选-保存至相册"),
    CLICK_DOCPAGE_VOUCH_SINGLE_RENAME(26,"点击-拍凭相机文档页-单选-重命名"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_PDF_TO_SESSION(27,"点击-拍凭相机文档页-多选-以PDF发送至会话"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_PDF_TO_DOC(28,"点击-拍凭相机文档页-多选-以PDF上传至项目文档"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_DEL(29,"点击-拍凭相机文档页-多选-删除"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_SAVE_PHPTOS(30,"点击-拍凭相机文档页-多选-保存至相册"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_MERGE(31,"点击-拍凭相机文档页-多选-合并"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_MERGE_SAVE_ORIGINAL(32,"点击-拍凭相机文档页-多选-合并-合并且保留原文档"),
    CLICK_DOCPAGE_VOUCH_MULTI_SELECT_MERGE_NOT_SAVE_ORIGINAL(33,"点击-拍凭相机文档页-多选-合并-合并且不保留原文档"),
    CLICK_DOCPAGE_INTERVIEW_DOCUMENT(34,"点击-文档页-走访相机文档页");

    /**
     * This is a primitive int, unlike the boxed Integer in the other click enums, so it can never
     * be null.
     */
    public int index;
    public String msg;


    ClickDocumentBehavior(int index,String msg) {
        this.index=index;
        this.msg=msg;
    }


}
