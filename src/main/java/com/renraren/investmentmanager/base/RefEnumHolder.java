/*
 * Mutable holder for one RefEnum value, read and written through refType.
 */
package com.renraren.investmentmanager.base;

import com.renraren.investmentmanager.bean.RefEnum;

public class RefEnumHolder {
    public RefEnum refType;
}
