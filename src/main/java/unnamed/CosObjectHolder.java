package unnamed;

/**
 * Holder of a COS dictionary.
 */
public class CosObjectHolder implements CosObjectProvider{

    private final CosDictionary cosObject;

    public CosObjectHolder() {
        this.cosObject = new CosDictionary();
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
        // Hashes the dictionary, matching equals.
        return cosObject.hashCode();
    }


    @Override
    public CosDictionary getCOSObject() {
        return cosObject;
    }

    /**
     * Keeps the given dictionary, not a copy, so changes through either reference show in both.
     */
    public CosObjectHolder(CosDictionary cosObject) {
        this.cosObject = cosObject;
    }
}
