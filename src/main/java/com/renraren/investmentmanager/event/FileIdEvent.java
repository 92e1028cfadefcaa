/*
 * Carries one file id as a string, stored unchanged.
 */
package com.renraren.investmentmanager.event;

/**
 * 文件Id事件
 */
public class FileIdEvent {
    public String fileId;

    public FileIdEvent(String fileId) {
        this.fileId = fileId;
    }
}
