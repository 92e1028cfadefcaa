/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.renraren.investmentmanager.bean;

public class AddMeetingBean {
}
