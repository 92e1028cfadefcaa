/*
 * Final class whose private constructor prevents any instance from being created.
 */
package unnamed;

public final class Utils {

  private Utils() {
  }
}
