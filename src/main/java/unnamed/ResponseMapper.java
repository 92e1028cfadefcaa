package unnamed;

import io.reactivex.functions.Function;

/**
 * Rx mapping step from one response to the next, for map, flatMap and onErrorResumeNext.
 */
public interface ResponseMapper<T, R> extends Function<T, R> {
}
