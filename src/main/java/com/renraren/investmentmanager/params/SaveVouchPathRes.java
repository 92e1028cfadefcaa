/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.renraren.investmentmanager.params;

public class SaveVouchPathRes {
}
