/*
 * Reads one repeater entry of a Lottie composition from JSON. It walks the keys of the current
 * object, hands the two animated floats and the transform to Lottie's value parsers, and builds a
 * Repeater from whatever was found.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * A static helper; the private constructor keeps it from being instantiated.
 */
class RepeaterParser {
  /**
   * Each name's position here is its case label below: "nm" 0, "c" 1, "o" 2, "tr" 3, "hd" 4.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  private RepeaterParser() {
  }

  static Repeater parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableTransform offset = null;
    boolean hidden = false;

    // There is no beginObject or endObject call here, so the reader must already be inside the
    // repeater's object.
    while (reader.hasNext()) {
      // selectName gives the position of the matched name in NAMES, or -1 for any other key, which
      // lands in default.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          start = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          end = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          offset = AnimatableTransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          // Unlisted keys are skipped. Listed keys that never appear leave their value null, or
          // hidden false.
          reader.skipValue();
      }
    }

    return new Repeater(name, start, end, offset, hidden);
  }
}
