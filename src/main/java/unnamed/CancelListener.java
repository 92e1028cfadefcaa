/*
 * Declares a callback that is invoked with no arguments when something is canceled.
 */
package unnamed;

public interface CancelListener {
  void onCanceled();
}
