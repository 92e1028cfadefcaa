/*
 * Declares an empty public class with no fields or methods.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

public class VoucherPlaceholder {
}
