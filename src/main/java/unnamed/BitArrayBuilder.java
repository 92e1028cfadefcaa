package unnamed;

import com.google.zxing.common.BitArray;

import java.util.List;

/**
 * Converts a list of {@link DataPair}s into a {@link BitArray}.
 */
final class BitArrayBuilder {

  private BitArrayBuilder() {
  }

  /**
   * Turn a list of {@link DataPair}s into a {@link BitArray}. Each character takes 12 bits; from the
   * first {@link DataPair} only the right character is written.
   *
   * @param pairs list of {@link DataPair}s to write to a bitarray
   * @return the encoded bits
   */
  static BitArray buildBitArray(List<DataPair> pairs) {
    // Each pair holds two characters except the first, which gives only its right one. For
    // example, 3 pairs give 5 characters, or 4 if the last pair has no right character.
    int charNumber = (pairs.size() << 1) - 1;
    // An empty list throws here.
    if (pairs.get(pairs.size() - 1).getRightChar() == null) {
      charNumber -= 1;
    }

    int maxWidth = 12 * charNumber;

    BitArray binaryArr = new BitArray(maxWidth);
    // The first pair must have a right character.
    int startEndWidth = pairs.get(0).getRightChar().getValue();

    // Bits are written most significant first, so bit 11 lands at position 0.
    for (int i = 11; i >= 0; --i) {
      if ((startEndWidth & (1 << i)) != 0) {
        binaryArr.set(11 - i);
      }
    }

    // All lengths are the same
    int currentPosition = 12;
    for (int i = 1; i < pairs.size(); ++i) {
      DataPair currentPair = pairs.get(i);

      int leftChar = currentPair.getLeftChar().getValue();
      for (int j = 11; j >= 0; --j) {
        if ((leftChar & (1 << j)) != 0) {
          binaryArr.set(currentPosition);
        }
        currentPosition++;
      }
      // The array size only allows for a missing right character in the last pair.
      if (currentPair.getRightChar() != null) {
        int rightChar = currentPair.getRightChar().getValue();
        for (int j = 11; j >= 0; --j) {
          if ((rightChar & (1 << j)) != 0) {
            binaryArr.set(currentPosition);
          }
          currentPosition++;
        }
      }
    }

    return binaryArr;
  }

}
