/*
 * Owns one token and cancels it, running the callbacks registered on that token.
 */
package unnamed;

import java.util.Iterator;

public class CancellationTokenSource {
    private CancellationTokenImpl state;

    public CancellationTokenSource() {
        this.state = new CancellationTokenImpl();
    }

    public void cancel() {
        CancellationTokenImpl token = this.state;
        // The flag is checked outside and again inside the lock, so only one caller marks the
        // token and runs the callbacks, which run while the lock is held.
        if (!token.cancelled) {
            synchronized(token.lock) {
                if (token.cancelled) {
                    return;
                }
                token.cancelled = true;
                Iterator iterator = token.callbacks.iterator();

                while(iterator.hasNext()) {
                    ((Runnable)iterator.next()).run();
                }

            }
        }

    }

    public CancellationToken getToken() {
        return this.state;
    }
}
