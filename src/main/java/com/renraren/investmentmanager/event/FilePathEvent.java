/*
 * Carries one file path string, assigned as given without checks.
 */
package com.renraren.investmentmanager.event;

/**
 * 文件路径事件
 */
public class FilePathEvent {
    public String path;

    public FilePathEvent(String path) {
        this.path = path;
    }
}
