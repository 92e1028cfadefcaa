/*
 * Declares an empty class with no fields or methods.
 */
package com.renraren.investmentmanager.ddshare;

public class DDShareActivity {
}
