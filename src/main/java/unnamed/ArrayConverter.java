/*
 * Converts between signed Java bytes and unsigned 0 to 255 values held in shorts or ints, for
 * one-, two- and three-dimensional arrays, and compares short arrays element by element. Narrowing
 * keeps the low eight bits, while widening masks with 0xff so negative bytes come back as their
 * unsigned value.
 */
package unnamed;

public class ArrayConverter {

  /**
   * 一維 ushort -> byte
   *
   */
  public static byte[] convertArray(short vals[]) {
    byte result[] = new byte[vals.length];
    for (int i = 0; i < vals.length; i++) {
      // The cast keeps only the low eight bits: 200 becomes -56 and 300 becomes 44, so values
      // above 255 wrap.
      result[i] = (byte) vals[i];
    }
    return result;
  }

  /**
   * 一維 byte -> ushort
   *
   */
  public static short[] convertArray(byte vals[]) {
    short result[] = new short[vals.length];
    for (int i = 0; i < vals.length; i++) {
      // Masking with 0xff undoes sign extension, so byte -56 gives 200 and every result lies in 0
      // to 255.
      result[i] = (short) (vals[i] & 0xff);
    }
    return result;
  }

  /**
   * 二維 ushort -> byte
   *
   */
  public static byte[][] convertArray(short vals[][]) {
    int width = vals.length;
    // Sizes come from the first row, so rows must share its length: an empty outer array throws
    // ArrayIndexOutOfBoundsException, a shorter row throws, and extra elements of a longer row are
    // dropped.
    int height = vals[0].length;
    byte result[][] = new byte[width][height];
    for (int i = 0; i < vals.length; i++) {
      for (int j = 0; j < vals[0].length; j++) {
        result[i][j] = (byte) (vals[i][j]);
      }
    }
    return result;
  }

  /**
   * 二維 byte -> ushort
   *
   */
  public static short[][] convertArray(byte vals[][]) {
    int width = vals.length;
    int height = vals[0].length;
    short result[][] = new short[width][height];
    for (int i = 0; i < vals.length; i++) {
      for (int j = 0; j < vals[0].length; j++) {
        result[i][j] = (short) (vals[i][j] & 0xff);
      }
    }
    return result;
  }

  /**
   * 三維 ushort -> byte
   *
   */
  public static byte[][][] convertArray(short vals[][][]) {
    int width = vals.length;
    int height = vals[0].length;
    // Each level is sized from element zero, with the same shape rule as the two-dimensional form.
    int a = vals[0][0].length;
    byte result[][][] = new byte[width][height][a];
    for (int i = 0; i < vals.length; i++) {
      for (int j = 0; j < vals[0].length; j++) {
        for (int c = 0; c < vals[0][0].length; c++) {
          result[i][j][c] = (byte) (vals[i][j][c]);
        }
      }
    }
    return result;
  }

  /**
   * 三維 byte -> ushort
   *
   */
  public static short[][][] convertArray(byte vals[][][]) {
    int width = vals.length;
    int height = vals[0].length;
    int a = vals[0][0].length;
    short result[][][] = new short[width][height][a];
    for (int i = 0; i < vals.length; i++) {
      for (int j = 0; j < vals[0].length; j++) {
        for (int c = 0; c < vals[0][0].length; c++) {
          result[i][j][c] = (short) (vals[i][j][c] & 0xff);
        }
      }
    }
    return result;
  }

  public static int[] convertArraytoInt(byte[] vals) {
    int result[] = new int[vals.length];
    for (int i = 0; i < vals.length; i++){
      // Gives unsigned values in ints, e.g. byte -1 becomes 255.
      result[i] = (vals[i] & 0xff);
    }
    return result;
  }

  public static byte[] convertIntArray(int[] vals) {
    byte result[] = new byte[vals.length];
    for (int i = 0; i < vals.length; i++) {
      // Keeps the low eight bits: 256 becomes 0 and 255 becomes -1.
      result[i] = (byte) (vals[i]);
    }
    return result;
  }

  public static boolean equals(short[] a, short[] b)
  {
    if (a.length != b.length) {
      return false;
    }
    boolean result = true;
    for (int i = a.length - 1; i >= 0; i--) {
      // No early exit: every pair is compared and folded into result, so the loop always runs the
      // full length.
      result&=(a[i] == b[i]);
    }
    return result;
  }

  public static boolean equals(short[][] a, short[][] b) {
    if (a.length != b.length) {
      return false;
    }
    boolean result = true;
    for (int i = a.length - 1; i >= 0; i--) {
      // Rows are compared by the one-dimensional overload, so any rows of differing length make
      // the whole result false; a null row throws.
      result &= equals(a[i],b[i]);
    }
    return result;
  }

  public static boolean equals(short[][][] a, short[][][] b)
  {
    if (a.length != b.length) {
      return false;
    }
    boolean result = true;
    for (int i = a.length - 1; i >= 0; i--) {
      result &= equals(a[i], b[i]);
    }
    return result;
  }
}
