package unnamed;

/**
 * Computes a result from six values; may throw a checked exception.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <T3> the third value type
 * @param <T4> the fourth value type
 * @param <T5> the fifth value type
 * @param <T6> the sixth value type
 * @param <R> the result type
 */
public interface Function6<T1, T2, T3, T4, T5, T6, R> {
    /**
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the third value
     * @param t4 the fourth value
     * @param t5 the fifth value
     * @param t6 the sixth value
     * @return the result value
     * @throws Exception on error
     */
    @io.reactivex.annotations.NonNull
    R apply(@io.reactivex.annotations.NonNull T1 t1, @io.reactivex.annotations.NonNull T2 t2,
            @io.reactivex.annotations.NonNull T3 t3, @io.reactivex.annotations.NonNull T4 t4,
            @io.reactivex.annotations.NonNull T5 t5, @io.reactivex.annotations.NonNull T6 t6) throws Exception;
}
