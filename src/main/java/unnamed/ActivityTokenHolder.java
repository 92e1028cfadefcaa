/*
 * Supplies an activity token, though getActivityToken always returns null.
 */
package unnamed;

import android.os.IBinder;

public class ActivityTokenHolder {
	public IBinder getActivityToken() {
		return null;
	}
}
