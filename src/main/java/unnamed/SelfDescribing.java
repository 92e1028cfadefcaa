package unnamed;

/**
 * Lets an object write a description of itself into a org.hamcrest.Description.
 */
public interface SelfDescribing
{
    /**
      * Generates a description of the object.
      */
    void describeTo(org.hamcrest.Description description);
}
