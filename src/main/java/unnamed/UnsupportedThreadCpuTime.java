package unnamed;

/**
 *  Unsupported measurement of thread cpu time
 */
final class UnsupportedThreadCpuTime implements ThreadCpuTimeSource {
    /**
     * Thread cpu time is not supported here.
     *
     * @throws     UnsupportedOperationException always
     * @param threadId the thread to check
     * @see        #isThreadCpuTimeSupported
     */
    @Override
    public long getThreadCpuTime(long threadId) {
        // This throws for every thread id, so callers should check isThreadCpuTimeSupported first.
        throw new UnsupportedOperationException();
    }

    /**
     * Tests if CPU time measurement is supported for any thread.
     *
     * @return always {@code false}
     */
    @Override
    public boolean isThreadCpuTimeSupported() {
        return false;
    }
}
