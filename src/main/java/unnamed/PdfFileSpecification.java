package unnamed;

public class PdfFileSpecification extends PdfFileSpecBase {

    private CosStringObject fileSpecObject;

    public PdfFileSpecification() {
        // Starts with an empty string object so getFile and getCOSObject never meet a null field.
        fileSpecObject = new CosStringObject("");
    }


    /**
     * Returns the internal data structure.
     *
     * @return the internal data structure for this filespecification.
     */
    @Override
    public CosObject getCOSObject() {
        return fileSpecObject;
    }

    /**
     * This will get the file name.
     *
     * @return The file name.
     */
    @Override
    public String getFile() {
        return fileSpecObject.getString();
    }

    /**
     * This will set the file name.
     *
     * @param file The file for this object.
     */
    @Override
    public void setFile(String file) {
        // Replaces the object instead of changing it, so an object returned earlier by
        // getCOSObject keeps the old name.
        fileSpecObject = new CosStringObject(file);
    }


    public PdfFileSpecification(CosStringObject fileSpecObj) {
        // Keeps the given object as is; a null here makes getFile throw NullPointerException.
        this.fileSpecObject = fileSpecObj;
    }

}
