/*
 * Five integer constants, TYPE_1 to TYPE_5 with values 1 to 5, for classifying zip errors.
 */
package com.renraren.investmentmanager.utils.zip.zip4j.exception;

public interface ZipErrorTypes {
  public static final int TYPE_1 = 1;
  public static final int TYPE_2 = 2;
  public static final int TYPE_3 = 3;
  public static final int TYPE_4 = 4;
  public static final int TYPE_5 = 5;
}
