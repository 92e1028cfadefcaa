package unnamed;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

/**
 * Utilities for sorting lists in place with an iterative quicksort.
 */
public final class SortUtils {

    private SortUtils() {
    }

    /**
     * Moves the pivot to end-1, then grows a run of elements <= pivot up from start and a run of
     * elements >= pivot down from end-2. It returns the pivot's final index. For example, [3,1,2]
     * with pivot 1 becomes [1,2,3] and returns 0.
     */
    @SuppressWarnings("unchecked")
    private static <T> int partition( List<T> objects,  Comparator<T> comparator, int initialOffset, int start,
                                      int end) {
        int lastOffset = end - 2;
         T partition = objects.get(initialOffset);
        swap(objects, initialOffset, end - 1);
        for (int i = start; i < lastOffset;) {
            if (comparator.compare(objects.get(i), partition)
                    <= 0) {
                // Correct place for now, but next might not be, so leave it and increment
                i++;
            } else {
                // Not correctly partitioned
                if (comparator.compare(partition,
                        objects.get(lastOffset)) <= 0) {
                    // The last is correct, let's shift to include it
                    lastOffset--;
                } else {
                    // Neither are correct, let's switch
                    swap(objects, i, lastOffset);
                }
            }
        }
        // The loop stops with the element at lastOffset unclassified. If it is smaller than the
        // pivot it stays left, so the pivot goes one past it.
        if (comparator.compare(objects.get(lastOffset), partition) < 0) {
            lastOffset++;
        }
        swap(objects, end - 1, lastOffset);
        return lastOffset;
    }

    private static <T> void quicksort(List<T> objects,
                                                              Comparator<T> comparator) {
        // An explicit stack of (start, end) pairs, with end exclusive, avoids recursion depth on
        // unbalanced splits. The worst case is still quadratic.
        Deque<Integer> stack = new ArrayDeque<Integer>();
        // We start with the full array
        stack.push(0);
        stack.push(objects.size());
        while (!stack.isEmpty()) {
            // Note that elements are sorted when (start + 1 == end)
            int end = stack.pop();
            int start = stack.pop();
            int diff = end - start;
            if (diff < 2) {
                continue;
            }
            int initialOffset = (start + (diff / 2)); // any arbitrary
            int newOffset = partition(objects, comparator, initialOffset, start,
                    end);
            // Add the first half and the second half
            stack.push(newOffset+1);
            stack.push(end);
            stack.push(start);
            stack.push(newOffset);
        }
    }

    /**
     * Sort list using quick sort.
     *
     */
    public static  <T> void sort( List<T> objects, Comparator<T> comparator) {
        // Lists of 0 or 1 element are returned unchanged. The list must support set.
        if (objects.size() < 2) {
            // nothing to sort
            return;
        }
        quicksort(objects, comparator);
    }

    private static <T> void swap(List<T> objects, int i, int j) {
        T param = objects.get(i);
        objects.set(i, objects.get(j));
        objects.set(j, param);
    }

    /**
     * Uses raw compareTo, so a null first argument throws NullPointerException.
     */
    private static final Comparator<? extends Comparable> NATURAL_ORDER = new Comparator<Comparable>() {
        @Override
        public int compare(final Comparable first, final Comparable second) {
            return first.compareTo(second);
        }
    };

    /**
     * Sort the list according to its natural order.
     *
     * @param objects the list to sort
     * @param <T> list item type
     */
    @SuppressWarnings("unchecked")
    public static <T extends Comparable> void sort(List<T> objects) {
        sort(objects, (Comparator<T>) NATURAL_ORDER);
    }
}
