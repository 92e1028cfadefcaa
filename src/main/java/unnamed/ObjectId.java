package unnamed;

/**
 * Identifies an object by its object number and generation number.
 */
public class ObjectId implements Comparable<ObjectId> {

    private final long number;
    /**
     * Not final. fixGeneration changes equals, hashCode and compareTo, so do not call it while
     * this object is a key in a hashed or sorted collection.
     */
    private int generation;

    public ObjectId(com.tom_roush.pdfbox.cos.COSObject ref) {
        this(ref.getObjectNumber(), ref.getGenerationNumber());
    }


    /**
     * Check if another object is equal to this object.
     *
     * @return true If the otherObject's generation and number are equal to this
     * objects.
     */
    @Override
    public boolean equals(Object o) {
        ObjectId id = null;
        // A null or non-ObjectId argument gives false.
        if (o instanceof ObjectId) {
            id = (ObjectId) o;
        }
        return id != null && id.getNumber() == getNumber() &&
                id.getGeneration() == getGeneration();
    }

    /**
     * Sets the generation number after creation.
     * @param generation The new generation number.
     */
    public void fixGeneration(int generation) {
        this.generation = generation;
    }
    
    /**
     * The generation number of this object.
     *
     * @return The generation number of the objects.
     */
    public int getGeneration() {
        return generation;
    }

    /**
     * The number of this object.
     *
     * @return The object number.
     */
    public long getNumber() {
        return number;
    }

    /**
     * A simple hash function which guarantees that if two objects are
     * equal their hashcodes are equal too.
     *
     * @return A hash of this object.
     */
    @Override
    public int hashCode() {
        // Example: number 10, generation 2 gives 162. Equal ids always hash equal, but distinct
        // ids can collide, e.g. (0, 16) and (1, 0) both give 16.
        return Long.valueOf((number << 4) + generation)
                .hashCode();
    }

    /**
     * Debug information about this object.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        // Example output: "12 0 R".
        return Long.toString(number) + " " + Integer.toString(generation) + " R";
    }

    /**
     * @param num The object number of the referenced object.
     * @param gen The generation number of the reference object.
     */
    public ObjectId(long num, int gen) {
        number = num;
        generation = gen;
    }

    @Override
    public int compareTo(ObjectId o) {
        // Orders by number, then by generation. This returns 0 exactly when equals is true.
        if (getNumber() < o.getNumber()) {
            return -1;
        }
        if (getNumber() > o.getNumber()) {
            return 1;
        }

        // same number
        if (getGeneration() < o.getGeneration()) {
            return -1;
        }
        if (getGeneration() > o.getGeneration()) {
            return 1;
        }

        // same object
        return 0;
    }
}
