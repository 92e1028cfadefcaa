/*
 * Wraps either a FileDownLoadBean or a header title as one row of a sectioned, multi-type list,
 * with itemType choosing the row's layout.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

public class FileDownloadSection extends SectionEntity<FileDownLoadBean> implements MultiItemEntity {
    public boolean isEndFile;
    public int itemType;

    public static final int FILE_DOWN_LOAD_TITLE= 0;
    public static final int FILE_DOWN_LOAD_HISTORY= 1;

    //有参构造器部分
    public FileDownloadSection(FileDownLoadBean bean, int itemType) {
        super(bean);
        this.itemType = itemType;
    }  public FileDownloadSection(boolean isHeader, String header, boolean isEndFile, int itemType) {
        super(isHeader, header);
        this.isEndFile=isEndFile;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
