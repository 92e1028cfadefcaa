/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.renraren.investmentmanager.bean;

public class SetCommonUsedOrNotBean {
}
