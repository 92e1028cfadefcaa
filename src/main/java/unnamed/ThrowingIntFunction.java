package unnamed;

/**
 * Like a function from int to T, except that apply may throw a checked exception to its caller.
 */
public interface ThrowingIntFunction<T> {
        /**
         * Apply some calculation to the input value and return some other value.
         * @param t the input value
         * @return the output value
         * @throws Exception on error
         */
        @io.reactivex.annotations.e
        T apply(int t) throws Exception ;

}
