/*
 * Reads one font-character object from a Lottie JSON stream and builds a FontCharacter from it.
 * Top-level keys are matched against FONT_KEYS by position, and unknown keys are skipped. Under
 * "data", each entry of the "shapes" array is parsed by ShapeContentParser and collected as a
 * ShapeGroup. Keys that are absent leave their defaults of 0 or null.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FontParser {

  private static final JsonReader.Options FONT_KEYS = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
  private static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("shapes");

  private FontParser() {
  }

  static com.airbnb.lottie.model.FontCharacter parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
    List<com.airbnb.lottie.model.content.ShapeGroup> shapeGroups = new ArrayList<>();
    char c = 0;
    double size = 0;
    double width = 0;
    String style = null;
    String family = null;

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the key's index in FONT_KEYS, for example 4 for "fFamily", or falls to
      // the default branch for unknown names.
      switch (reader.selectName(FONT_KEYS)) {
        case 0:
          // Only the first character of "ch" is kept, so the string must not be empty.
          c = reader.nextString().charAt(0);
          break;
        case 1:
          size = reader.nextDouble();
          break;
        case 2:
          width = reader.nextDouble();
          break;
        case 3:
          style = reader.nextString();
          break;
        case 4:
          family = reader.nextString();
          break;
        case 5:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_KEYS)) {
              case 0:
                reader.beginArray();
                while (reader.hasNext()) {
                  // Each shape entry is cast to ShapeGroup, so every entry must parse to that
                  // type.
                  shapeGroups.add((com.airbnb.lottie.model.content.ShapeGroup) ShapeContentParser.parse(reader, composition));
                }
                reader.endArray();
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Consumes the closing brace, so the reader ends up just after this character's object.
    reader.endObject();
    return new com.airbnb.lottie.model.FontCharacter(shapeGroups, c, size, width, style, family);
  }
}
