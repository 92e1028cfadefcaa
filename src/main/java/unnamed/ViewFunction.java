package unnamed;

/**
 * A click handler that receives the clicked view and returns a value the caller ignores
 * (the camera screen's menus return null).
 */
public interface ViewFunction<T, R> {
    R invoke(T view);
}
