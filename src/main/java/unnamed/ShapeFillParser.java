/*
 * Reads one Lottie shape-fill object from JSON key by key into a ShapeFill model. Color and
 * opacity are handed to AnimatableValueParser, and defaults are filled in for keys that never
 * appear.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

class ShapeFillParser {

    /**
     * selectName returns the position of the matched key in this list, so the switch cases must
     * follow this order.
     */
    private static final JsonReader.Options nameOptions = JsonReader.Options.of(
            "nm",  // 0
            "c",   // 1
            "o",   // 2
            "fillEnabled", // 3
            "r",   // 4
            "hd"); // 5

    private ShapeFillParser() {
    }

    static com.airbnb.lottie.model.content.ShapeFill parseFill(JsonReader reader, LottieComposition composition) throws IOException {
        String maskName = null;
        AnimatableIntegerValue opacity = null;
        AnimatableColorValue color = null;
        boolean fillEnabled = false;
        boolean hidden = false;
        // Keys absent from the JSON keep these defaults: no name, no color, disabled, not hidden,
        // and fill rule 1.
        int fillType = 1;

        while (reader.hasNext()) {
            switch (reader.selectName(nameOptions)) {
                case 0:
                    maskName = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillType = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // An unknown key is skipped together with its value, so reading continues at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (opacity == null) {
            // Without an opacity key, a single static keyframe of 100 is used.
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
        }

        // Only 1 maps to WINDING; any other number, for example 2, gives EVEN_ODD.
        Path.FillType fillTypeEnum = fillType == 1
                ? Path.FillType.WINDING
                : Path.FillType.EVEN_ODD;
        return new com.airbnb.lottie.model.content.ShapeFill(maskName, fillEnabled, fillTypeEnum, color, opacity, hidden);
    }
}
