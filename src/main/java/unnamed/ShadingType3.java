package unnamed;

public class ShadingType3 extends com.tom_roush.pdfbox.pdmodel.graphics.shading.PDShadingType2
{
    /**
     * Constructor.
     * 
     * @param dictionary The shading dictionary
     */
    public ShadingType3(com.tom_roush.pdfbox.cos.COSDictionary dictionary)
    {
        super(dictionary);
    }

    /**
     * Returns the shading type.
     * 
     * @return 3
     */
    @Override
    public int getShadingType()
    {
        return 3;
    }
}
