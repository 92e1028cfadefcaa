/*
 * Runs each test of a JUnit 3 suite on its own new thread, and makes run block until as many tests
 * have finished as testCount reports. Each thread calls runFinished in a finally block. That
 * increments a shared counter under the suite's monitor and wakes the waiting caller, so a test
 * that throws still counts as finished.
 */
package unnamed;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

/**
 * A <code>TestSuite</code> that executes TestCases in their own thread.
 */
public class ThreadedTestSuite extends TestSuite {
    private volatile int completedCount;

    public ThreadedTestSuite() {
    }

    synchronized void waitForCompletion() {
        while (completedCount < testCount()) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and tests still running keep reporting into
                // the result after run returns.
                return; // Give up
            }
        }
    }

    @Override
    public void run(TestResult result) {
        // Reset before super.run starts any threads, so no completion is wiped out by a later
        // reset.
        completedCount = 0;
        super.run(result);
        waitForCompletion();
    }

    synchronized public void runFinished() {
        completedCount++;
        notifyAll();
    }

    @Override
    public void runTest(final Test test, final TestResult result) {
        new Thread() {
            @Override
            public void run() {
                try {
                    test.run(result);
                } finally {
                    runFinished();
                }

            }
        }.start();
    }

    public ThreadedTestSuite(Class<? extends TestCase> theClass) {
        super(theClass);
    }

    public ThreadedTestSuite(String name) {
        super(name);
    }

    public ThreadedTestSuite(Class<? extends TestCase> theClass, String name) {
        super(theClass, name);
    }
}
