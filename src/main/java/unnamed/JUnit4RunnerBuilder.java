package unnamed;

/**
 * Runner builder that creates a JUnit 4 runner for each test class.
 */
public class JUnit4RunnerBuilder extends org.junit.runners.model.RunnerBuilder {
    @Override
    public org.junit.runner.Runner runnerForClass(Class<?> testClass) throws Throwable {
        // A new runner is built on every call, and the class is passed through unchanged.
        return new org.junit.runners.BlockJUnit4ClassRunner(testClass);
    }
}
