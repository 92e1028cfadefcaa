/*
 * Wraps a PDF object-reference dictionary whose OBJ entry points at either an XObject stream or an
 * annotation dictionary. The no-argument constructor creates a new dictionary typed OBJR. The
 * setters store a target under OBJ, and getReferencedObject resolves that entry back into a PDFBox
 * object, or null when it cannot.
 */
package unnamed;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnknown;

import java.io.IOException;

public class PDObjectReference implements COSObjectable {
    public static final String TYPE = "OBJR";
    private final COSDictionary cosObject;

    public PDObjectReference() {
        COSDictionary dictionary = new COSDictionary();
        this.cosObject = dictionary;
        // Only newly created references get Type OBJR. The dictionary-wrapping constructor neither
        // adds nor checks it.
        dictionary.setName(COSName.TYPE, TYPE);
    }

    public COSObjectable getReferencedObject() {
        COSBase dictionaryObject = getCOSObject().getDictionaryObject(COSName.OBJ);
        // A missing entry, or one that is not a dictionary, gives null.
        if (!(dictionaryObject instanceof COSDictionary)) {
            return null;
        }
        try {
            // A stream is tried as an XObject first. If createXObject returns null, it is then
            // treated as an annotation.
            if (dictionaryObject instanceof COSStream) {
                PDXObject xObject = PDXObject.createXObject(dictionaryObject, null);
                if (xObject != null) {
                    return xObject;
                }
            }
            COSDictionary objDictionary = (COSDictionary) dictionaryObject;
            PDAnnotation annotation = PDAnnotation.createAnnotation(dictionaryObject);
            // an unrecognised annotation only counts when the dictionary is typed as an annotation
            if ((annotation instanceof PDAnnotationUnknown) && !COSName.ANNOT.equals(objDictionary.getDictionaryObject(COSName.TYPE))) {
                return null;
            }
            return annotation;
        } catch (IOException unused) {
            return null;
        }
    }

    public void setReferencedObject(PDAnnotation annotation) {
        getCOSObject().setItem(COSName.OBJ, annotation);
    }

    @Override
    public COSDictionary getCOSObject() {
        return this.cosObject;
    }

    public void setReferencedObject(PDXObject xObject) {
        getCOSObject().setItem(COSName.OBJ, xObject);
    }

    public PDObjectReference(COSDictionary cosObject) {
        // Wraps the given dictionary as it is, without copying or validating it.
        this.cosObject = cosObject;
    }
}
