package unnamed;

/**
 * Lets an object write a description of itself into a Description2.
 */
public interface SelfDescribing
{
    /**
      * Generates a description of the object.
      */
    void describeTo(org.hamcrest.Description description);
}
