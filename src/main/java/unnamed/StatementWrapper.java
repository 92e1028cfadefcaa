/*
 * Turns a JUnit Statement and its Description into the statement to run.
 */
package unnamed;

import org.junit.runner.Description;

public interface StatementWrapper {
	
	org.junit.runners.model.Statement apply(org.junit.runners.model.Statement base, Description description);

}
