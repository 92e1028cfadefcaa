/*
 * Carries a list of file content entries; the constructor keeps the caller's list reference rather
 * than copying it.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.bean.FileBean;

import java.util.List;

public class FileContentBroadcastEvent {
    public List<FileBean.ContentBean> contentList;

    public FileContentBroadcastEvent(List<FileBean.ContentBean> contentList) {
        this.contentList = contentList;
    }
}
