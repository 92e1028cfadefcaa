/*
 * Contract for objects that are handed a QueueProvider, through which they can later obtain a
 * Queue.
 */
package unnamed;

public interface QueueAware {
    interface QueueProvider {
        Queue getQueue();
    }

    public void setQueueProvider(QueueProvider provider);
}
