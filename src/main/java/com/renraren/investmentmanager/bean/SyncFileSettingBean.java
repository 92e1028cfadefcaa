/*
 * Serializable holder for total and used disk space plus a DiskSyncConfigDTO sync configuration.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.DiskSyncConfigDTO;

import java.io.Serializable;

public class SyncFileSettingBean implements Serializable {
    /**
     * A fixed value keeps serialized instances loadable after compatible class changes.
     */
    public static final long serialVersionUID = 13L;
    /**
     * 磁盘总空间
     */
    public Long totalSpace;

    /**
     * 当前使用空间大小
     */
    public Long nowSpace;

    public DiskSyncConfigDTO diskSyncConfig;

}
