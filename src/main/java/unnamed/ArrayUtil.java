/*
 * Returns a new ItemHolder array with the same element references, copied shallowly by
 * System.arraycopy.
 */
package unnamed;

class ArrayUtil {
    static ItemHolder[] copyArray(ItemHolder[] holders) {
        ItemHolder[] copy = new ItemHolder[holders.length];
        System.arraycopy(holders, 0, copy, 0, holders.length);
        return copy;
    }
}
