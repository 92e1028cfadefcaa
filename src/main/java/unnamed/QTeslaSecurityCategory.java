/*
 * Maps the two supported qTESLA security categories to fixed key and signature sizes and to a
 * display name, rejecting any other value.
 */
package unnamed;

public class QTeslaSecurityCategory
{
    private QTeslaSecurityCategory()
    {
    }

    /**
     * category level I = 5
     */
    public static final int CATEGORY_I = 5;

    /**
     * category level III = 6
     */
    public static final int CATEGORY_III = 6;

    /**
     * Each lookup accepts only CATEGORY_I or CATEGORY_III; any other int, 0 included, falls out of
     * the switch and throws IllegalArgumentException.
     */
    static int privateKeySize(int category)
    {
        switch (category)
        {
            case CATEGORY_I:
                return 5224;
            case CATEGORY_III:
                return 12392;
        }

        throw new IllegalArgumentException("unknown security category: " + category);
    }


    static int publicKeySize(int category)
    {
        switch (category)
        {
            case CATEGORY_I:
                return 14880;
            case CATEGORY_III:
                return 38432;
        }

        throw new IllegalArgumentException("unknown security category: " + category);
    }


    static int signatureSize(int category)
    {
        switch (category)
        {
            case CATEGORY_I:
                return 2592;
            case CATEGORY_III:
                return 5664;
        }

        throw new IllegalArgumentException("unknown security category: " + category);
    }

    /**
     * Accepts exactly the categories the size lookups handle, so a value that passes here will not
     * throw in the size methods or getName.
     */
    static void validateCategory(int category)
    {
        switch (category)
        {
            case CATEGORY_I:
            case CATEGORY_III:
                return;
        }

        throw new IllegalArgumentException("unknown security category: " + category);
    }

    /**
     * Public, unlike the package-private size helpers, and fails the same way on an unknown
     * category.
     */
    public static String getName(int securityCategory)
    {
        switch (securityCategory)
        {
            case CATEGORY_I:
                return "qTESLA-p-I";
            case CATEGORY_III:
                return "qTESLA-p-III";
        }

        throw new IllegalArgumentException("unknown security category: " + securityCategory);
    }
}
