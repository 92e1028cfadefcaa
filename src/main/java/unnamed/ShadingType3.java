package unnamed;

public class ShadingType3 extends BaseShading
{
    /**
     * Constructor.
     * 
     * @param dictionary The shading dictionary
     */
    public ShadingType3(CosDictionary dictionary)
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
