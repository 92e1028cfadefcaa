package com.renraren.investmentmanager.bean;

/**
 * Answer of the file name check; callers only need the call to succeed.
 */
public class ValidateDocNameBean {
}
