/*
 * Multiplies or squares 12-word (384-bit) numbers into 24-word results, Karatsuba style. Each
 * number is split into two 6-word halves, three half-size products are combined, and the carries
 * are folded back in at the end.
 */
package unnamed;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat192;

public abstract class Nat192Arithmetic
{
    public static void mul(int[] x, int[] y, int[] zz)
    {
        Nat192.mul(x, y, zz);
        Nat192.mul(x, 6, y, 6, zz, 12);

        int c2 = Nat192.addToEachOther(zz, 6, zz, 12);
        int c1 = c2 + Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + c2);

        int[] da = Nat192.create(), db = Nat192.create();
        // diff stores |high − low| and reports its sign; when the two signs differ, the middle
        // product is negative, so it is added below rather than subtracted.
        boolean neg = Nat192.diff(x, 6, x, 0, da, 0) != Nat192.diff(y, 6, y, 0, db, 0);

        int[] tt = Nat192.createExt();
        Nat192.mul(da, db, tt);

        c1 += neg ? Nat.addTo(12, tt, 0, zz, 6) : Nat.subFrom(12, tt, 0, zz, 6);

        Nat.addWordAt(24, c1, zz, 18);
    }

    public static void square(int[] x, int[] zz)
    {
        Nat192.square(x, zz);
        Nat192.square(x, 6, zz, 12);

        int c2 = Nat192.addToEachOther(zz, 6, zz, 12);
        int c1 = c2 + Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + c2);

        int[] da = Nat192.create();
        Nat192.diff(x, 6, x, 0, da, 0);

        int[] tt = Nat192.createExt();
        Nat192.square(da, tt);

        c1 += Nat.subFrom(12, tt, 0, zz, 6);

        Nat.addWordAt(24, c1, zz, 18);
    }
}
