/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.renraren.investmentmanager.bean;

public class CreateFileDirBean {
}
