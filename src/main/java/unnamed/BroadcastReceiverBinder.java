/*
 * Contract for attaching an object to a BroadcastReceiver under a given Lifecycle, and for
 * detaching it again.
 */
package unnamed;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface BroadcastReceiverBinder {
  void attachToBroadcastReceiver(
      @NonNull BroadcastReceiver broadcastReceiver,
      @NonNull Lifecycle lifecycle);

  void detachFromBroadcastReceiver();
}
