package unnamed;

/**
 * A functional 7-arg interface.
 * 
 * @param <T1> : The first argument
 * @param <T2> : The second argument
 * @param <T3> : The third argument
 * @param <T4> : The fourth argument
 * @param <T5> : The fifth argument
 * @param <T6> : The sixth argument
 * @param <T7> : The seventh argument
 * @param <R> : The return value
 */
public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> {
	/**
	 * Apply the function.
	 * 
	 * @param t1
	 *            : The first argument
	 * @param t2
	 *            : The second argument
	 * @param t3
	 *            : The third argument
	 * @param t4
	 *            : The fourth argument
	 * @param t5
	 *            : The fifth argument
	 * @param t6
	 *            : The sixth argument
	 * @param t7
	 *            : The seventh argument
	 * @return Results of the operation
	 * @throws Exception
	 *             if the function fails
	 */
	@io.reactivex.annotations.NonNull
	R apply(@io.reactivex.annotations.NonNull T1 t1, @io.reactivex.annotations.NonNull T2 t2,
			@io.reactivex.annotations.NonNull T3 t3, @io.reactivex.annotations.NonNull T4 t4,
			@io.reactivex.annotations.NonNull T5 t5, @io.reactivex.annotations.NonNull T6 t6,
			@io.reactivex.annotations.NonNull T7 t7) throws Exception;
}
