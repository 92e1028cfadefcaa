/*
 * Parses an animated point value from animation JSON, given either as one keyframed point under
 * "k" or as separate x and y float animations. parseSplitPosition scans the object's keys,
 * delegating "k" to parse and "x" and "y" to AnimatableValueParser. parse reads either an array of
 * keyframes or a single static point.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PositionParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

  private PositionParser() {
  }

  static AnimatableValue<PointF, PointF> parseSplitPosition(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    AnimatableFloatValue x = null;
    AnimatableFloatValue y = null;

    Keyframes oldFormat = null;

    boolean hasExpression = false;
    reader.beginObject();
    // A string for x or y is an expression; it is skipped, that axis stays null, and one warning
    // is added after the loop.
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(NAMES)) {
        case 0:
          oldFormat = parse(reader, composition);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            x = AnimatableValueParser.parseFloat(reader, composition);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            y = AnimatableValueParser.parseFloat(reader, composition);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (hasExpression) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    // A "k" entry wins even if x or y were also present.
    if (oldFormat != null) {
      return oldFormat;
    } else {
      return new AnimatableSplitPosition(x, y);
    }
  }

  public static Keyframes parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    List<Keyframe<PointF>> keyframeList = new ArrayList<>();
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframeList.add(KeyframeParser.parse(reader, composition));
      }
      reader.endArray();
      // Sets each keyframe's end frame from the keyframe that follows it.
      KeyframeUtils.setEndFrames(keyframeList);
    } else {
      // Any value that is not an array is read as one static point, scaled by Utils2.dpScale(),
      // and placed in a one-element list.
      keyframeList.add(new Keyframe<PointF>(DimensionParser.parsePoint(reader, Utils2.dpScale())));
    }
    return new Keyframes(keyframeList);
  }

}
