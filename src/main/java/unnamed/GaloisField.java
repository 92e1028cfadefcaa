package unnamed;

/**
 * <p>This class contains utility methods for performing mathematical operations over
 * a prime field. Operations are done modulo the given size.</p>
 *
 * <p>This class contains one static instance, for GF(929).</p>
 *
 */
public final class GaloisField {

  public static final GaloisField FLAVOR_GALOIS_FIELD = new GaloisField(929, 3);

  private final int size;
  private final int[] expTable;
  private final int[] logTable;
  private final ModulusPoly zero;
  private final ModulusPoly one;

  /**
   * expTable[i] is generatorBase to the power i, mod size. For example, 3^7 = 2187, and 2187 mod
   * 929 = 329. logTable is only complete when generatorBase generates every nonzero element.
   */
  private GaloisField(int primitive, int generatorBase) {
    size = primitive;
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x = x * generatorBase % size;
    }
    // The loop stops before size - 1 because expTable[size - 1] is 1 again. This keeps log(1) at
    // 0.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new ModulusPoly(this, new int[]{0});
    one = new ModulusPoly(this, new int[]{1});
  }

  ModulusPoly getZero() {
    return zero;
  }

  ModulusPoly getOne() {
    return one;
  }

  /**
   * @return the monomial representing coefficient * x^degree
   */
  ModulusPoly monomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new ModulusPoly(this, coefficients);
  }

  /**
   * @return the generator to the power of a in GF(size)
   */
  int exp(int a) {
    return expTable[a];
  }

  /**
   * @return log of a to the generator base in GF(size)
   */
  int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  /**
   * @return multiplicative inverse of a
   */
  int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Uses a^-1 = g^(size-1-log a). For a = 1 this reads expTable[928], which is 1.
    return expTable[size - logTable[a] - 1];
  }

  /**
   * @return product of two elements
   */
  int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  int getSize() {
    return size;
  }

  int add(int a, int b) {
    return (a + b) % size;
  }

  int subtract(int a, int b) {
    // Adding size first keeps the result non-negative, so subtract(0, 1) is 928.
    return (a + size - b) % size;
  }

}
