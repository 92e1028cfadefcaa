/*
 * Callbacks for attaching to and detaching from a broadcast receiver handle.
 */
package unnamed;

public interface BroadcastAttachListener {
    void onAttachedToBroadcastReceiver(@androidx.annotation.NonNull BroadcastReceiverHandle handle);
    void onDetachedFromBroadcastReceiver();
}
