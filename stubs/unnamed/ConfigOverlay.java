// Stand-in for Huawei AGConnect core (com.huawei.agconnect.config): a configuration layered over the app's own, under the name the app gives it in unnamed.
package unnamed;

public interface ConfigOverlay extends ConfigSource {
}
