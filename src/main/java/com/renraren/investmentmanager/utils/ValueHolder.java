/*
 * Wraps one final value; toString prints it, or the fixed text Value1 = null when absent.
 */
package com.renraren.investmentmanager.utils;

public class ValueHolder<R1>{
    public ValueHolder(R1 returnValue1) {
        firstValue = returnValue1;
    }
    public final R1 firstValue;

    @Override
    public String toString() {
        return (firstValue != null)? firstValue.toString() : "Value1 = null";
    }
}
