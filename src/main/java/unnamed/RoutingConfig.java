package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.huawei.agconnect.AGCRoutePolicy;
import com.huawei.agconnect.config.ConfigOverlay;
import com.huawei.agconnect.config.ConfigSource;
import com.huawei.agconnect.config.DefaultRoutingConfig;

@Deprecated
public abstract class RoutingConfig implements ConfigSource {

	/**
	 * One instance per identity for the whole process; only read or written while holding
	 * instancesLock.
	 */
	private static final Map<String, RoutingConfig> instances = new HashMap<String, RoutingConfig>();
	private static final Object instancesLock = new Object();

	/**
	 * Returns the routing configuration for the application context, keyed by its package name.
	 *
	 * @param context a context; its application context is used when available
	 * @return the routing configuration instance
	 */
	public static RoutingConfig fromContext(Context context) {
		// Prefer the application context, so the cached instance does not keep a shorter-lived
		// context alive.
		Context fixed = context.getApplicationContext();
		if (fixed != null) {
			context = fixed;
		}
		return fromContext(context, context.getPackageName());
	}

	/**
	 * Returns the cached routing configuration for the given identity, creating it on first use.
	 *
	 * @param context        the context handed to a newly created configuration
	 * @param compatIdentity the key under which the instance is cached
	 * @return the routing configuration instance
	 */
	public static RoutingConfig fromContext(Context context, String compatIdentity) {
		// Lookup and insert happen under one lock, so concurrent callers with the same identity
		// get the same instance.
		synchronized (instancesLock) {
			RoutingConfig inst = instances.get(compatIdentity);
			if (inst == null) {
				// Only the first caller's context is used; later calls with another context get
				// the cached instance.
				inst = new DefaultRoutingConfig(context, compatIdentity);
				instances.put(compatIdentity, inst);
			}
			return inst;
		}
	}

	public abstract void setRoutePolicy(AGCRoutePolicy routePolicy);

	public abstract void setParam(String key, String value);

	public abstract void overlayWith(ConfigOverlay overlay);

	public abstract void overlayWith(InputStream input);
}
