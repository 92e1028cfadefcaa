/*
 * Declares an empty, non-final class with no fields or methods.
 */
package com.renraren.investmentmanager.viewmodel;

public class PlaceholderViewModel {}
