/*
 * Wraps a JUnit test so that running it runs the wrapped test repeatCount times in a row, stopping
 * early once the result asks to stop, and multiplies the reported case count to match.
 */
package unnamed;

import junit.extensions.TestDecorator;

import junit.framework.Test;
import junit.framework.TestResult;

/**
 * A Test that runs a test several times
 */
public class RepeatedTest extends TestDecorator {
    /**
     * How many times the decorated test is run.
     */
    private int repeatCount;

    public RepeatedTest(Test test, int repeatCount) {
        super(test);
        if (repeatCount < 0) throw new IllegalArgumentException("Repetition count must be >= 0");
        this.repeatCount = repeatCount;
    }

    @Override
    public int countTestCases() {
        // With a count of zero this reports no cases, and run does nothing.
        return super.countTestCases() * repeatCount;
    }

    @Override
    public void run(TestResult result) {
        for (int i = 0; i < repeatCount; i++) {
            if (result.shouldStop()) break;
            super.run(result);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "(repeated)";
    }

}
