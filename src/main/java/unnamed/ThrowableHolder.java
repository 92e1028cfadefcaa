/*
 * Carries an error together with a flag saying whether the error UI should be suppressed, plus an
 * execution scope set after construction.
 */
package unnamed;

public class ThrowableHolder implements ExecutionScoped {

    protected final Throwable throwable;
    protected final boolean suppressErrorUi;

    /**
     * Not final and null until setExecutionScope is called.
     */
    private Object executionScope;

    /**
     * Leaves suppressErrorUi false.
     */
    public ThrowableHolder(Throwable throwable) {
        this.throwable = throwable;
        this.suppressErrorUi = false;
    }

    public ThrowableHolder(Throwable throwable, boolean suppressErrorUi) {
        this.throwable = throwable;
        this.suppressErrorUi = suppressErrorUi;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isSuppressErrorUi() {
        return suppressErrorUi;
    }

    @Override
    public Object getExecutionScope() {
        return executionScope;
    }

    @Override
    public void setExecutionScope(Object executionScope) {
        this.executionScope = executionScope;
    }
}
