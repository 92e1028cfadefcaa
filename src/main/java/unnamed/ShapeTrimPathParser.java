/*
 * Reads the fields of a Lottie trim-path shape into a ShapeTrimPath. It reads keys only until the
 * current object has no more. It does not open or close the object itself, so the caller must have
 * entered it already and must close it afterwards.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeTrimPathParser {
    private static final JsonReader.Options TRIM_PATH_KEYS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

    private ShapeTrimPathParser() {}

    static ShapeTrimPath parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        String name = null;
        com.airbnb.lottie.model.content.ShapeTrimPath.Type type = null;
        AnimatableFloatValue start = null;
        AnimatableFloatValue end = null;
        AnimatableFloatValue offset = null;
        boolean hidden = false;

        // Keys that are absent keep their null or false defaults and are passed on to
        // ShapeTrimPath that way.
        while (reader.hasNext()) {
            switch (reader.selectName(TRIM_PATH_KEYS)) {
                case 0:
                    start = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    end = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    offset = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    // "m" is read as an integer and turned into a trim type by Type.forId.
                    type = com.airbnb.lottie.model.content.ShapeTrimPath.Type.forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unmatched keys are passed over with skipValue only.
                    reader.skipValue();
            }
        }

        return new ShapeTrimPath(name, type, start, end, offset, hidden);
    }
}
