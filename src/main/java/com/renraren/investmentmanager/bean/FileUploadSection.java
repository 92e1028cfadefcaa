/*
 * Wraps either a FileUpLoad or a text header as one row of a sectioned list adapter that supports
 * several item types. The item constructor leaves isEndFile false, while the header constructor
 * sets it. Both constructors set the itemType that getItemType returns to choose the row layout.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

public class FileUploadSection extends SectionEntity<FileUpLoad> implements MultiItemEntity {
    /**
     * Row type codes stored in itemType and returned by getItemType.
     */
    public static final int FILE_UP_LOAD_TITLE = 2;
    public static final int FILE_UP_LOAD_HISTORY = 3;

    public int itemType;
    public boolean isEndFile;

    public FileUploadSection(FileUpLoad t, int itemType) {
        super(t);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileUploadSection(boolean isHeader, String header, boolean isEndFile, int itemType) {
        super(isHeader, header);
        this.isEndFile = isEndFile;
        this.itemType = itemType;
    }
}
