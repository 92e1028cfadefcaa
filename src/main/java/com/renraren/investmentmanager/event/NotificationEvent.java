/*
 * Bundles a notification's time, content and title strings; the constructor takes them in that
 * order, with title last.
 */
package com.renraren.investmentmanager.event;

public class NotificationEvent {
    public String time;
    public String content;
    public String title;

    public NotificationEvent(String time, String content, String title) {
        this.time = time;
        this.content = content;
        this.title = title;
    }
}
