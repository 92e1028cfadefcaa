/*
 * Groups two ActivityRecordBean records; a field that is never set stays null.
 */
package com.renraren.investmentmanager.bean;

public class ActivityRecordV250Bean {
    public ActivityRecordBean activityNotice;
    public ActivityRecordBean advertisementNotice;
}
