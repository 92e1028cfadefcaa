/*
 * A customer entry with its id, name, type and a count, num.
 */
package com.renraren.investmentmanager.bean;

public class MyIntermediaryBean {
	public String customerName;
	public int customerId;
	public int num;
	public int customerType;
}
