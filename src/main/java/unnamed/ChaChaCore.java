/*
 * Applies a ChaCha-style permutation to a 16-word state in place, and wraps it as a 64-byte block
 * transform. processBlock reads the input as sixteen little-endian ints, permute runs a fixed
 * twelve rounds over them, and the result is packed back little-endian into the output. The
 * permuted words are written out directly, with no addition of the input words.
 */
package unnamed;

import org.bouncycastle.util.Pack;

class ChaChaCore {
  private static final int ROUNDS = 12;

  /**
   * Java masks int shift counts to five bits, so x >>> -n shifts right by 32 - n. For n = 16 this
   * combines x >>> 16 with x << 16.
   */
  protected static int rotateLeft(int x, int n) {
    return (x >>> (-n)) | (x << n);
  }

  public static void permute(int rounds, int[] state) {
    int a, b, c, d;

    if (state.length != 16) {
      throw new IllegalArgumentException();
    }

    if (rounds % 2 != 0) {
      throw new IllegalArgumentException("Number of rounds must be even");
    }

    a = state[0];
    b = state[1];
    c = state[2];
    d = state[3];

    int a1 = state[4];
    int b1 = state[5];
    int c1 = state[6];
    int d1 = state[7];

    int a2 = state[8];
    int b2 = state[9];
    int c2 = state[10];
    int d2 = state[11];

    int a3 = state[12];
    int b3 = state[13];
    int c3 = state[14];
    int d3 = state[15];

    // Each pass does two rounds: a column round on words 0,4,8,12 and the three columns beside it,
    // then a diagonal round on words 0,5,10,15 and its three shifted diagonals. This is why rounds
    // must be even, and zero rounds leaves the state unchanged.
    for (; rounds > 0; rounds -= 2) {
      // Column round.

      a += a1;
      a3 = rotateLeft(a3 ^ a, 16);
      a2 += a3;
      a1 = rotateLeft(a1 ^ a2, 12);
      a += a1;
      a3 = rotateLeft(a3 ^ a, 8);
      a2 += a3;
      a1 = rotateLeft(a1 ^ a2, 7);

      b += b1;
      b3 = rotateLeft(b3 ^ b, 16);
      b2 += b3;
      b1 = rotateLeft(b1 ^ b2, 12);
      b += b1;
      b3 = rotateLeft(b3 ^ b, 8);
      b2 += b3;
      b1 = rotateLeft(b1 ^ b2, 7);

      c += c1;
      c3 = rotateLeft(c3 ^ c, 16);
      c2 += c3;
      c1 = rotateLeft(c1 ^ c2, 12);
      c += c1;
      c3 = rotateLeft(c3 ^ c, 8);
      c2 += c3;
      c1 = rotateLeft(c1 ^ c2, 7);

      d += d1;
      d3 = rotateLeft(d3 ^ d, 16);
      d2 += d3;
      d1 = rotateLeft(d1 ^ d2, 12);
      d += d1;
      d3 = rotateLeft(d3 ^ d, 8);
      d2 += d3;
      d1 = rotateLeft(d1 ^ d2, 7);

      // Diagonal round.

      a += b1;
      d3 = rotateLeft(d3 ^ a, 16);
      c2 += d3;
      b1 = rotateLeft(b1 ^ c2, 12);
      a += b1;
      d3 = rotateLeft(d3 ^ a, 8);
      c2 += d3;
      b1 = rotateLeft(b1 ^ c2, 7);

      b += c1;
      a3 = rotateLeft(a3 ^ b, 16);
      d2 += a3;
      c1 = rotateLeft(c1 ^ d2, 12);
      b += c1;
      a3 = rotateLeft(a3 ^ b, 8);
      d2 += a3;
      c1 = rotateLeft(c1 ^ d2, 7);

      c += d1;
      b3 = rotateLeft(b3 ^ c, 16);
      a2 += b3;
      d1 = rotateLeft(d1 ^ a2, 12);
      c += d1;
      b3 = rotateLeft(b3 ^ c, 8);
      a2 += b3;
      d1 = rotateLeft(d1 ^ a2, 7);

      d += a1;
      c3 = rotateLeft(c3 ^ d, 16);
      b2 += c3;
      a1 = rotateLeft(a1 ^ b2, 12);
      d += a1;
      c3 = rotateLeft(c3 ^ d, 8);
      b2 += c3;
      a1 = rotateLeft(a1 ^ b2, 7);
    }

    state[0] = a;
    state[1] = b;
    state[2] = c;
    state[3] = d;
    state[4] = a1;
    state[5] = b1;
    state[6] = c1;
    state[7] = d1;
    state[8] = a2;
    state[9] = b2;
    state[10] = c2;
    state[11] = d2;
    state[12] = a3;
    state[13] = b3;
    state[14] = c3;
    state[15] = d3;
  }

  /**
   * Both arrays need at least 64 bytes. A fresh state array is made on each call, so no words
   * carry over between blocks.
   */
  void processBlock(byte[] output, byte[] input) {
    int[] state = new int[16];
    int j;
    for (j = 0; j < 16; ++j) {
      state[j] = Pack.littleEndianToInt(input, j * 4);
    }
    permute(ROUNDS, state);
    for (j = 0; j < 16; ++j) {
      Pack.intToLittleEndian(state[j], output, j * 4);
    }
  }
}
