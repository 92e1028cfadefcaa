/*
 * Holds a list of file content entries, kept as the same list object the caller passed.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.bean.FileBean;

import java.util.List;

public class FileContentListEvent {
    public List<FileBean.ContentBean> contentList;

    public FileContentListEvent(List<FileBean.ContentBean> contentList) {
        this.contentList = contentList;
    }
}
