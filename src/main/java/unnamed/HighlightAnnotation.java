/*
 * Annotation style for the Highlight subtype: the no-argument and element constructors set that
 * subtype name on the annotation, while the dictionary constructor leaves it as given.
 */
package unnamed;

import java.io.IOException;

import org.w3c.dom.Element;

public class HighlightAnnotation extends ElementStyle {

    public static final String NAME = "Highlight";

    public HighlightAnnotation() {
        this.annot.setName(CosName.SUBTYPE, NAME);
    }

    public HighlightAnnotation(CosDictionary dictionary) {
        super(dictionary);
    }

    public HighlightAnnotation(Element element) throws IOException {
        super(element);
        this.annot.setName(CosName.SUBTYPE, NAME);
    }

}
