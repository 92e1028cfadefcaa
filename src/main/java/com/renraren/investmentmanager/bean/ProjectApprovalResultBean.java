/*
 * Declares a class with no fields or methods of its own.
 */
package com.renraren.investmentmanager.bean;

public class ProjectApprovalResultBean {
}
