/*
 * Marks an object that recycle resets for reuse.
 */
package unnamed;

/**
 * 可被复用的接口
 */
public interface Recyclable {
  void recycle();
}
