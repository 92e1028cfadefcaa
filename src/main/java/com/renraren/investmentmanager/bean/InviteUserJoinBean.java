/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.renraren.investmentmanager.bean;

public class InviteUserJoinBean {
}
