/*
 * Wraps another statement wrapper and returns the base statement unchanged when the JVM's startup
 * arguments show a debugger agent; otherwise it delegates. The check runs once, at construction.
 */
package unnamed;

import java.util.List;

import org.junit.runner.Description;

/**
 * Bypasses the wrapped rule when the JVM was started with debugging arguments
 * ({@code -Xdebug} or {@code -agentlib:jdwp}).
 */
public class SkipWhenDebuggingRule implements StatementWrapper {

    private final StatementWrapper delegateRule;
    private final boolean debugging;

    public SkipWhenDebuggingRule(StatementWrapper delegateRule) {
        this(delegateRule, java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments());
    }

    private static boolean isDebugging(List<String> args) {
        for (String arg : args) {
            // Exact match for -Xdebug and prefix match for -agentlib:jdwp, so trailing options
            // still count: "-agentlib:jdwp=transport=dt_socket" gives true. An empty list gives
            // false.
            if ("-Xdebug".equals(arg) || arg.startsWith("-agentlib:jdwp")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public org.junit.runners.model.Statement apply(org.junit.runners.model.Statement base, Description description) {
        if (debugging) {
            return base;
        }
        return delegateRule.apply(base, description);
    }

    /**
     * Takes the argument list directly instead of reading the running JVM's, as the public
     * constructor does.
     */
    SkipWhenDebuggingRule(StatementWrapper delegateRule, List<String> args) {
        this.delegateRule = delegateRule;
        this.debugging = isDebugging(args);
    }

    /**
     * Returns whether debugging arguments were found.
     */
    public boolean isDebugging() {
        return debugging;
    }
}
