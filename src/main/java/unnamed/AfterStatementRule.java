/*
 * Wraps a JUnit statement so that a hook runs after the wrapped test body.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public abstract class AfterStatementRule implements StatementWrapper {
    @Override
    public Statement apply(final Statement statement, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                statement.evaluate();
                // Reached only if evaluate returns normally; a thrown failure skips runAfter.
                runAfter();
            }
        };
    }

    /**
     * Does nothing by default, so subclasses override only when they need cleanup.
     */
    protected void runAfter() throws Throwable {}
}
