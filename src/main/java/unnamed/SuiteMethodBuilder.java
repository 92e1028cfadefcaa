/*
 * Builds a JUnit runner only for classes that have a public suite method, own or inherited,
 * wrapping them in SuiteMethod; for any other class it returns null.
 */
package unnamed;

public class SuiteMethodBuilder extends org.junit.runners.model.RunnerBuilder
{
    public boolean hasSuiteMethod(final Class<?> clazz) {
        try {
            clazz.getMethod("suite");
        }
        catch (NoSuchMethodException ex) {
            return false;
        }
        return true;
    }
    
    @Override
    public org.junit.runner.Runner runnerForClass(final Class<?> clazz) throws Throwable {
        if (this.hasSuiteMethod(clazz)) {
            return new org.junit.internal.runners.SuiteMethod(clazz);
        }
        return null;
    }
}
