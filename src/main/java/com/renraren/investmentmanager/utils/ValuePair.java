/*
 * Extends ValueHolder with a final second value; toString joins both parts with " , ", each using
 * its own null text.
 */
package com.renraren.investmentmanager.utils;

public class ValuePair<R1,R2> extends ValueHolder<R1> {
    public final R2 secondValue;
    public ValuePair(R1 returnValue1,R2 returnValue2) {
        super(returnValue1);
        secondValue = returnValue2;
    }

    @Override
    public String toString() {
        return super.toString() +" , "+ ((secondValue != null)? secondValue.toString() : "Value2 = null");
    }
}
