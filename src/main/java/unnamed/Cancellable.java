/*
 * Single-method contract for work that can be cancelled.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
