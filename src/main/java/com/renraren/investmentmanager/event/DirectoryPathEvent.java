/*
 * Carries one directory path string, stored exactly as given, null included.
 */
package com.renraren.investmentmanager.event;

public class DirectoryPathEvent {
    public String path;

    public DirectoryPathEvent(String path) {
        this.path = path;
    }
}
