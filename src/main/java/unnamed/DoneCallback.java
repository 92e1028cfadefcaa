/*
 * Declares a callback that receives a single result object when work finishes.
 */
package unnamed;

public interface DoneCallback {
  void done(Object result);
}
