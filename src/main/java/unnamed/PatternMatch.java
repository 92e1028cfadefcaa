package unnamed;

import com.google.zxing.ResultPoint;

/**
 * A pattern value together with its start and end x values and the two result points on its row.
 */
public final class PatternMatch {

  private final int value;
  /** Start and end x values in the pattern row. */
  private final int[] startEnd;
  private final ResultPoint[] resultPoints;

  public PatternMatch(int value, int[] startEnd, int startX, int endX, int y) {
    this.value = value;
    // The caller's array is stored as is and getStartEnd hands back that same array, so a change
    // made through either reference shows in the other.
    this.startEnd = startEnd;
    resultPoints = new ResultPoint[] {
        new ResultPoint(startX, y),
        new ResultPoint(endX, y)
    };
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PatternMatch)) {
      return false;
    }
    PatternMatch that = (PatternMatch) o;
    // Equality rests on value alone, so matches with different positions or points compare equal;
    // hashCode returns the same value to keep the two in step.
    return this.value == that.value;
  }

  public ResultPoint[] getResultPoints() {
    return resultPoints;
  }

  /** Start and end x values in the pattern row. */
  public int[] getStartEnd() {
    return startEnd;
  }

  public int getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return value;
  }

}
