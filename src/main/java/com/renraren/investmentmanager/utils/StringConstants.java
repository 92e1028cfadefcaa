/*
 * Three public, mutable static strings, each set to empty at class load.
 */
package com.renraren.investmentmanager.utils;

public class StringConstants {
    public static String firstString = "";
    public static String secondString = "";
    public static String thirdString = "";
}
