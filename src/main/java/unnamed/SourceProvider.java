package unnamed;

/**
 * Provides a source of an element.
 *
 * @param <T> the type of the element
 */
public interface SourceProvider<T> {
    /**
     * Returns the source.
     * @return the source
     */
    io.reactivex.ObservableSource<T> source();
}
