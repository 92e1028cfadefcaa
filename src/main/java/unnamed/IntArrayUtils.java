/*
 * Static helpers for int arrays: copying, element-wise comparison, filling, an in-place quicksort
 * built on a private Lomuto partition, slicing, and hex or space-separated text.
 */
package unnamed;

public final class IntArrayUtils {
    private IntArrayUtils() {
    }

    public static int[] clone(int[] source){
        int[] dest = new int[source.length];
        System.arraycopy(source, 0, dest, 0, source.length);

        return dest;
    }

    /**
     * Returns true if the arrays given represent the same contents, else false
     */
    public static boolean equals(int[] a, int[] b) {
        if (a.length != b.length)
            return false;
        else {
            boolean ok = true;
            // Compares every index even after a mismatch is found, so the cost is always linear in
            // the length.
            for (int i=a.length-1; i >= 0; --i)
                ok &= (a[i] == b[i]);
            return ok;
        }
    }

    public static void fill(int[] a, int val) {
        for (int i=a.length-1; i >= 0; --i)
            a[i] = val;
    }

    /**
     * Parks the pivot at right and sweeps values <= pivot to the front. It then swaps the pivot
     * into storeIndex and returns that index. Example [3,1,2] with pivotIndex 2: only 1 moves,
     * giving [1,3,2], then the final swap gives [1,2,3] and returns 1.
     */
    private static int partition(int[] dataArray, int left, int right, int pivotIndex) {
        int pivotValue = dataArray[pivotIndex];
        int storeIndex = left;
        int temp;
        // swap pivot value and last value
        dataArray[pivotIndex] = dataArray[right];
        dataArray[right] = pivotValue;
        for (int i = left; i < right; i++) {
            if (dataArray[i] <= pivotValue) {
                // swap i and storeindex values
                temp = dataArray[storeIndex];
                dataArray[storeIndex] = dataArray[i];
                dataArray[i] = temp;
                storeIndex++;
            }
        }
        // swap storeindex and last values
        temp = dataArray[storeIndex];
        dataArray[storeIndex] = dataArray[right];
        dataArray[right] = temp;
        return storeIndex;
    }

    public static void quicksort(int[] a) {
        quicksort(a, 0, a.length - 1);
    }

    /**
     * Bounds are inclusive and the last element is the pivot. An empty or one-element range does
     * nothing, and already sorted input recurses once per element.
     */
    public static void quicksort(int[] arr, int start, int end) {
        if (end > start) {
            int partitionIndex = partition(arr, start, end, end);
            quicksort(arr, start, partitionIndex - 1);
            quicksort(arr, partitionIndex + 1, end);
        }
    }

    public static int[] subArray(int[] a, int startIndex, int endIndex) {
        // endIndex is exclusive. An endIndex below startIndex throws NegativeArraySizeException.
        final int[] result = new int[endIndex - startIndex];
        System.arraycopy(a, startIndex, result, 0, result.length);
        return result;
    }

    public static String toHexString(int[] source){
        return ByteArrayUtils.toHexString(IntArrayConversions.toByteArray(source));
    }

    public static String toString(int[] source) {
        String s = "";

        for (int e : source) {
            // Each value is followed by one space, so [1,2] gives "1 2 " and an empty array gives
            // an empty string.
            s = s +  e + " ";
        }

        return s;
    }
}
