package com.renraren.investmentmanager.utils;

/**
 * 三个返回值
 *
 * @param <R1> 第一个返回值
 * @param <R2> 第二个返回值
 * @param <R3> 第三个返回值
 */
public class Triple<R1, R2, R3> extends ValuePair<R1, R2> {
    /**
     * The same values as firstValue and secondValue, under the names the triple's readers use.
     */
    public final R1 first;
    public final R2 second;
    public final R3 third;

    public Triple(R1 r1, R2 r2, R3 r3) {
        super(r1, r2);
        this.first = r1;
        this.second = r2;
        this.third = r3;
    }

    @Override
    public String toString() {
        // third may be null here.
        return super.toString() + " , " + ((third != null) ? third.toString() : "Value3 = null");
    }
}
