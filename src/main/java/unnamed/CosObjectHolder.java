/*
 * Wraps a PDFBox COS dictionary, either a new empty one or one the caller supplies, and exposes it
 * through getCOSObject. Holders hash by that dictionary, so holders of equal dictionaries match in
 * sets and maps.
 */
package unnamed;

/**
 * Holder of a COS dictionary.
 */
public class CosObjectHolder implements com.tom_roush.pdfbox.pdmodel.common.COSObjectable{

    private final com.tom_roush.pdfbox.cos.COSDictionary cosObject;

    public CosObjectHolder() {
        this.cosObject = new com.tom_roush.pdfbox.cos.COSDictionary();
    }

    /**
     * Compares the underlying dictionaries instead of the holders.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CosObjectHolder) {
            return cosObject.equals(((CosObjectHolder) o).cosObject);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return cosObject.hashCode();
    }


    @Override
    public com.tom_roush.pdfbox.cos.COSDictionary getCOSObject() {
        return cosObject;
    }

    /**
     * Keeps the passed dictionary itself, not a copy, so changes made through either reference are
     * seen by both.
     */
    public CosObjectHolder(com.tom_roush.pdfbox.cos.COSDictionary cosObject) {
        this.cosObject = cosObject;
    }
}
