/*
 * Reads a device identifier through TelephonyManager, choosing by SDK level: API 26 and up call
 * getImei, API 22–25 resolve the subscription's slot and read the device id for that slot, and
 * older levels or an unknown subscription use the no-argument getDeviceId. getSubscriptionId
 * supplies that slot lookup, using the public method from API 30 and a reflected hidden getSubId
 * on API 22–29. Reflected methods are cached in static fields after their first lookup. The nested
 * helper classes each hold one newer-API call, marked DoNotInline so that call stays inside a
 * class used only on that level.
 */
package unnamed;

import static android.telephony.SubscriptionManager.INVALID_SUBSCRIPTION_ID;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceIds {
    /**
     * Set on the first successful lookup and reused afterwards; left null if the lookup throws, so
     * the next call tries again.
     */
    private static Method sGetSubIdMethod;
    private static Method sGetDeviceIdMethod;

    private DeviceIds() {
    }

    @Nullable
    @RequiresPermission(permission.READ_PHONE_STATE)
    @SuppressLint("MissingPermission")
    public static String getImei(@NonNull TelephonyManager tm) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.O) {
            return Api26Helper.getImei2(tm);
        } else if (version >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            int subId = getSubscriptionId(tm);

            // Integer.MAX_VALUE is the sentinel getSubscriptionId returns when it finds no id;
            // with either sentinel the default device id is read instead.
            if (subId != Integer.MAX_VALUE && subId != INVALID_SUBSCRIPTION_ID) {
                int slotIndex = androidx.core.telephony.SubscriptionManagerCompat.getSlotIndex(subId);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return Api23Helper.getDeviceIdForSlot(tm, slotIndex);
                } else {
                    try {
                        if (sGetDeviceIdMethod == null) {
                            Method method = TelephonyManager.class.getDeclaredMethod(
                                    "getDeviceId", Integer.TYPE);
                            method.setAccessible(true);
                            sGetDeviceIdMethod = method;
                        }
                        // Only reached on API 22, where the slot overload is not public; any
                        // reflection failure returns null instead of falling back to
                        // getDeviceId().
                        return (String) sGetDeviceIdMethod.invoke(tm, slotIndex);
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        return null;
                    }
                }
            } else {
                return tm.getDeviceId();
            }
        } else {
            return tm.getDeviceId();
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    public static int getSubscriptionId(@NonNull TelephonyManager tm) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.R) {
            return Api30Helper.getSubscriptionId2(tm);
        } else {
            if (version >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    if (sGetSubIdMethod == null) {
                        Method method = TelephonyManager.class.getDeclaredMethod("getSubId");
                        method.setAccessible(true);
                        sGetSubIdMethod = method;
                    }
                    // A null or invalid result falls through to the Integer.MAX_VALUE sentinel, as
                    // do the caught reflection failures.
                    Integer subId = (Integer) sGetSubIdMethod.invoke(tm);
                    if (subId != null && subId != INVALID_SUBSCRIPTION_ID) {
                        return subId;
                    }
                } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException ignored) {
                }
            }

            return Integer.MAX_VALUE;
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    private static class Api26Helper {

        @DoNotInline
        @Nullable
        @RequiresPermission(permission.READ_PHONE_STATE)
        @SuppressLint("MissingPermission")
        static String getImei2(TelephonyManager tm) {
            return tm.getImei();
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private static class Api23Helper {

        @DoNotInline
        @Nullable
        @RequiresPermission(permission.READ_PHONE_STATE)
        @SuppressLint("MissingPermission")
        static String getDeviceIdForSlot(TelephonyManager tm, int slotIndex) {
            return tm.getDeviceId(slotIndex);
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private static class Api30Helper {

        @DoNotInline
        static int getSubscriptionId2(TelephonyManager tm) {
            return tm.getSubscriptionId();
        }
    }

}
