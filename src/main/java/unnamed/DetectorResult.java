/*
 * Holds a BitMatrix together with a list of ResultPoint arrays; the constructor keeps the given
 * references and the getters return them as they are.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DetectorResult {
  private final BitMatrix bits;
  private final List<ResultPoint[]> points;

  public DetectorResult(BitMatrix bits, List<ResultPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }

  public BitMatrix getBits() {
    return this.bits;
  }

  public List<ResultPoint[]> getPoints() {
    return this.points;
  }
}
