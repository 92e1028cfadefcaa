package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Nine-argument counterpart of the RxJava function interfaces. All arguments and the result are
 * marked non-null, and apply may throw any checked exception.
 */
public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    /**
     * Calculate a value based on the input values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the 3th value
     * @param t4 the 4th value
     * @param t5 the 5th value
     * @param t6 the 6th value
     * @param t7 the 7th value
     * @param t8 the 8th value
     * @param t9 the 9th value
     * @return the result value
     * @throws Exception on error
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5, @NonNull T6 t6,
            @NonNull T7 t7, @NonNull T8 t8, @NonNull T9 t9) throws Exception;
}
