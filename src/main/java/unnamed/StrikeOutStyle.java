/*
 * An ElementStyle whose COSName.tf entry is set to "StrikeOut" when it is created empty or from an
 * XML element.
 */
package unnamed;

import java.io.IOException;

import org.w3c.dom.Element;

public class StrikeOutStyle extends ElementStyle{

    public static final String STRIKE_OUT_NAME = "StrikeOut";

    public StrikeOutStyle(){
        super();
        dictionary.setName(COSName.tf, STRIKE_OUT_NAME);
    }

    public StrikeOutStyle(CosDictionary dictionary){
        // Keeps the given dictionary's entry unchanged.
        super(dictionary);
    }

    public StrikeOutStyle(Element element) throws IOException{
        super(element);
        dictionary.setName(COSName.tf, STRIKE_OUT_NAME);
    }
}
